/*
 * Drives the member flows from the owner's side against the test backend. From the dashboard's
 * members tab, the add-profile dialog either shares the workspace link or opens the profile form.
 * From settings, the managed-members list filters by name and opens the same form for editing.
 * Each test fills the form, saves it, waits for the form to finish, and then reads the profile
 * list back from the backend to check the stored fields.
 */
package com.talledor.enterprise;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talledor.Launch;
import com.talledor.R;
import com.talledor.TestHost;
import com.talledor.enterprise.ui.activity.AddProfileDateListener;
import com.talledor.enterprise.ui.activity.AddProfileTimeListener;
import com.talledor.enterprise.ui.activity.EnterpriseAddProfileActivity;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/** The owner shares the invite, adds a member by hand, and edits a member. */
@RunWith(TestHost.class)
public class EnterpriseAddProfileTest {

  @Before
  public void freshInstall() {
    Workspaces.clearSession();
  }

  @Test
  public void ownerAddsAMemberByHandWithAPicture() throws Exception {
    JSONObject team = Workspaces.owned("Sol Ng", "Beacon", true);
    Workspaces.member("Tia Wolfe", "1990-01-20 10:00", team);
    Activity dashboard = Workspaces.ownerDashboard(team);
    ((BottomNavigationView) dashboard.findViewById(R.id.bottom_navigation))
        .setSelectedItemId(R.id.ep_members);
    // The members page is built after the tab switch, so wait for the add-profile row before
    // clicking it.
    Launch.runUntil(() -> dashboard.findViewById(R.id.rlAddProfile) != null, 10_000);
    dashboard.findViewById(R.id.rlAddProfile).performClick();
    // Wait for the dialog's content as well as the dialog, so the clicks below find their views.
    assertTrue(Launch.runUntil(() -> ShadowDialog.getLatestDialog() != null
        && ShadowDialog.getLatestDialog().findViewById(R.id.tv_add_manually) != null, 10_000));
    // Inviting shares the workspace's link.
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_invite).performClick();
    Intent share = Launch.nextStarted(5_000);
    // The share is started as a wrapping intent, and the link sits in the text of the intent it
    // carries under EXTRA_INTENT.
    assertEquals(Workspaces.link(team).toString(), ((Intent) share
        .getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_add_manually).performClick();
    Intent next = Launch.nextStarted(5_000);
    assertEquals(EnterpriseAddProfileActivity.class.getName(), next.getComponent().getClassName());

    // The test opens the captured form intent itself.
    Activity form = Launch.open(next);
    // The returned file is kept so its bytes can be compared with the uploaded picture at the end.
    File picture = Workspaces.pickPicture(form, R.id.getimage);
    ((EditText) form.findViewById(R.id.edtProfileName)).setText("Uma Reed");
    // The birth date and time as the date and time dialogs hand them on when set (their
    // spinners' selection callbacks need a laid-out row, which Robolectric doesn't give them).
    new AddProfileDateListener((EnterpriseAddProfileActivity) form)
        .onDateSet("14", "Jun", "1992", 14, 6, 1992);
    new AddProfileTimeListener((EnterpriseAddProfileActivity) form).onTimeSet("09", "30");
    form.findViewById(R.id.txtPlace).performClick();
    // The place search is started for a result. The reply returns the name and coordinates as
    // string extras.
    Intent search = shadowOf(form).getNextStartedActivityForResult().intent;
    shadowOf(form).receiveResult(search, Activity.RESULT_OK, new Intent()
        .putExtra("PLACE", "Oslo").putExtra("LATITUDE", "59.91").putExtra("LONGITUDE", "10.75"));
    form.findViewById(R.id.lay_button).performClick();
    // Waiting for the form to finish comes before reading the backend's list.
    assertTrue(Launch.runUntil(form::isFinishing, 15_000));

    JSONArray profiles = Launch.post("enterprisegroup/getprofilelist", "UserToken="
        + team.getString("OwnerToken") + "&MasterToken=" + team.getString("MasterToken"))
        .getJSONObject("Details").getJSONArray("Profiles");
    // The new member is taken to be the last profile in the list.
    JSONObject added = profiles.getJSONObject(profiles.length() - 1);
    assertEquals("Uma Reed", added.getString("ProfileName"));
    assertEquals("1992-06-14 09:30:00", added.getString("DateOfBirth"));
    // Stored at the place picked for the member, not at the owner's.
    assertEquals("Oslo", added.getString("Place"));
    assertEquals("59.91", added.getString("Latitude"));
    // The picture was uploaded once the member was saved, and the stand-in serves it.
    assertArrayEquals(Files.readAllBytes(picture.toPath()),
        Workspaces.fetched(added.getString("ProfileImagePath")));
  }

