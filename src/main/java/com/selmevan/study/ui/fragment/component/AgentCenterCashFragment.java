/*
 * Drives an agent's withdrawal flow. A tap on tv_cash asks the presenter whether withdrawal is
 * allowed for agentCode. The check callback stores the available amount and, when it is positive,
 * requests withdrawal info. The info callback picks one of three popups by user type. Each popup's
 * confirm callback submits a withdrawal record through the presenter with channel "Alipay" and
 * agentCode.
 */
package com.selmevan.study.ui.fragment.component;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.CashUserInfoResponse;
import com.selmevan.study.bean.response.CheckWithdrawalResponse;
import com.selmevan.study.injector.components.DaggerAgentCenterCashFragmentComponent;
import com.selmevan.study.injector.modules.AgentCenterCashFragmentModule;
import com.selmevan.study.presenter.impl.AgentCenterCashFragmentPresenterImpl;
import com.selmevan.study.ui.fragment.base.BaseFragment;
import com.selmevan.study.ui.view.AgentCenterCashFragmentView;
import com.selmevan.study.utils.DisplayUtil;
import com.selmevan.study.widget.pop.CashAgentPop;
import com.selmevan.study.widget.pop.CashDistributionPop;
import com.selmevan.study.widget.pop.CashRetailPop;

import java.math.BigDecimal;

public class AgentCenterCashFragment extends BaseFragment<AgentCenterCashFragmentPresenterImpl> implements AgentCenterCashFragmentView {

    private static final String TAG = "AgentCenterCashFragment";
    @BindView(R.id.layout_main)
    LinearLayout layoutMain;

    /**
     * Read from the arguments in setBundle and sent with the check and with every withdrawal
     * request.
     */
    private String agentCode;
    /**
     * Set by the check callback and handed to whichever popup getWithdrawInfo opens, so it always
     * holds the amount from the latest check.
     */
    private BigDecimal avaWithdrawTotal;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_agent_center_cash;
    }


    @Override
    protected void initInjector() {
        DaggerAgentCenterCashFragmentComponent.builder()
                .applicationComponent(getAppComponent())
                .agentCenterCashFragmentModule(new AgentCenterCashFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setBundle(getArguments());

    }



    public void setBundle(Bundle bundle) {
        // Expects a non-null bundle. A missing agentCode entry leaves the field null.
        agentCode = bundle.getString("agentCode");
    }


    @OnClick(R.id.tv_cash)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_cash) {
            // Starts the chain. Nothing is shown until the presenter calls back.
            getP().checkUpAbiWithdrawalRecord(agentCode, getParentId());
        }
    }

    @Override
    public void checkUpAbiWithdrawalRecord(CheckWithdrawalResponse checkWithdrawalResponse) {
        // A false flag shows the response's message and ends the flow.
        if (checkWithdrawalResponse.isWithdrawalFlag()) {
            // Stored before the zero check, so even a zero amount replaces the earlier value.
            avaWithdrawTotal = checkWithdrawalResponse.getAvaWithdrawTotal();
            // compareTo ignores scale, so 0.00 counts as zero and shows the no-amount toast. An
            // amount of 0.01 compares as 1 and goes on to getWithdrawInfo.
            if (checkWithdrawalResponse.getAvaWithdrawTotal().compareTo(BigDecimal.ZERO)<=0) {
                ToastUtils.showToastAtCenter("当前暂无可提现金额");
                return;
            }
            getP().getWithdrawInfo(getParentId());
        } else {
            ToastUtils.showToastAtCenter(checkWithdrawalResponse.getMessage());
        }
    }


    @Override
    public void getWithdrawInfo(CashUserInfoResponse data) {


        // Only types "1", "2" and "3" open a popup. Type "1" also needs a non-null withdraw user
        // with a non-empty cooperate type code other than FXHZLX_FXS. In every other case nothing
        // happens here.
        if ("1".equals(data.getUserType())) {

            // 分销商不弹出提现窗口
            if (data.getAgentWithdrawUser() != null
                    && !TextUtils.isEmpty(data.getAgentWithdrawUser().getCooperateTypeCode())
                    && !"FXHZLX_FXS".equals(data.getAgentWithdrawUser().getCooperateTypeCode())) {

                CashAgentPop cashAgentPop = new CashAgentPop(context, context, avaWithdrawTotal);
                cashAgentPop.setConfirmResponseCallBack(new CashAgentPop.ConfirmResponseCallBack() {
                    @Override
                    public void confirm(BigDecimal withdrawalAmount) {
                        // The agent confirm callback sends only the amount, along with parentId,
                        // channel and agentCode. No account details are collected.
                        getP().createUpAbiWithdrawalRecordAgent(getParentId(), withdrawalAmount, "Alipay", agentCode);
                    }
                });

                // The background is dimmed to alpha 0.5 just before each popup is shown.
                DisplayUtil.backgroundAlpha(getActivity(), 0.5f);
                cashAgentPop.showAtLocation(layoutMain, Gravity.CENTER, 0, 0);
            }

        } else if ("2".equals(data.getUserType())) {

            CashRetailPop cashRetailPop = new CashRetailPop(context, context, avaWithdrawTotal);
            cashRetailPop.setConfirmResponseCallBack(new CashRetailPop.ConfirmResponseCallBack() {
                @Override
                public void confirm(BigDecimal withdrawalAmount, String alipayNumber, String alipayName) {
                    // The Alipay name is passed before the number, the reverse of the order in
                    // which confirm receives them.
                    getP().createUpAbiWithdrawalRecordRetail(getParentId(), withdrawalAmount, alipayName,alipayNumber,"Alipay", agentCode);
                }
            });
            DisplayUtil.backgroundAlpha(getActivity(), 0.5f);
            cashRetailPop.showAtLocation(layoutMain, Gravity.CENTER, 0, 0);

        } else if ("3".equals(data.getUserType())) {
            CashDistributionPop cashDistributionPop = new CashDistributionPop(context, context, avaWithdrawTotal);
            cashDistributionPop.setConfirmResponseCallBack(new CashDistributionPop.ConfirmResponseCallBack() {
                @Override
                public void confirm(BigDecimal withdrawalAmount, String alipayNumber, String alipayBankName, String bankAccount, String bankName) {
                    // Forwards both Alipay and bank details. The two bank values go last, after
                    // channel and agentCode.
                    getP().createUpAbiWithdrawalRecordDistribution(getParentId(), withdrawalAmount, alipayNumber,alipayBankName,"Alipay", agentCode,
                            bankAccount,bankName);

                }
            });
            DisplayUtil.backgroundAlpha(getActivity(), 0.5f);
            cashDistributionPop.showAtLocation(layoutMain, Gravity.CENTER, 0, 0);

        }

    }


}
