/*
 * Two tests of the workspace settings screens. In the first, the member, who was the last user
 * signed in, leaves the workspace from settings. This must show a toast and leave the owner's
 * profile list with one entry. In the second, the owner, signed back in by
 * Workspaces.ownerDashboard, checks that notification settings and admin settings each start. The
 * owner then deletes the workspace from admin settings and confirms the dialog.
 */
package com.talledor.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.talledor.Launch;
import com.talledor.R;
import com.talledor.TestHost;
import com.talledor.enterprise.settings.ui.activity.EnterpriseAdminSettingsActivity;
import com.talledor.enterprise.settings.ui.activity.EnterpriseNotificationSettings;
import com.talledor.enterprise.settings.ui.activity.EnterpriseSettingsActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The workspace settings: leaving it, its notices' settings, deleting it. */
@RunWith(TestHost.class)
public class EnterpriseSettingsTest {

  @Before
  public void freshInstall() {
    Workspaces.clearSession();
  }

  @Test
  public void aMemberLeavesTheWorkspaceFromItsSettings() throws Exception {
    JSONObject team = Workspaces.owned("Quin Roe", "Lantern", true);
    Workspaces.member("Rae Vance", "1987-10-05 10:00", team);
    Activity dashboard = Launch.open(Workspaces.tapLink(team));
    dashboard.findViewById(R.id.imgSettings).performClick();
    Intent next = Launch.nextStarted(5_000);
    assertEquals(EnterpriseSettingsActivity.class.getName(), next.getComponent().getClassName());
    Activity settings = Launch.open(next);
    // Waits for the leave row's label, which carries the workspace's name, before tapping it.
    assertTrue(Launch.runUntil(() -> Launch.texts(settings, true).contains("Leave Lantern"),
        15_000));

    settings.findViewById(R.id.lay_leave_ep).performClick();
    assertTrue(Launch.runUntil(() -> "You left Lantern.".equals(
        String.valueOf(ShadowToast.getTextOfLatestToast())), 15_000));
    JSONObject after = Launch.post("enterprisegroup/getprofilelist", "UserToken="
        + team.getString("OwnerToken") + "&MasterToken=" + team.getString("MasterToken"));
    // Read with the owner's tokens; a single remaining profile means the member is gone.
    assertEquals(1, after.getJSONObject("Details").getJSONArray("Profiles").length());
  }

  @Test
  public void theOwnerDeletesTheWorkspaceFromAdminSettings() throws Exception {
    JSONObject team = Workspaces.owned("Zed Ford", "Anchor", true);
    Activity dashboard = Workspaces.ownerDashboard(team);
    dashboard.findViewById(R.id.imgSettings).performClick();
    Activity settings = Launch.open(Launch.nextStarted(5_000));
    assertTrue(Launch.runUntil(() -> Launch.texts(settings, false).contains("Anchor"), 15_000));
    // Only the started intent is checked; the notification screen is never opened, so settings
    // stays current for the next tap.
    settings.findViewById(R.id.rlNotificationSettings).performClick();
    assertEquals(EnterpriseNotificationSettings.class.getName(),
        Launch.nextStarted(5_000).getComponent().getClassName());
    settings.findViewById(R.id.rlAdminSettings).performClick();
    Intent next = Launch.nextStarted(5_000);
    assertEquals(EnterpriseAdminSettingsActivity.class.getName(),
        next.getComponent().getClassName());
    Activity admin = Launch.open(next);

    admin.findViewById(R.id.rlDeleteWorkspace).performClick();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)
        .performClick();
    // Deletion is polled on the server's workspace list until the owner has no items.
    assertTrue(Launch.runUntil(() -> {
      try {
        return Launch.post("enterprisegroup/getworkspacelist", "UserToken="
            + team.getString("OwnerToken")).getJSONObject("Details").getJSONArray("Items")
            .length() == 0;
      } catch (Exception e) {
        // The lambda cannot throw checked exceptions, so a failed post or parse is rethrown as an
        // AssertionError, which ends the test instead of being polled again.
        throw new AssertionError(e);
      }
    }, 15_000));
  }
}
