/*
 * Performs member injection for AskQuestionQuestionDetailsActivity. injectMembers forwards the
 * activity to injectGetViewModel, which calls getViewModel() on it and returns the resulting
 * AskQuestionViewmodel to its caller.
 */
package com.talledor.askquestion.ui.activity;

import com.talledor.askquestion.viewmodel.AskQuestionViewmodel;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AskQuestionQuestionDetailsActivity_MembersInjector implements MembersInjector<AskQuestionQuestionDetailsActivity> {
  @Override
  public void injectMembers(AskQuestionQuestionDetailsActivity instance) {
    // The return value is dropped, so the getter call is all that happens.
    injectGetViewModel(instance);
  }

  public static MembersInjector<AskQuestionQuestionDetailsActivity> create() {
    // Each call yields a new injector, since no instance is cached here.
    return new AskQuestionQuestionDetailsActivity_MembersInjector();
  }

  public static AskQuestionViewmodel injectGetViewModel(AskQuestionQuestionDetailsActivity instance) {
    return instance.getViewModel();
  }
}
