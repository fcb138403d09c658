/*
 * Dagger member injector for EnterpriseStrengthWeaknesActvitiy. Injection consists of one call to
 * the activity's getViewModel getter, which returns an EnterpriseHomeViewModel; no field is
 * assigned here.
 */
package com.talledor.enterprise.home.ui.activity;

import com.talledor.enterprise.home.viewmodel.EnterpriseHomeViewModel;

import dagger.MembersInjector;

public final class EnterpriseStrengthWeaknesActvitiy_MembersInjector implements MembersInjector<EnterpriseStrengthWeaknesActvitiy> {
  public EnterpriseStrengthWeaknesActvitiy_MembersInjector() {
  }

  public static MembersInjector<EnterpriseStrengthWeaknesActvitiy> create() {
    return new EnterpriseStrengthWeaknesActvitiy_MembersInjector();
  }

  @Override
  public void injectMembers(EnterpriseStrengthWeaknesActvitiy instance) {
    injectGetViewModel(instance);
  }

  /**
   * The EnterpriseHomeViewModel returned here is ignored by injectMembers, leaving the getter call
   * as the only effect.
   */
  public static EnterpriseHomeViewModel injectGetViewModel(
      EnterpriseStrengthWeaknesActvitiy instance) {
    return instance.getViewModel();
  }
}
