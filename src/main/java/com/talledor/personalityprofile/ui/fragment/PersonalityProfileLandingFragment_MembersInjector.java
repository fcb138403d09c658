/*
 * Lets Dagger inject a PersonalityProfileLandingFragment. The one injection step,
 * injectGetViewModel, calls the fragment's getViewModel and returns its result.
 */
package com.talledor.personalityprofile.ui.fragment;

import com.talledor.personalityprofile.viewmodel.PersonalityViewModel;

import dagger.MembersInjector;

public final class PersonalityProfileLandingFragment_MembersInjector implements MembersInjector<PersonalityProfileLandingFragment> {
  public PersonalityProfileLandingFragment_MembersInjector() {
  }

  @Override
  public void injectMembers(PersonalityProfileLandingFragment instance) {
    // The returned view model is dropped, so this call assigns no field on the fragment.
    injectGetViewModel(instance);
  }

  public static PersonalityViewModel injectGetViewModel(
      PersonalityProfileLandingFragment instance) {
    return instance.getViewModel();
  }

  public static MembersInjector<PersonalityProfileLandingFragment> create(
      ) {
    return new PersonalityProfileLandingFragment_MembersInjector();
  }
}
