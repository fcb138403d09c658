/*
 * Acts as the members injector for EnterprisePlannerFragment: create returns a new injector on
 * each call, and injectMembers routes through injectGetViewModel, which reads the fragment's
 * getViewModel.
 */
package com.talledor.enterprise.planner.ui.fragment;

import com.talledor.enterprise.home.viewmodel.EnterpriseHomeViewModel;

import dagger.MembersInjector;

public final class EnterprisePlannerFragment_MembersInjector implements MembersInjector<EnterprisePlannerFragment> {
  public static MembersInjector<EnterprisePlannerFragment> create() {
    return new EnterprisePlannerFragment_MembersInjector();
  }

  @Override
  public void injectMembers(EnterprisePlannerFragment instance) {
    // The returned EnterpriseHomeViewModel is ignored here, and no field of the instance is
    // assigned.
    injectGetViewModel(instance);
  }

  public static EnterpriseHomeViewModel injectGetViewModel(EnterprisePlannerFragment instance) {
    return instance.getViewModel();
  }
}
