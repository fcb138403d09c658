/*
 * Drives the account screens end to end under the TestHost runner: the forgot-password flow from
 * onboarding and from the log-in screen, changing the password from settings, deleting the
 * account, and adding, editing and deleting profiles. Each test signs a user in through Launch and
 * clicks the views a user would. It then follows each started intent with Launch.started or
 * Launch.open. Waits poll through Launch.runUntil with timeouts, and dialogs are found through
 * dialogWith. Sessions and pricing are cleared before every test, so each one starts signed out
 * and unpaid.
 */
package com.talledor.activities;

import static com.talledor.signup.SignUpJobsTest.at;
import static com.talledor.signup.SignUpJobsTest.text;
import static com.talledor.signup.SignUpJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talledor.Launch;
import com.talledor.R;
import com.talledor.TestHost;
import com.talledor.home.DashboardNewActivity;
import com.talledor.location.LocationSearchActivity;
import com.talledor.profile.ManageProfilesActivity;
import com.talledor.signup.SignUpJobsTest;
import com.talledor.signup.ui.activity.StartupActivity;
import com.talledor.subscription.SubscriptionActivity;
import com.talledor.utils.Prefs;
import com.talledor.utils.Pricing;
import com.talledor.utils.UtilsKt;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The account's jobs: passwords, deleting the account, managing profiles. */
@RunWith(TestHost.class)
public class AccountJobsTest {

  /**
   * Preferences store read by the assertions on the user token and the delete-account set; it is
   * taken once per test instance and cleared before each test.
   */
  private final Prefs prefs = UtilsKt.getPrefs();

  @Before
  public void freshInstall() {
    // Clearing sessions and pricing keeps one test's sign-in or purchase from unlocking screens in
    // the next.
    prefs.clearSharedPrefSessions();
    Pricing.INSTANCE.clearAll();
  }

  @Test
  public void forgotPasswordMailsTheLinkOrSaysNoAccount() throws Exception {
    // The user is signed in only to get a real account address; the session is then cleared so
    // onboarding starts signed out while the address still has an account.
    String email = Launch.signedIn("Ida Voss").getString("Email");
    prefs.clearSharedPrefSessions();
    NavHostFragment onboarding = SignUpJobsTest.toSignUp();
    // The log-in layout must be chosen before its forgot-password link can be clicked.
    SignUpJobsTest.view(onboarding).findViewById(R.id.layoutLogin).performClick();
    SignUpJobsTest.view(onboarding).findViewById(R.id.txtForgotPassword).performClick();
    View forgot = at(onboarding, R.id.userForgotPasswordFragment);
    type(forgot, R.id.edtEmail, email);
    forgot.findViewById(R.id.txtResetPassword).performClick();
    // The reset dialog is found by its ok button; its txt view must name the exact address that
    // was typed.
    Dialog sent = dialogWith(R.id.ok);
    assertEquals("A link to reset the password was sent to " + email + ".",
        text(sent.getWindow().getDecorView(), R.id.txt));
    sent.findViewById(R.id.ok).performClick();
    // Dismissing the dialog must lead back to the sign-up destination in the onboarding host.
    at(onboarding, R.id.userSignupFragment);

    // The log-in screen's own link, for an address no account uses.
    Launch.open(new Intent(Launch.app(), LoginActivity.class)).findViewById(R.id.forgetpassword)
        .performClick();
    // The forgot-password screen is opened from the intent the log-in link started, so the test
    // follows the app's own navigation rather than building that intent.
    Activity forgotScreen = Launch.open(Launch.started(ForgetPasswordActivity.class));
    type(forgotScreen.getWindow().getDecorView(), R.id.email, "nobody@mail.example");
    forgotScreen.findViewById(R.id.login).performClick();
    // The toast appears only after the request answers, so it is polled for up to 10 seconds
    // rather than read at once.
    assertTrue(Launch.runUntil(() -> "No account uses nobody@mail.example."
        .equals(ShadowToast.getTextOfLatestToast()), 10_000));
  }

