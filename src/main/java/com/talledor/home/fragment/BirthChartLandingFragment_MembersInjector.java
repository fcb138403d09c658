/*
 * Implements MembersInjector for BirthChartLandingFragment. injectMembers passes the fragment to
 * injectGetViewModel. That helper calls the fragment's getViewModel and returns the
 * PersonalityViewModel, and injectMembers drops the result.
 */
package com.talledor.home.fragment;

import com.talledor.personalityprofile.viewmodel.PersonalityViewModel;

import dagger.MembersInjector;

public final class BirthChartLandingFragment_MembersInjector implements MembersInjector<BirthChartLandingFragment> {
  public BirthChartLandingFragment_MembersInjector() {
  }

  public static MembersInjector<BirthChartLandingFragment> create() {
    // Returns a new stateless injector on every call, not a cached one.
    return new BirthChartLandingFragment_MembersInjector();
  }

  @Override
  public void injectMembers(BirthChartLandingFragment instance) {
    injectGetViewModel(instance);
  }

  public static PersonalityViewModel injectGetViewModel(BirthChartLandingFragment instance) {
    return instance.getViewModel();
  }
}
