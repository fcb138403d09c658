/*
 * Implements Dagger's MembersInjector for CreateEnterpriseFragment: injectMembers calls
 * injectGetViewModel, which reads the fragment's getViewModel, typed EnterpriseViewModel, and
 * returns it unkept.
 */
package com.talledor.enterprise.getstart.ui.fragment;

import com.talledor.enterprise.viewmodel.EnterpriseViewModel;

import dagger.MembersInjector;

public final class CreateEnterpriseFragment_MembersInjector implements MembersInjector<CreateEnterpriseFragment> {
  @Override
  public void injectMembers(CreateEnterpriseFragment instance) {
    injectGetViewModel(instance);
  }

  /**
   * Stateless, so a new injector per call behaves like any other.
   */
  public static MembersInjector<CreateEnterpriseFragment> create() {
    return new CreateEnterpriseFragment_MembersInjector();
  }

  public static EnterpriseViewModel injectGetViewModel(CreateEnterpriseFragment instance) {
    return instance.getViewModel();
  }
}
