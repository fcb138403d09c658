/*
 * Wraps the class-name string from AskQuestionViewmodel_HiltModules.KeyModule in a Dagger Factory.
 * This lets the multibound set of view model keys request it like any other binding. Both get()
 * and provide() yield that same constant string.
 */
package com.talledor.askquestion.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AskQuestionViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AskQuestionViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(AskQuestionViewmodel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AskQuestionViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AskQuestionViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
