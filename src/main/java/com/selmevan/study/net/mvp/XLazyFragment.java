package com.selmevan.study.net.mvp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import javax.inject.Inject;

/**
 * Base of every MVP fragment. The view is inflated from getLayoutId() and bound, the presenter is
 * injected (initInjector) and attached; initData runs once per view, as soon as the fragment is
 * visible to the user (at once, or on the first setUserVisibleHint(true) of a pager page).
 */
public abstract class XLazyFragment<P extends IPresent> extends Fragment {
    protected Activity context;
    @Inject
    P p;
    private Unbinder unbinder;
    private Bundle savedState;
    private boolean loaded;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        initInjector();
        if (p != null) {
            p.attachV(this);
        }
        savedState = savedInstanceState;
        if (getUserVisibleHint()) {
            lazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getView() != null) {
            lazyLoad();
        }
    }

    private void lazyLoad() {
        if (!loaded) {
            loaded = true;
            initData(savedState);
        }
    }

    public P getP() {
        return p;
    }

    public abstract int getLayoutId();

    protected abstract void initInjector();

    public abstract void initData(Bundle savedInstanceState);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        loaded = false;
        if (p != null) {
            p.detachV();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
