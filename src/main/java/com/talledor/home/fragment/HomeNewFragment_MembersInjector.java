/*
 * Implements MembersInjector for HomeNewFragment. The static injectGetViewModel calls the
 * fragment's getViewModel and returns the HomeViewModel. injectMembers and
 * HomeNewFragment_Factory.get both call it and discard the result.
 */
package com.talledor.home.fragment;

import com.talledor.home.viewmodel.HomeViewModel;

import dagger.MembersInjector;

public final class HomeNewFragment_MembersInjector implements MembersInjector<HomeNewFragment> {
  public HomeNewFragment_MembersInjector() {
  }

  public static MembersInjector<HomeNewFragment> create() {
    return new HomeNewFragment_MembersInjector();
  }

  @Override
  public void injectMembers(HomeNewFragment instance) {
    injectGetViewModel(instance);
  }

  public static HomeViewModel injectGetViewModel(HomeNewFragment instance) {
    return instance.getViewModel();
  }
}
