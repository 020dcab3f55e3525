/*
 * Dagger members injector for MainActivity: it keeps a provider of MainPresenterImpl and, on
 * injectMembers, hands the activity and that provider to XActivity_MembersInjector.injectP.
 */
package com.selmevan.study;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.MainPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    private final Provider<MainPresenterImpl> pProvider;

    public MainActivity_MembersInjector(Provider<MainPresenterImpl> pProvider) {
        this.pProvider = pProvider;
    }

    public static MembersInjector<MainActivity> create(Provider<MainPresenterImpl> pProvider) {
        return new MainActivity_MembersInjector(pProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // A null activity fails fast with NullPointerException and never reaches injectP.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            XActivity_MembersInjector.injectP(instance, pProvider);
        }
    }
}
