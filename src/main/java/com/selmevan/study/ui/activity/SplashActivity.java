/*
 * Shows a splash screen with a skip countdown and, when a parent id is stored, asks the presenter
 * for the parent's bill status and discount data. Both the countdown ending and a tap on the skip
 * view lead to enterActivity. enterActivity opens the login screen when there is no parent id and
 * otherwise the home screen, adding a "function" extra when the bill check set isExistsFlag. That
 * flag starts false and only checkUpAbiUserBill sets it, so leaving before that callback opens the
 * home screen without the extra. The discount callback starts an image download.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.selmevan.baselibrary.utils.DownloadUtils;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.baselibrary.widget.view.CountDownTextView;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.CheckBillResponse;
import com.selmevan.study.bean.response.SelectJDDiscountResponse;
import com.selmevan.study.injector.components.DaggerSplashComponent;
import com.selmevan.study.injector.modules.SplashModule;
import com.selmevan.study.presenter.impl.SplashPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.view.SplashView;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends BaseActivity<SplashPresenterImpl> implements SplashView {

    private static final String TAG = "SplashActivity";

    @BindView(R.id.tv_skip)
    CountDownTextView tvSkip;

    private boolean isExistsFlag;

    @Override
    protected void initInjector() {
        // Builds the component from the application component and a module holding this view, then
        // injects this activity, which supplies the presenter returned by getP().
        DaggerSplashComponent.builder()
                .applicationComponent(getAppComponent())
                .splashModule(new SplashModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //隐藏状态栏和导航栏
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();
        tvSkip.setTotalTime(3);
        tvSkip.setUnit(" 跳过");

        // Reaching the end of the countdown takes the same path as tapping skip.
        tvSkip.setOnStateListener(new CountDownTextView.OnStateListener() {
            @Override
            public void onStop() {
                enterActivity();
            }
        });

        tvSkip.start();
        tvSkip.setEnabled(true);
        // Requests go out only when a parent id exists; without one, enterActivity goes to the
        // login screen and the responses would not matter.
        if (!TextUtils.isEmpty(getParentId())) {
            getP().checkUpAbiUserBill(getParentId(),true);
            getP().selectJDDiscount(getParentId());
        }
    }

    @OnClick(R.id.tv_skip)
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_skip:
                enterActivity();
                break;
            default:
                break;
        }
    }

    /**
     * For example, with an empty parent id the login screen opens; with a parent id and
     * isExistsFlag true, HomeActivity gets function "3". finish() removes the splash so that Back
     * does not return to it.
     */
    private void enterActivity() {
        if (TextUtils.isEmpty(getParentId())) {
            LogUtils.e(TAG,"进入登录页");
            toActivity(LoginActivity.class, null);
        } else {
            if (isExistsFlag) {
                Bundle bundle = new Bundle();
                bundle.putString("function","3");
                toActivity(HomeActivity.class,bundle);
            } else {
                toActivity(HomeActivity.class, null);
            }
        }
        finish();
    }

    @Override
    public void checkUpAbiUserBill(CheckBillResponse checkBillResponse) {
        // Only stores the flag; it is read later, when enterActivity runs.
        isExistsFlag = checkBillResponse.isExistsFlag();
    }

    @Override
    public void selectJDDiscount(SelectJDDiscountResponse selectJDDiscountResponse) {
        // The discount image comes first, only when the response, its discount type and its image
        // URL are all non-null. The fixed image is always added, so the list holds one or two
        // URLs.
        List<String> imageUrls = new ArrayList<>();
        if (selectJDDiscountResponse != null && selectJDDiscountResponse.getDiscountType() != null && selectJDDiscountResponse.getImageUrl() != null) {
            imageUrls.add(selectJDDiscountResponse.getImageUrl());
        }
        imageUrls.add("https://images.example/distribution.png");
        DownloadUtils downloadUtils = new DownloadUtils();
        downloadUtils.start(imageUrls);
    }
}
