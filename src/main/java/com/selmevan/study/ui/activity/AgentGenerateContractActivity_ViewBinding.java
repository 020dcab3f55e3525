/*
 * Links the activity's annotated view fields and click handler to views in a given root, and
 * undoes that link in unbind. The constructor looks up each view by id and assigns it to the
 * matching field; a missing view, or one of the wrong type, makes the lookup fail. It then routes
 * two views' clicks to the activity's onClick and keeps references to those views so unbind can
 * detach their listeners.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;
import com.selmevan.study.widget.NoEmojiEditText;

public class AgentGenerateContractActivity_ViewBinding implements Unbinder {
  private AgentGenerateContractActivity target;

  /**
   * Holds the generate button, and the next field holds the address row, so unbind can clear their
   * listeners later.
   */
  private View view7f0906e2;

  private View view7f090356;

  /**
   * Uses the window's decor view as the root, so any id in the activity's content can be found.
   */
  public AgentGenerateContractActivity_ViewBinding(AgentGenerateContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgentGenerateContractActivity_ViewBinding(final AgentGenerateContractActivity target,
      View source) {
    this.target = target;

    View view;
    target.layoutPersonal = Utils.findRequiredViewAsType(source, R.id.layout_personal, "field 'layoutPersonal'", LinearLayout.class);
    target.layoutMechanism = Utils.findRequiredViewAsType(source, R.id.layout_mechanism, "field 'layoutMechanism'", LinearLayout.class);
    target.etPersonalName = Utils.findRequiredViewAsType(source, R.id.et_personal_name, "field 'etPersonalName'", NoEmojiEditText.class);
    target.etPersonalIdentityNo = Utils.findRequiredViewAsType(source, R.id.et_personal_identity_no, "field 'etPersonalIdentityNo'", NoEmojiEditText.class);
    target.etPersonalDomicile = Utils.findRequiredViewAsType(source, R.id.et_personal_domicile, "field 'etPersonalDomicile'", NoEmojiEditText.class);
    target.etPersonalPhone = Utils.findRequiredViewAsType(source, R.id.et_personal_phone, "field 'etPersonalPhone'", NoEmojiEditText.class);
    target.etMechanismName = Utils.findRequiredViewAsType(source, R.id.et_mechanism_name, "field 'etMechanismName'", NoEmojiEditText.class);
    target.etMechanismLegalName = Utils.findRequiredViewAsType(source, R.id.et_mechanism_legal_name, "field 'etMechanismLegalName'", NoEmojiEditText.class);
    target.etBusinessLicense = Utils.findRequiredViewAsType(source, R.id.et_business_license, "field 'etBusinessLicense'", NoEmojiEditText.class);
    target.tvMechanismProvince = Utils.findRequiredViewAsType(source, R.id.tv_mechanism_province, "field 'tvMechanismProvince'", TextView.class);
    target.etMechanismAddress = Utils.findRequiredViewAsType(source, R.id.et_mechanism_address, "field 'etMechanismAddress'", NoEmojiEditText.class);
    target.etMechanismPhone = Utils.findRequiredViewAsType(source, R.id.et_mechanism_phone, "field 'etMechanismPhone'", NoEmojiEditText.class);
    // The description string names the handler method in the error raised when the view is absent.
    view = Utils.findRequiredView(source, R.id.tv_generate_contract, "method 'onClick'");
    view7f0906e2 = view;
    // A debouncing listener cuts off rapid repeat clicks, so one quick double tap on generate does
    // not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The address row shares the same onClick, which tells the two views apart by id.
    view = Utils.findRequiredView(source, R.id.layout_mechanism_select_address, "method 'onClick'");
    view7f090356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Works once only: a second call finds target null and throws. It nulls every view field and
   * both click listeners, so neither side keeps holding the other.
   */
  @Override
  public void unbind() {
    AgentGenerateContractActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutPersonal = null;
    target.layoutMechanism = null;
    target.etPersonalName = null;
    target.etPersonalIdentityNo = null;
    target.etPersonalDomicile = null;
    target.etPersonalPhone = null;
    target.etMechanismName = null;
    target.etMechanismLegalName = null;
    target.etBusinessLicense = null;
    target.tvMechanismProvince = null;
    target.etMechanismAddress = null;
    target.etMechanismPhone = null;

    view7f0906e2.setOnClickListener(null);
    view7f0906e2 = null;
    view7f090356.setOnClickListener(null);
    view7f090356 = null;
  }
}
