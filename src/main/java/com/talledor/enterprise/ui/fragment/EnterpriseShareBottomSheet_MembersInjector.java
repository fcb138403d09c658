/*
 * Acts as the members injector for EnterpriseShareBottomSheet: injectMembers forwards to
 * injectGetViewModel, which calls the sheet's getViewModel and returns that EnterpriseViewModel.
 */
package com.talledor.enterprise.ui.fragment;

import com.talledor.enterprise.viewmodel.EnterpriseViewModel;

import dagger.MembersInjector;

public final class EnterpriseShareBottomSheet_MembersInjector implements MembersInjector<EnterpriseShareBottomSheet> {
  public static MembersInjector<EnterpriseShareBottomSheet> create() {
    return new EnterpriseShareBottomSheet_MembersInjector();
  }

  @Override
  public void injectMembers(EnterpriseShareBottomSheet instance) {
    // The returned value is discarded; injection assigns nothing on the bottom sheet.
    injectGetViewModel(instance);
  }

  public static EnterpriseViewModel injectGetViewModel(EnterpriseShareBottomSheet instance) {
    return instance.getViewModel();
  }
}
