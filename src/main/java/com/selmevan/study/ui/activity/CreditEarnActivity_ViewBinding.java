/*
 * Binds layoutMain and rvEarn from the activity's view tree and clears them again on unbind.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class CreditEarnActivity_ViewBinding implements Unbinder {
  private CreditEarnActivity target;

  public CreditEarnActivity_ViewBinding(CreditEarnActivity target) {
    // With only the activity given, its window decor view is the root searched for the views.
    this(target, target.getWindow().getDecorView());
  }

  public CreditEarnActivity_ViewBinding(CreditEarnActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the requested type.
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", FrameLayout.class);
    target.rvEarn = Utils.findRequiredViewAsType(source, R.id.rv_earn, "field 'rvEarn'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CreditEarnActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutMain = null;
    target.rvEarn = null;
  }
}
