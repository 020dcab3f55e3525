/*
 * Supplies FindTabFragment with a FindTabPresenterImpl and a List of Fragment objects, both from a
 * FindTabModule. A Builder takes the module and an ApplicationComponent, and build() throws
 * IllegalStateException if either was never set. The presenter provider is cached with
 * DoubleCheck, while the list provider is not. initialize() passes both to the fragment's members
 * injector, which inject() calls.
 */
package com.selmevan.study.injector.components;

import androidx.fragment.app.Fragment;

import com.selmevan.study.injector.modules.FindTabModule;
import com.selmevan.study.injector.modules.FindTabModule_ProvideFindFragmentListFactory;
import com.selmevan.study.injector.modules.FindTabModule_ProvideFindTabPresenterImplFactory;
import com.selmevan.study.presenter.impl.FindTabPresenterImpl;
import com.selmevan.study.ui.fragment.home.FindTabFragment;
import com.selmevan.study.ui.fragment.home.FindTabFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerFindTabComponent implements FindTabComponent {
  private MembersInjector<FindTabFragment> findTabFragmentMembersInjector;

  // Cached per component, so every injection through this component gets the one presenter.
  private Provider<FindTabPresenterImpl> provideFindTabPresenterImplProvider;

  // Uncached: each get() asks the module factory again, so nothing here reuses a list between
  // injections.
  private Provider<List<Fragment>> provideFindFragmentListProvider;

  private DaggerFindTabComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // The providers are assigned before the injector is created, because create() receives their
  // values at that moment; the presenter provider is passed first, then the list provider.
  private void initialize(final Builder builder) {
    this.provideFindTabPresenterImplProvider =
        DoubleCheck.provider(
            FindTabModule_ProvideFindTabPresenterImplFactory.create(builder.findTabModule));
    this.provideFindFragmentListProvider =
        FindTabModule_ProvideFindFragmentListFactory.create(builder.findTabModule);
    this.findTabFragmentMembersInjector =
        FindTabFragment_MembersInjector.create(
            provideFindTabPresenterImplProvider, provideFindFragmentListProvider);
  }

  @Override
  public void inject(FindTabFragment findTabFragment) {
    // Example: two inject() calls through one component share the same presenter, but the list
    // factory runs once per call.
    findTabFragmentMembersInjector.injectMembers(findTabFragment);
  }

  public static final class Builder {
    private FindTabModule findTabModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public FindTabComponent build() {
      // The module is checked before the application component, so it is the one reported when
      // both are missing.
      if (findTabModule == null) {
        throw new IllegalStateException(FindTabModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFindTabComponent(this);
    }

    public Builder findTabModule(FindTabModule findTabModule) {
      // A null module throws here via checkNotNull, and setting it again overwrites the earlier
      // value.
      this.findTabModule = Preconditions.checkNotNull(findTabModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
