/*
 * Premium and add-on purchase paths tested against a device store that owns nothing, so each
 * purchase tap must end with nothing granted and nothing recorded. Each test starts signed in with
 * dollar prices; purchasesRecorded reads the server's PurchaseVersion, which stays "0" until a
 * purchase is recorded. The paywall is reached through the assistant, opened directly or built
 * with Robolectric, and started and sheet wait for what a tap opened. Two tests swap a backend
 * route from Launch.routes() and put it back in a finally block, and the last one drives the
 * resend of a purchase saved while offline.
 */
package com.talledor.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeAdapter;
import com.google.gson.Gson;
import com.talledor.Launch;
import com.talledor.R;
import com.talledor.TestHost;
import com.talledor.activities.PersonalSettingsActivity;
import com.talledor.activities.CalendarSubscriptionActivity;
import com.talledor.activities.PurchasePanchak;
import com.talledor.activities.PurchasePersonalized;
import com.talledor.activities.SettingsActivity;
import com.talledor.askquestion.Taps;
import com.talledor.assistant.AssistantActivity;
import com.talledor.bottomsheets.AddOnsAddRemoveBottomSheet;
import com.talledor.bottomsheets.PromoCodeSheet;
import com.talledor.bottomsheets.ReferalBottomSheet;
import com.talledor.ex_payment.ExternalPaymentActivity;
import com.talledor.home.fragment.HomeNewFragment;
import com.talledor.standin.BackendStandIn;
import com.talledor.subscription.SubscriptionActivity;
import com.talledor.subscription.adapter.SubscriptionContentAdapter;
import com.talledor.subscription.data.SubscriptionModel;
import com.talledor.together.TogetherSubscriptionActivity;
import com.talledor.utils.Pricing;
import com.talledor.utils.Prefs;
import com.talledor.utils.UtilsKt;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

/** Premium and add-on purchases: every store answer is unpaid here. */
@RunWith(TestHost.class)
public class PurchaseJobsTest {

  /**
   * The signed-in user's details; the referral tests replace it after signing a friend in first.
   */
  private JSONObject user;

  @Before
  public void signIn() throws Exception {
    // Clearing saved sessions keeps purchase flags or tokens from an earlier test out of this one.
    UtilsKt.getPrefs().clearSharedPrefSessions();
    user = Taps.signedIn("Mara Quinn");
    // Dollars are the default here; the yearly-plan and six-month checks depend on it, and the
    // rupee test switches it back for itself.
    UtilsKt.getLocalprice().setLocalCurrencyType("USD");
  }

  /**
   * The server's PurchaseVersion for this user: "0" means no purchase was recorded, and the
   * offline-resend test expects "1" after its one purchase.
   */
  private String purchasesRecorded() throws Exception {
    return Taps.post("user/getlastcacheflag", "UserToken=" + user.getString("UserToken"))
        .getString("PurchaseVersion");
  }

  /** Drains what the activity started until an activity of the given type; that one, set up. */
  private static <T extends Activity> T started(Activity from, Class<T> type) {
    // Peeks at the queue of started intents and pops each one whose class differs, so if the
    // assistant started A and then SubscriptionActivity, A is dropped and the loop stops on the
    // paywall. The condition is true only when a matching intent is on top, which is popped and
    // built below.
    assertTrue("Never started " + type.getSimpleName(), Launch.runUntil(() -> {
      Intent next = shadowOf(from).peekNextStartedActivity();
      while (next != null && !type.getName().equals(next.getComponent().getClassName())) {
        shadowOf(from).getNextStartedActivity();
        next = shadowOf(from).peekNextStartedActivity();
      }
      return next != null;
    }, 20_000));
    // getNextStartedActivity pops the matching intent that the wait left at the head of the queue;
    // setup runs the created, started and resumed steps.
    return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
  }

