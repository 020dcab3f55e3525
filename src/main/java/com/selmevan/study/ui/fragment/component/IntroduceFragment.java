/*
 * Shows image URLs stacked in a vertical container, each loaded with Glide into a
 * ResizableImageView at full width and wrapped height. init copies the URLs into an ArrayList
 * argument so the bundle holds a Serializable list. setShowLoading takes effect only if it is
 * called before initData. Only the first picture's request carries a listener, and either of its
 * outcomes hides the loading popup; onDestroyView also hides it in case that request never
 * finished.
 */
package com.selmevan.study.ui.fragment.component;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.baselibrary.widget.popup.LoadingPopup;
import com.selmevan.study.R;
import com.selmevan.study.ui.fragment.base.BaseFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 图文介绍
 * Long introduction pictures one below the other at full width, each at its own aspect ratio. A
 * loading popup covers the page until the first picture is in, unless the host turns it off.
 */
public class IntroduceFragment extends BaseFragment {
    @BindView(R.id.ll_images)
    LinearLayout llImages;

    private boolean showLoading = true;
    private LoadingPopup loadingPopup;

    public static IntroduceFragment init(FragmentManager fragmentManager, int containerId, List<String> urls) {
        IntroduceFragment fragment = new IntroduceFragment();
        Bundle bundle = new Bundle();
        // A null list is stored as an empty one.
        bundle.putSerializable("urls", urls == null ? new ArrayList<String>() : new ArrayList<>(urls));
        fragment.setArguments(bundle);
        fragmentManager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
        return fragment;
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_introduce;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initData(Bundle savedInstanceState) {
        Serializable urls = getArguments() == null ? null : getArguments().getSerializable("urls");
        List<String> list = urls == null ? new ArrayList<>() : (List<String>) urls;
        // With no pictures no popup is shown, since no request would ever hide it.
        if (showLoading && !list.isEmpty()) {
            loadingPopup = new LoadingPopup(getContext());
            loadingPopup.doShow();
        }
        // Clearing first leaves only the views added in this pass, even if initData runs again.
        llImages.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            ResizableImageView imageView = new ResizableImageView(getContext());
            llImages.addView(imageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // Later pictures never touch the popup, even if they arrive before the first one.
            if (i == 0) {
                Glide.with(this).load(list.get(i)).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        hideLoading();
                        // Returning false in both callbacks leaves Glide to update the image view
                        // as it normally would.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        hideLoading();
                        return false;
                    }
                }).into(imageView);
            } else {
                Glide.with(this).load(list.get(i)).into(imageView);
            }
        }
    }

    private void hideLoading() {
        // Set to null after hiding, so a second call from onDestroyView or the other callback does
        // nothing.
        if (loadingPopup != null) {
            loadingPopup.doHide();
            loadingPopup = null;
        }
    }

    @Override
    public void onDestroyView() {
        hideLoading();
        super.onDestroyView();
    }
}
