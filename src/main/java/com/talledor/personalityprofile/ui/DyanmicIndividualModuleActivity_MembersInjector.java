/*
 * Implements MembersInjector for DyanmicIndividualModuleActivity. injectMembers hands the activity
 * to injectGetViewModel. That static method calls getViewModel and returns the
 * PersonalityViewModel, which injectMembers then ignores.
 */
package com.talledor.personalityprofile.ui;

import com.talledor.personalityprofile.viewmodel.PersonalityViewModel;

import dagger.MembersInjector;

public final class DyanmicIndividualModuleActivity_MembersInjector implements MembersInjector<DyanmicIndividualModuleActivity> {
  public DyanmicIndividualModuleActivity_MembersInjector() {
  }

  public static MembersInjector<DyanmicIndividualModuleActivity> create() {
    // Each call returns a new injector; none is cached, and none carries state.
    return new DyanmicIndividualModuleActivity_MembersInjector();
  }

  @Override
  public void injectMembers(DyanmicIndividualModuleActivity instance) {
    injectGetViewModel(instance);
  }

  public static PersonalityViewModel injectGetViewModel(DyanmicIndividualModuleActivity instance
      ) {
    return instance.getViewModel();
  }
}
