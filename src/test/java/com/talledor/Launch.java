package com.talledor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talledor.activities.SplashActivity;
import com.talledor.signup.ui.activity.StartupActivity;
import com.talledor.standin.BackendStandIn;
import com.talledor.standin.LinkService;
import com.talledor.utils.Prefs;
import com.talledor.utils.UtilsKt;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as the host does and runs its main looper while the stand-in answers. */
public final class Launch {

  private Launch() {}

  public static Application app() {
    return RuntimeEnvironment.getApplication();
  }

  /** The intent the launcher sends: the package's main activity, as the manifest names it. */
  public static Intent launcher() {
    Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
    if (intent == null) {
      throw new AssertionError("The manifest names no launcher activity");
    }
    return intent;
  }

  /** SplashActivity created, started and resumed from the given intent, as the host does. */
  public static SplashActivity splash(Intent intent) throws Exception {
    BackendStandIn.start();
    return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
  }

  /** Builds the activity an intent names and takes it through setup. */
  @SuppressWarnings("unchecked")
  public static Activity open(Intent intent) throws Exception {
    Class<? extends Activity> type = (Class<? extends Activity>)
        Class.forName(intent.getComponent().getClassName());
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  /** StartupActivity as a started onboarding shows it, on its first screen. */
  public static NavHostFragment onboarding() {
    StartupActivity startup = Robolectric.buildActivity(StartupActivity.class).setup().get();
    return (NavHostFragment) startup.getSupportFragmentManager()
        .findFragmentById(R.id.nav_host_fragment);
  }

  /** Moves the onboarding to a destination of its graph, as its screens do; that screen's view. */
  public static View moveTo(NavHostFragment onboarding, int destination) {
    onboarding.getNavController().navigate(destination);
    shadowOf(Looper.getMainLooper()).idle();
    return onboarding.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
  }

  /**
   * Runs the main looper, its delayed tasks (the splash's post) and what background threads
   * post back, until the app starts an activity; null if none starts within the time.
   */
  public static Intent nextStarted(long millis) {
    long end = System.currentTimeMillis() + millis;
    Intent next = shadowOf(app()).getNextStartedActivity();
    while (next == null && System.currentTimeMillis() < end) {
      step();
      next = shadowOf(app()).getNextStartedActivity();
    }
    return next;
  }

  /** Runs the looper until the condition holds or the time is up; true if it holds. */
  public static boolean runUntil(BooleanSupplier done, long millis) {
    long end = System.currentTimeMillis() + millis;
    while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
      step();
    }
    return done.getAsBoolean();
  }

  private static void step() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    try {
      Thread.sleep(20);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }

