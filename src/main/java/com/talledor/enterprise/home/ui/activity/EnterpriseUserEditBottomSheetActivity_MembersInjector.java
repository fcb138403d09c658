/*
 * Dagger member injector for EnterpriseUserEditBottomSheetActivity covering two view models. The
 * injectMembers method first calls the getter returning the EnterpriseSettingsViewModel, then the
 * getter returning the EnterpriseViewModel, and assigns no field itself.
 */
package com.talledor.enterprise.home.ui.activity;

import com.talledor.enterprise.settings.viewmodel.EnterpriseSettingsViewModel;
import com.talledor.enterprise.viewmodel.EnterpriseViewModel;

import dagger.MembersInjector;

public final class EnterpriseUserEditBottomSheetActivity_MembersInjector implements MembersInjector<EnterpriseUserEditBottomSheetActivity> {
  public EnterpriseUserEditBottomSheetActivity_MembersInjector() {
  }

  public static MembersInjector<EnterpriseUserEditBottomSheetActivity> create() {
    return new EnterpriseUserEditBottomSheetActivity_MembersInjector();
  }

  @Override
  public void injectMembers(EnterpriseUserEditBottomSheetActivity instance) {
    // The settings getter runs before the ep_edit getter, and both results are dropped. Reordering
    // these calls changes only the order in which any work inside the getters happens.
    injectGetViewModel(instance);
    injectGetEp_edit_viewModel(instance);
  }

  /**
   * Yields the activity's EnterpriseSettingsViewModel from getViewModel as is.
   */
  public static EnterpriseSettingsViewModel injectGetViewModel(
      EnterpriseUserEditBottomSheetActivity instance) {
    return instance.getViewModel();
  }

  /**
   * Yields the EnterpriseViewModel from getEp_edit_viewModel, a getter separate from the settings
   * one.
   */
  public static EnterpriseViewModel injectGetEp_edit_viewModel(
      EnterpriseUserEditBottomSheetActivity instance) {
    return instance.getEp_edit_viewModel();
  }
}
