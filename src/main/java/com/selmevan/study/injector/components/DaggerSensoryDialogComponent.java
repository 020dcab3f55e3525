/*
 * Gives a SensoryDialogActivity its presenter and an upload adapter, both taken from one
 * SensoryDialogModule. After builder() the caller must set the module and an ApplicationComponent,
 * then call build(), which runs initialize through the constructor. The presenter's provider is
 * cached with DoubleCheck but the adapter's is not, and both are passed to the activity's members
 * injector, which inject calls.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.SensoryDialogModule;
import com.selmevan.study.injector.modules.SensoryDialogModule_ProvideSensoryDialogPresenterImplFactory;
import com.selmevan.study.injector.modules.SensoryDialogModule_ProvideSensoryUploadAdapterFactory;
import com.selmevan.study.presenter.impl.SensoryDialogPresenterImpl;
import com.selmevan.study.ui.activity.SensoryDialogActivity;
import com.selmevan.study.ui.activity.SensoryDialogActivity_MembersInjector;
import com.selmevan.study.ui.adapter.quick.SensoryUploadAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSensoryDialogComponent implements SensoryDialogComponent {
  private Provider<SensoryDialogPresenterImpl> provideSensoryDialogPresenterImplProvider;

  private Provider<SensoryUploadAdapter> provideSensoryUploadAdapterProvider;

  private MembersInjector<SensoryDialogActivity> sensoryDialogActivityMembersInjector;

  private DaggerSensoryDialogComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The presenter is cached, so every inject call from this component receives the same
    // SensoryDialogPresenterImpl.
    this.provideSensoryDialogPresenterImplProvider =
        DoubleCheck.provider(
            SensoryDialogModule_ProvideSensoryDialogPresenterImplFactory.create(
                builder.sensoryDialogModule));

    // This factory is not wrapped in DoubleCheck, so each request goes through to the module
    // factory and nothing is cached in this component.
    this.provideSensoryUploadAdapterProvider =
        SensoryDialogModule_ProvideSensoryUploadAdapterFactory.create(
            builder.sensoryDialogModule);

    // This runs after both providers are set, because the injector keeps the references it
    // receives. The presenter comes first and the adapter second, matching the create parameters.
    this.sensoryDialogActivityMembersInjector =
        SensoryDialogActivity_MembersInjector.create(
            provideSensoryDialogPresenterImplProvider, provideSensoryUploadAdapterProvider);
  }

  @Override
  public void inject(SensoryDialogActivity sensoryDialogActivity) {
    sensoryDialogActivityMembersInjector.injectMembers(sensoryDialogActivity);
  }

  public static final class Builder {
    private SensoryDialogModule sensoryDialogModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * If either required input was never set, this fails with IllegalStateException, and the
     * module is checked first.
     */
    public SensoryDialogComponent build() {
      if (sensoryDialogModule == null) {
        throw new IllegalStateException(SensoryDialogModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSensoryDialogComponent(this);
    }

    /**
     * Rejects null immediately through Preconditions.checkNotNull and returns this so that calls
     * can be chained.
     */
    public Builder sensoryDialogModule(SensoryDialogModule sensoryDialogModule) {
      this.sensoryDialogModule = Preconditions.checkNotNull(sensoryDialogModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
