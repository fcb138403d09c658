package com.talledor.enterprise.settings.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the string key defined in KeyModule: get delegates to the static provide, and create
 * returns a single shared factory built lazily in the nested holder class.
 */
public final class EnterpriseSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EnterpriseSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide yields null, so get never hands out a
    // null key.
    return Preconditions.checkNotNullFromProvides(EnterpriseSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EnterpriseSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnterpriseSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
