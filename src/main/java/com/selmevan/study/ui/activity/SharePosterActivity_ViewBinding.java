/*
 * Connects SharePosterActivity to its layout: the constructor stores the pager in vpDistribution
 * and gives the cancel button and both share buttons debounced listeners that forward to the
 * activity's onClick. unbind clears the pager field, detaches the three listeners and drops the
 * references. It throws IllegalStateException if the bindings were already cleared.
 */
package com.selmevan.study.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class SharePosterActivity_ViewBinding implements Unbinder {
    private SharePosterActivity target;

    private View tvCancelView;
    private View ivWechatView;
    private View ivWechatMomentsView;

    public SharePosterActivity_ViewBinding(SharePosterActivity target) {
        // Uses the window's decor view as the root, so lookups cover the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public SharePosterActivity_ViewBinding(final SharePosterActivity target, View source) {
        this.target = target;

        // Throws if vp_distribution is missing or is not a ViewPager, before any listener is
        // attached.
        target.vpDistribution = Utils.findRequiredViewAsType(source, R.id.vp_distribution, "field 'vpDistribution'", ViewPager.class);
        View view;

        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_wechat, "method 'onClick'");
        ivWechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_wechat_moments, "method 'onClick'");
        ivWechatMomentsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SharePosterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second call fail at the check above instead of reaching
        // the already-null fields.
        this.target = null;

        target.vpDistribution = null;

        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        ivWechatView.setOnClickListener(null);
        ivWechatView = null;
        ivWechatMomentsView.setOnClickListener(null);
        ivWechatMomentsView = null;
    }
}
