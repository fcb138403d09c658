/*
 * Gives Dagger a Factory for PlannerRepository. get returns a new repository on every call, with
 * no arguments. create always returns one shared factory from a lazily initialized holder class.
 */
package com.talledor.planner.repository;

import dagger.internal.Factory;

public final class PlannerRepository_Factory implements Factory<PlannerRepository> {
  @Override
  public PlannerRepository get() {
    return newInstance();
  }

  public static PlannerRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlannerRepository newInstance() {
    return new PlannerRepository();
  }

  private static final class InstanceHolder {
    private static final PlannerRepository_Factory INSTANCE = new PlannerRepository_Factory();
  }
}
