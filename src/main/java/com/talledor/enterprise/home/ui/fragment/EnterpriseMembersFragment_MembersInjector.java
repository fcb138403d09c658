/*
 * Dagger member injector for EnterpriseMembersFragment. Its injectMembers method routes through
 * injectGetViewModel, which calls the fragment's getViewModel getter without writing any field.
 */
package com.talledor.enterprise.home.ui.fragment;

import com.talledor.enterprise.home.viewmodel.EnterpriseHomeViewModel;

import dagger.MembersInjector;

public final class EnterpriseMembersFragment_MembersInjector implements MembersInjector<EnterpriseMembersFragment> {
  public EnterpriseMembersFragment_MembersInjector() {
  }

  public static MembersInjector<EnterpriseMembersFragment> create() {
    return new EnterpriseMembersFragment_MembersInjector();
  }

  @Override
  public void injectMembers(EnterpriseMembersFragment instance) {
    injectGetViewModel(instance);
  }

  /**
   * Returns the getter's EnterpriseHomeViewModel as is; injectMembers drops it.
   */
  public static EnterpriseHomeViewModel injectGetViewModel(EnterpriseMembersFragment instance) {
    return instance.getViewModel();
  }
}
