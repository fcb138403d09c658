/*
 * Acts as the members injector for EnterpriseAdminSettingsActivity: injectMembers calls
 * injectGetHomeViewModel, which reads the activity's getHomeViewModel and returns that
 * EnterpriseHomeViewModel.
 */
package com.talledor.enterprise.settings.ui.activity;

import com.talledor.enterprise.home.viewmodel.EnterpriseHomeViewModel;

import dagger.MembersInjector;

public final class EnterpriseAdminSettingsActivity_MembersInjector implements MembersInjector<EnterpriseAdminSettingsActivity> {
  public static MembersInjector<EnterpriseAdminSettingsActivity> create() {
    return new EnterpriseAdminSettingsActivity_MembersInjector();
  }

  @Override
  public void injectMembers(EnterpriseAdminSettingsActivity instance) {
    // The result is not stored; injection here only triggers the getter on the activity.
    injectGetHomeViewModel(instance);
  }

  public static EnterpriseHomeViewModel injectGetHomeViewModel(EnterpriseAdminSettingsActivity instance) {
    return instance.getHomeViewModel();
  }
}
