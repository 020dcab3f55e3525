/*
 * Binds the nine views of one evaluation record row from the given view into the holder's fields:
 * the two sex images, the name, age and grade, update time, report link, tag, score and score
 * percentage. Unbind nulls them again.
 */
package com.selmevan.study.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class EvaluationRecordAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private EvaluationRecordAdapter.ItemViewHolder target;

  public EvaluationRecordAdapter$ItemViewHolder_ViewBinding(EvaluationRecordAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Every lookup is required and typed, so a row layout without one of these ids, or with a view
    // of another class there, throws naming the field.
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
  public void unbind() {
    EvaluationRecordAdapter.ItemViewHolder target = this.target;
    // The target is dropped before the fields are cleared, so a second unbind call throws rather
    // than repeating the work.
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
