/*
 * Supplies EquipmentDetectionStepOneDialog to Dagger by forwarding each get() call to
 * LiveEntryFragmentModule. The factory holds only the module, so this class creates a new dialog
 * per call even though the module method is marked @PerFragment.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.widget.dialog.EquipmentDetectionStepOneDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveEntryFragmentModule_ProvideEquipmentDetectionStepOneDialogFactory implements Factory<EquipmentDetectionStepOneDialog> {
  private final LiveEntryFragmentModule module;

  public LiveEntryFragmentModule_ProvideEquipmentDetectionStepOneDialogFactory(LiveEntryFragmentModule module) {
    this.module = module;
  }

  @Override
  public EquipmentDetectionStepOneDialog get() {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideEquipmentDetectionStepOneDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EquipmentDetectionStepOneDialog> create(LiveEntryFragmentModule module) {
    return new LiveEntryFragmentModule_ProvideEquipmentDetectionStepOneDialogFactory(module);
  }
}
