/*
 * Connects the views of a question screen to the fields of SpecialParentEvaluationTopicActivity,
 * and sends clicks on eight of those views to the activity's single onClick method. The
 * constructor looks up each view by id under a source view and stores it on the target.
 * ButterKnife's Utils throws if a required view is missing or has the wrong type. For each
 * clickable view it also keeps a private reference and attaches a debouncing listener. unbind
 * reverses all of this: it nulls the target's fields, detaches every listener and drops the stored
 * views. A binding can be cleared only once, because a second call throws.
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

public class SpecialParentEvaluationTopicActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. It is set back to null in unbind, and that null is how a
   * repeated unbind is detected.
   */
  private SpecialParentEvaluationTopicActivity target;

  /**
   * Each of these ClickView fields keeps the view that got a listener, so unbind can still reach
   * it after the matching target field has been nulled.
   */
  private View neverClickView;

  private View rarelyClickView;

  private View occasionallyClickView;

  private View oftenClickView;

  private View alwaysClickView;

  private View previousQuestionClickView;

  private View nextQuestionClickView;

  private View submitClickView;

  public SpecialParentEvaluationTopicActivity_ViewBinding(
      SpecialParentEvaluationTopicActivity target) {
    // The search root is the window's whole decor view, so the activity's content view must
    // already be set before this constructor runs, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SpecialParentEvaluationTopicActivity_ViewBinding(
      SpecialParentEvaluationTopicActivity target, View source) {
    this.target = target;

    // The counter and question text views are display-only and get no listener.
    target.tvCurrentNumber = Utils.findRequiredViewAsType(source, R.id.tv_current_number, "field 'tvCurrentNumber'", TextView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    // Each clickable element is first found untyped, so the same instance can be cast into the
    // target field, remembered for unbind and given a listener.
    View view;
    // The description names both the field and the method, so a missing-view error reports which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.layout_never, "field 'layoutNever' and method 'onClick'");
    target.layoutNever = Utils.castView(view, R.id.layout_never, "field 'layoutNever'", LinearLayout.class);
    neverClickView = view;
    // The debouncing listener ignores a click that arrives before the previous debounced click is
    // released on the next main-thread turn, so a fast double tap calls onClick once. All five
    // answer layouts go to the same onClick, which must tell them apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_rarely, "field 'layoutRarely' and method 'onClick'");
    target.layoutRarely = Utils.castView(view, R.id.layout_rarely, "field 'layoutRarely'", LinearLayout.class);
    rarelyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_occasionally, "field 'layoutOccasionally' and method 'onClick'");
    target.layoutOccasionally = Utils.castView(view, R.id.layout_occasionally, "field 'layoutOccasionally'", LinearLayout.class);
    occasionallyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_often, "field 'layoutOften' and method 'onClick'");
    target.layoutOften = Utils.castView(view, R.id.layout_often, "field 'layoutOften'", LinearLayout.class);
    oftenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_always, "field 'layoutAlways' and method 'onClick'");
    target.layoutAlways = Utils.castView(view, R.id.layout_always, "field 'layoutAlways'", LinearLayout.class);
    alwaysClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The five answer images are plain fields with no listener; only the enclosing layouts react
    // to taps.
    target.ivNever = Utils.findRequiredViewAsType(source, R.id.iv_never, "field 'ivNever'", ImageView.class);
    target.ivRarely = Utils.findRequiredViewAsType(source, R.id.iv_rarely, "field 'ivRarely'", ImageView.class);
    target.ivOccasionally = Utils.findRequiredViewAsType(source, R.id.iv_occasionally, "field 'ivOccasionally'", ImageView.class);
    target.ivOften = Utils.findRequiredViewAsType(source, R.id.iv_often, "field 'ivOften'", ImageView.class);
    target.ivAlways = Utils.findRequiredViewAsType(source, R.id.iv_always, "field 'ivAlways'", ImageView.class);
    // The previous, next and submit controls share the same onClick entry point as the answer
    // layouts.
    view = Utils.findRequiredView(source, R.id.tv_previous_question, "field 'tvPreviousQuestion' and method 'onClick'");
    target.tvPreviousQuestion = Utils.castView(view, R.id.tv_previous_question, "field 'tvPreviousQuestion'", TextView.class);
    previousQuestionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_question, "field 'tvNextQuestion' and method 'onClick'");
    target.tvNextQuestion = Utils.castView(view, R.id.tv_next_question, "field 'tvNextQuestion'", TextView.class);
    nextQuestionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The five answer labels are display-only fields and are bound last.
    target.neverTv = Utils.findRequiredViewAsType(source, R.id.never_tv, "field 'neverTv'", TextView.class);
    target.rarelyTv = Utils.findRequiredViewAsType(source, R.id.rarely_tv, "field 'rarelyTv'", TextView.class);
    target.occasionallyTv = Utils.findRequiredViewAsType(source, R.id.occasionally_tv, "field 'occasionallyTv'", TextView.class);
    target.oftenTv = Utils.findRequiredViewAsType(source, R.id.often_tv, "field 'oftenTv'", TextView.class);
    target.alwaysTv = Utils.findRequiredViewAsType(source, R.id.always_tv, "field 'alwaysTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target into a local lets the field be cleared at once, so a second call to unbind
    // hits the guard instead of repeating the work.
    SpecialParentEvaluationTopicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.neverTv = null;
    target.rarelyTv = null;
    target.occasionallyTv = null;
    target.oftenTv = null;
    target.alwaysTv = null;

    // Listeners are removed through the stored views because the target fields are already null.
    // Each anonymous listener captures the activity, so leaving one attached would keep the
    // activity reachable from its view.
    neverClickView.setOnClickListener(null);
    neverClickView = null;
    rarelyClickView.setOnClickListener(null);
    rarelyClickView = null;
    occasionallyClickView.setOnClickListener(null);
    occasionallyClickView = null;
    oftenClickView.setOnClickListener(null);
    oftenClickView = null;
    alwaysClickView.setOnClickListener(null);
    alwaysClickView = null;
    previousQuestionClickView.setOnClickListener(null);
    previousQuestionClickView = null;
    nextQuestionClickView.setOnClickListener(null);
    nextQuestionClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
