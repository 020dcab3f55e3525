/*
 * Dagger members injector that fills CountingStarsActivity's presenter and its two adapter fields
 * from the providers passed to create or to the constructor. injectMembers rejects a null activity
 * and hands the presenter provider to XActivity_MembersInjector.injectP. It then assigns each
 * adapter from its provider's get, so whether instances are shared depends on how the component
 * scopes those providers. The static injectStarsAdapter and injectAnswerAdapter set a single field
 * the same way.
 */
package com.selmevan.study.ui.activity;

import com.selmevan.study.net.mvp.XActivity_MembersInjector;
import com.selmevan.study.presenter.impl.CountingStarsPresenterImpl;
import com.selmevan.study.ui.adapter.CountingStarsAdapter;
import com.selmevan.study.ui.adapter.StarsAnswerAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountingStarsActivity_MembersInjector
    implements MembersInjector<CountingStarsActivity> {
  private final Provider<CountingStarsPresenterImpl> pProvider;

  private final Provider<CountingStarsAdapter> starsAdapterProvider;

  private final Provider<StarsAnswerAdapter> answerAdapterProvider;

  public CountingStarsActivity_MembersInjector(
      Provider<CountingStarsPresenterImpl> pProvider,
      Provider<CountingStarsAdapter> starsAdapterProvider,
      Provider<StarsAnswerAdapter> answerAdapterProvider) {
    this.pProvider = pProvider;
    this.starsAdapterProvider = starsAdapterProvider;
    this.answerAdapterProvider = answerAdapterProvider;
  }

  public static MembersInjector<CountingStarsActivity> create(
      Provider<CountingStarsPresenterImpl> pProvider,
      Provider<CountingStarsAdapter> starsAdapterProvider,
      Provider<StarsAnswerAdapter> answerAdapterProvider) {
    return new CountingStarsActivity_MembersInjector(
        pProvider, starsAdapterProvider, answerAdapterProvider);
  }

  @Override
  public void injectMembers(CountingStarsActivity instance) {
    // A null activity fails at once with a message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
    instance.starsAdapter = starsAdapterProvider.get();
    instance.answerAdapter = answerAdapterProvider.get();
  }

  public static void injectStarsAdapter(
      CountingStarsActivity instance, Provider<CountingStarsAdapter> starsAdapterProvider) {
    instance.starsAdapter = starsAdapterProvider.get();
  }

  public static void injectAnswerAdapter(
      CountingStarsActivity instance, Provider<StarsAnswerAdapter> answerAdapterProvider) {
    instance.answerAdapter = answerAdapterProvider.get();
  }
}
