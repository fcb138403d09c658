/*
 * Registers PersonalityViewModel with Hilt. KeyModule adds the class's fully qualified name to a
 * string set, and BindsModule puts the view model into a ViewModel map under the same string.
 */
package com.talledor.personalityprofile.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PersonalityViewModel_HiltModules {
  private PersonalityViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.talledor.personalityprofile.viewmodel.PersonalityViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key repeats the string returned by KeyModule.provide. Keeping the two strings equal
     * lets a key taken from the set find this entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.talledor.personalityprofile.viewmodel.PersonalityViewModel")
    public abstract ViewModel binds(PersonalityViewModel viewModel);
  }
}
