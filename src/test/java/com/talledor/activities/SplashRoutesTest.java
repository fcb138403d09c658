/*
 * Checks where the splash sends the app on start, based on what earlier runs or onboarding stored.
 * Each test clears the stored session, then signs in or not and sets the preference under test. It
 * starts the splash and compares the class of the next started activity, with onboarding's
 * navigation checked where it matters.
 */
package com.talledor.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import androidx.navigation.fragment.NavHostFragment;

import com.talledor.Launch;
import com.talledor.R;
import com.talledor.TestHost;
import com.talledor.home.DashboardNewActivity;
import com.talledor.signup.ui.activity.StartupActivity;
import com.talledor.utils.UtilsKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The splash's routes that the start rests on: what onboarding stores and the splash reads. */
@RunWith(TestHost.class)
public class SplashRoutesTest {

  @Before
  public void freshInstall() {
    UtilsKt.getPrefs().clearSharedPrefSessions();
  }

  @Test
  public void introContentSeenInOnboardingLeadsHomeOnTheNextStart() throws Exception {
    Launch.signedIn("Noor Vale");
    // With this flag false, the first start goes to onboarding.
    UtilsKt.getPrefs().setContentScreen(false);
    Launch.splash(Launch.launcher());
    assertEquals(StartupActivity.class.getName(),
        Launch.nextStarted(15_000).getComponent().getClassName());

    // The testimonial screen's Get started marks the intro content as seen.
    NavHostFragment onboarding = Launch.onboarding();
    // Get started on the testimonial screen opens home, and it must also store the flag that the
    // next splash reads.
    Launch.moveTo(onboarding, R.id.testimonialFragment).findViewById(R.id.txtGetstarted)
        .performClick();
    assertEquals(DashboardNewActivity.class.getName(),
        Launch.nextStarted(5_000).getComponent().getClassName());

    // A second splash start now skips onboarding.
    Launch.splash(Launch.launcher());
    assertEquals(DashboardNewActivity.class.getName(),
        Launch.nextStarted(15_000).getComponent().getClassName());
  }

  @Test
  public void signedInUserWithoutAPlaceIsAskedForOne() throws Exception {
    Launch.signedIn("Ivo Marsh");
    // An empty latitude counts as no place, so the splash sends even a signed-in user to
    // onboarding.
    UtilsKt.getPrefs().setLatitude("");
    Launch.splash(Launch.launcher());

    Intent next = Launch.nextStarted(15_000);
    assertEquals(StartupActivity.class.getName(), next.getComponent().getClassName());
    // Builds onboarding from that intent and checks that its nav host starts at location access.
    StartupActivity startup = Robolectric.buildActivity(StartupActivity.class, next).setup().get();
    NavHostFragment onboarding = (NavHostFragment) startup.getSupportFragmentManager()
        .findFragmentById(R.id.nav_host_fragment);
    assertEquals(R.id.locationAccessFragment,
        onboarding.getNavController().getCurrentDestination().getId());
  }

  @Test
  public void inviteWithoutAnAccountGoesToOnboardingWithItsToken() throws Exception {
    // The token comes after the # in the link. With no user signed in, it must be carried into
    // onboarding as the LinkToken extra.
    Launch.splash(new Intent(Intent.ACTION_VIEW,
        Uri.parse("https://app.example/join#LinkToken=team-7")));

    Intent next = Launch.nextStarted(15_000);
    assertEquals(StartupActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("team-7", next.getStringExtra("LinkToken"));
  }
}
