/*
 * Supplies a ShulteScoreCardAdapter to Dagger by forwarding each request to the held
 * ShulteReportModule and rejecting null.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.ui.adapter.ShulteScoreCardAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShulteReportModule_ProvideShulteScoreCardAdapterFactory
    implements Factory<ShulteScoreCardAdapter> {
  private final ShulteReportModule module;

  public ShulteReportModule_ProvideShulteScoreCardAdapterFactory(ShulteReportModule module) {
    this.module = module;
  }

  /**
   * The provider builds a new adapter each time, so this factory by itself never reuses an
   * instance; null from the provider throws.
   */
  @Override
  public ShulteScoreCardAdapter get() {
    return Preconditions.checkNotNull(module.provideShulteScoreCardAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShulteScoreCardAdapter> create(ShulteReportModule module) {
    return new ShulteReportModule_ProvideShulteScoreCardAdapterFactory(module);
  }
}
