/*
 * Binds AgentSeeDataPop's views and confirm handler to the inflated popup layout and clears them
 * again on unbind. The constructor resolves every field of both the personal and mechanism
 * sections before attaching the click listener. A layout missing any of these ids therefore fails
 * at bind time, not later when a branch of init runs. Clicks on tv_confirm go through a debouncing
 * listener to target.onClick, and view2131297936 holds that view so unbind can remove the
 * listener.
 */
package com.selmevan.study.widget.pop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;

public class AgentSeeDataPop_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private AgentSeeDataPop target;

  /**
   * Kept only so unbind can detach the click listener from the tv_confirm view.
   */
  private View view2131297936;

  public AgentSeeDataPop_ViewBinding(final AgentSeeDataPop target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view is
    // not of the given class; the quoted description names the field in that message.
    target.layoutPersonal = Utils.findRequiredViewAsType(source, R.id.layout_personal, "field 'layoutPersonal'", LinearLayout.class);
    target.layoutMechanism = Utils.findRequiredViewAsType(source, R.id.layout_mechanism, "field 'layoutMechanism'", LinearLayout.class);
    target.tvApplyGradle = Utils.findRequiredViewAsType(source, R.id.tv_apply_gradle, "field 'tvApplyGradle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.layoutInvitationCode = Utils.findRequiredViewAsType(source, R.id.layout_invitation_code, "field 'layoutInvitationCode'", LinearLayout.class);
    target.tvInvitationCode = Utils.findRequiredViewAsType(source, R.id.tv_invitation_code, "field 'tvInvitationCode'", TextView.class);
    target.layoutEmail = Utils.findRequiredViewAsType(source, R.id.layout_email, "field 'layoutEmail'", LinearLayout.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.layoutAddress = Utils.findRequiredViewAsType(source, R.id.layout_address, "field 'layoutAddress'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    // The QR image fields are bound as ResizableImageView, so the layout must use that class for
    // these ids.
    target.rivWechatCode = Utils.findRequiredViewAsType(source, R.id.riv_wechat_code, "field 'rivWechatCode'", ResizableImageView.class);
    target.tvMechanismApplyGradle = Utils.findRequiredViewAsType(source, R.id.tv_mechanism_apply_gradle, "field 'tvMechanismApplyGradle'", TextView.class);
    target.tvMechanismName = Utils.findRequiredViewAsType(source, R.id.tv_mechanism_name, "field 'tvMechanismName'", TextView.class);
    target.tvMechanismDate = Utils.findRequiredViewAsType(source, R.id.tv_mechanism_date, "field 'tvMechanismDate'", TextView.class);
    target.tvMechanismMain = Utils.findRequiredViewAsType(source, R.id.tv_mechanism_main, "field 'tvMechanismMain'", TextView.class);
    target.tvMechanismAddress = Utils.findRequiredViewAsType(source, R.id.tv_mechanism_address, "field 'tvMechanismAddress'", TextView.class);
    target.tvMechanismPersonName = Utils.findRequiredViewAsType(source, R.id.tv_mechanism_person_name, "field 'tvMechanismPersonName'", TextView.class);
    target.tvMechanismPhone = Utils.findRequiredViewAsType(source, R.id.tv_mechanism_phone, "field 'tvMechanismPhone'", TextView.class);
    target.tvMechanismWechat = Utils.findRequiredViewAsType(source, R.id.tv_mechanism_wechat, "field 'tvMechanismWechat'", TextView.class);
    target.rivMechanismWechatCode = Utils.findRequiredViewAsType(source, R.id.riv_mechanism_wechat_code, "field 'rivMechanismWechatCode'", ResizableImageView.class);
    target.layoutMechanismInvitationCode = Utils.findRequiredViewAsType(source, R.id.layout_mechanism_invitation_code, "field 'layoutMechanismInvitationCode'", LinearLayout.class);
    target.tvMechanismInvitationCode = Utils.findRequiredViewAsType(source, R.id.tv_mechanism_invitation_code, "field 'tvMechanismInvitationCode'", TextView.class);
    // The untyped lookup suffices here because only a plain View is needed to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    view2131297936 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // fast double tap reaches onClick, and thus dismiss, once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AgentSeeDataPop target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so that the check above catches any later call.
    this.target = null;

    // Nulling each field lets the popup drop its references to the views.
    target.layoutPersonal = null;
    target.layoutMechanism = null;
    target.tvApplyGradle = null;
    target.tvName = null;
    target.tvPhone = null;
    target.layoutInvitationCode = null;
    target.tvInvitationCode = null;
    target.layoutEmail = null;
    target.tvEmail = null;
    target.layoutAddress = null;
    target.tvAddress = null;
    target.tvWechat = null;
    target.rivWechatCode = null;
    target.tvMechanismApplyGradle = null;
    target.tvMechanismName = null;
    target.tvMechanismDate = null;
    target.tvMechanismMain = null;
    target.tvMechanismAddress = null;
    target.tvMechanismPersonName = null;
    target.tvMechanismPhone = null;
    target.tvMechanismWechat = null;
    target.rivMechanismWechatCode = null;
    target.layoutMechanismInvitationCode = null;
    target.tvMechanismInvitationCode = null;

    // Removing the listener cuts the link from the tv_confirm view back to target.
    view2131297936.setOnClickListener(null);
    view2131297936 = null;
  }
}
