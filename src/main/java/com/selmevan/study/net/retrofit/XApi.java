package com.selmevan.study.net.retrofit;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Transformers every ApiService call is composed with.
 */
public class XApi {

    /**
     * The ResultBean envelope passes unchanged (callers read resultCode/resultDesc themselves); a
     * failed request becomes a NetError.
     */
    public static <T> FlowableTransformer<T, T> getApiTransformer() {
        return upstream -> upstream.onErrorResumeNext((Throwable e) ->
                Flowable.error(e instanceof NetError ? e : new NetError(e)));
    }

    /**
     * Requests run on the io scheduler; results arrive on the main thread.
     */
    public static <T> FlowableTransformer<T, T> getScheduler() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