  @Test
  public void ownerRenamesAMemberFromTheManagedMembers() throws Exception {
    JSONObject team = Workspaces.owned("Cy Ward", "Dune", true);
    Workspaces.member("Cal Dunn", "1983-02-02 10:00", team);
    Activity dashboard = Workspaces.ownerDashboard(team);
    dashboard.findViewById(R.id.imgSettings).performClick();
    Activity settings = Launch.open(Launch.nextStarted(5_000));
    // The workspace name arrives from the backend, so settings is waited on before going further.
    Launch.runUntil(() -> Launch.texts(settings, false).contains("Dune"), 15_000);
    settings.findViewById(R.id.rlAdminSettings).performClick();
    Activity admin = Launch.open(Launch.nextStarted(5_000));
    admin.findViewById(R.id.rlManageMembers).performClick();
    Activity managed = Launch.open(Launch.nextStarted(5_000));
    RecyclerView members = managed.findViewById(R.id.rvManageMembers);
    assertTrue(Launch.runUntil(() -> members.getChildCount() == 2, 15_000));
    // A text no name holds leaves no member listed.
    ((EditText) managed.findViewById(R.id.editText)).setText("xq");
    // The item count is checked on the adapter because child views lag until the next layout.
    assertTrue(Launch.runUntil(() -> members.getAdapter().getItemCount() == 0, 5_000));
    // The search keeps the members whose names hold the text.
    ((EditText) managed.findViewById(R.id.editText)).setText("dun");
    assertTrue(Launch.runUntil(() -> members.getAdapter().getItemCount() == 1, 5_000));
    // Laid out again as the next frame does (the looper here doesn't reach it after the swap).
    members.measure(View.MeasureSpec.makeMeasureSpec(members.getWidth(), View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(members.getHeight(), View.MeasureSpec.EXACTLY));
    members.layout(members.getLeft(), members.getTop(), members.getRight(), members.getBottom());

    // The row lookup finds a laid-out child showing the name, which is why the layout above was
    // needed.
    Workspaces.row(members, "Cal Dunn").performClick();
    assertTrue(Launch.runUntil(() -> ShadowDialog.getLatestDialog() != null
        && ShadowDialog.getLatestDialog().findViewById(R.id.lay_edit) != null, 10_000));
    ShadowDialog.getLatestDialog().findViewById(R.id.lay_edit).performClick();
    Intent next = Launch.nextStarted(5_000);
    assertEquals(EnterpriseAddProfileActivity.class.getName(), next.getComponent().getClassName());
    Activity form = Launch.open(next);
    // The edit form arrives filled with the member's current name.
    assertEquals("Cal Dunn",
        ((EditText) form.findViewById(R.id.edtProfileName)).getText().toString());
    ((EditText) form.findViewById(R.id.edtProfileName)).setText("Cal Dunne");
    form.findViewById(R.id.lay_button).performClick();
    assertTrue(Launch.runUntil(form::isFinishing, 15_000));

    // After an edit the member is read from MemberList, not from the Profiles array checked in the
    // add test.
    JSONArray profiles = Launch.post("enterprisegroup/getprofilelist", "UserToken="
        + team.getString("OwnerToken") + "&MasterToken=" + team.getString("MasterToken"))
        .getJSONObject("Details").getJSONArray("MemberList");
    assertEquals("Cal Dunne", profiles.getJSONObject(0).getString("ProfileName"));
    // A rename leaves the birth date as it was, returned with seconds added.
    assertEquals("1983-02-02 10:00:00", profiles.getJSONObject(0).getString("DateOfBirth"));
  }
}
