/*
 * Acts as the members injector for EnterpriseDashboardActivity, passing the activity from
 * injectMembers to injectGetViewModel, which returns the EnterpriseHomeViewModel from
 * getViewModel.
 */
package com.talledor.enterprise.ui.activity;

import com.talledor.enterprise.home.viewmodel.EnterpriseHomeViewModel;

import dagger.MembersInjector;

public final class EnterpriseDashboardActivity_MembersInjector implements MembersInjector<EnterpriseDashboardActivity> {
  public static MembersInjector<EnterpriseDashboardActivity> create() {
    return new EnterpriseDashboardActivity_MembersInjector();
  }

  @Override
  public void injectMembers(EnterpriseDashboardActivity instance) {
    // Only the getter is invoked; its result is discarded rather than assigned to the instance.
    injectGetViewModel(instance);
  }

  public static EnterpriseHomeViewModel injectGetViewModel(EnterpriseDashboardActivity instance) {
    return instance.getViewModel();
  }
}
