/*
 * Shows how far an agent application has progressed and the actions allowed at each step. Every
 * onResume asks the presenter for process info for agentId, so returning from the contract or
 * remittance screens refreshes the page. agentAbilityProcessInfo stores agentId, contractId,
 * status and the agency flag, then highlights steps and shows buttons according to status "1" to
 * "4". Click handlers either open other screens with those stored values or ask the presenter for
 * agent details, the company account or the contract URL. Those callbacks then show centered
 * popups or open SeeContractActivity. Before the first response arrives, clicks use the initial
 * values: the intent's agentId, a null contractId and status, and false.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.AgentSchedulePersonInfoResponse;
import com.selmevan.study.bean.response.AgentScheduleResponse;
import com.selmevan.study.bean.response.CompanyAccountResponse;
import com.selmevan.study.injector.components.DaggerApplyScheduleComponent;
import com.selmevan.study.injector.modules.ApplyScheduleModule;
import com.selmevan.study.presenter.impl.ApplySchedulePresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.view.ApplyScheduleView;
import com.selmevan.study.utils.DisplayUtil;
import com.selmevan.study.widget.pop.AgentBankAccountPop;
import com.selmevan.study.widget.pop.AgentSeeDataPop;

/**
 * 申请进度
 */

public class ApplyScheduleActivity extends BaseActivity<ApplySchedulePresenterImpl> implements ApplyScheduleView {

