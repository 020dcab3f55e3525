/*
 * Wires a MenuActivity to its presenter. The Builder gathers a MenuModule and an
 * ApplicationComponent, and build() refuses to proceed unless both are present. The private
 * constructor calls initialize, which caches the module's presenter factory behind a DoubleCheck
 * provider and passes that provider to the activity's members injector. inject then sets the
 * activity's members, and every activity injected through one component instance gets the same
 * MenuPresenterImpl.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.MenuModule;
import com.selmevan.study.injector.modules.MenuModule_ProvideMenuPresenterImplFactory;
import com.selmevan.study.presenter.impl.MenuPresenterImpl;
import com.selmevan.study.ui.activity.MenuActivity;
import com.selmevan.study.ui.activity.MenuActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMenuComponent implements MenuComponent {
  private MembersInjector<MenuActivity> menuActivityMembersInjector;

  private Provider<MenuPresenterImpl> provideMenuPresenterImplProvider;

  private DaggerMenuComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The factory is asked for a presenter only on the first get. Later gets return the cached
    // instance.
    this.provideMenuPresenterImplProvider =
        DoubleCheck.provider(
            MenuModule_ProvideMenuPresenterImplFactory.create(builder.menuModule));

    // Has to come after the provider assignment, since create stores the provider reference it is
    // given.
    this.menuActivityMembersInjector =
        MenuActivity_MembersInjector.create(provideMenuPresenterImplProvider);
  }

  @Override
  public void inject(MenuActivity menuActivity) {
    menuActivityMembersInjector.injectMembers(menuActivity);
  }

  public static final class Builder {
    private MenuModule menuModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing dependency, the module before the
     * application component.
     */
    public MenuComponent build() {
      if (menuModule == null) {
        throw new IllegalStateException(MenuModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMenuComponent(this);
    }

    public Builder menuModule(MenuModule menuModule) {
      // Fails fast with NullPointerException, so a null module is rejected here instead of
      // surviving until build.
      this.menuModule = Preconditions.checkNotNull(menuModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
