/*
 * Exposes KeyModule.provide as a Dagger Factory of String. Its get method delegates to the static
 * provide, and create returns the one shared instance from InstanceHolder.
 */
package com.talledor.enterprise.home.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnterpriseHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EnterpriseHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so a null key fails here
   * instead of later.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EnterpriseHomeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EnterpriseHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnterpriseHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
