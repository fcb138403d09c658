/*
 * Lets Dagger run member injection on a ReportPurchaseActivity. injectMembers calls
 * injectGetViewModel, which only reads the activity's ReportsViewmodel through getViewModel and
 * returns it, and injectMembers discards the returned value.
 */
package com.talledor.report.ui;

import com.talledor.report.viewmodel.ReportsViewmodel;

import dagger.MembersInjector;

public final class ReportPurchaseActivity_MembersInjector implements MembersInjector<ReportPurchaseActivity> {
  @Override
  public void injectMembers(ReportPurchaseActivity instance) {
    injectGetViewModel(instance);
  }

  public static MembersInjector<ReportPurchaseActivity> create() {
    return new ReportPurchaseActivity_MembersInjector();
  }

  public static ReportsViewmodel injectGetViewModel(ReportPurchaseActivity instance) {
    return instance.getViewModel();
  }
}
