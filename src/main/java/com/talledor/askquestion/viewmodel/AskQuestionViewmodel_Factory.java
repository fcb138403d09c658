/*
 * Supplies AskQuestionViewmodel objects to Dagger through a factory with no dependencies. create()
 * always returns the same factory, while get() builds a separate view model on each call.
 */
package com.talledor.askquestion.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AskQuestionViewmodel_Factory implements Factory<AskQuestionViewmodel> {
  @Override
  public AskQuestionViewmodel get() {
    return newInstance();
  }

  public static AskQuestionViewmodel_Factory create() {
    // The nested holder class makes the JVM construct this shared factory once, on first use.
    return InstanceHolder.INSTANCE;
  }

  public static AskQuestionViewmodel newInstance() {
    return new AskQuestionViewmodel();
  }

  private static final class InstanceHolder {
    private static final AskQuestionViewmodel_Factory INSTANCE = new AskQuestionViewmodel_Factory();
  }
}
