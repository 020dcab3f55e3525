/*
 * Supplies BrainTrainWebViewActivity with a BrainTrainWebViewPresenterImpl. Builder setters store
 * a BrainTrainWebViewModule and an ApplicationComponent, both of which build() requires. The
 * private constructor's initialize() links the module's presenter factory, cached through
 * DoubleCheck, to the activity's members injector. inject() only forwards to that injector, so all
 * activities injected by one component get the same presenter.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.BrainTrainWebViewModule;
import com.selmevan.study.injector.modules.BrainTrainWebViewModule_ProvideBrainTrainWebViewPresenterImplFactory;
import com.selmevan.study.presenter.impl.BrainTrainWebViewPresenterImpl;
import com.selmevan.study.ui.activity.BrainTrainWebViewActivity;
import com.selmevan.study.ui.activity.BrainTrainWebViewActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBrainTrainWebViewComponent implements BrainTrainWebViewComponent {
  private Provider<BrainTrainWebViewPresenterImpl> provideBrainTrainWebViewPresenterImplProvider;

  private MembersInjector<BrainTrainWebViewActivity> brainTrainWebViewActivityMembersInjector;

  private DaggerBrainTrainWebViewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Wrapped in DoubleCheck, the factory's first presenter is reused for the lifetime of this
    // component instance.
    this.provideBrainTrainWebViewPresenterImplProvider =
        DoubleCheck.provider(
            BrainTrainWebViewModule_ProvideBrainTrainWebViewPresenterImplFactory.create(
                builder.brainTrainWebViewModule));

    // The injector captures the provider now, so this assignment has to follow the one above.
    this.brainTrainWebViewActivityMembersInjector =
        BrainTrainWebViewActivity_MembersInjector.create(
            provideBrainTrainWebViewPresenterImplProvider);
  }

  @Override
  public void inject(BrainTrainWebViewActivity brainTrainWebViewActivity) {
    brainTrainWebViewActivityMembersInjector.injectMembers(brainTrainWebViewActivity);
  }

  public static final class Builder {
    private BrainTrainWebViewModule brainTrainWebViewModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Each missing value raises an IllegalStateException whose message begins with that type's
     * canonical name. The module is checked first.
     */
    public BrainTrainWebViewComponent build() {
      if (brainTrainWebViewModule == null) {
        throw new IllegalStateException(
            BrainTrainWebViewModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBrainTrainWebViewComponent(this);
    }

    /**
     * A null module is refused immediately by checkNotNull with a NullPointerException.
     */
    public Builder brainTrainWebViewModule(BrainTrainWebViewModule brainTrainWebViewModule) {
      this.brainTrainWebViewModule = Preconditions.checkNotNull(brainTrainWebViewModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
