/*
 * Dagger module for SelectAddressActivity that provides its presenter and a SelectAddressAdapter;
 * the type string and edit listener given to the constructor are handed to every adapter it
 * builds.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerActivity;
import com.selmevan.study.presenter.impl.SelectAddressPresenterImpl;
import com.selmevan.study.ui.activity.SelectAddressActivity;
import com.selmevan.study.ui.adapter.SelectAddressAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class SelectAddressModule {

    private final SelectAddressActivity mView;

    private SelectAddressAdapter.EditAddressListener editAddressListener;

    /**
     * The module does not check this value, so whatever is passed, including null, reaches the
     * adapter unchanged.
     */
    private String type;

    public SelectAddressModule(SelectAddressActivity selectAddressActivity, SelectAddressAdapter.EditAddressListener editAddressListener, String type){
        mView = selectAddressActivity;
        this.editAddressListener = editAddressListener;
        this.type = type;
    }

    @PerActivity
    @Provides
    public SelectAddressPresenterImpl provideSelectAddressPresenterImpl(){
        return new SelectAddressPresenterImpl();
    }

    @PerActivity
    @Provides
    public SelectAddressAdapter provideSelectAddressAdapter(){
        // Argument order is type then listener; each call builds a new adapter sharing the same
        // listener.
        return new SelectAddressAdapter(type, editAddressListener);
    }

}
