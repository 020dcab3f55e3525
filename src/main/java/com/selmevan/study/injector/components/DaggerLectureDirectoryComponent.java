/*
 * Injects a LectureDirectoryFragment with a presenter and a LectureAdapter. A Builder collects a
 * LectureDirectoryModule and an ApplicationComponent, and build() refuses to continue until both
 * are present. The private constructor runs initialize, which turns the module's factories into
 * providers and hands them to a members injector. Each inject call sends the fragment to that
 * injector. Both providers are wrapped in DoubleCheck, so every fragment injected through one
 * component instance receives the same presenter and the same adapter.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.LectureDirectoryModule;
import com.selmevan.study.injector.modules.LectureDirectoryModule_ProvideLectureAdapterFactory;
import com.selmevan.study.injector.modules.LectureDirectoryModule_ProvideLectureDirectoryPresenterImplFactory;
import com.selmevan.study.presenter.impl.LectureDirectoryPresenterImpl;
import com.selmevan.study.ui.adapter.quick.LectureAdapter;
import com.selmevan.study.ui.fragment.LectureDirectoryFragment;
import com.selmevan.study.ui.fragment.LectureDirectoryFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLectureDirectoryComponent implements LectureDirectoryComponent {
  private Provider<LectureDirectoryPresenterImpl> provideLectureDirectoryPresenterImplProvider;

  private Provider<LectureAdapter> provideLectureAdapterProvider;

  private MembersInjector<LectureDirectoryFragment> lectureDirectoryFragmentMembersInjector;

  private DaggerLectureDirectoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck keeps the first value the factory returns. For example, inject(a) followed by
    // inject(b) on one component gives a and b the same presenter object, while a second component
    // from a new build() call starts its own cache.
    this.provideLectureDirectoryPresenterImplProvider = DoubleCheck.provider(LectureDirectoryModule_ProvideLectureDirectoryPresenterImplFactory.create(builder.lectureDirectoryModule));

    this.provideLectureAdapterProvider = DoubleCheck.provider(LectureDirectoryModule_ProvideLectureAdapterFactory.create(builder.lectureDirectoryModule));

    // This runs after both provider fields are assigned because create receives their current
    // values; placed earlier, it would be handed null.
    this.lectureDirectoryFragmentMembersInjector = LectureDirectoryFragment_MembersInjector.create(provideLectureDirectoryPresenterImplProvider, provideLectureAdapterProvider);
  }

  @Override
  public void inject(LectureDirectoryFragment fragment) {
    lectureDirectoryFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private LectureDirectoryModule lectureDirectoryModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * The module is checked before the ApplicationComponent, so when neither is set the message
     * names the module. Each successful call creates a separate component with fresh DoubleCheck
     * caches.
     */
    public LectureDirectoryComponent build() {
      if (lectureDirectoryModule == null) {
        throw new IllegalStateException(LectureDirectoryModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLectureDirectoryComponent(this);
    }

    public Builder lectureDirectoryModule(LectureDirectoryModule lectureDirectoryModule) {
      // checkNotNull throws NullPointerException on a null argument, so a null module never
      // reaches build(); a second call replaces the first module.
      this.lectureDirectoryModule = Preconditions.checkNotNull(lectureDirectoryModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
