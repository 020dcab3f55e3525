/*
 * Binds the views of AddOrEditAddressActivity from a root view and routes clicks on tv_right,
 * tv_delete, tv_province and layout_main_flag to its onClick through DebouncingOnClickListener.
 * The constructor keeps each clicked view in a view7f... field so that unbind can detach its
 * listener later. unbind nulls the activity's view fields and these references, and it may run
 * only once per binding.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;
import com.selmevan.study.widget.NoEmojiEditText;

public class AddOrEditAddressActivity_ViewBinding implements Unbinder {
  private AddOrEditAddressActivity target;

  private View view7f0906bb;

  private View view7f090753;

  private View view7f090353;

  private View view7f090768;

  /**
   * Uses the window's decor view as the root, so the content view must already be set for the
   * lookups to find the views.
   */
  public AddOrEditAddressActivity_ViewBinding(AddOrEditAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddOrEditAddressActivity_ViewBinding(final AddOrEditAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view7f090768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", NoEmojiEditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", NoEmojiEditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", NoEmojiEditText.class);
    target.ivMainFlag = Utils.findRequiredViewAsType(source, R.id.iv_main_flag, "field 'ivMainFlag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    view7f0906bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_province, "field 'tvProvince' and method 'onClick'");
    target.tvProvince = Utils.castView(view, R.id.tv_province, "field 'tvProvince'", TextView.class);
    view7f090753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // layout_main_flag has no field on the activity; only its click is bound, and the view is kept
    // so unbind can clear the listener.
    view = Utils.findRequiredView(source, R.id.layout_main_flag, "method 'onClick'");
    view7f090353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddOrEditAddressActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.etName = null;
    target.etPhone = null;
    target.etAddress = null;
    target.ivMainFlag = null;
    target.tvDelete = null;
    target.tvProvince = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners.
    view7f090768.setOnClickListener(null);
    view7f090768 = null;
    view7f0906bb.setOnClickListener(null);
    view7f0906bb = null;
    view7f090753.setOnClickListener(null);
    view7f090753 = null;
    view7f090353.setOnClickListener(null);
    view7f090353 = null;
  }
}
