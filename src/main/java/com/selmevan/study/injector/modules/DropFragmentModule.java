/*
 * Builds the presenter and the list adapter for DropFragment, both under the per-fragment scope
 * annotation. The three adapter callbacks come from whoever constructs the module and are
 * forwarded to the adapter unchanged, so they must exist before the module is built. The presenter
 * takes none of the constructor's arguments.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.presenter.impl.DropFragmentPresenterImpl;
import com.selmevan.study.ui.adapter.DropFragmentAdapter;
import com.selmevan.study.ui.fragment.DropFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class DropFragmentModule {

    private DropFragment mView;
    /**
     * Held only so that provideDropFragmentAdapter can pass it, with the next two listeners, to
     * the DropFragmentAdapter constructor.
     */
    private DropFragmentAdapter.SeeSendAddressListener addressListener;
    private DropFragmentAdapter.WriteLogisticsNumberListener numberListener;
    private DropFragmentAdapter.SeeLogisticsNumberListener seeLogisticsNumberListener;

    /**
     * Stores every argument as given, without null checks. A null listener is only passed on to
     * the adapter later.
     */
    public DropFragmentModule(DropFragment view, DropFragmentAdapter.SeeSendAddressListener addressListener,
                              DropFragmentAdapter.WriteLogisticsNumberListener numberListener,
                              DropFragmentAdapter.SeeLogisticsNumberListener seeLogisticsNumberListener) {
        this.mView = view;
        this.addressListener = addressListener;
        this.numberListener = numberListener;
        this.seeLogisticsNumberListener = seeLogisticsNumberListener;
    }

    @PerFragment
    @Provides
    public DropFragmentPresenterImpl provideDropFragmentPresenterImpl() {

        return new DropFragmentPresenterImpl();
    }

    @PerFragment
    @Provides
    public DropFragmentAdapter provideDropFragmentAdapter() {

        // The argument order (address, write-number, see-number) must match the
        // DropFragmentAdapter constructor. The same three listener references go to each adapter
        // this method creates.
        return new DropFragmentAdapter(addressListener, numberListener, seeLogisticsNumberListener);
    }

}
