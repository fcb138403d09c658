/*
 * Supplies PlannerViewModel objects to Dagger. create hands out one shared factory kept in
 * InstanceHolder, while get and newInstance build a new view model on every call with the
 * no-argument constructor.
 */
package com.talledor.planner.viewmodel;

import dagger.internal.Factory;

public final class PlannerViewModel_Factory implements Factory<PlannerViewModel> {
  @Override
  public PlannerViewModel get() {
    return newInstance();
  }

  public static PlannerViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlannerViewModel newInstance() {
    return new PlannerViewModel();
  }

  private static final class InstanceHolder {
    private static final PlannerViewModel_Factory INSTANCE = new PlannerViewModel_Factory();
  }
}