  @Test
  public void passwordChangedFromSettingsSignsOutAndTheNewOneLogsIn() throws Exception {
    String email = Launch.signedIn("Ivo Kern").getString("Email");
    Activity settings = Launch.open(new Intent(Launch.app(), SettingsActivity.class));
    settings.findViewById(R.id.tvKeyChangePassword).performClick();
    Activity change = Launch.open(Launch.started(ChangedPasswordActivity.class));
    View form = change.getWindow().getDecorView();
    // A wrong old password with matching new ones must be refused with a toast, leaving the form
    // open for the second try.
    type(form, R.id.old_pass, "wrong");
    type(form, R.id.new_pass, "better2");
    type(form, R.id.con_pass, "better2");
    change.findViewById(R.id.login).performClick();
    assertTrue(Launch.runUntil(() -> "The old password is not right."
        .equals(ShadowToast.getTextOfLatestToast()), 10_000));

    // Only the old password changes; the new and confirmation fields keep better2 from the first
    // try.
    type(form, R.id.old_pass, "secret");
    change.findViewById(R.id.login).performClick();
    dialogWith(R.id.ok).findViewById(R.id.ok).performClick();
    // After the confirmation dialog the app starts LoginActivity, and the empty token shows the
    // user was signed out.
    Activity login = Launch.open(Launch.started(LoginActivity.class));
    assertEquals("", prefs.getUserToken());
    type(login.getWindow().getDecorView(), R.id.email, email);
    type(login.getWindow().getDecorView(), R.id.pass, "better2");
    // Reaching the dashboard with better2 proves the new password is the one the account now
    // accepts.
    login.findViewById(R.id.login).performClick();
    Launch.started(DashboardNewActivity.class);
  }

  @Test
  public void accountDeletedFromSettingsOnceTheWordIsTyped() throws Exception {
    Launch.signedIn("Uma Fell");
    SettingsActivity settings =
        (SettingsActivity) Launch.open(new Intent(Launch.app(), SettingsActivity.class));
    // Waits for the delete-account set to load into prefs before the sheet opens; the result of
    // this wait is not asserted.
    Launch.runUntil(() -> prefs.getDeleteAccountSet() != null
        && !prefs.getDeleteAccountSet().isEmpty(), 15_000);
    settings.findViewById(R.id.rlDeleteAccount).performClick();
    // The delete sheet is a fragment, found by type and polled until it is attached.
    Launch.runUntil(() -> sheet(settings) != null, 5_000);
    View sheet = sheet(settings).requireView();
    sheet.findViewById(R.id.btn_delete).performClick();
    // Any word other than the expected one must be refused with a toast; keep is the negative
    // case.
    type(sheet, R.id.delete_code, "keep");
    sheet.findViewById(R.id.ButtonSet).performClick();
    assertEquals("Type DELETE to delete the account.", ShadowToast.getTextOfLatestToast());

    // Lowercase delete is accepted though the toast asks for DELETE, so the word check is expected
    // to ignore case.
    type(sheet, R.id.delete_code, "delete");
    sheet.findViewById(R.id.ButtonSet).performClick();

    // A deleted account returns the app to the startup screen with an empty token.
    Launch.started(StartupActivity.class);
    assertEquals("", prefs.getUserToken());
  }

