/*
 * Implements MembersInjector for AspectsOfYourLifeActivity. injectMembers forwards the activity to
 * injectGetViewModel. That helper calls getViewModel and returns the PersonalityViewModel, and the
 * caller does not keep it.
 */
package com.talledor.personalityprofile.ui;

import com.talledor.personalityprofile.viewmodel.PersonalityViewModel;

import dagger.MembersInjector;

public final class AspectsOfYourLifeActivity_MembersInjector implements MembersInjector<AspectsOfYourLifeActivity> {
  public AspectsOfYourLifeActivity_MembersInjector() {
  }

  public static MembersInjector<AspectsOfYourLifeActivity> create() {
    // The injector has no fields, so a new one per call carries no state.
    return new AspectsOfYourLifeActivity_MembersInjector();
  }

  @Override
  public void injectMembers(AspectsOfYourLifeActivity instance) {
    injectGetViewModel(instance);
  }

  public static PersonalityViewModel injectGetViewModel(AspectsOfYourLifeActivity instance) {
    return instance.getViewModel();
  }
}
