/*
 * Implements MembersInjector for BirthChartViewActivity. injectMembers calls injectGetViewModel,
 * which reads the activity's getViewModel and returns the PersonalityViewModel. injectMembers
 * discards the value.
 */
package com.talledor.personalityprofile.ui;

import com.talledor.personalityprofile.viewmodel.PersonalityViewModel;

import dagger.MembersInjector;

public final class BirthChartViewActivity_MembersInjector implements MembersInjector<BirthChartViewActivity> {
  public BirthChartViewActivity_MembersInjector() {
  }

  public static MembersInjector<BirthChartViewActivity> create() {
    // Creates a new stateless injector on every call.
    return new BirthChartViewActivity_MembersInjector();
  }

  @Override
  public void injectMembers(BirthChartViewActivity instance) {
    injectGetViewModel(instance);
  }

  public static PersonalityViewModel injectGetViewModel(BirthChartViewActivity instance) {
    return instance.getViewModel();
  }
}
