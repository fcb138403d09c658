/*
 * Performs member injection for AskQuestionForPersonActivity. injectMembers calls the static
 * injectGetViewModel, which reads the activity's view model through getViewModel() and returns
 * that AskQuestionViewmodel.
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
public final class AskQuestionForPersonActivity_MembersInjector implements MembersInjector<AskQuestionForPersonActivity> {
  @Override
  public void injectMembers(AskQuestionForPersonActivity instance) {
    // injectMembers discards the returned view model, so only the getter call takes effect.
    injectGetViewModel(instance);
  }

  public static MembersInjector<AskQuestionForPersonActivity> create() {
    // Builds a new injector on every call, since no holder caches one.
    return new AskQuestionForPersonActivity_MembersInjector();
  }

  public static AskQuestionViewmodel injectGetViewModel(AskQuestionForPersonActivity instance) {
    return instance.getViewModel();
  }
}
