/*
 * Wires an AgentCenterFragment to its inflated layout. The constructor looks up each view by id,
 * casts it, stores it in the fragment's fields, and gives both invite tabs a debounced click
 * listener that calls onViewClicked. unbind reverses this by nulling the fragment fields and
 * detaching the two listeners. It may run only once, since a second call finds the target cleared
 * and throws.
 */
package com.selmevan.study.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selmevan.study.R;

public class AgentCenterFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the bindings as already released.
   */
  private AgentCenterFragment target;

  /**
   * Kept so unbind can still detach the listener after the fragment's own field is nulled.
   */
  private View viewTvWaitInvite;

  private View viewTvSuccessInvite;

  public AgentCenterFragment_ViewBinding(final AgentCenterFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_wait_invite, "field 'tvWaitInvite' and method 'onViewClicked'");
    target.tvWaitInvite = Utils.castView(view, R.id.tv_wait_invite, "field 'tvWaitInvite'", TextView.class);
    viewTvWaitInvite = view;
    // The debouncing listener ignores clicks that follow too closely, so a quick double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_success_invite, "field 'tvSuccessInvite' and method 'onViewClicked'");
    target.tvSuccessInvite = Utils.castView(view, R.id.tv_success_invite, "field 'tvSuccessInvite'", TextView.class);
    viewTvSuccessInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views get no listener; findRequiredViewAsType fails if a view is missing or is
    // of another type.
    target.lineView = Utils.findRequiredViewAsType(source, R.id.line_view, "field 'lineView'", View.class);
    target.translateLineView = Utils.findRequiredViewAsType(source, R.id.translate_line_view, "field 'translateLineView'", View.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.layoutDefault = Utils.findRequiredViewAsType(source, R.id.layout_default, "field 'layoutDefault'", LinearLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.layoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'layoutStatus'", RelativeLayout.class);
    target.layoutAgentDefault = Utils.findRequiredViewAsType(source, R.id.layout_agent_default, "field 'layoutAgentDefault'", LinearLayout.class);
    target.tvCertificateGradle = Utils.findRequiredViewAsType(source, R.id.tv_certificate_gradle, "field 'tvCertificateGradle'", TextView.class);
  }

  @Override
  public void unbind() {
    AgentCenterFragment target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWaitInvite = null;
    target.tvSuccessInvite = null;
    target.lineView = null;
    target.translateLineView = null;
    target.rvData = null;
    target.refreshLayout = null;
    target.layoutDefault = null;
    target.tvTips = null;
    target.layoutStatus = null;
    target.layoutAgentDefault = null;
    target.tvCertificateGradle = null;

    // The listeners are removed so these views no longer call into a fragment that has let go of
    // them.
    viewTvWaitInvite.setOnClickListener(null);
    viewTvWaitInvite = null;
    viewTvSuccessInvite.setOnClickListener(null);
    viewTvSuccessInvite = null;
  }
}
