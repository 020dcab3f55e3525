/*
 * Implements AddChildComponent with Dagger for AddChildActivity. The Builder gathers an
 * AddChildModule and an ApplicationComponent, and build checks both before calling the private
 * constructor. initialize then wires a memoized presenter provider into the activity's members
 * injector, so every inject call on one component shares the same AddChildPresenterImpl.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.AddChildModule;
import com.selmevan.study.injector.modules.AddChildModule_ProvideAddChildPresenterImplFactory;
import com.selmevan.study.presenter.impl.AddChildPresenterImpl;
import com.selmevan.study.ui.activity.AddChildActivity;
import com.selmevan.study.ui.activity.AddChildActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddChildComponent implements AddChildComponent {
  private Provider<AddChildPresenterImpl> provideAddChildPresenterImplProvider;

  private MembersInjector<AddChildActivity> addChildActivityMembersInjector;

  private DaggerAddChildComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck caches the module's result after the first get().
    this.provideAddChildPresenterImplProvider =
        DoubleCheck.provider(
            AddChildModule_ProvideAddChildPresenterImplFactory.create(builder.addChildModule));
    // Depends on the provider assigned just above, so the order of these two steps matters.
    this.addChildActivityMembersInjector =
        AddChildActivity_MembersInjector.create(provideAddChildPresenterImplProvider);
  }

  @Override
  public void inject(AddChildActivity activity) {
    // Assigns the activity's injected field from this component.
    addChildActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AddChildModule addChildModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public AddChildComponent build() {
      // A missing module throws IllegalStateException, so build never constructs a component with
      // null wiring.
      if (addChildModule == null) {
        throw new IllegalStateException(AddChildModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddChildComponent(this);
    }

    public Builder addChildModule(AddChildModule addChildModule) {
      // Null raises NullPointerException before the assignment, leaving any previous module in
      // place.
      this.addChildModule = Preconditions.checkNotNull(addChildModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Returns this so calls chain into build.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
