/*
 * Wraps KeyModule.provide as a Dagger Factory<String>: get and the static provide both return the
 * view model's class-name key after Preconditions.checkNotNullFromProvides, which throws if the
 * module returns null.
 */
package com.talledor.enterprise.getstart.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnterpriseGetStartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EnterpriseGetStartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EnterpriseGetStartViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * One shared factory serves every create call, built on first use.
   */
  private static final class InstanceHolder {
    private static final EnterpriseGetStartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnterpriseGetStartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
