/*
 * Supplies EnterpriseSettingsViewModel objects: create always returns the same factory, and get
 * calls newInstance, which constructs a new view model with no arguments each time.
 */
package com.talledor.enterprise.settings.viewmodel;

import dagger.internal.Factory;

public final class EnterpriseSettingsViewModel_Factory implements Factory<EnterpriseSettingsViewModel> {
  @Override
  public EnterpriseSettingsViewModel get() {
    return newInstance();
  }

  public static EnterpriseSettingsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnterpriseSettingsViewModel newInstance() {
    return new EnterpriseSettingsViewModel();
  }

  /**
   * Holds the single factory; loading of this nested class, and so construction, is deferred until
   * create runs.
   */
  private static final class InstanceHolder {
    private static final EnterpriseSettingsViewModel_Factory INSTANCE = new EnterpriseSettingsViewModel_Factory();
  }
}
