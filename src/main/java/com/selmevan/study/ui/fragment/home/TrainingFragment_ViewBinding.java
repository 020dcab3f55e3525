/*
 * Connects TrainingFragment to its inflated layout with ButterKnife, filling twelve view fields by
 * id. Three of them, tvLiveTimetable, llAddWechat and llBleState, also get debounced listeners
 * that all call the fragment's onClick. Construction needs every id present with the right class,
 * and unbind, allowed once, nulls the fields and detaches the three listeners.
 */
package com.selmevan.study.ui.fragment.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.selmevan.study.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TrainingFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its null value marks the bindings as cleared.
   */
  private TrainingFragment target;

  /**
   * These three views are kept here so that unbind can detach their listeners after the fragment's
   * fields are nulled.
   */
  private View viewLlAddWechat;

  private View viewLlBleState;

  private View viewTvLiveTimetable;

  public TrainingFragment_ViewBinding(final TrainingFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is missing or the class
    // does not match.
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", CoordinatorLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    // The field viewPager is bound to the id vp_item; a rename on either side must keep this
    // pairing.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_item, "field 'viewPager'", ViewPager.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBar'", AppBarLayout.class);
    target.tvTrain = Utils.findRequiredViewAsType(source, R.id.tv_train, "field 'tvTrain'", TextView.class);
    // The view is found once, cast for the field, stored for unbind and given the listener. The
    // description names both field and method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.tv_live_timetable, "field 'tvLiveTimetable' and method 'onClick'");
    // Cast to LinearLayout whatever the prefix suggests, so the layout must declare this id as a
    // LinearLayout or a subclass of it, or binding throws.
    target.tvLiveTimetable = Utils.castView(view, R.id.tv_live_timetable, "field 'tvLiveTimetable'", LinearLayout.class);
    viewTvLiveTimetable = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled. All three rows share onClick, which must tell them apart by the view it gets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_wechat, "field 'llAddWechat' and method 'onClick'");
    target.llAddWechat = Utils.castView(view, R.id.ll_add_wechat, "field 'llAddWechat'", LinearLayout.class);
    viewLlAddWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ble_state, "field 'llBleState' and method 'onClick'");
    target.llBleState = Utils.castView(view, R.id.ll_ble_state, "field 'llBleState'", LinearLayout.class);
    viewLlBleState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBleState = Utils.findRequiredViewAsType(source, R.id.tv_ble_state, "field 'tvBleState'", TextView.class);
    target.ivBleState = Utils.findRequiredViewAsType(source, R.id.iv_ble_state, "field 'ivBleState'", ImageView.class);
    target.layoutContactTeacher = Utils.findRequiredViewAsType(source, R.id.layout_contact_teacher, "field 'layoutContactTeacher'", FrameLayout.class);
    target.layoutTabHead = Utils.findRequiredViewAsType(source, R.id.layout_tab_head, "field 'layoutTabHead'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TrainingFragment target = this.target;
    // A second call throws, because target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutMain = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.appBar = null;
    target.tvTrain = null;
    target.tvLiveTimetable = null;
    target.llAddWechat = null;
    target.llBleState = null;
    target.tvBleState = null;
    target.ivBleState = null;
    target.layoutContactTeacher = null;
    target.layoutTabHead = null;

    // The saved views are used because the fragment's fields are already null. Each listener is
    // removed before its reference is dropped.
    viewLlAddWechat.setOnClickListener(null);
    viewLlAddWechat = null;
    viewLlBleState.setOnClickListener(null);
    viewLlBleState = null;
    viewTvLiveTimetable.setOnClickListener(null);
    viewTvLiveTimetable = null;
  }
}