  @Test
  public void gatedAssistantCardOpensThePaywallWhoseYearlyPlanSellsNothing() throws Exception {
    // Paused frames keep the assistant's animations from running on their own while the test moves
    // the clock.
    ShadowChoreographer.setPaused(true);
    AssistantActivity.Companion.setFromPush(false);
    Activity assistant = Launch.open(new Intent(Launch.app(), AssistantActivity.class));
    // Adding a profile through the assistant is premium: unpaid, it offers the subscription.
    Taps.tap(assistant, "Add a profile");
    // The premium card's subscribe button leads to the paywall; started skips anything else the
    // assistant started first.
    Taps.tap(assistant, assistant.getString(R.string.subscribe));
    SubscriptionActivity paywall = started(assistant, SubscriptionActivity.class);

    // Dollar prices: the yearly plan shows, the six-month one is for rupees.
    assertEquals(View.VISIBLE, paywall.findViewById(R.id.layoutOneYear).getVisibility());
    assertEquals(View.GONE, paywall.findViewById(R.id.layoutSixMonth).getVisibility());
    // The terms and privacy links each start a view intent whose data is the page address, read
    // here from the started queue.
    paywall.findViewById(R.id.tvTermCondition).performClick();
    assertEquals("https://vendor.example/terms",
        shadowOf(paywall).getNextStartedActivity().getDataString());
    paywall.findViewById(R.id.tvPrivacyPolicy).performClick();
    assertEquals("https://vendor.example/privacy-policy",
        shadowOf(paywall).getNextStartedActivity().getDataString());

    paywall.findViewById(R.id.layoutOneYear).performClick();
    // A condition that is never true makes this wait run its whole two seconds, giving the store's
    // answer time to arrive before the checks.
    Launch.runUntil(() -> false, 2_000);
    assertFalse(Pricing.INSTANCE.hasSubscription());
    assertEquals("0", purchasesRecorded());
  }

  /** The dialog of the sheet of the given type once the activity shows it. */
  private static Dialog sheet(androidx.fragment.app.FragmentActivity activity,
      Class<? extends androidx.fragment.app.DialogFragment> type) {
    // A one-element array because the lambda can only capture effectively final locals. The loop
    // keeps the last fragment of the type whose dialog exists, and the wait ends once one is
    // found.
    androidx.fragment.app.DialogFragment[] shown = new androidx.fragment.app.DialogFragment[1];
    assertTrue(Launch.runUntil(() -> {
      for (androidx.fragment.app.Fragment fragment
          : activity.getSupportFragmentManager().getFragments()) {
        if (type.isInstance(fragment) && ((androidx.fragment.app.DialogFragment) fragment)
            .getDialog() != null) {
          shown[0] = (androidx.fragment.app.DialogFragment) fragment;
        }
      }
      return shown[0] != null;
    }, 15_000));
    // requireDialog throws if the dialog has gone since the wait ended.
    return shown[0].requireDialog();
  }

  @Test
  public void restoreReadsTheServersUnlockedPackagesAndUnlocksNothing() throws Exception {
    // The store is set first, so restore asks a store that owns nothing and the result depends on
    // the server alone.
    storeOwnsNothing();
    // Starting from an empty string and a false refresh flag means that "[]" and a true flag can
    // only come from the restore's answer.
    Pricing.INSTANCE.setAddOnProducts("");
    HomeNewFragment.Companion.setRefresh(false);
    Activity paywall = Launch.open(new Intent(Launch.app(), SubscriptionActivity.class));
    Taps.tap(paywall, "Restore purchases");
    // The server's answer is applied (its add-on list is empty) and home is refreshed.
    assertTrue(Launch.runUntil(() -> "[]".equals(Pricing.INSTANCE.getAddOnProducts()), 20_000));
    assertTrue(Launch.runUntil(HomeNewFragment.Companion::getRefresh, 5_000));
    assertFalse(Pricing.INSTANCE.hasSubscription());
    assertFalse(Pricing.INSTANCE.getPachak());
  }

  /** The device's store as a test sets it: each call's answer is empty, so it owns nothing. */
  public static void storeOwnsNothing() throws Exception {
    // The store's billing component is registered with its bind action, and bindService for that
    // intent is answered with a bare Binder. The app's billing connection then binds to an object
    // that implements no calls of its own.
    ComponentName store = new ComponentName("com.android.vending",
        "com.android.vending.billing.InAppBillingService");
    String bind = "com.android.vending.billing.InAppBillingService.BIND";
    shadowOf(Launch.app().getPackageManager()).addServiceIfNotPresent(store);
    shadowOf(Launch.app().getPackageManager()).addIntentFilterForService(store,
        new IntentFilter(bind));
    shadowOf(Launch.app()).setComponentNameAndServiceForBindServiceForIntent(new Intent(bind)
        .setPackage(store.getPackageName()).setComponent(store), store, new Binder());
  }

  @Test
  public void rupeePricesOfferTheSixMonthPlanInsteadOfTheYear() {
    // Rupee prices swap which longer plan shows; the paywall reads the currency when it is built,
    // so the currency is set before the build.
    UtilsKt.getLocalprice().setLocalCurrencyType("INR");
    Activity paywall = Robolectric.buildActivity(SubscriptionActivity.class, new Intent(
        Launch.app(), SubscriptionActivity.class)).setup().get();
    assertEquals(View.VISIBLE, paywall.findViewById(R.id.layoutSixMonth).getVisibility());
    assertEquals(View.GONE, paywall.findViewById(R.id.layoutOneYear).getVisibility());
  }

