/*
 * Lets Dagger run member injection on a PlannerInforDialogActivity: injectMembers calls
 * injectGetViewModel, which reads the activity's view model through getViewModel and returns it.
 * injectMembers discards that value, and create returns a new injector on every call.
 */
package com.talledor.planner.ui.activity;

import com.talledor.planner.viewmodel.PlannerViewModel;

import dagger.MembersInjector;

public final class PlannerInforDialogActivity_MembersInjector implements MembersInjector<PlannerInforDialogActivity> {
  @Override
  public void injectMembers(PlannerInforDialogActivity instance) {
    injectGetViewModel(instance);
  }

  public static MembersInjector<PlannerInforDialogActivity> create() {
    return new PlannerInforDialogActivity_MembersInjector();
  }

  public static PlannerViewModel injectGetViewModel(PlannerInforDialogActivity instance) {
    return instance.getViewModel();
  }
}
