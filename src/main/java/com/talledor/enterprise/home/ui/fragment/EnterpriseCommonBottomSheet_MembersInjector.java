/*
 * Dagger member injector for EnterpriseCommonBottomSheet. Injection amounts to a single call to
 * the sheet's getViewModel getter, and no field is written by this class.
 */
package com.talledor.enterprise.home.ui.fragment;

import com.talledor.enterprise.home.viewmodel.EnterpriseHomeViewModel;

import dagger.MembersInjector;

public final class EnterpriseCommonBottomSheet_MembersInjector implements MembersInjector<EnterpriseCommonBottomSheet> {
  public EnterpriseCommonBottomSheet_MembersInjector() {
  }

  public static MembersInjector<EnterpriseCommonBottomSheet> create() {
    return new EnterpriseCommonBottomSheet_MembersInjector();
  }

  @Override
  public void injectMembers(EnterpriseCommonBottomSheet instance) {
    injectGetViewModel(instance);
  }

  /**
   * The EnterpriseHomeViewModel returned here is discarded by injectMembers.
   */
  public static EnterpriseHomeViewModel injectGetViewModel(EnterpriseCommonBottomSheet instance) {
    return instance.getViewModel();
  }
}
