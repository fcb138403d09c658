package com.talledor.askquestion;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.talledor.Launch;

import org.json.JSONObject;
import org.robolectric.Robolectric;

/** What the tests of these parts do to a screen and ask the stand-in. */
public final class Taps {

  private Taps() {}

  /** Waits until the activity shows the text, then taps it (or its nearest clickable parent). */
  public static void tap(Activity activity, String text) {
    tap(activity.getWindow().getDecorView(), text);
  }

  /** The same within a view tree of its own, such as a dialog's or a sheet's. */
  public static void tap(View root, String text) {
    if (!Launch.runUntil(() -> Launch.find(root, text, true) != null, 15_000)) {
      throw new AssertionError("Never shown: " + text);
    }
    View view = Launch.find(root, text, true);
    while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
      view = (View) view.getParent();
    }
    view.performClick();
  }

  /** Waits until some shown text of the activity contains the given text. */
  public static void shows(Activity activity, String text) {
    if (!Launch.runUntil(() -> Launch.texts(activity, true).stream()
        .anyMatch(shown -> shown.contains(text)), 15_000)) {
      throw new AssertionError("Never shown: " + text + " in " + Launch.texts(activity, true));
    }
  }

  /** The activity the given one started last (for a result or not), built and set up. */
  @SuppressWarnings("unchecked")
  public static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
    Intent intent = shadowOf(from).getNextStartedActivity();
    if (intent == null) {
      throw new AssertionError(from.getClass().getSimpleName() + " started nothing");
    }
    if (!type.getName().equals(intent.getComponent().getClassName())) {
      throw new AssertionError("Started " + intent.getComponent().getClassName());
    }
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  /** A form posted to the stand-in as the app posts it; the answer's Details. */
  public static JSONObject post(String path, String form) throws Exception {
    return Launch.post(path, form).getJSONObject("Details");
  }

  /** Signs a user in; the birth time is stored with seconds, the form profiles answer with. */
  public static JSONObject signedIn(String name) throws Exception {
    JSONObject details = Launch.signedIn(name);
    post("user/editprofile", "UserToken=" + details.getString("UserToken") + "&ProfileId="
        + details.getString("ProfileId") + "&DateOfBirth=1990-04-25%2007:30:00");
    return details;
  }
}
