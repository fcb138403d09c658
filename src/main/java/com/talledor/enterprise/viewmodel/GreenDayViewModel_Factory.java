/*
 * Gives Dagger a Factory for GreenDayViewModel. get returns a new view model each time it is
 * called. create returns a single shared factory, built lazily through the nested holder class.
 */
package com.talledor.enterprise.viewmodel;

import dagger.internal.Factory;

public final class GreenDayViewModel_Factory implements Factory<GreenDayViewModel> {
  @Override
  public GreenDayViewModel get() {
    return newInstance();
  }

  public static GreenDayViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GreenDayViewModel newInstance() {
    return new GreenDayViewModel();
  }

  private static final class InstanceHolder {
    private static final GreenDayViewModel_Factory INSTANCE = new GreenDayViewModel_Factory();
  }
}
