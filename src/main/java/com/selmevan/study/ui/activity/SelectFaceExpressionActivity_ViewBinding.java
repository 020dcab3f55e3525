/*
 * ButterKnife binding for SelectFaceExpressionActivity. The constructor looks up the list, title,
 * countdown text and voice button in the view tree and routes the button's clicks to the
 * activity's OnClick. unbind undoes this and may run only once.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;

public class SelectFaceExpressionActivity_ViewBinding implements Unbinder {
  private SelectFaceExpressionActivity target;

  /**
   * Kept apart from the activity field so unbind can still detach the listener after clearing
   * target.mPlayVoiceLeft.
   */
  private View playVoiceLeftView;

  @UiThread
  public SelectFaceExpressionActivity_ViewBinding(SelectFaceExpressionActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectFaceExpressionActivity_ViewBinding(final SelectFaceExpressionActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the id is absent or the view has another
    // type.
    target.mContentRecyclerView = Utils.findRequiredViewAsType(source, R.id.content_recyclerView, "field 'mContentRecyclerView'", RecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mCountDownTv = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'mCountDownTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.play_voice_left, "field 'mPlayVoiceLeft' and method 'OnClick'");
    target.mPlayVoiceLeft = Utils.castView(view, R.id.play_voice_left, "field 'mPlayVoiceLeft'", ResizableImageView.class);
    playVoiceLeftView = view;
    // The debouncing listener ignores further clicks until its re-enable post has run on the main
    // thread, so a fast double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectFaceExpressionActivity target = this.target;
    // Clearing target first turns a second unbind into an exception instead of a silent repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentRecyclerView = null;
    target.mTitle = null;
    target.mCountDownTv = null;
    target.mPlayVoiceLeft = null;

    playVoiceLeftView.setOnClickListener(null);
    playVoiceLeftView = null;
  }
}
