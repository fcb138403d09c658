/*
 * Registers DiscoverViewModel with Dagger twice: KeyModule adds its class name to a set of
 * strings, and BindsModule puts the view model into a ViewModel map under that same key.
 */
package com.talledor.discover.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DiscoverViewModel_HiltModules {
    private DiscoverViewModel_HiltModules() {
    }

    @dagger.Module
    public static final class KeyModule {
        @Provides
        @IntoSet
        public static String provide() {
            // This text must match the @StringKey below character for character, or the set entry
            // and the map key would name different view models.
            return "com.talledor.discover.viewmodel.DiscoverViewModel";
        }

        private KeyModule() {
        }
    }

    @dagger.Module
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @StringKey("com.talledor.discover.viewmodel.DiscoverViewModel")
        public abstract ViewModel binds(DiscoverViewModel vm);

        private BindsModule() {
        }
    }
}
