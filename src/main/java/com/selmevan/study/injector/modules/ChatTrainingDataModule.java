/*
 * Declares the ChatTrainingDataPresenterImpl binding for an activity-scoped component: a new
 * instance, scoped with @PerActivity. The ChatTrainingDataActivity is kept in mView.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.ChatTrainingDataPresenterImpl;
import com.selmevan.study.ui.activity.ChatTrainingDataActivity;

import dagger.Provides;

@dagger.Module
public class ChatTrainingDataModule {
    private ChatTrainingDataActivity mView;

    public ChatTrainingDataModule(ChatTrainingDataActivity view) {
        this.mView = view;
    }

    @PerActivity
    @Provides
    public ChatTrainingDataPresenterImpl provideChatTrainingDataPresenterImpl() {
        return new ChatTrainingDataPresenterImpl();
    }
}
