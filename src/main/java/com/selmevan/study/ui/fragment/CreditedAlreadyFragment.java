/*
 * Shows the referral records already credited to the account in a RecyclerView, with a start and
 * end date the user can pick to narrow them. initData sets up the list and adapter and calls
 * getData, which reads the stored parent id and asks the presenter for records with type "1" and
 * empty date strings. Picking a date asks again once both date fields hold text. The presenter
 * answers through records, which refills distributorsBeanList, updates two counters in the hosting
 * activity, and switches between the list and the empty layout. The same list instance is given to
 * the adapter in initData and again in records.
 */
package com.selmevan.study.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.CreditedResponse;
import com.selmevan.study.injector.components.DaggerCreditedAlreadyComponent;
import com.selmevan.study.injector.modules.CreditedAlreadyModule;
import com.selmevan.study.presenter.impl.CreditedAlreadyPresenterImpl;
import com.selmevan.study.ui.adapter.CreditedAdapter;
import com.selmevan.study.ui.fragment.base.BaseFragment;
import com.selmevan.study.ui.view.CreditedView;
import com.selmevan.study.utils.DateUtils;
import com.selmevan.study.utils.SPUtils;
import com.selmevan.study.widget.decoration.MyDividerItemDecoration;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * @Description：已入账
 */
public class CreditedAlreadyFragment extends BaseFragment<CreditedAlreadyPresenterImpl> implements CreditedView {
    /**
     * Set through the component built in initInjector; initData and records both call it without a
     * null check.
     */
    @Inject
    CreditedAdapter creditedAdapter;
    @BindView(R.id.rv_bursary_record)
    RecyclerView rvBursaryRecord;
    @BindView(R.id.layout_bursary_record)
    LinearLayout layoutBursaryRecord;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    /**
     * Created in initData; records calls clear() on it first, so no response may arrive before
     * initData has run.
     */
    private List<CreditedResponse.DistributorsBean> distributorsBeanList;
    /**
     * Parent id read from SPUtils under "user"/"parentId", defaulting to an empty string. The date
     * picker callbacks pass it as the first two arguments of their queries.
     */
    private String parentId;
    /**
     * Holds the picker from the latest tap; each tap builds a new one, and the select callback
     * dismisses whichever picker this field holds.
     */
    private TimePickerView pvTime;

    @Override
    protected void initInjector() {
        // The module receives this fragment as the view, and inject fills both the presenter and
        // creditedAdapter.
        DaggerCreditedAlreadyComponent
                .builder()
                .applicationComponent(getAppComponent())
                .creditedAlreadyModule(new CreditedAlreadyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        distributorsBeanList = new ArrayList<>();
        // With nested scrolling turned off, the list does not start nested scrolls with a
        // scrolling parent.
        rvBursaryRecord.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        rvBursaryRecord.addItemDecoration(new MyDividerItemDecoration(context, 0, 1f, R.color.line));
        rvBursaryRecord.setLayoutManager(manager);
        // The adapter starts with the empty list, so it shows no rows until records fills that
        // same list.
        creditedAdapter.setData(distributorsBeanList);
        rvBursaryRecord.setAdapter(creditedAdapter);
        parentId = SPUtils.get(context, "user", "parentId", "").toString();
        getData();
    }

    public void getData() {
        // Read again on every call, so a refresh picks up a changed stored value.
        parentId = SPUtils.get(context, "user", "parentId", "").toString();
        if (getP() != null) {
            // Type "1" separates this query from CreditedWaitFragment, which sends "2". The two
            // empty strings fill the start and end slots that the date pickers fill later.
            getP().records(parentId, parentId, "1", "1", "", "");
        }
    }

    @OnClick({R.id.layout_start_date, R.id.layout_end_date})
    protected void onClick(View view) {
        // Both date layouts are routed here by the view binding, and the view id decides which
        // field the new picker fills.
        switch (view.getId()) {
            case R.id.layout_start_date:
///////////////////////////////////////////////////////////////////////////
// 时间选择器
///////////////////////////////////////////////////////////////////////////
                pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        pvTime.dismiss();
                        tvStartDate.setText(DateUtils.dateToString(date));
                        // The query waits for both ends of the range. If the user picks only a
                        // start date, the field is set but nothing is sent; picking the end
                        // afterwards sends both.
                        if (!TextUtils.isEmpty(tvEndDate.getText().toString())) {
                            // The dates go out as the text shown in the two fields, in the format
                            // DateUtils.dateToString produces.
                            getP().records(parentId, parentId, "1", "1", tvStartDate.getText().toString(), tvEndDate.getText().toString());
                        }
                    }
                }).build();
                pvTime.show();
                break;
            case R.id.layout_end_date:
///////////////////////////////////////////////////////////////////////////
// 时间选择器
///////////////////////////////////////////////////////////////////////////
                pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        pvTime.dismiss();
                        tvEndDate.setText(DateUtils.dateToString(date));
                        // This mirrors the start-date case: a query is sent only if a start date
                        // is already shown.
                        if (!TextUtils.isEmpty(tvStartDate.getText().toString())) {
                            getP().records(parentId, parentId, "1", "1", tvStartDate.getText().toString(), tvEndDate.getText().toString());
                        }
                    }
                }).build();
                pvTime.show();
                break;
        }
    }

    @Override
    public void records(CreditedResponse response) {
        // Clearing first makes each response replace the old rows instead of adding to them.
        distributorsBeanList.clear();
        // The counters belong to the hosting activity's layout, not this fragment's, so they are
        // looked up again on each response.
        TextView tvBursaryInvite = getActivity().findViewById(R.id.tv_bursary_invite);
        TextView tvBursaryWait = getActivity().findViewById(R.id.tv_bursary_wait);
        tvBursaryInvite.setText(response.getReferralSuccessNumber());
        tvBursaryWait.setText(response.getReferralProcessNumber());
        // A null list and an empty list both lead to the empty layout.
        if (response.getDistributors() != null && response.getDistributors().size() > 0) {
            rvBursaryRecord.setVisibility(View.VISIBLE);
            layoutBursaryRecord.setVisibility(View.GONE);
            distributorsBeanList.addAll(response.getDistributors());
            // Both date fields are overwritten with the first and last record's transDateTime, so
            // the range shown follows the loaded data. With one record, both fields show the same
            // value.
            tvStartDate.setText(distributorsBeanList.get(0).getTransDateTime());
            tvEndDate.setText(distributorsBeanList.get(distributorsBeanList.size() - 1).getTransDateTime());
        } else {
            rvBursaryRecord.setVisibility(View.GONE);
            layoutBursaryRecord.setVisibility(View.VISIBLE);
        }
        // After the list has been refilled in place, notifyDataSetChanged redraws every row.
        creditedAdapter.setData(distributorsBeanList);
        creditedAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_credited_already;
    }
}
