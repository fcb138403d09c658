/*
 * Gives Dagger a factory for AskQuestionRepository that needs no inputs. create() returns one
 * lazily built shared factory, and each get() call returns a newly constructed repository.
 */
package com.talledor.askquestion.repository;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AskQuestionRepository_Factory implements Factory<AskQuestionRepository> {
  @Override
  public AskQuestionRepository get() {
    return newInstance();
  }

  public static AskQuestionRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Static so that callers can build the repository without first getting the factory.
  public static AskQuestionRepository newInstance() {
    return new AskQuestionRepository();
  }

  private static final class InstanceHolder {
    private static final AskQuestionRepository_Factory INSTANCE = new AskQuestionRepository_Factory();
  }
}
