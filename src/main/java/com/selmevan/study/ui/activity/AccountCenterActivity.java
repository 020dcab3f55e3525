/*
 * Drives the agent account center screen, which switches between a distribution layout and an
 * agent layout depending on server responses delivered through the injected presenter. initData
 * and onResume start requests through getP(), and the presenter answers through the
 * AccountCenterView callbacks. Those callbacks set shared fields such as agentId,
 * cooperateTypeCode and positionLocal, toggle layout visibility and often chain the next request.
 * A bus subscription to AccountCenterAgentApplyEvent reloads the application progress and is
 * disposed in onDestroy. When certified, four tab fragments in ll_content are switched through a
 * horizontal tab list, and the bottom invite button's text doubles as state that decides what its
 * click opens.
 */
package com.selmevan.study.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.selmevan.baselibrary.ui.adapter.base.OnItemClickListener;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.AccountCenterEarnAmountResponse;
import com.selmevan.study.bean.response.AccountCenterInviteAgentResponse;
import com.selmevan.study.bean.response.AccountInfoResponse;
import com.selmevan.study.bean.response.AgentSchedulePersonInfoResponse;
import com.selmevan.study.bean.response.AgentScheduleResponse;
import com.selmevan.study.bean.response.CompanyAccountResponse;
import com.selmevan.study.bean.response.ParentManageResponse;
import com.selmevan.study.event.AccountCenterAgentApplyEvent;
import com.selmevan.study.injector.components.DaggerAccountCenterComponent;
import com.selmevan.study.injector.modules.AccountCenterModule;
import com.selmevan.study.net.event.BusProvider;
import com.selmevan.study.presenter.impl.AccountCenterPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.adapter.B2BTabAdapter;
import com.selmevan.study.ui.fragment.AgentCenterFragment;
import com.selmevan.study.ui.fragment.component.AgentCenterCashFragment;
import com.selmevan.study.ui.fragment.component.AgentCenterTabFragment;
import com.selmevan.study.ui.view.AccountCenterView;
import com.selmevan.study.utils.DisplayUtil;
import com.selmevan.study.widget.pop.AgentBankAccountPop;
import com.selmevan.study.widget.pop.AgentSeeDataPop;
import com.selmevan.study.widget.pop.InviteAgentPostPop;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 用于代理商账户中心
 */

