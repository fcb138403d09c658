/*
 * Supplies Dagger with DiscoverRepository objects; get and newInstance construct a fresh one per
 * call, nothing is cached.
 */
package com.talledor.discover.repository;

import dagger.internal.Factory;

public final class DiscoverRepository_Factory implements Factory<DiscoverRepository> {
  @Override
  public DiscoverRepository get() {
    return newInstance();
  }

  public static DiscoverRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiscoverRepository newInstance() {
    return new DiscoverRepository();
  }

  /**
   * Loaded on the first create call, so the one shared factory is built lazily; JVM class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final DiscoverRepository_Factory INSTANCE = new DiscoverRepository_Factory();
  }
}
