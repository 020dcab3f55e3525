/*
 * Supplies a sound activity with its single presenter. The Builder takes a module and an
 * application component, and build() refuses to go on unless both are set. initialize() wraps the
 * module's presenter factory in a caching provider and hands it to the activity's members
 * injector. inject() uses that injector to write the presenter into each activity passed to it.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.SoundRightModule;
import com.selmevan.study.injector.modules.SoundRightModule_ProvideSoundRightPresenterImplFactory;
import com.selmevan.study.presenter.impl.SoundRightPresenterImpl;
import com.selmevan.study.ui.activity.SoundRightActivity;
import com.selmevan.study.ui.activity.SoundRightActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSoundRightComponent implements SoundRightComponent {
  private Provider<SoundRightPresenterImpl> provideSoundRightPresenterImplProvider;

  private MembersInjector<SoundRightActivity> soundRightActivityMembersInjector;

  private DaggerSoundRightComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * DoubleCheck memoizes the first presenter the factory returns, so every activity injected
   * through one component instance shares it. The injector is created second because it takes the
   * provider reference as it stands at that moment.
   */
  private void initialize(final Builder builder) {

    this.provideSoundRightPresenterImplProvider =
        DoubleCheck.provider(
            SoundRightModule_ProvideSoundRightPresenterImplFactory.create(
                builder.soundRightModule));

    this.soundRightActivityMembersInjector =
        SoundRightActivity_MembersInjector.create(provideSoundRightPresenterImplProvider);
  }

  @Override
  public void inject(SoundRightActivity soundRightActivity) {
    soundRightActivityMembersInjector.injectMembers(soundRightActivity);
  }

  public static final class Builder {
    private SoundRightModule soundRightModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * This fails fast with IllegalStateException; the module check comes first, so a Builder with
     * nothing set reports SoundRightModule as missing.
     */
    public SoundRightComponent build() {
      if (soundRightModule == null) {
        throw new IllegalStateException(SoundRightModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSoundRightComponent(this);
    }

    /**
     * A null argument throws at once from Preconditions.checkNotNull; repeated calls keep only the
     * last module.
     */
    public Builder soundRightModule(SoundRightModule soundRightModule) {
      this.soundRightModule = Preconditions.checkNotNull(soundRightModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
