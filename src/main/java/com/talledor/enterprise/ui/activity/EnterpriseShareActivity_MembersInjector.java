/*
 * Acts as the members injector for EnterpriseShareActivity, where injectMembers defers to
 * injectGetViewModel, which simply returns the activity's getViewModel.
 */
package com.talledor.enterprise.ui.activity;

import com.talledor.enterprise.viewmodel.EnterpriseViewModel;

import dagger.MembersInjector;

public final class EnterpriseShareActivity_MembersInjector implements MembersInjector<EnterpriseShareActivity> {
  public static MembersInjector<EnterpriseShareActivity> create() {
    return new EnterpriseShareActivity_MembersInjector();
  }

  @Override
  public void injectMembers(EnterpriseShareActivity instance) {
    // The EnterpriseViewModel result is dropped; no assignment happens on the instance.
    injectGetViewModel(instance);
  }

  public static EnterpriseViewModel injectGetViewModel(EnterpriseShareActivity instance) {
    return instance.getViewModel();
  }
}
