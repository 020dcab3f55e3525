/*
 * Binds the four view fields of DialogGuideUnLockPlan and gives the exit button a debounced
 * listener that calls onViewClicked. unbind nulls the fields and removes that listener. The exit
 * button's view is kept in a field only so unbind can detach its listener.
 */
package com.selmevan.study.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class DialogGuideUnLockPlan_ViewBinding implements Unbinder {
  private DialogGuideUnLockPlan target;

  private View view7f0900b4;

  public DialogGuideUnLockPlan_ViewBinding(DialogGuideUnLockPlan target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogGuideUnLockPlan_ViewBinding(final DialogGuideUnLockPlan target, View source) {
    this.target = target;

    View view;
    target.mBtnGuide = Utils.findRequiredViewAsType(source, R.id.btn_guide, "field 'mBtnGuide'", TextView.class);
    // The exit button is looked up once as a plain View and then cast, so the same reference
    // serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.btn_exit, "field 'mBtnExit' and method 'onViewClicked'");
    target.mBtnExit = Utils.castView(view, R.id.btn_exit, "field 'mBtnExit'", TextView.class);
    view7f0900b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTextViewShow = Utils.findRequiredViewAsType(source, R.id.textView_show, "field 'mTextViewShow'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    DialogGuideUnLockPlan target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnGuide = null;
    target.mBtnExit = null;
    target.mTextViewShow = null;
    target.mImageView = null;

    // Clears whatever click listener the exit button has at this point, including one set by the
    // dialog's constructor.
    view7f0900b4.setOnClickListener(null);
    view7f0900b4 = null;
  }
}
