/*
 * Registers EnterpriseViewModel in two Dagger multibindings. BindsModule adds it to a Map of
 * ViewModel, keyed by its class-name string. KeyModule adds that same string to a Set of String.
 */
package com.talledor.enterprise.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EnterpriseViewModel_HiltModules {
  private EnterpriseViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talledor.enterprise.viewmodel.EnterpriseViewModel")
    public abstract ViewModel binds(EnterpriseViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This literal equals the StringKey on binds, so the set entry names the same map key.
      return "com.talledor.enterprise.viewmodel.EnterpriseViewModel";
    }
  }
}
