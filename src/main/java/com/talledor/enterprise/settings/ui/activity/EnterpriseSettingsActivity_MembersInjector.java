/*
 * Acts as the members injector for EnterpriseSettingsActivity, where create builds a new injector
 * and injectMembers passes the activity to injectGetViewModel, which returns getViewModel.
 */
package com.talledor.enterprise.settings.ui.activity;

import com.talledor.enterprise.settings.viewmodel.EnterpriseSettingsViewModel;

import dagger.MembersInjector;

public final class EnterpriseSettingsActivity_MembersInjector implements MembersInjector<EnterpriseSettingsActivity> {
  public static MembersInjector<EnterpriseSettingsActivity> create() {
    return new EnterpriseSettingsActivity_MembersInjector();
  }

  @Override
  public void injectMembers(EnterpriseSettingsActivity instance) {
    // Nothing is assigned on the instance; the EnterpriseSettingsViewModel returned is discarded.
    injectGetViewModel(instance);
  }

  public static EnterpriseSettingsViewModel injectGetViewModel(EnterpriseSettingsActivity instance) {
    return instance.getViewModel();
  }
}
