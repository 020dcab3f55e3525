/*
 * A guide component for the guideview library that supplies an inflated layout, a fixed anchor and
 * fit position, and zero offsets.
 */
package com.selmevan.study.widget;

import android.view.LayoutInflater;
import android.view.View;

import com.binioter.guideview.Component;
import com.selmevan.study.R;

/**
 * 训练营学习包的新手引导
 */
public class TrainGuidePackComponent implements Component {

  @Override
  public View getView(LayoutInflater inflater) {
    // Inflated with no parent, so the layout root's own layout parameters are not applied.
    return inflater.inflate(R.layout.view_guide_train_pack, null);
  }

  @Override
  public int getAnchor() {
    return 5;
  }

  @Override
  public int getFitPosition() {
    return 32;
  }

  @Override
  public int getXOffset() {
    return 0;
  }

  @Override
  public int getYOffset() {
    return 0;
  }
}
