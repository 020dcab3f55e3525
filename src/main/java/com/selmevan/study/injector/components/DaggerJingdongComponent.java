/*
 * Builds the Jingdong activity's presenter from a module and injects it. The builder must be given
 * the module and an application component before build succeeds; initialize then wraps the
 * presenter factory in a DoubleCheck provider and passes it to the members injector, and inject
 * hands the activity to that injector.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.JingdongModule;
import com.selmevan.study.injector.modules.JingdongModule_ProvideJingdongPresenterImplFactory;
import com.selmevan.study.presenter.impl.JingdongPresenterImpl;
import com.selmevan.study.ui.activity.JingdongActivity;
import com.selmevan.study.ui.activity.JingdongActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerJingdongComponent implements JingdongComponent {
  private Provider<JingdongPresenterImpl> provideJingdongPresenterImplProvider;

  private MembersInjector<JingdongActivity> jingdongActivityMembersInjector;

  private DaggerJingdongComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The provider comes first because the members injector is built from that reference; swapping
   * the two statements would give the injector null. DoubleCheck keeps the presenter created by
   * the first get(), so every injection through this component uses that one object.
   */
  private void initialize(final Builder builder) {

    this.provideJingdongPresenterImplProvider =
        DoubleCheck.provider(
            JingdongModule_ProvideJingdongPresenterImplFactory.create(builder.jingdongModule));

    this.jingdongActivityMembersInjector =
        JingdongActivity_MembersInjector.create(provideJingdongPresenterImplProvider);
  }

  @Override
  public void inject(JingdongActivity activity) {
    jingdongActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private JingdongModule jingdongModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The module is checked before the application component; the message is the canonical class
     * name followed by " must be set".
     */
    public JingdongComponent build() {
      if (jingdongModule == null) {
        throw new IllegalStateException(JingdongModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerJingdongComponent(this);
    }

    public Builder jingdongModule(JingdongModule jingdongModule) {
      // checkNotNull throws NullPointerException on null, so the bad value is reported where it is
      // passed.
      this.jingdongModule = Preconditions.checkNotNull(jingdongModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
