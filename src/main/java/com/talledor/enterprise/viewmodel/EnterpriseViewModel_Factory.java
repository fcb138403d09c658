/*
 * Gives Dagger a Factory for EnterpriseViewModel. get builds a new view model on every call.
 * create always returns one shared factory, held in a nested class that the JVM initializes on
 * first use.
 */
package com.talledor.enterprise.viewmodel;

import dagger.internal.Factory;

public final class EnterpriseViewModel_Factory implements Factory<EnterpriseViewModel> {
  @Override
  public EnterpriseViewModel get() {
    return newInstance();
  }

  public static EnterpriseViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnterpriseViewModel newInstance() {
    return new EnterpriseViewModel();
  }

  private static final class InstanceHolder {
    /**
     * Class initialization runs once and is thread-safe, so the singleton needs no locking.
     */
    private static final EnterpriseViewModel_Factory INSTANCE = new EnterpriseViewModel_Factory();
  }
}
