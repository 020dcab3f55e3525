/*
 * Binds the apply screen's views to the activity's fields and sends taps on eleven of those views
 * to its single onClick method. The constructor looks up each required view under the given root,
 * stores it on the activity and, for clickable views, keeps a private reference and attaches a
 * debouncing listener. unbind reverses this: it clears the twenty-seven activity fields, then
 * detaches and drops each listener reference, and it may run only once per binding.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;
import com.selmevan.study.widget.NoEmojiEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AgentApplyActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled and whose onClick receives taps; set to null by unbind, which
   * is how a second unbind is detected.
   */
  private AgentApplyActivity target;

  /**
   * This and the following view fields exist only so unbind can remove the click listener it
   * attached; the activity's own fields are cleared separately and some clickable views have no
   * activity field at all.
   */
  private View ivRightView;

  private View tvPersonalView;

  private View tvMechanismView;

  private View tvMechanismTimeView;

  private View rivPersonalUploadCodeView;

  private View rivPersonalDeleteView;

  private View rivMechanismUploadCodeView;

  private View rivMechanismDeleteView;

  private View layoutPersonalSelectAddressView;

  private View layoutMechanismSelectAddressView;

  private View tvSubmitApplyView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs, or the required lookups below find nothing and throw.
   */
  public AgentApplyActivity_ViewBinding(AgentApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any view under source may serve as the root; every lookup here is required, so a layout
   * missing one of these ids or holding a view of another type makes construction fail with a
   * message naming the field or method involved.
   */
  public AgentApplyActivity_ViewBinding(final AgentApplyActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error raised when the id is absent, so it names
    // both the field and the click method that depend on this view.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    // Casting checks the found view against ImageView and reports the field name if the layout
    // declares a different type.
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // Kept so unbind can later call setOnClickListener(null) on the same instance.
    ivRightView = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view routes to this same method with the tapped view, so the activity
        // must tell them apart by the view, typically its id; a new clickable view needs a
        // matching case there.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_personal, "field 'tvPersonal' and method 'onClick'");
    target.tvPersonal = Utils.castView(view, R.id.tv_personal, "field 'tvPersonal'", TextView.class);
    tvPersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mechanism, "field 'tvMechanism' and method 'onClick'");
    target.tvMechanism = Utils.castView(view, R.id.tv_mechanism, "field 'tvMechanism'", TextView.class);
    tvMechanismView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Display-only views and input fields are bound without listeners, so unbind only has to null
    // them on the activity.
    target.tvPersonalProvince = Utils.findRequiredViewAsType(source, R.id.tv_personal_province, "field 'tvPersonalProvince'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.layoutApplyGradle = Utils.findRequiredViewAsType(source, R.id.layout_apply_gradle, "field 'layoutApplyGradle'", TagFlowLayout.class);
    target.layoutPersonal = Utils.findRequiredViewAsType(source, R.id.layout_personal, "field 'layoutPersonal'", LinearLayout.class);
    target.layoutMechanism = Utils.findRequiredViewAsType(source, R.id.layout_mechanism, "field 'layoutMechanism'", LinearLayout.class);
    // Input fields are cast to NoEmojiEditText, so the layout must declare that class for these
    // ids, not a plain EditText.
    target.etPersonalName = Utils.findRequiredViewAsType(source, R.id.et_personal_name, "field 'etPersonalName'", NoEmojiEditText.class);
    target.etPersonalPhone = Utils.findRequiredViewAsType(source, R.id.et_personal_phone, "field 'etPersonalPhone'", NoEmojiEditText.class);
    target.etPersonalEmail = Utils.findRequiredViewAsType(source, R.id.et_personal_email, "field 'etPersonalEmail'", NoEmojiEditText.class);
    target.etMechanismName = Utils.findRequiredViewAsType(source, R.id.et_mechanism_name, "field 'etMechanismName'", NoEmojiEditText.class);
    target.etMechanismMain = Utils.findRequiredViewAsType(source, R.id.et_mechanism_main, "field 'etMechanismMain'", NoEmojiEditText.class);
    target.etMechanismAddress = Utils.findRequiredViewAsType(source, R.id.et_mechanism_address, "field 'etMechanismAddress'", NoEmojiEditText.class);
    target.etMechanismPersonName = Utils.findRequiredViewAsType(source, R.id.et_mechanism_person_name, "field 'etMechanismPersonName'", NoEmojiEditText.class);
    target.etMechanismPhone = Utils.findRequiredViewAsType(source, R.id.et_mechanism_phone, "field 'etMechanismPhone'", NoEmojiEditText.class);
    // The mechanism time view is both an activity field and a click target, unlike the province
    // text views bound just above it.
    view = Utils.findRequiredView(source, R.id.tv_mechanism_time, "field 'tvMechanismTime' and method 'onClick'");
    target.tvMechanismTime = Utils.castView(view, R.id.tv_mechanism_time, "field 'tvMechanismTime'", TextView.class);
    tvMechanismTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etPersonalInvitationCode = Utils.findRequiredViewAsType(source, R.id.et_personal_invitation_code, "field 'etPersonalInvitationCode'", NoEmojiEditText.class);
    target.etPersonalAddress = Utils.findRequiredViewAsType(source, R.id.et_personal_address, "field 'etPersonalAddress'", NoEmojiEditText.class);
    target.tvMechanismProvince = Utils.findRequiredViewAsType(source, R.id.tv_mechanism_province, "field 'tvMechanismProvince'", TextView.class);
    target.etPersonalWechat = Utils.findRequiredViewAsType(source, R.id.et_personal_wechat, "field 'etPersonalWechat'", NoEmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.riv_personal_upload_code, "field 'rivPersonalUploadCode' and method 'onClick'");
    target.rivPersonalUploadCode = Utils.castView(view, R.id.riv_personal_upload_code, "field 'rivPersonalUploadCode'", ResizableImageView.class);
    rivPersonalUploadCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.riv_personal_delete, "field 'rivPersonalDelete' and method 'onClick'");
    target.rivPersonalDelete = Utils.castView(view, R.id.riv_personal_delete, "field 'rivPersonalDelete'", ResizableImageView.class);
    rivPersonalDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etMechanismWechat = Utils.findRequiredViewAsType(source, R.id.et_mechanism_wechat, "field 'etMechanismWechat'", NoEmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.riv_mechanism_upload_code, "field 'rivMechanismUploadCode' and method 'onClick'");
    target.rivMechanismUploadCode = Utils.castView(view, R.id.riv_mechanism_upload_code, "field 'rivMechanismUploadCode'", ResizableImageView.class);
    rivMechanismUploadCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.riv_mechanism_delete, "field 'rivMechanismDelete' and method 'onClick'");
    target.rivMechanismDelete = Utils.castView(view, R.id.riv_mechanism_delete, "field 'rivMechanismDelete'", ResizableImageView.class);
    rivMechanismDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etMechanismInvitationCode = Utils.findRequiredViewAsType(source, R.id.et_mechanism_invitation_code, "field 'etMechanismInvitationCode'", NoEmojiEditText.class);
    // The address-selection layouts and the submit button are looked up only for their click
    // listener; the activity gets no field for them, so the description mentions only the method.
    view = Utils.findRequiredView(source, R.id.layout_personal_select_address, "method 'onClick'");
    layoutPersonalSelectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_mechanism_select_address, "method 'onClick'");
    layoutMechanismSelectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_apply, "method 'onClick'");
    tvSubmitApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Must be called once the views are no longer used, so the activity stops holding its view
   * hierarchy and the views stop holding listeners that reference the activity.
   */
  @Override
  public void unbind() {
    AgentApplyActivity target = this.target;
    // A second call finds target already null and throws instead of silently repeating the
    // clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so a failure part way still marks this binding as used.
    this.target = null;

    // Uses the local copy of target, since the field was nulled just above; nulls all twenty-seven
    // activity fields set in the constructor.
    target.ivRight = null;
    target.tvPersonal = null;
    target.tvMechanism = null;
    target.tvPersonalProvince = null;
    target.tvTips = null;
    target.layoutApplyGradle = null;
    target.layoutPersonal = null;
    target.layoutMechanism = null;
    target.etPersonalName = null;
    target.etPersonalPhone = null;
    target.etPersonalEmail = null;
    target.etMechanismName = null;
    target.etMechanismMain = null;
    target.etMechanismAddress = null;
    target.etMechanismPersonName = null;
    target.etMechanismPhone = null;
    target.tvMechanismTime = null;
    target.etPersonalInvitationCode = null;
    target.etPersonalAddress = null;
    target.tvMechanismProvince = null;
    target.etPersonalWechat = null;
    target.rivPersonalUploadCode = null;
    target.rivPersonalDelete = null;
    target.etMechanismWechat = null;
    target.rivMechanismUploadCode = null;
    target.rivMechanismDelete = null;
    target.etMechanismInvitationCode = null;

    // Detaching each listener before dropping the reference breaks the path from the view back to
    // the activity; eleven views are handled, matching the eleven listeners attached in the
    // constructor.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    tvPersonalView.setOnClickListener(null);
    tvPersonalView = null;
    tvMechanismView.setOnClickListener(null);
    tvMechanismView = null;
    tvMechanismTimeView.setOnClickListener(null);
    tvMechanismTimeView = null;
    rivPersonalUploadCodeView.setOnClickListener(null);
    rivPersonalUploadCodeView = null;
    rivPersonalDeleteView.setOnClickListener(null);
    rivPersonalDeleteView = null;
    rivMechanismUploadCodeView.setOnClickListener(null);
    rivMechanismUploadCodeView = null;
    rivMechanismDeleteView.setOnClickListener(null);
    rivMechanismDeleteView = null;
    layoutPersonalSelectAddressView.setOnClickListener(null);
    layoutPersonalSelectAddressView = null;
    layoutMechanismSelectAddressView.setOnClickListener(null);
    layoutMechanismSelectAddressView = null;
    // The submit button is the last listener attached in the constructor and the last one removed
    // here.
    tvSubmitApplyView.setOnClickListener(null);
    tvSubmitApplyView = null;
  }
}
