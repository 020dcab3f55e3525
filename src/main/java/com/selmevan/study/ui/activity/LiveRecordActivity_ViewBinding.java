/*
 * Binds the record screen's RecyclerView field to its view and clears it on unbind. With one
 * argument, the view is looked up in the window's decor view.
 */
package com.selmevan.study.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class LiveRecordActivity_ViewBinding implements Unbinder {
  private LiveRecordActivity target;

  @UiThread
  public LiveRecordActivity_ViewBinding(LiveRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveRecordActivity_ViewBinding(LiveRecordActivity target, View source) {
    this.target = target;

    // Binding fails straight away if rv_record is missing or is not a RecyclerView.
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRecordActivity target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecord = null;
  }
}
