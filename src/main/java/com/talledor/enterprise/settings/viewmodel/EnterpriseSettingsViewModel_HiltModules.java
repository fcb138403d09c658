/*
 * Registers EnterpriseSettingsViewModel under one string key in two places: KeyModule adds the key
 * to a set of strings, and BindsModule puts the view model into a ViewModel map under that same
 * key.
 */
package com.talledor.enterprise.settings.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EnterpriseSettingsViewModel_HiltModules {
  /**
   * The private constructor keeps this outer container from being instantiated; only its nested
   * modules carry bindings.
   */
  private EnterpriseSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on binds below, or the set entry and the map key would name
      // different entries.
      return "com.talledor.enterprise.settings.viewmodel.EnterpriseSettingsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talledor.enterprise.settings.viewmodel.EnterpriseSettingsViewModel")
    public abstract ViewModel binds(EnterpriseSettingsViewModel viewModel);
  }
}
