/*
 * Fills ShulteFreeFragment's two grid fields from a root view and clears them again.
 * findRequiredViewAsType fails when a view is missing or has the wrong type. unbind nulls both
 * fields, and it throws IllegalStateException on a second call because target is cleared first.
 */
package com.selmevan.study.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class ShulteFreeFragment_ViewBinding implements Unbinder {
  private ShulteFreeFragment target;

  public ShulteFreeFragment_ViewBinding(ShulteFreeFragment target, View source) {
    this.target = target;

    target.rvAlone = Utils.findRequiredViewAsType(source, R.id.rv_alone, "field 'rvAlone'", RecyclerView.class);
    target.rvFight = Utils.findRequiredViewAsType(source, R.id.rv_fight, "field 'rvFight'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShulteFreeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAlone = null;
    target.rvFight = null;
  }
}
