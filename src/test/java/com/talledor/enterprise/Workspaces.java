package com.talledor.enterprise;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talledor.Launch;
import com.talledor.R;
import com.talledor.standin.Enterprise;
import com.talledor.utils.Prefs;
import com.talledor.utils.UtilsKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowDialog;

/** Workspaces made on the stand-in as their owners make them, and what the tests read of them. */
final class Workspaces {

  private Workspaces() {}

  /**
   * A workspace of a new owner, made as the purchase screen and the create screen post it; paid
   * only when the test says so. The owner's user token is put in the answer under "OwnerToken".
   */
  static JSONObject owned(String owner, String team, boolean paidByTest) throws Exception {
    JSONObject details = Launch.signedIn(owner);
    return workspace(details.getString("UserToken"), team, paidByTest).put("Owner", details);
  }

  /** A workspace of a new owner on a plan of the given size, paid by the test's own call. */
  static JSONObject owned(String owner, String team, int members) throws Exception {
    JSONObject workspace = owned(owner, team, false);
    Enterprise.paidByTest(workspace.getString("MasterToken"), members);
    return workspace;
  }

  /** Signs the user of these sign-up details in again, as Launch.signedIn stores them. */
  static void signIn(JSONObject details) throws Exception {
    Prefs prefs = UtilsKt.getPrefs();
    prefs.setUserToken(details.getString("UserToken"));
    prefs.setEmail(details.getString("Email"));
    prefs.setProfileId(details.getString("ProfileId"));
    prefs.setProfileName(details.getString("ProfileName"));
  }

  /**
   * The owner, signed in, taps the invite link and picks the (paid) workspace in the dashboard's
   * drawer: the dashboard with the owner's tabs.
   */
  static Activity ownerDashboard(JSONObject workspace) throws Exception {
    signIn(workspace.getJSONObject("Owner"));
    Activity joined = Launch.open(tapLink(workspace));
    RecyclerView drawer = joined.findViewById(R.id.recycler_workspaces);
    Launch.runUntil(() -> drawer.getChildCount() > 0, 15_000);
    row(drawer, workspace.getString("OrganisationName")).performClick();
    return Launch.open(Launch.nextStarted(5_000));
  }

  /** Another workspace of the user of this token. */
  static JSONObject workspace(String token, String team, boolean paidByTest) throws Exception {
    String master = Launch.post("enterprisegroup/enterprisepurchasedata", "UserToken=" + token
        + "&PurchaseId=team_5members&OrderId=GPA.1&PurchaseToken=p" + System.nanoTime())
        .getJSONObject("Details").getString("MasterToken");
    JSONObject item = Launch.post("enterprisegroup/getcreateworkspace", "UserToken=" + token
        + "&MasterToken=" + master + "&OrganisationName=" + URLEncoder.encode(team, "UTF-8"))
        .getJSONObject("Details").getJSONArray("WorkspaceDetails").getJSONObject(0);
    if (paidByTest) {
      Enterprise.paidByTest(master);
    }
    return item.put("OwnerToken", token);
  }

  /** The invite link a member taps, as the workspace shares it. */
  static Uri link(JSONObject workspace) throws Exception {
    return Uri.parse(workspace.getJSONArray("LinkDetails").getJSONObject(0)
        .getString("Sharelink"));
  }

  /**
   * Signs a new user in, born at the given "yyyy-MM-dd HH:mm" (as the profile editor posts it),
   * and joins the workspace through its link, as the join screen does.
   */
  static void member(String name, String born, JSONObject workspace) throws Exception {
    JSONObject user = Launch.signedIn(name);
    String token = user.getString("UserToken");
    Launch.post("user/editprofile", "UserToken=" + token + "&ProfileId=" + user.getString("ProfileId")
        + "&DateOfBirth=" + URLEncoder.encode(born, "UTF-8"));
    Launch.post("enterprisegroup/useracceptrequest", "UserToken=" + token + "&LinkToken="
        + workspace.getJSONArray("LinkDetails").getJSONObject(0).getString("LinkToken"));
  }

