/*
 * Drives the splash through Launch under TestHost, one start path per test: a new user, a
 * signed-in user, a notification tap and an invite link. Each test builds the splash from an
 * intent and lets Launch.nextStarted run the main looper for up to 15 s. It then checks which
 * activity the splash asked for and with what data. The wipe in freshInstall runs before each
 * test, so an account that Launch.signedIn stored in one test is gone in the next.
 */
package com.talledor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.messaging.RemoteMessage;
import com.talledor.activities.SplashActivity;
import com.talledor.enterprise.home.ui.activity.EnterpriseJoinActivity;
import com.talledor.firebase.MessagingService;
import com.talledor.home.DashboardNewActivity;
import com.talledor.signup.ui.activity.StartupActivity;
import com.talledor.utils.UtilsKt;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The start's three jobs, each as the host starts the app, with the backend stand-in running. */
@RunWith(TestHost.class)
public class StartJobsTest {

  @Before
  public void freshInstall() {
    // The app keeps one Prefs for the process; each test begins from a wiped store, unpaid.
    UtilsKt.getPrefs().clearSharedPrefSessions();
  }

  @Test
  public void newUserIsTakenToOnboarding() throws Exception {
    // With the preferences wiped, this is a first start, so onboarding is the expected target.
    SplashActivity splash = Launch.splash(Launch.launcher());

    Intent next = Launch.nextStarted(15_000);

    assertNotNull("The splash opened nothing", next);
    assertEquals(StartupActivity.class.getName(), next.getComponent().getClassName());
    // The splash finishing shows it hands off rather than staying open.
    assertTrue(splash.isFinishing());
    // App.onCreate ran to its end: made from the manifest, its context kept, receivers registered.
    assertTrue(Launch.app() instanceof App);
    assertSame(Launch.app(), App.Companion.getAppContext());
    // Any receiver registered for the connectivity action passes; the test does not check which
    // one.
    assertTrue(shadowOf(Launch.app()).getRegisteredReceivers().stream()
        .anyMatch(r -> r.intentFilter.hasAction("android.net.conn.CONNECTIVITY_CHANGE")));
  }

  @Test
  public void signedInUserSeesTheStandInsDayOnHome() throws Exception {
    // The account is stored before the splash is built, so the splash finds it when it starts.
    Launch.signedIn("Mira Sol");
    Launch.splash(Launch.launcher());

    Intent next = Launch.nextStarted(15_000);
    assertNotNull("The splash opened nothing", next);
    assertEquals(DashboardNewActivity.class.getName(), next.getComponent().getClassName());
    // Robolectric only records the start, so open builds the home and runs it through setup.
    Activity home = Launch.open(next);

    // dashboard/completedashboard names its chart by the day the request asked for.
    String chart = "Hours of " + LocalDate.now()
        .format(DateTimeFormatter.ofPattern("EEEE, MMM d, yyyy", Locale.ENGLISH));
    assertTrue("Home never showed " + chart,
        Launch.runUntil(() -> Launch.texts(home, false).contains(chart), 15_000));
    // Unpaid: the home keeps its sample-data banner.
    assertEquals(View.VISIBLE, home.findViewById(R.id.layoutSampleData).getVisibility());
  }

  @Test
  public void pushTapOpensTheLinkItCarries() throws Exception {
    Bundle message = new Bundle();
    message.putString("from", "sender");
    message.putString("title", "Planner");
    message.putString("message", "Your day is planned");
    message.putString("type", "deep_link");
    message.putString("content", "sampleapp://showplanner");
    // The service is created and handed the message directly. It must post a notification, or
    // get(0) below fails.
    Robolectric.buildService(MessagingService.class).create().get()
        .onMessageReceived(new RemoteMessage(message));
    NotificationManager notifications = Launch.app().getSystemService(NotificationManager.class);
    // The pending intent's saved intent is what a tap would deliver, and the splash below is built
    // from it unchanged.
    Intent tap = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent)
        .getSavedIntent();
    assertEquals("Y", tap.getStringExtra("IsFromPushNotification"));
    assertEquals("sampleapp://showplanner",
        new org.json.JSONObject(tap.getStringExtra("Json_Data")).getString("content"));

    SplashActivity splash = Launch.splash(tap);

    Intent next = Launch.nextStarted(15_000);
    // The splash passes the carried link on as a view intent rather than naming a screen, and the
    // manifest resolves that scheme to the home.
    assertEquals(Intent.ACTION_VIEW, next.getAction());
    assertEquals(Uri.parse("sampleapp://showplanner"), next.getData());
    assertEquals(DashboardNewActivity.class.getName(),
        Launch.app().getPackageManager().resolveActivity(next, 0).activityInfo.name);
    assertTrue(splash.isFinishing());
  }

  @Test
  public void signedInUserWithAnInviteReachesTheWorkspaceJoin() throws Exception {
    Launch.signedIn("Ana Lind");

    // The token rides in the URL's fragment, and the splash must pass it on as the LinkToken
    // extra.
    Launch.splash(new Intent(Intent.ACTION_VIEW,
        Uri.parse("https://app.example/join#LinkToken=team-42")));

    Intent next = Launch.nextStarted(15_000);
    assertEquals(EnterpriseJoinActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("team-42", next.getStringExtra("LinkToken"));
  }
}
