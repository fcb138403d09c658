/*
 * Performs member injection for AskQuestionFeedbackBottomSheet. injectMembers sends the sheet to
 * injectGetViewModel, which calls its getViewModel() getter and returns the result.
 */
package com.talledor.askquestion.ui.sheet;

import com.talledor.enterprise.home.viewmodel.EnterpriseHomeViewModel;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AskQuestionFeedbackBottomSheet_MembersInjector implements MembersInjector<AskQuestionFeedbackBottomSheet> {
  @Override
  public void injectMembers(AskQuestionFeedbackBottomSheet instance) {
    // injectMembers ignores the returned view model, so the call exists only to run the getter.
    injectGetViewModel(instance);
  }

  public static MembersInjector<AskQuestionFeedbackBottomSheet> create() {
    return new AskQuestionFeedbackBottomSheet_MembersInjector();
  }

  // The sheet's getter yields an EnterpriseHomeViewModel, not the AskQuestionViewmodel used by the
  // activities.
  public static EnterpriseHomeViewModel injectGetViewModel(AskQuestionFeedbackBottomSheet instance) {
    return instance.getViewModel();
  }
}
