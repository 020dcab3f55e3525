/*
 * Builds the injector for a ContactTeacherFragment, which receives a single presenter from a
 * ContactTeacherModule. Setup runs builder(), both setters, build(), then inject(fragment).
 * initialize wires a DoubleCheck-cached presenter provider into the fragment's members injector.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.ContactTeacherModule;
import com.selmevan.study.injector.modules.ContactTeacherModule_ProvideContactTeacherPresenterImplFactory;
import com.selmevan.study.presenter.impl.ContactTeacherPresenterImpl;
import com.selmevan.study.ui.fragment.component.ContactTeacherFragment;
import com.selmevan.study.ui.fragment.component.ContactTeacherFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerContactTeacherComponent implements ContactTeacherComponent {
  /**
   * Wrapped in DoubleCheck, so one presenter instance serves every fragment injected by this
   * component.
   */
  private Provider<ContactTeacherPresenterImpl> provideContactTeacherPresenterImplProvider;

  private MembersInjector<ContactTeacherFragment> contactTeacherFragmentMembersInjector;

  private DaggerContactTeacherComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter provider is assigned first because the members injector is created from its
   * value at that moment.
   */
  @SuppressWarnings("unchecked")
  private void initialize(Builder builder) {

    this.provideContactTeacherPresenterImplProvider =
        DoubleCheck.provider(
            ContactTeacherModule_ProvideContactTeacherPresenterImplFactory.create(
                builder.contactTeacherModule));

    this.contactTeacherFragmentMembersInjector =
        ContactTeacherFragment_MembersInjector.create(provideContactTeacherPresenterImplProvider);
  }

  /**
   * Delegates to the members injector; calling it again on the same or another fragment reuses the
   * cached presenter.
   */
  @Override
  public void inject(ContactTeacherFragment contactTeacherFragment) {
    contactTeacherFragmentMembersInjector.injectMembers(contactTeacherFragment);
  }

  public static final class Builder {
    private ContactTeacherModule contactTeacherModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first unset input, checking the module before the
     * ApplicationComponent; null can never reach here because the setters reject it.
     */
    public ContactTeacherComponent build() {
      if (contactTeacherModule == null) {
        throw new IllegalStateException(
            ContactTeacherModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerContactTeacherComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException on null; returns this so calls can chain.
     */
    public Builder contactTeacherModule(ContactTeacherModule contactTeacherModule) {
      this.contactTeacherModule = Preconditions.checkNotNull(contactTeacherModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
