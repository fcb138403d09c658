/*
 * Lets Dagger run member injection on a RitualsLandingActivity. injectMembers calls
 * injectGetViewModel, which reads the activity's RitualsViewModel through getViewModel and returns
 * it, and injectMembers discards that returned value.
 */
package com.talledor.rituals.ui.activity;

import com.talledor.rituals.viewmodel.RitualsViewModel;

import dagger.MembersInjector;

public final class RitualsLandingActivity_MembersInjector implements MembersInjector<RitualsLandingActivity> {
  @Override
  public void injectMembers(RitualsLandingActivity instance) {
    injectGetViewModel(instance);
  }

  public static MembersInjector<RitualsLandingActivity> create() {
    return new RitualsLandingActivity_MembersInjector();
  }

  public static RitualsViewModel injectGetViewModel(RitualsLandingActivity instance) {
    return instance.getViewModel();
  }
}
