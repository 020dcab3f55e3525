/*
 * Binds three views of EvaluationCommitSuccessDialog from the given root and sends clicks on the
 * continue button and the close icon to its OnClick. The two views that get listeners are also
 * kept here, so unbind can detach them after clearing the dialog's fields. unbind may run only
 * once.
 */
package com.selmevan.study.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;

public class EvaluationCommitSuccessDialog_ViewBinding implements Unbinder {
  private EvaluationCommitSuccessDialog target;

  /**
   * Held only for unbind, which removes these listeners.
   */
  private View continueEvaluationBtnView;

  private View rivCloseView;

  @UiThread
  public EvaluationCommitSuccessDialog_ViewBinding(EvaluationCommitSuccessDialog target,
      View source) {
    this.target = target;

    View view;
    // The finish tip text gets a field but no click handling.
    target.tipFinishTv = Utils.findRequiredViewAsType(source, R.id.tip_finish_tv, "field 'tipFinishTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.continue_evaluation_btn, "field 'continueEvaluationBtn' and method 'OnClick'");
    target.continueEvaluationBtn = Utils.castView(view, R.id.continue_evaluation_btn, "field 'continueEvaluationBtn'", TextView.class);
    continueEvaluationBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // One lookup fills the rivClose field and carries its click listener. The cast fails at bind
    // time if the layout uses another view class for this id.
    view = Utils.findRequiredView(source, R.id.riv_close, "field 'rivClose' and method 'OnClick'");
    target.rivClose = Utils.castView(view, R.id.riv_close, "field 'rivClose'", ResizableImageView.class);
    rivCloseView = view;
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
    EvaluationCommitSuccessDialog target = this.target;
    // Clearing target first turns any second call into this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tipFinishTv = null;
    target.continueEvaluationBtn = null;
    target.rivClose = null;

    continueEvaluationBtnView.setOnClickListener(null);
    continueEvaluationBtnView = null;
    rivCloseView.setOnClickListener(null);
    rivCloseView = null;
  }
}
