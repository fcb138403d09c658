/*
 * Lets Dagger run member injection on a ReportsActivity. injectMembers calls injectGetViewModel,
 * which reads the activity's ReportsViewmodel through getViewModel and returns it, and
 * injectMembers discards that value.
 */
package com.talledor.report.ui;

import com.talledor.report.viewmodel.ReportsViewmodel;

import dagger.MembersInjector;

public final class ReportsActivity_MembersInjector implements MembersInjector<ReportsActivity> {
  @Override
  public void injectMembers(ReportsActivity instance) {
    injectGetViewModel(instance);
  }

  public static MembersInjector<ReportsActivity> create() {
    return new ReportsActivity_MembersInjector();
  }

  public static ReportsViewmodel injectGetViewModel(ReportsActivity instance) {
    return instance.getViewModel();
  }
}
