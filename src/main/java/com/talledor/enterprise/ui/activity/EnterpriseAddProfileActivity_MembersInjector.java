package com.talledor.enterprise.ui.activity;

import com.talledor.enterprise.viewmodel.EnterpriseViewModel;

import dagger.MembersInjector;

/**
 * Acts as the members injector for EnterpriseAddProfileActivity: injectMembers runs
 * injectGetViewModel, which calls the activity's getViewModel and returns its EnterpriseViewModel.
 */
public final class EnterpriseAddProfileActivity_MembersInjector implements MembersInjector<EnterpriseAddProfileActivity> {
  public static MembersInjector<EnterpriseAddProfileActivity> create() {
    return new EnterpriseAddProfileActivity_MembersInjector();
  }

  @Override
  public void injectMembers(EnterpriseAddProfileActivity instance) {
    // The returned view model is ignored, and the activity gets no field set by this call.
    injectGetViewModel(instance);
  }

  public static EnterpriseViewModel injectGetViewModel(EnterpriseAddProfileActivity instance) {
    return instance.getViewModel();
  }
}
