/*
 * Submits a goods exchange as soon as the screen opens and shows its outcome. initData reads the
 * request from the launching intent and hands it to the presenter, which replies through
 * exchangeGoods on success or exchangeGoodsFail on failure. Both replies update the same icon,
 * headline, text and right button. The bottom buttons either go to CreditActivity or just close.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmevan.study.R;
import com.selmevan.study.bean.request.ExchangeGoodsRequest;
import com.selmevan.study.injector.components.DaggerCreditResultComponent;
import com.selmevan.study.injector.modules.CreditResultModule;
import com.selmevan.study.presenter.impl.CreditResultPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.view.CreditResultView;

public class CreditResultActivity extends BaseActivity<CreditResultPresenterImpl> implements CreditResultView {
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.btn_left)
    TextView btnLeft;
    @BindView(R.id.btn_right)
    TextView btnRight;

    private static final String TAG = "CreditResultActivity";

    private ExchangeGoodsRequest mBundleData;

    @Override
    protected void initInjector() {
        DaggerCreditResultComponent.builder()
                .applicationComponent(getAppComponent())
                .creditResultModule(new CreditResultModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(false);
        setTitleResId(R.string.submit_order);
        // A missing "data" extra yields null, which is still passed on to the presenter.
        mBundleData = (ExchangeGoodsRequest) getIntent().getSerializableExtra("data");
        getP().exchangeGoods(mBundleData);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_credit_result;
    }

    @OnClick({R.id.btn_left, R.id.btn_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                // Opens CreditActivity with no extras and closes this screen so it is not returned
                // to.
                toActivity(CreditActivity.class, null);
                finish();
                break;
            case R.id.btn_right:
                finish();
                break;
        }
    }

    @Override
    public void exchangeGoods(Object result) {
        if (result != null) {
            // The result is turned into a string and a trailing ".0" is trimmed, so a floating
            // value 120.0 shows as 120, while 120.5 stays unchanged.
            String startScore = result + "";
            if (startScore.endsWith(".0")) {
                startScore = startScore.substring(0, startScore.length() - 2);
            }
            // Html.fromHtml renders the font tag, so only the remaining balance and its unit
            // appear in the accent color.
            String strHtml = "订单完成，账户剩余<font color=\"#E7635B\">" + startScore + "积分</font>";
            tvContent.setText(Html.fromHtml(strHtml));
            tvTips.setText("兑换成功");
            ivIcon.setImageResource(R.mipmap.ic_credit_check_blue);
            btnRight.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void exchangeGoodsFail() {
        tvContent.setText("出了点问题，兑换失败～");
        tvTips.setText("兑换失败");
        ivIcon.setImageResource(R.mipmap.ic_credit_cross_blue);
        // Hides the right button that a successful reply shows.
        btnRight.setVisibility(View.GONE);
    }
}
