/*
 * Runs the app's background work under Robolectric: reminder alarms for hora, chandrashtama,
 * moments, rituals and team moments, push messages, the ongoing NotificationService, and
 * DownloadIntentService. Work is scheduled through the app's own screens or NativeUtils. The tests
 * then read the scheduled PendingIntents from AlarmManager's shadow, send their saved intents by
 * hand because Robolectric fires no alarms, and check the notifications posted and the intents
 * behind their taps. freshInstall resets preferences, pricing and the process-wide
 * combined-notification flag before each test, and settle idles the main looper after it. The
 * alarms helper filters AlarmReceiver alarms by their Type extra in trigger order, and download
 * starts the download service and collects its status broadcasts.
 */
package com.talledor.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.RemoteMessage;

import com.talledor.App;
import com.talledor.Launch;
import com.talledor.R;
import com.talledor.activities.ChandrastamaActivity;
import com.talledor.TestHost;
import com.talledor.activities.SettingsActivity;
import com.talledor.activities.SplashActivity;
import com.talledor.download.DownloadIntentService;
import com.talledor.home.DashboardNewActivity;
import com.talledor.firebase.MessagingService;
import com.talledor.hora.HoraActivity;
import com.talledor.utils.AlarmReceiver;
import com.talledor.utils.Constants;
import com.talledor.utils.NativeUtils;
import com.talledor.utils.Prefs;
import com.talledor.utils.Pricing;
import com.talledor.utils.UtilsKt;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

/** The background part's jobs, as the host and the app's own code start them. */
@RunWith(TestHost.class)
public class BackgroundJobsTest {

  /**
   * Preferences, read again in each setup after the session is cleared; tests use it to set flags
   * and read stored models.
   */
  private Prefs prefs;

  @Before
  public void freshInstall() {
    // Cleared before every test, so a session or hora setting left by one test does not change the
    // next.
    prefs = UtilsKt.getPrefs();
    prefs.clearSharedPrefSessions();
    Pricing.INSTANCE.clearAll();
    // The process-wide single-fetch flag, as a fresh process starts.
    App.Companion.setCombinedNotificationIsRunning(false);
  }
  /** Lets what the test left scheduled run, so no half-drawn window outlives it. */
  @After
  public void settle() {
    // Runs what is due on the main looper within 200 ms after each test.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
  }


