/*
 * Looks up seven views of SpecialEvaluationFragment by id in the inflated layout and stores each
 * in the matching field; unbind clears them all again. Each lookup fails at once if the view is
 * missing or has the wrong type, so the layout must hold all seven ids with matching widget
 * classes.
 */
package com.selmevan.study.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class SpecialEvaluationFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as released.
   */
  private SpecialEvaluationFragment target;

  public SpecialEvaluationFragment_ViewBinding(SpecialEvaluationFragment target, View source) {
    this.target = target;

    // The quoted field names appear only in the error raised when a view is missing or of the
    // wrong type.
    target.topScrollView = Utils.findRequiredViewAsType(source, R.id.top_scroll_view, "field 'topScrollView'", NestedScrollView.class);
    target.specialTabRecyclerView = Utils.findRequiredViewAsType(source, R.id.special_tab_recyclerView, "field 'specialTabRecyclerView'", RecyclerView.class);
    target.layoutMemory = Utils.findRequiredViewAsType(source, R.id.layout_memory, "field 'layoutMemory'", LinearLayout.class);
    target.layoutAttention = Utils.findRequiredViewAsType(source, R.id.layout_attention, "field 'layoutAttention'", LinearLayout.class);
    target.layoutThinking = Utils.findRequiredViewAsType(source, R.id.layout_thinking, "field 'layoutThinking'", LinearLayout.class);
    target.introduceLayout = Utils.findRequiredViewAsType(source, R.id.introduce_layout, "field 'introduceLayout'", LinearLayout.class);
    target.reportContentLayout = Utils.findRequiredViewAsType(source, R.id.report_content_layout, "field 'reportContentLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SpecialEvaluationFragment target = this.target;
    // A second unbind call throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's hold on the old view tree; the fragment must not
    // touch these views after unbind.
    target.topScrollView = null;
    target.specialTabRecyclerView = null;
    target.layoutMemory = null;
    target.layoutAttention = null;
    target.layoutThinking = null;
    target.introduceLayout = null;
    target.reportContentLayout = null;
  }
}
