/*
 * First-run guide screen: a banner shows three local guide images, and a privacy dialog sits on
 * top until the user answers. initData sets up the banner and creates the dialog, onResume shows
 * the dialog again each time the screen returns, and back is ignored while the dialog is showing.
 * Agreeing sets login/isFirst to true through SPUtils, declining closes the activity, and tapping
 * the enter view on the banner opens LoginActivity and closes this one.
 */
package com.selmevan.study.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.bgabanner.BGALocalImageSize;

import com.selmevan.study.R;
import com.selmevan.study.bean.BundleBean;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.utils.SPUtils;
import com.selmevan.study.utils.title.StatusBarUtil;
import com.selmevan.study.widget.dialog.DialogPrivacy;

public class GuideActivity extends BaseActivity {

    @BindView(R.id.banner_guide_background)
    BGABanner bannerGuideBackground;
    @BindView(R.id.iv_start_app)
    ImageView ivStartApp;
    private DialogPrivacy dialogPrivacy;

    @Override
    protected void onResume() {
        super.onResume();

        // Dismissing a showing dialog before show re-displays it fresh on every resume, such as
        // after returning from the protocol page.
        if(dialogPrivacy.isShowing()){
            dialogPrivacy.dismiss();
        }
        dialogPrivacy.show();
        bannerGuideBackground.setBackgroundResource(android.R.color.white);
    }

    @Override
    protected void initInjector() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if(dialogPrivacy!=null){
            dialogPrivacy.dismiss();
            dialogPrivacy=null;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.setLightStatusBar(this,true);
        setListener();
        processLogic();
        dialogPrivacy = new DialogPrivacy(this);
        dialogPrivacy.setOnClickListener(new DialogPrivacy.OnClickListener() {

            @Override
            public void onPrivacy(String value) {
                Bundle bundle = new Bundle();
                bundleBean = new BundleBean();
                // The dialog's value travels as "enterType" inside a BundleBean stored under
                // "data" for ProtocolLocalActivity.
                bundleBean.put("enterType",value);
                bundle.putSerializable("data",bundleBean);

                Intent intent = new Intent(GuideActivity.this, ProtocolLocalActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                context.overridePendingTransition(0,0);
            }

            @Override
            public void onAgree(boolean isAgree) {
                if(isAgree){
                    // Agreeing only stores the flag and keeps this screen; declining finishes it.
                    SPUtils.putBoolean(context,"login","isFirst",true);
                }else{
                    finish();
                }
            }

        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }


    @Override
    public void onBackPressed() {
        // Back is swallowed while the dialog is up, so the user has to answer it.
        if(dialogPrivacy!=null && dialogPrivacy.isShowing()){
            return;
        }
        super.onBackPressed();
    }

    private void processLogic() {

        BGALocalImageSize localImageSize = new BGALocalImageSize(1080, 1920, 320, 640);
        //设置数据源
        bannerGuideBackground.setData(localImageSize, ImageView.ScaleType.CENTER_CROP, R.mipmap.ic_guide1, R.mipmap.ic_guide2, R.mipmap.ic_guide3);
    }

    private void setListener() {
        // iv_start_app is the enter view and 0 passes no skip view, so entering is the only way
        // this delegate leaves the guide.
        bannerGuideBackground.setEnterSkipViewIdAndDelegate(R.id.iv_start_app, 0, new BGABanner.GuideDelegate() {
            @Override
            public void onClickEnterOrSkip() {
                toActivity(LoginActivity.class,null);
                finish();
            }
        });
    }
}
