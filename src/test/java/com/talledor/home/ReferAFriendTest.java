/*
 * Signs in two users in turn and, for each, drives the home drawer's referral entry to a share
 * sheet, picks a messaging app registered with Robolectric's package manager, and keeps the last
 * line of the sent text as that user's link. Each link is then opened through the splash screen,
 * and Branch's latest referring params are polled until they belong to that link. The test checks
 * that the params name the user who shared it. The share target must be registered before any
 * sheet opens. Each helper destroys its activity, so the next sign-in starts from a fresh home.
 */
package com.talledor.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.talledor.Launch;
import com.talledor.R;
import com.talledor.TestHost;
import com.talledor.activities.SplashActivity;

import io.branch.referral.Branch;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Job: "Refer a friend" shares the user's own link, and a session opened from it names them. */
@RunWith(TestHost.class)
public class ReferAFriendTest {

  @Test
  public void eachUsersLinkBringsBackWhoSharedIt() throws Exception {
    // A messaging app on the device that takes shared text.
    ResolveInfo messages = new ResolveInfo();
    // Rows in the share sheet are matched on this label, so it must equal the string sharedLink
    // compares against.
    messages.nonLocalizedLabel = "Messages";
    messages.activityInfo = new ActivityInfo();
    messages.activityInfo.packageName = "com.example.messages";
    messages.activityInfo.name = "com.example.messages.Share";
    messages.activityInfo.applicationInfo = new ApplicationInfo();
    messages.activityInfo.applicationInfo.packageName = "com.example.messages";
    // Without a resolver for plain-text ACTION_SEND, the sheet would offer no row tagged with this
    // ResolveInfo to click.
    shadowOf(Launch.app().getPackageManager()).addResolveInfoForIntent(
        new Intent(Intent.ACTION_SEND).setType("text/plain"), messages);

    JSONObject ada = Launch.signedIn("Ada Quill");
    String adaLink = sharedLink();
    JSONObject bo = Launch.signedIn("Bo Reyes");
    String boLink = sharedLink();
    // The second sign-in must produce a link of its own, not reuse the first user's.
    assertNotEquals(adaLink, boLink);

    assertEquals(ada.getString("UserToken"), referrerOf(adaLink).getString("referredByUserToken"));
    // Only the second user's params are checked for email and name; the first is checked for its
    // token alone.
    JSONObject byBo = referrerOf(boLink);
    assertEquals(bo.getString("UserToken"), byBo.getString("referredByUserToken"));
    assertEquals(bo.getString("Email"), byBo.getString("referredByEmail"));
    assertEquals("Bo Reyes", byBo.getString("referredByName"));
  }

  /** The home's drawer -> "Refer a friend" -> the messaging app: the link the text ends in. */
  private static String sharedLink() {
    ActivityController<DashboardNewActivity> home =
        Robolectric.buildActivity(DashboardNewActivity.class).setup();
    // The drawer is opened first so that the referral entry can be clicked.
    home.get().findViewById(R.id.layoutMenu).performClick();
    home.get().findViewById(R.id.tvReferralProgram).performClick();
    // Polls for up to 15 000 ms until the latest dialog exists and is showing.
    assertTrue("No share sheet", Launch.runUntil(() -> ShadowDialog.getLatestDialog() != null
        && ShadowDialog.getLatestDialog().isShowing(), 15_000));
    Dialog sheet = ShadowDialog.getLatestDialog();
    ListView options = find(sheet.getWindow().getDecorView());
    ListAdapter adapter = options.getAdapter();
    for (int i = 0; i < adapter.getCount(); i++) {
      View option = adapter.getView(i, null, options);
      // Only rows tagged with a ResolveInfo are apps. String.valueOf turns a null label into
      // "null", so such rows never match.
      if (option.getTag() instanceof ResolveInfo
          && "Messages".equals(String.valueOf(((ResolveInfo) option.getTag()).nonLocalizedLabel))) {
        // The loop does not stop at a match, so every row labelled "Messages" is clicked.
        options.performItemClick(option, i, i);
      }
    }
    Intent sent = null;
    // Skips started intents until the first ACTION_SEND, or until nextStarted returns null after
    // waiting up to 15 000 ms.
    for (Intent next = Launch.nextStarted(15_000); sent == null && next != null;
        next = Launch.nextStarted(15_000)) {
      sent = Intent.ACTION_SEND.equals(next.getAction()) ? next : null;
    }
    assertNotNull("Nothing was shared", sent);
    assertEquals("com.example.messages", sent.getPackage());
    String text = sent.getStringExtra(Intent.EXTRA_TEXT);
    String link = text.substring(text.lastIndexOf('\n') + 1);
    assertTrue(text, link.startsWith("https://"));
    // The user goes on in the messaging app: the home leaves the screen, the session ends.
    home.pause().stop().destroy();
    return link;
  }

  /** A friend taps the link: the app opens from it; the session's data, once it has it. */
  private static JSONObject referrerOf(String link) throws Exception {
    // Launch.click turns the link into the intent the app is opened with.
    Intent opened = Launch.click(link);
    ActivityController<SplashActivity> splash =
        Robolectric.buildActivity(SplashActivity.class, opened).setup();
    // The params can still hold an earlier session's data, so the wait lasts until their
    // ~referring_link equals this link.
    assertTrue(Launch.runUntil(() -> link.equals(Branch.getInstance().getLatestReferringParams()
        .optString("~referring_link")), 15_000));
    JSONObject data = Branch.getInstance().getLatestReferringParams();
    splash.pause().stop().destroy();
    return data;
  }

  /**
   * Searches depth-first in child order and returns the first ListView found, or null when the
   * tree has none.
   */
  private static ListView find(View view) {
    if (view instanceof ListView) {
      return (ListView) view;
    }
    if (view instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
        ListView found = find(((android.view.ViewGroup) view).getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
