/*
 * Drives the app's onboarding and sign-in screens under Robolectric, one user journey per test,
 * and checks where each journey lands: which destination or activity opens next, what the
 * preferences hold and what home or the profile list shows. Most tests enter through toSignUp,
 * which swipes the onboarding carousel to its sign-up destination, then wait for each next
 * destination with at before touching that screen's view. Results from outside the app (Google and
 * Facebook sign-in, the place search, permission prompts) are injected by the helpers google,
 * facebook, place and answer instead of coming from real screens. Every test starts from
 * freshInstall, and the answered field carries the last handled permission prompt from one answer
 * call to the next within a test.
 */
package com.talledor.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talledor.Launch;
import com.talledor.R;
import com.talledor.TestHost;
import com.talledor.activities.InsightsActivity;
import com.talledor.activities.LoginActivity;
import com.talledor.activities.SettingsActivity;
import com.talledor.home.DashboardNewActivity;
import com.talledor.location.CustomLocationScreen;
import com.talledor.profile.ManageProfilesActivity;
import com.talledor.signup.ui.fragment.UserSignupFragment;
import com.talledor.standin.BackendStandIn;
import com.talledor.standin.Facebook;
import com.talledor.startup.GetStartActivity;
import com.talledor.startup.WizardActivity;
import com.talledor.startup.WizardNewActivity;
import com.talledor.subscription.SubscriptionActivity;
import com.talledor.utils.Prefs;
import com.talledor.utils.UtilsKt;

import com.aigestudio.wheelpicker.WheelPicker;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.net.URLEncoder;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Onboarding and sign-in jobs, from the screens a new or signed-out user sees: sign-up and log-in
 * by email, Google and Facebook sign-in, and the older start screens and wizards.
 */
@RunWith(TestHost.class)
public class SignUpJobsTest {

  /**
   * Preferences the app writes during sign-up and log-in; the tests read results back from it
   * instead of from screens, e.g. the profile name, latitude and user token.
   */
  private final Prefs prefs = UtilsKt.getPrefs();
  /** The permission prompt answered last. */
  private PermissionsRequest answered;

  /**
   * Runs before each test: clears the preference sessions and starts BackendStandIn, so state from
   * one journey does not carry into the next.
   */
  @Before
  public void freshInstall() throws Exception {
    prefs.clearSharedPrefSessions();
    BackendStandIn.start();
  }

