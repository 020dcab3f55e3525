/*
 * Dagger module for one coupon fragment: the constructor captures a use listener and a type
 * string, and the adapter binding passes both into CouponFragmentAdapter.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.CouponFragmentPresenterImpl;
import com.selmevan.study.ui.adapter.CouponFragmentAdapter;
import com.selmevan.study.ui.fragment.CouponFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class CouponFragmentModule {

    private CouponFragment mView;

    private CouponFragmentAdapter.UseListener useListener;

    private String type;

    public CouponFragmentModule(CouponFragment view, CouponFragmentAdapter.UseListener useListener, String type) {
        mView = view;
        this.useListener = useListener;
        this.type = type;
    }

    /**
     * Neither binding in this module carries a scope annotation, so each injection request builds
     * a new presenter or adapter.
     */
    @Provides
    public CouponFragmentPresenterImpl provideCouponFragmentPresenterImpl() {
        return new CouponFragmentPresenterImpl();
    }

    /**
     * The listener and type are fixed when the module is built, so a fragment that needs another
     * type needs its own module instance.
     */
    @Provides
    public CouponFragmentAdapter provideCouponFragmentAdapter() {
        return new CouponFragmentAdapter(useListener, type);
    }

}
