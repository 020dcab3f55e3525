/*
 * Binds four views of SysTrainFragment (two scroll views, the lesson list and the live-entry
 * frame) to its fields by id, and unbind nulls them; a missing view or wrong type fails at bind
 * time.
 */
package com.selmevan.study.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class SysTrainFragment_ViewBinding implements Unbinder {
  private SysTrainFragment target;

  public SysTrainFragment_ViewBinding(SysTrainFragment target, View source) {
    this.target = target;

    // The layout must hold each id with this widget type, or the lookup throws.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.scrollViewCalendar = Utils.findRequiredViewAsType(source, R.id.scrollView_calendar, "field 'scrollViewCalendar'", NestedScrollView.class);
    target.rvLessonBuy = Utils.findRequiredViewAsType(source, R.id.rv_lesson_buy, "field 'rvLessonBuy'", RecyclerView.class);
    target.layoutLiveEntry = Utils.findRequiredViewAsType(source, R.id.layout_live_entry, "field 'layoutLiveEntry'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SysTrainFragment target = this.target;
    // Clearing twice is refused with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null until it is bound again.
    target.scrollView = null;
    target.scrollViewCalendar = null;
    target.rvLessonBuy = null;
    target.layoutLiveEntry = null;
  }
}
