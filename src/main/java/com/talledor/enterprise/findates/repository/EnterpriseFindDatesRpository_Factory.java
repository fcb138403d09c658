/*
 * Supplies EnterpriseFindDatesRpository to Dagger through its no-argument constructor; create
 * shares one factory, while get and newInstance build a fresh repository each call.
 */
package com.talledor.enterprise.findates.repository;

import dagger.internal.Factory;

public final class EnterpriseFindDatesRpository_Factory implements Factory<EnterpriseFindDatesRpository> {
  @Override
  public EnterpriseFindDatesRpository get() {
    return newInstance();
  }

  public static EnterpriseFindDatesRpository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnterpriseFindDatesRpository newInstance() {
    return new EnterpriseFindDatesRpository();
  }

  /**
   * The holder builds the shared factory only when create first touches it, relying on lazy class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final EnterpriseFindDatesRpository_Factory INSTANCE = new EnterpriseFindDatesRpository_Factory();
  }
}
