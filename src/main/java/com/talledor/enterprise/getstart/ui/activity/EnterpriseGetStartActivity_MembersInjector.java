/*
 * Implements Dagger's MembersInjector for EnterpriseGetStartActivity: injectMembers calls
 * injectGetViewModel, which reads the activity's getViewModel and returns it, a value
 * injectMembers does not keep.
 */
package com.talledor.enterprise.getstart.ui.activity;

import com.talledor.enterprise.getstart.viewmodel.EnterpriseGetStartViewModel;

import dagger.MembersInjector;

public final class EnterpriseGetStartActivity_MembersInjector implements MembersInjector<EnterpriseGetStartActivity> {
  @Override
  public void injectMembers(EnterpriseGetStartActivity instance) {
    injectGetViewModel(instance);
  }

  /**
   * The injector has no fields, so each new object behaves the same.
   */
  public static MembersInjector<EnterpriseGetStartActivity> create() {
    return new EnterpriseGetStartActivity_MembersInjector();
  }

  public static EnterpriseGetStartViewModel injectGetViewModel(EnterpriseGetStartActivity instance) {
    return instance.getViewModel();
  }
}
