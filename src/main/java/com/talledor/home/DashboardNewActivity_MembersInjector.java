/*
 * Implements MembersInjector for DashboardNewActivity. injectMembers calls the static helper,
 * which reads the activity's getEpHomeViewModel and returns that EnterpriseHomeViewModel.
 * injectMembers ignores the returned value.
 */
package com.talledor.home;

import com.talledor.enterprise.home.viewmodel.EnterpriseHomeViewModel;

import dagger.MembersInjector;

public final class DashboardNewActivity_MembersInjector implements MembersInjector<DashboardNewActivity> {
  public DashboardNewActivity_MembersInjector() {
  }

  public static MembersInjector<DashboardNewActivity> create() {
    // Each call builds a new injector, because the class holds no state.
    return new DashboardNewActivity_MembersInjector();
  }

  @Override
  public void injectMembers(DashboardNewActivity instance) {
    injectGetEpHomeViewModel(instance);
  }

  public static EnterpriseHomeViewModel injectGetEpHomeViewModel(DashboardNewActivity instance) {
    return instance.getEpHomeViewModel();
  }
}
