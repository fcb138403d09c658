/*
 * Registers EnterpriseFindDatesViewModel with Dagger twice: KeyModule contributes its fully
 * qualified class name to a set of strings, and BindsModule binds the view model into a ViewModel
 * map keyed by that same name.
 */
package com.talledor.enterprise.findates.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EnterpriseFindDatesViewModel_HiltModules {
    private EnterpriseFindDatesViewModel_HiltModules() {
    }

    @dagger.Module
    public static final class KeyModule {
        @Provides
        @IntoSet
        public static String provide() {
            // Must equal the @StringKey on binds, so the key in the set finds the matching map
            // entry.
            return "com.talledor.enterprise.findates.viewmodel.EnterpriseFindDatesViewModel";
        }

        private KeyModule() {
        }
    }

    @dagger.Module
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @StringKey("com.talledor.enterprise.findates.viewmodel.EnterpriseFindDatesViewModel")
        public abstract ViewModel binds(EnterpriseFindDatesViewModel vm);

        private BindsModule() {
        }
    }
}
