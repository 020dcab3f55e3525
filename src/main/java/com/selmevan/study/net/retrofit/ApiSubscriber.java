package com.selmevan.study.net.retrofit;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * Subscriber of an ApiService call: onNext gets the ResultBean, whatever its resultCode; a failed
 * request arrives in onFail as a NetError.
 */
public abstract class ApiSubscriber<T> extends ResourceSubscriber<T> {

    @Override
    public void onError(Throwable e) {
        onFail(e instanceof NetError ? (NetError) e : new NetError(e));
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onFail(NetError error);
}
