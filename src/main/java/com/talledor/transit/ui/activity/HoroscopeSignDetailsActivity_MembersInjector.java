/*
 * Lets Dagger run member injection on a HoroscopeSignDetailsActivity. injectMembers calls
 * injectGetViewModel, which reads the activity's TransitViewModel through getViewModel and returns
 * it. injectMembers discards that value, and create returns a new injector each time.
 */
package com.talledor.transit.ui.activity;

import com.talledor.transit.viewmodel.TransitViewModel;

import dagger.MembersInjector;

public final class HoroscopeSignDetailsActivity_MembersInjector implements MembersInjector<HoroscopeSignDetailsActivity> {
  @Override
  public void injectMembers(HoroscopeSignDetailsActivity instance) {
    injectGetViewModel(instance);
  }

  public static MembersInjector<HoroscopeSignDetailsActivity> create() {
    return new HoroscopeSignDetailsActivity_MembersInjector();
  }

  public static TransitViewModel injectGetViewModel(HoroscopeSignDetailsActivity instance) {
    return instance.getViewModel();
  }
}
