/*
 * Wires SysLessonReportActivity to its presenter. A Builder collects a SysLessonReportModule and
 * an ApplicationComponent, and build() checks both before constructing the component. The
 * constructor runs initialize() once, chaining the module factory, a memoizing provider and the
 * members injector. After that, each inject() call hands the activity to the stored injector,
 * which fills its fields from the provider. Because the provider is wrapped only once per
 * component, every activity injected through the same component instance gets the same presenter
 * object.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.SysLessonReportModule;
import com.selmevan.study.injector.modules.SysLessonReportModule_ProvideSysLessonReportPresenterImplFactory;
import com.selmevan.study.presenter.impl.SysLessonReportPresenterImpl;
import com.selmevan.study.ui.activity.SysLessonReportActivity;
import com.selmevan.study.ui.activity.SysLessonReportActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSysLessonReportComponent implements SysLessonReportComponent {
  /**
   * Wrapped in DoubleCheck, so the module's provide method runs at most once per component, on the
   * first get(); later gets reuse that result.
   */
  private Provider<SysLessonReportPresenterImpl> provideSysLessonReportPresenterImplProvider;

  private MembersInjector<SysLessonReportActivity> sysLessonReportActivityMembersInjector;

  private DaggerSysLessonReportComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideSysLessonReportPresenterImplProvider =
        DoubleCheck.provider(
            SysLessonReportModule_ProvideSysLessonReportPresenterImplFactory.create(
                builder.sysLessonReportModule));

    // Must follow the provider assignment above, because create() captures the provider reference
    // as it is at this moment; in the reverse order it would receive null.
    this.sysLessonReportActivityMembersInjector =
        SysLessonReportActivity_MembersInjector.create(provideSysLessonReportPresenterImplProvider);
  }

  @Override
  public void inject(SysLessonReportActivity activity) {
    // A component obtained from build() always has this injector set, since the constructor runs
    // initialize() before returning.
    sysLessonReportActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SysLessonReportModule sysLessonReportModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public SysLessonReportComponent build() {
      // The module is checked first, so a Builder with neither value set fails with a message
      // naming SysLessonReportModule.
      if (sysLessonReportModule == null) {
        throw new IllegalStateException(
            SysLessonReportModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSysLessonReportComponent(this);
    }

    public Builder sysLessonReportModule(SysLessonReportModule sysLessonReportModule) {
      // Null is rejected here when the value is set, so the checks in build() only catch setters
      // that were never called.
      this.sysLessonReportModule = Preconditions.checkNotNull(sysLessonReportModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
