/*
 * Registers GreenDayViewModel in two Dagger multibindings. BindsModule places it in a Map of
 * ViewModel, keyed by its class name. KeyModule contributes that same name to a Set of String.
 */
package com.talledor.enterprise.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GreenDayViewModel_HiltModules {
  private GreenDayViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talledor.enterprise.viewmodel.GreenDayViewModel")
    public abstract ViewModel binds(GreenDayViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Matches the StringKey on binds, so this set entry and the map key stay the same string.
      return "com.talledor.enterprise.viewmodel.GreenDayViewModel";
    }
  }
}
