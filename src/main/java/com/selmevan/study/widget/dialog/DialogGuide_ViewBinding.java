/*
 * Binds the three view fields of DialogGuide and sends taps on the cancel button, which has no
 * field, to onViewClicked through a debounced listener. The cancel view is held only so unbind can
 * detach that listener after nulling the fields.
 */
package com.selmevan.study.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class DialogGuide_ViewBinding implements Unbinder {
  private DialogGuide target;

  private View view7f0900ad;

  public DialogGuide_ViewBinding(DialogGuide target) {
    // The one-argument form searches the dialog window's decor view, which holds the layout set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public DialogGuide_ViewBinding(final DialogGuide target, View source) {
    this.target = target;

    View view;
    target.mBtnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'mBtnConfirm'", TextView.class);
    target.mTextViewShow = Utils.findRequiredViewAsType(source, R.id.textView_show, "field 'mTextViewShow'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    view7f0900ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DialogGuide target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnConfirm = null;
    target.mTextViewShow = null;
    target.mImageView = null;

    view7f0900ad.setOnClickListener(null);
    view7f0900ad = null;
  }
}
