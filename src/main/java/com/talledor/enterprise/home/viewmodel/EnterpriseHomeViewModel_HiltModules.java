/*
 * Hilt modules that register EnterpriseHomeViewModel. BindsModule puts the view model into a
 * String-keyed map of ViewModel under its fully qualified class name, and KeyModule adds that same
 * name to a set of strings.
 */
package com.talledor.enterprise.home.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EnterpriseHomeViewModel_HiltModules {
  private EnterpriseHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key is the same string that KeyModule.provide returns. Moving or renaming the class
     * means changing both.
     */
    @Binds
    @IntoMap
    @StringKey("com.talledor.enterprise.home.viewmodel.EnterpriseHomeViewModel")
    public abstract ViewModel binds(EnterpriseHomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Because of IntoSet, this string joins a set of keys gathered from every module that
     * contributes to it.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.talledor.enterprise.home.viewmodel.EnterpriseHomeViewModel";
    }
  }
}
