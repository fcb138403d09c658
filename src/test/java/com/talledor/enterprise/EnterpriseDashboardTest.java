/*
 * Tests the workspace dashboard opened from a workspace link or from the owner's dashboard. It
 * checks which bottom tabs are shown, how the drawer treats paid and unpaid workspaces for owners
 * and members, what the header's notification and info buttons do, and how the info sheet behaves
 * when its request fails. Backend answers come from a shared routes table. One test swaps a route
 * for a failing handler and restores the original in finally.
 */
package com.talledor.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talledor.Launch;
import com.talledor.R;
import com.talledor.TestHost;
import com.talledor.enterprise.common.EnterpriseModuleInfoSheet;
import com.talledor.enterprise.home.ui.fragment.EnterpriseHomeFragment;
import com.talledor.enterprise.home.ui.activity.EnterpriseNotificationActivity;
import com.talledor.enterprise.ui.activity.EnterpriseDashboardActivity;
import com.talledor.standin.BackendStandIn;
import com.talledor.utils.YoutubePlayerActivity;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/** The workspace dashboard's header, tabs by role and drawer of workspaces. */
@RunWith(TestHost.class)
public class EnterpriseDashboardTest {

  @Before
  public void freshInstall() {
    Workspaces.clearSession();
  }

  @Test
  public void drawerSwitchesToAPaidWorkspaceAndStopsAtAnUnpaidOne() throws Exception {
    JSONObject quiet = Workspaces.owned("Eve Stone", "Quiet Co", false);
    // A second workspace under the same owner token makes the drawer list two rows.
    Workspaces.workspace(quiet.getString("OwnerToken"), "Orbit Labs", true);
    Activity dashboard = Launch.open(Workspaces.tapLink(quiet));
    // Opened from a link, the dashboard leaves out the tabs a joining member can't use.
    BottomNavigationView tabs = dashboard.findViewById(R.id.bottom_navigation);
    assertNull(tabs.getMenu().findItem(R.id.ep_members));
    RecyclerView drawer = dashboard.findViewById(R.id.recycler_workspaces);
    // The drawer fills only after the workspace list answer arrives, so rows are counted inside a
    // wait.
    assertTrue(Launch.runUntil(() -> drawer.getChildCount() == 2, 15_000));

    Workspaces.row(drawer, "Quiet Co").performClick();
    // An owner is told to renew; the member test at the end expects asking the owner instead.
    assertTrue(Workspaces.dialogTexts()
        .contains("Quiet Co has no subscription. Renew it to open the workspace."));

    Workspaces.row(drawer, "Orbit Labs").performClick();
    Intent next = Launch.nextStarted(5_000);
    assertEquals(EnterpriseDashboardActivity.class.getName(), next.getComponent().getClassName());
    Activity orbit = Launch.open(next);
    assertTrue(Launch.texts(orbit, false).contains("Orbit Labs"));
    assertTrue(Launch.texts(orbit, false).contains("1 member"));
    BottomNavigationView ownerTabs = orbit.findViewById(R.id.bottom_navigation);
    // Opened from the drawer rather than from a link, the dashboard shows the owner's tabs.
    assertNotNull(ownerTabs.getMenu().findItem(R.id.ep_members));
    assertNotNull(ownerTabs.getMenu().findItem(R.id.ep_find_dates));
  }

