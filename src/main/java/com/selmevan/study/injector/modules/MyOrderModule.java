/*
 * Dagger module for a component built around a MyOrderActivity that supplies a presenter and a
 * MyOrderAdapter. The adapter depends on a FragmentManager, a list of OrderFragment and a title
 * array, so the caller must supply all three when constructing the module; the provider methods
 * read them later.
 */
package com.selmevan.study.injector.modules;

import androidx.fragment.app.FragmentManager;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.MyOrderPresenterImpl;
import com.selmevan.study.ui.activity.MyOrderActivity;
import com.selmevan.study.ui.adapter.MyOrderAdapter;
import com.selmevan.study.ui.fragment.OrderFragment;

import dagger.Provides;

import java.util.List;

@dagger.Module
public class MyOrderModule {
    private MyOrderActivity mView;
    /**
     * Stored only so that provideMyOrderAdapter can pass it to the adapter's constructor.
     */
    private FragmentManager fm;
    private List<OrderFragment> fragmentList;
    private String[] titleString;

    /**
     * The fields are assigned without null checks, so null arguments only reach the adapter when
     * provideMyOrderAdapter runs.
     */
    public MyOrderModule(MyOrderActivity mView, FragmentManager fm, List<OrderFragment> fragmentList,String[] titleString) {
        this.mView = mView;
        this.fm=fm;
        this.fragmentList=fragmentList;
        this.titleString=titleString;
    }

    @PerActivity
    @Provides
    public MyOrderPresenterImpl provideMyOrderPresenterImpl() {
        return new MyOrderPresenterImpl();
    }

    @PerActivity
    @Provides
    public MyOrderAdapter provideMyOrderAdapter() {
        // Passes the stored list and title array references on without copying them, so the
        // adapter sees the same objects the module received.
        return new MyOrderAdapter(fm, fragmentList, titleString);
    }
}
