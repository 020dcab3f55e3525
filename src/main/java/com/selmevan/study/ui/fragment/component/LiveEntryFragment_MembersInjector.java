/*
 * Fills a LiveEntryFragment's injected members from two Providers. The presenter is set through
 * XLazyFragment_MembersInjector.injectP, and the step-one equipment detection dialog is written
 * straight into the fragment's field. The providers are held from construction and are asked again
 * on each injectMembers call, so whether two fragments share one dialog depends on what the
 * provider returns.
 */
package com.selmevan.study.ui.fragment.component;

import com.selmevan.study.net.mvp.XLazyFragment_MembersInjector;
import com.selmevan.study.presenter.impl.LiveEntryFragmentPresenterImpl;
import com.selmevan.study.widget.dialog.EquipmentDetectionStepOneDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveEntryFragment_MembersInjector
    implements MembersInjector<LiveEntryFragment> {
  private final Provider<LiveEntryFragmentPresenterImpl> pProvider;

  private final Provider<EquipmentDetectionStepOneDialog>
      equipmentDetectionStepOneDialogProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public LiveEntryFragment_MembersInjector(
      Provider<LiveEntryFragmentPresenterImpl> pProvider,
      Provider<EquipmentDetectionStepOneDialog>
          equipmentDetectionStepOneDialogProvider) {
    this.pProvider = pProvider;
    this.equipmentDetectionStepOneDialogProvider =
        equipmentDetectionStepOneDialogProvider;
  }

  public static MembersInjector<LiveEntryFragment> create(
      Provider<LiveEntryFragmentPresenterImpl> pProvider,
      Provider<EquipmentDetectionStepOneDialog>
          equipmentDetectionStepOneDialogProvider) {
    return new LiveEntryFragment_MembersInjector(
        pProvider, equipmentDetectionStepOneDialogProvider);
  }

  @Override
  public void injectMembers(LiveEntryFragment instance) {
    // Null is refused up front, so no provider is asked for a value that could not be stored.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set first through the shared fragment injector, and the dialog field
    // follows.
    XLazyFragment_MembersInjector.injectP(instance, pProvider);
    instance.equipmentDetectionStepOneDialog = equipmentDetectionStepOneDialogProvider.get();
  }

  /**
   * Static helper that sets only the dialog field, for callers that inject that one member alone;
   * unlike injectMembers it does not check the instance for null.
   */
  public static void injectEquipmentDetectionStepOneDialog(
      LiveEntryFragment instance,
      Provider<EquipmentDetectionStepOneDialog>
          equipmentDetectionStepOneDialogProvider) {
    instance.equipmentDetectionStepOneDialog = equipmentDetectionStepOneDialogProvider.get();
  }
}
