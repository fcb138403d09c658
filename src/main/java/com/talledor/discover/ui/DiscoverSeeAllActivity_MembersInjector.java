/*
 * Injection here consists only of calling the activity's getViewModel: injectMembers discards the
 * result, while the static injectGetViewModel returns it. create builds a new stateless injector
 * per call.
 */
package com.talledor.discover.ui;

import com.talledor.discover.viewmodel.DiscoverViewModel;

import dagger.MembersInjector;

public final class DiscoverSeeAllActivity_MembersInjector implements MembersInjector<DiscoverSeeAllActivity> {
  @Override
  public void injectMembers(DiscoverSeeAllActivity instance) {
    injectGetViewModel(instance);
  }

  public static MembersInjector<DiscoverSeeAllActivity> create() {
    return new DiscoverSeeAllActivity_MembersInjector();
  }

  public static DiscoverViewModel injectGetViewModel(DiscoverSeeAllActivity instance) {
    return instance.getViewModel();
  }
}
