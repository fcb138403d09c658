/*
 * Implements Dagger's MembersInjector for EnterpriseFindatesFragment: injectMembers calls
 * injectGetViewModel, which reads the fragment's getViewModel and returns it, a value
 * injectMembers does not keep.
 */
package com.talledor.enterprise.findates.ui.fragment;

import com.talledor.enterprise.findates.viewmodel.EnterpriseFindDatesViewModel;

import dagger.MembersInjector;

public final class EnterpriseFindatesFragment_MembersInjector implements MembersInjector<EnterpriseFindatesFragment> {
  @Override
  public void injectMembers(EnterpriseFindatesFragment instance) {
    injectGetViewModel(instance);
  }

  /**
   * Stateless, so a new injector per call behaves like any other.
   */
  public static MembersInjector<EnterpriseFindatesFragment> create() {
    return new EnterpriseFindatesFragment_MembersInjector();
  }

  public static EnterpriseFindDatesViewModel injectGetViewModel(EnterpriseFindatesFragment instance) {
    return instance.getViewModel();
  }
}
