/*
 * Supplies EnterpriseRepository objects: create hands out one shared factory, while get and
 * newInstance build a fresh repository on every call.
 */
package com.talledor.enterprise.repository;

import dagger.internal.Factory;

public final class EnterpriseRepository_Factory implements Factory<EnterpriseRepository> {
  @Override
  public EnterpriseRepository get() {
    return newInstance();
  }

  public static EnterpriseRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnterpriseRepository newInstance() {
    return new EnterpriseRepository();
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE, so the shared factory
   * is built lazily by JVM class loading.
   */
  private static final class InstanceHolder {
    private static final EnterpriseRepository_Factory INSTANCE = new EnterpriseRepository_Factory();
  }
}
