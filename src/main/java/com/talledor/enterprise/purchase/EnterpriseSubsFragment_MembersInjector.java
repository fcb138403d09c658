/*
 * Acts as the members injector for EnterpriseSubsFragment: injectMembers delegates to
 * injectGetViewModel, which calls the fragment's getViewModel and returns an
 * EnterpriseGetStartViewModel.
 */
package com.talledor.enterprise.purchase;

import com.talledor.enterprise.getstart.viewmodel.EnterpriseGetStartViewModel;

import dagger.MembersInjector;

public final class EnterpriseSubsFragment_MembersInjector implements MembersInjector<EnterpriseSubsFragment> {
  public static MembersInjector<EnterpriseSubsFragment> create() {
    return new EnterpriseSubsFragment_MembersInjector();
  }

  @Override
  public void injectMembers(EnterpriseSubsFragment instance) {
    // The return value is dropped, so injection changes no state of the fragment itself.
    injectGetViewModel(instance);
  }

  public static EnterpriseGetStartViewModel injectGetViewModel(EnterpriseSubsFragment instance) {
    return instance.getViewModel();
  }
}
