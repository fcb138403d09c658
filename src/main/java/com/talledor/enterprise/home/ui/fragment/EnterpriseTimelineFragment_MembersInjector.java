/*
 * Dagger member injector for EnterpriseTimelineFragment. Injecting an instance consists of one
 * call to its getViewModel getter, and this class sets no field.
 */
package com.talledor.enterprise.home.ui.fragment;

import com.talledor.enterprise.home.viewmodel.EnterpriseHomeViewModel;

import dagger.MembersInjector;

public final class EnterpriseTimelineFragment_MembersInjector implements MembersInjector<EnterpriseTimelineFragment> {
  public EnterpriseTimelineFragment_MembersInjector() {
  }

  public static MembersInjector<EnterpriseTimelineFragment> create() {
    return new EnterpriseTimelineFragment_MembersInjector();
  }

  @Override
  public void injectMembers(EnterpriseTimelineFragment instance) {
    injectGetViewModel(instance);
  }

  /**
   * The EnterpriseHomeViewModel returned here is not used by injectMembers.
   */
  public static EnterpriseHomeViewModel injectGetViewModel(EnterpriseTimelineFragment instance) {
    return instance.getViewModel();
  }
}