public class AccountCenterActivity extends BaseActivity<AccountCenterPresenterImpl> implements AccountCenterView, OnItemClickListener {
    private static final String TAG = "AccountCenterActivity";
    @BindView(R.id.layout_b2b_tab)
    FrameLayout layoutB2BTab;
    @BindView(R.id.layout_c2c_exp_tab)
    FrameLayout layoutC2CExpTab;
    @BindView(R.id.layout_main)
    LinearLayout layoutMain;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.app_bar_Layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.layout_transfer)
    LinearLayout layoutTransfer;
    @BindView(R.id.layout_c2c_tab)
    LinearLayout layoutC2CTab;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.tv_invite_agent_register)
    TextView tvInviteAgentRegister;
    @BindView(R.id.layout_finance)
    LinearLayout layoutFinance;
    @BindView(R.id.tv_see_contract)
    TextView tvSeeContract;
    @BindView(R.id.tv_upload_transfer)
    TextView tvUploadTransfer;
    @BindView(R.id.layout_no_agent)
    LinearLayout layoutNoAgent;
    @BindView(R.id.layout_agent_schedule)
    LinearLayout layoutAgentSchedule;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.tv_see_account)
    TextView tvSeeAccount;
    @BindView(R.id.layout_agent_info)
    LinearLayout layoutAgentInfo;
    @BindView(R.id.ll_content)
    FrameLayout llContent;
    @BindView(R.id.b2b_tab_recyclerView)
    RecyclerView b2bTabRecyclerView;
    @BindView(R.id.c2c_bar_tab_layout)
    LinearLayout c2cBarTabLayout;
    @BindView(R.id.tv_invite_experience)
    TextView tvInviteExperience;
    @BindView(R.id.tv_invite_agent)
    TextView tvInviteAgent;
    @BindView(R.id.riv_invite_friend)
    ResizableImageView rivInviteFriend;
    @BindView(R.id.tv_agent_gradle)
    TextView tvAgentGradle;
    @BindView(R.id.tv_agent_name)
    TextView tvAgentName;
    @BindView(R.id.tv_agent_invite_code)
    TextView tvAgentInviteCode;
    @BindView(R.id.tv_agent_copy)
    TextView tvAgentCopy;
    @BindView(R.id.riv_head)
    ResizableImageView rivHead;
    @BindView(R.id.tv_generate_contract)
    TextView tvGenerateContract;
    @BindView(R.id.riv_progress_join)
    ResizableImageView rivProgressJoin;
    @BindView(R.id.tv_progress_join)
    TextView tvProgressJoin;
    @BindView(R.id.riv_progress_contract)
    ResizableImageView rivProgressContract;
    @BindView(R.id.tv_progress_contract)
    TextView tvProgressContract;
    @BindView(R.id.riv_progress_transfer)
    ResizableImageView rivProgressTransfer;
    @BindView(R.id.tv_progress_transfer)
    TextView tvProgressTransfer;
    @BindView(R.id.riv_progress_finance)
    ResizableImageView rivProgressFinance;
    @BindView(R.id.tv_progress_finance)
    TextView tvProgressFinance;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_sign_contract)
    TextView tvSignContract;
    @BindView(R.id.tv_account_consumed)
    TextView tvAccountConsumed;
    @BindView(R.id.tv_sale_account)
    TextView tvSaleAccount;
    @BindView(R.id.iv_btn_record)
    ResizableImageView ivBtnRecord;
    @BindView(R.id.iv_btn_address)
    ResizableImageView ivBtnAddress;
    /**
     * Its current text is also the state read by the tv_invite_buy_class click branch, so every
     * string set by setLabelTitle, the tab listener and the click handlers must match a label
     * compared there; otherwise a click does nothing.
     */
    @BindView(R.id.tv_invite_buy_class)
    TextView tvInviteBuyClass;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_certificate_gradle)
    TextView tvCertificateGradle;

    /**
     * Holds the bus subscription created in registerEventBus; onDestroy hands it to
     * unSubscribeRxBus so events stop reaching this activity.
     */
    private Disposable refreshPage;
    /**
     * agentId starts from the intent extra and is overwritten by selectUpParentManage and
     * agentAbilityProcessInfo. cooperateTypeCode is forwarded to fragments and screens under the
     * key agentCode, and contractId and certifiedStatus are only forwarded from click handlers.
     */
    private String enterType, cooperateTypeCode, contractId, agentId, certifiedStatus;
    /**
     * Set by onActivityResult, then read and cleared by the next onResume, so one return from a
     * screen started for a result skips the parent-manage reload.
     */
    private boolean isOnActivityResult;
    /**
     * Copied from the agency flag of the progress response and forwarded to the contract screen
     * and the see-data popup.
     */
    private boolean isPersonalOrMechanism;
    private boolean isDisplay = true;
    @Inject
    B2BTabAdapter b2bTabAdapter;
    /**
     * Index of the selected B-side tab, 0 to 3, shared by the tab list adapter, the tab fragment
     * arguments, setLabelTitle and setChoiceItem; it starts at 0.
     */
    private int positionLocal;
    /**
     * Replaced on each referral callback; clear runs first so repeated callbacks do not pile up
     * entries.
     */
    private List<AccountCenterInviteAgentResponse> inviteAgentList;
    /**
     * Filled only when agentAbilityDetail sees certified status 2, then passed to
     * InviteAgentPostPop; until then the popup receives null.
     */
    private String inviteCode;
    /**
     * Chooses the tv_invite_agent path: when true the screen switches to invite mode locally,
     * otherwise the progress is fetched again.
     */
    private boolean isCertifiedSuccess;
    private String certifiedSuccessGradle;    //认证成功的等级
    private boolean isShare;  //为true时提示当前没有可以分销的课程

    //B端各tab对应的fragment数组
    private List<Fragment> fragments;

    @Override
    protected void initInjector() {
        DaggerAccountCenterComponent
                .builder()
                .applicationComponent(getAppComponent())
                .accountCenterModule(new AccountCenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_center;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBarBlue(false);
        getToolbar().setBackgroundColor(getResources().getColor(R.color.color_526CF3));
        ivBtnRecord.setVisibility(View.VISIBLE);
        registerEventBus();
        inviteAgentList = new ArrayList<>();
        enterType = getIntent().getStringExtra("enterType");
        agentId = getIntent().getStringExtra("agentId");
        StrUtils.numTypeFace(tvAccountConsumed);
        StrUtils.numTypeFace(tvSaleAccount);
        // enterType 1 opens on the agent tab and asks for the progress of the passed agentId; 2
        // opens on the invite tab, loads earnings and shows only the C-side layouts. Any other
        // value skips both branches, and the layout is then decided by the request made in
        // onResume.
        if ("1".equals(enterType)) {
            showTopLightRight();
            getP().agentAbilityProcessInfo(agentId, "1");
        } else if ("2".equals(enterType)) {
            showTopLightLeft();
            getP().selectUpAbiAgentEarnAmount(getParentId());
            layoutNoAgent.setVisibility(View.GONE);
            layoutB2BTab.setVisibility(View.GONE);
            b2bTabRecyclerView.setVisibility(View.GONE);
            c2cBarTabLayout.setVisibility(View.VISIBLE);
            layoutC2CTab.setVisibility(View.VISIBLE);
            layoutC2CExpTab.setVisibility(View.VISIBLE);
        }
        // Both run for every enterType: the experience fragment is added once, and the tab list is
        // built with positionLocal, still 0 here.
        initAgentCenterC2CExpTabFragment();
        initB2BTabRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // selectUpParentManage, answering this request, decides between the agent and distribution
        // flows on each resume.
        if (!isOnActivityResult) {
            getP().selectUpParentManage(getParentId());
        }
        isOnActivityResult = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Android delivers the result before onResume, so the flag set here makes onResume skip
        // its reload for this one return; requestCode and data are not inspected.
        isOnActivityResult = true;
    }

    @OnClick({R.id.tv_invite_experience, R.id.tv_invite_agent, R.id.tv_invite_buy_class, R.id.ll_see_details, R.id.iv_btn_record, R.id.iv_btn_address,
            R.id.tv_see_contract, R.id.tv_see_account, R.id.tv_see_data, R.id.tv_generate_contract, R.id.tv_upload,
            R.id.tv_agent_copy, R.id.tv_invite_agent_register})
    protected void onClick(View view) {
        // Branches either change visibility and labels locally or start a presenter request whose
        // callback opens the next screen or popup.
        switch (view.getId()) {
            case R.id.tv_invite_experience:    //邀请体验或者其他邀请好友的按钮
                // Switches to the C-side experience view and relabels the bottom button so its
                // next click opens the experience poster.
                isDisplay = true;
                showTopLightLeft();
                tvTips.setText("您暂时还没有好友购买体验课哦");
                tvInviteBuyClass.setText("邀请购体验课");
                layoutNoAgent.setVisibility(View.GONE);
                tvInviteAgentRegister.setVisibility(View.GONE);
                layoutBottom.setVisibility(View.VISIBLE);
                layoutAgentSchedule.setVisibility(View.GONE);
                layoutC2CExpTab.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_invite_agent:     //邀请代理商进度
                showTopLightRight();
                tvTips.setText("您还不是代理商，点击申请成为代理商吧");
                layoutC2CExpTab.setVisibility(View.GONE);
                // An empty agentId means no application exists, so both labels become the apply
                // action and the no-agent layout shows.
                if (TextUtils.isEmpty(agentId)) {
                    tvInviteAgent.setText("申请代理商");
                    layoutNoAgent.setVisibility(View.VISIBLE);
                    tvInviteBuyClass.setText("申请代理商");
                } else {
                    // A certified agent already has its data loaded, so only layouts change;
                    // otherwise agentAbilityProcessInfo is requested and its callback redraws the
                    // progress steps.
                    if (isCertifiedSuccess) {
                        layoutBottom.setVisibility(View.VISIBLE);
                        tvInviteAgentRegister.setVisibility(View.VISIBLE);
                        tvInviteBuyClass.setText("邀请购课");
                        tvInviteAgent.setText("邀请代理商");
                    } else {
                        getP().agentAbilityProcessInfo(agentId, "1");
                    }
                }
                break;
            case R.id.tv_invite_buy_class:  //邀请购体验课等按钮 申请代理商按钮
                // The button text picks the action: after tab 2 is chosen, setLabelTitle sets the
                // system-course label and this chain starts CourseSharePosterActivity with
                // COURSE_POSTER_SYS.
                if ("邀请购体验课".equals(tvInviteBuyClass.getText().toString())) {
                    if (isShare) {
                        ToastUtils.showToastAtCenter("当前没有可以分销的课程");
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("enterType", "COURSE_POSTER_EXP");
                        Intent intent = new Intent(context, CourseSharePosterActivity.class);
                        intent.putExtras(bundle);
                        // Started for a result so that onActivityResult sets isOnActivityResult
                        // and the return skips the reload; overridePendingTransition(0, 0) removes
                        // the open animation.
                        startActivityForResult(intent, 100);
                        overridePendingTransition(0, 0);
                    }
                } else if ("申请代理商".equals(tvInviteBuyClass.getText().toString())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("enterType", "2");
                    toActivity(AgentIntroduceActivity.class, bundle);
                } else if ("邀请购课".equals(tvInviteBuyClass.getText().toString())) {
                    // Dims the window to half alpha before showing the bottom popup that carries
                    // inviteCode.
                    DisplayUtil.backgroundAlpha(context, 0.5f);
                    InviteAgentPostPop pop = new InviteAgentPostPop(context, context, inviteCode);
                    pop.showAtLocation(layoutMain, Gravity.BOTTOM, 0, 0);
                } else if ("邀请购系统课".equals(tvInviteBuyClass.getText().toString())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("enterType", "COURSE_POSTER_SYS");
                    Intent intent = new Intent(context, CourseSharePosterActivity.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 100);
                    overridePendingTransition(0, 0);
                } else if ("邀请代理商".equals(tvInviteBuyClass.getText().toString())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("enterType", "COURSE_POSTER_AGENT");
                    Intent intent = new Intent(context, CourseSharePosterActivity.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 100);
                    overridePendingTransition(0, 0);
                } else if ("邀领测评券".equals(tvInviteBuyClass.getText().toString())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("enterType", "COURSE_AGENT_EVALUATION");
                    Intent intent = new Intent(context, CourseSharePosterActivity.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 100);
                    overridePendingTransition(0, 0);
                }
                break;
            case R.id.ll_see_details:     //查看详情
                // This bundle is declared at switch level, so the later cases assign to it without
                // redeclaring; moving this case below them or removing it breaks those
                // assignments. Its extras can be null if no response has filled them yet.
                Bundle bundle = new Bundle();
                bundle.putString("agentId", agentId);
                bundle.putString("agentCode", cooperateTypeCode);
                bundle.putString("certifiedStatus", certifiedStatus);
                toActivity(AccountCenterDetailsActivity.class, bundle);
                break;
            case R.id.iv_btn_record:   //提现记录
                bundle = new Bundle();
                bundle.putString("agentCode", cooperateTypeCode);
                toActivity(AccountCenterCashRecordActivity.class, bundle);
                break;
            case R.id.iv_btn_address: //通讯录
                Bundle bun = new Bundle();
                bun.putString("agentCode", cooperateTypeCode);
                toActivity(AddressBookActivity.class, bun);
                break;
            case R.id.tv_see_contract:
                // The presenter answers through contractFind(url), which opens
                // SeeContractActivity.
                getP().contractFind(agentId);
                break;
            case R.id.tv_see_account://查看信息
                // The answer arrives in agentAbilityEsAccountUpInfo, which shows the bank account
                // popup.
                getP().agentAbilityEsAccountUpInfo();
                break;
            case R.id.tv_see_data://查看资料
                // Passing true makes agentAbilityDetail show the data popup instead of applying
                // certification state.
                getP().agentAbilityDetail(agentId, true);
                break;
            case R.id.tv_generate_contract:  //生成合同
                bundle = new Bundle();
                bundle.putString("agentId", agentId);
                bundle.putBoolean("isPersonalOrMechanism", isPersonalOrMechanism);
                toActivity(AgentGenerateContractActivity.class, bundle);
                break;
            case R.id.tv_upload:    //打款信息
                bundle = new Bundle();
                bundle.putString("agentId", agentId);
                bundle.putString("contractId", contractId);
                toActivity(AgentRemittanceInfoActivity.class, bundle);
                break;
            case R.id.tv_agent_copy://复制邀请码
                // Copies whatever tvAgentInviteCode shows, which agentAbilityDetail fills from the
                // certified response.
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("Label", tvAgentInviteCode.getText().toString()));
                ToastUtils.showToastAtCenter("复制成功");
                break;
            case R.id.tv_invite_agent_register: //邀请好友注册
                DisplayUtil.backgroundAlpha(context, 0.5f);
                InviteAgentPostPop pop = new InviteAgentPostPop(context, context, inviteCode);
                pop.showAtLocation(layoutMain, Gravity.BOTTOM, 0, 0);
                break;

        }
    }

    private void registerEventBus() {
        // Each AccountCenterAgentApplyEvent is routed to refreshPage with the event's own flag and
        // agentId; the Disposable is kept for onDestroy.
        refreshPage = BusProvider.getBus().toFlowable(AccountCenterAgentApplyEvent.class).subscribe(new Consumer<AccountCenterAgentApplyEvent>() {
            @Override
            public void accept(AccountCenterAgentApplyEvent event) throws Exception {
                refreshPage(event.isRefresh, event.agentId);
            }
        });
    }

    //是否刷新界面数据
    public void refreshPage(boolean isRefresh, String agentId) {
        // A false flag ignores the event, and getP() is checked first because the call comes from
        // the bus rather than this screen's own flow. The event's agentId is used, not the field.
        if (isRefresh && getP() != null) {
            getP().agentAbilityProcessInfo(agentId, "1");
        }
    }

    /**
     * 有agentId时走代理商中心的流程，否则走分销中心的流程
     */
    @Override
    public void selectUpParentManage(ParentManageResponse response) {
        // Overwritten even when empty, so a later tv_invite_agent click takes the apply path.
        agentId = response.getAgentId();
        // With an agentId, agentAbilityDetail(false) follows and may switch to the certified
        // B-side layout; without one the cash fragment is set up with the fixed code C_TERMINAL.
        if (!TextUtils.isEmpty(response.getAgentId())) {
            setTitleResWhite("代理商中心");
            getP().agentAbilityDetail(agentId, false);
        } else {
            setTitleResWhite("分销中心");
            tvInviteAgent.setText("申请代理商");
            cooperateTypeCode = "C_TERMINAL";
            initAgentCenterCashFragment(cooperateTypeCode);
        }
    }

    /**
     * 根据申请状态（1~4）显示申请进度
     */
    @Override
    public void agentAbilityProcessInfo(AgentScheduleResponse response) {
        // Shows the progress layout, hides the no-agent and bottom layouts and refreshes the cash
        // fragment with the response's cooperation code; the distributor type also hides the
        // transfer and finance steps.
        isDisplay = false;
        agentId = response.getAgentId();
        cooperateTypeCode = response.getCooperateTypeCode();
        contractId = response.getContractId();
        layoutNoAgent.setVisibility(View.GONE);
        layoutAgentSchedule.setVisibility(View.VISIBLE);
        layoutBottom.setVisibility(View.GONE);
        isPersonalOrMechanism = response.isAgencyFlag();
        initAgentCenterCashFragment(cooperateTypeCode);
        if ("分销商".equals(response.getCooperateTypeName())) {
            layoutTransfer.setVisibility(View.GONE);
            layoutFinance.setVisibility(View.GONE);
        }
        // Status 1 lights the contract step and offers contract generation; 2 offers viewing the
        // contract and uploading the transfer; 3 also lights the transfer step and offers account
        // info and remittance upload; 4 leaves the progress view for invite mode. Any other status
        // leaves the step views unchanged, and a null status throws, as a switch on a String does.
        switch (response.getStatus()) {
            case "1":
                rivProgressContract.setImageResource(R.mipmap.ic_apply_progress_contract);
                tvProgressContract.setTextColor(getResources().getColor(R.color.colorText));
                tvSignContract.setVisibility(View.GONE);
                tvGenerateContract.setVisibility(View.VISIBLE);
                tvSeeContract.setVisibility(View.GONE);
                tvUploadTransfer.setVisibility(View.GONE);
                break;
            case "2":
                rivProgressContract.setImageResource(R.mipmap.ic_apply_progress_contract);
                tvProgressContract.setTextColor(getResources().getColor(R.color.colorText));
                tvSignContract.setVisibility(View.GONE);
                tvGenerateContract.setVisibility(View.GONE);
                tvSeeContract.setVisibility(View.VISIBLE);
                tvUploadTransfer.setVisibility(View.VISIBLE);
                break;
            case "3":
                rivProgressContract.setImageResource(R.mipmap.ic_apply_progress_contract);
                rivProgressTransfer.setImageResource(R.mipmap.ic_apply_progress_transfer);
                tvProgressContract.setTextColor(getResources().getColor(R.color.colorText));
                tvProgressTransfer.setTextColor(getResources().getColor(R.color.colorText));
                tvSignContract.setVisibility(View.GONE);
                tvGenerateContract.setVisibility(View.GONE);
                tvSeeContract.setVisibility(View.VISIBLE);
                tvUploadTransfer.setVisibility(View.GONE);
                tvSeeAccount.setVisibility(View.VISIBLE);
                tvUpload.setVisibility(View.VISIBLE);
                break;
            case "4":
                isDisplay = true;
                tvInviteAgent.setText("邀请代理商");
                layoutAgentSchedule.setVisibility(View.GONE);
                layoutBottom.setVisibility(View.VISIBLE);
                tvInviteAgentRegister.setVisibility(View.VISIBLE);
                // The referral answer arrives in agentAbilityListReferral.
                getP().agentAbilityListReferral(agentId, "1", "1");
                break;
        }
    }

    @Override
    public void agentAbilityDetail(AgentSchedulePersonInfoResponse response, boolean isSeeInfo) {
        cooperateTypeCode = response.getCooperateTypeCode();
        // Both modes refresh the cash fragment with the response's cooperation code before
        // anything else.
        initAgentCenterCashFragment(cooperateTypeCode);
        if (isSeeInfo) {
            DisplayUtil.backgroundAlpha(context, 0.5f);
            AgentSeeDataPop pop = new AgentSeeDataPop(context, context, response, isPersonalOrMechanism);
            pop.showAtLocation(layoutMain, Gravity.CENTER, 0, 0);
        } else {
            // Stored for the details screen; only the value 2 switches to the certified agent
            // layout, and any other keeps the distribution title.
            certifiedStatus = response.getCertifiedStatus();
            if ("2".equals(response.getCertifiedStatus())) {//认证成功为代理商
                setTitleResWhite("代理商中心");
                certifiedSuccessGradle = response.getCooperateTypeName();
                isCertifiedSuccess = true;
                tvInviteAgent.setText("邀请代理商");
                rivInviteFriend.setVisibility(View.GONE);
                layoutAgentInfo.setVisibility(View.VISIBLE);
                inviteCode = response.getInviteCode();
                tvAgentName.setText(response.getAgentName());
                tvAgentInviteCode.setText(response.getInviteCode());
                tvAgentGradle.setText(response.getCooperateTypeName());
                tvAgentCopy.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);

                //获取已售账户

                Map<String, Object> params = new HashMap<>();
                // Sold and unsold account counts are requested by parent id; the answer lands in
                // getAccountInfoByParentId.
                params.put("parentId", getParentId());
                getP().getAccountInfoByParentId(params);
                //获取推荐
                c2cBarTabLayout.setVisibility(View.GONE);
                layoutC2CTab.setVisibility(View.GONE);
                layoutB2BTab.setVisibility(View.VISIBLE);
                b2bTabRecyclerView.setVisibility(View.VISIBLE);
                // Uses the agentId field, last set by selectUpParentManage or
                // agentAbilityProcessInfo.
                setB2BBundle(agentId);
            } else {
                setTitleResWhite("分销中心");
            }
        }
    }

    //初始化代理商中心B端tab
    private void initAgentCenterB2BTabFragment(String agentId) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Looked up by container id, so a fragment already attached there, including one restored
        // after recreation, is reused instead of added again.
        Fragment fragment = fragmentManager.findFragmentById(R.id.layout_b2b_tab);
        Bundle bundle = new Bundle();
        bundle.putString("agentId", agentId);
        bundle.putInt("positionLocal", positionLocal);
        // Only a new fragment gets arguments and the tab listener; an existing one receives the
        // new agentId and positionLocal through setBundle.
        if (fragment == null) {
            fragment = new AgentCenterTabFragment();
            fragment.setArguments(bundle);
            ((AgentCenterTabFragment) fragment).setOnTabSelectListener(new AgentCenterTabFragment.OnTabSelectListener() {
                // Records the position and maps it to the bottom button label in the same 0 to 3
                // order as setLabelTitle; other positions change only positionLocal.
                @Override
                public void onTabSelect(int position) {
                    positionLocal = position;
                    if (position == 0) {
                        tvInviteBuyClass.setText("邀领测评券");
                    } else if (position == 1) {
                        tvInviteBuyClass.setText("邀请购体验课");
                    } else if (position == 2) {
                        tvInviteBuyClass.setText("邀请购系统课");
                    } else if (position == 3) {
                        tvInviteBuyClass.setText("邀请代理商");
                    }
                }
            });
            fragmentManager.beginTransaction().add(R.id.layout_b2b_tab, fragment).commit();
        } else {
            ((AgentCenterTabFragment) fragment).setBundle(bundle);
        }
    }

    //初始化分销中心体验课tab
    private void initAgentCenterC2CExpTabFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.layout_c2c_exp_tab);
        // Added only if the container is empty, so repeat calls and restored instances do not
        // stack copies.
        if (fragment == null) {
            fragment = new AgentCenterFragment(1);
            fragmentManager.beginTransaction().add(R.id.layout_c2c_exp_tab, fragment).commit();
        }
    }

    //初始化Cash fragment
    private void initAgentCenterCashFragment(String cooperateTypeCode) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Called from several callbacks: the first call adds the fragment with the code as
        // arguments, and later calls pass it through setBundle under the same key agentCode.
        Fragment fragment = fragmentManager.findFragmentById(R.id.layout_agent_center_cash);
        Bundle bundle = new Bundle();
        bundle.putString("agentCode", cooperateTypeCode);
        if (fragment == null) {
            fragment = new AgentCenterCashFragment();
            fragment.setArguments(bundle);
            fragmentManager.beginTransaction().add(R.id.layout_agent_center_cash, fragment).commit();
        } else {
            ((AgentCenterCashFragment) fragment).setBundle(bundle);
        }
    }

    @Override
    public void getAccountInfoByParentId(AccountInfoResponse response) {
        // Both counts are parsed by StrUtils.str2Num and rounded to one decimal, half up: 12.35
        // shows as 12.4 and 7 as 7.0.
        tvAccountConsumed.setText("已售账户：" + StrUtils.str2Num(response.getAccountConsumed()).setScale(1, BigDecimal.ROUND_HALF_UP).toString());
        tvSaleAccount.setText("待售账户：" + StrUtils.str2Num(response.getSaleAccount()).setScale(1, BigDecimal.ROUND_HALF_UP).toString());
    }

    @Override
    public void agentAbilityEsAccountUpInfo(CompanyAccountResponse response) {
        // Dims to half alpha, then centers the bank account popup on the main layout.
        DisplayUtil.backgroundAlpha(context, 0.5f);
        AgentBankAccountPop pop = new AgentBankAccountPop(context, context, response);
        pop.showAtLocation(layoutMain, Gravity.CENTER, 0, 0);
    }

    @Override
    public void contractFind(String url) {
        Bundle bundle = new Bundle();
        // The url from the presenter reaches SeeContractActivity under the key url.
        bundle.putString("url", url);
        toActivity(SeeContractActivity.class, bundle);
    }

    @Override
    public void selectUpAbiAgentEarnAmount(AccountCenterEarnAmountResponse response) {
        // stripTrailingZeros drops the zeros and toPlainString avoids exponent form: 150.00 shows
        // as 150, not 1.5E+2, and 12.50 as 12.5.
        tvAmount.setText(response.getAmount().stripTrailingZeros().toPlainString());
    }

    @Override
    public void agentAbilityListReferral(List<AccountCenterInviteAgentResponse> list) {
        inviteAgentList.clear();
        // The prompt uses certifiedSuccessGradle, the grade name saved by the last certified
        // agentAbilityDetail response.
        tvCertificateGradle.setText("您已认证" + certifiedSuccessGradle + "赶紧去邀请吧");
        // A null or empty list leaves inviteAgentList empty; both branches keep the no-agent
        // layout hidden.
        if (list != null && list.size() > 0) {
            inviteAgentList.addAll(list);
            layoutNoAgent.setVisibility(View.GONE);
        } else {
            layoutNoAgent.setVisibility(View.GONE);
        }
    }

    private void showTopLightLeft() {
        // The two top tabs are toggled as a pair, so exactly one is selected after either helper
        // runs.
        tvInviteExperience.setSelected(true);
        tvInviteAgent.setSelected(false);
    }

    private void showTopLightRight() {
        tvInviteExperience.setSelected(false);
        tvInviteAgent.setSelected(true);
    }

    private void initB2BTabRecyclerView() {
        // Sets up the horizontal tab list whose clicks come back through onItemClick; the four
        // labels follow the same order as the fragments in setB2BBundle and the indices in
        // setLabelTitle.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        b2bTabRecyclerView.setLayoutManager(manager);
        b2bTabRecyclerView.setAdapter(b2bTabAdapter);
        b2bTabAdapter.setOnItemClickListener(this);
        List<String> list = new ArrayList<>();
        list.add("邀领测评券");
        list.add("邀请体验课");
        list.add("邀请系统课");
        list.add("邀请代理商");
        // The highlighted index and the scroll target are both positionLocal, so the list opens on
        // the tab chosen last.
        b2bTabAdapter.setDataIndex(positionLocal);
        b2bTabAdapter.setData(list);
        b2bTabRecyclerView.smoothScrollToPosition(positionLocal);
    }


    /**
     * The parameter is passed to each AgentCenterFragment as its second argument; the caller in
     * this class passes agentId. Each call builds four new fragments and, in one commit, removes
     * the fragments already in ll_content (from an earlier call or restored after a recreate) and
     * adds the new four. It then shows only the one at positionLocal, so the tab selected earlier
     * survives a rebuild.
     */
    public void setB2BBundle(String enterType) {

        // Clears any views left in the container before the new fragments go in.
        if (llContent.getChildCount() != 0) {
            llContent.removeAllViews();
        }
        //fragments数组中的fragment的顺序是按照页面从左到右排列
        fragments = new ArrayList<>();
        fragments.add(new AgentCenterFragment(4, enterType));
        fragments.add(new AgentCenterFragment(1, enterType));
        fragments.add(new AgentCenterFragment(2, enterType));
        fragments.add(new AgentCenterFragment(3, enterType));

        // The removal loop and the four adds share one transaction, so the old fragments leave and
        // the new ones arrive in the same commit.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.ll_content) {
                transaction.remove(fragment);
            }
        }
        transaction.add(R.id.ll_content, fragments.get(0));
        transaction.add(R.id.ll_content, fragments.get(1));
        transaction.add(R.id.ll_content, fragments.get(2));
        transaction.add(R.id.ll_content, fragments.get(3));
        transaction.commit();
        // Committed after the add transaction, so its show and hide calls act on fragments already
        // added.
        setChoiceItem(positionLocal);
    }

    /**
     * Expects fragments to have been built by setB2BBundle. Shows the fragment at index and hides
     * the other three in one commit; an index outside 0 to 3, such as 5, hides all four while
     * positionLocal still becomes 5.
     */
    public void setChoiceItem(int index) {
        setLabelTitle(index);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            if (i == index) {
                if (fragments.get(i) != null) {
                    transaction.show(fragments.get(i));
                }
            } else {
                if (fragments.get(i) != null) {
                    transaction.hide(fragments.get(i));
                }
            }
        }
        transaction.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing here stops bus events from reaching refreshPage after the activity is
        // destroyed.
        unSubscribeRxBus(refreshPage);
    }

    @Override
    public void onItemClick(int index) {
        // b2bTabAdapter calls this with the clicked tab index.
        setChoiceItem(index);
    }

    private void setLabelTitle(int index) {
        // Saving the index lets later rebuilds restore the tab, and the new label makes the next
        // bottom button click open the matching share action; index 0 gives the evaluation-voucher
        // label that starts COURSE_AGENT_EVALUATION.
        positionLocal = index;
        if (index == 0) {
            tvInviteBuyClass.setText("邀领测评券");
        } else if (index == 1) {
            tvInviteBuyClass.setText("邀请购体验课");
        } else if (index == 2) {
            tvInviteBuyClass.setText("邀请购系统课");
        } else if (index == 3) {
            tvInviteBuyClass.setText("邀请代理商");
        }
    }

}
