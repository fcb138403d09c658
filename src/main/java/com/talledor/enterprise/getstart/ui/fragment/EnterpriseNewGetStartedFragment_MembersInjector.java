/*
 * Implements Dagger's MembersInjector for EnterpriseNewGetStartedFragment: injectMembers calls
 * injectGetViewModel, which reads the fragment's getViewModel, an EnterpriseGetStartViewModel, and
 * returns it, a value injectMembers does not keep.
 */
package com.talledor.enterprise.getstart.ui.fragment;

import com.talledor.enterprise.getstart.viewmodel.EnterpriseGetStartViewModel;

import dagger.MembersInjector;

public final class EnterpriseNewGetStartedFragment_MembersInjector implements MembersInjector<EnterpriseNewGetStartedFragment> {
  @Override
  public void injectMembers(EnterpriseNewGetStartedFragment instance) {
    injectGetViewModel(instance);
  }

  /**
   * The injector has no fields, so each new object behaves the same.
   */
  public static MembersInjector<EnterpriseNewGetStartedFragment> create() {
    return new EnterpriseNewGetStartedFragment_MembersInjector();
  }

  public static EnterpriseGetStartViewModel injectGetViewModel(EnterpriseNewGetStartedFragment instance) {
    return instance.getViewModel();
  }
}
