/*
 * Supplies EnterpriseFindDatesViewModel to Dagger through its no-argument constructor; create
 * shares one factory, while get and newInstance build a fresh view model each call.
 */
package com.talledor.enterprise.findates.viewmodel;

import dagger.internal.Factory;

public final class EnterpriseFindDatesViewModel_Factory implements Factory<EnterpriseFindDatesViewModel> {
  @Override
  public EnterpriseFindDatesViewModel get() {
    return newInstance();
  }

  public static EnterpriseFindDatesViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnterpriseFindDatesViewModel newInstance() {
    return new EnterpriseFindDatesViewModel();
  }

  /**
   * The shared factory is built lazily, the first time create loads this holder.
   */
  private static final class InstanceHolder {
    private static final EnterpriseFindDatesViewModel_Factory INSTANCE = new EnterpriseFindDatesViewModel_Factory();
  }
}
