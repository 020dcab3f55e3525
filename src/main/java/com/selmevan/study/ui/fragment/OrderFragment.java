/*
 * Lists the parent's orders filtered by type and handles each row action. initData wires the
 * adapter to orderList, then requests the orders and the courier-company dictionary. The presenter
 * answers through selectUpAbiBill, which refills orderList and toggles between the list and the
 * empty layout, and through queryDicInfoByTypeCode, which fills companyResponseList. Row callbacks
 * index into orderList by position, since the adapter shows that same list. Submitting a tracking
 * number saves it, and the success callback closes the popup and reloads the orders.
 */
package com.selmevan.study.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selmevan.baselibrary.aop.SingleClick;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.LogisticsCompanyResponse;
import com.selmevan.study.bean.response.OrderFragmentResponse;
import com.selmevan.study.bean.response.ReturnAddressResponse;
import com.selmevan.study.injector.components.DaggerOrderFragmentComponent;
import com.selmevan.study.injector.modules.OrderFragmentModule;
import com.selmevan.study.presenter.impl.OrderFragmentPresenterImpl;
import com.selmevan.study.ui.activity.LogisticsDetailsActivity;
import com.selmevan.study.ui.activity.OrderDetailsActivity;
import com.selmevan.study.ui.activity.ShowPdfActivity;
import com.selmevan.study.ui.activity.WebViewActivity;
import com.selmevan.study.ui.adapter.OrderFragmentAdapter;
import com.selmevan.study.ui.fragment.base.BaseFragment;
import com.selmevan.study.ui.view.OrderFragmentView;
import com.selmevan.study.utils.DisplayUtil;
import com.selmevan.study.utils.SPUtils;
import com.selmevan.study.widget.decoration.MyDividerItemDecoration;
import com.selmevan.study.widget.pop.ReturnAddressPop;
import com.selmevan.study.widget.pop.WriteLogisticsNumberPop;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrderFragment extends BaseFragment<OrderFragmentPresenterImpl> implements OrderFragmentView, OrderFragmentAdapter.SeeOrderDetailsListener,
        OrderFragmentAdapter.SeeLogisticsListener, OrderFragmentAdapter.SeeSendAddressListener,
        OrderFragmentAdapter.WriteLogisticsNumberListener,OrderFragmentAdapter.SeeProtocolListener{


    private static final String TAG = "CouponFragment";
    /**
     * Order filter sent with every order query; restored from the arguments in initInjector.
     */
    private String type;
    @BindView(R.id.layout_main)
    LinearLayout layoutMain;
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R.id.layout_buy_class)
    LinearLayout layoutBuyClass;
    @Inject
    OrderFragmentAdapter adapter;
    /**
     * Kept so the success callback can dismiss the popup opened by writeLogisticsNumber.
     */
    private WriteLogisticsNumberPop numberPop;
    private List<OrderFragmentResponse> orderList;
    private List<LogisticsCompanyResponse> companyResponseList;
    /**
     * Read from preferences in initData; defaults to "" when no parent id is stored.
     */
    private String parentId;

    public OrderFragment() {
    }

    /**
     * type is also kept in the arguments, from which initInjector reads it back, so a fragment the
     * system recreates keeps its filter.
     */
    public OrderFragment(String type) {
        this.type = type;
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        setArguments(bundle);
    }


    @Override
    protected void initInjector() {
        // Requires arguments that hold "type", as the one-argument constructor sets them.
        type = getArguments().getString("type");
        // The fragment is passed six times, once as the view and once for each of the five row
        // listeners it implements.
        DaggerOrderFragmentComponent.builder()
                .applicationComponent(getAppComponent())
                .orderFragmentModule(new OrderFragmentModule(this,this,this,this,this,this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        orderList = new ArrayList<>();
        companyResponseList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOrder.addItemDecoration(new MyDividerItemDecoration(context, LinearLayoutManager.HORIZONTAL, 20, R.color.colorTransparent));
        rvOrder.setLayoutManager(linearLayoutManager);

        adapter.setData(orderList);
        rvOrder.setAdapter(adapter);

        parentId = SPUtils.get(context, "user", "parentId", "").toString();
        getData();
        // Loads the courier companies offered in the tracking-number popup; until it answers,
        // companyResponseList is empty.
        getP().queryDicInfoByTypeCode("SHIPPERCODE");
    }

    @Override
    public void selectUpAbiBill(List<OrderFragmentResponse> list) {
        // Clearing before the null check means a null result empties the list and shows the empty
        // layout.
        orderList.clear();
        if (list != null) {
            orderList.addAll(list);
            adapter.setData(orderList);
            adapter.notifyDataSetChanged();
        }
        // For example, a result of 0 orders shows layoutBuyClass and hides the list; 3 orders do
        // the reverse.
        if (orderList.size() <= 0) {
            layoutBuyClass.setVisibility(View.VISIBLE);
            rvOrder.setVisibility(View.GONE);
        } else {
            rvOrder.setVisibility(View.VISIBLE);
            layoutBuyClass.setVisibility(View.GONE);
        }
    }

    @Override
    public void queryDicInfoByTypeCode(List<LogisticsCompanyResponse> list) {
        companyResponseList.clear();
        companyResponseList.addAll(list);
    }

    @Override
    public void selectUpAbiReturnAddress(ReturnAddressResponse value) {
        if (value != null) {
            // Dims the window to half opacity while the address popup is shown.
            DisplayUtil.backgroundAlpha(getActivity(), 0.5f);
            new ReturnAddressPop(context, getActivity(), value).showAtLocation(layoutMain, Gravity.CENTER, 0, 0);
        } else {
            ToastUtils.showToastAtCenter("该订单暂无地址查看");
        }
    }

    @Override
    public void createUpAbiUpAbiUserBillLogistic() {
        // Runs after the tracking number is saved: closes the popup if it is open, then reloads
        // the orders.
        if (numberPop != null && numberPop.isShowing()) {
            numberPop.dismiss();
        }
        //刷新数据
        getData();
    }


    @Override
    public void logisticSave() {
        ToastUtils.showToastAtCenter("保存成功");
    }

    @Override
    public void orderDetails(int position) {
        Bundle bundle = new Bundle();
        // position indexes orderList directly; this holds because the adapter displays this same
        // list.
        bundle.putString("orderId", orderList.get(position).getId());
        toActivity(OrderDetailsActivity.class,bundle);
    }

    /**
     * 请求数据
     */
    public void getData(){
        // Skips the request while no presenter is attached.
        if (getP()!=null){
            getP().selectUpAbiBill(parentId, type);
        }
    }


    @Override
    public void seeLogistics(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("title", orderList.get(position).getTargetName());
        bundle.putString("status", orderList.get(position).getStatus());

        // The status decides which tracking data is passed: waitDelivery and alreadyDelivery use
        // the order's own number and carrier, while droping, sending and refunded use the billDrop
        // fields; any other status sends only title and status.
        if ("waitDelivery".equals(orderList.get(position).getStatusProcess())
                || "alreadyDelivery".equals(orderList.get(position).getStatusProcess())) {
            bundle.putString("logisticsNumber", orderList.get(position).getTrackingNumber());
            bundle.putString("logisticsCompany", orderList.get(position).getSendProxy());

        } else if ("droping".equals(orderList.get(position).getStatusProcess())
                || "sending".equals(orderList.get(position).getStatusProcess())
                || "refunded".equals(orderList.get(position).getStatusProcess())) {
            bundle.putString("logisticsNumber", orderList.get(position).getBillDropTrackingNumber());
            bundle.putString("logisticsCompany", orderList.get(position).getBillDropSendProxy());
        }
        toActivity(LogisticsDetailsActivity.class,bundle);
    }

    @Override
    public void seeSendAddress(int position) {
        getP().selectUpAbiReturnAddress();
    }

    @Override
    public void writeLogisticsNumber(final int position) {
        DisplayUtil.backgroundAlpha(getActivity(), 0.5f);
        // Passes companyResponseList, filled by queryDicInfoByTypeCode; the chosen company name
        // and code come back in writeNumber.
        numberPop = new WriteLogisticsNumberPop(context, getActivity(), companyResponseList, new WriteLogisticsNumberPop.WriteNumberListener() {
            @Override
            public void writeNumber(String number, String logisticsCompanyName, String logisticsCompany) {
                // Sends two requests with the same order id, number and company code; the second
                // also carries parentId and the company name.
                getP().createUpAbiUpAbiUserBillLogistic(orderList.get(position).getId(), number, logisticsCompany);
                getP().logisticSave(parentId, logisticsCompany,
                        orderList.get(position).getId(), number, logisticsCompanyName);
            }

        });
        numberPop.showAtLocation(layoutMain, Gravity.CENTER, 0, 0);
    }

    @SingleClick
    @Override
    public void seeProtocol(int position) {
        // A non-empty protocol URL opens the PDF viewer; otherwise the protocol HTML is shown in a
        // web view.
        if (!TextUtils.isEmpty(orderList.get(position).getProtocolUrl())) {
            ShowPdfActivity.start("示例专注力购买协议", orderList.get(position).getProtocolUrl());
        } else {
            WebViewActivity.start(orderList.get(position).getProtocolHtml());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order;
    }



}
