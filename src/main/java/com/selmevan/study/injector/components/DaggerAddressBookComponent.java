/*
 * Supplies an AddressBookActivity with its AddressBookPresenterImpl. Builder gathers an
 * AddressBookModule and an ApplicationComponent, and build refuses to proceed unless both are set.
 * The constructor calls initialize, which wraps the module's presenter factory in DoubleCheck and
 * passes that provider to the activity's members injector. Because the provider lives in this
 * component instance, activities injected through the same component receive the same presenter.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.AddressBookModule;
import com.selmevan.study.injector.modules.AddressBookModule_ProvideAddressBookPresenterImplFactory;
import com.selmevan.study.presenter.impl.AddressBookPresenterImpl;
import com.selmevan.study.ui.activity.AddressBookActivity;
import com.selmevan.study.ui.activity.AddressBookActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddressBookComponent implements AddressBookComponent {
  private Provider<AddressBookPresenterImpl> provideAddressBookPresenterImplProvider;

  private MembersInjector<AddressBookActivity> addressBookActivityMembersInjector;

  private DaggerAddressBookComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck memoizes: the first get calls the factory under a lock and later gets return
    // that stored presenter, so the cache lasts as long as this component object.
    this.provideAddressBookPresenterImplProvider =
        DoubleCheck.provider(
            AddressBookModule_ProvideAddressBookPresenterImplFactory.create(
                builder.addressBookModule));

    // Built after the provider field is set, since create captures the provider reference passed
    // at this moment.
    this.addressBookActivityMembersInjector =
        AddressBookActivity_MembersInjector.create(this.provideAddressBookPresenterImplProvider);
  }

  @Override
  public void inject(AddressBookActivity addressBookActivity) {
    addressBookActivityMembersInjector.injectMembers(addressBookActivity);
  }

  public static final class Builder {
    private AddressBookModule addressBookModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Example: setting only addressBookModule passes the first check and fails the second with
     * ApplicationComponent's canonical name plus " must be set".
     */
    public AddressBookComponent build() {
      if (addressBookModule == null) {
        throw new IllegalStateException(
            AddressBookModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddressBookComponent(this);
    }

    public Builder addressBookModule(AddressBookModule addressBookModule) {
      this.addressBookModule = Preconditions.checkNotNull(addressBookModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
