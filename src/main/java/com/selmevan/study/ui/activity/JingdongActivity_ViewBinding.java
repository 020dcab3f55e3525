/*
 * Connects JingdongActivity's layout views to its fields and its click handler. The constructor
 * looks up three NoEmojiEditText inputs and five TextViews by id. It also hooks four clickable
 * views, tv_rush_buy and the three riv_*_exchange views, to target.onClick through debouncing
 * listeners. Each clickable view is kept in its own field so unbind, which may run only once, can
 * detach those listeners and drop every reference to the activity.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;
import com.selmevan.study.widget.NoEmojiEditText;

public class JingdongActivity_ViewBinding implements Unbinder {
  private JingdongActivity target;

  private View view2131298052;

  private View view2131297966;

  private View view2131297950;

  private View view2131298048;

  /**
   * Uses the window's decor view as the search root, so every bound id must exist somewhere in the
   * activity's window.
   */
  @UiThread
  public JingdongActivity_ViewBinding(JingdongActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JingdongActivity_ViewBinding(final JingdongActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.etExperienceExchangeCode = Utils.findRequiredViewAsType(source, R.id.et_experience_exchange_code, "field 'etExperienceExchangeCode'", NoEmojiEditText.class);
    target.etEvaluationExchangeCode = Utils.findRequiredViewAsType(source, R.id.et_evaluation_exchange_code, "field 'etEvaluationExchangeCode'", NoEmojiEditText.class);
    target.etExperienceComplexExchangeCode = Utils.findRequiredViewAsType(source, R.id.et_experience_complex_exchange_code, "field 'etExperienceComplexExchangeCode'", NoEmojiEditText.class);
    target.tvExperience = Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'tvExperience'", TextView.class);
    target.tvEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_evaluation, "field 'tvEvaluation'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    // tv_rush_buy is found once and used both as the tvRushBuy field and as a click source, which
    // is why its error text names both.
    view = Utils.findRequiredView(source, R.id.tv_rush_buy, "field 'tvRushBuy' and method 'onClick'");
    target.tvRushBuy = Utils.castView(view, R.id.tv_rush_buy, "field 'tvRushBuy'", TextView.class);
    view2131298052 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession and hands the
    // accepted click to doClick. All four views call the same target.onClick with the clicked
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.riv_experience_exchange, "method 'onClick'");
    view2131297966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.riv_evaluation_exchange, "method 'onClick'");
    view2131297950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.riv_experience_complex_exchange, "method 'onClick'");
    view2131298048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JingdongActivity target = this.target;
    // A second unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etExperienceExchangeCode = null;
    target.etEvaluationExchangeCode = null;
    target.etExperienceComplexExchangeCode = null;
    target.tvExperience = null;
    target.tvEvaluation = null;
    target.tvPayMoney = null;
    target.tvOriginalPrice = null;
    target.tvRushBuy = null;

    // Listeners are removed before the views are released, so the views stop holding anonymous
    // listeners that capture the activity.
    view2131298052.setOnClickListener(null);
    view2131298052 = null;
    view2131297966.setOnClickListener(null);
    view2131297966 = null;
    view2131297950.setOnClickListener(null);
    view2131297950 = null;
    view2131298048.setOnClickListener(null);
    view2131298048 = null;
  }
}
