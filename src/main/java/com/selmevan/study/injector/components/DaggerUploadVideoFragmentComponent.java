/*
 * Puts a presenter into an upload-video fragment. builder() returns a Builder that needs both a
 * module and an ApplicationComponent before build() will construct the component. initialize()
 * turns the module into a presenter provider and passes that provider to the fragment's members
 * injector. inject() then fills the fragment's fields through that injector, so the component must
 * be built before any inject call.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.UploadVideoFragmentModule;
import com.selmevan.study.injector.modules.UploadVideoFragmentModule_ProvideUploadVideoFragmentPresenterImplFactory;
import com.selmevan.study.presenter.impl.UploadVideoFragmentPresenterImpl;
import com.selmevan.study.ui.fragment.component.UploadVideoFragment;
import com.selmevan.study.ui.fragment.component.UploadVideoFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUploadVideoFragmentComponent implements UploadVideoFragmentComponent {
  /**
   * Not wrapped in DoubleCheck, so nothing is cached here: each get() asks the module factory
   * again, and each injection can receive its own presenter.
   */
  private Provider<UploadVideoFragmentPresenterImpl> provideUploadVideoFragmentPresenterImplProvider;

  private MembersInjector<UploadVideoFragment> uploadVideoFragmentMembersInjector;

  private DaggerUploadVideoFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Must be assigned before the members injector is created, because the injector captures this
    // provider; swapping the two assignments would hand it null.
    this.provideUploadVideoFragmentPresenterImplProvider =
        UploadVideoFragmentModule_ProvideUploadVideoFragmentPresenterImplFactory.create(
            builder.uploadVideoFragmentModule);

    this.uploadVideoFragmentMembersInjector =
        UploadVideoFragment_MembersInjector.create(
            provideUploadVideoFragmentPresenterImplProvider);
  }

  @Override
  public void inject(UploadVideoFragment uploadVideoFragment) {
    // Delegates all field assignment to the injector built in initialize().
    uploadVideoFragmentMembersInjector.injectMembers(uploadVideoFragment);
  }

  public static final class Builder {
    private UploadVideoFragmentModule uploadVideoFragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public UploadVideoFragmentComponent build() {
      // The module is checked first, so when both dependencies are missing the exception names
      // only the module.
      if (uploadVideoFragmentModule == null) {
        throw new IllegalStateException(UploadVideoFragmentModule.class.getCanonicalName()
            + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerUploadVideoFragmentComponent(this);
    }

    public Builder uploadVideoFragmentModule(UploadVideoFragmentModule uploadVideoFragmentModule) {
      // A null argument fails here at set time instead of passing silently into build().
      this.uploadVideoFragmentModule = Preconditions.checkNotNull(uploadVideoFragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
