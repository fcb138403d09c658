/*
 * Supplies EnterpriseHomeViewModel objects through Dagger's Factory interface. Both get and
 * newInstance construct a fresh view model with no arguments, while create always returns the one
 * stateless factory kept in InstanceHolder.
 */
package com.talledor.enterprise.home.viewmodel;

import dagger.internal.Factory;

public final class EnterpriseHomeViewModel_Factory implements Factory<EnterpriseHomeViewModel> {
  @Override
  public EnterpriseHomeViewModel get() {
    return newInstance();
  }

  public static EnterpriseHomeViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnterpriseHomeViewModel newInstance() {
    return new EnterpriseHomeViewModel();
  }

  /**
   * The nested holder class delays building INSTANCE until create is first called.
   */
  private static final class InstanceHolder {
    private static final EnterpriseHomeViewModel_Factory INSTANCE = new EnterpriseHomeViewModel_Factory();
  }
}
