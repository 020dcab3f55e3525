/*
 * Injects BindZhifubaoActivity with a BindZhifubaoPresenterImpl. The Builder needs a
 * BindZhifubaoModule and an ApplicationComponent before build() succeeds. The constructor then
 * runs initialize(), which feeds the module's presenter factory through DoubleCheck into the
 * activity's members injector. Every inject() call uses that injector, so activities injected by
 * the same component receive the same presenter.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.BindZhifubaoModule;
import com.selmevan.study.injector.modules.BindZhifubaoModule_ProvideBindZhifubaoPresenterImplFactory;
import com.selmevan.study.presenter.impl.BindZhifubaoPresenterImpl;
import com.selmevan.study.ui.activity.BindZhifubaoActivity;
import com.selmevan.study.ui.activity.BindZhifubaoActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBindZhifubaoComponent implements BindZhifubaoComponent {
  private MembersInjector<BindZhifubaoActivity> bindZhifubaoActivityMembersInjector;

  private Provider<BindZhifubaoPresenterImpl> provideBindZhifubaoPresenterImplProvider;

  private DaggerBindZhifubaoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck turns the factory into a provider that creates the presenter once and then
    // returns the cached object.
    this.provideBindZhifubaoPresenterImplProvider =
        DoubleCheck.provider(
            BindZhifubaoModule_ProvideBindZhifubaoPresenterImplFactory.create(
                builder.bindZhifubaoModule));

    // Ordering matters here: the provider field must already hold its value when the injector is
    // created.
    this.bindZhifubaoActivityMembersInjector =
        BindZhifubaoActivity_MembersInjector.create(
            provideBindZhifubaoPresenterImplProvider);
  }

  @Override
  public void inject(BindZhifubaoActivity bindZhifubaoActivity) {
    bindZhifubaoActivityMembersInjector.injectMembers(bindZhifubaoActivity);
  }

  public static final class Builder {
    private BindZhifubaoModule bindZhifubaoModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Unset fields cause an IllegalStateException naming the missing class. The module is checked
     * before the application component.
     */
    public BindZhifubaoComponent build() {
      if (bindZhifubaoModule == null) {
        throw new IllegalStateException(
            BindZhifubaoModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBindZhifubaoComponent(this);
    }

    public Builder bindZhifubaoModule(
        BindZhifubaoModule bindZhifubaoModule) {
      // checkNotNull rejects a null module at once with a NullPointerException.
      this.bindZhifubaoModule = Preconditions.checkNotNull(bindZhifubaoModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
