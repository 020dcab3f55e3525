/*
 * Dagger module for OrderFragment that stores five adapter callbacks supplied by its caller and
 * hands them to each OrderFragmentAdapter it builds. Neither binding is scoped, so every injection
 * request produces a new presenter and a new adapter.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.OrderFragmentPresenterImpl;
import com.selmevan.study.ui.adapter.OrderFragmentAdapter;
import com.selmevan.study.ui.fragment.OrderFragment;

import dagger.Provides;

@dagger.Module
public class OrderFragmentModule {

    private OrderFragment mView;
    /**
     * These listener fields are set only in the constructor and are not reassigned here. Whatever
     * the caller passes, including null, reaches the adapter unchanged.
     */
    private OrderFragmentAdapter.SeeOrderDetailsListener detailsListener;
    private OrderFragmentAdapter.SeeLogisticsListener logisticsListener;
    private OrderFragmentAdapter.SeeSendAddressListener seeSendAddressListener;
    private OrderFragmentAdapter.WriteLogisticsNumberListener writeLogisticsNumberListener;
    private OrderFragmentAdapter.SeeProtocolListener seeProtocolListener;

    public OrderFragmentModule(OrderFragment view
            , OrderFragmentAdapter.SeeOrderDetailsListener detailsListener
            , OrderFragmentAdapter.SeeLogisticsListener logisticsListener
            , OrderFragmentAdapter.SeeSendAddressListener seeSendAddressListener
            , OrderFragmentAdapter.WriteLogisticsNumberListener writeLogisticsNumberListener
            , OrderFragmentAdapter.SeeProtocolListener seeProtocolListener) {
        this.mView = view;
        this.detailsListener = detailsListener;
        this.logisticsListener = logisticsListener;
        this.seeSendAddressListener = seeSendAddressListener;
        this.writeLogisticsNumberListener = writeLogisticsNumberListener;
        this.seeProtocolListener = seeProtocolListener;
    }

    /**
     * Unscoped, unlike the activity modules' presenters, so two requests yield two distinct
     * presenters.
     */
    @Provides
    public OrderFragmentPresenterImpl provideOrderFragmentPresenterImpl() {
        return new OrderFragmentPresenterImpl();
    }
    @Provides
    public OrderFragmentAdapter provideOrderFragmentAdapter() {
        // Each new adapter receives the same five listener objects, so every adapter built from
        // one module shares the same callbacks.
        return new OrderFragmentAdapter(detailsListener,logisticsListener,seeSendAddressListener,writeLogisticsNumberListener,seeProtocolListener);
    }
}
