/*
 * Acts as the members injector for EnterpriseGenerateLinkFragment: injectMembers hands the
 * fragment to injectGetViewModel, which calls getViewModel and returns the EnterpriseViewModel.
 */
package com.talledor.enterprise.ui.fragment;

import com.talledor.enterprise.viewmodel.EnterpriseViewModel;

import dagger.MembersInjector;

public final class EnterpriseGenerateLinkFragment_MembersInjector implements MembersInjector<EnterpriseGenerateLinkFragment> {
  public static MembersInjector<EnterpriseGenerateLinkFragment> create() {
    return new EnterpriseGenerateLinkFragment_MembersInjector();
  }

  @Override
  public void injectMembers(EnterpriseGenerateLinkFragment instance) {
    // The value is not stored, so this call only reads the view model through the getter.
    injectGetViewModel(instance);
  }

  public static EnterpriseViewModel injectGetViewModel(EnterpriseGenerateLinkFragment instance) {
    return instance.getViewModel();
  }
}