    @BindView(R.id.layout_main)
    LinearLayout layoutMain;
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

    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.riv_progress_finance)
    ResizableImageView rivProgressFinance;
    @BindView(R.id.tv_progress_finance)
    TextView tvProgressFinance;
    @BindView(R.id.tv_generate_contract)
    TextView tvGenerateContract;
    @BindView(R.id.tv_see_contract)
    TextView tvSeeContract;
    @BindView(R.id.tv_sign_contract)
    TextView tvSignContract;
    @BindView(R.id.tv_upload_transfer)
    TextView tvUploadTransfer;
    @BindView(R.id.tv_see_account)
    TextView tvSeeAccount;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.layout_transfer)
    LinearLayout layoutTransfer;
    @BindView(R.id.layout_finance)
    LinearLayout layoutFinance;


    /**
     * Starts as the intent extra, then is replaced by the server's value on each progress
     * response.
     */
    private String agentId;
    /**
     * True means an institution ("机构") and false a person ("个人"). It is passed to contract
     * generation and to the data popup.
     */
    private boolean isPersonalOrMechanism = false;
    /**
     * Taken from the last progress response and handed to the remittance screen by the upload
     * button.
     */
    private String contractId;
    /**
     * Last status string; it decides whether tapping the transfer step does anything.
     */
    private String status;

    @Override
    protected void initInjector() {
        DaggerApplyScheduleComponent.builder()
                .applicationComponent(getAppComponent())
                .applyScheduleModule(new ApplyScheduleModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(false);
        setTitleRes("申请进度");
        agentId = getIntent().getStringExtra("agentId");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after initData, so the page always
        // shows the latest status.
        getP().agentAbilityProcessInfo(agentId, "1");
    }


    @OnClick({R.id.tv_generate_contract, R.id.tv_see_contract
            , R.id.tv_see_account, R.id.tv_upload
            , R.id.tv_see_data, R.id.layout_progress_transfer
    })
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_see_data:
                getP().agentAbilityDetail(agentId);
                break;
            case R.id.tv_generate_contract:
                Bundle bundle = new Bundle();
                bundle.putString("agentId", agentId);
                // Reflects the last progress response; it is still false if none has arrived yet.
                bundle.putBoolean("isPersonalOrMechanism", isPersonalOrMechanism);
                toActivity(AgentGenerateContractActivity.class, bundle);
                break;
            case R.id.tv_see_contract:
                // The URL comes back through contractFind(String), which opens the contract
                // viewer.
                getP().contractFind(agentId);
                break;
            case R.id.tv_see_account:
                getP().agentAbilityEsAccountUpInfo();
                break;
            case R.id.tv_upload:
                Bundle bundle2 = new Bundle();
                bundle2.putString("agentId", agentId);
                bundle2.putString("contractId", contractId);
                toActivity(AgentRemittanceInfoActivity.class, bundle2);
                break;
            case R.id.layout_progress_transfer:
                // Only statuses "3" and "4" react to this tap. The block applies the contract,
                // transfer and finance highlighting used for status "4" without the join step. It
                // also brings back see-contract, see-account and upload, and hides sign and
                // upload-transfer.
                if (!"3".equals(status) && !"4".equals(status)) {
                    break;
                }
                rivProgressContract.setImageResource(R.mipmap.ic_apply_progress_contract);
                rivProgressTransfer.setImageResource(R.mipmap.ic_apply_progress_transfer);
                rivProgressFinance.setImageResource(R.mipmap.ic_apply_progress_finance);
                tvProgressContract.setTextColor(getResources().getColor(R.color.colorText));
                tvProgressTransfer.setTextColor(getResources().getColor(R.color.colorText));
                tvProgressFinance.setTextColor(getResources().getColor(R.color.colorText));

                tvSignContract.setVisibility(View.GONE);
                tvSeeContract.setVisibility(View.VISIBLE);
                tvUploadTransfer.setVisibility(View.GONE);
                tvSeeAccount.setVisibility(View.VISIBLE);
                tvUpload.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void agentAbilityProcessInfo(AgentScheduleResponse response) {
        // Replaces the intent's agentId with the server's value, which all later clicks and
        // requests use.
        agentId = response.getAgentId();
        contractId = response.getContractId();
        status = response.getStatus();
        isPersonalOrMechanism = response.isAgencyFlag();
        if (isPersonalOrMechanism) {
            tvType.setText("机构");
        } else {
            tvType.setText("个人");
        }
        // Distributors ("分销商") lose the transfer and finance sections. These layouts are only
        // hidden here and never shown again in this activity.
        if ("分销商".equals(response.getCooperateTypeName())) {
            layoutTransfer.setVisibility(View.GONE);
            layoutFinance.setVisibility(View.GONE);
        }
        // Statuses other than "1" to "4" leave the views as they are. "1" offers
        // generate-contract. "2" offers see-contract and upload-transfer. "3" also highlights
        // transfer and shows see-account and upload. "4" highlights all four steps including join.
        // Each case sets only some views, so views it skips keep their layout or earlier state.
        switch (response.getStatus()) {
            case "1":
                rivProgressContract.setImageResource(R.mipmap.ic_apply_progress_contract);
                tvProgressContract.setTextColor(getResources().getColor(R.color.colorText));
                tvSignContract.setVisibility(View.GONE);
                tvSeeContract.setVisibility(View.GONE);
                tvGenerateContract.setVisibility(View.VISIBLE);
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
                rivProgressContract.setImageResource(R.mipmap.ic_apply_progress_contract);
                rivProgressTransfer.setImageResource(R.mipmap.ic_apply_progress_transfer);
                rivProgressFinance.setImageResource(R.mipmap.ic_apply_progress_finance);
                rivProgressJoin.setImageResource(R.mipmap.ic_apply_progress_join);
                tvProgressContract.setTextColor(getResources().getColor(R.color.colorText));
                tvProgressTransfer.setTextColor(getResources().getColor(R.color.colorText));
                tvProgressFinance.setTextColor(getResources().getColor(R.color.colorText));
                tvProgressJoin.setTextColor(getResources().getColor(R.color.colorText));

                tvSignContract.setVisibility(View.GONE);
                tvSeeContract.setVisibility(View.VISIBLE);
                tvUploadTransfer.setVisibility(View.GONE);
                tvSeeAccount.setVisibility(View.VISIBLE);
                tvUpload.setVisibility(View.VISIBLE);
                break;
        }


    }

    @Override
    public void agentAbilityDetail(AgentSchedulePersonInfoResponse response) {
        // Dims the window to half opacity so the popup stands out over the page.
        DisplayUtil.backgroundAlpha(this, 0.5f);
        AgentSeeDataPop agentSeeDataPop = new AgentSeeDataPop(context, this, response, isPersonalOrMechanism);
        // Shown at the center of layoutMain with no offset; the same holds for the bank account
        // popup below.
        agentSeeDataPop.showAtLocation(layoutMain, Gravity.CENTER, 0, 0);
    }

    @Override
    public void agentAbilityEsAccountUpInfo(CompanyAccountResponse companyAccountResponse) {
        DisplayUtil.backgroundAlpha(this, 0.5f);
        AgentBankAccountPop agentBankAccountPop = new AgentBankAccountPop(context, this, companyAccountResponse);
        agentBankAccountPop.showAtLocation(layoutMain, Gravity.CENTER, 0, 0);
    }

    @Override
    public void contractFind(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        toActivity(SeeContractActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_schedule;
    }

}
