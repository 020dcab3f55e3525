/*
 * Provides SysTrainIntroduceFragment with a presenter and a free adapter, both taken from a single
 * SysTrainIntroduceModule. The Builder must receive that module and an ApplicationComponent before
 * build() will construct the component. The constructor's initialize() wraps each module factory
 * in DoubleCheck and passes both wrapped providers to the fragment's members injector. As a
 * result, within one component the presenter and the adapter are each created once, on first use,
 * and every fragment injected through that component shares those two instances. Separate
 * components built from separate Builders hold separate instances.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.SysTrainIntroduceModule;
import com.selmevan.study.injector.modules.SysTrainIntroduceModule_ProvideSysTrainFreeAdapterFactory;
import com.selmevan.study.injector.modules.SysTrainIntroduceModule_ProvideSysTrainIntroducePresenterImplFactory;
import com.selmevan.study.presenter.impl.SysTrainIntroducePresenterImpl;
import com.selmevan.study.ui.adapter.quick.SysTrainFreeAdapter;
import com.selmevan.study.ui.fragment.component.SysTrainIntroduceFragment;
import com.selmevan.study.ui.fragment.component.SysTrainIntroduceFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSysTrainIntroduceComponent implements SysTrainIntroduceComponent {
  /**
   * Memoized: only the first get() reaches the module, and the result is held for the component's
   * lifetime.
   */
  private Provider<SysTrainIntroducePresenterImpl> provideSysTrainIntroducePresenterImplProvider;

  /**
   * Also memoized, independently of the presenter, so the adapter and the presenter are created
   * lazily and at different moments if first requested apart.
   */
  private Provider<SysTrainFreeAdapter> provideSysTrainFreeAdapterProvider;

  private MembersInjector<SysTrainIntroduceFragment> sysTrainIntroduceFragmentMembersInjector;

  private DaggerSysTrainIntroduceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    // A new Builder starts with both fields null; the constructor is private, so this is the only
    // entry point.
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Both factories share builder.sysTrainIntroduceModule, so any state the module holds is
    // visible to both provide methods.
    this.provideSysTrainIntroducePresenterImplProvider =
        DoubleCheck.provider(
            SysTrainIntroduceModule_ProvideSysTrainIntroducePresenterImplFactory.create(
                builder.sysTrainIntroduceModule));

    this.provideSysTrainFreeAdapterProvider =
        DoubleCheck.provider(
            SysTrainIntroduceModule_ProvideSysTrainFreeAdapterFactory.create(
                builder.sysTrainIntroduceModule));

    // Receives the wrapped providers, not the raw factories; passing the factories instead would
    // drop the single-instance behaviour.
    this.sysTrainIntroduceFragmentMembersInjector =
        SysTrainIntroduceFragment_MembersInjector.create(
            provideSysTrainIntroducePresenterImplProvider, provideSysTrainFreeAdapterProvider);
  }

  @Override
  public void inject(SysTrainIntroduceFragment fragment) {
    // Assigns the shared presenter and adapter into the fragment's fields; repeated calls assign
    // the same objects again.
    sysTrainIntroduceFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private SysTrainIntroduceModule sysTrainIntroduceModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public SysTrainIntroduceComponent build() {
      // When only the ApplicationComponent is missing, this check passes and the next one throws,
      // naming ApplicationComponent in the message.
      if (sysTrainIntroduceModule == null) {
        throw new IllegalStateException(
            SysTrainIntroduceModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSysTrainIntroduceComponent(this);
    }

    public Builder sysTrainIntroduceModule(SysTrainIntroduceModule sysTrainIntroduceModule) {
      // A null argument throws immediately, so the Builder never holds a null module after a
      // successful call.
      this.sysTrainIntroduceModule = Preconditions.checkNotNull(sysTrainIntroduceModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
