/*
 * Dagger member injector for EnterpriseDayInfoBottomSheet. Its injectMembers method goes through
 * injectGetViewModel, which just calls the sheet's getViewModel getter and sets nothing.
 */
package com.talledor.enterprise.home.ui.fragment;

import com.talledor.enterprise.home.viewmodel.EnterpriseHomeViewModel;

import dagger.MembersInjector;

public final class EnterpriseDayInfoBottomSheet_MembersInjector implements MembersInjector<EnterpriseDayInfoBottomSheet> {
  public EnterpriseDayInfoBottomSheet_MembersInjector() {
  }

  public static MembersInjector<EnterpriseDayInfoBottomSheet> create() {
    return new EnterpriseDayInfoBottomSheet_MembersInjector();
  }

  @Override
  public void injectMembers(EnterpriseDayInfoBottomSheet instance) {
    injectGetViewModel(instance);
  }

  /**
   * Returns the sheet's EnterpriseHomeViewModel unchanged; the caller ignores it.
   */
  public static EnterpriseHomeViewModel injectGetViewModel(EnterpriseDayInfoBottomSheet instance) {
    return instance.getViewModel();
  }
}
