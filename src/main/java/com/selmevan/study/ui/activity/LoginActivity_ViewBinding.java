/*
 * Connects LoginActivity's annotated fields and its onClick method to the views of a layout. The
 * constructor looks up each required view in the source view and stores it in the activity. For
 * the five clickable views it installs a debouncing listener that forwards to onClick, and it
 * keeps each of those views in its own field. unbind reverses this by clearing the activity's
 * fields and the listeners, and it may run only once.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; it also marks that the bindings were cleared.
   */
  private LoginActivity target;

  private View view2131298247;

  private View view2131298061;

  private View view2131298244;

  private View view2131297927;

  private View view2131298016;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Given only an activity, the window's decor view is the root searched for views.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field, when the id is missing or has the wrong type, so
    // a layout change fails at bind time rather than as a later null.
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", ConstraintLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    // A view that has both a field and a click handler is found once, cast for the field and then
    // given the listener.
    view = Utils.findRequiredView(source, R.id.tv_verification_code, "field 'tvVerificationCode' and method 'onClick'");
    target.tvVerificationCode = Utils.castView(view, R.id.tv_verification_code, "field 'tvVerificationCode'", TextView.class);
    view2131298247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewPhone = Utils.findRequiredView(source, R.id.view_phone, "field 'viewPhone'");
    target.viewCaptcha = Utils.findRequiredView(source, R.id.view_captcha, "field 'viewCaptcha'");
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    view2131298061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three agreement links have no field in the activity, so only their listener is
    // installed; the view is kept here so unbind can remove it.
    view = Utils.findRequiredView(source, R.id.tv_userrule, "method 'onClick'");
    view2131298244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_childprivacy, "method 'onClick'");
    view2131297927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_focusprivacy, "method 'onClick'");
    view2131298016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutMain = null;
    target.etPhone = null;
    target.etVerificationCode = null;
    target.tvVerificationCode = null;
    target.viewPhone = null;
    target.viewCaptcha = null;
    target.tvLogin = null;

    // Removing the listeners drops these views' references, through the listeners, to the
    // activity.
    view2131298247.setOnClickListener(null);
    view2131298247 = null;
    view2131298061.setOnClickListener(null);
    view2131298061 = null;
    view2131298244.setOnClickListener(null);
    view2131298244 = null;
    view2131297927.setOnClickListener(null);
    view2131297927 = null;
    view2131298016.setOnClickListener(null);
    view2131298016 = null;
  }
}
