/*
 * Shows the withdrawal-record layout with no injection and no data loading; its layout alone is
 * displayed.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;

import com.selmevan.study.R;
import com.selmevan.study.ui.activity.base.BaseActivity;

/**
 * 账户提现记录
 */
public class AccountWithdrawRecordActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_account_withdraw_record;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}
