/*
 * Binds the list and the empty layout of CreditedWaitFragment to the root view, throwing if either
 * id is missing or has the wrong type. unbind nulls both fields again.
 */
package com.selmevan.study.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class CreditedWaitFragment_ViewBinding implements Unbinder {
  private CreditedWaitFragment target;

  public CreditedWaitFragment_ViewBinding(CreditedWaitFragment target, View source) {
    this.target = target;

    target.rvBursaryRecord = Utils.findRequiredViewAsType(source, R.id.rv_bursary_record, "field 'rvBursaryRecord'", RecyclerView.class);
    target.layoutBursaryRecord = Utils.findRequiredViewAsType(source, R.id.layout_bursary_record, "field 'layoutBursaryRecord'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CreditedWaitFragment target = this.target;
    // Calling unbind twice throws, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBursaryRecord = null;
    target.layoutBursaryRecord = null;
  }
}