  /**
   * Full email sign-up: form, name, birth details, confirmation, reasons, location, notifications,
   * then home and the profile list.
   */
  @Test
  public void emailSignUpRunsThroughOnboardingToHome() throws Exception {
    // Notifications start off, so the onboarding asks for them.
    shadowOf(Launch.app().getSystemService(NotificationManager.class))
        .setNotificationsEnabled(false);
    NavHostFragment onboarding = toSignUp();
    View signUp = view(onboarding);
    // The nanoTime suffix gives each run a new address, so registration never meets an email that
    // is already taken.
    type(signUp, R.id.edtEmail, "mira" + System.nanoTime() + "@mail.example");
    type(signUp, R.id.txtPassword, "secret1");
    signUp.findViewById(R.id.txtSingup).performClick();

    // at waits until the name destination's own fragment is in front, so the text lands in that
    // screen and not in the one leaving.
    type(at(onboarding, R.id.getUserNameFragment), R.id.edtUserName, "Mira Sol");
    view(onboarding).findViewById(R.id.imgNext).performClick();

    birthDetails(onboarding);
    // Kept to read the on-screen texts of the whole activity once the reasons screen is up.
    Activity startup = onboarding.requireActivity();

    View confirm = at(onboarding, R.id.getBirthDetailsFragment);
    // Berlin is the place name birthDetails injected as the place search's result.
    assertEquals("Berlin", text(confirm, R.id.txtBirthLocation));
    confirm.findViewById(R.id.imgNext).performClick();

    // The stand-in's registration answer lists the reasons the next screen offers.
    View insights = at(onboarding, R.id.getUserInsightsFragment);
    assertTrue(Launch.texts(startup, true).contains("What brings you here, Mira?"));
    RecyclerView reasons = insights.findViewById(R.id.rvInsightsList);
    // Waits up to 5 s for the list to fill; the result is not asserted, so an empty list fails at
    // the click on the first row.
    Launch.runUntil(() -> reasons.getChildCount() > 0, 5_000);
    reasons.getChildAt(0).findViewById(R.id.llRootlayer).performClick();
    insights.findViewById(R.id.txtSubmit).performClick();

    // Permission and GPS are set before Continue so the location screen can go straight to a fix;
    // the simulated fix at 52.52, 13.40 is what the latitude check below reads back as "52.52".
    shadowOf(Launch.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    LocationManager locations = Launch.app().getSystemService(LocationManager.class);
    shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    at(onboarding, R.id.locationAccessFragment).findViewById(R.id.txtContinue).performClick();
    Location here = new Location(LocationManager.GPS_PROVIDER);
    here.setLatitude(52.52);
    here.setLongitude(13.40);
    here.setTime(System.currentTimeMillis());
    shadowOf(locations).simulateLocation(here);

    // This screen appears only because notifications were switched off at the start.
    at(onboarding, R.id.notificationPreferenceFragment).findViewById(R.id.txtDismiss)
        .performClick();

    Intent home = Launch.started(DashboardNewActivity.class);
    // The onboarding stays on its loading destination while home is started on top of it.
    assertEquals(R.id.prepareDataLoadingFragment,
        onboarding.getNavController().getCurrentDestination().getId());
    assertEquals("Y", home.getStringExtra("show_purchase"));
    assertEquals("Mira Sol", prefs.getProfileName());
    assertEquals("52.52", prefs.getLatitude());
    assertTrue(!prefs.getUserToken().isEmpty());

    // The form sent "1987-11-2": the new profile is listed under its sign, Scorpio.
    Launch.open(new Intent(Launch.app(), SettingsActivity.class))
        .findViewById(R.id.layoutManageProfile).performClick();
    // Opening Manage Profiles from Settings starts the activity; Launch.open then brings up that
    // started intent.
    Activity profiles = Launch.open(Launch.started(ManageProfilesActivity.class));
    ImageView sign = Launch.row(profiles.findViewById(R.id.recyclerView), 0)
        .findViewById(R.id.image_profile);
    // The date picker's month 10 is zero-based November, so the form sent the 2nd of November
    // 1987; the check polls for up to 15 s until the first row's image is a bitmap decoded from
    // the Scorpio drawable.
    assertTrue(Launch.runUntil(() -> sign.getDrawable() instanceof BitmapDrawable
        && shadowOf(((BitmapDrawable) sign.getDrawable()).getBitmap()).getCreatedFromResId()
        == R.drawable.ic_transit_scorpio, 15_000));
  }

  /**
   * A wrong password must give the error toast and leave the user on the screen; the right one,
   * "secret", must sign in with the account's own token.
   */
  @Test
  public void emailLogInTakesOnlyTheRightPassword() throws Exception {
    JSONObject account = Launch.signedIn("Ana Lind");
    // Clears the session signedIn left, while the account stays known to the backend, as the later
    // successful log-in shows.
    prefs.clearSharedPrefSessions();
    NavHostFragment onboarding = toSignUp();
    View signUp = view(onboarding);
    // Switches the same screen to log-in mode; the email and password fields are reused, which is
    // why typing goes to signUp again.
    signUp.findViewById(R.id.layoutLogin).performClick();
    type(signUp, R.id.edtEmail, account.getString("Email"));
    type(signUp, R.id.txtPassword, "wrong");
    signUp.findViewById(R.id.txtLogin).performClick();
    // Polls up to 10 s because the toast appears only after the log-in request answers.
    assertTrue(Launch.runUntil(() -> "The email or password is not right."
        .equals(ShadowToast.getTextOfLatestToast()), 10_000));

    type(signUp, R.id.txtPassword, "secret");
    signUp.findViewById(R.id.txtLogin).performClick();

    // A successful log-in on this screen continues to the location step instead of going home.
    at(onboarding, R.id.locationAccessFragment);
    assertEquals(account.getString("UserToken"), prefs.getUserToken());
  }

  @Test
  public void emailLogInTakesAnEmailEndingInASpace() throws Exception {
    JSONObject account = Launch.signedIn("Ana Lind");
    prefs.clearSharedPrefSessions();
    NavHostFragment onboarding = toSignUp();
    View signUp = view(onboarding);
    signUp.findViewById(R.id.layoutLogin).performClick();
    // A keyboard's suggestion ends the word with a space.
    type(signUp, R.id.edtEmail, account.getString("Email") + " ");
    type(signUp, R.id.txtPassword, "secret");
    signUp.findViewById(R.id.txtLogin).performClick();

    at(onboarding, R.id.locationAccessFragment);
    // The stored email has no trailing space, so the typed value must have been trimmed before it
    // was used.
    assertEquals(account.getString("Email"), prefs.getEmail());
  }

  /**
   * Log-in through the older start screen and LoginActivity must go straight home with the
   * account's profile selected.
   */
  @Test
  public void logInScreenAfterLogOutOpensHome() throws Exception {
    JSONObject account = Launch.signedIn("Ana Lind");
    prefs.clearSharedPrefSessions();
    // Logging out of home opens the older start screen, whose link opens the log-in screen.
    Robolectric.buildActivity(GetStartActivity.class).setup().get()
        .findViewById(R.id.layoutLogin).performClick();
    Activity login = Launch.open(Launch.started(LoginActivity.class));
    ((TextView) login.findViewById(R.id.email)).setText(account.getString("Email"));
    ((TextView) login.findViewById(R.id.pass)).setText("secret");
    login.findViewById(R.id.login).performClick();

    Intent home = Launch.started(DashboardNewActivity.class);
    // Home is told through the "Goto" extra to open on its dash view.
    assertEquals("dash", home.getStringExtra("Goto"));
    assertEquals(account.getString("ProfileId"), prefs.getProfileId());
  }

  /**
   * After the birth details are confirmed, going back to edit them must show the form with the
   * values just picked.
   */
  @Test
  public void editingTheBirthDetailsShowsThemAsPicked() throws Exception {
    NavHostFragment onboarding = toSignUp();
    View signUp = view(onboarding);
    type(signUp, R.id.edtEmail, "ivo" + System.nanoTime() + "@mail.example");
    type(signUp, R.id.txtPassword, "secret1");
    signUp.findViewById(R.id.txtSingup).performClick();
    type(at(onboarding, R.id.getUserNameFragment), R.id.edtUserName, "Ivo Berg");
    view(onboarding).findViewById(R.id.imgNext).performClick();
    birthDetails(onboarding);

    at(onboarding, R.id.getBirthDetailsFragment).findViewById(R.id.txtEditBirthInfo)
        .performClick();
    View form = at(onboarding, R.id.signupFormFragment);
    // The month is abbreviated and the day zero-padded: picker values 1987, 10, 2 show as "Nov 02,
    // 1987", and 7:30 as "07:30".
    assertEquals("Nov 02, 1987", text(form, R.id.txtBirthDate));
    assertEquals("07:30", text(form, R.id.txtBirthTime));
  }

  /**
   * Google sign-in branches on the email: an unknown one goes on to ask the name, while a known
   * one is signed in with that account's token.
   */
  @Test
  public void googleSignInOfANewUserAsksTheNameAndAKnownOneIsIn() throws Exception {
    JSONObject account = Launch.signedIn("Kai Moss");
    prefs.clearSharedPrefSessions();
    NavHostFragment onboarding = toSignUp();
    view(onboarding).findViewById(R.id.llGoogleSignin).performClick();
    Activity startup = onboarding.requireActivity();
    shadowOf(startup).receiveResult(shadowOf(startup).getNextStartedActivityForResult().intent,
        Activity.RESULT_OK, google("g-1", "Kai Moss", "kai.new@mail.example"));
    at(onboarding, R.id.getUserNameFragment);
    // The Google id is kept for the wizard so the account can be registered with it later.
    assertEquals("g-1", prefs.getWizardGID());

    // The stand-in knows the account by its email: signed in, on to the location screen.
    prefs.clearSharedPrefSessions();
    NavHostFragment again = toSignUp();
    view(again).findViewById(R.id.llGoogleSignin).performClick();
    Activity second = again.requireActivity();
    shadowOf(second).receiveResult(shadowOf(second).getNextStartedActivityForResult().intent,
        Activity.RESULT_OK, google("g-2", "Kai Moss", account.getString("Email")));
    at(again, R.id.locationAccessFragment);
    assertEquals(account.getString("UserToken"), prefs.getUserToken());
  }

  /**
   * Facebook sign-in with an id the backend already holds goes home; a new id needs an email
   * first, then runs the birth-details steps.
   */
  @Test
  public void facebookSignInOfAKnownUserOpensHomeAndANewOneSignsUpWithItsName() throws Exception {
    String known = "fb-" + System.nanoTime();
    // Registers the id first, so the sign-in below finds an existing account.
    facebookAccount(known, "Lou Park");
    NavHostFragment onboarding = toSignUp();
    // What the Facebook SDK hands the sign-up screen once the user has allowed the app.
    ((UserSignupFragment) onboarding.getChildFragmentManager().getPrimaryNavigationFragment())
        .onSuccess(facebook(known, "Lou", "Park"));
    Launch.started(DashboardNewActivity.class);
    assertEquals("Lou Park", prefs.getProfileName());

    // Facebook gives a new user's name but no email: the app asks for one. No birth place is
    // held from an earlier wizard, as in a fresh process.
    prefs.clearSharedPrefSessions();
    // The latitude lives in WizardActivity's companion and so outlives a single test; clearing it
    // makes sure this sign-in takes the path without a held birth place.
    WizardActivity.Companion.setProfileBirthLocationLatitude("");
    NavHostFragment again = toSignUp();
    ((UserSignupFragment) again.getChildFragmentManager().getPrimaryNavigationFragment())
        .onSuccess(facebook("fb-new-" + System.nanoTime(), "Ada", "Vale"));
    // Waits up to 15 s for the email dialog; the check for tv_submitNew tells it apart from a
    // progress dialog that may be the latest one.
    assertTrue(Launch.runUntil(() -> ShadowDialog.getLatestDialog() != null
        && ShadowDialog.getLatestDialog().isShowing()
        && ShadowDialog.getLatestDialog().findViewById(R.id.tv_submitNew) != null, 15_000));
    Dialog asked = ShadowDialog.getLatestDialog();
    // The dialog's fields belong to its window, not to the fragment's view, so the text is typed
    // through the decor view.
    type(asked.getWindow().getDecorView(), R.id.email, "ada" + System.nanoTime() + "@mail.example");
    asked.findViewById(R.id.tv_submitNew).performClick();

    birthDetails(again);
    View confirm = at(again, R.id.getBirthDetailsFragment);
    // The confirmation shows the first name only, "Ada", not "Ada Vale".
    assertEquals("Ada", text(confirm, R.id.txtName));
    confirm.findViewById(R.id.imgNext).performClick();
    // The account is made with the name from Facebook.
    at(again, R.id.getUserInsightsFragment);
    assertTrue(Launch.texts(again.requireActivity(), true).contains("What brings you here, Ada?"));
  }

  /**
   * With both prompts granted and a GPS fix supplied, the first home must show its daily cards and
   * store the fix's latitude.
   */
  @Test
  public void aKnownFacebookUsersFirstHomeShowsItsCardsOnceThePromptsAreGranted() throws Exception {
    DashboardNewActivity home = facebookUsersFirstHome().get();
    LocationManager locations = Launch.app().getSystemService(LocationManager.class);
    // GPS is enabled before the grant so the location request that follows it has a provider to
    // read.
    shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    // Answers are given in the order home asks: location, then notifications; answer fails if a
    // prompt does not include the expected permission.
    answer(home, Manifest.permission.ACCESS_FINE_LOCATION, true);
    answer(home, Manifest.permission.POST_NOTIFICATIONS, true);
    // The home tab then takes the device's place.
    Location here = new Location(LocationManager.GPS_PROVIDER);
    here.setLatitude(52.52);
    here.setLongitude(13.40);
    here.setTime(System.currentTimeMillis());
    shadowOf(locations).simulateLocation(here);
    assertCards(home);
    assertEquals("52.52", prefs.getLatitude());
  }

  /**
   * With every prompt denied, home asks for location a second time and then opens
   * CustomLocationScreen; the cards appear only after a place is picked there.
   */
  @Test
  public void aKnownFacebookUsersFirstHomeShowsItsCardsAfterDenialsOnceAPlaceIsPicked()
      throws Exception {
    ActivityController<DashboardNewActivity> home = facebookUsersFirstHome();
    answer(home.get(), Manifest.permission.ACCESS_FINE_LOCATION, false);
    answer(home.get(), Manifest.permission.POST_NOTIFICATIONS, false);
    // The home tab needs a place: it asks for the device's once more, then for one by hand.
    answer(home.get(), Manifest.permission.ACCESS_FINE_LOCATION, false);
    Intent pick = Launch.started(CustomLocationScreen.class);
    // Home is paused and stopped while the picker is in front, and restarted afterwards, so it
    // goes through the lifecycle it would on a device.
    home.pause().stop();
    Activity screen = Launch.open(pick);
    shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent,
        Activity.RESULT_OK, place("Berlin", "52.52", "13.40"));
    // The picker must finish on its own after receiving the place, within 15 s.
    assertTrue(Launch.runUntil(screen::isFinishing, 15_000));
    home.restart().resume();
    assertCards(home.get());
  }

