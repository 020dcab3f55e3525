/*
 * Injects TrainingFragment: the presenter provider goes to the base class's injector, then
 * mFragmentList is set by calling its own provider's get once.
 */
package com.selmevan.study.ui.fragment.home;

import androidx.fragment.app.Fragment;

import com.selmevan.study.net.mvp.XLazyFragment_MembersInjector;
import com.selmevan.study.presenter.impl.TrainingPresenterImpl;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class TrainingFragment_MembersInjector implements MembersInjector<TrainingFragment> {
  private final Provider<TrainingPresenterImpl> pProvider;

  private final Provider<List<Fragment>> mFragmentListProvider;

  public TrainingFragment_MembersInjector(Provider<TrainingPresenterImpl> pProvider, Provider<List<Fragment>> mFragmentListProvider) {
    this.pProvider = pProvider;
    this.mFragmentListProvider = mFragmentListProvider;
  }

  public static MembersInjector<TrainingFragment> create(Provider<TrainingPresenterImpl> pProvider, Provider<List<Fragment>> mFragmentListProvider) {
    return new TrainingFragment_MembersInjector(pProvider, mFragmentListProvider);
  }

  /**
   * Whether each injection gets a new list or a shared one depends on how the List<Fragment>
   * provider is bound.
   */
  @Override
  public void injectMembers(TrainingFragment instance) {
    if (instance == null) {
      // A null instance throws before any field is touched.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XLazyFragment_MembersInjector.injectP(instance, pProvider);
    // Runs after the base injection, so the inherited field is set first.
    instance.mFragmentList = mFragmentListProvider.get();
  }

  /**
   * Sets only mFragmentList, without the presenter and without the null check. A null instance
   * fails with NullPointerException on the assignment.
   */
  public static void injectMFragmentList(TrainingFragment instance, Provider<List<Fragment>> mFragmentListProvider) {
    instance.mFragmentList = mFragmentListProvider.get();
  }
}
