/*
 * Supplies a DropFragment with a presenter and an adapter. The Builder gathers a
 * DropFragmentModule and an ApplicationComponent, and build refuses to continue unless both were
 * given. The private constructor calls initialize, which wraps the module's two factories in
 * caching providers and passes them to a DropFragment members injector. inject forwards each
 * fragment to that injector, so the component must be built before a fragment can be injected.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.DropFragmentModule;
import com.selmevan.study.injector.modules.DropFragmentModule_ProvideDropFragmentAdapterFactory;
import com.selmevan.study.injector.modules.DropFragmentModule_ProvideDropFragmentPresenterImplFactory;
import com.selmevan.study.presenter.impl.DropFragmentPresenterImpl;
import com.selmevan.study.ui.adapter.DropFragmentAdapter;
import com.selmevan.study.ui.fragment.DropFragment;
import com.selmevan.study.ui.fragment.DropFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDropFragmentComponent implements DropFragmentComponent {
  /**
   * Held through DoubleCheck, so the module's factory runs at most once per component instance and
   * each later injection from this component gets the same presenter object.
   */
  private Provider<DropFragmentPresenterImpl> provideDropFragmentPresenterImplProvider;

  private Provider<DropFragmentAdapter> provideDropFragmentAdapterProvider;

  private MembersInjector<DropFragment> dropFragmentMembersInjector;

  private DaggerDropFragmentComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The providers are created before the members injector, since create stores whatever provider
    // references exist at that moment and would otherwise receive null.
    this.provideDropFragmentPresenterImplProvider =
        DoubleCheck.provider(
            DropFragmentModule_ProvideDropFragmentPresenterImplFactory.create(
                builder.dropFragmentModule));
    this.provideDropFragmentAdapterProvider =
        DoubleCheck.provider(
            DropFragmentModule_ProvideDropFragmentAdapterFactory.create(
                builder.dropFragmentModule));
    this.dropFragmentMembersInjector =
        DropFragment_MembersInjector.create(
            provideDropFragmentPresenterImplProvider, provideDropFragmentAdapterProvider);
  }

  @Override
  public void inject(DropFragment fragment) {
    // The fragment is filled with the cached presenter and adapter, so several fragments injected
    // through one component share those two objects, while each fragment still has its own fields
    // set.
    dropFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private DropFragmentModule dropFragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both checks run in this order: a builder given only the module fails naming
     * ApplicationComponent, and one given nothing fails naming DropFragmentModule.
     */
    public DropFragmentComponent build() {
      if (dropFragmentModule == null) {
        throw new IllegalStateException(
            DropFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDropFragmentComponent(this);
    }

    public Builder dropFragmentModule(DropFragmentModule dropFragmentModule) {
      // A null module is rejected here with NullPointerException, so build's null check can only
      // fail when this setter was never called.
      this.dropFragmentModule = Preconditions.checkNotNull(dropFragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Needed only to satisfy build's second check; this setter is the sole way to make that
      // field non-null.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
