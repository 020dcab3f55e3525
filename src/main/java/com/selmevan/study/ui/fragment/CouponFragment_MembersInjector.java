/*
 * Dagger member injector for CouponFragment. Each injection takes a new presenter and a new
 * adapter from the providers; the presenter goes in through the base fragment's injector.
 */
package com.selmevan.study.ui.fragment;

import com.selmevan.study.net.mvp.XLazyFragment_MembersInjector;
import com.selmevan.study.presenter.impl.CouponFragmentPresenterImpl;
import com.selmevan.study.ui.adapter.CouponFragmentAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponFragment_MembersInjector implements MembersInjector<CouponFragment> {
    private final Provider<CouponFragmentPresenterImpl> pProvider;
    private final Provider<CouponFragmentAdapter> adapterProvider;
    
    public CouponFragment_MembersInjector(Provider<CouponFragmentPresenterImpl> pProvider, Provider<CouponFragmentAdapter> adapterProvider) {
        this.pProvider = pProvider;
        this.adapterProvider = adapterProvider;
    }
    
    public static MembersInjector<CouponFragment> create(Provider<CouponFragmentPresenterImpl> pProvider, Provider<CouponFragmentAdapter> adapterProvider) {
        return new CouponFragment_MembersInjector(pProvider, adapterProvider);
    }
    
    @Override
    public void injectMembers(CouponFragment instance) {
        // A null target fails before either provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        XLazyFragment_MembersInjector.injectP(instance, pProvider);
        instance.adapter = adapterProvider.get();
    }

    /**
     * Sets only the adapter field and leaves the presenter untouched.
     */
    public static void injectAdapter(CouponFragment instance, Provider<CouponFragmentAdapter> adapterProvider) {
        instance.adapter = adapterProvider.get();
    }
}
