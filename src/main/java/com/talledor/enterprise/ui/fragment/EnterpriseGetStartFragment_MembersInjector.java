/*
 * Acts as the members injector for EnterpriseGetStartFragment; create returns a new injector, and
 * injectMembers reads the fragment's view model through injectGetViewModel.
 */
package com.talledor.enterprise.ui.fragment;

import com.talledor.enterprise.viewmodel.EnterpriseViewModel;

import dagger.MembersInjector;

public final class EnterpriseGetStartFragment_MembersInjector implements MembersInjector<EnterpriseGetStartFragment> {
  public static MembersInjector<EnterpriseGetStartFragment> create() {
    return new EnterpriseGetStartFragment_MembersInjector();
  }

  @Override
  public void injectMembers(EnterpriseGetStartFragment instance) {
    // The EnterpriseViewModel returned by getViewModel is discarded, and no field is set.
    injectGetViewModel(instance);
  }

  public static EnterpriseViewModel injectGetViewModel(EnterpriseGetStartFragment instance) {
    return instance.getViewModel();
  }
}
