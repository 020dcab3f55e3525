/*
 * Binds the listening-response screen's views to the activity's fields and sends taps on the four
 * answer views and the key-down image to the activity's OnClick. The constructor looks up each id
 * in the source tree, casts it to the field's type and stores it on the activity. It also keeps
 * each clickable view in a private field of its own. unbind undoes both steps once: it nulls the
 * activity's fields and detaches the listeners.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;
import com.selmevan.study.widget.ClickableImageView;

public class ListenResponseActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here means the bindings were already cleared.
   */
  private ListenResponseActivity target;

  /**
   * These five views are kept only so that unbind can detach their listeners after the activity's
   * own fields have been nulled.
   */
  private View tvAnswerOneView;
  private View tvAnswerTwoView;
  private View tvAnswerThreeView;
  private View tvAnswerFourView;
  private View ivKeyDownView;

  public ListenResponseActivity_ViewBinding(ListenResponseActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set,
    // or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public ListenResponseActivity_ViewBinding(final ListenResponseActivity target, View source) {
    this.target = target;

    target.llTask1 = Utils.findRequiredViewAsType(source, R.id.ll_task1, "field 'llTask1'", RelativeLayout.class);
    target.llTask2 = Utils.findRequiredViewAsType(source, R.id.ll_task2, "field 'llTask2'", LinearLayout.class);
    target.rlAnswer = Utils.findRequiredViewAsType(source, R.id.rl_answer, "field 'rlAnswer'", RelativeLayout.class);
    target.tvTaskNum = Utils.findRequiredViewAsType(source, R.id.tv_task_num, "field 'tvTaskNum'", TextView.class);
    target.tvAnswerTips = Utils.findRequiredViewAsType(source, R.id.tv_answer_tips, "field 'tvAnswerTips'", TextView.class);
    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not a
    // TextView; the quoted text goes into that error message. If a lookup fails partway, the
    // fields and listeners assigned before it stay in place.
    view = Utils.findRequiredView(source, R.id.tv_answer_one, "field 'tvAnswerOne' and method 'OnClick'");
    target.tvAnswerOne = Utils.castView(view, R.id.tv_answer_one, "field 'tvAnswerOne'", TextView.class);
    tvAnswerOneView = view;
    // DebouncingOnClickListener drops a click on any debounced view that comes before the main
    // thread runs the re-enable step posted by the previous click. All five listeners call the
    // same OnClick, which must tell the views apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_answer_two, "field 'tvAnswerTwo' and method 'OnClick'");
    target.tvAnswerTwo = Utils.castView(view, R.id.tv_answer_two, "field 'tvAnswerTwo'", TextView.class);
    tvAnswerTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_answer_three, "field 'tvAnswerThree' and method 'OnClick'");
    target.tvAnswerThree = Utils.castView(view, R.id.tv_answer_three, "field 'tvAnswerThree'", TextView.class);
    tvAnswerThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_answer_four, "field 'tvAnswerFour' and method 'OnClick'");
    target.tvAnswerFour = Utils.castView(view, R.id.tv_answer_four, "field 'tvAnswerFour'", TextView.class);
    tvAnswerFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountDown'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_key_down, "field 'ivKeyDown' and method 'OnClick'");
    target.ivKeyDown = Utils.castView(view, R.id.iv_key_down, "field 'ivKeyDown'", ClickableImageView.class);
    ivKeyDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ListenResponseActivity target = this.target;
    // A second unbind on the same binding throws here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTask1 = null;
    target.llTask2 = null;
    target.rlAnswer = null;
    target.tvTaskNum = null;
    target.tvAnswerTips = null;
    target.tvAnswerOne = null;
    target.tvAnswerTwo = null;
    target.tvAnswerThree = null;
    target.tvAnswerFour = null;
    target.tvCountDown = null;
    target.ivKeyDown = null;

    // Each listener captures the activity, so it is removed to stop the views from keeping the
    // activity reachable after unbind.
    tvAnswerOneView.setOnClickListener(null);
    tvAnswerOneView = null;
    tvAnswerTwoView.setOnClickListener(null);
    tvAnswerTwoView = null;
    tvAnswerThreeView.setOnClickListener(null);
    tvAnswerThreeView = null;
    tvAnswerFourView.setOnClickListener(null);
    tvAnswerFourView = null;
    ivKeyDownView.setOnClickListener(null);
    ivKeyDownView = null;
  }
}
