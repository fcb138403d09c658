/*
 * Exposes ReportsViewmodel_HiltModules.KeyModule.provide as a Dagger Factory of String. create
 * returns one shared instance, and get delegates to provide, which passes the module's key through
 * checkNotNullFromProvides.
 */
package com.talledor.report.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportsViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReportsViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException on a null result, but the module
    // returns a string literal, so the check passes on every call.
    return Preconditions.checkNotNullFromProvides(ReportsViewmodel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReportsViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportsViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
