/*
 * Wraps the class-name string from AuroViewModel_HiltModules.KeyModule in a Dagger Factory. The
 * set of view model keys can then request that string like any other binding. Every get() returns
 * the same literal.
 */
package com.talledor.aichat.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AuroViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AuroViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so get() never hands out
    // a null key.
    return Preconditions.checkNotNullFromProvides(AuroViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AuroViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuroViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
