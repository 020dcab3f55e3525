/*
 * Connects RobotActivity to its layout. The constructor puts the header's right-hand text, the
 * chat list and the question input into the activity's fields. Clicks on tv_right, tv_send and
 * middle_layout all go to one onClick, which tells them apart by id. unbind nulls those fields and
 * detaches all three listeners, and may run only once.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;
import com.selmevan.study.widget.NoEmojiEditText;

public class RobotActivity_ViewBinding implements Unbinder {
  private RobotActivity target;

  /**
   * The clicked views are kept here because tv_send and middle_layout have no activity field, and
   * unbind needs all three to remove their listeners.
   */
  private View tvRightView;

  private View tvSendView;

  private View middleLayoutView;

  public RobotActivity_ViewBinding(RobotActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RobotActivity_ViewBinding(final RobotActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous dispatch's
    // re-enable, posted to the main thread, has run, so near-simultaneous taps fire onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvRobot = Utils.findRequiredViewAsType(source, R.id.rv_robot, "field 'rvRobot'", RecyclerView.class);
    target.etQuestion = Utils.findRequiredViewAsType(source, R.id.et_question, "field 'etQuestion'", NoEmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onClick'");
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.middle_layout, "method 'onClick'");
    middleLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RobotActivity target = this.target;
    // Nulling target first makes a repeated unbind throw instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.rvRobot = null;
    target.etQuestion = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    middleLayoutView.setOnClickListener(null);
    middleLayoutView = null;
  }
}
