/*
 * Exposes KeyModule.provide as a Dagger Factory of String. get and the static provide both return
 * the module's class-name string after a null check. create returns one shared factory, built
 * lazily by its holder class.
 */
package com.talledor.enterprise.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnterpriseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EnterpriseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    // Otherwise it passes the value through unchanged.
    return Preconditions.checkNotNullFromProvides(EnterpriseViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EnterpriseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnterpriseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
