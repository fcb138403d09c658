/*
 * Provides AuroViewModel objects to Dagger through a factory with no inputs. create() shares a
 * single factory, but each get() call constructs a separate view model.
 */
package com.talledor.aichat.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AuroViewModel_Factory implements Factory<AuroViewModel> {
  @Override
  public AuroViewModel get() {
    return newInstance();
  }

  public static AuroViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Static so that generated code can build the view model directly, without holding a factory.
  public static AuroViewModel newInstance() {
    return new AuroViewModel();
  }

  private static final class InstanceHolder {
    private static final AuroViewModel_Factory INSTANCE = new AuroViewModel_Factory();
  }
}
