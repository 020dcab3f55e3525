/*
 * Binds the keypad RecyclerView into NumKeyBoardFragment.rvKey once its layout is inflated,
 * failing when the id is absent or not a RecyclerView, and clears that field on unbind, which may
 * run only once.
 */
package com.selmevan.study.ui.fragment.component;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class NumKeyBoardFragment_ViewBinding implements Unbinder {
  private NumKeyBoardFragment target;

  public NumKeyBoardFragment_ViewBinding(NumKeyBoardFragment target, View source) {
    this.target = target;

    target.rvKey = Utils.findRequiredViewAsType(source, R.id.rv_key, "field 'rvKey'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NumKeyBoardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvKey = null;
  }
}
