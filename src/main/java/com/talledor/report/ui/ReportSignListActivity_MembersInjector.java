/*
 * Lets Dagger run member injection on a ReportSignListActivity. injectMembers calls
 * injectGetViewModel, which reads the activity's ReportsViewmodel through getViewModel and returns
 * it, and injectMembers discards that returned value.
 */
package com.talledor.report.ui;

import com.talledor.report.viewmodel.ReportsViewmodel;

import dagger.MembersInjector;

public final class ReportSignListActivity_MembersInjector implements MembersInjector<ReportSignListActivity> {
  @Override
  public void injectMembers(ReportSignListActivity instance) {
    injectGetViewModel(instance);
  }

  public static MembersInjector<ReportSignListActivity> create() {
    return new ReportSignListActivity_MembersInjector();
  }

  public static ReportsViewmodel injectGetViewModel(ReportSignListActivity instance) {
    return instance.getViewModel();
  }
}
