/*
 * Runs the ask-a-question flows: a fresh signed-in user per test, with credits granted or
 * questions posted straight to the backend, then screens driven by taps and checked against their
 * texts and the backend's answers. questionScreen goes from the intent the home tile builds,
 * through the landing page, to the question screen, and the send, buy and empty-question tests
 * share it. The details tests build their screens with Robolectric, so they can start from a
 * stored question, or in the countdown test destroy the screen. feedback reads the first
 * notification item's feedback type.
 */
package com.talledor.askquestion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talledor.Launch;
import com.talledor.R;
import com.talledor.TestHost;
import com.talledor.askquestion.ui.activity.AskQuestionActivity;
import com.talledor.askquestion.ui.activity.AskQuestionFeedbackActivity;
import com.talledor.askquestion.ui.activity.AskQuestionForPersonActivity;
import com.talledor.askquestion.ui.activity.AskQuestionLandingActivity;
import com.talledor.askquestion.ui.activity.AskQuestionPurchaseActivity;
import com.talledor.askquestion.ui.activity.AskQuestionQuestionDetailsActivity;
import com.talledor.askquestion.ui.activity.AskQuestionsChatHistory;
import com.talledor.askquestion.ui.activity.AskQuestionsNotificationPermissionActivity;
import com.talledor.askquestion.ui.activity.AskQuestionsSuccessActivity;
import com.talledor.standin.Ask;
import com.talledor.utils.UtilsKt;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Ask a question: write and send one, read its answer and history, buy credits (unpaid). */
@RunWith(TestHost.class)
public class AskQuestionJobsTest {

  /**
   * The signed-in user's JSON. Its UserToken is used to grant credits and to post requests.
   */
  private JSONObject user;

  @Before
  public void signIn() throws Exception {
    // Cleared before signing in, so no earlier session remains.
    UtilsKt.getPrefs().clearSharedPrefSessions();
    user = Taps.signedIn("Ravi Kant");
  }

