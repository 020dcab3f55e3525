/*
 * Assembles the dependencies of a MeFragment. The Builder collects a MeModule and an
 * ApplicationComponent, and build() checks that both were supplied. The constructor then wires a
 * caching presenter provider into the fragment's members injector. Each inject call sets the
 * fragment's injected members and reuses one MePresenterImpl for each component instance.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.MeModule;
import com.selmevan.study.injector.modules.MeModule_ProvideMePresenterImplFactory;
import com.selmevan.study.presenter.impl.MePresenterImpl;
import com.selmevan.study.ui.fragment.home.MeFragment;
import com.selmevan.study.ui.fragment.home.MeFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMeComponent implements MeComponent {
  private Provider<MePresenterImpl> provideMePresenterImplProvider;

  private MembersInjector<MeFragment> meFragmentMembersInjector;

  private DaggerMeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The presenter is created from meModule on the first request and cached after that. Two
    // fragments injected through the same component therefore share one presenter.
    this.provideMePresenterImplProvider =
        DoubleCheck.provider(MeModule_ProvideMePresenterImplFactory.create(builder.meModule));

    // Relies on the provider field assigned just above. Swapping these two steps would hand the
    // injector null.
    this.meFragmentMembersInjector = MeFragment_MembersInjector.create(provideMePresenterImplProvider);
  }

  @Override
  public void inject(MeFragment meFragment) {
    meFragmentMembersInjector.injectMembers(meFragment);
  }

  public static final class Builder {
    private MeModule meModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The checks run in order, so when both setters were skipped the error names MeModule. Setters
     * reject null right away through checkNotNull, so these checks fire only for values that were
     * never set.
     */
    public MeComponent build() {
      if (meModule == null) {
        throw new IllegalStateException(MeModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMeComponent(this);
    }

    public Builder meModule(MeModule meModule) {
      this.meModule = Preconditions.checkNotNull(meModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
