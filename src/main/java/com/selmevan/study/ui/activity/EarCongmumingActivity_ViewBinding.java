/*
 * Connects EarCongmumingActivity's countdown text, question texts, number image and key button to
 * its fields. It sends the key button's clicks to the activity's OnClick method. The key button is
 * the only view that gets a listener, and it is also kept in a private field so unbind can detach
 * it. unbind nulls all five view fields, and a second call throws.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;
import com.selmevan.study.widget.ClickableImageView;

public class EarCongmumingActivity_ViewBinding implements Unbinder {
  private EarCongmumingActivity target;

  /**
   * Holds the key-down view only so unbind can clear its click listener.
   */
  private View view7f0902b2;

  /**
   * Binds against the window's decor view, so setContentView must have run before this.
   */
  public EarCongmumingActivity_ViewBinding(EarCongmumingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EarCongmumingActivity_ViewBinding(final EarCongmumingActivity target, View source) {
    this.target = target;

    View view;
    target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
    target.tvQuestionTitle = Utils.findRequiredViewAsType(source, R.id.tv_question_title, "field 'tvQuestionTitle'", TextView.class);
    target.tvQuestionShow = Utils.findRequiredViewAsType(source, R.id.tv_question_show, "field 'tvQuestionShow'", TextView.class);
    target.rivNumber = Utils.findRequiredViewAsType(source, R.id.riv_number, "field 'rivNumber'", ResizableImageView.class);
    // The key-down view is both a field and a click source, so it is found untyped and then cast
    // to ClickableImageView.
    view = Utils.findRequiredView(source, R.id.iv_key_down, "field 'ivKeyDown' and method 'OnClick'");
    target.ivKeyDown = Utils.castView(view, R.id.iv_key_down, "field 'ivKeyDown'", ClickableImageView.class);
    view7f0902b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the activity's capitalised OnClick, which is a different method from an onClick
        // with a lower-case o.
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EarCongmumingActivity target = this.target;
    // The target is nulled first, so any repeated unbind stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountdown = null;
    target.tvQuestionTitle = null;
    target.tvQuestionShow = null;
    target.rivNumber = null;
    target.ivKeyDown = null;

    // Detaching the listener releases the anonymous class's hold on the activity.
    view7f0902b2.setOnClickListener(null);
    view7f0902b2 = null;
  }
}
