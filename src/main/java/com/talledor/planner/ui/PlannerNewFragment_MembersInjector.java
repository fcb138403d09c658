/*
 * Lets Dagger run member injection on a PlannerNewFragment: injectMembers calls
 * injectGetViewModel, which reads the fragment's view model through getViewModel and returns it,
 * and injectMembers discards that returned value.
 */
package com.talledor.planner.ui;

import com.talledor.planner.viewmodel.PlannerViewModel;

import dagger.MembersInjector;

public final class PlannerNewFragment_MembersInjector implements MembersInjector<PlannerNewFragment> {
  @Override
  public void injectMembers(PlannerNewFragment instance) {
    injectGetViewModel(instance);
  }

  public static MembersInjector<PlannerNewFragment> create() {
    return new PlannerNewFragment_MembersInjector();
  }

  public static PlannerViewModel injectGetViewModel(PlannerNewFragment instance) {
    return instance.getViewModel();
  }
}
