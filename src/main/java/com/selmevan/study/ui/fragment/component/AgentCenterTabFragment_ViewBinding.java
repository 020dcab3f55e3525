/*
 * Looks up the horizontal tab RecyclerView rv_tab in the fragment's root view and stores it in
 * rvTab, failing if it is missing or of another type. unbind clears the field and throws if it is
 * called a second time.
 */
package com.selmevan.study.ui.fragment.component;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class AgentCenterTabFragment_ViewBinding implements Unbinder {
  private AgentCenterTabFragment target;

  public AgentCenterTabFragment_ViewBinding(AgentCenterTabFragment target, View source) {
    this.target = target;

    target.rvTab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rvTab'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AgentCenterTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTab = null;
  }
}