  @Test
  public void aListBoxWithAContainerColourGetsThatColourBehindIt() {
    SubscriptionActivity paywall = Robolectric.buildActivity(SubscriptionActivity.class, new Intent(
        Launch.app(), SubscriptionActivity.class)).setup().get();
    // Gson builds one LIST_BOX item carrying a container colour and no inner items; the adapter is
    // driven without a RecyclerView, through createViewHolder and bindViewHolder, with a bare
    // FrameLayout as parent.
    SubscriptionModel.DetailsModel.Item box = new Gson().fromJson("{\"Type\":\"LIST_BOX\","
        + "\"ContainerColor\":\"FF8800\",\"InnerItems\":[]}", SubscriptionModel.DetailsModel.Item.class);
    SubscriptionContentAdapter adapter = new SubscriptionContentAdapter(paywall,
        new ArrayList<>(List.of(box)), paywall, null, paywall);
    RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(paywall), adapter.getItemViewType(0));
    adapter.bindViewHolder(row, 0);
    // The inner list gets a background only when the container colour is applied.
    assertNotNull(row.itemView.findViewById(R.id.recyclerView).getBackground());
  }

  @Test
  public void aHeaderVideoWithoutAThumbnailStillShowsItsRow() {
    SubscriptionActivity paywall = Robolectric.buildActivity(SubscriptionActivity.class, new Intent(
        Launch.app(), SubscriptionActivity.class)).setup().get();
    // The item has a video link but no thumbnail field, so the thumbnail view must still be
    // visible after binding.
    SubscriptionModel.DetailsModel.Item video = new Gson().fromJson("{\"Type\":\"HEADERVIDEO\","
        + "\"HeaderVideoLink\":\"https://media.example/align/images/intro.mp4\"}",
        SubscriptionModel.DetailsModel.Item.class);
    SubscriptionContentAdapter adapter = new SubscriptionContentAdapter(paywall,
        new ArrayList<>(List.of(video)), paywall, null, paywall);
    RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(paywall), adapter.getItemViewType(0));
    adapter.bindViewHolder(row, 0);
    assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.imgThumpnail).getVisibility());
  }

  @Test
  public void drawersTryFreePaywallShowsOnlyPlansWithAPrice() {
    // The drawer's "Try free" opens this paywall with no extras.
    Activity paywall = Robolectric.buildActivity(
        com.talledor.activities.SubscriptionActivity.class).setup().get();
    // Each pair holds a plan's row and its price text. Only visible rows are checked, and the
    // assertion message is the row's resource entry name, so a failure names the plan whose price
    // is empty.
    int[][] rows = {{R.id.layoutOneMonth, R.id.tvMonthlyPrice},
        {R.id.layoutSixMonth, R.id.tvSixMonthPrice}, {R.id.layoutOneYear, R.id.tvYearlyPrice},
        {R.id.layoutLifeTime, R.id.tvLifetimePrice}};
    for (int[] row : rows) {
      if (paywall.findViewById(row[0]).getVisibility() == View.VISIBLE) {
        assertFalse(paywall.getResources().getResourceEntryName(row[0]), ((TextView)
            paywall.findViewById(row[1])).getText().toString().isEmpty());
      }
    }
  }

  @Test
  public void lifetimeGoesToTheCheckoutPageWithTheEmail() throws Exception {
    Activity paywall = Robolectric.buildActivity(SubscriptionActivity.class, new Intent(
        Launch.app(), SubscriptionActivity.class)).setup().get();
    // The lifetime plan is sold through an external checkout page, not through the store.
    paywall.findViewById(R.id.layoutLifeTime).performClick();
    Activity checkout = started(paywall, ExternalPaymentActivity.class);
    // The address appends the user's email with "@" encoded as "%40" to the store address from
    // Prefs.
    String email = user.getString("Email").replace("@", "%40");
    assertEquals(UtilsKt.getPrefs().getUsStore() + "&checkout[email]=" + email,
        shadowOf((android.webkit.WebView) checkout.findViewById(R.id.web_view)).getLastLoadedUrl());
  }

  @Test
  public void addOnsAreRemovedReorderedAndSavedAndEachAddOnSellsNothing() throws Exception {
    Activity settings = Launch.open(new Intent(Launch.app(), PersonalSettingsActivity.class));
    // The tools tile opens the add-ons sheet; its decor view is the root for the taps and lookups
    // inside it.
    settings.findViewById(R.id.lay_tools).performClick();
    View sheet = sheet((androidx.fragment.app.FragmentActivity) settings,
        AddOnsAddRemoveBottomSheet.class).getWindow().getDecorView();
    Taps.tap(sheet, settings.getString(R.string.remove));
    // The removed first tile is dragged below the second, as the list's drag callback moves it.
    ((DragDropSwipeAdapter<?, ?>) ((RecyclerView) sheet.findViewById(R.id.addonrecycler))
        .getAdapter()).moveItem(0, 1);
    // Saving sends the new order and removal flags; the wait then reads them back from the
    // server's add-on list.
    sheet.findViewById(R.id.save).performClick();
    // Index 1 carries the removed flag only once the save has reached the server, and the two
    // asserts after it show the removed tile now comes second.
    assertTrue(Launch.runUntil(() -> "Y".equals(addOn(1).optString("RemovedFlag")), 15_000));
    assertEquals("PANCHAPAKSHI", addOn(1).getString("Type"));
    assertEquals("PANCHAK", addOn(0).getString("Type"));

    // Each add-on's purchase screen, as the tiles open them while nothing is bought.
    Object[][] addOns = {{PurchasePanchak.class, R.id.lay_button},
        {PurchasePersonalized.class, R.id.lay_button},
        {TogetherSubscriptionActivity.class, R.id.rlPurchase},
        {CalendarSubscriptionActivity.class, R.id.layoutOneYear}};
    for (Object[] addOn : addOns) {
      Activity buy = Launch.open(new Intent(Launch.app(), (Class<?>) addOn[0]));
      buy.findViewById((Integer) addOn[1]).performClick();
      // Each tap gets a second for the store's answer before the next screen opens.
      Launch.runUntil(() -> false, 1_000);
    }
    assertFalse(Pricing.INSTANCE.getPachak());
    assertFalse(Pricing.INSTANCE.getPersonalizedTiming());
    // Four purchase taps and still no flags set and no purchase recorded.
    assertEquals("0", purchasesRecorded());
  }

  /**
   * Reads one entry of the server's add-on list. Any failure, including a JSONException for an
   * index past the end, is wrapped in an AssertionError, so callers such as the wait condition
   * above need not handle checked exceptions.
   */
  private JSONObject addOn(int index) {
    try {
      JSONArray items = Taps.post("dashboard/listadons", "UserToken="
          + user.getString("UserToken")).getJSONArray("Items");
      return items.getJSONObject(index);
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }

  @Test
  public void promoCodeIsRefusedAndAFriendsReferralCodeAccepted() throws Exception {
    // The friend is signed in only for a token; its first eight characters are entered below as
    // the referral code.
    String friendToken = Launch.signedIn("Theo Brandt").getString("UserToken");
    // The tested user is signed in again after the friend, and user is replaced with those
    // details.
    user = Taps.signedIn("Mara Quinn");
    // The drawer's Subscription item opens the settings on their subscription section.
    SettingsActivity settings = (SettingsActivity) Launch.open(
        new Intent(Launch.app(), SettingsActivity.class).putExtra("type", "subscription"));
    // The server's settings show both rows, the referral row with its caption.
    assertTrue(Launch.runUntil(() -> settings.findViewById(R.id.rlPromoCode).isShown()
        && settings.findViewById(R.id.rlReferal).isShown(), 15_000));
    assertEquals("Joined through a friend? Enter their code",
        ((TextView) settings.findViewById(R.id.txtReferal)).getText().toString());

    settings.findViewById(R.id.rlPromoCode).performClick();
    Dialog promo = sheet(settings, PromoCodeSheet.class);
    ((EditText) promo.findViewById(R.id.edtPromoCode)).setText("SPRING24");
    promo.findViewById(R.id.btnSend).performClick();
    // String.valueOf turns a missing toast text into "null", so the condition stays false until
    // the refusal appears instead of throwing.
    assertTrue(Launch.runUntil(() -> "The promo code SPRING24 is not valid."
        .equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 15_000));

    settings.findViewById(R.id.rlReferal).performClick();
    Dialog referral = sheet(settings, ReferalBottomSheet.class);
    ((EditText) referral.findViewById(R.id.edtPromoCode)).setText(friendToken.substring(0, 8));
    referral.findViewById(R.id.btnSend).performClick();
    assertTrue(Launch.runUntil(() -> {
      // The latest dialog can still be one without a message view, such as the sheet itself, so a
      // null view counts as not yet shown.
      TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
      return message != null && "You joined through Theo Brandt.".equals(
          message.getText().toString());
    }, 15_000));
  }

  @Test
  public void friendsCodeAnsweredAfterTheAppIsLeftClosesItsSheet() throws Exception {
    String friendToken = Launch.signedIn("Theo Brandt").getString("UserToken");
    user = Taps.signedIn("Mara Quinn");
    ActivityController<SettingsActivity> controller = Robolectric.buildActivity(
        SettingsActivity.class, new Intent(Launch.app(), SettingsActivity.class)
            .putExtra("type", "subscription")).setup();
    SettingsActivity settings = controller.get();
    assertTrue(Launch.runUntil(() -> settings.findViewById(R.id.rlReferal).isShown(), 15_000));
    settings.findViewById(R.id.rlReferal).performClick();
    Dialog referral = sheet(settings, ReferalBottomSheet.class);
    ((EditText) referral.findViewById(R.id.edtPromoCode)).setText(friendToken.substring(0, 8));

    // The referral route is wrapped so that its answer comes only after the test has stopped the
    // activity.
    Map<String, Function<BackendStandIn.Request, Object>> routes = Launch.routes();
    String path = "friendswanted/getvalidatefriendswanted";
    Function<BackendStandIn.Request, Object> kept = routes.get(path);
    CountDownLatch asked = new CountDownLatch(1);
    CountDownLatch left = new CountDownLatch(1);
    // The server answers once the user has left the app.
    routes.put(path, request -> {
      asked.countDown();
      try {
        left.await(15, TimeUnit.SECONDS);
      } catch (InterruptedException e) {
        // Restores the interrupt flag that await cleared, and the original answer is still
        // returned.
        Thread.currentThread().interrupt();
      }
      return kept.apply(request);
    });
    try {
      referral.findViewById(R.id.btnSend).performClick();
      assertTrue(asked.await(15, TimeUnit.SECONDS));
      // Pausing and stopping the activity between the request and its answer is the case under
      // test: the late answer must still close the sheet.
      controller.pause().stop();
      left.countDown();
      assertTrue(Launch.runUntil(() -> settings.getSupportFragmentManager().getFragments()
          .stream().noneMatch(ReferalBottomSheet.class::isInstance), 15_000));
    } finally {
      // Putting the kept route back in finally keeps the wrapper, with its latch, out of later
      // tests even if an assertion fails.
      routes.put(path, kept);
    }
  }

  @Test
  public void purchaseStoredOfflineIsSentWhenTheNetworkReturns() throws Exception {
    // Both Prefs objects get the same saved purchase, so the service finds it whichever one it
    // reads.
    Prefs prefs = UtilsKt.getPrefs();
    // A purchase the store confirmed while the server could not be reached (a test's own call),
    // kept as the purchase screens keep it; the app's own Prefs reads the same store on a device.
    for (Prefs kept : new Prefs[] {prefs, com.talledor.App.Companion.getPrefs()}) {
      kept.setUserToken(user.getString("UserToken"));
      kept.setProductId("1092");
      kept.setOrderId("GPA.1234-5678");
      kept.setPurchaseToken("token-1092");
    }

    // The connectivity broadcast is what starts the resend; half a second lets its receiver run.
    Launch.app().sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
    Launch.runUntil(() -> false, 500);
    Intent resend = shadowOf(Launch.app()).getNextStartedService();
    // Services started for other reasons are skipped until the resend service appears; resend is
    // null if the queue runs out first.
    while (resend != null && (resend.getComponent() == null || !resend.getComponent()
        .getClassName().equals(SendPurhcaseIntegntService.class.getName()))) {
      resend = shadowOf(Launch.app()).getNextStartedService();
    }
    assertNotNull("The network's return sent nothing", resend);
    // The service is built by Robolectric and its onHandleIntent is called directly, so its work
    // runs on the test thread.
    Robolectric.buildService(SendPurhcaseIntegntService.class, resend).create().get()
        .onHandleIntent(resend);

    // The saved product id is cleared once the server has the purchase, and PurchaseVersion then
    // moves from "0" to "1".
    assertTrue(Launch.runUntil(() -> prefs.getProductId().isEmpty(), 15_000));
    assertEquals("1", purchasesRecorded());
    // The server records it but grants nothing it can't check with the store.
    assertFalse(Pricing.INSTANCE.hasSubscription());
  }
}
