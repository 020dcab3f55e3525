/*
 * Looks up the fragment's default stub, refresh layout and list by id in the given root view and
 * stores them in the fragment's fields; unbind clears them again.
 */
package com.selmevan.study.ui.fragment;

import android.view.View;
import android.view.ViewStub;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selmevan.study.R;

public class AccountCenterCashRecordFragment_ViewBinding implements Unbinder {
  private AccountCenterCashRecordFragment target;

  public AccountCenterCashRecordFragment_ViewBinding(AccountCenterCashRecordFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted field name goes into that error message.
    target.viewDefault = Utils.findRequiredViewAsType(source, R.id.view_default, "field 'viewDefault'", ViewStub.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AccountCenterCashRecordFragment target = this.target;
    // A binding can be cleared once; target is nulled first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewDefault = null;
    target.refreshLayout = null;
    target.rvData = null;
  }
}
