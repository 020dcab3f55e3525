/*
 * Binds the address book screen's views to the activity's fields and sends clicks on its three row
 * layouts to the activity's onClick. The constructor looks up each view by id inside the source
 * view and throws if a view is missing or has the wrong type. unbind reverses the binding: it
 * nulls the fields and removes the listeners, and it may run only once per binding.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class AddressBookActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set to null by unbind, which is how a second unbind is detected.
   */
  private AddressBookActivity target;

  /**
   * Views that carry click listeners are kept here so unbind can detach the listeners after the
   * activity fields are cleared.
   */
  private View layoutTeamView;

  private View layoutDirectlyView;

  private View layoutOtherView;

  public AddressBookActivity_ViewBinding(AddressBookActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set before this
    // constructor runs, or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public AddressBookActivity_ViewBinding(final AddressBookActivity target, View source) {
    this.target = target;

    target.tvTeam = Utils.findRequiredViewAsType(source, R.id.tv_team, "field 'tvTeam'", TextView.class);
    target.tvDirectly = Utils.findRequiredViewAsType(source, R.id.tv_directly, "field 'tvDirectly'", TextView.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
    View view;
    // layout_team is both a field and a click target, so it is found once as a plain View and then
    // cast; the description string only appears in the error message.
    view = Utils.findRequiredView(source, R.id.layout_team, "field 'layoutTeam' and method 'onClick'");
    target.layoutTeam = Utils.castView(view, R.id.layout_team, "field 'layoutTeam'", LinearLayout.class);
    layoutTeamView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // layout_directly and layout_other have no field, only a click binding, so no cast is done.
    view = Utils.findRequiredView(source, R.id.layout_directly, "method 'onClick'");
    layoutDirectlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_other, "method 'onClick'");
    layoutOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddressBookActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTeam = null;
    target.tvDirectly = null;
    target.tvOther = null;
    target.layoutTeam = null;
    target.tvName = null;

    // Clearing the listener drops the view's reference to the anonymous listener, and so to the
    // activity.
    layoutTeamView.setOnClickListener(null);
    layoutTeamView = null;
    layoutDirectlyView.setOnClickListener(null);
    layoutDirectlyView = null;
    layoutOtherView.setOnClickListener(null);
    layoutOtherView = null;
  }
}
