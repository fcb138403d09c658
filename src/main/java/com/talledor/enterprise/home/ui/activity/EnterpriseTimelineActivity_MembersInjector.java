/*
 * Dagger member injector for EnterpriseTimelineActivity. Its injectMembers method just invokes the
 * activity's getViewModel getter through injectGetViewModel and sets no field.
 */
package com.talledor.enterprise.home.ui.activity;

import com.talledor.enterprise.home.viewmodel.EnterpriseHomeViewModel;

import dagger.MembersInjector;

public final class EnterpriseTimelineActivity_MembersInjector implements MembersInjector<EnterpriseTimelineActivity> {
  public EnterpriseTimelineActivity_MembersInjector() {
  }

  public static MembersInjector<EnterpriseTimelineActivity> create() {
    return new EnterpriseTimelineActivity_MembersInjector();
  }

  @Override
  public void injectMembers(EnterpriseTimelineActivity instance) {
    injectGetViewModel(instance);
  }

  /**
   * Returns the getter's EnterpriseHomeViewModel unchanged; injectMembers ignores it.
   */
  public static EnterpriseHomeViewModel injectGetViewModel(EnterpriseTimelineActivity instance) {
    return instance.getViewModel();
  }
}
