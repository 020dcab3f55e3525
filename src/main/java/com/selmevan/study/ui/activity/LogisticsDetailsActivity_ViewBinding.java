/*
 * Connects five views of the LogisticsDetailsActivity layout to that activity's fields and clears
 * them again later. The constructor looks up each id under a root view and casts it, and unbind
 * undoes that. unbind can run only once per binding, because a second call throws.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class LogisticsDetailsActivity_ViewBinding implements Unbinder {
    private LogisticsDetailsActivity target;

    /**
     * Uses the window's decor view as the root, so the lookups cover the whole activity layout.
     */
    public LogisticsDetailsActivity_ViewBinding(LogisticsDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LogisticsDetailsActivity_ViewBinding(LogisticsDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing under source or the view is not of the given
        // class. The quoted text names the field in that error message.
        target.tvLogisticsCompany = Utils.findRequiredViewAsType(source, R.id.tv_logistics_company, "field 'tvLogisticsCompany'", TextView.class);
        target.rvLogistics = Utils.findRequiredViewAsType(source, R.id.rv_logistics, "field 'rvLogistics'", RecyclerView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.layoutNoLogistics = Utils.findRequiredViewAsType(source, R.id.layout_no_logistics, "field 'layoutNoLogistics'", LinearLayout.class);
        target.nsvLogistics = Utils.findRequiredViewAsType(source, R.id.nsv_logistics, "field 'nsvLogistics'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        LogisticsDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLogisticsCompany = null;
        target.rvLogistics = null;
        target.tvStatus = null;
        target.layoutNoLogistics = null;
        target.nsvLogistics = null;
    }
}
