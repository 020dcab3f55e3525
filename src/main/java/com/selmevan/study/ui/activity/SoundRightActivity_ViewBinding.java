/*
 * ButterKnife binding for SoundRightActivity. The constructor looks up each required view by id in
 * the source view, which defaults to the window's decor view, casts it and stores it in the
 * activity's fields. It also routes clicks on the target icon to OnClick. unbind clears those
 * fields and the listener, and it may run only once, because a second call throws
 * IllegalStateException.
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

public class SoundRightActivity_ViewBinding implements Unbinder {
  private SoundRightActivity target;

  private View targetIconView;

  public SoundRightActivity_ViewBinding(SoundRightActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SoundRightActivity_ViewBinding(final SoundRightActivity target, View source) {
    this.target = target;

    View view;
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountDown'", TextView.class);
    target.llQuestion = Utils.findRequiredViewAsType(source, R.id.ll_question, "field 'llQuestion'", LinearLayout.class);
    target.llQuestionDetail = Utils.findRequiredViewAsType(source, R.id.ll_question_detail, "field 'llQuestionDetail'", LinearLayout.class);
    target.llAnswer = Utils.findRequiredViewAsType(source, R.id.ll_answer, "field 'llAnswer'", LinearLayout.class);
    // The target icon view is kept so unbind can remove its listener. DebouncingOnClickListener
    // forwards a click to OnClick only when no other click was just handled.
    view = Utils.findRequiredView(source, R.id.iv_target_icon, "field 'ivTargetIcon' and method 'OnClick'");
    target.ivTargetIcon = Utils.castView(view, R.id.iv_target_icon, "field 'ivTargetIcon'", ImageView.class);
    targetIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llAnswerDetail = Utils.findRequiredViewAsType(source, R.id.ll_answer_detail, "field 'llAnswerDetail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SoundRightActivity target = this.target;
    // The binding target is cleared first, so any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountDown = null;
    target.llQuestion = null;
    target.llQuestionDetail = null;
    target.llAnswer = null;
    target.ivTargetIcon = null;
    target.llAnswerDetail = null;

    targetIconView.setOnClickListener(null);
    targetIconView = null;
  }
}
