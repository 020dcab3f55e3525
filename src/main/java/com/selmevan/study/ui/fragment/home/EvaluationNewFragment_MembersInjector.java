/*
 * Fills an EvaluationNewFragment's presenter and CreateChildInfoDialog from two providers.
 * injectMembers sets both, and the static method sets only the dialog. Each injection calls the
 * providers' get again, so how instances are shared depends on the providers.
 */
package com.selmevan.study.ui.fragment.home;

import com.selmevan.study.net.mvp.XLazyFragment_MembersInjector;
import com.selmevan.study.presenter.impl.NewEvaluationFragmentPresenterImpl;
import com.selmevan.study.widget.dialog.CreateChildInfoDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluationNewFragment_MembersInjector implements MembersInjector<EvaluationNewFragment> {
  private final Provider<NewEvaluationFragmentPresenterImpl> pProvider;

  private final Provider<CreateChildInfoDialog> createChildInfoDialogProvider;

  public EvaluationNewFragment_MembersInjector(
      Provider<NewEvaluationFragmentPresenterImpl> pProvider,
      Provider<CreateChildInfoDialog> createChildInfoDialogProvider) {
    this.pProvider = pProvider;
    this.createChildInfoDialogProvider = createChildInfoDialogProvider;
  }

  public static MembersInjector<EvaluationNewFragment> create(
      Provider<NewEvaluationFragmentPresenterImpl> pProvider,
      Provider<CreateChildInfoDialog> createChildInfoDialogProvider) {
    return new EvaluationNewFragment_MembersInjector(pProvider, createChildInfoDialogProvider);
  }

  @Override
  public void injectMembers(EvaluationNewFragment instance) {
    if (instance == null) {
      // A null target fails right away instead of failing part way through injection.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field belongs to the base fragment, so its own injector sets it before the
    // dialog is set.
    XLazyFragment_MembersInjector.injectP(instance, pProvider);
    instance.createChildInfoDialog = createChildInfoDialogProvider.get();
  }

  public static void injectCreateChildInfoDialog(EvaluationNewFragment instance,
      Provider<CreateChildInfoDialog> createChildInfoDialogProvider) {
    instance.createChildInfoDialog = createChildInfoDialogProvider.get();
  }
}
