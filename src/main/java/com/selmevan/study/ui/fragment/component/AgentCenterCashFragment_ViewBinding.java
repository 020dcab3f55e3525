/*
 * Binds AgentCenterCashFragment's layout_main LinearLayout to layoutMain and sends clicks on
 * tv_cash to onViewClicked. unbind clears both and throws if it is called a second time.
 */
package com.selmevan.study.ui.fragment.component;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class AgentCenterCashFragment_ViewBinding implements Unbinder {
  private AgentCenterCashFragment target;

  private View view2131297922;

  public AgentCenterCashFragment_ViewBinding(final AgentCenterCashFragment target, View source) {
    this.target = target;

    View view;
    // Required lookup: a layout that lacks layout_main, or has a view there that is not a
    // LinearLayout, fails at bind time.
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", LinearLayout.class);
    // tv_cash has no field, so only this stored view keeps it reachable for unbind.
    view = Utils.findRequiredView(source, R.id.tv_cash, "method 'onViewClicked'");
    view2131297922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AgentCenterCashFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutMain = null;

    view2131297922.setOnClickListener(null);
    view2131297922 = null;
  }
}
