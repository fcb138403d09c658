/*
 * Registers WhatsNewViewModel with Dagger in two ways. BindsModule puts it into a map of ViewModel
 * keyed by its fully qualified class name, and KeyModule adds that same name to a set of strings.
 * The two strings must stay identical for the set's entry to find the map's.
 */
package com.talledor.whatsnew.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WhatsNewViewModel_HiltModules {
  private WhatsNewViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than Provides: Dagger builds WhatsNewViewModel itself, and this only exposes it
     * as a ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.talledor.whatsnew.viewmodel.WhatsNewViewModel")
    public abstract ViewModel binds(WhatsNewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.talledor.whatsnew.viewmodel.WhatsNewViewModel";
    }
  }
}