  /** A known user's Facebook sign-in on the sign-up screen, and the home it opens. */
  private ActivityController<DashboardNewActivity> facebookUsersFirstHome() throws Exception {
    // A fresh id each call keeps accounts from different tests apart.
    String known = "fb-" + System.nanoTime();
    facebookAccount(known, "Lou Park");
    NavHostFragment onboarding = toSignUp();
    ((UserSignupFragment) onboarding.getChildFragmentManager().getPrimaryNavigationFragment())
        .onSuccess(facebook(known, "Lou", "Park"));
    // Builds home from the exact intent the sign-in started, so it receives the extras the app put
    // on it.
    return Robolectric.buildActivity(DashboardNewActivity.class,
        Launch.started(DashboardNewActivity.class)).setup();
  }

  /** Answers the home's next permission prompt, which asks for the permission. */
  private void answer(Activity home, String permission, boolean granted) {
    // The prompt is matched by identity against the one answered last, so each call waits for a
    // new request; answered starts as null in every test, since JUnit makes a new instance per
    // test.
    assertTrue("Nothing asked for " + permission, Launch.runUntil(() ->
        shadowOf(home).getLastRequestedPermission() != answered, 15_000));
    answered = shadowOf(home).getLastRequestedPermission();
    assertTrue(Arrays.asList(answered.requestedPermissions).contains(permission));
    // A new int array is all zeros, which is PackageManager.PERMISSION_GRANTED, so a grant needs
    // no filling; a denial fills every slot with PERMISSION_DENIED.
    int[] results = new int[answered.requestedPermissions.length];
    if (granted) {
      // The application's permission state is changed too, so later checks by the app agree with
      // the answer given here.
      shadowOf(Launch.app()).grantPermissions(answered.requestedPermissions);
    } else {
      shadowOf(Launch.app()).denyPermissions(answered.requestedPermissions);
      Arrays.fill(results, PackageManager.PERMISSION_DENIED);
    }
    // As the system hands the answer back: the request is no longer pending.
    ReflectionHelpers.setField(home, "mHasCurrentPermissionsRequest", false);
    home.onRequestPermissionsResult(answered.requestCode, answered.requestedPermissions, results);
  }

