/*
 * Dagger module that supplies a MessageDialoguePresenterImpl for a component built around a
 * MessageDialogueFragment.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.presenter.impl.MessageDialoguePresenterImpl;
import com.selmevan.study.ui.fragment.MessageDialogueFragment;

import dagger.Provides;

@dagger.Module
public class MessageDialogueModule {
    private MessageDialogueFragment mView;

    public MessageDialogueModule(MessageDialogueFragment mView) {
        this.mView = mView;
    }

    @PerFragment
    @Provides
    public MessageDialoguePresenterImpl provideMessageDialoguePresenterImpl() {
        return new MessageDialoguePresenterImpl();
    }
}
