/*
 * Supplies RitualsRepository objects to Dagger. create returns one shared factory held in
 * InstanceHolder, while get delegates to newInstance, which builds a new repository with the
 * no-argument constructor on every call.
 */
package com.talledor.rituals.repository;

import dagger.internal.Factory;

public final class RitualsRepository_Factory implements Factory<RitualsRepository> {
  @Override
  public RitualsRepository get() {
    return newInstance();
  }

  public static RitualsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RitualsRepository newInstance() {
    return new RitualsRepository();
  }

  private static final class InstanceHolder {
    private static final RitualsRepository_Factory INSTANCE = new RitualsRepository_Factory();
  }
}
