/*
 * Dagger member injector for EnterpriseTeamListActivity that writes a dependency. Its
 * injectMembers method asks the stored Provider for a SelectTogetherViewModel and assigns it
 * directly to the activity's viewModel field.
 */
package com.talledor.enterprise.home.ui.activity;

import com.talledor.together.SelectTogetherViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterpriseTeamListActivity_MembersInjector implements MembersInjector<EnterpriseTeamListActivity> {
  /**
   * This provider is queried once per injectMembers call. Whether each get returns a fresh or a
   * shared view model depends on how the provider is bound.
   */
  private final Provider<SelectTogetherViewModel> viewModelProvider;

  public EnterpriseTeamListActivity_MembersInjector(
      Provider<SelectTogetherViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<EnterpriseTeamListActivity> create(
      Provider<SelectTogetherViewModel> viewModelProvider) {
    return new EnterpriseTeamListActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(EnterpriseTeamListActivity instance) {
    // Injecting the same activity twice replaces viewModel with whatever the provider returns the
    // second time.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(EnterpriseTeamListActivity instance,
      SelectTogetherViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