  /**
   * The workspace's invite made as a link of the link service, as a server makes one with the
   * service's API (the invite's token in the link's data and in its query, as the app reads it).
   */
  static String serviceLink(JSONObject workspace) throws Exception {
    String token = workspace.getJSONArray("LinkDetails").getJSONObject(0).getString("LinkToken");
    HttpURLConnection connection = (HttpURLConnection)
        new URL("https://api2.branch.io/v1/url").openConnection();
    connection.setDoOutput(true);
    connection.setRequestProperty("Content-Type", "application/json");
    try (OutputStream out = connection.getOutputStream()) {
      out.write(new JSONObject().put("branch_key", "key_live_standin").put("feature", "invite")
          .put("data", new JSONObject().put("LinkToken", token)).toString().getBytes("UTF-8"));
    }
    try (InputStream in = connection.getInputStream()) {
      return new JSONObject(new String(in.readAllBytes(), "UTF-8")).getString("url")
          + "?LinkToken=" + token;
    }
  }

  /** The signed-in user taps the workspace's invite link: the screen the app opens after it. */
  static Intent tapLink(JSONObject workspace) throws Exception {
    Launch.splash(Launch.resolved(link(workspace)));
    Intent join = Launch.nextStarted(15_000);
    Launch.open(join);
    return Launch.nextStarted(15_000);
  }

  /**
   * The user opens the picture chooser with the given view and picks a small image from the
   * gallery, as the photo picker hands it back: the image's file.
   */
  static File pickPicture(Activity activity, int opensChooser) throws Exception {
    File picture = new File(activity.getCacheDir(), "picked.jpg");
    try (OutputStream out = new FileOutputStream(picture)) {
      Bitmap.createBitmap(40, 30, Bitmap.Config.RGB_565)
          .compress(Bitmap.CompressFormat.JPEG, 90, out);
    }
    activity.findViewById(opensChooser).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.gallery_btn).performClick();
    shadowOf(activity).receiveResult(Launch.nextStarted(5_000), Activity.RESULT_OK,
        new Intent().setData(Uri.fromFile(picture)));
    return picture;
  }

  /** What the stand-in serves at this address. */
  static byte[] fetched(String address) throws Exception {
    try (InputStream in = new URL(address).openStream()) {
      return in.readAllBytes();
    }
  }

  /** The row of a list that shows the given text, as laid out on screen. */
  static View row(RecyclerView list, String text) {
    for (int i = 0; i < list.getChildCount(); i++) {
      List<String> texts = new ArrayList<>();
      collect(list.getChildAt(i), texts);
      if (texts.contains(text)) {
        return list.getChildAt(i);
      }
    }
    throw new AssertionError("No row shows " + text);
  }

  /**
   * Taps a day of the month in the shown calendar picker, a cell as its grid binds it (the
   * picker's dialog is not laid out here).
   */
  @SuppressWarnings({"rawtypes", "unchecked"})
  static void tapDay(String day) {
    RecyclerView grid = ShadowDialog.getLatestDialog().findViewById(R.id.calRecyclerView);
    RecyclerView.Adapter adapter = grid.getAdapter();
    for (int i = 0; i < adapter.getItemCount(); i++) {
      RecyclerView.ViewHolder cell = adapter.createViewHolder(grid, adapter.getItemViewType(i));
      adapter.bindViewHolder(cell, i);
      if (day.equals(((TextView) cell.itemView.findViewById(R.id.tvDay)).getText().toString())) {
        cell.itemView.performClick();
        return;
      }
    }
    throw new AssertionError("The picker shows no day " + day);
  }

  /** The texts of the latest dialog shown, or none. */
  static List<String> dialogTexts() {
    Dialog dialog = ShadowDialog.getLatestDialog();
    List<String> texts = new ArrayList<>();
    if (dialog != null && dialog.isShowing()) {
      collect(dialog.getWindow().getDecorView(), texts);
    }
    return texts;
  }

  /** The texts of the sheets (dialog fragments) the activity shows. */
  static List<String> sheetTexts(FragmentActivity activity) {
    List<String> texts = new ArrayList<>();
    for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
      if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
          && ((DialogFragment) fragment).getDialog().isShowing()) {
        collect(((DialogFragment) fragment).getDialog().getWindow().getDecorView(), texts);
      }
    }
    return texts;
  }

  static void collect(View view, List<String> into) {
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      into.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), into);
      }
    }
  }

  static void clearSession() {
    UtilsKt.getPrefs().clearSharedPrefSessions();
  }
}
