/*
 * Supplies RitualsViewModel objects to Dagger. create hands out one shared factory kept in
 * InstanceHolder, while get and newInstance build a new view model on every call with the
 * no-argument constructor.
 */
package com.talledor.rituals.viewmodel;

import dagger.internal.Factory;

public final class RitualsViewModel_Factory implements Factory<RitualsViewModel> {
  @Override
  public RitualsViewModel get() {
    return newInstance();
  }

  public static RitualsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RitualsViewModel newInstance() {
    return new RitualsViewModel();
  }

  private static final class InstanceHolder {
    private static final RitualsViewModel_Factory INSTANCE = new RitualsViewModel_Factory();
  }
}
