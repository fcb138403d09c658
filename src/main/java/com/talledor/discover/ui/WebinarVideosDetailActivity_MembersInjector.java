/*
 * Injecting a WebinarVideosDetailActivity only calls its getViewModel: injectMembers drops the
 * returned DiscoverViewModel, whereas the static injectGetViewModel returns it to the caller.
 * create returns a fresh injector each time, with no fields.
 */
package com.talledor.discover.ui;

import com.talledor.discover.viewmodel.DiscoverViewModel;

import dagger.MembersInjector;

public final class WebinarVideosDetailActivity_MembersInjector implements MembersInjector<WebinarVideosDetailActivity> {
  @Override
  public void injectMembers(WebinarVideosDetailActivity instance) {
    injectGetViewModel(instance);
  }

  public static MembersInjector<WebinarVideosDetailActivity> create() {
    return new WebinarVideosDetailActivity_MembersInjector();
  }

  public static DiscoverViewModel injectGetViewModel(WebinarVideosDetailActivity instance) {
    return instance.getViewModel();
  }
}