  @Test
  public void turningHoraOnSchedulesAlarmsThatPostTheirNotification() throws Exception {
    Launch.signedIn("Ora Bell");
    // Opens the settings screen with the ShowLayout extra set to Notification.
    Activity settings = Launch.open(new Intent(Launch.app(), SettingsActivity.class)
        .putExtra("ShowLayout", "Notification"));
    // The toggle acts once the stored settings have loaded.
    assertTrue(Launch.runUntil(
        () -> settings.findViewById(R.id.horaToggle).hasOnClickListeners(), 15_000));

    settings.findViewById(R.id.horaToggle).performClick();

    AlarmManager alarms = Launch.app().getSystemService(AlarmManager.class);
    // Polls until at least one HORA alarm is scheduled; the toggle schedules them after its click.
    assertTrue(Launch.runUntil(() -> !alarms(alarms, "HORA").isEmpty(), 15_000));
    Intent first = alarms(alarms, "HORA").get(0);
    // Each HORA alarm carries its notification text, such as a hora name followed by from 10:00 to
    // 11:00.
    assertTrue(first.getStringExtra("text").matches(".+ Hora from \\d\\d:\\d\\d to \\d\\d:\\d\\d"));

    // Robolectric does not fire alarms, so the test sends the alarm's saved intent itself, as the
    // system would at trigger time.
    Launch.app().sendBroadcast(first);
    NotificationManager notifications = Launch.app().getSystemService(NotificationManager.class);
    assertTrue(Launch.runUntil(() -> !shadowOf(notifications).getAllNotifications().isEmpty(),
        5_000));
    Notification posted = shadowOf(notifications).getAllNotifications().get(0);
    assertEquals(first.getStringExtra("text"),
        posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    // The notification's tap intent must open the hora screen.
    Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
    assertEquals(HoraActivity.class.getName(), tap.getComponent().getClassName());

    // Switched off again, the next hora's alarm posts nothing.
    settings.findViewById(R.id.horaToggle).performClick();
    // With hora switched off, the next alarm in trigger order is sent; the count staying at 1
    // shows the receiver posted nothing.
    Launch.app().sendBroadcast(alarms(alarms, "HORA").get(1));
    Launch.runUntil(() -> false, 500);
    assertEquals(1, shadowOf(notifications).getAllNotifications().size());
  }

  @Test
  public void chandrashtamaReminderSchedulesEachProfilesAlarmThatOpensItsScreen()
      throws Exception {
    Launch.signedIn("Cora Moon");
    // Adds a second profile through the backend, so the reminder must schedule one alarm for each
    // profile; %20 encodes the spaces.
    Launch.post("user/insertprofile", "UserToken=" + prefs.getUserToken()
        + "&ProfileName=Ivo%20Moon&DateOfBirth=1984-09-12%2010:00&Place=Paris");
    // A fresh run: the home's first reminders call, with no reminder on, sends no request.
    Launch.open(new Intent(Launch.app(), DashboardNewActivity.class));
    AlarmManager alarms = Launch.app().getSystemService(AlarmManager.class);

    Activity list = Launch.open(new Intent(Launch.app(), ChandrastamaActivity.class));
    // Polls until the reminder button exists.
    assertTrue(Launch.runUntil(() -> list.findViewById(R.id.txtReminder) != null, 15_000));
    list.findViewById(R.id.txtReminder).performClick();
    // Checks that the alarms' titles include one per profile.
    assertTrue(Launch.runUntil(() -> {
      List<String> titles = new ArrayList<>();
      alarms(alarms, "CHANDRASHTAMA").forEach(alarm -> titles.add(alarm.getStringExtra("title")));
      return titles.contains("Chandrashtama for Cora Moon")
          && titles.contains("Chandrashtama for Ivo Moon");
    }, 15_000));

    Launch.app().sendBroadcast(alarms(alarms, "CHANDRASHTAMA").get(0));
    NotificationManager notifications = Launch.app().getSystemService(NotificationManager.class);
    assertTrue(Launch.runUntil(() -> !shadowOf(notifications).getAllNotifications().isEmpty(),
        5_000));
    Intent tap = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent)
        .getSavedIntent();
    assertEquals(ChandrastamaActivity.class.getName(), tap.getComponent().getClassName());
    // The tap intent marks that the screen was opened from a local notification; the extra is the
    // string true, not a boolean.
    assertEquals("true", tap.getStringExtra("IsFromLocalNotification"));
  }

