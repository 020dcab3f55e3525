/*
 * Shows the referral records still waiting to be credited. It follows the same flow as
 * CreditedAlreadyFragment but has no date filter: initData sets up the list and adapter and calls
 * getData, the presenter is asked for type "2" records, and the response comes back through
 * records. records refills distributorsBeanList in place, updates the activity's two counters, and
 * switches between the list and the empty layout. The adapter keeps working on the list instance
 * passed to it in initData.
 */
package com.selmevan.study.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selmevan.study.R;
import com.selmevan.study.bean.response.CreditedResponse;
import com.selmevan.study.injector.components.DaggerCreditedWaitComponent;
import com.selmevan.study.injector.modules.CreditedWaitModule;
import com.selmevan.study.presenter.impl.CreditedWaitPresenterImpl;
import com.selmevan.study.ui.adapter.CreditedAdapter;
import com.selmevan.study.ui.fragment.base.BaseFragment;
import com.selmevan.study.ui.view.CreditedView;
import com.selmevan.study.utils.SPUtils;
import com.selmevan.study.widget.decoration.MyDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @Description：待入账
 */
public class CreditedWaitFragment extends BaseFragment<CreditedWaitPresenterImpl> implements CreditedView {
    @Inject
    CreditedAdapter creditedAdapter;
    @BindView(R.id.rv_bursary_record)
    RecyclerView rvBursaryRecord;
    @BindView(R.id.layout_bursary_record)
    LinearLayout layoutBursaryRecord;
    /**
     * Created in initData before getData runs; records clears and refills it, so no response may
     * arrive before initData.
     */
    private List<CreditedResponse.DistributorsBean> distributorsBeanList;

    @Override
    protected void initInjector() {
        // The module gets this fragment as the CreditedView, and inject fills the presenter and
        // creditedAdapter.
        DaggerCreditedWaitComponent
                .builder()
                .applicationComponent(getAppComponent())
                .creditedWaitModule(new CreditedWaitModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        distributorsBeanList = new ArrayList<>();
        rvBursaryRecord.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        rvBursaryRecord.addItemDecoration(new MyDividerItemDecoration(context, 0, 1f, R.color.line));
        rvBursaryRecord.setLayoutManager(manager);
        // The adapter starts with zero rows and fills as records adds to this same list.
        creditedAdapter.setData(distributorsBeanList);
        rvBursaryRecord.setAdapter(creditedAdapter);
        getData();
    }

    public void getData() {
        // The parent id is read on every call, defaulting to an empty string when none is stored.
        String parentId = SPUtils.get(context, "user", "parentId", "").toString();
        if (getP() != null) {
            // The query is skipped when no presenter is set. Otherwise it sends type "2" with
            // empty start and end strings.
            getP().records(parentId, parentId, "1", "2", "", "");
        }
    }

    @Override
    public void records(CreditedResponse response) {
        // Clearing first makes each response replace the rows instead of adding to them.
        distributorsBeanList.clear();
        // CreditedAlreadyFragment writes these same ids, so when both fragments share an activity,
        // the latest response from either one sets the counters.
        TextView tvBursaryInvite = getActivity().findViewById(R.id.tv_bursary_invite);
        TextView tvBursaryWait = getActivity().findViewById(R.id.tv_bursary_wait);
        tvBursaryInvite.setText(response.getReferralSuccessNumber());
        tvBursaryWait.setText(response.getReferralProcessNumber());

        // A null list and an empty list both show the empty layout.
        if (response.getDistributors() != null && response.getDistributors().size() > 0) {
            rvBursaryRecord.setVisibility(View.VISIBLE);
            layoutBursaryRecord.setVisibility(View.GONE);
            distributorsBeanList.addAll(response.getDistributors());
        } else {
            rvBursaryRecord.setVisibility(View.GONE);
            layoutBursaryRecord.setVisibility(View.VISIBLE);
        }
        creditedAdapter.setData(distributorsBeanList);
        creditedAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_credited_wait;
    }
}
