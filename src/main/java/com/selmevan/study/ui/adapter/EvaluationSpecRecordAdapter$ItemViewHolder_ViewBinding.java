/*
 * Looks up each view that an EvaluationSpecRecordAdapter.ItemViewHolder needs by its resource id
 * in the row view, stores it in the holder's fields, and clears those fields again on unbind. The
 * constructor does every lookup at once, so a missing or wrongly typed view fails while the holder
 * is being built rather than later in onBindViewHolder.
 */
package com.selmevan.study.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class EvaluationSpecRecordAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which marks the binding as released.
   */
  private EvaluationSpecRecordAdapter.ItemViewHolder target;

  @UiThread
  public EvaluationSpecRecordAdapter$ItemViewHolder_ViewBinding(
      EvaluationSpecRecordAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted field name goes into that error message.
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.ivSexIcon = Utils.findRequiredViewAsType(source, R.id.iv_sex_icon, "field 'ivSexIcon'", ImageView.class);
    target.tvChildName = Utils.findRequiredViewAsType(source, R.id.tv_child_name, "field 'tvChildName'", TextView.class);
    target.tvAgeGradle = Utils.findRequiredViewAsType(source, R.id.tv_age_gradle, "field 'tvAgeGradle'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    target.tvLookSpecial = Utils.findRequiredViewAsType(source, R.id.tv_look_special, "field 'tvLookSpecial'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvScorePercent = Utils.findRequiredViewAsType(source, R.id.tv_score_percent, "field 'tvScorePercent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationSpecRecordAdapter.ItemViewHolder target = this.target;
    // A second unbind call fails fast here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSex = null;
    target.ivSexIcon = null;
    target.tvChildName = null;
    target.tvAgeGradle = null;
    target.tvUpdateTime = null;
    target.tvLookSpecial = null;
    target.tvTag = null;
    target.tvScore = null;
    target.tvScorePercent = null;
  }
}
