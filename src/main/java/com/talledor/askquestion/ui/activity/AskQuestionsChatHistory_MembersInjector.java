/*
 * Performs member injection for the AskQuestionsChatHistory screen. injectMembers passes it to
 * injectGetViewModel, which calls getViewModel() and returns that AskQuestionViewmodel.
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
public final class AskQuestionsChatHistory_MembersInjector implements MembersInjector<AskQuestionsChatHistory> {
  @Override
  public void injectMembers(AskQuestionsChatHistory instance) {
    // The returned view model is discarded here, so only the getter call happens.
    injectGetViewModel(instance);
  }

  public static MembersInjector<AskQuestionsChatHistory> create() {
    // Constructs a fresh injector on every call.
    return new AskQuestionsChatHistory_MembersInjector();
  }

  public static AskQuestionViewmodel injectGetViewModel(AskQuestionsChatHistory instance) {
    return instance.getViewModel();
  }
}
