/*
 * Implements MembersInjector for KarmaStoredInChakrasActivity. injectMembers calls the static
 * injectGetViewModel. That method calls the activity's getViewModel and returns the
 * PersonalityViewModel, and injectMembers ignores it.
 */
package com.talledor.personalityprofile.ui;

import com.talledor.personalityprofile.viewmodel.PersonalityViewModel;

import dagger.MembersInjector;

public final class KarmaStoredInChakrasActivity_MembersInjector implements MembersInjector<KarmaStoredInChakrasActivity> {
  public KarmaStoredInChakrasActivity_MembersInjector() {
  }

  public static MembersInjector<KarmaStoredInChakrasActivity> create() {
    // Returns a new instance every time; the injector keeps no fields.
    return new KarmaStoredInChakrasActivity_MembersInjector();
  }

  @Override
  public void injectMembers(KarmaStoredInChakrasActivity instance) {
    injectGetViewModel(instance);
  }

  public static PersonalityViewModel injectGetViewModel(KarmaStoredInChakrasActivity instance) {
    return instance.getViewModel();
  }
}
