/*
 * Binds SensoryTrainVideoActivity's fields to views in its layout and sends clicks on six views to
 * the activity's single onViewClicked handler. The constructor looks up each id under the given
 * source root and casts the view to the field's type. For each clickable view it keeps the view
 * and attaches a debouncing listener. unbind reverses this: it nulls the activity's fields and
 * detaches those listeners. It can run only once per binding instance.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;
import com.selmevan.study.widget.CountDownView;
import com.selmevan.study.widget.SensoryProgressView;
import com.selmevan.study.widget.video.SensoryControlVideo;

public class SensoryTrainVideoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; cleared by unbind so that a second unbind is detected.
   */
  private SensoryTrainVideoActivity target;

  /**
   * The click-target views are kept only so unbind can remove their listeners. iv_btn_back and
   * iv_video_check are stored this way even though the activity gets no field for them.
   */
  private View view7f09028d;

  private View view7f09028f;

  private View view7f09028e;

  private View view7f090291;

  private View view7f09028c;

  private View view7f0902f6;

  public SensoryTrainVideoActivity_ViewBinding(SensoryTrainVideoActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's window once its layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public SensoryTrainVideoActivity_ViewBinding(final SensoryTrainVideoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field description, if the id is absent or
    // the view is of another type. Removing or retyping one of these ids in the layout therefore
    // breaks binding when the screen opens.
    target.viewCountDown = Utils.findRequiredViewAsType(source, R.id.view_count_down, "field 'viewCountDown'", CountDownView.class);
    target.groupButton = Utils.findRequiredViewAsType(source, R.id.group_button, "field 'groupButton'", Group.class);
    // The view is looked up once and used twice: cast for the ivBtnGo field and stored for
    // listener removal. The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.iv_btn_go, "field 'ivBtnGo' and method 'onViewClicked'");
    target.ivBtnGo = Utils.castView(view, R.id.iv_btn_go, "field 'ivBtnGo'", ImageView.class);
    view7f09028d = view;
    // DebouncingOnClickListener debounces rapid repeat clicks, so a double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All six listeners call the same method, so onViewClicked has to branch on the clicked
        // view's id.
        target.onViewClicked(clicked);
      }
    });
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", SensoryControlVideo.class);
    target.ivAnim = Utils.findRequiredViewAsType(source, R.id.iv_anim, "field 'ivAnim'", ImageView.class);
    target.tvSubProgress = Utils.findRequiredViewAsType(source, R.id.tv_sub_progress, "field 'tvSubProgress'", TextView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_play, "field 'ivBtnPlay' and method 'onViewClicked'");
    target.ivBtnPlay = Utils.castView(view, R.id.iv_btn_play, "field 'ivBtnPlay'", ImageView.class);
    view7f09028f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_btn_left, "field 'ivBtnLeft' and method 'onViewClicked'");
    target.ivBtnLeft = Utils.castView(view, R.id.iv_btn_left, "field 'ivBtnLeft'", ImageView.class);
    view7f09028e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_btn_right, "field 'ivBtnRight' and method 'onViewClicked'");
    target.ivBtnRight = Utils.castView(view, R.id.iv_btn_right, "field 'ivBtnRight'", ImageView.class);
    view7f090291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", SensoryProgressView.class);
    // Only a click handler is bound here, with no field; the view is stored in view7f09028c solely
    // so unbind can clear it.
    view = Utils.findRequiredView(source, R.id.iv_btn_back, "method 'onViewClicked'");
    view7f09028c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video_check, "method 'onViewClicked'");
    view7f0902f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SensoryTrainVideoActivity target = this.target;
    // A second unbind throws instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields read null, so code that runs after unbind must not
    // touch them.
    target.viewCountDown = null;
    target.groupButton = null;
    target.ivBtnGo = null;
    target.videoPlayer = null;
    target.ivAnim = null;
    target.tvSubProgress = null;
    target.tvProgress = null;
    target.ivBtnPlay = null;
    target.ivBtnLeft = null;
    target.ivBtnRight = null;
    target.progressView = null;

    // Listeners are cleared through the stored views because the activity holds no field for two
    // of them.
    view7f09028d.setOnClickListener(null);
    view7f09028d = null;
    view7f09028f.setOnClickListener(null);
    view7f09028f = null;
    view7f09028e.setOnClickListener(null);
    view7f09028e = null;
    view7f090291.setOnClickListener(null);
    view7f090291 = null;
    view7f09028c.setOnClickListener(null);
    view7f09028c = null;
    view7f0902f6.setOnClickListener(null);
    view7f0902f6 = null;
  }
}
