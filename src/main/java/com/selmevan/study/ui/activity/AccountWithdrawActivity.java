/*
 * Shows whether an Alipay account is linked and lets the user link or unlink one. initData reads
 * parentId from the "user" preferences, defaulting to an empty string, and asks the presenter for
 * the account. The reply in alipay switches between the bind prompt and the account row. Unlinking
 * sends alipayAcct; its success callback shows a toast and queries the account again, so the
 * screen refreshes to the bind prompt.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.injector.components.DaggerAccountWithdrawComponent;
import com.selmevan.study.injector.modules.AccountWithdrawModule;
import com.selmevan.study.presenter.impl.AccountWithdrawPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.view.AccountWithdrawView;
import com.selmevan.study.utils.SPUtils;

/**
 * 账户提现
 */
public class AccountWithdrawActivity extends BaseActivity<AccountWithdrawPresenterImpl> implements AccountWithdrawView {

    @BindView(R.id.layout_bind)
    LinearLayout layoutBind;
    @BindView(R.id.layout_account)
    LinearLayout layoutAccount;
    @BindView(R.id.tv_account)
    TextView tvAccount;

    private String parentId;
    /**
     * Holds the last non-empty account from alipay and stays null until one arrives. It is the
     * account sent when unlinking.
     */
    private String alipayAccount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_accont_withdraw;
    }

    @Override
    protected void initInjector() {
        DaggerAccountWithdrawComponent.builder().applicationComponent(getAppComponent()).accountWithdrawModule(new AccountWithdrawModule(this)).build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(false);
        setTitleRes("账户提现");
        parentId = SPUtils.get(context, "user", "parentId", "").toString();
        getP().alipay(parentId, "1");
    }

    @OnClick({R.id.layout_bind, R.id.tv_untie})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_bind://绑定
                toActivity(BindZhifubaoActivity.class, null);
                break;
            case R.id.tv_untie://解绑
                // The arguments are account, parentId, "1", an empty string and "2"; the reply
                // comes back through alipayAcct().
                getP().alipayAcct(alipayAccount, parentId, "1", "", "2");
                break;
        }
    }

    @Override
    public void alipay(String data) {
        // Both null and "" count as not linked.
        if (TextUtils.isEmpty(data)) {
            layoutBind.setVisibility(View.VISIBLE);
            layoutAccount.setVisibility(View.GONE);
        } else {
            layoutBind.setVisibility(View.GONE);
            layoutAccount.setVisibility(View.VISIBLE);
            alipayAccount = data;
            tvAccount.setText(data);
        }
    }

    @Override
    public void alipayAcct() {
        ToastUtils.showToastAtCenter("解绑成功");
        // Re-queries the account instead of editing the views directly, so the displayed state
        // always comes from the server reply.
        getP().alipay(parentId, "1");
    }
}
