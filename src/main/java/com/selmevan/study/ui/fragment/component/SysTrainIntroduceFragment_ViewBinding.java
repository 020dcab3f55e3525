/*
 * ButterKnife binding that finds the RecyclerView with id rv_introduce in the root view, stores it
 * in the fragment's rvIntroduce field, and clears that field on unbind.
 */
package com.selmevan.study.ui.fragment.component;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class SysTrainIntroduceFragment_ViewBinding implements Unbinder {
  private SysTrainIntroduceFragment target;

  public SysTrainIntroduceFragment_ViewBinding(SysTrainIntroduceFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or has another type, and names the
    // field in the message.
    target.rvIntroduce = Utils.findRequiredViewAsType(source, R.id.rv_introduce, "field 'rvIntroduce'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SysTrainIntroduceFragment target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvIntroduce = null;
  }
}
