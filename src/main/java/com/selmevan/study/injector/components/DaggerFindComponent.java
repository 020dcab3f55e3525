/*
 * Gives FindFragment a FindPresenterImpl and a FindAdapter, both from a FindModule. The Builder
 * requires the module and an ApplicationComponent before build() creates the component. Only the
 * presenter is cached with DoubleCheck. The adapter provider goes back to its factory on every
 * get().
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.FindModule;
import com.selmevan.study.injector.modules.FindModule_ProvideFindAdapterFactory;
import com.selmevan.study.injector.modules.FindModule_ProvideFindPresenterImplFactory;
import com.selmevan.study.presenter.impl.FindPresenterImpl;
import com.selmevan.study.ui.adapter.FindAdapter;
import com.selmevan.study.ui.fragment.FindFragment;
import com.selmevan.study.ui.fragment.FindFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerFindComponent implements FindComponent {
  private MembersInjector<FindFragment> findFragmentMembersInjector;

  // One presenter per component, created on the first get().
  private Provider<FindPresenterImpl> provideFindPresenterImplProvider;

  // Not wrapped in DoubleCheck, so this provider does not reuse a previous result.
  private Provider<FindAdapter> provideFindAdapterProvider;

  private DaggerFindComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Both providers must be set before the injector is created, since create() copies their current
  // values; the presenter comes first in its argument order.
  private void initialize(final Builder builder) {
    this.provideFindPresenterImplProvider =
        DoubleCheck.provider(
            FindModule_ProvideFindPresenterImplFactory.create(builder.findModule));
    this.provideFindAdapterProvider =
        FindModule_ProvideFindAdapterFactory.create(builder.findModule);
    this.findFragmentMembersInjector =
        FindFragment_MembersInjector.create(
            provideFindPresenterImplProvider, provideFindAdapterProvider);
  }

  @Override
  public void inject(FindFragment findFragment) {
    // Example: injecting two fragments through one component gives them the same presenter, while
    // the adapter factory is called once for each.
    findFragmentMembersInjector.injectMembers(findFragment);
  }

  public static final class Builder {
    private FindModule findModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public FindComponent build() {
      // The module is checked first; the first missing part is the one named in the
      // IllegalStateException.
      if (findModule == null) {
        throw new IllegalStateException(FindModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFindComponent(this);
    }

    public Builder findModule(FindModule findModule) {
      // Null is rejected at this call; the last module set is the one used.
      this.findModule = Preconditions.checkNotNull(findModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
