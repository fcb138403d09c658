/*
 * For VideoListActivity, injecting members means calling getViewModel once; injectMembers ignores
 * the returned view model, and injectGetViewModel hands it back. Each create call returns a new
 * injector holding no state.
 */
package com.talledor.discover.ui;

import com.talledor.discover.viewmodel.DiscoverViewModel;

import dagger.MembersInjector;

public final class VideoListActivity_MembersInjector implements MembersInjector<VideoListActivity> {
  @Override
  public void injectMembers(VideoListActivity instance) {
    injectGetViewModel(instance);
  }

  public static MembersInjector<VideoListActivity> create() {
    return new VideoListActivity_MembersInjector();
  }

  public static DiscoverViewModel injectGetViewModel(VideoListActivity instance) {
    return instance.getViewModel();
  }
}
