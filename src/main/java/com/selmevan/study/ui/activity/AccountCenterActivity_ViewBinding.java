/*
 * Wires an AccountCenterActivity to its layout through ButterKnife. The constructor finds each
 * view by id, casts it and stores it in the activity's fields. It also hooks thirteen clickable
 * views to the activity's single onClick(View), so that method has to tell them apart by the view
 * it receives. Each clickable view is also kept in a field of this class so that unbind can detach
 * its listener, including tv_see_data and ll_see_details, which have no field on the activity.
 * Binding must happen after the layout is set, unbind may run only once, and after it the
 * activity's view fields are null.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;

public class AccountCenterActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. The constructor sets it and unbind clears it, and unbind's null check on
   * this field is what rejects a second unbind call.
   */
  private AccountCenterActivity target;

  /**
   * Kept only so unbind can remove the click listener from the address button. Each View field
   * below serves the same purpose for its own clickable view.
   */
  private View addressView;

  private View recordView;

  private View inviteExperienceView;

  private View inviteAgentView;

  private View generateContractView;

  private View seeContractView;

  private View seeAccountView;

  private View uploadView;

  private View agentCopyView;

  private View inviteAgentRegisterView;

  private View inviteBuyClassView;

  private View seeDataView;

  private View seeDetailsView;

  /**
   * Uses the window's decor view as the search root, so every id looked up below must be somewhere
   * in the activity's content.
   */
  public AccountCenterActivity_ViewBinding(AccountCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is stored before any lookup. The source may be any view whose subtree holds all
   * these ids. A missing id or a view of the wrong class makes the lookup throw with the quoted
   * field description, so dropping or retyping one of these views in the layout fails at bind time
   * rather than later.
   */
  public AccountCenterActivity_ViewBinding(AccountCenterActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. It holds the found view long enough to cast it into the
    // activity field, keep it for unbind and attach the listener.
    View view;
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_Layout, "field 'appBarLayout'", AppBarLayout.class);
    // Clickable views use findRequiredView followed by castView instead of findRequiredViewAsType,
    // because the raw View is needed both for the listener and for the field kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_btn_address, "field 'ivBtnAddress' and method 'onClick'");
    target.ivBtnAddress = Utils.castView(view, R.id.iv_btn_address, "field 'ivBtnAddress'", ResizableImageView.class);
    addressView = view;
    // DebouncingOnClickListener drops a repeat tap that comes in quick succession, so a double tap
    // reaches onClick once. The same wrapper is used for every clickable view here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_btn_record, "field 'ivBtnRecord' and method 'onClick'");
    target.ivBtnRecord = Utils.castView(view, R.id.iv_btn_record, "field 'ivBtnRecord'", ResizableImageView.class);
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain views use findRequiredViewAsType, which finds and casts in one step.
    // layout_c2c_exp_tab and layout_b2b_tab are bound as FrameLayout, but layout_c2c_tab is a
    // LinearLayout, so changing a container's type in the layout means changing the class here as
    // well.
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", LinearLayout.class);
    target.layoutC2CTab = Utils.findRequiredViewAsType(source, R.id.layout_c2c_tab, "field 'layoutC2CTab'", LinearLayout.class);
    target.layoutC2CExpTab = Utils.findRequiredViewAsType(source, R.id.layout_c2c_exp_tab, "field 'layoutC2CExpTab'", FrameLayout.class);
    target.layoutB2BTab = Utils.findRequiredViewAsType(source, R.id.layout_b2b_tab, "field 'layoutB2BTab'", FrameLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.layoutNoAgent = Utils.findRequiredViewAsType(source, R.id.layout_no_agent, "field 'layoutNoAgent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_invite_experience, "field 'tvInviteExperience' and method 'onClick'");
    target.tvInviteExperience = Utils.castView(view, R.id.tv_invite_experience, "field 'tvInviteExperience'", TextView.class);
    inviteExperienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite_agent, "field 'tvInviteAgent' and method 'onClick'");
    target.tvInviteAgent = Utils.castView(view, R.id.tv_invite_agent, "field 'tvInviteAgent'", TextView.class);
    inviteAgentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The agent-progress steps each bind an image (riv_progress_*) and a label (tv_progress_*) for
    // contract, transfer, finance and join. Every one of these views must exist in the layout even
    // when the section is not shown, or the lookup throws.
    target.layoutAgentSchedule = Utils.findRequiredViewAsType(source, R.id.layout_agent_schedule, "field 'layoutAgentSchedule'", LinearLayout.class);
    target.rivProgressContract = Utils.findRequiredViewAsType(source, R.id.riv_progress_contract, "field 'rivProgressContract'", ResizableImageView.class);
    target.rivProgressTransfer = Utils.findRequiredViewAsType(source, R.id.riv_progress_transfer, "field 'rivProgressTransfer'", ResizableImageView.class);
    target.rivProgressFinance = Utils.findRequiredViewAsType(source, R.id.riv_progress_finance, "field 'rivProgressFinance'", ResizableImageView.class);
    target.rivProgressJoin = Utils.findRequiredViewAsType(source, R.id.riv_progress_join, "field 'rivProgressJoin'", ResizableImageView.class);
    target.tvProgressContract = Utils.findRequiredViewAsType(source, R.id.tv_progress_contract, "field 'tvProgressContract'", TextView.class);
    target.tvProgressTransfer = Utils.findRequiredViewAsType(source, R.id.tv_progress_transfer, "field 'tvProgressTransfer'", TextView.class);
    target.tvProgressFinance = Utils.findRequiredViewAsType(source, R.id.tv_progress_finance, "field 'tvProgressFinance'", TextView.class);
    target.tvProgressJoin = Utils.findRequiredViewAsType(source, R.id.tv_progress_join, "field 'tvProgressJoin'", TextView.class);
    target.tvSignContract = Utils.findRequiredViewAsType(source, R.id.tv_sign_contract, "field 'tvSignContract'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_generate_contract, "field 'tvGenerateContract' and method 'onClick'");
    target.tvGenerateContract = Utils.castView(view, R.id.tv_generate_contract, "field 'tvGenerateContract'", TextView.class);
    generateContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_see_contract, "field 'tvSeeContract' and method 'onClick'");
    target.tvSeeContract = Utils.castView(view, R.id.tv_see_contract, "field 'tvSeeContract'", TextView.class);
    seeContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_upload_transfer is bound only as a field, while tv_upload just below gets a click
    // handler. A tap on tv_upload_transfer reaches nothing through this binding.
    target.tvUploadTransfer = Utils.findRequiredViewAsType(source, R.id.tv_upload_transfer, "field 'tvUploadTransfer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_see_account, "field 'tvSeeAccount' and method 'onClick'");
    target.tvSeeAccount = Utils.castView(view, R.id.tv_see_account, "field 'tvSeeAccount'", TextView.class);
    seeAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tvUpload' and method 'onClick'");
    target.tvUpload = Utils.castView(view, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    uploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutTransfer = Utils.findRequiredViewAsType(source, R.id.layout_transfer, "field 'layoutTransfer'", LinearLayout.class);
    target.layoutFinance = Utils.findRequiredViewAsType(source, R.id.layout_finance, "field 'layoutFinance'", LinearLayout.class);
    target.rivInviteFriend = Utils.findRequiredViewAsType(source, R.id.riv_invite_friend, "field 'rivInviteFriend'", ResizableImageView.class);
    target.layoutAgentInfo = Utils.findRequiredViewAsType(source, R.id.layout_agent_info, "field 'layoutAgentInfo'", LinearLayout.class);
    target.tvAccountConsumed = Utils.findRequiredViewAsType(source, R.id.tv_account_consumed, "field 'tvAccountConsumed'", TextView.class);
    target.tvSaleAccount = Utils.findRequiredViewAsType(source, R.id.tv_sale_account, "field 'tvSaleAccount'", TextView.class);
    target.rivHead = Utils.findRequiredViewAsType(source, R.id.riv_head, "field 'rivHead'", ResizableImageView.class);
    target.tvAgentName = Utils.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'tvAgentName'", TextView.class);
    target.tvAgentGradle = Utils.findRequiredViewAsType(source, R.id.tv_agent_gradle, "field 'tvAgentGradle'", TextView.class);
    target.tvAgentInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_agent_invite_code, "field 'tvAgentInviteCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_agent_copy, "field 'tvAgentCopy' and method 'onClick'");
    target.tvAgentCopy = Utils.castView(view, R.id.tv_agent_copy, "field 'tvAgentCopy'", TextView.class);
    agentCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCertificateGradle = Utils.findRequiredViewAsType(source, R.id.tv_certificate_gradle, "field 'tvCertificateGradle'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_invite_agent_register, "field 'tvInviteAgentRegister' and method 'onClick'");
    target.tvInviteAgentRegister = Utils.castView(view, R.id.tv_invite_agent_register, "field 'tvInviteAgentRegister'", TextView.class);
    inviteAgentRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite_buy_class, "field 'tvInviteBuyClass' and method 'onClick'");
    target.tvInviteBuyClass = Utils.castView(view, R.id.tv_invite_buy_class, "field 'tvInviteBuyClass'", TextView.class);
    inviteBuyClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.b2bTabRecyclerView = Utils.findRequiredViewAsType(source, R.id.b2b_tab_recyclerView, "field 'b2bTabRecyclerView'", RecyclerView.class);
    target.c2cBarTabLayout = Utils.findRequiredViewAsType(source, R.id.c2c_bar_tab_layout, "field 'c2cBarTabLayout'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", FrameLayout.class);
    // tv_see_data and ll_see_details get no activity field, so the reference kept here is the only
    // handle on them. unbind uses it to remove their listeners.
    view = Utils.findRequiredView(source, R.id.tv_see_data, "method 'onClick'");
    seeDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_see_details, "method 'onClick'");
    seeDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls each activity view field so the activity stops holding the view tree, then removes and
   * forgets every listener. A second call throws IllegalStateException, because target was cleared
   * at the start of the first call.
   */
  @Override
  public void unbind() {
    AccountCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above rejects any later call, while the steps below keep using
    // the local copy.
    this.target = null;

    // Every field assigned in the constructor is reset here. A view bound in the constructor needs
    // a matching line here, or the activity keeps a reference to it.
    target.coordinatorLayout = null;
    target.appBarLayout = null;
    target.ivBtnAddress = null;
    target.ivBtnRecord = null;
    target.layoutMain = null;
    target.layoutC2CTab = null;
    target.layoutC2CExpTab = null;
    target.layoutB2BTab = null;
    target.tvRight = null;
    target.tvAmount = null;
    target.layoutNoAgent = null;
    target.tvInviteExperience = null;
    target.tvInviteAgent = null;
    target.layoutAgentSchedule = null;
    target.rivProgressContract = null;
    target.rivProgressTransfer = null;
    target.rivProgressFinance = null;
    target.rivProgressJoin = null;
    target.tvProgressContract = null;
    target.tvProgressTransfer = null;
    target.tvProgressFinance = null;
    target.tvProgressJoin = null;
    target.tvSignContract = null;
    target.tvGenerateContract = null;
    target.tvSeeContract = null;
    target.tvUploadTransfer = null;
    target.tvSeeAccount = null;
    target.tvUpload = null;
    target.layoutTransfer = null;
    target.layoutFinance = null;
    target.rivInviteFriend = null;
    target.layoutAgentInfo = null;
    target.tvAccountConsumed = null;
    target.tvSaleAccount = null;
    target.rivHead = null;
    target.tvAgentName = null;
    target.tvAgentGradle = null;
    target.tvAgentInviteCode = null;
    target.tvAgentCopy = null;
    target.tvCertificateGradle = null;
    target.tvTips = null;
    target.tvInviteAgentRegister = null;
    target.tvInviteBuyClass = null;
    target.layoutBottom = null;
    target.b2bTabRecyclerView = null;
    target.c2cBarTabLayout = null;
    target.llContent = null;

    // Listeners are removed through this binding's own fields because the activity fields were
    // just nulled, and two of the clickable views never had one. Removing each listener also drops
    // its anonymous class's reference to the activity.
    addressView.setOnClickListener(null);
    addressView = null;
    recordView.setOnClickListener(null);
    recordView = null;
    inviteExperienceView.setOnClickListener(null);
    inviteExperienceView = null;
    inviteAgentView.setOnClickListener(null);
    inviteAgentView = null;
    generateContractView.setOnClickListener(null);
    generateContractView = null;
    seeContractView.setOnClickListener(null);
    seeContractView = null;
    seeAccountView.setOnClickListener(null);
    seeAccountView = null;
    uploadView.setOnClickListener(null);
    uploadView = null;
    agentCopyView.setOnClickListener(null);
    agentCopyView = null;
    inviteAgentRegisterView.setOnClickListener(null);
    inviteAgentRegisterView = null;
    inviteBuyClassView.setOnClickListener(null);
    inviteBuyClassView = null;
    seeDataView.setOnClickListener(null);
    seeDataView = null;
    seeDetailsView.setOnClickListener(null);
    seeDetailsView = null;
  }
}
