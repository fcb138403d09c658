/*
 * Tests the personality-profile screens reached from the home's Charts entry. Each test starts
 * from cleared prefs and pricing and a fresh sign-in. Flows run through Launch: open an activity,
 * take the intent it started, open that, and poll with shows until expected text appears. tap
 * climbs from a text to the nearest view with a click listener. Pricing.INSTANCE.setAll grants
 * entitlements mid-test, so the same tap first leads to the subscription screen and then into the
 * section. post adds the user's token to a form and sends it to the backend, both to seed data and
 * to read it back.
 */
package com.talledor.personalityprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.talledor.Launch;
import com.talledor.R;
import com.talledor.TestHost;
import com.talledor.activities.ProfileDetailActivity;
import com.talledor.assistant.PersonalityQuizActivity;
import com.talledor.dialogs.ProgressHUD;
import com.talledor.home.DashboardNewActivity;
import com.talledor.home.HomeJobsTest;
import com.talledor.personalityprofile.ui.AspectsOfYourLifeActivity;
import com.talledor.personalityprofile.ui.AspectsOfYourLifeDetailsActivity;
import com.talledor.personalityprofile.ui.BirthChartViewActivity;
import com.talledor.personalityprofile.ui.DyanmicIndividualModuleActivity;
import com.talledor.personalityprofile.ui.KarmaStoredInChakrasActivity;
import com.talledor.personalityprofile.ui.PersonalityProfileContentDetailsActivity;
import com.talledor.personalityprofile.ui.PersonalityProfileContentListActivity;
import com.talledor.personalityprofile.ui.PlanetsOnFingersActivity;
import com.talledor.profile.PersonalityProfilesActivity;
import com.talledor.report.ui.ReportPurchaseActivity;
import com.talledor.report.ui.ReportPurhcaseLandingActivity;
import com.talledor.report.ui.ReportSignListActivity;
import com.talledor.report.ui.ReportsActivity;
import com.talledor.standin.BackendStandIn;
import com.talledor.standin.Personality;
import com.talledor.subscription.SubscriptionActivity;
import com.talledor.utils.Pricing;
import com.talledor.utils.UtilsKt;

import java.net.URLEncoder;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/**
 * The personality profile's jobs from the drawer's Charts entry, against the backend stand-in.
 * Mira Sol is born 1990-04-25 07:30: sun in Taurus, ascendant three signs on (Leo).
 */
@RunWith(TestHost.class)
public class PersonalityProfileJobsTest {

  /**
   * The sign-in and most expected captions are built from this name.
   */
  private static final String NAME = "Mira Sol";

  @Before
  public void unpaidUser() throws Exception {
    // Prefs and pricing are cleared before signing in, so no session or entitlement from an
    // earlier test carries over.
    UtilsKt.getPrefs().clearSharedPrefSessions();
    Pricing.INSTANCE.clearAll();
    Launch.signedIn(NAME);
  }

  @Test
  public void chartsEntryListsTheProfileAndOpensItsSections() throws Exception {
    Activity home = Launch.open(new Intent(Launch.app(), DashboardNewActivity.class));
    home.findViewById(R.id.tvCharts).performClick();
    // Launch.started returns the intent of the given activity that the previous click started.
    Activity profiles = Launch.open(Launch.started(PersonalityProfilesActivity.class));

    // One profile: the list opens its sections right away.
    Activity sections = Launch.open(Launch.started(PersonalityProfileContentListActivity.class));
    // Both the profile list and the sections opened from it must show the signed-in profile.
    assertTrue(shows(profiles, NAME));
    assertTrue(shows(sections, NAME + "'s personality profile"));
    assertTrue(shows(sections, "Birth chart of " + NAME));
    // Paid boxes carry the lock, free ones don't.
    assertEquals(View.VISIBLE, box(sections, "Aspects of " + NAME + "'s life")
        .findViewById(R.id.imgLockIcon).getVisibility());
    // A free box must hide its lock as GONE; INVISIBLE would fail this check.
    assertEquals(View.GONE, box(sections, "Birth chart of " + NAME)
        .findViewById(R.id.imgLockIcon).getVisibility());

    // Switching to another profile is for subscribers.
    sections.findViewById(R.id.layoutProfilePicker).performClick();
    // Without a subscription, the picker leads to the subscription screen instead of switching
    // profiles.
    assertNotNull(Launch.started(SubscriptionActivity.class));
  }

