/*
 * Screen that collects an account and a name and submits them through the injected presenter.
 * initData reads parentId from stored user preferences once. The bind button's handler checks both
 * inputs before calling alipayAcct.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.injector.components.DaggerBindZhifubaoComponent;
import com.selmevan.study.injector.modules.BindZhifubaoModule;
import com.selmevan.study.presenter.impl.BindZhifubaoPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.utils.SPUtils;
import com.selmevan.study.widget.NoEmojiEditText;

public class BindZhifubaoActivity extends BaseActivity<BindZhifubaoPresenterImpl> {

    @BindView(R.id.et_ali_account)
    NoEmojiEditText etAliAccount;
    @BindView(R.id.et_name)
    NoEmojiEditText etName;

    /**
     * Read once in initData, so a parentId that changes later in preferences is not seen until the
     * screen is recreated.
     */
    private String parentId;

    @Override
    protected void initInjector() {
        DaggerBindZhifubaoComponent.builder()
                .applicationComponent(getAppComponent())
                .bindZhifubaoModule(new BindZhifubaoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(false);
        setTitleRes("绑定支付宝账号");
        // toString turns the stored value into the string that is later sent with the request.
        parentId = SPUtils.get(context, "user", "parentId", "").toString();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_zhifubao;
    }

    @OnClick({R.id.tv_bind})
    protected void onClick(View view){
        if(view.getId() == R.id.tv_bind){
            // Each input is trimmed before the check, so whitespace alone counts as empty. The
            // account is checked first, so when both are empty only the account prompt shows.
            if(TextUtils.isEmpty(etAliAccount.getText().toString().trim())){
                ToastUtils.showToastAtCenter("请输入支付宝账号");
                return;
            }
            if(TextUtils.isEmpty(etName.getText().toString().trim())){
                ToastUtils.showToastAtCenter("请输入姓名");
                return;
            }
            // Sends the trimmed values, so spaces typed around the account or name never reach
            // alipayAcct.
            getP().alipayAcct(etAliAccount.getText().toString().trim(), parentId, "1",
                    etName.getText().toString().trim(), "1");
        }
    }


}
