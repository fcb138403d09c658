/*
 * Acts as the members injector for EnterpriseLandingFragment: injectMembers calls
 * injectGetViewModel, which returns whatever the fragment's getViewModel gives back.
 */
package com.talledor.enterprise.ui.fragment;

import com.talledor.enterprise.viewmodel.EnterpriseViewModel;

import dagger.MembersInjector;

public final class EnterpriseLandingFragment_MembersInjector implements MembersInjector<EnterpriseLandingFragment> {
  public static MembersInjector<EnterpriseLandingFragment> create() {
    return new EnterpriseLandingFragment_MembersInjector();
  }

  @Override
  public void injectMembers(EnterpriseLandingFragment instance) {
    // The result goes unused, so the fragment's state is not changed by this injector.
    injectGetViewModel(instance);
  }

  public static EnterpriseViewModel injectGetViewModel(EnterpriseLandingFragment instance) {
    return instance.getViewModel();
  }
}
