/*
 * Looks up five views of GraphReasoningActivity (the content layout, title, countdown text,
 * question image and content RecyclerView) and stores them in its fields; unbind sets all five
 * back to null. Each lookup throws at once if the id is absent from the view tree or the view has
 * another type, and the message names the field.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;

public class GraphReasoningActivity_ViewBinding implements Unbinder {
  private GraphReasoningActivity target;

  @UiThread
  public GraphReasoningActivity_ViewBinding(GraphReasoningActivity target) {
    // The one-argument form searches the activity's whole window, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GraphReasoningActivity_ViewBinding(GraphReasoningActivity target, View source) {
    this.target = target;

    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", LinearLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mCountDownTv = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'mCountDownTv'", TextView.class);
    target.mQuestionImage = Utils.findRequiredViewAsType(source, R.id.question_image, "field 'mQuestionImage'", ResizableImageView.class);
    target.mContentRecyclerView = Utils.findRequiredViewAsType(source, R.id.content_recyclerView, "field 'mContentRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GraphReasoningActivity target = this.target;
    // A repeated unbind throws instead of clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentLayout = null;
    target.mTitle = null;
    target.mCountDownTv = null;
    target.mQuestionImage = null;
    target.mContentRecyclerView = null;
  }
}
