/*
 * Lets Dagger run member injection on a TransitSignDetailsBottomSheet. injectMembers calls
 * injectGetViewModel, which reads the sheet's TransitViewModel through getViewModel and returns
 * it. injectMembers discards that value, and create returns a new injector each time it is called.
 */
package com.talledor.transit.ui.activity;

import com.talledor.transit.viewmodel.TransitViewModel;

import dagger.MembersInjector;

public final class TransitSignDetailsBottomSheet_MembersInjector implements MembersInjector<TransitSignDetailsBottomSheet> {
  @Override
  public void injectMembers(TransitSignDetailsBottomSheet instance) {
    injectGetViewModel(instance);
  }

  public static MembersInjector<TransitSignDetailsBottomSheet> create() {
    return new TransitSignDetailsBottomSheet_MembersInjector();
  }

  public static TransitViewModel injectGetViewModel(TransitSignDetailsBottomSheet instance) {
    return instance.getViewModel();
  }
}
