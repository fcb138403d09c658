/*
 * Builds HomeNewFragment objects for Dagger. get constructs a new fragment, calls the members
 * injector's getViewModel helper on it, and returns it. create returns one shared factory.
 */
package com.talledor.home.fragment;

import dagger.internal.Factory;

public final class HomeNewFragment_Factory implements Factory<HomeNewFragment> {
  @Override
  public HomeNewFragment get() {
    HomeNewFragment instance = newInstance();
    // Runs only after construction, since the helper calls getViewModel on this instance. Its
    // return value is not used.
    HomeNewFragment_MembersInjector.injectGetViewModel(instance);
    return instance;
  }

  public static HomeNewFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeNewFragment newInstance() {
    return new HomeNewFragment();
  }

  private static final class InstanceHolder {
    private static final HomeNewFragment_Factory INSTANCE = new HomeNewFragment_Factory();
  }
}
