/*
 * Dagger module that supplies a MessageWebDialoguePresenterImpl for a component built around a
 * MessageWebDialogueFragment.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.presenter.impl.MessageWebDialoguePresenterImpl;
import com.selmevan.study.ui.fragment.MessageWebDialogueFragment;

import dagger.Provides;

@dagger.Module
public class MessageWebDialogueModule {
    private MessageWebDialogueFragment mView;

    public MessageWebDialogueModule(MessageWebDialogueFragment mView) {
        this.mView = mView;
    }

    @PerFragment
    @Provides
    public MessageWebDialoguePresenterImpl provideMessageWebDialoguePresenterImpl() {
        return new MessageWebDialoguePresenterImpl();
    }
}
