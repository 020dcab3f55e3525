/*
 * ButterKnife binder that assigns the activity's countdown text and its two grid views by id. The
 * one-argument constructor searches the window's decor view, and findRequiredViewAsType fails if
 * an id is missing or has another type. unbind clears the three fields and the target, so a second
 * call throws IllegalStateException.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class CountingStarsActivity_ViewBinding implements Unbinder {
  private CountingStarsActivity target;

  public CountingStarsActivity_ViewBinding(CountingStarsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CountingStarsActivity_ViewBinding(CountingStarsActivity target, View source) {
    this.target = target;

    target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
    target.rvStars = Utils.findRequiredViewAsType(source, R.id.rv_stars, "field 'rvStars'", RecyclerView.class);
    target.rvAnswer = Utils.findRequiredViewAsType(source, R.id.rv_answer, "field 'rvAnswer'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CountingStarsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountdown = null;
    target.rvStars = null;
    target.rvAnswer = null;
  }
}
