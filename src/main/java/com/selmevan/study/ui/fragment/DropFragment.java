/*
 * Lists a parent's orders filtered by one status and lets each row show a return address, take a
 * tracking number, or open tracking details. initInjector restores status and injects the
 * presenter and adapter, passing this fragment four times to the module. initData then builds the
 * list and fires two requests, one for the orders and one for the logistics company dictionary.
 * Presenter results return through the DropFragmentView callbacks, and row actions arrive through
 * the adapter listener interfaces this class implements. dropList is the adapter's own data list,
 * so row positions index it directly.
 */
package com.selmevan.study.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.DropFragmentResponse;
import com.selmevan.study.bean.response.LogisticsCompanyResponse;
import com.selmevan.study.bean.response.ReturnAddressResponse;
import com.selmevan.study.injector.components.DaggerDropFragmentComponent;
import com.selmevan.study.injector.modules.DropFragmentModule;
import com.selmevan.study.presenter.impl.DropFragmentPresenterImpl;
import com.selmevan.study.ui.activity.LogisticsDetailsActivity;
import com.selmevan.study.ui.adapter.DropFragmentAdapter;
import com.selmevan.study.ui.fragment.base.BaseFragment;
import com.selmevan.study.ui.view.DropFragmentView;
import com.selmevan.study.utils.DisplayUtil;
import com.selmevan.study.utils.SPUtils;
import com.selmevan.study.widget.decoration.MyDividerItemDecoration;
import com.selmevan.study.widget.pop.ReturnAddressPop;
import com.selmevan.study.widget.pop.WriteLogisticsNumberPop;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 按状态显示订单，可查看寄回地址、填写和查看物流单号
 */
public class DropFragment extends BaseFragment<DropFragmentPresenterImpl> implements DropFragmentView, DropFragmentAdapter.SeeSendAddressListener, DropFragmentAdapter.WriteLogisticsNumberListener, DropFragmentAdapter.SeeLogisticsNumberListener {
    @BindView(R.id.layout_main)
    LinearLayout layoutMain;
    @BindView(R.id.rv_drop)
    RecyclerView rvDrop;
    @Inject
    DropFragmentAdapter adapter;

    private String parentId;
    private String status;
    private List<DropFragmentResponse> dropList;
    private List<LogisticsCompanyResponse> companyResponseList;
    private WriteLogisticsNumberPop numberPop;

    /**
     * Leaves status null, and that null is passed as-is to the order query, unless the fragment is
     * one the system recreates: then initInjector reads status back from the arguments.
     */
    public DropFragment() {
    }

    /**
     * status is also put in the arguments so a recreated fragment can recover it in initInjector.
     */
    public DropFragment(String status) {
        this.status = status;
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        setArguments(bundle);
    }

    @Override
    protected void initInjector() {
        // Reading status back here restores the value the one-argument constructor stored.
        if (getArguments() != null) {
            status = getArguments().getString("status");
        }
        DaggerDropFragmentComponent.builder().applicationComponent(getAppComponent())
                .dropFragmentModule(new DropFragmentModule(this, this, this, this)).build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Both lists are created before the requests below, whose callbacks clear and refill them
        // in place.
        dropList = new ArrayList<>();
        companyResponseList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        MyDividerItemDecoration myDividerItemDecoration = new MyDividerItemDecoration(context, 0, 20.0f, R.color.colorTransparent);
        rvDrop.addItemDecoration(myDividerItemDecoration);
        rvDrop.setLayoutManager(linearLayoutManager);
        // The adapter gets the same list instance, so later clear and addAll calls change what it
        // shows.
        adapter.setData(dropList);
        rvDrop.setAdapter(adapter);
        // A missing parentId key gives an empty string, which is sent with every order and
        // logistics request.
        parentId = SPUtils.get(context, "user", "parentId", "").toString();
        getData();
        // Fills companyResponseList for the tracking-number pop; a pop opened before the reply
        // gets the list as it stands then.
        getP().queryDicInfoByTypeCode("SHIPPERCODE");
    }