  @Test
  public void aspectsOfLifeOpenForSubscribersOnly() throws Exception {
    Activity sections = sections();
    tap(sections, "Aspects of " + NAME + "'s life");
    assertNotNull(Launch.started(SubscriptionActivity.class));

    // After setAll, the same tap opens the section instead of the subscription screen.
    Pricing.INSTANCE.setAll(List.of("1092"));
    tap(sections, "Aspects of " + NAME + "'s life");
    Activity aspects = Launch.open(Launch.started(AspectsOfYourLifeActivity.class));
    tap(aspects, "Wealth in Virgo");
    Activity detail = Launch.open(Launch.started(AspectsOfYourLifeDetailsActivity.class));
    // With the ascendant in Leo as house 1, house 2 is the next sign, Virgo.
    assertTrue(shows(detail, NAME + "'s house 2 falls in Virgo."));
  }

  @Test
  public void chakrasModulesAndContentDetailsShowTheirSections() throws Exception {
    Activity sections = sections();
    tap(sections, NAME + "'s sun sign: Taurus");
    Activity content = Launch.open(Launch.started(PersonalityProfileContentDetailsActivity.class));
    assertTrue(shows(content, "The sun was in Taurus."));

    // Both the chakras box and the moon module are opened after this single setAll.
    Pricing.INSTANCE.setAll(List.of("1091"));
    tap(sections, "Karma stored in " + NAME + "'s chakras");
    Activity karma = Launch.open(Launch.started(KarmaStoredInChakrasActivity.class));
    assertTrue(shows(karma, "Root chakra"));
    tap(sections, NAME + "'s moon and mind");
    Activity module = Launch.open(Launch.started(DyanmicIndividualModuleActivity.class));
    assertTrue(shows(module, NAME + "'s moon and mind"));
    // The moon's caption reads on the page's backdrop.
    assertTrue(shows(module, "The moon in Gemini shapes the mind."));
    // The caption view is looked up by its exact text, so it must match the string checked just
    // before.
    TextView caption = (TextView) Launch.find(module.getWindow().getDecorView(),
        "The moon in Gemini shapes the mind.", false);
    // The backdrop is the background of the caption's grandparent, which must be a ColorDrawable
    // or the cast fails.
    int backdrop = ((ColorDrawable) ((View) caption.getParent().getParent()).getBackground())
        .getColor();
    // Requires a contrast ratio above 3 on the 1-to-21 scale ColorUtils computes.
    assertTrue(ColorUtils.calculateContrast(caption.getCurrentTextColor(), backdrop) > 3);
  }

  @Test
  public void birthChartShowsThePlanetsTableAndTheNorthChart() throws Exception {
    Activity chart = northChart(NAME, "Leo");
    assertEquals(View.VISIBLE, chart.findViewById(R.id.rlCharts).getVisibility());
    // The Chart tab must hold exactly one chart view.
    assertEquals(1, ((ViewGroup) chart.findViewById(R.id.layoutChart)).getChildCount());
    // Each box in house order: its sign's number, then the planets in that sign.
    assertEquals(List.of("5", "6 Ma", "7 Ra", "8", "9 Ve", "10", "11 Me", "12", "1 Ke",
        "2 Su Sa", "3 Mo", "4 Ju"), boxes(chart));

    // The extra form part sets a different birth time. The expected ascendant is Pisces, so box
    // one starts at 12 and wraps to 1 at box two.
    Launch.signedIn("Ada Wren", "&DateOfBirth=1978-01-09%2005:00");
    assertEquals(List.of("12", "1 Ve", "2", "3 Me", "4", "5 Ke", "6 Sa", "7 Mo", "8 Ju", "9",
        "10 Su Ma", "11 Ra"), boxes(northChart("Ada Wren", "Pisces")));
  }

