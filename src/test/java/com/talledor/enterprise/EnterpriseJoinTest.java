/*
 * Follows an invite from the link to the team's dashboard. A signed-in user who is not yet a
 * member opens the link through the splash screen and reaches the join screen, which shows the
 * workspace name, the owner's invite line and the member count. Joining opens the dashboard, whose
 * header then shows the larger count. A link-service link must carry its own workspace's LinkToken
 * even when another workspace exists, and a user who is already a member goes straight to the
 * dashboard.
 */
package com.talledor.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.talledor.Launch;
import com.talledor.R;
import com.talledor.TestHost;
import com.talledor.enterprise.home.ui.activity.EnterpriseJoinActivity;
import com.talledor.enterprise.ui.activity.EnterpriseDashboardActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * An invite link (the workspace's own, or one of the link service) resolves to the app and
 * shows the workspace, and joining it opens the team's dashboard.
 */
@RunWith(TestHost.class)
public class EnterpriseJoinTest {

  @Before
  public void freshInstall() {
    // Runs before each test so that no session from an earlier test leaks into this one.
    Workspaces.clearSession();
  }

  @Test
  public void inviteShowsTheTeamAndJoiningOpensItsDashboard() throws Exception {
    JSONObject team = Workspaces.owned("Ada Quill", "Orbit Labs", false);
    // A different user signs in after the workspace is created, so the link is opened by someone
    // who is not yet a member.
    Launch.signedIn("Bo Reyes");
    // The link is resolved to an intent and handed to the splash screen, and the screen the splash
    // starts next is checked.
    Launch.splash(Launch.resolved(Workspaces.link(team)));
    Intent next = Launch.nextStarted(15_000);
    assertEquals(EnterpriseJoinActivity.class.getName(), next.getComponent().getClassName());

    Activity join = Launch.open(next);
    assertTrue(Launch.runUntil(() -> Launch.texts(join, false).contains("Join Orbit Labs"),
        15_000));
    // Before joining, the team counts only its owner, so the line says 1 member.
    assertTrue(Launch.texts(join, false).contains("Ada Quill invites you to plan with 1 members."));
    assertTrue(Launch.texts(join, false).contains("1 member"));

    join.findViewById(R.id.tv_join_workspace).performClick();
    Intent dashboard = Launch.nextStarted(15_000);
    assertEquals(EnterpriseDashboardActivity.class.getName(),
        dashboard.getComponent().getClassName());
    Activity home = Launch.open(dashboard);
    // The header is refreshed from the workspace list, which now counts the new member.
    assertTrue(Launch.runUntil(() -> Launch.texts(home, false).contains("2 members"), 15_000));
    assertTrue(Launch.texts(home, false).contains("Orbit Labs"));
  }

  @Test
  public void anInviteMadeAsALinkServiceLinkOpensTheJoinScreenOfItsWorkspace() throws Exception {
    JSONObject team = Workspaces.owned("Ed Vance", "Polar Unit", false);
    // A second workspace exists so the check shows the link picks its own workspace's token rather
    // than the only one present.
    Workspaces.owned("Fay Lund", "Other Crew", false);
    String link = Workspaces.serviceLink(team);
    Launch.signedIn("Gil Ortiz");
    Launch.splash(Launch.click(link));
    Intent next = Launch.started(EnterpriseJoinActivity.class);
    assertEquals(team.getJSONArray("LinkDetails").getJSONObject(0).getString("LinkToken"),
        next.getStringExtra("LinkToken"));
    Activity join = Launch.open(next);
    assertTrue(Launch.runUntil(() -> Launch.texts(join, false).contains("Join Polar Unit"),
        15_000));
  }

  @Test
  public void aMemberTappingTheLinkAgainGoesStraightToTheDashboard() throws Exception {
    JSONObject team = Workspaces.owned("Cy Moss", "Delta Crew", false);
    Workspaces.member("Di Park", "1988-06-02 09:00", team);
    // For a user who is already a member, the link leads to the dashboard, which carries the
    // workspace as a JSON string extra.
    Intent next = Workspaces.tapLink(team);
    assertEquals(EnterpriseDashboardActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(team.getString("MasterToken"),
        new JSONObject(next.getStringExtra("jsonString")).getString("MasterToken"));
  }
}