  /** The intent the home's ask-an-astrologer tile builds while the landing page is unseen. */
  private static Intent fromHomeTile() {
    // FLAG_ACTIVITY_NO_HISTORY keeps the landing page off the back stack once it is left.
    return new Intent(Launch.app(), AskQuestionLandingActivity.class)
        .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY).putExtra("PageName", "")
        .putExtra("From", "ADDON");
  }

  private AskQuestionActivity questionScreen() throws Exception {
    Activity landing = Launch.open(fromHomeTile());
    // Waits for the greeting with the user's name, which shows that the landing page has loaded.
    Taps.shows(landing, "Ask an astrologer, Ravi Kant");
    landing.findViewById(R.id.rlGetStarted).performClick();
    return Taps.next(landing, AskQuestionActivity.class);
  }

  @Test
  public void questionIsWrittenForSomeoneSentAndConfirmed() throws Exception {
    AskQuestionActivity ask = questionScreen();
    // No credits yet: the categories and suggestions show, but only Buy, not Send.
    Taps.shows(ask, "0 Credits");
    Taps.shows(ask, "Will my work move forward this year, as a Taurus?");
    assertEquals(View.VISIBLE, ask.findViewById(R.id.txtBuy).getVisibility());
    assertEquals(View.GONE, ask.findViewById(R.id.txtSend).getVisibility());

    // Credits are granted on the backend, then a new question screen is opened so the count is
    // read again.
    Ask.grantCredits(user.getString("UserToken"), 1);
    ask = questionScreen();
    Taps.shows(ask, "1 Credits");
    // Tapping a category shows its suggestions, and tapping a suggestion fills the message field.
    Taps.tap(ask, "Love");
    Taps.tap(ask, "When will love find me, as a Taurus?");
    assertEquals("When will love find me, as a Taurus?",
        ((EditText) ask.findViewById(R.id.edtMessage)).getText().toString());
    ask.findViewById(R.id.txtSend).performClick();

    AskQuestionForPersonActivity forPerson = Taps.next(ask, AskQuestionForPersonActivity.class);
    Taps.shows(forPerson, "Ravi Kant");
    forPerson.findViewById(R.id.rlGetStarted).performClick();
    // Confirming the person finishes that screen with result code 101.
    assertTrue(Launch.runUntil(forPerson::isFinishing, 15_000));
    assertEquals(101, shadowOf(forPerson).getResultCode());

    // The question screen started this for a result. Feeding 101 back makes it send the question
    // and open the success screen, which spends the one credit.
    Intent sent = shadowOf(ask).getNextStartedActivityForResult().intent;
    shadowOf(ask).receiveResult(sent, 101, null);
    AskQuestionsSuccessActivity success = Taps.next(ask, AskQuestionsSuccessActivity.class);
    Taps.shows(ask, "0 Credits");
    // Notifications are not allowed yet, so Got it asks for them.
    success.findViewById(R.id.tvGotit).performClick();
    Activity permission = Taps.next(success, AskQuestionsNotificationPermissionActivity.class);
    permission.findViewById(R.id.tvNotNow).performClick();
    // Not now still finishes with RESULT_OK.
    assertEquals(Activity.RESULT_OK, shadowOf(permission).getResultCode());
  }

  @Test
  public void answerIsReadLikedRatedDownAndFollowedUp() throws Exception {
    String token = user.getString("UserToken");
    Ask.grantCredits(token, 2);
    // A question is stored directly through the backend, which leaves one of the two credits, so
    // history opens with a question to tap.
    Taps.post("chatbot/getaskquestionsstore", "UserToken=" + token
        + "&Question=Should%20I%20move%3F&QuestionCategory=CAREER&ProfileName=Ravi%20Kant");

    AskQuestionsChatHistory history = Robolectric.buildActivity(AskQuestionsChatHistory.class,
        new Intent(Launch.app(), AskQuestionsChatHistory.class).putExtra("COUNT", "0")
            .putExtra("PageName", "")).setup().get();
    Taps.shows(history, "1 Credits");
    Taps.tap(history, "Should I move?");
    AskQuestionQuestionDetailsActivity details =
        Taps.next(history, AskQuestionQuestionDetailsActivity.class);
    Taps.shows(details, "Ravi Kant, you asked about career: \"Should I move?\"");

    // A like is sent at once, and the backend's first notification item then reads THUMBS_UP.
    details.findViewById(R.id.imgLiked).performClick();
    assertTrue(Launch.runUntil(() -> feedback(token).equals("THUMBS_UP"), 15_000));
    // A dislike opens the feedback screen instead, and only its submit stores THUMBS_DOWN.
    details.findViewById(R.id.imgDisLiked).performClick();
    AskQuestionFeedbackActivity rate = Taps.next(details, AskQuestionFeedbackActivity.class);
    ((EditText) rate.findViewById(R.id.edtMessage)).setText("Too vague");
    rate.findViewById(R.id.txtSubmit).performClick();
    assertTrue(Launch.runUntil(rate::isFinishing, 15_000));
    assertEquals("THUMBS_DOWN", feedback(token));

    Taps.tap(details, "Ask a follow-up");
    ((EditText) details.findViewById(R.id.edtMessage)).setText("And when?");
    details.findViewById(R.id.txtSend).performClick();
    // The follow-up waits a day for its answer: its countdown shows.
    Taps.shows(details, "And when?");
    // The countdown starts from one day, so just after sending it reads 23:59 plus some seconds.
    Taps.shows(details, "Estimated Time: 23:59:");
  }

  @Test
  public void theFollowUpsCountdownStopsWhenItsScreenCloses() throws Exception {
    String token = user.getString("UserToken");
    Ask.grantCredits(token, 1);
    Taps.post("chatbot/getaskquestionsstore", "UserToken=" + token
        + "&Question=Should%20I%20move%3F&QuestionCategory=CAREER&ProfileName=Ravi%20Kant");
    // The second post adds a follow-up to question 1, which is the question just stored.
    Taps.post("chatbot/getaskquestionsstore", "UserToken=" + token
        + "&QuestionId=1&SubQuestion=And%20when%3F");
    // The controller is kept so that the screen can be torn down below.
    ActivityController<AskQuestionQuestionDetailsActivity> details = Robolectric.buildActivity(
        AskQuestionQuestionDetailsActivity.class, new Intent(Launch.app(),
            AskQuestionQuestionDetailsActivity.class).putExtra("Q_ID", "1")).setup();
    Taps.shows(details.get(), "Estimated Time: 23:59:");
    TextView countdown = Launch.row(details.get().findViewById(R.id.rvQuestionDetails), 0)
        .findViewById(R.id.txtTimer);

    // Three seconds of main-looper time pass after destroy. A timer that was still running would
    // change the text.
    details.pause().stop().destroy();
    String shown = countdown.getText().toString();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    assertEquals(shown, countdown.getText().toString());
  }

  private static String feedback(String token) {
    try {
      // Failures become AssertionError, so the lambda passed to runUntil can call this without
      // checked exceptions.
      return Taps.post("chatbot/getaskquestionsnotification", "UserToken=" + token)
          .getJSONArray("Items").getJSONObject(0).getString("FeedbackType");
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }

  @Test
  public void buyingCreditsAnswersUnpaid() throws Exception {
    AskQuestionActivity ask = questionScreen();
    Taps.shows(ask, "0 Credits");
    ask.findViewById(R.id.txtBuy).performClick();
    AskQuestionPurchaseActivity buy = Taps.next(ask, AskQuestionPurchaseActivity.class);
    Taps.tap(buy, "5 Credits");
    buy.findViewById(R.id.tvPurchase).performClick();
    // The condition never holds, so two full seconds pass for the store's answer.
    Launch.runUntil(() -> false, 2_000);

    // The store sold nothing: the screen stays, nothing is posted and no credit comes.
    assertFalse(buy.isFinishing());
    // PurchaseVersion 0 shows that no purchase was posted, and RemainingPDF 0 shows that no credit
    // came.
    assertEquals("0", Taps.post("user/getlastcacheflag", "UserToken="
        + user.getString("UserToken")).getString("PurchaseVersion"));
    assertEquals("0", Taps.post("chatbot/getaskquestions", "UserToken="
        + user.getString("UserToken")).getString("RemainingPDF"));
  }

  @Test
  public void anEmptyQuestionIsNotSentOnEvenWithCredits() throws Exception {
    Ask.grantCredits(user.getString("UserToken"), 1);
    AskQuestionActivity ask = questionScreen();
    Taps.shows(ask, "1 Credits");
    // With an empty message, the send tap starts nothing, so after half a second no started
    // activity is queued.
    ask.findViewById(R.id.txtSend).performClick();
    Launch.runUntil(() -> false, 500);
    assertEquals(null, shadowOf(ask).getNextStartedActivity());
  }
}
