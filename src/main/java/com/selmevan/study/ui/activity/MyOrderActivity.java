/*
 * Shows the user's orders as five tabbed pages, each an OrderFragment built with its own status
 * key, paged in a ViewPager and labelled by a MagicIndicator strip. initInjector builds the
 * fragment list and passes it, with the titles, to the Dagger module, so the injected
 * myOrderAdapter already holds those pages. initData relies on that, because it sets the adapter
 * on the pager. Selecting a page asks that page's fragment to reload its data. An
 * InitiateDropEvent on the RxBus with isRefresh true jumps back to the first page and reloads it,
 * and onDestroy releases that subscription.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.selmevan.baselibrary.utils.ContentUtils;
import com.selmevan.baselibrary.utils.MagicIndicatorUtil;
import com.selmevan.study.R;
import com.selmevan.study.event.InitiateDropEvent;
import com.selmevan.study.injector.components.DaggerMyOrderComponent;
import com.selmevan.study.injector.modules.MyOrderModule;
import com.selmevan.study.net.event.BusProvider;
import com.selmevan.study.presenter.impl.MyOrderPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.adapter.MyOrderAdapter;
import com.selmevan.study.ui.fragment.OrderFragment;
import com.selmevan.study.ui.view.MyOrderView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyOrderActivity extends BaseActivity<MyOrderPresenterImpl> implements MyOrderView {

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @Inject
    MyOrderAdapter myOrderAdapter;
    @BindView(R.id.vp_order)
    ViewPager vpOrder;

    /**
     * Subscription to InitiateDropEvent, made in registerEventBus and kept so onDestroy can
     * release it.
     */
    private Disposable refreshList;
    private List<OrderFragment> fragmentList;
    /**
     * Tab labels: label i names fragmentList entry i, so their order and count of five must match
     * the fragments and the position checks in onPageSelected.
     */
    private String[] titleString = {"全部", "待发货", "已发货", "退款中", "已退款"};
    private OrderFragment orderFragmentAll;
    private OrderFragment orderFragmentWait;
    private OrderFragment orderFragmentAlready;
    private OrderFragment orderFragmentRefund;
    private OrderFragment getOrderFragmentRefundAlready;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void initInjector() {
        // The order of these five lines, and of the adds below, fixes tab positions 0 to 4; each
        // fragment keeps the key it is built with.
        orderFragmentAll = new OrderFragment("");
        orderFragmentWait = new OrderFragment("waitDelivery");
        orderFragmentAlready = new OrderFragment("alreadyDelivery");
        orderFragmentRefund = new OrderFragment("droping");
        getOrderFragmentRefundAlready = new OrderFragment("refunded");

        fragmentList = new ArrayList<>();
        fragmentList.add(orderFragmentAll);
        fragmentList.add(orderFragmentWait);
        fragmentList.add(orderFragmentAlready);
        fragmentList.add(orderFragmentRefund);
        fragmentList.add(getOrderFragmentRefundAlready);


        // The module gets this activity as the view, the support fragment manager, the fragment
        // list and the titles; inject(this) then fills the presenter and myOrderAdapter.
        DaggerMyOrderComponent.builder()
                .applicationComponent(getAppComponent())
                .myOrderModule(new MyOrderModule(this, this.getSupportFragmentManager(), fragmentList, titleString))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(false);
        setTitleResId(R.string.my_order);
        registerEventBus();
        // myOrderAdapter is non-null here only because initInjector has already injected it.
        vpOrder.setAdapter(myOrderAdapter);
        vpOrder.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions follow the fragmentList order, so a newly selected page reloads its
                // own list; a position outside 0 to 4 loads nothing.
                if (position == 0) orderFragmentAll.getData();
                else if (position == 1) orderFragmentWait.getData();
                else if (position == 2) orderFragmentAlready.getData();
                else if (position == 3) orderFragmentRefund.getData();
                else if (position == 4) getOrderFragmentRefundAlready.getData();


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        vpOrder.setCurrentItem(0);
        // Built from the same titles and bound to vpOrder, so the indicator's tabs and the pager's
        // pages stay in step.
        new MagicIndicatorUtil()
                .setTextSize(ContentUtils.getDimension(R.dimen.sp_18))
                .setTypeFace(0)
                .setIconWidth(ContentUtils.getDimension(R.dimen.dp_20))
                .init(this, magicIndicator, vpOrder, Arrays.asList(titleString));


    }


    /**
     * 注册 RxBus
     */
    private void registerEventBus() {

        // Every InitiateDropEvent posted on the shared bus reaches refreshList with its isRefresh
        // flag; the Disposable is kept for onDestroy.
        refreshList = BusProvider.getBus()
                .toFlowable(InitiateDropEvent.class)
                .subscribe(new Consumer<InitiateDropEvent>() {
                    @Override
                    public void accept(InitiateDropEvent event) throws Exception {
                        refreshList(event.isRefresh);
                    }
                });
    }

    /**
     * With refresh false nothing happens. With true it shows page 0 and calls getData directly, so
     * the reload does not depend on the page-change listener.
     */
    public void refreshList(boolean refresh) {
        if (refresh) {
            vpOrder.setCurrentItem(0);
            orderFragmentAll.getData();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bus subscription, so events sent after destruction no longer reach this
        // activity's views.
        unSubscribeRxBus(refreshList);
    }


}
