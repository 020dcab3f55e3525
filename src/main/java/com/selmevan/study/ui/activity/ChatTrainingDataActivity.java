/*
 * Shows a training-data screen with a blue toolbar titled from R.string.train_data. initInjector
 * injects this activity's members. initData then sets up the toolbar and fills the name and phone
 * views with fixed text.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.selmevan.study.R;
import com.selmevan.study.injector.components.DaggerChatTrainingDataComponent;
import com.selmevan.study.injector.modules.ChatTrainingDataModule;
import com.selmevan.study.presenter.impl.ChatTrainingDataPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.view.ChatTrainingDataView;

public class ChatTrainingDataActivity extends BaseActivity<ChatTrainingDataPresenterImpl> implements ChatTrainingDataView {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @Override
    protected void initInjector() {
        // Passes this activity to the module as its ChatTrainingDataView before injecting this
        // activity's members.
        DaggerChatTrainingDataComponent.builder().
                applicationComponent(getAppComponent()).chatTrainingDataModule(new ChatTrainingDataModule(this)).
                build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBarBlue(false);
        setTitleResIdWhite(R.string.train_data);

        tvName.setText("张三");
        tvPhone.setText("1234");

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_training_data;
    }
}
