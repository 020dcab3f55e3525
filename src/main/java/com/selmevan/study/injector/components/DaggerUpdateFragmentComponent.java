/*
 * Injects UpdateFragment with a presenter obtained from an UpdateFragmentModule. The Builder takes
 * that module and an ApplicationComponent, and build() refuses to continue unless both were set.
 * initialize() then creates a single factory provider, without DoubleCheck, and a members injector
 * built on it. Since the provider does not cache, each inject() call asks the module for a
 * presenter again instead of reusing one created earlier.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.UpdateFragmentModule;
import com.selmevan.study.injector.modules.UpdateFragmentModule_ProvideUpdateFragmentPresenterImplFactory;
import com.selmevan.study.presenter.impl.UpdateFragmentPresenterImpl;
import com.selmevan.study.ui.fragment.component.UpdateFragment;
import com.selmevan.study.ui.fragment.component.UpdateFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerUpdateFragmentComponent implements UpdateFragmentComponent {
  /**
   * Uncached: each get() calls the module's provide method, so two fragments injected through one
   * component are not handed a shared presenter by this provider.
   */
  private Provider<UpdateFragmentPresenterImpl> provideUpdateFragmentPresenterImplProvider;

  private MembersInjector<UpdateFragment> updateFragmentMembersInjector;

  private DaggerUpdateFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // builder.updateFragmentModule is non-null here, because build() checks it before calling the
    // constructor.
    this.provideUpdateFragmentPresenterImplProvider =
        UpdateFragmentModule_ProvideUpdateFragmentPresenterImplFactory.create(
            builder.updateFragmentModule);

    // Needs the provider above to be assigned first, since create() keeps the reference it
    // receives.
    this.updateFragmentMembersInjector =
        UpdateFragment_MembersInjector.create(provideUpdateFragmentPresenterImplProvider);
  }

  @Override
  public void inject(UpdateFragment fragment) {
    // Every call triggers a new get() on the uncached provider before the field is assigned.
    updateFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private UpdateFragmentModule updateFragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public UpdateFragmentComponent build() {
      // Enforces that the module was set; the constructor is private, so no component can skip
      // this check.
      if (updateFragmentModule == null) {
        throw new IllegalStateException(
            UpdateFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUpdateFragmentComponent(this);
    }

    public Builder updateFragmentModule(UpdateFragmentModule updateFragmentModule) {
      this.updateFragmentModule = Preconditions.checkNotNull(updateFragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // The method returns this, so it can be chained with updateFragmentModule() in either order
      // before build().
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