  /**
   * Waits up to 15 s for a text "Hours of " followed by today's date as weekday name, abbreviated
   * month, unpadded day and year, in English; the failure message lists every text on screen.
   */
  private static void assertCards(Activity home) {
    String day = LocalDate.now().format(DateTimeFormatter.ofPattern("EEEE, MMM d, yyyy",
        Locale.ENGLISH));
    assertTrue("The home showed no cards: " + Launch.texts(home, false), Launch.runUntil(() ->
        Launch.texts(home, false).contains("Hours of " + day), 15_000));
  }

  /**
   * The older wizard: a name, three pages accepted as they are, then a birth place picked, and the
   * account is registered and home opens.
   */
  @Test
  public void olderStartScreenWizardRegistersAndOpensHome() throws Exception {
    Robolectric.buildActivity(GetStartActivity.class).setup().get()
        .findViewById(R.id.llGetStarted).performClick();
    Activity wizard = Launch.open(Launch.started(WizardActivity.class));
    type(wizard.getWindow().getDecorView(), R.id.txtEnterPlaces, "Noor Lee");
    // Each page change may start a request with a progress dialog, so settle runs after every
    // click before the next page is touched.
    for (int page = 0; page < 3; page++) {
      wizard.findViewById(R.id.buttonNext).performClick();
      settle();
    }
    wizard.findViewById(R.id.txtEnterPlaces).performClick();
    shadowOf(wizard).receiveResult(shadowOf(wizard).getNextStartedActivityForResult().intent,
        Activity.RESULT_OK, place("Lima", "-12.05", "-77.04"));
    settle();
    wizard.findViewById(R.id.buttonNext).performClick();

    Launch.started(DashboardNewActivity.class);
    assertEquals("Noor Lee", prefs.getProfileName());
  }

