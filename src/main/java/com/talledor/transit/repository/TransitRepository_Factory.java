/*
 * Supplies TransitRepository objects to Dagger. create returns one shared factory held in
 * InstanceHolder, while get delegates to newInstance, which builds a new repository with the
 * no-argument constructor on every call.
 */
package com.talledor.transit.repository;

import dagger.internal.Factory;

public final class TransitRepository_Factory implements Factory<TransitRepository> {
  @Override
  public TransitRepository get() {
    return newInstance();
  }

  public static TransitRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransitRepository newInstance() {
    return new TransitRepository();
  }

  private static final class InstanceHolder {
    private static final TransitRepository_Factory INSTANCE = new TransitRepository_Factory();
  }
}
