/*
 * Performs member injection for AskQuestionPurchaseActivity. injectMembers hands the activity to
 * injectGetViewModel, which invokes getViewModel() and returns the AskQuestionViewmodel it
 * produces.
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
public final class AskQuestionPurchaseActivity_MembersInjector implements MembersInjector<AskQuestionPurchaseActivity> {
  @Override
  public void injectMembers(AskQuestionPurchaseActivity instance) {
    // Nothing here stores or uses the returned view model.
    injectGetViewModel(instance);
  }

  public static MembersInjector<AskQuestionPurchaseActivity> create() {
    return new AskQuestionPurchaseActivity_MembersInjector();
  }

  // Public and static, so generated code can trigger the getter without building an injector.
  public static AskQuestionViewmodel injectGetViewModel(AskQuestionPurchaseActivity instance) {
    return instance.getViewModel();
  }
}
