/*
 * Lists balance withdrawal records for one status, held in status, with an empty-state text when
 * nothing matches. initData attaches the injected adapter and loads at once. getData changes the
 * status but reloads only once the view and presenter exist; otherwise the new status is just
 * stored and used by the first load. The presenter calls accountRecords back with the reply, which
 * is filtered to the status before it is shown.
 */
package com.selmevan.study.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selmevan.study.R;
import com.selmevan.study.bean.response.BalanceResponse;
import com.selmevan.study.injector.components.DaggerBalanceComponent;
import com.selmevan.study.injector.modules.BalanceModule;
import com.selmevan.study.presenter.impl.BalancePresenterImpl;
import com.selmevan.study.ui.adapter.BalanceCashAdapter;
import com.selmevan.study.ui.fragment.base.BaseFragment;
import com.selmevan.study.ui.view.BalanceView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 余额提现记录
 * One tab of BalanceWithdrawalActivity: "1" all withdrawals, "2" submitted, "3" arrived. The
 * first tab loads by itself, the others when the activity selects them (getData).
 */
public class BalanceFragment extends BaseFragment<BalancePresenterImpl> implements BalanceView {
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    @Inject
    BalanceCashAdapter balanceCashAdapter;

    /**
     * "1" means all records; it stays the status until getData sets another.
     */
    private String status = "1";

    @Override
    protected void initInjector() {
        DaggerBalanceComponent.builder()
                .applicationComponent(getAppComponent())
                .balanceModule(new BalanceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_balance;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        rvData.setLayoutManager(new LinearLayoutManager(getContext()));
        rvData.setAdapter(balanceCashAdapter);
        load();
    }

    public void getData(String status) {
        this.status = status;
        if (getView() != null && getP() != null) {
            load();
        }
    }

    private void load() {
        getP().accountRecords("", getParentId(), "1", status);
    }

    @Override
    public void accountRecords(BalanceResponse response) {
        // A null reply or list yields an empty list, which still reaches the adapter so the old
        // rows are cleared.
        List<BalanceResponse.WithdrawsBean> list = new ArrayList<>();
        if (response != null && response.getWithdraws() != null) {
            for (BalanceResponse.WithdrawsBean bean : response.getWithdraws()) {
                // A reply for another tab that arrives late still shows only this tab's state.
                if ("1".equals(status) || status.equals(bean.getStatus())) {
                    list.add(bean);
                }
            }
        }
        balanceCashAdapter.setData(list);
        // Exactly one of the list and the empty text is visible.
        rvData.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
