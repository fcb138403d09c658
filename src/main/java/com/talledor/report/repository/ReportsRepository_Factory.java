/*
 * Supplies ReportsRepository objects to Dagger. create returns one shared factory held in
 * InstanceHolder, while get delegates to newInstance, which builds a new repository with the
 * no-argument constructor on every call.
 */
package com.talledor.report.repository;

import dagger.internal.Factory;

public final class ReportsRepository_Factory implements Factory<ReportsRepository> {
  @Override
  public ReportsRepository get() {
    return newInstance();
  }

  public static ReportsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportsRepository newInstance() {
    return new ReportsRepository();
  }

  private static final class InstanceHolder {
    private static final ReportsRepository_Factory INSTANCE = new ReportsRepository_Factory();
  }
}
