/*
 * Wires an AddWeChatFragmentPresenterImpl into an AddWeChatFragment. A Builder collects a module
 * and an ApplicationComponent, and build rejects either one if it is missing. The private
 * constructor runs initialize once, which turns the module into a presenter provider and hands
 * that provider to a members injector; inject just delegates to that injector. The presenter
 * provider is not wrapped in DoubleCheck here, so this component keeps no cached presenter of its
 * own.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.AddWeChatFragmentModule;
import com.selmevan.study.injector.modules.AddWeChatFragmentModule_ProvideAddWeChatFragmentPresenterImplFactory;
import com.selmevan.study.presenter.impl.AddWeChatFragmentPresenterImpl;
import com.selmevan.study.ui.fragment.component.AddWeChatFragment;
import com.selmevan.study.ui.fragment.component.AddWeChatFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddWeChatFragmentComponent implements AddWeChatFragmentComponent {
  /**
   * Unscoped: every get goes straight to the factory built from the builder's module, with nothing
   * stored in this component.
   */
  private Provider<AddWeChatFragmentPresenterImpl> provideAddWeChatFragmentPresenterImplProvider;

  private MembersInjector<AddWeChatFragment> addWeChatFragmentMembersInjector;

  private DaggerAddWeChatFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideAddWeChatFragmentPresenterImplProvider =
        AddWeChatFragmentModule_ProvideAddWeChatFragmentPresenterImplFactory.create(
            builder.addWeChatFragmentModule);

    // Must follow the provider assignment above, because create receives the field's current
    // value; if the two were swapped, the injector would be handed null.
    this.addWeChatFragmentMembersInjector =
        AddWeChatFragment_MembersInjector.create(this.provideAddWeChatFragmentPresenterImplProvider);
  }

  @Override
  public void inject(AddWeChatFragment addWeChatFragment) {
    addWeChatFragmentMembersInjector.injectMembers(addWeChatFragment);
  }

  public static final class Builder {
    private AddWeChatFragmentModule addWeChatFragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both fields are required, and the module is checked before the ApplicationComponent, so the
     * first unset one decides the IllegalStateException message.
     */
    public AddWeChatFragmentComponent build() {
      if (addWeChatFragmentModule == null) {
        throw new IllegalStateException(
            AddWeChatFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddWeChatFragmentComponent(this);
    }

    public Builder addWeChatFragmentModule(AddWeChatFragmentModule addWeChatFragmentModule) {
      // checkNotNull throws NullPointerException at once on null, so build's checks only catch a
      // setter that was never called.
      this.addWeChatFragmentModule = Preconditions.checkNotNull(addWeChatFragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