  @Test
  public void plainPushShowsItsTitleAndTextAndOpensTheStart() {
    // A push arrives as a bundle of strings. title and message are the keys the service reads for
    // the notification's title and text.
    Bundle message = new Bundle();
    message.putString("from", "sender");
    message.putString("title", "Full moon tonight");
    message.putString("message", "A good night to rest");

    // The service is created and handed the message directly, with no delivery path involved.
    Robolectric.buildService(MessagingService.class).create().get()
        .onMessageReceived(new RemoteMessage(message));

    NotificationManager notifications = Launch.app().getSystemService(NotificationManager.class);
    Notification posted = shadowOf(notifications).getAllNotifications().get(0);
    assertEquals("Full moon tonight",
        posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    assertEquals("A good night to rest",
        posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    assertEquals(SplashActivity.class.getName(),
        shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
  }

  @Test
  public void momentRitualAndTeamRemindersPostTheirTextsThatOpenTheApp() throws Exception {
    // One minute ahead, so every alarm lies in the future and must carry this exact trigger time.
    Date soon = new Date(System.currentTimeMillis() + 60_000);
    // As the moments, ritual and team screens set their reminders.
    NativeUtils.INSTANCE.setMomentAlarm(Launch.app(), soon, "Golden moment at 10:00", false);
    NativeUtils.INSTANCE.setRitualsAlarm(7, Launch.app(), soon, "Light the lamp");
    NativeUtils.INSTANCE.setEnterpriseMomentsAlarm(8, Launch.app(), soon, "Team golden moment");

    AlarmManager alarms = Launch.app().getSystemService(AlarmManager.class);
    // Each scheduled alarm is checked for that trigger time and then fired by sending its saved
    // intent.
    for (ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
      assertEquals(soon.getTime(), alarm.getTriggerAtMs());
      Launch.app().sendBroadcast(shadowOf(alarm.operation).getSavedIntent());
    }
    NotificationManager notifications = Launch.app().getSystemService(NotificationManager.class);
    // Waits for three notifications, one per reminder.
    assertTrue(Launch.runUntil(() -> shadowOf(notifications).getAllNotifications().size() == 3,
        5_000));
    List<String> texts = new ArrayList<>();
    for (Notification posted : shadowOf(notifications).getAllNotifications()) {
      texts.add(posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
      assertEquals(SplashActivity.class.getName(),
          shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
    }
    assertTrue(texts.toString(), texts.containsAll(
        List.of("Golden moment at 10:00", "Light the lamp", "Team golden moment")));
  }

  @Test
  public void aMomentReminderSetAgainPostsTheNewMomentsText() throws Exception {
    Date soon = new Date(System.currentTimeMillis() + 60_000);
    // Setting the moment alarm twice for the same time leaves the second text on the alarm that
    // fires next, and firing it posts exactly one notification.
    NativeUtils.INSTANCE.setMomentAlarm(Launch.app(), soon, "Golden moment at 10:00", false);
    NativeUtils.INSTANCE.setMomentAlarm(Launch.app(), soon, "Golden moment at 16:00", false);

    AlarmManager alarms = Launch.app().getSystemService(AlarmManager.class);
    Launch.app().sendBroadcast(
        shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent());
    NotificationManager notifications = Launch.app().getSystemService(NotificationManager.class);
    assertTrue(Launch.runUntil(() -> shadowOf(notifications).size() == 1, 5_000));
    assertEquals("Golden moment at 16:00", shadowOf(notifications).getAllNotifications().get(0)
        .extras.getCharSequence(Notification.EXTRA_TEXT).toString());
  }

  @Test
  public void ongoingNotificationShowsTheHoraUnderWay() throws Exception {
    Launch.signedIn("Nia Now");
    prefs.setHoraEnabled(true);
    // Fetches the local notifications; once stored, the app starts the service that shows them.
    NativeUtils.INSTANCE.setLocalNotifications("");
    // Once fetched, the notifications start the service that shows them.
    assertTrue(Launch.runUntil(() -> prefs.getLocalNotificationModel() != null, 15_000));
    // The first started service is taken to be the one the fetch started.
    Intent start = shadowOf(Launch.app()).getNextStartedService();
    assertNotNull("The service was not started", start);
    // Built from that intent and started once, since Robolectric does not run started services on
    // its own.
    NotificationService service = Robolectric.buildService(NotificationService.class, start)
        .create().startCommand(0, 1).get();

    // The timer's first tick replaces the placeholder with the hora of this hour.
    assertTrue(Launch.runUntil(() -> {
      Notification shown = shadowOf(service).getLastForegroundNotification();
      return shown != null && String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT))
          .matches(".+ Hora \\d\\d:\\d\\d - \\d\\d:\\d\\d");
    }, 15_000));
    // Stopped while hora reminders are on, it asks its restarter to start it again.
    service.onDestroy();
    List<Intent> started = new ArrayList<>();
    // Drains the started services and stops once one of them is NotificationService; intents
    // without a component are skipped.
    assertTrue(Launch.runUntil(() -> {
      Intent again = shadowOf(Launch.app()).getNextStartedService();
      if (again != null && again.getComponent() != null) {
        started.add(again);
      }
      return started.stream().anyMatch(intent -> intent.getComponent().getClassName()
          .equals(NotificationService.class.getName()));
    }, 5_000));
  }

  @Test
  public void aSnoozeWindowOverMidnightHoldsTheNotificationsUntilItsEnd() throws Exception {
    Launch.signedIn("Sam Night");
    prefs.setHoraEnabled(true);
    // As the settings store it: a start after the end, so the window began the day before.
    prefs.setSnoozeStartTime(todayAt(LocalTime.now().plusMinutes(2)));
    prefs.setSnoozeEndTime(todayAt(LocalTime.now().plusMinutes(1)));
    NotificationService service = Robolectric.buildService(NotificationService.class)
        .create().startCommand(0, 1).get();
    assertTrue(Launch.runUntil(() -> {
      Notification shown = shadowOf(service).getLastForegroundNotification();
      return shown != null && String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT))
          .startsWith("Snoozed until");
    }, 5_000));
    service.onDestroy();
  }

  /**
   * Sets only the hour and minute on the current time; seconds, milliseconds and the date stay as
   * they are now.
   */
  private static long todayAt(LocalTime time) {
    Calendar day = Calendar.getInstance();
    day.set(Calendar.HOUR_OF_DAY, time.getHour());
    day.set(Calendar.MINUTE, time.getMinute());
    return day.getTimeInMillis();
  }

  @Test
  public void downloadSavesTheFileAndSaysItIsDone() throws Exception {
    Launch.signedIn("Dee Load");
    File folder = new File(Launch.app().getFilesDir(), "Downloads");
    // The server answers this address with a short text file, which is saved under the given name.
    List<Intent> told = download(folder, "12_mobile.jpg", "https://api.example/v3/public/media/download?Name=12");

    assertTrue(Launch.runUntil(() -> !told.isEmpty(), 15_000));
    // Y in the completed extra reports success.
    assertEquals("Y", told.get(0).getStringExtra(Constants.Companion.getDOWNLOAD_COMPLETED()));
    // The saved file holds the text the server sent for item 12 today.
    assertEquals("File 12 of " + LocalDate.now() + "\n",
        Files.readString(new File(folder, "12_mobile.jpg").toPath()));
  }

  @Test
  public void aDownloadTheServerDoesNotHaveSaysItFailed() throws Exception {
    File folder = new File(Launch.app().getFilesDir(), "Downloads");
    List<Intent> told = download(folder, "13_mobile.jpg", "https://api.example/v3/public/media/removed?Name=13");

    assertTrue(Launch.runUntil(() -> !told.isEmpty(), 15_000));
    // N reports failure, and no file is left behind under that name.
    assertEquals("N", told.get(0).getStringExtra(Constants.Companion.getDOWNLOAD_COMPLETED()));
    assertFalse(new File(folder, "13_mobile.jpg").exists());
  }

  /** Starts the service as the ritual screen does for a DOWNLOAD item's file; the status broadcasts it sends. */
  private static List<Intent> download(File folder, String fileName, String fileUrl) {
    // The receiver is registered before the service starts, so no status broadcast is missed. The
    // returned list fills in later, which is why the callers poll it.
    List<Intent> told = new ArrayList<>();
    LocalBroadcastManager.getInstance(Launch.app()).registerReceiver(new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        told.add(intent);
      }
    }, new IntentFilter(Constants.Companion.getUPDATE_DOWNLOAD_STATUS()));
    Intent intent = new Intent(Launch.app(), DownloadIntentService.class)
        .putExtra("DOWNLOAD_PATH", folder.getAbsolutePath())
        .putExtra("FILE_NAME", fileName)
        .putExtra("FILE_URL", fileUrl);
    // The service is built and started once by hand, with the folder, file name and address as
    // extras.
    Robolectric.buildService(DownloadIntentService.class, intent).create().startCommand(0, 1);
    return told;
  }

  /** The intents of the scheduled AlarmReceiver alarms of a type, soonest first. */
  private static List<Intent> alarms(AlarmManager alarms, String type) {
    List<Intent> found = new ArrayList<>();
    // Copies the shadow's list before sorting it by trigger time, so get(0) is the soonest alarm.
    List<ScheduledAlarm> scheduled = new ArrayList<>(shadowOf(alarms).getScheduledAlarms());
    scheduled.sort((a, b) -> Long.compare(a.getTriggerAtMs(), b.getTriggerAtMs()));
    for (ScheduledAlarm alarm : scheduled) {
      // Alarms without a PendingIntent operation carry no intent to read and are skipped.
      if (alarm.operation != null) {
        Intent intent = shadowOf(alarm.operation).getSavedIntent();
        // Keeps only alarms aimed at AlarmReceiver whose Type extra matches, such as HORA or
        // CHANDRASHTAMA.
        if (AlarmReceiver.class.getName().equals(intent.getComponent().getClassName())
            && type.equals(intent.getStringExtra("Type"))) {
          found.add(intent);
        }
      }
    }
    return found;
  }
}
