/*
 * Dagger member injector for EnterpriseInfoEditFragment. Injection only calls the fragment's
 * getViewModel getter via injectGetViewModel, and no field is assigned here.
 */
package com.talledor.enterprise.home.ui.fragment;

import com.talledor.enterprise.home.viewmodel.EnterpriseHomeViewModel;

import dagger.MembersInjector;

public final class EnterpriseInfoEditFragment_MembersInjector implements MembersInjector<EnterpriseInfoEditFragment> {
  public EnterpriseInfoEditFragment_MembersInjector() {
  }

  public static MembersInjector<EnterpriseInfoEditFragment> create() {
    return new EnterpriseInfoEditFragment_MembersInjector();
  }

  @Override
  public void injectMembers(EnterpriseInfoEditFragment instance) {
    injectGetViewModel(instance);
  }

  /**
   * The returned EnterpriseHomeViewModel goes unused by injectMembers.
   */
  public static EnterpriseHomeViewModel injectGetViewModel(EnterpriseInfoEditFragment instance) {
    return instance.getViewModel();
  }
}
