/*
 * Binds the report screen's views from a root view onto the activity's fields, and routes clicks
 * on five views to the activity's single onClick method through Butter Knife. The constructor does
 * all lookups and listener wiring at once, so the layout must already hold every listed id. unbind
 * later clears the activity's fields and removes each listener set here. The object keeps the
 * target and the five clickable views between those two calls, and unbind may run only once per
 * binding.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;
import com.selmevan.study.widget.ArcProgressBar;

public class EvaluationSpecReportActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses the null value to reject a second call.
     */
    private EvaluationSpecReportActivity target;

    /**
     * Kept apart from the activity's own fields because unbind nulls those first but still needs
     * these views to remove their click listeners.
     */
    private View llRetestLightView;
    private View llRetestDarkView;

    /**
     * Click-only views with no matching field on the activity; unbind reaches them again through
     * these references.
     */
    private View checkLayoutView;
    private View ivTopBackLightView;
    private View ivTopBackDarkView;

    @UiThread
    public EvaluationSpecReportActivity_ViewBinding(EvaluationSpecReportActivity target) {
        // Searches from the window's decor view, so the activity's content must already be set or
        // the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EvaluationSpecReportActivity_ViewBinding(final EvaluationSpecReportActivity target, View source) {
        this.target = target;

        // Each required lookup throws, naming the quoted field, if the id is absent or the view
        // has another type. A layout change that drops one of these ids therefore fails here at
        // bind time rather than later.
        target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", LinearLayout.class);

        target.flHeadLight = Utils.findRequiredViewAsType(source, R.id.fl_head_light, "field 'flHeadLight'", FrameLayout.class);
        target.flHeadDark = Utils.findRequiredViewAsType(source, R.id.fl_head_dark, "field 'flHeadDark'", FrameLayout.class);
        target.tvHeadDart = Utils.findRequiredViewAsType(source, R.id.tv_head_dart, "field 'tvHeadDart'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);

        target.ivReportType = Utils.findRequiredViewAsType(source, R.id.iv_report_type, "field 'ivReportType'", ImageView.class);
        target.archProgressBar = Utils.findRequiredViewAsType(source, R.id.arcProgressBar, "field 'archProgressBar'", ArcProgressBar.class);
        target.tvCircle = Utils.findRequiredViewAsType(source, R.id.tv_circle, "field 'tvCircle'", TextView.class);

        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
        target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
        target.tvCostTime = Utils.findRequiredViewAsType(source, R.id.tv_cost_time, "field 'tvCostTime'", TextView.class);
        target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
        target.leftBackImage = Utils.findRequiredViewAsType(source, R.id.left_back_image, "field 'leftBackImage'", ImageView.class);
        // The view is first found under a description naming both the field and onClick, so a
        // missing view's error mentions both uses. It is then cast to LinearLayout for the field.
        target.llRetestLight = Utils.castView(Utils.findRequiredView(source,
                R.id.ll_retest_light, "field 'llRetestLight' and method 'onClick'"),
                R.id.ll_retest_light, "field 'llRetestLight'", LinearLayout.class);
        llRetestLightView = target.llRetestLight;
        // All five listeners forward to the same onClick, so the activity must tell the views
        // apart by the view it is passed. The debouncing listener drops rapid repeat clicks.
        llRetestLightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llRetestDark = Utils.castView(Utils.findRequiredView(source,
                R.id.ll_retest_dark, "field 'llRetestDark' and method 'onClick'"),
                R.id.ll_retest_dark, "field 'llRetestDark'", LinearLayout.class);
        llRetestDarkView = target.llRetestDark;
        llRetestDarkView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
        target.startEvaluationTv = Utils.findRequiredViewAsType(source, R.id.start_evaluation_tv, "field 'startEvaluationTv'", TextView.class);
        // Reused for three views that only need a click handler; each is stored in its own field
        // right after lookup, before the variable is overwritten.
        View view;
        view = Utils.findRequiredView(source, R.id.check_layout, "method 'onClick'");
        checkLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_top_back_light, "method 'onClick'");
        ivTopBackLightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_top_back_dark, "method 'onClick'");
        ivTopBackDarkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    @Override
    public void unbind() {
        // Copies the target and clears the field before anything else, so a second unbind hits the
        // null check and throws instead of clearing twice.
        EvaluationSpecReportActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutMain = null;

        target.flHeadLight = null;
        target.flHeadDark = null;
        target.tvHeadDart = null;
        target.scrollView = null;

        target.ivReportType = null;
        target.archProgressBar = null;
        target.tvCircle = null;

        target.tvTips = null;

        target.tvName = null;
        target.tvAge = null;
        target.tvGrade = null;
        target.tvData = null;
        target.tvCostTime = null;
        target.tvRank = null;
        target.leftBackImage = null;
        target.llRetestLight = null;
        target.llRetestDark = null;
        target.layoutBottom = null;
        target.startEvaluationTv = null;

        // Removing the listeners drops the anonymous classes' hold on the activity, so views that
        // outlive it no longer keep it reachable.
        llRetestLightView.setOnClickListener(null);
        llRetestLightView = null;
        llRetestDarkView.setOnClickListener(null);
        llRetestDarkView = null;

        checkLayoutView.setOnClickListener(null);
        checkLayoutView = null;
        ivTopBackLightView.setOnClickListener(null);
        ivTopBackLightView = null;
        ivTopBackDarkView.setOnClickListener(null);
        ivTopBackDarkView = null;
    }
}
