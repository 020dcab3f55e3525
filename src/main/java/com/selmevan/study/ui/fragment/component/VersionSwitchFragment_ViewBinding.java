/*
 * ButterKnife binding that assigns the fragment's two radio buttons and its radio group from the
 * inflated layout; it sets no click listeners. unbind nulls those fields and throws if it is
 * called a second time.
 */
package com.selmevan.study.ui.fragment.component;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class VersionSwitchFragment_ViewBinding implements Unbinder {
  private VersionSwitchFragment target;

  @UiThread
  public VersionSwitchFragment_ViewBinding(VersionSwitchFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type.
    target.rbUat = Utils.findRequiredViewAsType(source, R.id.rb_uat, "field 'rbUat'", RadioButton.class);
    target.rbFormal = Utils.findRequiredViewAsType(source, R.id.rb_formal, "field 'rbFormal'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VersionSwitchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbUat = null;
    target.rbFormal = null;
    target.radioGroup = null;
  }
}
