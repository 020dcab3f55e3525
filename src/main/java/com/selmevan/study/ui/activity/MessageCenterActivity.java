package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.study.R;
import com.selmevan.study.injector.components.DaggerMessageCenterComponent;
import com.selmevan.study.injector.modules.MessageCenterModule;
import com.selmevan.study.presenter.impl.MessageCenterPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.fragment.MessageNoticeFragment;
import com.selmevan.study.ui.fragment.MessageWebDialogueFragment;
import com.selmevan.study.ui.view.MessageCenterView;
import com.selmevan.study.utils.Utils;

import javax.inject.Inject;

public class MessageCenterActivity extends BaseActivity<MessageCenterPresenterImpl> implements MessageCenterView, ConversationManagerKit.MessageUnreadWatcher {

    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.tv_dialogue)
    TextView tvDialogue;
    @BindView(R.id.tv_unread_count)
    TextView tvUnreadCount;

    @Inject
    MessageNoticeFragment noticeFragment; // 通知的fragment
    @Inject
    MessageWebDialogueFragment dialogueFragment; // 聊天的fragment

    private int currentTab;
    private static final String TAG = "MessageCenterActivity";

    @Override
    protected void initInjector() {
        DaggerMessageCenterComponent.builder().applicationComponent(getAppComponent())
                .messageCenterModule(new MessageCenterModule(this))
                .build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(false);
        setTitleResId(R.string.message_center);

        tvRight.setText("全部已读");
        tvRight.setVisibility(View.VISIBLE);

        tvNotice.setSelected(true);
        FragmentManager fragmentManager = getSupportFragmentManager();
        //开启一个Fragment事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.layout_content, noticeFragment);
        transaction.add(R.id.layout_content, dialogueFragment);
        transaction.commit();
        setChoiceItem(1);
        //Imsdk监听
        ConversationManagerKit.getInstance().addUnreadWatcher(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_center;
    }

    @OnClick({R.id.tv_notice, R.id.tv_dialogue})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_notice:
                setChoiceItem(1);
                tvNotice.setSelected(true);
                tvDialogue.setSelected(false);
                break;
            case R.id.tv_dialogue:
                setChoiceItem(2);
                tvNotice.setSelected(false);
                tvDialogue.setSelected(true);
                break;
        }
    }


    public void setChoiceItem(int index) {
        currentTab = index;
        FragmentTransaction fragmentManager = getSupportFragmentManager().beginTransaction();
        // 隐藏所有fragment
        hideFragment(fragmentManager);
        //根据对应的index显示对应的Fragment
        switch (index) {
            case 1:
                if (noticeFragment != null)
                    fragmentManager.show(noticeFragment);
                break;
            case 2:
                if (dialogueFragment != null)
                    fragmentManager.show(dialogueFragment);
                break;
            default:
                break;
        }
        fragmentManager.commit();
    }

    private void hideFragment(FragmentTransaction fragmentTransaction) {
        if (noticeFragment != null) {
            fragmentTransaction.hide(noticeFragment);
        }
        if (dialogueFragment != null) {
            fragmentTransaction.hide(dialogueFragment);
        }
    }


    @Override
    public void updateUnread(int count) {
        // 更新未读消息数量
        LogUtils.d(TAG, "updateUnread:" + count);
        Utils.putUserSP("IMUnreadMsgCount", count);
        if (count > 0) {
            tvUnreadCount.setVisibility(View.VISIBLE);
        } else {
            tvUnreadCount.setVisibility(View.GONE);
        }

        String unreadText = count + "";
        if (count > 99) {
            unreadText = "99+";
        }
        tvUnreadCount.setText(unreadText);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ConversationManagerKit.getInstance().removeUnreadWatcher(this);
    }
}
