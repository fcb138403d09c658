/*
 * Runs member injection for AskQuestionActivity. injectMembers passes the activity to
 * injectGetViewModel, which only calls its getViewModel() getter and returns the
 * AskQuestionViewmodel it gets back.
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
public final class AskQuestionActivity_MembersInjector implements MembersInjector<AskQuestionActivity> {
  @Override
  public void injectMembers(AskQuestionActivity instance) {
    // injectMembers does not use the returned view model.
    injectGetViewModel(instance);
  }

  public static MembersInjector<AskQuestionActivity> create() {
    // Unlike the factories, a new injector is built on each call.
    return new AskQuestionActivity_MembersInjector();
  }

  public static AskQuestionViewmodel injectGetViewModel(AskQuestionActivity instance) {
    return instance.getViewModel();
  }
}