  @Test
  public void profilesAreListedAddedWhenPaidEditedAndDeleted() throws Exception {
    Launch.signedIn("Eva Lund");
    Launch.open(new Intent(Launch.app(), SettingsActivity.class))
        .findViewById(R.id.layoutManageProfile).performClick();
    // The manage screen is built through an ActivityController from the intent settings started,
    // so the test can pause and resume it and make the list show each saved change.
    ActivityController<ManageProfilesActivity> controller =
        Robolectric.buildActivity(ManageProfilesActivity.class, Launch.started(ManageProfilesActivity.class))
            .setup();
    Activity manage = controller.get();
    assertTrue(Launch.runUntil(() -> Launch.texts(manage, true).contains("Eva Lund"), 15_000));

    // Unpaid, adding opens the purchase screen; paid, the profile form.
    manage.findViewById(R.id.floatingUp).performClick();
    // With no pricing entry the add button starts the purchase screen with sectionName
    // ADD_PROFILE; adding Monthly pricing then unlocks the profile form.
    assertEquals("ADD_PROFILE", Launch.started(SubscriptionActivity.class).getStringExtra("sectionName"));
    Pricing.INSTANCE.setAll(List.of(Pricing.Monthly));
    manage.findViewById(R.id.floatingUp).performClick();
    Activity add = Launch.open(Launch.started(EditProfile.class));
    View form = add.getWindow().getDecorView();
    type(form, R.id.name, "Leo Lund");
    add.findViewById(R.id.mydate).performClick();
    // The date and time pickers are dialogs found by their input fields; only the year 1995 is
    // typed, then 7 and 30 for the time.
    Dialog date = dialogWith(R.id.editTextYear);
    type(date.getWindow().getDecorView(), R.id.editTextYear, "1995");
    date.findViewById(R.id.ButtonSet).performClick();
    add.findViewById(R.id.time).performClick();
    Dialog time = dialogWith(R.id.editTextHours);
    type(time.getWindow().getDecorView(), R.id.editTextHours, "7");
    type(time.getWindow().getDecorView(), R.id.editTextMinutes, "30");
    time.findViewById(R.id.ButtonSet).performClick();
    add.findViewById(R.id.place).performClick();
    // The place is fed back to the form as an OK result from the location search, so the search
    // screen itself is never driven.
    shadowOf(add).receiveResult(Launch.started(LocationSearchActivity.class), Activity.RESULT_OK,
        SignUpJobsTest.place("Oslo", "59.91", "10.75"));
    SignUpJobsTest.settle();
    add.findViewById(R.id.lay_button).performClick();
    dialogWith(R.id.ok).findViewById(R.id.ok).performClick();

    controller.pause().resume();
    assertTrue(Launch.runUntil(() -> Launch.texts(manage, true).contains("Leo Lund"), 15_000));
    RecyclerView list = manage.findViewById(R.id.recyclerView);
    // The second row is opened as the added profile; the edit form must show the place chosen
    // earlier.
    Launch.row(list, 1).performClick();
    Activity edit = Launch.open(Launch.started(EditProfile.class));
    assertEquals("Oslo", text(edit.getWindow().getDecorView(), R.id.place));
    type(edit.getWindow().getDecorView(), R.id.name, "Leo Berg");
    edit.findViewById(R.id.lay_button).performClick();
    dialogWith(R.id.ok).findViewById(R.id.ok).performClick();

    controller.pause().resume();
    assertTrue(Launch.runUntil(() -> Launch.texts(manage, true).contains("Leo Berg"), 15_000));
    // After tvDelete, tapping a row asks for confirmation in an AppCompat alert instead of opening
    // the editor.
    manage.findViewById(R.id.tvDelete).performClick();
    Launch.row(list, 1).performClick();
    ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
        .getButton(Dialog.BUTTON_POSITIVE).performClick();
    // The deleted profile must vanish while the signed-in user's own profile stays.
    assertTrue(Launch.runUntil(() -> !Launch.texts(manage, true).contains("Leo Berg")
        && Launch.texts(manage, true).contains("Eva Lund"), 15_000));
  }

  /** Waits for the latest dialog to show the view with this id; that dialog. */
  static Dialog dialogWith(int id) {
    // Polls up to 15 seconds because the dialog may show only after a request answers; requiring
    // the id skips an earlier dialog that is still the latest one.
    assertTrue(Launch.runUntil(() -> ShadowDialog.getLatestDialog() != null
        && ShadowDialog.getLatestDialog().isShowing()
        && ShadowDialog.getLatestDialog().findViewById(id) != null, 15_000));
    return ShadowDialog.getLatestDialog();
  }


  /**
   * The delete sheet is the first attached fragment of type DeleteAccountActivity, or null while
   * it is not attached yet.
   */
  private static Fragment sheet(SettingsActivity settings) {
    return settings.getSupportFragmentManager().getFragments().stream()
        .filter(fragment -> fragment instanceof DeleteAccountActivity).findFirst().orElse(null);
  }
}