  @Test
  public void aProfileWithoutAPlacePickedOnTheBirthChartGetsOneThenShows() throws Exception {
    tap(sections(), "Birth chart of " + NAME);
    Activity chart = Launch.open(Launch.started(BirthChartViewActivity.class));
    assertTrue(shows(chart, "Ascendant in Leo"));
    // The new profile's form carries no place of birth, so choosing it on the chart leads to the
    // place prompt.
    post("user/insertprofile", "ProfileName=Noa+Fern&DateOfBirth=1992-03-04+08:00");
    Pricing.INSTANCE.setAll(List.of("1092"));
    // Switching profiles is for subscribers, so setAll must come before this click.
    chart.findViewById(R.id.layoutProfilePicker).performClick();
    // Answers the place prompt for the new profile.
    HomeJobsTest.placeAtThePrompt(chart, "Noa Fern");
    assertTrue(shows(chart, "Ascendant in Cancer"));
    // The chart's header must now name the picked profile.
    assertEquals("Noa Fern", ((TextView) chart.findViewById(R.id.tvProfileName)).getText()
        .toString());
  }

  @Test
  public void birthChartFeedbackIsKeptAndGenderLeadsToTheQuiz() throws Exception {
    Intent open = new Intent(Launch.app(), ProfileDetailActivity.class)
        .putExtra("ProfileId", UtilsKt.getPrefs().getProfileId()).putExtra("ProfileName", NAME)
        .putExtra("ProfileImage", "").putExtra("Gender", "");
    Activity chart = Launch.open(open);
    assertTrue(shows(chart, "Ascendant in Leo"));
    chart.findViewById(R.id.img_thumbs_up).performClick();
    // The condition is never true, so this always waits the full 1 000 ms before the screen is
    // reopened.
    Launch.runUntil(() -> false, 1_000);
    Activity again = Launch.open(open);
    ImageView thumbsUp = again.findViewById(R.id.img_thumbs_up);
    // Checks the liked drawable by its resource id, since the reopened screen sets it after
    // loading.
    assertTrue(Launch.runUntil(() -> thumbsUp.getDrawable() != null
        && shadowOf(thumbsUp.getDrawable()).getCreatedFromResId() == R.drawable.aq_feedback_liked,
        15_000));

    again.findViewById(R.id.layoutTrial).performClick();
    Dialog gender = ShadowDialog.getLatestDialog();
    gender.findViewById(R.id.radioFemale).performClick();
    gender.findViewById(R.id.btn_save).performClick();
    // The quiz is started for the profile whose chart was open.
    assertEquals(NAME, Launch.started(PersonalityQuizActivity.class).getStringExtra("profileName"));
    // The saved gender is read back from the backend's profile list.
    assertEquals("Female", post("user/listprofiles", "GridFlag=Y").getJSONObject("Details")
        .getJSONArray("Items").getJSONObject(0).getString("Gender"));
  }

  @Test
  public void aGenderCheckedButNotSavedIsAskedForAgain() throws Exception {
    Activity chart = Launch.open(new Intent(Launch.app(), ProfileDetailActivity.class)
        .putExtra("ProfileId", UtilsKt.getPrefs().getProfileId()).putExtra("ProfileName", NAME)
        .putExtra("ProfileImage", "").putExtra("Gender", ""));
    chart.findViewById(R.id.layoutTrial).performClick();
    Dialog gender = ShadowDialog.getLatestDialog();
    gender.findViewById(R.id.radioMale).performClick();
    // Cancelling drops the unsaved choice.
    gender.cancel();

    chart.findViewById(R.id.layoutTrial).performClick();
    // A new dialog instance must be showing, not the cancelled one.
    assertTrue(ShadowDialog.getLatestDialog() != gender
        && ShadowDialog.getLatestDialog().isShowing());
    // No quiz may start within 1 000 ms, since no gender was saved.
    assertEquals(null, Launch.startedWithin(PersonalityQuizActivity.class, 1_000));
  }

