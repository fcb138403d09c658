/*
 * Drives the AI chat, the assistant screen with its cards and mood tracking, and the personality
 * quiz through their own views, as a user would. Before each test, saved sessions are cleared,
 * frame callbacks are paused and a user is signed in through Taps.signedIn, whose answer is kept
 * in user. Screens are reached either by opening an intent directly or by following what a tap
 * started, through Taps.next. Each step then waits for shown text with Taps.shows before the next
 * tap, so the order of taps and waits matters.
 */
package com.talledor.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.talledor.Launch;
import com.talledor.R;
import com.talledor.TestHost;
import com.talledor.activities.PersonalSettingsActivity;
import com.talledor.aichat.ui.activity.AiChatActivity;
import com.talledor.askquestion.Taps;
import com.talledor.utils.UtilsKt;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The AI chat, the assistant's cards and moods, and the personality quiz. */
@RunWith(TestHost.class)
public class AssistantJobsTest {

  /**
   * The signed-in user's details from Taps.signedIn; the quiz test reads its ProfileId to pass as
   * an extra.
   */
  private JSONObject user;

  @Before
  public void signIn() throws Exception {
    // Clearing saved sessions first keeps a session left by an earlier test from deciding what
    // these screens show.
    UtilsKt.getPrefs().clearSharedPrefSessions();
    // The chat's typing dots animate for as long as the screen is open: frames come only as the
    // tests move the clock.
    ShadowChoreographer.setPaused(true);
    user = Taps.signedIn("Lena Ortiz");
  }

  @Test
  public void aiChatAnswersTheQuestionSent() throws Exception {
    Activity settings = Launch.open(new Intent(Launch.app(), PersonalSettingsActivity.class));
    settings.findViewById(R.id.lay_auro).performClick();
    // Taps.next fails unless the settings tile started exactly this activity, then builds it from
    // that intent.
    AiChatActivity chat = Taps.next(settings, AiChatActivity.class);

    ((EditText) chat.findViewById(R.id.edtQuestion)).setText("Is today good for travel?");
    chat.findViewById(R.id.imgSend).performClick();

    // The question is echoed into the conversation first; the second wait needs the answer, which
    // begins with the user's name, the question and the sun sign.
    Taps.shows(chat, "Is today good for travel?");
    Taps.shows(chat, "Lena Ortiz, you asked: \"Is today good for travel?\". As a Taurus");
  }

  @Test
  public void aiChatSendsNoEmptyQuestion() throws Exception {
    Activity chat = Launch.open(new Intent(Launch.app(), AiChatActivity.class));
    chat.findViewById(R.id.imgSend).performClick();
    // With the field empty, the send tap only raises this toast, and the typing-dots layout stays
    // hidden.
    assertEquals("Need a valid question", ShadowToast.getTextOfLatestToast());
    assertEquals(View.GONE, chat.findViewById(R.id.layAnim).getVisibility());
  }

  @Test
  public void assistantAnswersCardsQuestionsAndTracksMoods() throws Exception {
    // As the home's assistant tile opens it (not from a push).
    AssistantActivity.Companion.setFromPush(false);
    Activity assistant = Launch.open(new Intent(Launch.app(), AssistantActivity.class));
    // The greeting names the signed-in user, so it also shows that the session from the
    // before-method reached this screen.
    Taps.shows(assistant, "Hello Lena Ortiz, what would you like to know?");

    Taps.tap(assistant, "How is my day?");
    Taps.shows(assistant, "begins in the hour of");

    // A yes or no question takes the question, then a number that decides the answer.
    Taps.tap(assistant, "Ask a yes or no question");
    // Each card adds its own input field, so the newest shown field is the one that takes the
    // question.
    lastEditText(assistant.getWindow().getDecorView()).setText("Will I pass?");
    Taps.tap(assistant, assistant.getString(R.string.str_submit));
    // The question alone gives no answer yet; the card asks for a number next, and the same submit
    // tap is used again for it.
    Taps.shows(assistant, "Now pick a number from 1 to 249");
    lastEditText(assistant.getWindow().getDecorView()).setText("7");
    Taps.tap(assistant, assistant.getString(R.string.str_submit));
    Taps.shows(assistant, "For \"Will I pass?\" with 7: Yes.");

    Taps.tap(assistant, "Track my mood");
    Taps.tap(assistant, "Calm");
    Taps.shows(assistant, "Noted: you feel calm");
    Taps.tap(assistant, "See my moods");
    Activity moods = Taps.next(assistant, MoodAnalysisActivity.class);
    Taps.shows(moods, "You tracked 1 mood.");
    Taps.tap(moods, "Calm");
    Activity detail = Taps.next(moods, MoodAnalysisDetailActivity.class);
    Taps.shows(detail, "In the hour of");
  }

  /**
   * Depth-first walk that returns the last shown EditText in child order: a match found in a later
   * child replaces an earlier one, so with children A then B, a field inside B wins over one in A.
   * It returns null when no field is shown, and the caller's setText would then throw.
   */
  private static EditText lastEditText(View view) {
    EditText last = view instanceof EditText && view.isShown() ? (EditText) view : null;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        EditText found = lastEditText(((ViewGroup) view).getChildAt(i));
        last = found == null ? last : found;
      }
    }
    return last;
  }

  @Test
  public void personalityQuizAsksGenderThenStatementsToTheEnd() throws Exception {
    // As the profile screen's quiz button opens it.
    PersonalityQuizActivity quiz = (PersonalityQuizActivity) Launch.open(new Intent(Launch.app(),
        PersonalityQuizActivity.class).putExtra("profileId", user.getString("ProfileId"))
        .putExtra("profileName", "Lena Ortiz").putExtra("profileImage", ""));
    // The quiz first asks for a gender in a dialog; the test waits for that dialog before tapping
    // Female.
    assertTrue(Launch.runUntil(() -> ShadowDialog.getLatestDialog() != null, 15_000));
    Dialog gender = ShadowDialog.getLatestDialog();
    gender.findViewById(R.id.tvFemale).performClick();

    Taps.shows(quiz, "Lena Ortiz, you finish what you start");
    quiz.findViewById(R.id.layoutYes).performClick();
    Taps.shows(quiz, "Lena Ortiz, you prefer a few close friends");
    quiz.findViewById(R.id.layoutNo).performClick();
    Taps.shows(quiz, "Lena Ortiz, you decide with your heart");
    quiz.findViewById(R.id.layoutYes).performClick();
    // Yes, No, Yes gives two agreements out of three statements, and the confirm layer stays
    // hidden once the quiz ends.
    Taps.shows(quiz, "you agreed with 2 of 3 statements: a Taurus who knows this side of herself.");
    assertEquals(View.GONE, quiz.findViewById(R.id.llQuizConfirmLayer).getVisibility());
  }
}
