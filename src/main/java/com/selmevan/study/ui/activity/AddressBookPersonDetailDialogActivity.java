/*
 * Dialog-style activity for one address book person. It builds its presenter through Dagger, sets
 * the blue toolbar and closes without an exit animation when back is pressed.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;

import com.selmevan.study.R;
import com.selmevan.study.injector.components.DaggerAddressBookPersonDetailDialogComponent;
import com.selmevan.study.injector.modules.AddressBookPersonDetailDialogModule;
import com.selmevan.study.presenter.impl.AddressBookPersonDetailDialogPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseDialogActivity;
import com.selmevan.study.ui.view.AddressBookPersonDetailDialogView;

/**
 * desc   ：通讯录人员详情
 */
public class AddressBookPersonDetailDialogActivity extends BaseDialogActivity<AddressBookPersonDetailDialogPresenterImpl> implements AddressBookPersonDetailDialogView {

    /**
     * Log tag string for this screen.
     */
    private static final String TAG = "AddressBookPersonDetailDialogActivity_TAG";

    @Override
    protected void initInjector() {
        DaggerAddressBookPersonDetailDialogComponent
                .builder()
                .applicationComponent(getAppComponent())
                .addressBookPersonDetailDialogModule(new AddressBookPersonDetailDialogModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_book_person_detail_dialog;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Called with false, as in the other screens shown.
        initToolBarBlue(false);

        initView();
    }

    // 当点击返回键时，关闭activity
    @Override
    public void onBackPressed() {
        // After the default back handling, finish is called and overridePendingTransition(0, 0) is
        // applied. Passing 0 for both animations makes the dialog disappear without a transition.
        super.onBackPressed();
        finish();
        overridePendingTransition(0, 0);
    }

    private void initView() {

    }
}
