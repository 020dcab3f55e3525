/*
 * Fills a ChildEvaluationDetailActivity's injected members with a presenter taken from
 * ChildEvaluationDetailModule. A Builder collects the module and an ApplicationComponent, and
 * build() refuses to continue unless both are present. initialize() then wraps the module's
 * factory in DoubleCheck and passes the resulting provider to the activity's generated members
 * injector. Repeated inject() calls on one component reuse the same presenter instance.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.ChildEvaluationDetailModule;
import com.selmevan.study.injector.modules.ChildEvaluationDetailModule_ProvideChildEvaluationDetailPresenterImplFactory;
import com.selmevan.study.presenter.impl.ChildEvaluationDetailPresenterImpl;
import com.selmevan.study.ui.activity.ChildEvaluationDetailActivity;
import com.selmevan.study.ui.activity.ChildEvaluationDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChildEvaluationDetailComponent implements ChildEvaluationDetailComponent {
  /**
   * Caches the presenter for this component: it is created on the first get() and returned on
   * every call after that.
   */
  private Provider<ChildEvaluationDetailPresenterImpl>
      provideChildEvaluationDetailPresenterImplProvider;

  /**
   * Built from the provider field, so it is valid only after initialize() has assigned the
   * provider.
   */
  private MembersInjector<ChildEvaluationDetailActivity> childEvaluationDetailActivityMembersInjector;

  private DaggerChildEvaluationDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The factory keeps a reference to the module set on the builder, so that module object is
    // what produces the presenter when it is first requested.
    this.provideChildEvaluationDetailPresenterImplProvider =
        DoubleCheck.provider(
            ChildEvaluationDetailModule_ProvideChildEvaluationDetailPresenterImplFactory.create(
                builder.childEvaluationDetailModule));

    this.childEvaluationDetailActivityMembersInjector =
        ChildEvaluationDetailActivity_MembersInjector.create(
            provideChildEvaluationDetailPresenterImplProvider);
  }

  @Override
  public void inject(ChildEvaluationDetailActivity childEvaluationDetailActivity) {
    childEvaluationDetailActivityMembersInjector.injectMembers(childEvaluationDetailActivity);
  }

  public static final class Builder {
    private ChildEvaluationDetailModule childEvaluationDetailModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public ChildEvaluationDetailComponent build() {
      // Either missing value stops construction with an IllegalStateException whose message is the
      // type's canonical name followed by "must be set".
      if (childEvaluationDetailModule == null) {
        throw new IllegalStateException(
            ChildEvaluationDetailModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChildEvaluationDetailComponent(this);
    }

    public Builder childEvaluationDetailModule(
        ChildEvaluationDetailModule childEvaluationDetailModule) {
      // Throws NullPointerException on a null argument; the accepted value is kept until build()
      // reads it.
      this.childEvaluationDetailModule = Preconditions.checkNotNull(childEvaluationDetailModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
