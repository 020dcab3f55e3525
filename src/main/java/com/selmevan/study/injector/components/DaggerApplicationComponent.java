/*
 * Implements ApplicationComponent behind a builder that refuses to build until an
 * ApplicationModule has been supplied. The component instance keeps nothing from the builder.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.ApplicationModule;

import dagger.internal.Preconditions;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private DaggerApplicationComponent(Builder builder) {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    public ApplicationComponent build() {
      // If applicationModule(...) was never called, build throws IllegalStateException naming the
      // module class.
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Null is rejected here, when the module is set, so build's check only catches a missing
      // call.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
