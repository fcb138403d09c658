/*
 * Supplies ChandrastamaActivity objects to Dagger. Each get() call constructs a new activity with
 * no arguments.
 */
package com.talledor.activities;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChandrastamaActivity_Factory implements Factory<ChandrastamaActivity> {
  @Override
  public ChandrastamaActivity get() {
    return newInstance();
  }

  public static ChandrastamaActivity_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChandrastamaActivity newInstance() {
    return new ChandrastamaActivity();
  }

  private static final class InstanceHolder {
    /**
     * The JVM loads this holder only when create() first reads INSTANCE, so the shared factory is
     * built once and only when first needed.
     */
    private static final ChandrastamaActivity_Factory INSTANCE = new ChandrastamaActivity_Factory();
  }
}
