package com.selmevan.study.net.mvp;

/**
 * Base presenter. The view is set by XActivity/XLazyFragment after injection and cleared when
 * the view is destroyed, so getV() is null for a response that arrives after that.
 */
public class XPresent<V> implements IPresent<V> {
    private V v;

    @Override
    public void attachV(V view) {
        v = view;
    }

    @Override
    public void detachV() {
        v = null;
    }

    public V getV() {
        return v;
    }
}
