/*
 * Dagger member injector for EnterpriseJoinActivity. Injecting an instance just calls its
 * getViewModel getter through injectGetViewModel, and no field is set by this class.
 */
package com.talledor.enterprise.home.ui.activity;

import com.talledor.enterprise.viewmodel.EnterpriseViewModel;

import dagger.MembersInjector;

public final class EnterpriseJoinActivity_MembersInjector implements MembersInjector<EnterpriseJoinActivity> {
  public EnterpriseJoinActivity_MembersInjector() {
  }

  public static MembersInjector<EnterpriseJoinActivity> create() {
    return new EnterpriseJoinActivity_MembersInjector();
  }

  @Override
  public void injectMembers(EnterpriseJoinActivity instance) {
    injectGetViewModel(instance);
  }

  /**
   * Any work lies inside getViewModel; the returned view model is dropped by injectMembers.
   */
  public static EnterpriseViewModel injectGetViewModel(EnterpriseJoinActivity instance) {
    return instance.getViewModel();
  }
}
