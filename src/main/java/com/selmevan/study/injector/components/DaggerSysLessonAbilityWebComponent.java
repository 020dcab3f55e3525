/*
 * Supplies a lesson ability web activity with its presenter. The nested Builder takes a module and
 * an application component, and build() throws unless both are present. initialize() turns the
 * module's presenter factory into a memoized provider and gives it to the activity's members
 * injector. Each call to inject() then sets the cached presenter on the given activity, so all
 * activities injected through one component share it.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.SysLessonAbilityWebModule;
import com.selmevan.study.injector.modules.SysLessonAbilityWebModule_ProvideSysLessonAbilityWebPresenterImplFactory;
import com.selmevan.study.presenter.impl.SysLessonAbilityWebPresenterImpl;
import com.selmevan.study.ui.activity.SysLessonAbilityWebActivity;
import com.selmevan.study.ui.activity.SysLessonAbilityWebActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSysLessonAbilityWebComponent implements SysLessonAbilityWebComponent {
  private Provider<SysLessonAbilityWebPresenterImpl> provideSysLessonAbilityWebPresenterImplProvider;

  private MembersInjector<SysLessonAbilityWebActivity> sysLessonAbilityWebActivityMembersInjector;

  private DaggerSysLessonAbilityWebComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wrapping the factory in DoubleCheck delays creating the presenter until the first injection
   * and returns that same instance afterwards.
   */
  private void initialize(final Builder builder) {

    this.provideSysLessonAbilityWebPresenterImplProvider =
        DoubleCheck.provider(
            SysLessonAbilityWebModule_ProvideSysLessonAbilityWebPresenterImplFactory.create(
                builder.sysLessonAbilityWebModule));

    // This has to follow the provider assignment, because create() captures the provider field's
    // current value; run earlier, it would capture null.
    this.sysLessonAbilityWebActivityMembersInjector =
        SysLessonAbilityWebActivity_MembersInjector.create(
            provideSysLessonAbilityWebPresenterImplProvider);
  }

  @Override
  public void inject(SysLessonAbilityWebActivity sysLessonAbilityWebActivity) {
    sysLessonAbilityWebActivityMembersInjector.injectMembers(sysLessonAbilityWebActivity);
  }

  public static final class Builder {
    private SysLessonAbilityWebModule sysLessonAbilityWebModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * If both values are unset, the module is reported first. The message is the missing type's
     * canonical name plus " must be set".
     */
    public SysLessonAbilityWebComponent build() {
      if (sysLessonAbilityWebModule == null) {
        throw new IllegalStateException(SysLessonAbilityWebModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSysLessonAbilityWebComponent(this);
    }

    /**
     * Null input throws immediately from Preconditions.checkNotNull; this returns the Builder for
     * chaining, and the last module set is the one used.
     */
    public Builder sysLessonAbilityWebModule(SysLessonAbilityWebModule sysLessonAbilityWebModule) {
      this.sysLessonAbilityWebModule = Preconditions.checkNotNull(sysLessonAbilityWebModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
