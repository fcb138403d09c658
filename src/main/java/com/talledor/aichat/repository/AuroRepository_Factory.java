/*
 * Lets Dagger obtain AuroRepository objects without any dependencies. get() delegates to
 * newInstance(), so each call yields a distinct repository.
 */
package com.talledor.aichat.repository;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AuroRepository_Factory implements Factory<AuroRepository> {
  @Override
  public AuroRepository get() {
    return newInstance();
  }

  public static AuroRepository_Factory create() {
    // Every create() call returns the same factory, held by the nested class and built when that
    // class is first used.
    return InstanceHolder.INSTANCE;
  }

  public static AuroRepository newInstance() {
    return new AuroRepository();
  }

  private static final class InstanceHolder {
    private static final AuroRepository_Factory INSTANCE = new AuroRepository_Factory();
  }
}
