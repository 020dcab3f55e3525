package com.selmevan.study.net.mvp;

/**
 * A presenter that a view (activity or fragment) attaches itself to once it has been injected.
 */
public interface IPresent<V> {
    void attachV(V view);

    void detachV();
}
