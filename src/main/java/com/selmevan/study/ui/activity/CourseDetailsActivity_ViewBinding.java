/*
 * Binds CourseDetailsActivity's layout views to its fields and sends clicks on the left tab, the
 * right tab and the back button to onViewClicked. The constructor does the lookups and the
 * listener wiring, and keeps each clickable view in a field of this object. unbind undoes both
 * steps, and it works only once.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

/**
 * CourseDetailsActivity
 * 课程详情 页面
 */

public class CourseDetailsActivity_ViewBinding implements Unbinder {

    /**
     * Activity being bound. unbind sets this to null, which is how a second unbind call is
     * detected.
     */
    private CourseDetailsActivity target;

    private View tvTabLeftView;
    private View tvTabRightView;
    /**
     * The back button is bound only for its click, so this field is the only reference to it.
     */
    private View ivBackView;

    public CourseDetailsActivity_ViewBinding(CourseDetailsActivity target) {
        // Searches from the window's decor view, so the content view must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public CourseDetailsActivity_ViewBinding(final CourseDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // text names the field in the message.
        target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", ConstraintLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivBgTitle = Utils.findRequiredViewAsType(source, R.id.iv_bg_title, "field 'ivBgTitle'", ImageView.class);
        View view;
        // Found once as a plain View, so the same reference serves both the cast into the field
        // and the listener.
        view = Utils.findRequiredView(source, R.id.tv_tab_left, "field 'tvTabLeft' and method 'onViewClicked'");
        target.tvTabLeft = Utils.castView(view, R.id.tv_tab_left, "field 'tvTabLeft'", TextView.class);
        tvTabLeftView = view;
        // The listener captures target. The debouncing base filters repeated taps before doClick
        // runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three clickable views share one handler, which has to tell them apart by v's
                // id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab_right, "field 'tvTabRight' and method 'onViewClicked'");
        target.tvTabRight = Utils.castView(view, R.id.tv_tab_right, "field 'tvTabRight'", TextView.class);
        tvTabRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'layoutToolbar'", ConstraintLayout.class);
        target.layoutFragment = Utils.findRequiredViewAsType(source, R.id.layout_fragment, "field 'layoutFragment'", FrameLayout.class);
        target.layoutFragmentLeft = Utils.findRequiredViewAsType(source, R.id.layout_fragment_left, "field 'layoutFragmentLeft'", FrameLayout.class);
        target.layoutFragmentRight = Utils.findRequiredViewAsType(source, R.id.layout_fragment_right, "field 'layoutFragmentRight'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        CourseDetailsActivity target = this.target;
        // A second call fails here, because target was already nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutMain = null;
        target.tvTitle = null;
        target.ivBgTitle = null;
        target.tvTabLeft = null;
        target.tvTabRight = null;
        target.layoutToolbar = null;
        target.layoutFragment = null;
        target.layoutFragmentLeft = null;
        target.layoutFragmentRight = null;

        // Removing each listener drops the view's hold on the anonymous listener, and through it
        // on the activity.
        tvTabLeftView.setOnClickListener(null);
        tvTabLeftView = null;
        tvTabRightView.setOnClickListener(null);
        tvTabRightView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
