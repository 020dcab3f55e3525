/*
 * Binds CreditResultActivity's icon, two text views and two buttons from its layout, and routes
 * both button taps to onViewClicked. The button views are also kept in their own fields, so unbind
 * can detach their listeners after the activity fields are nulled.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class CreditResultActivity_ViewBinding implements Unbinder {
  private CreditResultActivity target;

  private View btnLeftView;

  private View btnRightView;

  public CreditResultActivity_ViewBinding(CreditResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreditResultActivity_ViewBinding(final CreditResultActivity target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    View view;
    // The view is looked up once, stored as the typed field and given the click listener, so a
    // missing button fails with a message naming both the field and the method.
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", TextView.class);
    btnLeftView = view;
    // ButterKnife's debouncing listener ignores repeated taps in quick succession, then forwards
    // the view to onViewClicked, which tells the two buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onViewClicked'");
    target.btnRight = Utils.castView(view, R.id.btn_right, "field 'btnRight'", TextView.class);
    btnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CreditResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTips = null;
    target.tvContent = null;
    target.btnLeft = null;
    target.btnRight = null;

    // Removing the listeners stops the anonymous listeners, which capture the activity, from
    // keeping it reachable through the buttons after unbind.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    btnRightView.setOnClickListener(null);
    btnRightView = null;
  }
}
