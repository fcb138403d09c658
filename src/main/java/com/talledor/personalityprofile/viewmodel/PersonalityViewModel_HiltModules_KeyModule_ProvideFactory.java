/*
 * Wraps KeyModule.provide as a Dagger Factory of String, so the view model's class-name key is
 * supplied on demand. create always returns one shared factory instance.
 */
package com.talledor.personalityprofile.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonalityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PersonalityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provider method returns null; here it returns a
    // constant string.
    return Preconditions.checkNotNullFromProvides(PersonalityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PersonalityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
