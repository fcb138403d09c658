/*
 * Two tests in which a workspace owner makes the workspace's one member a manager. The first does
 * it from the notice of the member's arrival on the notices screen; the second ticks the member on
 * the assign-manager screen reached from the members tab. Both build the workspace with
 * Workspaces.owned and Workspaces.member. They then use Workspaces.ownerDashboard, which signs the
 * owner back in, since member() left the member signed in, and opens the dashboard through the
 * drawer.
 */
package com.talledor.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talledor.Launch;
import com.talledor.R;
import com.talledor.TestHost;
import com.talledor.enterprise.home.ui.activity.EnterpriseAssignManagerActivity;
import com.talledor.enterprise.home.ui.activity.EnterpriseNotificationActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Making managers, from the members tab and from the workspace's notices. */
@RunWith(TestHost.class)
public class EnterpriseNotificationTest {

  @Before
  public void freshInstall() {
    Workspaces.clearSession();
  }

  @Test
  public void ownerMakesAMemberAManagerFromTheNotices() throws Exception {
    JSONObject team = Workspaces.owned("Ola Brandt", "Keel", true);
    Workspaces.member("Pia Stone", "1993-07-19 10:00", team);
    Activity dashboard = Workspaces.ownerDashboard(team);
    dashboard.findViewById(R.id.img_personal).performClick();
    // The tap only starts the next screen; its intent is checked by class name before Launch.open
    // brings it up.
    Intent next = Launch.nextStarted(5_000);
    assertEquals(EnterpriseNotificationActivity.class.getName(),
        next.getComponent().getClassName());
    Activity notices = Launch.open(next);
    RecyclerView list = notices.findViewById(R.id.rvNotification);
    // A single notice is expected: the member's join.
    assertTrue(Launch.runUntil(() -> list.getChildCount() == 1, 15_000));
    assertTrue(Launch.texts(notices, false).contains("Pia Stone is in Keel."));

    list.getChildAt(0).findViewById(R.id.txtAddManager).performClick();
    // The notice's text changes once the promotion is saved.
    assertTrue(Launch.runUntil(() -> Launch.texts(notices, false)
        .contains("Pia Stone manages Keel."), 15_000));
  }

  @Test
  public void ownerAssignsAManagerFromTheMembersTab() throws Exception {
    JSONObject team = Workspaces.owned("Ari Voss", "Mill", true);
    Workspaces.member("Bea Lott", "1989-08-08 10:00", team);
    Activity dashboard = Workspaces.ownerDashboard(team);
    ((BottomNavigationView) dashboard.findViewById(R.id.bottom_navigation))
        .setSelectedItemId(R.id.ep_members);
    assertTrue(Launch.runUntil(() -> dashboard.findViewById(R.id.llMangerSection) != null,
        10_000));
    dashboard.findViewById(R.id.llMangerSection).performClick();
    Intent next = Launch.nextStarted(5_000);
    assertEquals(EnterpriseAssignManagerActivity.class.getName(),
        next.getComponent().getClassName());
    Activity assign = Launch.open(next);
    RecyclerView members = assign.findViewById(R.id.rvManageMembers);
    assertTrue(Launch.runUntil(() -> members.getChildCount() == 1, 15_000));
    assertTrue(Launch.texts(assign, false).contains("Bea Lott"));

    members.getChildAt(0).findViewById(R.id.chk_manager).performClick();
    assign.findViewById(R.id.rlSave).performClick();
    // The screen finishing is taken as the save having gone through.
    assertTrue(Launch.runUntil(assign::isFinishing, 15_000));
    // Checked on the server's profile list, read with the owner's token and the workspace's master
    // token; the new manager is expected as the second entry of ManagerList.
    JSONObject list = Launch.post("enterprisegroup/getprofilelist", "UserToken="
        + team.getString("OwnerToken") + "&MasterToken=" + team.getString("MasterToken"));
    assertEquals("Bea Lott", list.getJSONObject("Details").getJSONArray("ManagerList")
        .getJSONObject(1).getString("ProfileName"));
  }
}
