package com.talledor.enterprise;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talledor.Launch;
import com.talledor.R;
import com.talledor.TestHost;
import com.talledor.enterprise.getstart.ui.activity.CreateEnterpriseActvity;
import com.talledor.enterprise.getstart.ui.activity.EnterpriseGetStartActivity;
import com.talledor.enterprise.home.ui.activity.EnterpriseTeamListActivity;
import com.talledor.enterprise.ui.activity.EnterpriseDashboardActivity;
import com.talledor.utils.UtilsKt;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Another workspace is offered through the store's team plans, unpaid; a plan
 * bought leads to naming the new workspace, and the owner renames a workspace. The
 * personal home's drawer leads to creating a workspace and to the user's workspaces.
 */
@RunWith(TestHost.class)
public class EnterpriseOnboardingTest {

  @Before
  public void freshInstall() {
    Workspaces.clearSession();
  }

  @Test
  public void addingAWorkspaceShowsThePlansAndBuysNothingUnpaid() throws Exception {
    JSONObject team = Workspaces.owned("Xan Pike", "Forge", false);
    Workspaces.member("Yara Holm", "1995-05-05 10:00", team);
    Activity dashboard = Launch.open(Workspaces.tapLink(team));
    // The drawer, opened as its menu button opens it (without the slide, which needs drawn frames).
    ((DrawerLayout) dashboard.findViewById(R.id.drawer_layout))
        .openDrawer(GravityCompat.START, false);
    assertTrue(Launch.runUntil(() -> dashboard.findViewById(R.id.lay_add_workspace).isShown(),
        15_000));
    dashboard.findViewById(R.id.lay_add_workspace).performClick();
    Intent next = Launch.nextStarted(5_000);
    assertEquals(EnterpriseGetStartActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("SUBS", next.getStringExtra("goto"));

    Activity plans = Launch.open(next);
    assertTrue(Launch.runUntil(() -> "Plans for your team".equals(
        ((TextView) plans.findViewById(R.id.txtPageTitle)).getText().toString()), 15_000));
    assertEquals("Pick how many members your workspace holds",
        ((TextView) plans.findViewById(R.id.txtPageDes)).getText().toString());

    // The store answers unpaid here, so no plan is bought and no workspace is made ready.
    plans.findViewById(R.id.rlGetStarted).performClick();
    Launch.runUntil(() -> false, 2_000);
    JSONObject list = Launch.post("enterprisegroup/getworkspacelist",
        "UserToken=" + UtilsKt.getPrefs().getUserToken());
    assertEquals("", list.getJSONObject("Details").getString("AvailableMasterToken"));
  }

  @Test
  public void theHomeDrawersTeamSectionLeadsToCreatingAWorkspaceAndToTheOwnersOne()
      throws Exception {
    // A new user, with no workspace and no invite, opens the drawer of the personal home.
    Launch.signedIn("Una Vale");
    Launch.splash(Launch.launcher());
    Activity home = Launch.open(Launch.nextStarted(15_000));
    assertTrue(Launch.runUntil(() -> Launch.texts(home, false).stream()
        .anyMatch(text -> text.startsWith("Hours of ")), 15_000));
    ((DrawerLayout) home.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
    View create = home.findViewById(R.id.lay_ep_create);
    assertTrue(Launch.runUntil(() -> create.isShown() && create.hasOnClickListeners(), 15_000));
    create.performClick();
    Intent next = Launch.nextStarted(5_000);
    assertEquals(EnterpriseGetStartActivity.class.getName(), next.getComponent().getClassName());
    Activity start = Launch.open(next);
    start.findViewById(R.id.rlGetStarted).performClick();
    assertTrue(Launch.runUntil(() -> "Una Vale, plan as a team".equals(
        ((TextView) start.findViewById(R.id.txtPageTitle)).getText().toString()), 15_000));
    start.findViewById(R.id.rlGetStarted).performClick();
    assertTrue(Launch.runUntil(() -> "Plans for your team".equals(
        ((TextView) start.findViewById(R.id.txtPageTitle)).getText().toString()), 15_000));

    // An owner whose workspace the stand-in holds opens it from the drawer's team entry.
    Workspaces.owned("Odo Reyes", "Lantern", true);
    Launch.splash(Launch.launcher());
    Activity ownerHome = Launch.open(Launch.nextStarted(15_000));
    ((DrawerLayout) ownerHome.findViewById(R.id.drawer_layout))
        .openDrawer(GravityCompat.START, false);
    assertTrue(Launch.runUntil(() -> ownerHome.findViewById(R.id.layEnterprise).isShown(),
        15_000));
    ownerHome.findViewById(R.id.layEnterprise).performClick();
    Intent teams = Launch.nextStarted(5_000);
    assertEquals(EnterpriseTeamListActivity.class.getName(),
        teams.getComponent().getClassName());
    RecyclerView list = Launch.open(teams).findViewById(R.id.recycler_workspaces);
    assertTrue(Launch.runUntil(() -> list.getChildCount() > 0, 15_000));
    Workspaces.row(list, "Lantern").performClick();
    Intent workspace = Launch.nextStarted(5_000);
    assertEquals(EnterpriseDashboardActivity.class.getName(),
        workspace.getComponent().getClassName());
    assertTrue(Launch.texts(Launch.open(workspace), false).contains("Lantern"));
  }

  @Test
  public void theOwnerRenamesTheWorkspaceFromItsSettings() throws Exception {
    JSONObject team = Workspaces.owned("Pam Irwin", "Harbor Lights", true);
    Activity dashboard = Workspaces.ownerDashboard(team);
    dashboard.findViewById(R.id.imgSettings).performClick();
    Activity settings = Launch.open(Launch.nextStarted(5_000));
    settings.findViewById(R.id.lay_acc).performClick();
    Intent start = Launch.nextStarted(5_000);
    assertEquals("CREATEORG", start.getStringExtra("goto"));
    Launch.open(start);
    Intent create = Launch.nextStarted(5_000);
    assertEquals(CreateEnterpriseActvity.class.getName(), create.getComponent().getClassName());
    Activity name = Launch.open(create);

    ((EditText) name.findViewById(R.id.txtEnterName)).setText("Harbor North");
    name.findViewById(R.id.rlContiune).performClick();
    assertTrue(Launch.runUntil(name::isFinishing, 15_000));
    JSONObject list = Launch.post("enterprisegroup/getworkspacelist",
        "UserToken=" + team.getString("OwnerToken"));
    assertEquals("Harbor North", list.getJSONObject("Details").getJSONArray("Items")
        .getJSONObject(0).getString("OrganisationName"));
  }

  @Test
  public void aPlanBoughtForAnotherWorkspaceLeadsToNamingItAndGivingItALogo() throws Exception {
    JSONObject team = Workspaces.owned("Ray Lund", "Atlas", true);
    // The store's purchase as the purchase screen posts it (here the test's own call).
    Launch.post("enterprisegroup/enterprisepurchasedata", "UserToken="
        + team.getString("OwnerToken") + "&PurchaseId=team_5members&OrderId=GPA.2"
        + "&PurchaseToken=p" + System.nanoTime());
    Activity dashboard = Workspaces.ownerDashboard(team);
    // The drawer, opened as its menu button opens it (without the slide, which needs drawn frames).
    ((DrawerLayout) dashboard.findViewById(R.id.drawer_layout))
        .openDrawer(GravityCompat.START, false);
    assertTrue(Launch.runUntil(() -> dashboard.findViewById(R.id.lay_add_workspace).isShown(),
        15_000));
    dashboard.findViewById(R.id.lay_add_workspace).performClick();
    Intent start = Launch.nextStarted(5_000);
    assertEquals("CREATEORG", start.getStringExtra("goto"));
    Launch.open(start);
    Activity name = Launch.open(Launch.nextStarted(5_000));

    ((EditText) name.findViewById(R.id.txtEnterName)).setText("Nova");
    // The logo picked from the gallery goes through the crop screen, saved as it frames it.
    Workspaces.pickPicture(name, R.id.ep_logo);
    Intent crop = Launch.nextStarted(5_000);
    Activity cropping = Launch.open(crop);
    cropping.findViewById(R.id.save).performClick();
    shadowOf(name).receiveResult(crop, shadowOf(cropping).getResultCode(),
        shadowOf(cropping).getResultIntent());
    // The screen shows the logo in place of the workspace's initial.
    assertFalse(name.findViewById(R.id.tv_initial).isShown());
    name.findViewById(R.id.rlContiune).performClick();
    assertTrue(Launch.runUntil(name::isFinishing, 15_000));

    // The stand-in holds the new workspace under its name, with the logo it serves.
    JSONArray items = Launch.post("enterprisegroup/getworkspacelist", "UserToken="
        + team.getString("OwnerToken")).getJSONObject("Details").getJSONArray("Items");
    String logo = "";
    for (int i = 0; i < items.length(); i++) {
      if ("Nova".equals(items.getJSONObject(i).getString("OrganisationName"))) {
        logo = items.getJSONObject(i).getString("OrganisationProfileImage");
      }
    }
    assertArrayEquals(Files.readAllBytes(Paths.get(crop.getStringExtra("image-path"))),
        Workspaces.fetched(logo));
  }
}
