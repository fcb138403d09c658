/*
 * Acts as the members injector for EnterpriseProfileApprovalActivity: create makes a new injector,
 * and injectMembers calls injectGetViewModel, returning the activity's getViewModel result.
 */
package com.talledor.enterprise.ui.activity;

import com.talledor.enterprise.viewmodel.EnterpriseViewModel;

import dagger.MembersInjector;

public final class EnterpriseProfileApprovalActivity_MembersInjector implements MembersInjector<EnterpriseProfileApprovalActivity> {
  public static MembersInjector<EnterpriseProfileApprovalActivity> create() {
    return new EnterpriseProfileApprovalActivity_MembersInjector();
  }

  @Override
  public void injectMembers(EnterpriseProfileApprovalActivity instance) {
    // Nothing returned here is kept, so injection leaves the activity's fields as they were.
    injectGetViewModel(instance);
  }

  public static EnterpriseViewModel injectGetViewModel(EnterpriseProfileApprovalActivity instance) {
    return instance.getViewModel();
  }
}
