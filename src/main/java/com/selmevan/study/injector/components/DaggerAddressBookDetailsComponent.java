/*
 * Gives an AddressBookDetailsActivity both its presenter and its AddressBookDetailsAdapter. One
 * AddressBookDetailsModule feeds two factories during initialize, each wrapped in DoubleCheck.
 * Both providers go into a single members injector, and inject delegates to it. Builder requires
 * the module and an ApplicationComponent before build will construct the component, so initialize
 * never sees a missing module. The presenter and the adapter are each held once per component
 * instance, independently of each other.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.AddressBookDetailsModule;
import com.selmevan.study.injector.modules.AddressBookDetailsModule_ProvideAddressBookDetailsAdapterFactory;
import com.selmevan.study.injector.modules.AddressBookDetailsModule_ProvideAddressBookDetailsPresenterImplFactory;
import com.selmevan.study.presenter.impl.AddressBookDetailsPresenterImpl;
import com.selmevan.study.ui.activity.AddressBookDetailsActivity;
import com.selmevan.study.ui.activity.AddressBookDetailsActivity_MembersInjector;
import com.selmevan.study.ui.adapter.AddressBookDetailsAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddressBookDetailsComponent implements AddressBookDetailsComponent {
  private Provider<AddressBookDetailsPresenterImpl> provideAddressBookDetailsPresenterImplProvider;

  private Provider<AddressBookDetailsAdapter> provideAddressBookDetailsAdapterProvider;

  private MembersInjector<AddressBookDetailsActivity> addressBookDetailsActivityMembersInjector;

  private DaggerAddressBookDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Cached per component: the first get builds the presenter through the module, and later gets
    // reuse it.
    this.provideAddressBookDetailsPresenterImplProvider =
        DoubleCheck.provider(
            AddressBookDetailsModule_ProvideAddressBookDetailsPresenterImplFactory.create(
                builder.addressBookDetailsModule));

    // Uses the same module instance as the presenter factory but a separate DoubleCheck, so the
    // adapter and the presenter are created and cached independently.
    this.provideAddressBookDetailsAdapterProvider =
        DoubleCheck.provider(
            AddressBookDetailsModule_ProvideAddressBookDetailsAdapterFactory.create(
                builder.addressBookDetailsModule));

    // Both provider fields must already be assigned above, because create takes their current
    // values; reversing the order would pass null.
    this.addressBookDetailsActivityMembersInjector =
        AddressBookDetailsActivity_MembersInjector.create(
            this.provideAddressBookDetailsPresenterImplProvider,
            this.provideAddressBookDetailsAdapterProvider);
  }

  @Override
  public void inject(AddressBookDetailsActivity addressBookDetailsActivity) {
    addressBookDetailsActivityMembersInjector.injectMembers(addressBookDetailsActivity);
  }

  public static final class Builder {
    private AddressBookDetailsModule addressBookDetailsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The module is checked first, so with neither field set the message names
     * AddressBookDetailsModule.
     */
    public AddressBookDetailsComponent build() {
      if (addressBookDetailsModule == null) {
        throw new IllegalStateException(
            AddressBookDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddressBookDetailsComponent(this);
    }

    public Builder addressBookDetailsModule(AddressBookDetailsModule addressBookDetailsModule) {
      this.addressBookDetailsModule = Preconditions.checkNotNull(addressBookDetailsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
