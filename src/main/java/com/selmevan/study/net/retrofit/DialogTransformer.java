package com.selmevan.study.net.retrofit;

import android.content.Context;

import com.selmevan.baselibrary.widget.popup.LoadingPopup;

import io.reactivex.FlowableTransformer;

/**
 * Shows the loading popup while a request runs (from subscription until it ends or is
 * cancelled). The popup appears only if the request takes longer than its short delay.
 */
public class DialogTransformer<T> {
    private final Context context;

    public DialogTransformer(Context context) {
        this.context = context;
    }

    public <R> FlowableTransformer<R, R> transformer() {
        return upstream -> {
            LoadingPopup loadingPopup = new LoadingPopup(context);
            return upstream.doOnSubscribe(subscription -> loadingPopup.doShow())
                    .doFinally(loadingPopup::doHide);
        };
    }
}
