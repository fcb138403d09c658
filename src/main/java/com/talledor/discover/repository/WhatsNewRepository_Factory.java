/*
 * Supplies Dagger with WhatsNewRepository objects; each get or newInstance call constructs a new
 * one.
 */
package com.talledor.discover.repository;

import dagger.internal.Factory;

public final class WhatsNewRepository_Factory implements Factory<WhatsNewRepository> {
  @Override
  public WhatsNewRepository get() {
    return newInstance();
  }

  public static WhatsNewRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WhatsNewRepository newInstance() {
    return new WhatsNewRepository();
  }

  /**
   * Initialized only when create first touches it, so the single shared factory is built lazily
   * and thread-safely.
   */
  private static final class InstanceHolder {
    private static final WhatsNewRepository_Factory INSTANCE = new WhatsNewRepository_Factory();
  }
}
