/*
 * Sets up a LiveEntryFragment with a presenter and an EquipmentDetectionStepOneDialog. The Builder
 * requires a LiveEntryFragmentModule and an ApplicationComponent, and build() throws if either is
 * absent. initialize makes a provider from each of the module's two factories and hands both to
 * the fragment's members injector, which inject then uses. The dialog is cached per component
 * while the presenter is not, the reverse of the adapter and presenter pairing in the lecture list
 * component.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.LiveEntryFragmentModule;
import com.selmevan.study.injector.modules.LiveEntryFragmentModule_ProvideEquipmentDetectionStepOneDialogFactory;
import com.selmevan.study.injector.modules.LiveEntryFragmentModule_ProvideLiveEntryFragmentPresenterImplFactory;
import com.selmevan.study.presenter.impl.LiveEntryFragmentPresenterImpl;
import com.selmevan.study.ui.fragment.component.LiveEntryFragment;
import com.selmevan.study.ui.fragment.component.LiveEntryFragment_MembersInjector;
import com.selmevan.study.widget.dialog.EquipmentDetectionStepOneDialog;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLiveEntryFragmentComponent implements LiveEntryFragmentComponent {
  private Provider<LiveEntryFragmentPresenterImpl> provideLiveEntryFragmentPresenterImplProvider;

  private Provider<EquipmentDetectionStepOneDialog> provideEquipmentDetectionStepOneDialogProvider;

  private MembersInjector<LiveEntryFragment> liveEntryFragmentMembersInjector;

  private DaggerLiveEntryFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // There is no DoubleCheck here, so each get() calls through to the module's factory, and the
    // component keeps no presenter between inject calls.
    this.provideLiveEntryFragmentPresenterImplProvider = LiveEntryFragmentModule_ProvideLiveEntryFragmentPresenterImplFactory.create(builder.liveEntryFragmentModule);

    // The dialog is memoized: inject(a) and then inject(b) on one component hand both fragments
    // the same EquipmentDetectionStepOneDialog instance.
    this.provideEquipmentDetectionStepOneDialogProvider = DoubleCheck.provider(LiveEntryFragmentModule_ProvideEquipmentDetectionStepOneDialogFactory.create(builder.liveEntryFragmentModule));

    // Both provider fields must be assigned before this point, because their values are captured
    // as create is called.
    this.liveEntryFragmentMembersInjector = LiveEntryFragment_MembersInjector.create(provideLiveEntryFragmentPresenterImplProvider, provideEquipmentDetectionStepOneDialogProvider);
  }

  @Override
  public void inject(LiveEntryFragment fragment) {
    liveEntryFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private LiveEntryFragmentModule liveEntryFragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException for the first unset dependency, checking the module first; each
     * call that passes creates a component with its own dialog cache.
     */
    public LiveEntryFragmentComponent build() {
      if (liveEntryFragmentModule == null) {
        throw new IllegalStateException(LiveEntryFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLiveEntryFragmentComponent(this);
    }

    public Builder liveEntryFragmentModule(LiveEntryFragmentModule liveEntryFragmentModule) {
      // A null argument is rejected with NullPointerException; calling this setter again
      // overwrites the stored module.
      this.liveEntryFragmentModule = Preconditions.checkNotNull(liveEntryFragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
