/*
 * Adapts KeyModule.provide to a Dagger Factory of String. get delegates to the static provide,
 * which null-checks the module's class-name string. create hands out one lazily built, shared
 * factory.
 */
package com.talledor.enterprise.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GreenDayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GreenDayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException on a null result. A non-null string is
    // returned as is.
    return Preconditions.checkNotNullFromProvides(GreenDayViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GreenDayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GreenDayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
