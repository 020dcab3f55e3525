/*
 * Adds status-bar immersion handling to BaseFragment by forwarding lifecycle and visibility events
 * to a SimpleImmersionProxy built around this fragment. Each override calls super first and then
 * passes the same argument to the proxy. The proxy therefore sees visibility hints, activity
 * creation, hidden changes, configuration changes and destruction in the order the fragment
 * receives them.
 */
package com.selmevan.study.ui.fragment.base;

import android.content.res.Configuration;
import android.os.Bundle;

import com.gyf.immersionbar.components.SimpleImmersionOwner;
import com.gyf.immersionbar.components.SimpleImmersionProxy;
import com.selmevan.study.net.mvp.IPresent;

public abstract class BaseImmersionBarFragment<P extends IPresent> extends BaseFragment<P> implements SimpleImmersionOwner {

    // 懒加载提取代理类
    private SimpleImmersionProxy mSimpleImmersionProxy = new SimpleImmersionProxy(this);


    // 重写懒加载相关方法
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The proxy is created at field initialization with this fragment as owner, so it already
        // exists when the first callback is forwarded.
        mSimpleImmersionProxy.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mSimpleImmersionProxy.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        mSimpleImmersionProxy.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        mSimpleImmersionProxy.onHiddenChanged(hidden);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        mSimpleImmersionProxy.onConfigurationChanged(newConfig);
    }

    /////////////////////////////////////////////////////////

    /**
     * 每个Fragment是否使用状态栏
     */
    @Override
    public boolean immersionBarEnabled() {
        // Returns true, so immersion is on for every subclass unless one overrides this.
        return true;
    }
}
