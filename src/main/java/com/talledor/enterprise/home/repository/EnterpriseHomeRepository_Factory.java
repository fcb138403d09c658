/*
 * Supplies EnterpriseHomeRepository objects through Dagger's Factory interface. Both get and
 * newInstance build a new repository with its no-argument constructor, while create always hands
 * back the one stateless factory held in InstanceHolder.
 */
package com.talledor.enterprise.home.repository;

import dagger.internal.Factory;

public final class EnterpriseHomeRepository_Factory implements Factory<EnterpriseHomeRepository> {
  @Override
  public EnterpriseHomeRepository get() {
    return newInstance();
  }

  public static EnterpriseHomeRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnterpriseHomeRepository newInstance() {
    return new EnterpriseHomeRepository();
  }

  /**
   * The holder class loads only on the first call to create, which makes INSTANCE a lazily built
   * singleton without any explicit locking.
   */
  private static final class InstanceHolder {
    private static final EnterpriseHomeRepository_Factory INSTANCE = new EnterpriseHomeRepository_Factory();
  }
}
