/*
 * ButterKnife binding for SelectGesturesActivity. The constructor finds the content, image,
 * countdown, rotation and bottom views and routes clicks on the left and right image buttons to
 * the same OnClick method. unbind nulls every field, detaches both listeners and throws if it is
 * called twice.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;
import com.selmevan.study.widget.ClickableImageView;

public class SelectGesturesActivity_ViewBinding implements Unbinder {
  private SelectGesturesActivity target;

  /**
   * Both clickable views are kept here so unbind can detach their listeners after the activity
   * fields are cleared.
   */
  private View leftTvView;

  private View rightTvView;

  @UiThread
  public SelectGesturesActivity_ViewBinding(SelectGesturesActivity target) {
    // Uses the window's decor view as the search root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectGesturesActivity_ViewBinding(final SelectGesturesActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException with the quoted description if the id is missing or
    // of another type.
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", LinearLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mImageView'", ResizableImageView.class);
    view = Utils.findRequiredView(source, R.id.left_tv, "field 'mLeftTv' and method 'OnClick'");
    target.mLeftTv = Utils.castView(view, R.id.left_tv, "field 'mLeftTv'", ClickableImageView.class);
    leftTvView = view;
    // Left and right both call OnClick with the clicked view, so OnClick must tell them apart by
    // id. Debouncing drops a second tap that comes before the re-enable post has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The shared view variable is reused, which is why the left view was saved to leftTvView
    // first.
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'mRightTv' and method 'OnClick'");
    target.mRightTv = Utils.castView(view, R.id.right_tv, "field 'mRightTv'", ClickableImageView.class);
    rightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The remaining views have no click handling and are only assigned.
    target.mRotationTv = Utils.findRequiredViewAsType(source, R.id.rotation_tv, "field 'mRotationTv'", TextView.class);
    target.mCountDownTv = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'mCountDownTv'", TextView.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mBottomLayout'", LinearLayout.class);
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.image_layout, "field 'imageLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectGesturesActivity target = this.target;
    // Clearing target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentLayout = null;
    target.mTitle = null;
    target.mImageView = null;
    target.mLeftTv = null;
    target.mRightTv = null;
    target.mRotationTv = null;
    target.mCountDownTv = null;
    target.mBottomLayout = null;
    target.imageLayout = null;

    // Removing the listeners drops their references to the activity held through the captured
    // target.
    leftTvView.setOnClickListener(null);
    leftTvView = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;
  }
}
