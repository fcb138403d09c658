/*
 * Performs member injection for AskQuestionLandingActivity. injectMembers routes the activity to
 * injectGetViewModel, which calls getViewModel() on it and returns the AskQuestionViewmodel
 * obtained.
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
public final class AskQuestionLandingActivity_MembersInjector implements MembersInjector<AskQuestionLandingActivity> {
  @Override
  public void injectMembers(AskQuestionLandingActivity instance) {
    // The returned view model is not kept, so only the getter call takes effect.
    injectGetViewModel(instance);
  }

  public static MembersInjector<AskQuestionLandingActivity> create() {
    // Returns a new injector on each call instead of a shared instance.
    return new AskQuestionLandingActivity_MembersInjector();
  }

  public static AskQuestionViewmodel injectGetViewModel(AskQuestionLandingActivity instance) {
    return instance.getViewModel();
  }
}
