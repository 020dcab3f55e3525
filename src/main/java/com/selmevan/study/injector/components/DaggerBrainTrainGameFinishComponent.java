/*
 * Connects BrainTrainGameFinishActivity to a BrainTrainGameFinishPresenterImpl. A caller builds
 * the component through a Builder that insists on both a BrainTrainGameFinishModule and an
 * ApplicationComponent. initialize() then wraps the module's presenter factory in DoubleCheck and
 * passes that provider to the activity's members injector. inject() forwards each activity to that
 * injector, so every activity injected through one component instance shares one lazily created
 * presenter.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.BrainTrainGameFinishModule;
import com.selmevan.study.injector.modules.BrainTrainGameFinishModule_ProvideBrainTrainGameFinishPresenterImplFactory;
import com.selmevan.study.presenter.impl.BrainTrainGameFinishPresenterImpl;
import com.selmevan.study.ui.activity.BrainTrainGameFinishActivity;
import com.selmevan.study.ui.activity.BrainTrainGameFinishActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBrainTrainGameFinishComponent implements BrainTrainGameFinishComponent {
  /**
   * A per-component cache of the presenter, filled on its first use.
   */
  private Provider<BrainTrainGameFinishPresenterImpl>
      provideBrainTrainGameFinishPresenterImplProvider;

  private MembersInjector<BrainTrainGameFinishActivity>
      brainTrainGameFinishActivityMembersInjector;

  private DaggerBrainTrainGameFinishComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The factory is bound to the builder's module object. Using DoubleCheck means later get()
    // calls return the first presenter rather than asking the module again.
    this.provideBrainTrainGameFinishPresenterImplProvider =
        DoubleCheck.provider(
            BrainTrainGameFinishModule_ProvideBrainTrainGameFinishPresenterImplFactory.create(
                builder.brainTrainGameFinishModule));

    // The injector receives the provider, so it must be created after the provider exists.
    this.brainTrainGameFinishActivityMembersInjector =
        BrainTrainGameFinishActivity_MembersInjector.create(
            provideBrainTrainGameFinishPresenterImplProvider);
  }

  @Override
  public void inject(BrainTrainGameFinishActivity brainTrainGameFinishActivity) {
    brainTrainGameFinishActivityMembersInjector.injectMembers(brainTrainGameFinishActivity);
  }

  public static final class Builder {
    private BrainTrainGameFinishModule brainTrainGameFinishModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Without both values this throws an IllegalStateException, with the module checked first.
     * Otherwise it returns a newly wired component.
     */
    public BrainTrainGameFinishComponent build() {
      if (brainTrainGameFinishModule == null) {
        throw new IllegalStateException(
            BrainTrainGameFinishModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBrainTrainGameFinishComponent(this);
    }

    public Builder brainTrainGameFinishModule(
        BrainTrainGameFinishModule brainTrainGameFinishModule) {
      this.brainTrainGameFinishModule = Preconditions.checkNotNull(brainTrainGameFinishModule);
      return this;
    }

    /**
     * Returns the builder for chaining. A null argument throws a NullPointerException before
     * build() is reached.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
