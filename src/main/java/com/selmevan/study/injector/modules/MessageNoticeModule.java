/*
 * Dagger module for a component built around a MessageNoticeFragment, supplying both its presenter
 * and its list adapter, each under @PerFragment.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.presenter.impl.MessageNoticePresenterImpl;
import com.selmevan.study.ui.adapter.MessageNoticeAdapter;
import com.selmevan.study.ui.fragment.MessageNoticeFragment;

import dagger.Provides;

@dagger.Module
public class MessageNoticeModule {
    private MessageNoticeFragment mView;

    public MessageNoticeModule(MessageNoticeFragment mView) {
        this.mView = mView;
    }

    /**
     * Builds a new presenter with no arguments.
     */
    @PerFragment
    @Provides
    public MessageNoticePresenterImpl provideMessageNoticePresenterImpl() {
        return new MessageNoticePresenterImpl();
    }

    /**
     * The adapter is created separately from the presenter, and this module does not connect them.
     */
    @PerFragment
    @Provides
    public MessageNoticeAdapter provideMessageNoticeAdapter() {
        return new MessageNoticeAdapter();
    }
}
