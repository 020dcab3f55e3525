/*
 * Supplies TrainingFragment with a presenter and a list of fragments, both from one
 * TrainingModule. The Builder must receive that module and an ApplicationComponent, and build()
 * throws IllegalStateException if either is missing. The constructor's initialize() wraps both
 * module factories in DoubleCheck and gives the results to the fragment's members injector. Every
 * TrainingFragment injected through the same component therefore gets the same presenter and the
 * same List instance, created when first requested.
 */
package com.selmevan.study.injector.components;

import androidx.fragment.app.Fragment;

import com.selmevan.study.injector.modules.TrainingModule;
import com.selmevan.study.injector.modules.TrainingModule_ProvideFragmentListFactory;
import com.selmevan.study.injector.modules.TrainingModule_ProvideTrainingNewPresenterImplFactory;
import com.selmevan.study.presenter.impl.TrainingPresenterImpl;
import com.selmevan.study.ui.fragment.home.TrainingFragment;
import com.selmevan.study.ui.fragment.home.TrainingFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerTrainingComponent implements TrainingComponent {
  /**
   * Single presenter per component, created by the module only on the first get().
   */
  private Provider<TrainingPresenterImpl> provideTrainingNewPresenterImplProvider;

  /**
   * Cached List reference: all injected fragments share one list object, so a change made to it
   * through one fragment is seen by the others.
   */
  private Provider<List<Fragment>> provideFragmentListProvider;

  private MembersInjector<TrainingFragment> trainingFragmentMembersInjector;

  private DaggerTrainingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideTrainingNewPresenterImplProvider =
        DoubleCheck.provider(
            TrainingModule_ProvideTrainingNewPresenterImplFactory.create(builder.trainingModule));

    // Uses the same module instance as the presenter factory, captured from the Builder during
    // construction.
    this.provideFragmentListProvider =
        DoubleCheck.provider(TrainingModule_ProvideFragmentListFactory.create(builder.trainingModule));

    // Receives the two cached providers; both are already assigned, because this runs last in
    // initialize().
    this.trainingFragmentMembersInjector =
        TrainingFragment_MembersInjector.create(
            provideTrainingNewPresenterImplProvider, provideFragmentListProvider);
  }

  @Override
  public void inject(TrainingFragment fragment) {
    // Fills the fragment's presenter and list fields from the providers; repeated calls reassign
    // the same instances.
    trainingFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private TrainingModule trainingModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public TrainingComponent build() {
      // Checked before the ApplicationComponent, so this message wins when both are missing.
      if (trainingModule == null) {
        throw new IllegalStateException(TrainingModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTrainingComponent(this);
    }

    public Builder trainingModule(TrainingModule trainingModule) {
      // Rejects null on the spot, which leaves build() to catch only an omitted call.
      this.trainingModule = Preconditions.checkNotNull(trainingModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
