/*
 * Implements MembersInjector for PlanetsOnFingersActivity. injectMembers routes the activity to
 * injectGetViewModel. That helper calls getViewModel and returns the PersonalityViewModel, and
 * injectMembers drops the result.
 */
package com.talledor.personalityprofile.ui;

import com.talledor.personalityprofile.viewmodel.PersonalityViewModel;

import dagger.MembersInjector;

public final class PlanetsOnFingersActivity_MembersInjector implements MembersInjector<PlanetsOnFingersActivity> {
  public PlanetsOnFingersActivity_MembersInjector() {
  }

  public static MembersInjector<PlanetsOnFingersActivity> create() {
    // Builds a new stateless injector on each call, with no caching.
    return new PlanetsOnFingersActivity_MembersInjector();
  }

  @Override
  public void injectMembers(PlanetsOnFingersActivity instance) {
    injectGetViewModel(instance);
  }

  public static PersonalityViewModel injectGetViewModel(PlanetsOnFingersActivity instance) {
    return instance.getViewModel();
  }
}
