/*
 * Fills the view fields of a SelectAmberLightActivity and sends clicks on light_btn to its
 * OnClick, then undoes both in unbind. The constructor looks up each id under source, which is the
 * window's decor view when only the activity is given. A missing view, or one of the wrong class,
 * makes the Utils call throw with the quoted field name. unbind may run only once: it clears
 * target, so a second call throws IllegalStateException.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;
import com.selmevan.study.widget.ClickableImageView;

public class SelectAmberLightActivity_ViewBinding implements Unbinder {
  private SelectAmberLightActivity target;

  /**
   * Kept apart from target.mLightBtn so unbind can still reach the view and remove its listener
   * after the activity fields are nulled.
   */
  private View viewLightBtn;

  public SelectAmberLightActivity_ViewBinding(SelectAmberLightActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectAmberLightActivity_ViewBinding(final SelectAmberLightActivity target, View source) {
    this.target = target;

    View view;
    target.mImageView1 = Utils.findRequiredViewAsType(source, R.id.image_view_1, "field 'mImageView1'", ImageView.class);
    target.mImageView2 = Utils.findRequiredViewAsType(source, R.id.image_view_2, "field 'mImageView2'", ImageView.class);
    target.mImageView3 = Utils.findRequiredViewAsType(source, R.id.image_view_3, "field 'mImageView3'", ImageView.class);
    target.mImageView4 = Utils.findRequiredViewAsType(source, R.id.image_view_4, "field 'mImageView4'", ImageView.class);
    // One lookup serves both the field and the click handler, so its error text names both.
    view = Utils.findRequiredView(source, R.id.light_btn, "field 'mLightBtn' and method 'OnClick'");
    target.mLightBtn = Utils.castView(view, R.id.light_btn, "field 'mLightBtn'", ClickableImageView.class);
    viewLightBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", LinearLayout.class);
    target.mCountDownTv = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'mCountDownTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectAmberLightActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView1 = null;
    target.mImageView2 = null;
    target.mImageView3 = null;
    target.mImageView4 = null;
    target.mLightBtn = null;
    target.mContentLayout = null;
    target.mCountDownTv = null;

    viewLightBtn.setOnClickListener(null);
    viewLightBtn = null;
  }
}
