/*
 * Runs member injection for AskQuestionFeedbackActivity. injectMembers hands the activity to
 * injectGetViewModel, which calls getViewModel() on it and returns the resulting
 * AskQuestionViewmodel.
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
public final class AskQuestionFeedbackActivity_MembersInjector implements MembersInjector<AskQuestionFeedbackActivity> {
  @Override
  public void injectMembers(AskQuestionFeedbackActivity instance) {
    // The value returned here is ignored, so the getter call is the whole effect.
    injectGetViewModel(instance);
  }

  public static MembersInjector<AskQuestionFeedbackActivity> create() {
    // Each call creates a separate injector object, not a shared one.
    return new AskQuestionFeedbackActivity_MembersInjector();
  }

  public static AskQuestionViewmodel injectGetViewModel(AskQuestionFeedbackActivity instance) {
    return instance.getViewModel();
  }
}
