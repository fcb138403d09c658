/*
 * Implements Dagger's MembersInjector for EnterpriseFindDatesDetailsActivity: injectMembers calls
 * injectGetViewModel, which reads the activity's getViewModel and returns that object, a value
 * injectMembers does not keep.
 */
package com.talledor.enterprise.findates.ui.activity;

import com.talledor.enterprise.findates.viewmodel.EnterpriseFindDatesViewModel;

import dagger.MembersInjector;

public final class EnterpriseFindDatesDetailsActivity_MembersInjector implements MembersInjector<EnterpriseFindDatesDetailsActivity> {
  @Override
  public void injectMembers(EnterpriseFindDatesDetailsActivity instance) {
    injectGetViewModel(instance);
  }

  /**
   * The injector has no fields, so each new object returned here behaves the same.
   */
  public static MembersInjector<EnterpriseFindDatesDetailsActivity> create() {
    return new EnterpriseFindDatesDetailsActivity_MembersInjector();
  }

  public static EnterpriseFindDatesViewModel injectGetViewModel(EnterpriseFindDatesDetailsActivity instance) {
    return instance.getViewModel();
  }
}