  @Test
  public void planetsOnFingersPlaceEachPlanetBySign() throws Exception {
    Activity sections = sections();
    tap(sections, "Planets on " + NAME + "'s fingers");
    assertNotNull(Launch.started(SubscriptionActivity.class));

    Pricing.INSTANCE.setAll(List.of("1008"));
    tap(sections, "Planets on " + NAME + "'s fingers");
    Activity fingers = Launch.open(Launch.started(PlanetsOnFingersActivity.class));
    // Polls until the Taurus slot lists "Su", matching the sun sign.
    assertTrue(Launch.runUntil(() -> ((TextView) fingers.findViewById(R.id.tvTaurus)).getText()
        .toString().contains("Su"), 15_000));
  }

  @Test
  public void horoscopeReportLinkLeadsToPurchaseAndPurchasedSignsRead() throws Exception {
    // The deep-link activity is addressed by its class name string.
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("talledor://horoscopereport"))
        .setClassName(Launch.app(), "com.talledor.report.ui.ReportDeeplinkActivity");
    Launch.open(link);
    Activity purchase = Launch.open(Launch.started(ReportPurchaseActivity.class));
    // The expected title uses the current year, so it keeps matching as years pass.
    String year = String.valueOf(LocalDate.now().getYear());
    assertTrue(shows(purchase, "Horoscope " + year));

    purchase.findViewById(R.id.txtBuyOneProfile).performClick();
    Activity signs = Launch.open(Launch.started(ReportSignListActivity.class));
    // Unpaid: tapping a sign starts the store's purchase, which answers nothing here.
    tap(signs, "Aries");
    // A null result means nothing started within 2 000 ms.
    assertEquals(null, Launch.nextStarted(2_000));

    // What the app posts once a purchase went through: the sign it was bought for.
    Personality.reportsByTest(UtilsKt.getPrefs().getUserToken(), 1);
    // SignKey is a JSON array of sign objects, URL-encoded so it survives the form encoding.
    post("reports/getprofileselected", "ReportType=2024_HOROSCOPE&SignKey="
        + URLEncoder.encode("[{\"Sign\":\"ARIES\"}]", "UTF-8"));
    // Reopening the same link now leads to the landing screen instead of the purchase screen.
    Launch.open(link);
    Activity landing = Launch.open(Launch.started(ReportPurhcaseLandingActivity.class));
    landing.findViewById(R.id.txtViewReport).performClick();
    Activity report = Launch.open(Launch.started(ReportsActivity.class));
    assertTrue(shows(report, "Aries, January to March " + year));

