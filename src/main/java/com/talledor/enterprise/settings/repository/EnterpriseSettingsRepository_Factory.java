/*
 * Supplies EnterpriseSettingsRepository objects through one shared factory from create; get goes
 * through newInstance, so each request yields a separate repository rather than a cached one.
 */
package com.talledor.enterprise.settings.repository;

import dagger.internal.Factory;

public final class EnterpriseSettingsRepository_Factory implements Factory<EnterpriseSettingsRepository> {
  @Override
  public EnterpriseSettingsRepository get() {
    return newInstance();
  }

  public static EnterpriseSettingsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnterpriseSettingsRepository newInstance() {
    return new EnterpriseSettingsRepository();
  }

  /**
   * The JVM initializes this holder on first access, which makes the single factory instance lazy
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final EnterpriseSettingsRepository_Factory INSTANCE = new EnterpriseSettingsRepository_Factory();
  }
}
