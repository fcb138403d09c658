/*
 * Supplies EnterpriseGetStartViewModel to Dagger through its no-argument constructor; create
 * shares one factory, while get and newInstance build a fresh view model each call.
 */
package com.talledor.enterprise.getstart.viewmodel;

import dagger.internal.Factory;

public final class EnterpriseGetStartViewModel_Factory implements Factory<EnterpriseGetStartViewModel> {
  @Override
  public EnterpriseGetStartViewModel get() {
    return newInstance();
  }

  public static EnterpriseGetStartViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnterpriseGetStartViewModel newInstance() {
    return new EnterpriseGetStartViewModel();
  }

  /**
   * The shared factory is built lazily, the first time create loads this holder.
   */
  private static final class InstanceHolder {
    private static final EnterpriseGetStartViewModel_Factory INSTANCE = new EnterpriseGetStartViewModel_Factory();
  }
}
