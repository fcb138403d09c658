/*
 * Supplies ReportsViewmodel objects to Dagger. create hands out one shared factory kept in
 * InstanceHolder, while get and newInstance build a new view model on every call with the
 * no-argument constructor.
 */
package com.talledor.report.viewmodel;

import dagger.internal.Factory;

public final class ReportsViewmodel_Factory implements Factory<ReportsViewmodel> {
  @Override
  public ReportsViewmodel get() {
    return newInstance();
  }

  public static ReportsViewmodel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportsViewmodel newInstance() {
    return new ReportsViewmodel();
  }

  private static final class InstanceHolder {
    private static final ReportsViewmodel_Factory INSTANCE = new ReportsViewmodel_Factory();
  }
}
