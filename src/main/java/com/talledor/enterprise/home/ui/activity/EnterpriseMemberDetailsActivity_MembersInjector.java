/*
 * Dagger member injector for EnterpriseMemberDetailsActivity. Its injectMembers path routes
 * through injectGetEpViewModel, which calls only the activity's getEpViewModel getter and writes
 * no field.
 */
package com.talledor.enterprise.home.ui.activity;

import com.talledor.enterprise.viewmodel.EnterpriseViewModel;

import dagger.MembersInjector;

public final class EnterpriseMemberDetailsActivity_MembersInjector implements MembersInjector<EnterpriseMemberDetailsActivity> {
  public EnterpriseMemberDetailsActivity_MembersInjector() {
  }

  public static MembersInjector<EnterpriseMemberDetailsActivity> create() {
    return new EnterpriseMemberDetailsActivity_MembersInjector();
  }

  @Override
  public void injectMembers(EnterpriseMemberDetailsActivity instance) {
    injectGetEpViewModel(instance);
  }

  /**
   * Returns the activity's EnterpriseViewModel as its getter gives it; injectMembers discards the
   * result, so the call itself is the point.
   */
  public static EnterpriseViewModel injectGetEpViewModel(EnterpriseMemberDetailsActivity instance) {
    return instance.getEpViewModel();
  }
}