  @Test
  public void anOwnerAloneOpeningTheWorkspaceFromItsLinkStaysOnItsHome() throws Exception {
    JSONObject team = Workspaces.owned("Kit Moor", "Mill", true);
    FragmentActivity dashboard = (FragmentActivity) Launch.open(Workspaces.tapLink(team));
    // The workspace list's answer, which rebuilds the home page shown, has come in.
    RecyclerView drawer = dashboard.findViewById(R.id.recycler_workspaces);
    assertTrue(Launch.runUntil(() -> drawer.getChildCount() == 1, 15_000));
    // Idling the main looper lets the rebuilt home fragment commit before the container is
    // checked.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(dashboard.getSupportFragmentManager().findFragmentById(R.id.frameContainer)
        instanceof EnterpriseHomeFragment);
  }

  @Test
  public void headerNotificationsOpenTheWorkspacesNotices() throws Exception {
    JSONObject team = Workspaces.owned("Uma Reed", "Dock", true);
    Activity dashboard = Workspaces.ownerDashboard(team);
    dashboard.findViewById(R.id.lay_notification).performClick();
    Intent next = Launch.nextStarted(5_000);
    assertEquals(EnterpriseNotificationActivity.class.getName(),
        next.getComponent().getClassName());
    // The notices screen receives the workspace's master token as an extra.
    assertEquals(team.getString("MasterToken"), next.getStringExtra("MasterToken"));
  }

  @Test
  public void headerInfoCountsTheTeamsMembersAndPeriods() throws Exception {
    JSONObject team = Workspaces.owned("Vic Hart", "Pier", true);
    Workspaces.member("Wyn Cole", "1987-09-09 10:00", team);
    Activity dashboard = Launch.open(Workspaces.tapLink(team));
    dashboard.findViewById(R.id.imgInfo).performClick();
    // The pattern gives the weekday, the short month and the day in English, as the sheet's member
    // line is expected to read today.
    String today = LocalDate.now().format(DateTimeFormatter.ofPattern("EEEE, MMM d",
        Locale.ENGLISH));
    assertTrue(Launch.runUntil(() -> Workspaces.sheetTexts((FragmentActivity) dashboard)
        .containsAll(List.of("2 members on " + today, "Wyn Cole", "8 periods")), 15_000));
    // The members section's video button plays that section's video.
    RecyclerView sections = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerview);
    Launch.row(sections, 0).findViewById(R.id.watchvideo).performClick();
    assertEquals("https://video.example/watch?v=all",
        Launch.started(YoutubePlayerActivity.class).getStringExtra("Url"));
  }

  @Test
  public void headerInfoClosesWhenItsRequestFailsAndSurvivesAFailureAfterClosing()
      throws Exception {
    JSONObject team = Workspaces.owned("Ida Lund", "Quay", true);
    FragmentActivity dashboard = (FragmentActivity) Launch.open(Workspaces.tapLink(team));
    // The live table the backend reads, so a put changes answers for the rest of this test.
    Map<String, Function<BackendStandIn.Request, Object>> routes = Launch.routes();
    Function<BackendStandIn.Request, Object> kept = routes.get("enterprisegroup/getinfopopup");
    AtomicInteger asked = new AtomicInteger();
    AtomicBoolean hold = new AtomicBoolean();
    CountDownLatch closed = new CountDownLatch(1);
    // The connection drops, once held until the user has closed the sheet.
    routes.put("enterprisegroup/getinfopopup", request -> {
      // Counting calls lets the test wait until a request has actually reached the backend.
      asked.incrementAndGet();
      try {
        // With hold off the wait is zero seconds, so the call fails at once. With hold on, it
        // blocks for up to 15 seconds or until the latch is counted down.
        closed.await(hold.get() ? 15 : 0, TimeUnit.SECONDS);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
      throw new IllegalStateException("Connection dropped");
    });
    try {
      // Still open when its request fails, the sheet closes.
      dashboard.findViewById(R.id.imgInfo).performClick();
      // Success needs both a request made and no info sheet left among the fragments.
      assertTrue(Launch.runUntil(() -> asked.get() > 0 && infoSheet(dashboard) == null, 15_000));

      // Closed before its request fails, the sheet only hides its progress bar.
      hold.set(true);
      // The count so far, so the wait below targets the second request.
      int before = asked.get();
      dashboard.findViewById(R.id.imgInfo).performClick();
      assertTrue(Launch.runUntil(() -> asked.get() > before, 15_000));
      // The sheet's view is kept so its progress bar can still be checked after the sheet has left
      // the fragment manager.
      View sheet = infoSheet(dashboard).requireView();
      sheet.findViewById(R.id.img_close).performClick();
      assertTrue(Launch.runUntil(() -> infoSheet(dashboard) == null, 5_000));
      // Only now is the held request released, so its failure arrives after closing.
      closed.countDown();
      View progress = sheet.findViewById(R.id.progressBar);
      assertTrue(Launch.runUntil(() -> progress.getVisibility() == View.GONE, 15_000));
    } finally {
      // Released again in case an assertion failed while the handler still waits; counting down a
      // latch already at zero does nothing.
      closed.countDown();
      // The original handler is put back, because the routes table outlives this test.
      routes.put("enterprisegroup/getinfopopup", kept);
    }
  }

  /**
   * Returns the first EnterpriseModuleInfoSheet among the activity's fragments, or null when none
   * is attached.
   */
  private static Fragment infoSheet(FragmentActivity activity) {
    for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
      if (fragment instanceof EnterpriseModuleInfoSheet) {
        return fragment;
      }
    }
    return null;
  }

  @Test
  public void aMemberOfAnUnpaidWorkspaceIsToldToAskItsOwner() throws Exception {
    JSONObject team = Workspaces.owned("Gil Marr", "Loft", false);
    Workspaces.member("Hana Orr", "1992-12-12 10:00", team);
    Activity dashboard = Launch.open(Workspaces.tapLink(team));
    RecyclerView drawer = dashboard.findViewById(R.id.recycler_workspaces);
    // A member's drawer lists just the one workspace.
    assertTrue(Launch.runUntil(() -> drawer.getChildCount() == 1, 15_000));

    Workspaces.row(drawer, "Loft").performClick();
    // Unlike the owner, a member is told to ask the owner and is offered an OK button.
    assertTrue(Workspaces.dialogTexts().containsAll(List.of(
        "Loft has no subscription. Ask its owner to renew it.",
        dashboard.getString(R.string.str_ok))));
  }
}
