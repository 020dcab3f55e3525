/*
 * Binds EvaluationNewFragment's views to its fields and routes clicks on the record entry and the
 * start button to onClick through debouncing listeners. The constructor does all the binding;
 * unbind clears the fields and listeners again and can succeed only once.
 */
package com.selmevan.study.ui.fragment.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class EvaluationNewFragment_ViewBinding implements Unbinder {
  private EvaluationNewFragment target;

  private View llEvaRecordView;

  private View startEvaluationBtnView;

  @UiThread
  public EvaluationNewFragment_ViewBinding(final EvaluationNewFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the layout has no view with that id or the view has the wrong
    // type.
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", RelativeLayout.class);
    target.startEvaluationTv = Utils.findRequiredViewAsType(source, R.id.start_evaluation_tv, "field 'startEvaluationTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_eva_record, "field 'llEvaRecord' and method 'onClick'");
    target.llEvaRecord = Utils.castView(view, R.id.ll_eva_record, "field 'llEvaRecord'", LinearLayout.class);
    llEvaRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The start button gets no field on the target; only its listener is attached, and the view is
    // kept here so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.start_evaluation_btn, "method 'onClick'");
    startEvaluationBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationNewFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutMain = null;
    target.startEvaluationTv = null;
    target.llEvaRecord = null;

    // Detaching the listeners stops later clicks from reaching a fragment whose views are cleared.
    llEvaRecordView.setOnClickListener(null);
    llEvaRecordView = null;
    startEvaluationBtnView.setOnClickListener(null);
    startEvaluationBtnView = null;
  }
}
