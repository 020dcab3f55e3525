/*
 * Supplies SysTrainFragment with a presenter and an expand adapter, both obtained from one
 * SysTrainFragmentModule held by the Builder. build() requires the module and an
 * ApplicationComponent, then the constructor's initialize() creates two factory providers and a
 * members injector that reads from both. Neither provider is wrapped in DoubleCheck, so each
 * inject() call goes back to the module for a fresh presenter and adapter rather than reusing
 * earlier ones. The setters must be called before build(), and the component is only reachable
 * through that path.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.SysTrainFragmentModule;
import com.selmevan.study.injector.modules.SysTrainFragmentModule_ProvideSysTrainExpandAdapterFactory;
import com.selmevan.study.injector.modules.SysTrainFragmentModule_ProvideSysTrainFragmentPresenterImplFactory;
import com.selmevan.study.presenter.impl.SysTrainFragmentPresenterImpl;
import com.selmevan.study.ui.adapter.quick.SysTrainExpandAdapter;
import com.selmevan.study.ui.fragment.SysTrainFragment;
import com.selmevan.study.ui.fragment.SysTrainFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSysTrainFragmentComponent implements SysTrainFragmentComponent {
  /**
   * Plain factory with no caching: every get() calls the module's provide method again, so two
   * fragments injected by this component do not share one presenter through it.
   */
  private Provider<SysTrainFragmentPresenterImpl> provideSysTrainFragmentPresenterImplProvider;

  /**
   * Same uncached behaviour as the presenter provider; each fragment injection asks the module for
   * its own adapter.
   */
  private Provider<SysTrainExpandAdapter> provideSysTrainExpandAdapterProvider;

  private MembersInjector<SysTrainFragment> sysTrainFragmentMembersInjector;

  private DaggerSysTrainFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Both factories read builder.sysTrainFragmentModule, which build() has already confirmed is
    // non-null, so the providers never hold a null module.
    this.provideSysTrainFragmentPresenterImplProvider =
        SysTrainFragmentModule_ProvideSysTrainFragmentPresenterImplFactory.create(
            builder.sysTrainFragmentModule);

    this.provideSysTrainExpandAdapterProvider =
        SysTrainFragmentModule_ProvideSysTrainExpandAdapterFactory.create(
            builder.sysTrainFragmentModule);

    // The order of create() arguments matches the injector's expected presenter-then-adapter pair;
    // both providers must be assigned above before this line runs.
    this.sysTrainFragmentMembersInjector =
        SysTrainFragment_MembersInjector.create(
            provideSysTrainFragmentPresenterImplProvider, provideSysTrainExpandAdapterProvider);
  }

  @Override
  public void inject(SysTrainFragment fragment) {
    // Each call triggers one get() on each provider, so calling inject twice on the same fragment
    // replaces its fields with new objects.
    sysTrainFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private SysTrainFragmentModule sysTrainFragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public SysTrainFragmentComponent build() {
      // Fails fast with IllegalStateException instead of letting a missing module surface later as
      // a null inside the factories.
      if (sysTrainFragmentModule == null) {
        throw new IllegalStateException(
            SysTrainFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSysTrainFragmentComponent(this);
    }

    public Builder sysTrainFragmentModule(SysTrainFragmentModule sysTrainFragmentModule) {
      // Returns the same Builder for chaining; calling it twice keeps only the last module passed.
      this.sysTrainFragmentModule = Preconditions.checkNotNull(sysTrainFragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