  /** The list's row at a position, scrolled to and laid out. */
  public static View row(RecyclerView list, int position) {
    assertTrue("No row " + position + " of " + (list.getAdapter() == null ? "no adapter"
        : list.getAdapter().getItemCount() + " items"), Launch.runUntil(() -> {
          if (list.getAdapter() == null || list.getAdapter().getItemCount() <= position) {
            return false;
          }
          if (list.findViewHolderForAdapterPosition(position) == null) {
            list.scrollToPosition(position);
          }
          return list.findViewHolderForAdapterPosition(position) != null;
        }, 10_000));
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  /** The texts of the activity's TextViews, only those shown if asked, in tree order. */
  public static List<String> texts(Activity activity, boolean shownOnly) {
    List<String> texts = new ArrayList<>();
    collect(activity.getWindow().getDecorView(), shownOnly, texts);
    return texts;
  }

  private static void collect(View view, boolean shownOnly, List<String> into) {
    if (shownOnly && !view.isShown()) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      into.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), shownOnly, into);
      }
    }
  }

  /**
   * Signs a user up with the stand-in (user/userregister, as GetBirthDetailsFragment posts it)
   * and stores the answer and a place as the sign-up and location screens store them.
   */
  public static JSONObject signedIn(String name) throws Exception {
    return signedIn(name, "");
  }

  /** As signedIn(name), with more form values posted (a Date: the day the user signed up). */
  public static JSONObject signedIn(String name, String more) throws Exception {
    String form = "Email=" + URLEncoder.encode(name.replace(' ', '.') + System.nanoTime()
        + "@mail.example", "UTF-8") + "&Password=secret&FirstName=" + URLEncoder.encode(name,
        "UTF-8") + "&DateOfBirth=1990-04-25%2007:30&Latitude=48.85&Longitude=2.35"
        + "&LocationOffset=1&Place=Paris" + more;
    JSONObject details = post("user/userregister", form).getJSONObject("Details");
    Prefs prefs = UtilsKt.getPrefs();
    prefs.setFirstTimeIntroScreen(true);
    prefs.setContentScreen(true);
    prefs.setUserToken(details.getString("UserToken"));
    prefs.setEmail(details.getString("Email"));
    prefs.setProfileId(details.getString("ProfileId"));
    prefs.setProfileName(details.getString("ProfileName"));
    prefs.setLatitude("48.85");
    prefs.setLongitude("2.35");
    prefs.setLocationOffset("1");
    // The location screen's marks: the home doesn't ask for the location again.
    prefs.setFirstTimeLocationScreen(true);
    prefs.setLocationLastUpdateTimeStamp(System.currentTimeMillis());
    return details;
  }

  /** A form posted to the stand-in as the app posts it; the whole answer. */
  /** The stand-in's routes by path, for a test that answers a path its own way for a while. */
  @SuppressWarnings("unchecked")
  public static Map<String, Function<BackendStandIn.Request, Object>> routes() throws Exception {
    java.lang.reflect.Field field = BackendStandIn.class.getDeclaredField("routes");
    field.setAccessible(true);
    return (Map<String, Function<BackendStandIn.Request, Object>>) field.get(BackendStandIn.start());
  }

  public static JSONObject post(String path, String form) throws Exception {
    BackendStandIn.start();
    HttpURLConnection connection = (HttpURLConnection)
        new URL("https://api.example/v3/public/" + path).openConnection();
    connection.setDoOutput(true);
    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
    try (OutputStream out = connection.getOutputStream()) {
      out.write(form.getBytes(StandardCharsets.UTF_8));
    }
    try (InputStream in = connection.getInputStream()) {
      return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
    }
  }

  /** The next activity of this type the app starts, skipping others; fails after 15 s. */
  public static Intent started(Class<?> type) {
    Intent found = startedWithin(type, 15_000);
    if (found == null) {
      throw new AssertionError("Nothing started " + type.getSimpleName());
    }
    return found;
  }

  /** The next activity of this type the app starts within the time, skipping others, or null. */
  public static Intent startedWithin(Class<?> type, long millis) {
    long end = System.currentTimeMillis() + millis;
    for (Intent next = nextStarted(millis); next != null;
        next = nextStarted(Math.max(0, end - System.currentTimeMillis()))) {
      if (next.getComponent() != null
          && next.getComponent().getClassName().equals(type.getName())) {
        return next;
      }
    }
    return null;
  }

  /** The first TextView under the view with exactly this text, only a shown one if asked. */
  public static View find(View view, String text, boolean shownOnly) {
    if (shownOnly && !view.isShown()) {
      return null;
    }
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = find(((ViewGroup) view).getChildAt(i), text, shownOnly);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /**
   * A link as the host delivers a tap on it: to the activity the manifest resolves it to (none
   * named), as a browser sends it.
   */
  public static Intent resolved(Uri link) {
    Intent intent = new Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE);
    ResolveInfo target = app().getPackageManager()
        .resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
    if (target == null) {
      throw new AssertionError("No activity takes " + link);
    }
    return intent.setClassName(app(), target.activityInfo.name);
  }

  /**
   * A tap on a link of the link service: its server (the stand-in) sends the browser to the
   * app's scheme, the one the manifest declares for the service's links, and the host resolves
   * that. The stand-in keeps that scheme in the app's link settings, as the service does.
   */
  public static Intent click(String link) throws Exception {
    BackendStandIn.start();
    for (IntentFilter filter : shadowOf(app().getPackageManager()).getIntentFiltersForActivity(
        new ComponentName(app(), SplashActivity.class))) {
      if (filter.countDataAuthorities() > 0 && "open".equals(filter.getDataAuthority(0).getHost())) {
        LinkService.appScheme(filter.getDataScheme(0));
      }
    }
    HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();
    connection.setInstanceFollowRedirects(false);
    String location = connection.getHeaderField("Location");
    connection.disconnect();
    return resolved(Uri.parse(location));
  }
}
