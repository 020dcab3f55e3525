/*
 * Fills a LectureListFragment with a presenter and a FindLectureAdapter. The Builder gathers a
 * LectureListModule and an ApplicationComponent, and build() rejects either one if it is missing.
 * initialize derives one provider per dependency from the module and builds the members injector
 * over them. inject then delegates the fragment to that injector. Only the presenter is cached per
 * component; the adapter is not.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.LectureListModule;
import com.selmevan.study.injector.modules.LectureListModule_ProvideFindLectureAdapterFactory;
import com.selmevan.study.injector.modules.LectureListModule_ProvideLectureListPresenterImplFactory;
import com.selmevan.study.presenter.impl.LectureListPresenterImpl;
import com.selmevan.study.ui.adapter.quick.FindLectureAdapter;
import com.selmevan.study.ui.fragment.LectureListFragment;
import com.selmevan.study.ui.fragment.LectureListFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLectureListComponent implements LectureListComponent {
  private Provider<LectureListPresenterImpl> provideLectureListPresenterImplProvider;

  private Provider<FindLectureAdapter> provideFindLectureAdapterProvider;

  private MembersInjector<LectureListFragment> lectureListFragmentMembersInjector;

  private DaggerLectureListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Because of the DoubleCheck wrapper, the presenter is created on the first get() and then
    // reused for every later inject on this component.
    this.provideLectureListPresenterImplProvider = DoubleCheck.provider(LectureListModule_ProvideLectureListPresenterImplFactory.create(builder.lectureListModule));

    // There is no DoubleCheck wrapper here, so each get() goes back through the module's factory
    // instead of a cached value. Two fragments injected through one component are therefore not
    // guaranteed to share an adapter, unlike the presenter.
    this.provideFindLectureAdapterProvider = LectureListModule_ProvideFindLectureAdapterFactory.create(builder.lectureListModule);

    // Both provider fields must already hold their values, because create takes them as they are
    // at this moment.
    this.lectureListFragmentMembersInjector = LectureListFragment_MembersInjector.create(provideLectureListPresenterImplProvider, provideFindLectureAdapterProvider);
  }

  @Override
  public void inject(LectureListFragment fragment) {
    lectureListFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private LectureListModule lectureListModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming whichever dependency is still null, checking the module
     * first.
     */
    public LectureListComponent build() {
      if (lectureListModule == null) {
        throw new IllegalStateException(LectureListModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLectureListComponent(this);
    }

    public Builder lectureListModule(LectureListModule lectureListModule) {
      this.lectureListModule = Preconditions.checkNotNull(lectureListModule);
      return this;
    }

    /**
     * A null argument fails here with NullPointerException rather than later in build().
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