  /**
   * Moving the month wheel must not reset the day that was already picked.
   */
  @Test
  public void olderWizardKeepsTheBirthDayWhenTheMonthChanges() throws Exception {
    Activity wizard = olderWizardOnItsDatePage();
    WheelPicker month = wizard.findViewById(R.id.wheelMonth);
    WheelPicker day = wizard.findViewById(R.id.wheelDay);
    // Month goes to position 0 and day to position 4, which is day 5; three rows on, month
    // position 3 is the fourth month, so the stored date must end in "-04-05".
    spin(month, -month.getCurrentItemPosition());
    spin(day, 4 - day.getCurrentItemPosition());
    spin(month, 3);
    wizard.findViewById(R.id.buttonNext).performClick();
    assertTrue(prefs.getWizardDateOfBirth(), prefs.getWizardDateOfBirth().endsWith("-04-05"));
  }

  /**
   * From the date page, two pages forward and then two back steps (the arrow and the system back)
   * must land on "2 of 4".
   */
  @Test
  public void olderWizardsBackArrowThenBackStepsBackTwoPages() throws Exception {
    Activity wizard = olderWizardOnItsDatePage();
    for (int page = 0; page < 2; page++) {
      wizard.findViewById(R.id.buttonNext).performClick();
      settle();
    }
    wizard.findViewById(R.id.imageBack).performClick();
    wizard.onBackPressed();
    assertEquals("2 of 4", text(wizard.getWindow().getDecorView(), R.id.tvProgressText));
  }

