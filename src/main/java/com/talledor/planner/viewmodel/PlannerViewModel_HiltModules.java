/*
 * Registers PlannerViewModel with Hilt through two Dagger modules. BindsModule adds the view model
 * to a map of ViewModel keyed by its fully qualified class name, and KeyModule adds that same name
 * to a set of strings.
 */
package com.talledor.planner.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlannerViewModel_HiltModules {
  private PlannerViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talledor.planner.viewmodel.PlannerViewModel")
    public abstract ViewModel binds(PlannerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.talledor.planner.viewmodel.PlannerViewModel";
    }
  }
}