    // The picture offers the signs; one not bought leads to its purchase.
    report.findViewById(R.id.imgProfileImage).performClick();
    assertTrue(Launch.runUntil(() -> shadowOf(Launch.app()).getLatestPopupWindow() != null,
        15_000));
    ListView choices = shadowOf(Launch.app()).getLatestPopupWindow().getContentView()
        .findViewById(R.id.lstview);
    // One choice per sign.
    assertEquals(12, choices.getCount());
    // Position 1 is the second sign, so its purchase opens with TAURUS.
    choices.performItemClick(null, 1, 1);
    assertEquals("TAURUS", Launch.started(ReportPurchaseActivity.class).getStringExtra("sign_key"));
    // The pick alone opens none of its reports.
    RecyclerView reports = report.findViewById(R.id.rvReports);
    // Picking an unbought sign must leave the report list empty.
    assertTrue(Launch.runUntil(() -> reports.getAdapter().getItemCount() == 0, 15_000));
  }

  @Test
  public void aReportsErrorAnswerOrDroppedLineTakesTheProgressAway() throws Exception {
    // routes is the live route map, so edits here change how the backend answers until they are
    // undone.
    Map<String, Function<BackendStandIn.Request, Object>> routes = Launch.routes();
    String path = "reports/gethoroscopereportdetails";
    Function<BackendStandIn.Request, Object> kept = routes.remove(path);
    try {
      // First a 404, then a connection closed with no answer at all.
      assertTrue(reportsProgressGoes());
      // A handler that throws is what the test uses for a connection that ends with no answer.
      routes.put(path, request -> {
        throw new IllegalStateException("The line dropped");
      });
      assertTrue(reportsProgressGoes());
    } finally {
      // Restored in finally so later tests get the original handler even if an assertion fails.
      routes.put(path, kept);
    }
  }

  /**
   * True once the latest dialog is a ProgressHUD that is no longer showing, within 15 000 ms.
   */
  private static boolean reportsProgressGoes() throws Exception {
    Launch.open(new Intent(Launch.app(), ReportsActivity.class).putExtra("sign_key", "ARIES"));
    return Launch.runUntil(() -> ShadowDialog.getLatestDialog() instanceof ProgressHUD
        && !ShadowDialog.getLatestDialog().isShowing(), 15_000);
  }

  /** The signed-in user's sections, as the drawer's Charts entry opens them. */
  private static Activity sections() throws Exception {
    return sections(NAME);
  }

  /**
   * Waiting for the birth-chart box ensures the list has loaded before callers tap it.
   */
  private static Activity sections(String name) throws Exception {
    Launch.open(new Intent(Launch.app(), PersonalityProfilesActivity.class));
    Activity sections = Launch.open(Launch.started(PersonalityProfileContentListActivity.class));
    assertTrue(shows(sections, "Birth chart of " + name));
    return sections;
  }

  /** The user's birth chart with its Chart tab shown. */
  private static Activity northChart(String name, String ascendant) throws Exception {
    tap(sections(name), "Birth chart of " + name);
    Activity chart = Launch.open(Launch.started(BirthChartViewActivity.class));
    assertTrue(shows(chart, "Ascendant in " + ascendant));
    // Switches the birth chart to its Chart tab, where the twelve boxes live.
    chart.findViewById(R.id.txtChart).performClick();
    return chart;
  }

  /** The texts of the north chart's boxes, one to twelve. */
  private static List<String> boxes(Activity chart) {
    List<String> boxes = new ArrayList<>();
    // Ids in house order one to twelve; the last keeps the name holder_twelen.
    for (int id : new int[] {R.id.holder_one, R.id.holder_two, R.id.holder_three,
        R.id.holder_four, R.id.holder_five, R.id.holder_six, R.id.holder_seven,
        R.id.holder_eight, R.id.holder_nine, R.id.holder_ten, R.id.holder_eleven,
        R.id.holder_twelen}) {
      // trim removes the trailing space that text appends after each TextView.
      boxes.add(text(chart.findViewById(id)).trim());
    }
    return boxes;
  }

  /**
   * Joins the texts of all TextViews depth-first, each followed by a space. Children "2", "Su" and
   * "Sa" give "2 Su Sa ".
   */
  private static String text(View view) {
    if (view instanceof TextView) {
      return ((TextView) view).getText() + " ";
    }
    String text = "";
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      text += text(((ViewGroup) view).getChildAt(i));
    }
    return text;
  }

  public static boolean shows(Activity activity, String text) {
    // Polls the activity's visible texts for up to 15 000 ms for an exact match of one text.
    return Launch.runUntil(() -> Launch.texts(activity, false).contains(text), 15_000);
  }

  /** Taps the row that shows the text: the nearest clickable view around it. */
  public static void tap(Activity activity, String text) {
    box(activity, text).performClick();
  }

  /**
   * Climbs from the view showing the text through its parents until one has a click listener.
   */
  private static View box(Activity activity, String text) {
    assertTrue("No " + text, shows(activity, text));
    View view = Launch.find(activity.getWindow().getDecorView(), text, false);
    while (!view.hasOnClickListeners()) {
      view = (View) view.getParent();
    }
    return view;
  }

  /**
   * Every form sent through here carries the current user's token from prefs.
   */
  public static JSONObject post(String path, String form) throws Exception {
    return Launch.post(path, form + "&UserToken=" + UtilsKt.getPrefs().getUserToken());
  }
}