  /** The older wizard, opened from its start screen, on its date page once a name is given. */
  private static Activity olderWizardOnItsDatePage() throws Exception {
    Robolectric.buildActivity(GetStartActivity.class).setup().get()
        .findViewById(R.id.llGetStarted).performClick();
    Activity wizard = Launch.open(Launch.started(WizardActivity.class));
    type(wizard.getWindow().getDecorView(), R.id.txtEnterPlaces, "Noor Lee");
    wizard.findViewById(R.id.buttonNext).performClick();
    settle();
    return wizard;
  }

  /** Drags the wheel on by the given rows (back when negative), as a finger does. */
  private static void spin(WheelPicker wheel, int rows) {
    // The factor 36 is taken as the height of one row in dp, scaled to pixels; the drag goes up
    // for positive rows, e.g. 3 rows at density 1 move to y = -108.
    float by = -rows * 36 * wheel.getResources().getDisplayMetrics().density;
    for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE,
        MotionEvent.ACTION_UP}) {
      // DOWN at y 0, then MOVE and UP at y by, so the wheel sees a single drag of that length.
      wheel.onTouchEvent(MotionEvent.obtain(0, 0, action, 0,
          action == MotionEvent.ACTION_DOWN ? 0 : by, 0));
    }
  }

  /**
   * Google sign-in of a new user from LoginActivity goes through WizardNewActivity and the reasons
   * screen, and ends with the subscription offer.
   */
  @Test
  public void googleNewUserOnTheLogInScreenGoesThroughTheWizardToInsights() throws Exception {
    Activity login = Launch.open(new Intent(Launch.app(), LoginActivity.class));
    login.findViewById(R.id.llGoogleSignin).performClick();
    shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent,
        Activity.RESULT_OK, google("g-3", "Rae Hill", "rae" + System.nanoTime() + "@mail.example"));
    Activity wizard = Launch.open(Launch.started(WizardNewActivity.class));
    wizard.findViewById(R.id.mydate).performClick();
    // Both pickers are accepted with their preset values; only the place is given explicitly.
    ShadowDialog.getLatestDialog().findViewById(R.id.ButtonSet).performClick();
    wizard.findViewById(R.id.time).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.ButtonSet).performClick();
    wizard.findViewById(R.id.place).performClick();
    shadowOf(wizard).receiveResult(shadowOf(wizard).getNextStartedActivityForResult().intent,
        Activity.RESULT_OK, place("Lima", "-12.05", "-77.04"));
    settle();
    wizard.findViewById(R.id.lay_button).performClick();

    Activity insights = Launch.open(Launch.started(InsightsActivity.class));
    assertTrue(Launch.texts(insights, true).contains("What brings you here, Rae?"));
    RecyclerView reasons = insights.findViewById(R.id.rvInsightsList);
    Launch.runUntil(() -> reasons.getChildCount() > 0, 5_000);
    reasons.getChildAt(0).findViewById(R.id.llRootlayer).performClick();
    insights.findViewById(R.id.txtSubmit).performClick();
    // The new account is offered the purchase next.
    Launch.started(SubscriptionActivity.class);
  }

  /**
   * With a birth place already held from the older wizard, the log-in screen registers a new
   * Google user at once, and the backend then knows that account by its Google id alone.
   */
  @Test
  public void googleNewUserWithABirthPlaceFromTheOlderWizardIsRegisteredWithTheGoogleId()
      throws Exception {
    // The older wizard kept a birth place, so the log-in screen registers the account at once.
    WizardActivity.Companion.setProfileBirthLocationLatitude("-12.05");
    try {
      String id = "g-" + System.nanoTime();
      Activity login = Launch.open(new Intent(Launch.app(), LoginActivity.class));
      login.findViewById(R.id.llGoogleSignin).performClick();
      shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent,
          Activity.RESULT_OK, google(id, "Ida Wren", "ida" + System.nanoTime() + "@mail.example"));
      // Polls up to 15 s because registration finishes only once the request answers and the token
      // is stored.
      assertTrue(Launch.runUntil(() -> !prefs.getUserToken().isEmpty(), 15_000));
      // Google's id alone finds the new account.
      assertEquals("N", Launch.post("user/googlesignid", "GoogleId=" + id)
          .getJSONObject("Details").getString("NewUserFlag"));
    } finally {
      // Reset in finally, so a failure above still leaves the companion's latitude empty for the
      // tests that follow.
      WizardActivity.Companion.setProfileBirthLocationLatitude("");
    }
  }

  /** Fills in the sign-up form's birth date, time and place (Berlin) and goes on. */
  private static void birthDetails(NavHostFragment onboarding) {
    View form = at(onboarding, R.id.signupFormFragment);
    form.findViewById(R.id.txtBirthDate).performClick();
    DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
    // Month is zero-based in DatePickerDialog: 10 is November, which the form shows as "Nov 02,
    // 1987".
    date.updateDate(1987, 10, 2);
    date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Lets the date listener's posted work run before the time field is clicked, so the date is
    // set first.
    shadowOf(Looper.getMainLooper()).idle();
    form.findViewById(R.id.txtBirthTime).performClick();
    TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
    time.updateTime(7, 30);
    time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    form.findViewById(R.id.txtBirthLocation).performClick();
    // The place search hands back the place it found, as its screen does.
    Activity startup = onboarding.requireActivity();
    shadowOf(startup).receiveResult(shadowOf(startup).getNextStartedActivityForResult().intent,
        Activity.RESULT_OK, place("Berlin", "52.52", "13.40"));
    // Waits until the progress dialog from the place step is gone before going on.
    settle();
    form.findViewById(R.id.imgNext).performClick();
  }

  /** What Google's sign-in screen hands back for the account. */
  private static Intent google(String id, String name, String email) throws Exception {
    JSONObject account = new JSONObject().put("id", id).put("email", email)
        .put("displayName", name).put("givenName", name.split(" ")[0])
        .put("familyName", name.split(" ")[1]).put("obfuscatedIdentifier", id)
        .put("expirationTime", "4102444800").put("grantedScopes", new JSONArray());
    // The account JSON is parsed into a GoogleSignInAccount and put under the extra key the
    // sign-in result intent carries.
    return new Intent().putExtra("googleSignInAccount",
        GoogleSignInAccount.zab(account.toString()));
  }

  /** What Facebook's sign-in hands back for the person, whom Facebook's Graph then knows. */
  private static LoginResult facebook(String userId, String firstName, String lastName) {
    // Registers the person with Facebook under the token "token-" plus the id, so Graph lookups
    // made with that token return this name.
    Facebook.person("token-" + userId, userId, firstName, lastName, null);
    AccessToken token = new AccessToken("token-" + userId, FacebookSdk.getApplicationId(), userId,
        List.of("email"), List.of(), List.of(), AccessTokenSource.FACEBOOK_APPLICATION_WEB, null,
        null, null);
    // The email permission is reported as granted, but Facebook supplies no email for the person.
    return new LoginResult(token, Set.of("email"), Set.of());
  }

  /** An account first made with Facebook, as the stand-in keeps it. */
  private static void facebookAccount(String id, String name) throws Exception {
    // The name is URL-encoded, so "Lou Park" is sent as "Lou+Park"; the space in the birth
    // date-time is already written as %20.
    Launch.post("user/userregister", "SNId=" + id + "&FirstName=" + URLEncoder.encode(name, "UTF-8")
        + "&DateOfBirth=1991-02-03%2004:05:00");
  }

  /** What the place search hands back. */
  public static Intent place(String name, String latitude, String longitude) {
    // All three values are passed as strings, as the screens that take them read them back.
    return new Intent().putExtra("PLACE", name).putExtra("LATITUDE", latitude)
        .putExtra("LONGITUDE", longitude);
  }

  /** Runs the looper until the progress dialog of a request is gone. */
  public static void settle() {
    // Ends as soon as there is no dialog at all or the latest one is hidden, and gives up after 10
    // s without failing.
    Launch.runUntil(() -> ShadowDialog.getLatestDialog() == null
        || !ShadowDialog.getLatestDialog().isShowing(), 10_000);
  }

  /** A new user's onboarding, swiped to the end of its carousel: the sign-up screen. */
  public static NavHostFragment toSignUp() {
    NavHostFragment onboarding = Launch.onboarding();
    RecyclerView carousel = view(onboarding).findViewById(R.id.recyclerView);
    // A smooth scroll may settle short of the last slide; the user swipes again.
    for (int swipe = 0; swipe < 3 && onboarding.getNavController().getCurrentDestination()
        .getId() != R.id.userSignupFragment; swipe++) {
      carousel.smoothScrollToPosition(carousel.getAdapter().getItemCount() - 1);
      Launch.runUntil(() -> onboarding.getNavController().getCurrentDestination().getId()
          == R.id.userSignupFragment, 5_000);
    }
    // Fails here if three swipes did not reach sign-up.
    at(onboarding, R.id.userSignupFragment);
    return onboarding;
  }

  /** Waits until the onboarding shows the destination; that screen's view. */
  public static View at(NavHostFragment onboarding, int destination) {
    // Shown once the destination's own fragment is the one in front.
    Launch.runUntil(() -> {
      NavDestination current = onboarding.getNavController().getCurrentDestination();
      Fragment front = onboarding.getChildFragmentManager().getPrimaryNavigationFragment();
      // The destination id can change before its fragment is in front; comparing the destination's
      // class name with the front fragment's class confirms the transaction has completed and the
      // view exists.
      return current.getId() == destination && front != null && front.getView() != null
          && ((FragmentNavigator.Destination) current).getClassName()
              .equals(front.getClass().getName());
    }, 15_000);
    // The wait above does not fail by itself; comparing resource entry names gives a readable
    // message naming both destinations when the wrong one is current.
    assertEquals(onboarding.getResources().getResourceEntryName(destination),
        onboarding.getResources().getResourceEntryName(
            onboarding.getNavController().getCurrentDestination().getId()));
    return view(onboarding);
  }

  public static View view(NavHostFragment onboarding) {
    // The view of the fragment currently in front of the navigation host; requireView throws if
    // that fragment has no view yet.
    return onboarding.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
  }

  public static void type(View screen, int id, String text) {
    ((TextView) screen.findViewById(id)).setText(text);
  }

  public static String text(View screen, int id) {
    return ((TextView) screen.findViewById(id)).getText().toString();
  }
}
