/*
 * Provides a presenter for the add-WeChat fragment to Dagger, with no scope marker on the binding.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.presenter.impl.AddWeChatFragmentPresenterImpl;
import com.selmevan.study.ui.fragment.component.AddWeChatFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class AddWeChatFragmentModule {

    private AddWeChatFragment mView;

    public AddWeChatFragmentModule(AddWeChatFragment view) {
    }

    /**
     * Being unscoped, this runs for each injection request, giving every site its own new
     * presenter.
     */
    @Provides
    public AddWeChatFragmentPresenterImpl provideAddWeChatFragmentPresenterImpl() {
        return new AddWeChatFragmentPresenterImpl();
    }
}