    public void getData() {
        // Skips the request when no presenter is attached.
        if (getP() != null) {
            getP().selectUpAbiUserBillDrop(parentId, status);
        }
    }

    @Override
    public void selectUpAbiUserBillDrop(List<DropFragmentResponse> dropFragmentResponseList) {
        // A null response still empties the list; the adapter is only re-set when a list arrives,
        // but is notified either way.
        dropList.clear();
        if (dropFragmentResponseList != null) {
            dropList.addAll(dropFragmentResponseList);
            adapter.setData(dropList);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void selectUpAbiReturnAddress(ReturnAddressResponse returnAddressResponse) {
        if (returnAddressResponse != null) {
            // Dims the activity background behind the address pop; only a non-null address opens
            // it.
            DisplayUtil.backgroundAlpha(getActivity(), 0.5f);
            ReturnAddressPop returnAddressPop = new ReturnAddressPop(context, getActivity(), returnAddressResponse);
            returnAddressPop.showAtLocation(layoutMain, Gravity.CENTER, 0, 0);
        } else {
            ToastUtils.showToastAtCenter("该订单暂无地址查看");
        }
    }

    @Override
    public void queryDicInfoByTypeCode(List<LogisticsCompanyResponse> LogisticsCompanyResponseList) {
        // Refilling in place keeps the same list reference for any pop already holding it.
        companyResponseList.clear();
        companyResponseList.addAll(LogisticsCompanyResponseList);
    }

    @Override
    public void createUpAbiUpAbiUserBillLogistic() {
        // Called after a tracking number is attached: closes the entry pop if it is still open and
        // reloads the orders so the row shows the new state.
        if (numberPop != null && numberPop.isShowing()) {
            numberPop.dismiss();
        }
        getData();
    }

    @Override
    public void logisticSave() {
        ToastUtils.showToastAtCenter("保存成功");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_drop;
    }

    @Override
    public void seeSendAddress(int position) {
        getP().selectUpAbiReturnAddress();
    }

    @Override
    public void writeLogisticsNumber(final int position) {
        // Dims the background, then opens an entry pop over the company list; numberPop is kept so
        // createUpAbiUpAbiUserBillLogistic can close it.
        DisplayUtil.backgroundAlpha(getActivity(), 0.5f);
        numberPop = new WriteLogisticsNumberPop(context, getActivity(), companyResponseList, new WriteLogisticsNumberPop.WriteNumberListener() {
            @Override
            public void writeNumber(String logisticsNumber, String logisticsCompany, String logisticsCompanyCode) {
                // Each entry sends two requests: one attaches the number to the order, which leads
                // to the refresh callback, and one saves the logistics record with the parent and
                // company name, which leads to the success toast. The row is read from dropList at
                // submit time.
                getP().createUpAbiUpAbiUserBillLogistic(dropList.get(position).getId(), logisticsNumber, logisticsCompanyCode);
                getP().logisticSave(parentId, logisticsCompanyCode, dropList.get(position).getId(), logisticsNumber, logisticsCompany);
            }
        });
        numberPop.showAtLocation(layoutMain, Gravity.CENTER, 0, 0);
    }

    @Override
    public void seeLogisticsNumber(int position) {
        // Passes the row's target name as title, plus its status, tracking number and carrier, to
        // the details screen.
        Bundle bundle = new Bundle();
        bundle.putString("title", dropList.get(position).getTargetName());
        bundle.putString("status", dropList.get(position).getStatus());
        bundle.putString("logisticsNumber", dropList.get(position).getBillDropTrackingNumber());
        bundle.putString("logisticsCompany", dropList.get(position).getBillDropSendProxy());
        toActivity(LogisticsDetailsActivity.class, bundle);
    }

}
