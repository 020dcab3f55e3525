/*
 * Binds the contact list screen's views to AddressBookDetailsActivity's fields and sends clicks on
 * the agent and distributor tabs to its onClick. Lookups throw when a view is missing or has the
 * wrong type. unbind nulls the fields and removes both listeners, and it may run only once.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selmevan.study.R;

public class AddressBookDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second call can be detected.
   */
  private AddressBookDetailsActivity target;

  /**
   * The tab views are kept so their listeners can be removed after the fields are cleared.
   */
  private View tvAgentView;

  private View tvDistributorView;

  public AddressBookDetailsActivity_ViewBinding(AddressBookDetailsActivity target) {
    // Uses the decor view, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public AddressBookDetailsActivity_ViewBinding(final AddressBookDetailsActivity target,
      View source) {
    this.target = target;

    target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layout_tab, "field 'layoutTab'", LinearLayout.class);
    View view;
    // Each tab is both a field and a click target: it is found once, cast, and then given a
    // debouncing listener that forwards to onClick.
    view = Utils.findRequiredView(source, R.id.tv_agent, "field 'tvAgent' and method 'onClick'");
    target.tvAgent = Utils.castView(view, R.id.tv_agent, "field 'tvAgent'", TextView.class);
    tvAgentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_distributor, "field 'tvDistributor' and method 'onClick'");
    target.tvDistributor = Utils.castView(view, R.id.tv_distributor, "field 'tvDistributor'", TextView.class);
    tvDistributorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are fields only and get no listeners.
    target.rvContact = Utils.findRequiredViewAsType(source, R.id.rv_contact, "field 'rvContact'", RecyclerView.class);
    target.layoutNoContact = Utils.findRequiredViewAsType(source, R.id.layout_no_contact, "field 'layoutNoContact'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AddressBookDetailsActivity target = this.target;
    // A repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTab = null;
    target.tvAgent = null;
    target.tvDistributor = null;
    target.rvContact = null;
    target.layoutNoContact = null;
    target.refreshLayout = null;

    // Removing the listeners drops the references from the views back to the activity.
    tvAgentView.setOnClickListener(null);
    tvAgentView = null;
    tvDistributorView.setOnClickListener(null);
    tvDistributorView = null;
  }
}
