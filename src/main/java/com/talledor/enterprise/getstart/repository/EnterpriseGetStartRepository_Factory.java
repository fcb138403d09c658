/*
 * Supplies EnterpriseGetStartRepository to Dagger through its no-argument constructor; create
 * shares one factory, while get and newInstance build a fresh repository each call.
 */
package com.talledor.enterprise.getstart.repository;

import dagger.internal.Factory;

public final class EnterpriseGetStartRepository_Factory implements Factory<EnterpriseGetStartRepository> {
  @Override
  public EnterpriseGetStartRepository get() {
    return newInstance();
  }

  public static EnterpriseGetStartRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnterpriseGetStartRepository newInstance() {
    return new EnterpriseGetStartRepository();
  }

  /**
   * The holder builds the shared factory only when create first touches it, relying on lazy class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final EnterpriseGetStartRepository_Factory INSTANCE = new EnterpriseGetStartRepository_Factory();
  }
}
