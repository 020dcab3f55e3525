/*
 * Keeps the shared preload resources up to date. It asks the presenter for the server's resource
 * version and compares it with the version cached under PRELOAD_VERSION; only when the server's is
 * newer does it ask for the resource list. The two view callbacks are the two halves of that
 * exchange. pendingVersion carries the new version between them, so the version is cached only
 * after a non-empty list has been handed to PreloadUtils.
 */
package com.selmevan.study.ui.fragment.component;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.selmevan.baselibrary.bean.PreloadBean;
import com.selmevan.baselibrary.utils.ACache;
import com.selmevan.baselibrary.utils.PreloadUtils;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.ResVersionBean;
import com.selmevan.study.injector.components.DaggerPreloadComponent;
import com.selmevan.study.injector.modules.PreloadModule;
import com.selmevan.study.presenter.impl.PreloadPresenterImpl;
import com.selmevan.study.ui.fragment.base.BaseFragment;
import com.selmevan.study.ui.view.PreloadView;

import java.util.List;

public class PreloadFragment extends BaseFragment<PreloadPresenterImpl> implements PreloadView {

    private static final String KEY_PRELOAD_VERSION = "PRELOAD_VERSION";

    /**
     * Version awaiting a successful resource fetch; null when none is pending.
     */
    private String pendingVersion;

    public static PreloadFragment init(FragmentManager fragmentManager, int containerId) {
        PreloadFragment fragment = new PreloadFragment();
        fragmentManager.beginTransaction()
                .replace(containerId, fragment)
                .commitAllowingStateLoss();
        return fragment;
    }

    @Override
    protected void initInjector() {
        DaggerPreloadComponent.builder()
                .applicationComponent(getAppComponent())
                .preloadModule(new PreloadModule(this))
                .build().inject(this);
    }

    @Override
    public void initData(Bundle bundle) {
         getP().getAppResourceVersion();
    }

    /**
     * Lets callers repeat, at any later time, the check that initData makes.
     */
    public void checkVersion() {
        getP().getAppResourceVersion();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_resources;
    }

    @Override
    public void getAppResources(List<PreloadBean> data) {

        // A null or empty list leaves both the data and the cached version unchanged, so the next
        // check fetches again.
        if (data != null && data.size() != 0) {
            PreloadUtils.getInstance().updateData(data);
            if (pendingVersion != null) {
                ACache.getInstance().put(KEY_PRELOAD_VERSION, pendingVersion);
                pendingVersion = null;
            }
        }
    }

    @Override
    public void getAppResourceVersion(ResVersionBean data) {
        if (data == null) return;
        // Cached version as a number, compared with the server's below. For example, cached "3"
        // with server version 4 leads to a fetch with pendingVersion "4", while server version 3
        // does nothing.
        int version = StrUtils.str2Num(ACache.getInstance().getAsString(KEY_PRELOAD_VERSION)).intValue();
        // Only a strictly higher version starts a fetch. The new version is cached once the
        // resources have been received, so that version is not fetched again.
        if (data.getVersion() > version) { //版本变化,更新
            pendingVersion = data.getVersion() + "";
            getP().getAppResources();
        }
    }
}
