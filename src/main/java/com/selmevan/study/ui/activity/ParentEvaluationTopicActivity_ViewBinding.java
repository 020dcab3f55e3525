/*
 * Looks up every view the evaluation screen needs inside a root view and stores each one in the
 * activity's fields. Taps on the five answer layouts and on the previous, next and submit controls
 * all go to the activity's single onClick method. The constructor has to run after the activity's
 * content view is in place, because every lookup is required and throws when its id is absent. The
 * eight tappable views are also kept in this object's own fields, so unbind can detach their
 * listeners after it has cleared the activity's fields; unbind may run only once.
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

public class ParentEvaluationTopicActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields get filled. unbind sets it to null, and that is how a second
   * unbind call is detected.
   */
  private ParentEvaluationTopicActivity target;

  /**
   * This and the seven fields below hold the tappable views separately from the activity, so
   * unbind can still reach them after it has nulled the activity's fields.
   */
  private View viewNever;

  private View viewRarely;

  private View viewOccasionally;

  private View viewOften;

  private View viewAlways;

  private View viewPreviousQuestion;

  private View viewNextQuestion;

  private View viewSubmit;

  public ParentEvaluationTopicActivity_ViewBinding(ParentEvaluationTopicActivity target) {
    // The window's decor view is the search root, so the lookups cover the whole window, including
    // the content set as the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public ParentEvaluationTopicActivity_ViewBinding(final ParentEvaluationTopicActivity target,
      View source) {
    this.target = target;

    View view;
    // Each text view is found and cast in one step, so a different widget type in the layout
    // throws here rather than at its first use.
    target.tvCurrentNumber = Utils.findRequiredViewAsType(source, R.id.tv_current_number, "field 'tvCurrentNumber'", TextView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    // The description names both the field and the onClick method. It appears only in the error
    // thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.layout_never, "field 'layoutNever' and method 'onClick'");
    target.layoutNever = Utils.castView(view, R.id.layout_never, "field 'layoutNever'", LinearLayout.class);
    viewNever = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still being handled, so a quick double tap on an answer reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same onClick, so the passed view is the only sign of which
        // control was tapped.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_rarely, "field 'layoutRarely' and method 'onClick'");
    target.layoutRarely = Utils.castView(view, R.id.layout_rarely, "field 'layoutRarely'", LinearLayout.class);
    viewRarely = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_occasionally, "field 'layoutOccasionally' and method 'onClick'");
    target.layoutOccasionally = Utils.castView(view, R.id.layout_occasionally, "field 'layoutOccasionally'", LinearLayout.class);
    viewOccasionally = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_often, "field 'layoutOften' and method 'onClick'");
    target.layoutOften = Utils.castView(view, R.id.layout_often, "field 'layoutOften'", LinearLayout.class);
    viewOften = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_always, "field 'layoutAlways' and method 'onClick'");
    target.layoutAlways = Utils.castView(view, R.id.layout_always, "field 'layoutAlways'", LinearLayout.class);
    viewAlways = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The five image views only get stored and receive no listener; taps are handled by their
    // surrounding layouts.
    target.ivNever = Utils.findRequiredViewAsType(source, R.id.iv_never, "field 'ivNever'", ImageView.class);
    target.ivRarely = Utils.findRequiredViewAsType(source, R.id.iv_rarely, "field 'ivRarely'", ImageView.class);
    target.ivOccasionally = Utils.findRequiredViewAsType(source, R.id.iv_occasionally, "field 'ivOccasionally'", ImageView.class);
    target.ivOften = Utils.findRequiredViewAsType(source, R.id.iv_often, "field 'ivOften'", ImageView.class);
    target.ivAlways = Utils.findRequiredViewAsType(source, R.id.iv_always, "field 'ivAlways'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_previous_question, "field 'tvPreviousQuestion' and method 'onClick'");
    target.tvPreviousQuestion = Utils.castView(view, R.id.tv_previous_question, "field 'tvPreviousQuestion'", TextView.class);
    viewPreviousQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_question, "field 'tvNextQuestion' and method 'onClick'");
    target.tvNextQuestion = Utils.castView(view, R.id.tv_next_question, "field 'tvNextQuestion'", TextView.class);
    viewNextQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ParentEvaluationTopicActivity target = this.target;
    // A second call throws instead of passing quietly, because the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the view tree.
    target.tvCurrentNumber = null;
    target.tvTotalCount = null;
    target.tvQuestion = null;
    target.layoutNever = null;
    target.layoutRarely = null;
    target.layoutOccasionally = null;
    target.layoutOften = null;
    target.layoutAlways = null;
    target.ivNever = null;
    target.ivRarely = null;
    target.ivOccasionally = null;
    target.ivOften = null;
    target.ivAlways = null;
    target.tvPreviousQuestion = null;
    target.tvNextQuestion = null;
    target.tvSubmit = null;

    // Listeners are removed through the views held here. This releases the anonymous listeners,
    // which each hold the activity.
    viewNever.setOnClickListener(null);
    viewNever = null;
    viewRarely.setOnClickListener(null);
    viewRarely = null;
    viewOccasionally.setOnClickListener(null);
    viewOccasionally = null;
    viewOften.setOnClickListener(null);
    viewOften = null;
    viewAlways.setOnClickListener(null);
    viewAlways = null;
    viewPreviousQuestion.setOnClickListener(null);
    viewPreviousQuestion = null;
    viewNextQuestion.setOnClickListener(null);
    viewNextQuestion = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
