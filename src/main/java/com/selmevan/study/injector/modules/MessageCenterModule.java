/*
 * Dagger module for a component built around a MessageCenterActivity, supplying its presenter and
 * two fragments, MessageNoticeFragment and MessageWebDialogueFragment. Each object is created by a
 * no-argument constructor in its own provider method, and all three are marked @PerActivity.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.MessageCenterPresenterImpl;
import com.selmevan.study.ui.activity.MessageCenterActivity;
import com.selmevan.study.ui.fragment.MessageNoticeFragment;
import com.selmevan.study.ui.fragment.MessageWebDialogueFragment;

import dagger.Provides;

@dagger.Module
public class MessageCenterModule {
    private MessageCenterActivity mView;

    public MessageCenterModule(MessageCenterActivity mView) {
        this.mView = mView;
    }

    @PerActivity
    @Provides
    public MessageCenterPresenterImpl provideMessageCenterPresenterImpl() {
        return new MessageCenterPresenterImpl();
    }

    /**
     * The fragment is created here, not by the activity, so the instance the activity receives is
     * the one this method returns.
     */
    @PerActivity
    @Provides
    public MessageNoticeFragment provideMessageNoticeFragment() {
        return new MessageNoticeFragment();
    }

    /**
     * Built the same way as the notice fragment and independently of it; neither fragment is given
     * the presenter by this module.
     */
    @PerActivity
    @Provides
    public MessageWebDialogueFragment provideMessageWebDialogueFragment() {
        return new MessageWebDialogueFragment();
    }
}
