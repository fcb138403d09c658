/*
 * Member injection for DiscoverLandingFragment is a single call to the fragment's getViewModel;
 * injectMembers throws the result away, and injectGetViewModel returns it. Every create call makes
 * a new, stateless injector.
 */
package com.talledor.discover.ui.fargment;

import com.talledor.discover.viewmodel.DiscoverViewModel;

import dagger.MembersInjector;

public final class DiscoverLandingFragment_MembersInjector implements MembersInjector<DiscoverLandingFragment> {
  @Override
  public void injectMembers(DiscoverLandingFragment instance) {
    injectGetViewModel(instance);
  }

  public static MembersInjector<DiscoverLandingFragment> create() {
    return new DiscoverLandingFragment_MembersInjector();
  }

  public static DiscoverViewModel injectGetViewModel(DiscoverLandingFragment instance) {
    return instance.getViewModel();
  }
}
