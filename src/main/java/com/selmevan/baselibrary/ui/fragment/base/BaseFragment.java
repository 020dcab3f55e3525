/*
 * Base for plain fragments: onCreateView inflates the subclass's layout and binds its ButterKnife
 * views, then onViewCreated calls initInjector and initData in that order, and onDestroyView
 * unbinds. Subclasses can therefore use bound fields and getView() inside initData.
 */
package com.selmevan.baselibrary.ui.fragment.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Plain (non-MVP) fragment: inflates {@link #getLayoutId()}, binds its views, then runs
 * {@link #initInjector()} and {@link #initData(Bundle)}.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Set in onCreateView and cleared in onDestroyView, so a second destroy does not unbind twice.
     */
    private Unbinder unbinder;

    public abstract int getLayoutId();

    protected abstract void initInjector();

    public abstract void initData(Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initInjector();
        initData(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
