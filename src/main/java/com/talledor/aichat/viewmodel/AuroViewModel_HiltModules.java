package com.talledor.aichat.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AuroViewModel_HiltModules {
  // Only groups the nested modules, so it is never instantiated.
  private AuroViewModel_HiltModules() {
  }

  /**
   * Binds {@link AuroViewModel} into the ViewModel map, keyed by its class name.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must match the string KeyModule provides exactly, or the map entry and the key set
     * disagree.
     */
    @Binds
    @IntoMap
    @StringKey("com.talledor.aichat.viewmodel.AuroViewModel")
    public abstract ViewModel binds(AuroViewModel vm);
  }

  /**
   * Adds the class name of {@link AuroViewModel} to the set of mapped ViewModel keys.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the fully qualified class name; keep it in step with the map key when the class
     * is renamed.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.talledor.aichat.viewmodel.AuroViewModel";
    }
  }
}
