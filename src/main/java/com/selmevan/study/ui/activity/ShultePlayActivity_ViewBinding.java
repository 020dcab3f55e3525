/*
 * Binds sixteen view fields of a ShultePlayActivity and hooks tv_start and iv_lesson_menu to its
 * onViewClicked. The fields cover the lesson title bar, the start button, the two
 * ShultePkResultView panels, the timer and count texts, and the game and PK layouts. Since both
 * click views share one handler, it has to branch on the view it is given. Lookups search source,
 * which is the decor view in the single-argument constructor, and throw on a missing id or a wrong
 * view class. unbind nulls every field, removes both listeners and may be called only once.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;
import com.selmevan.study.widget.ShultePkResultView;

public class ShultePlayActivity_ViewBinding implements Unbinder {
  private ShultePlayActivity target;

  /**
   * Same view as target.tvStart; kept so its listener can be removed after that field is nulled.
   */
  private View viewTvStart;

  /**
   * iv_lesson_menu has no field in the activity, so this is the only reference unbind has to it.
   */
  private View viewIvLessonMenu;

  public ShultePlayActivity_ViewBinding(ShultePlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShultePlayActivity_ViewBinding(final ShultePlayActivity target, View source) {
    this.target = target;

    View view;
    target.tvLessonTime = Utils.findRequiredViewAsType(source, R.id.tv_lesson_time, "field 'tvLessonTime'", TextView.class);
    target.flLessonTitle = Utils.findRequiredViewAsType(source, R.id.fl_lesson_title, "field 'flLessonTitle'", FrameLayout.class);
    target.tvLessonName = Utils.findRequiredViewAsType(source, R.id.tv_lesson_name, "field 'tvLessonName'", TextView.class);
    // A single findRequiredView call gives the view that is both cast into tvStart and given the
    // click listener, so the error text names the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    viewTvStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutPkResultUp = Utils.findRequiredViewAsType(source, R.id.layout_pk_result_up, "field 'layoutPkResultUp'", ShultePkResultView.class);
    target.layoutPkResultBottom = Utils.findRequiredViewAsType(source, R.id.layout_pk_result_bottom, "field 'layoutPkResultBottom'", ShultePkResultView.class);
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tvTimer'", TextView.class);
    target.tvTimerPkTop = Utils.findRequiredViewAsType(source, R.id.tv_timer_pk_top, "field 'tvTimerPkTop'", TextView.class);
    target.tv_timerPkButtom = Utils.findRequiredViewAsType(source, R.id.tv_timer_pk_buttom, "field 'tv_timerPkButtom'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvTsTips = Utils.findRequiredViewAsType(source, R.id.tv_ts_tips, "field 'tvTsTips'", TextView.class);
    target.llTimer = Utils.findRequiredViewAsType(source, R.id.ll_timer, "field 'llTimer'", LinearLayout.class);
    target.layoutGame = Utils.findRequiredViewAsType(source, R.id.layout_game, "field 'layoutGame'", LinearLayout.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", LinearLayout.class);
    target.layoutPkContent = Utils.findRequiredViewAsType(source, R.id.layout_pk_content, "field 'layoutPkContent'", LinearLayout.class);
    // Clicks here go to the same onViewClicked as tv_start.
    view = Utils.findRequiredView(source, R.id.iv_lesson_menu, "method 'onViewClicked'");
    viewIvLessonMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so this.target is cleared before the fields are nulled through the copy.
    ShultePlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLessonTime = null;
    target.flLessonTitle = null;
    target.tvLessonName = null;
    target.tvStart = null;
    target.layoutPkResultUp = null;
    target.layoutPkResultBottom = null;
    target.tvTimer = null;
    target.tvTimerPkTop = null;
    target.tv_timerPkButtom = null;
    target.tvCount = null;
    target.tvTips = null;
    target.tvTsTips = null;
    target.llTimer = null;
    target.layoutGame = null;
    target.layoutMain = null;
    target.layoutPkContent = null;

    // Listeners come off last, through the saved view references, since the fields are already
    // null.
    viewTvStart.setOnClickListener(null);
    viewTvStart = null;
    viewIvLessonMenu.setOnClickListener(null);
    viewIvLessonMenu = null;
  }
}
