/*
 * Dagger module for the coupon activity, built with a FragmentManager, a list of coupon fragments
 * and a title array, supplying a per-activity presenter and a CouponAdapter made from those three
 * values.
 */
package com.selmevan.study.injector.modules;

import androidx.fragment.app.FragmentManager;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.CouponPresenterImpl;
import com.selmevan.study.ui.activity.CouponActivity;
import com.selmevan.study.ui.adapter.CouponAdapter;
import com.selmevan.study.ui.fragment.CouponFragment;

import dagger.Module;
import dagger.Provides;

import java.util.List;

@Module
public class CouponModule {

    private CouponActivity mView;

    private FragmentManager fm;

    /**
     * The fragment list and the titles are kept as the references passed in and handed on to the
     * adapter unchanged.
     */
    private List<CouponFragment> fragmentList;

    private String[] titleString;

    public CouponModule(CouponActivity view, FragmentManager fm, List<CouponFragment> fragmentList, String[] titleString) {
        mView = view;
        this.fm = fm;
        this.fragmentList = fragmentList;
        this.titleString = titleString;
    }

    @PerActivity
    @Provides
    public CouponPresenterImpl provideCouponPresenterImpl() {
        return new CouponPresenterImpl();
    }

    @PerActivity
    @Provides
    public CouponAdapter provideCouponAdapter() {
        return new CouponAdapter(fm, fragmentList, titleString);
    }

}
