/*
 * Supplies ExpTrainAbiFragment with a presenter and a SysTrainExpandAdapter, both from an
 * ExpTrainAbiFragmentModule. The Builder needs the module and an ApplicationComponent before
 * build() will create a component. Unlike a DoubleCheck-wrapped provider, neither provider here
 * caches anything, so every injection goes back to the module's factories. DoubleCheck is not
 * imported, and each get() reaches the factory directly.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.ExpTrainAbiFragmentModule;
import com.selmevan.study.injector.modules.ExpTrainAbiFragmentModule_ProvideExpTrainAbiFragmentPresenterImplFactory;
import com.selmevan.study.injector.modules.ExpTrainAbiFragmentModule_SysTrainExpandAdapterFactory;
import com.selmevan.study.presenter.impl.ExpTrainAbiFragmentPresenterImpl;
import com.selmevan.study.ui.adapter.quick.SysTrainExpandAdapter;
import com.selmevan.study.ui.fragment.ExpTrainAbiFragment;
import com.selmevan.study.ui.fragment.ExpTrainAbiFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerExpTrainAbiFragmentComponent implements ExpTrainAbiFragmentComponent {
  private MembersInjector<ExpTrainAbiFragment> expTrainAbiFragmentMembersInjector;

  // A plain factory with no DoubleCheck, so nothing here keeps a presenter between calls.
  private Provider<ExpTrainAbiFragmentPresenterImpl>
      provideExpTrainAbiFragmentPresenterImplProvider;

  // Also uncached; each get() asks the factory again.
  private Provider<SysTrainExpandAdapter> SysTrainExpandAdapterProvider;

  private DaggerExpTrainAbiFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Both providers are built from the same module held by the builder. They must exist before the
  // injector is created, because create() takes their current values.
  private void initialize(final Builder builder) {
    this.provideExpTrainAbiFragmentPresenterImplProvider =
        ExpTrainAbiFragmentModule_ProvideExpTrainAbiFragmentPresenterImplFactory.create(
            builder.expTrainAbiFragmentModule);
    this.SysTrainExpandAdapterProvider =
        ExpTrainAbiFragmentModule_SysTrainExpandAdapterFactory.create(
            builder.expTrainAbiFragmentModule);
    // The arguments are positional: the presenter provider comes before the adapter provider.
    this.expTrainAbiFragmentMembersInjector =
        ExpTrainAbiFragment_MembersInjector.create(
            provideExpTrainAbiFragmentPresenterImplProvider, SysTrainExpandAdapterProvider);
  }

  @Override
  public void inject(ExpTrainAbiFragment expTrainAbiFragment) {
    // Example: two inject() calls on one component run the presenter factory twice and the adapter
    // factory twice, since neither provider caches.
    expTrainAbiFragmentMembersInjector.injectMembers(expTrainAbiFragment);
  }

  public static final class Builder {
    private ExpTrainAbiFragmentModule expTrainAbiFragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public ExpTrainAbiFragmentComponent build() {
      // The module is checked before the application component, so a builder missing both reports
      // the module.
      if (expTrainAbiFragmentModule == null) {
        throw new IllegalStateException(
            ExpTrainAbiFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerExpTrainAbiFragmentComponent(this);
    }

    public Builder expTrainAbiFragmentModule(
        ExpTrainAbiFragmentModule expTrainAbiFragmentModule) {
      // checkNotNull makes a null module fail at this call; a repeated call keeps the latest
      // module.
      this.expTrainAbiFragmentModule = Preconditions.checkNotNull(expTrainAbiFragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
