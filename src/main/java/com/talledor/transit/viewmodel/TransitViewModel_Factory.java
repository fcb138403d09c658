/*
 * Supplies TransitViewModel instances for Dagger: create() returns one shared factory held in a
 * lazily loaded holder class, and get() builds a new view model on every call.
 */
package com.talledor.transit.viewmodel;

import dagger.internal.Factory;

public final class TransitViewModel_Factory implements Factory<TransitViewModel> {
  @Override
  public TransitViewModel get() {
    return newInstance();
  }

  public static TransitViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransitViewModel newInstance() {
    return new TransitViewModel();
  }

  private static final class InstanceHolder {
    private static final TransitViewModel_Factory INSTANCE = new TransitViewModel_Factory();
  }
}
