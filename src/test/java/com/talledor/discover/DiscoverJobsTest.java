/*
 * Tests the discover tab, the article readers, search, the guide and its FAQ, the what's-new and
 * promotion screens, web pages and webinars, each reached the way the app reaches it. Tests enter
 * through the launcher and splash into home, through deep links resolved by the manifest's filters
 * in openLink, or through intents with the extras the calling screens pass. Before each test, the
 * saved session and pricing state are cleared. The helpers shows and started wait for text or for
 * a started activity and report what was seen on failure. Tests that swap a backend route from
 * Launch.routes() restore it in a finally block.
 */
package com.talledor.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import com.talledor.Launch;
import com.talledor.R;
import com.talledor.TestHost;
import com.talledor.activities.ArticleActivity;
import com.talledor.activities.GuideActivity;
import com.talledor.activities.PromotionActivity;
import com.talledor.activities.WebPageActivity;
import com.talledor.articles.DiscoverModel;
import com.talledor.faq.GuideFaqActivity;
import com.talledor.whatsnew.activity.WhatsNewActivity;
import com.talledor.utils.YoutubePlayerActivity;
import com.talledor.discover.ui.ArticleDeatilsWisdomActivity;
import com.talledor.bottomsheets.GuideDetailsBottomSheet;
import com.talledor.discover.ui.DiscoverSearchActivity;
import com.talledor.discover.ui.WebinarVideosDetailActivity;
import com.talledor.standin.BackendStandIn;
import com.talledor.utils.Pricing;
import com.talledor.utils.UtilsKt;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;

/** The discover, article and guide jobs, each reached as the app reaches it. */
@RunWith(TestHost.class)
public class DiscoverJobsTest {

  /**
   * Reader class names by page type: index 0 is the ordinary article reader, 1 the wisdom reader
   * and 2 the member-exclusive one. Passing subList(1, 2), for example, makes started accept only
   * the wisdom reader, while the whole list accepts any of the three.
   */
  private static final List<String> READERS = List.of(
      "com.talledor.discover.ui.ArticleDeatilsWisdomActivity",
      "com.talledor.discover.ui.WisdomDetailsActivity",
      "com.talledor.discover.ui.MemberExclusiveDetailActivity");

  @Before
  public void freshInstall() throws Exception {
    // Clearing pricing too matters because the webinar test grants a yearly plan through the
    // store, which must not carry into later tests.
    UtilsKt.getPrefs().clearSharedPrefSessions();
    Pricing.clearAll();
  }

  /**
   * The date in the form article titles end with: full weekday, short month, unpadded day,
   * four-digit year. The locale is fixed to English so the weekday and month names don't depend on
   * the JVM's default.
   */
  static String today() {
    return LocalDate.now().format(DateTimeFormatter.ofPattern("EEEE, MMM d, yyyy", Locale.ENGLISH));
  }

  /**
   * Waits up to fifteen seconds for any shown text that matches the predicate. On failure it
   * prints the texts that were shown and returns false, leaving the assertion to the caller.
   */
  static boolean shows(Activity activity, java.util.function.Predicate<String> text) {
    boolean shown =
        Launch.runUntil(() -> Launch.texts(activity, false).stream().anyMatch(text), 15_000);
    if (!shown) {
      System.out.println(activity.getClass().getSimpleName() + " shows only "
          + Launch.texts(activity, false));
    }
    return shown;
  }


  /** The next activity the app started of one of the given classes. */
  static Intent started(List<String> types) {
    // One ten-second deadline covers the whole search, and each nextStarted call gets only the
    // time left; three seconds in, a call may wait at most seven.
    long end = System.currentTimeMillis() + 10_000;
    // Intents of other classes or with no component are kept only to name them in the failure
    // message.
    List<Object> others = new java.util.ArrayList<>();
    while (System.currentTimeMillis() < end) {
      Intent next = Launch.nextStarted(end - System.currentTimeMillis());
      if (next != null && next.getComponent() != null
          && types.contains(next.getComponent().getClassName())) {
        return next;
      }
      if (next != null) {
        others.add(next);
      }
    }
    throw new AssertionError("Nothing started of " + types + ", only " + others);
  }

  @Test
  public void discoverTabShowsCategoriesRecentArticlesAndBookmarksOne() throws Exception {
    // Signs in, runs the splash from the launcher intent, and opens whatever the splash started
    // next as the home screen.
    Launch.signedIn("Tess Arun");
    Launch.splash(Launch.launcher());
    Activity home = Launch.open(Launch.nextStarted(15_000));
    home.findViewById(R.id.tabDiscover).performClick();
    assertTrue(shows(home, "Recent articles"::equals));
    // Article titles end in " on " and a date, so this shows the recent list holds today's
    // articles.
    assertTrue(shows(home, t -> t.endsWith(" on " + today())));

    // Row 1 of the section list is the categories section, with its own inner list of categories.
    View categoriesRow = Launch.row(home.findViewById(R.id.recyclerViewcategory), 1);
    assertEquals("Categories",
        ((TextView) categoriesRow.findViewById(R.id.tvSectionTitle)).getText().toString());
    // The categories list shows the categories alone; its other entries take no room.
    assertEquals(categoriesRow.getHeight(),
        home.findViewById(R.id.recyclerViewcategory).getHeight());
    Launch.row(categoriesRow.findViewById(R.id.recyclerView), 0).performClick();
    Intent category = started(List.of("com.talledor.articles.NewCategoryDetailActivity"));
    // The first category starts its detail screen with the PLANETS type, and the screen then shows
    // the Planets title and today's articles.
    assertEquals("PLANETS", category.getStringExtra("CategoryType"));
    Activity planets = Launch.open(category);
    assertTrue(shows(planets, "Planets"::equals));
    assertTrue(shows(planets, t -> t.endsWith(" on " + today())));

    Launch.row(home.findViewById(R.id.recyclerViewArticles), 0).performClick();
    // The first recent article is an ordinary one, so only the first reader class is accepted.
    Intent open = started(READERS.subList(0, 1));
    String id = open.getStringExtra("articleId");
    ArticleDeatilsWisdomActivity reader = (ArticleDeatilsWisdomActivity) Launch.open(open);
    // The reader shows the article the list named, with the reader's sun sign (Taurus).
    assertTrue(shows(reader, t -> t.contains("a day Taurus may use with care")));
    // The bookmark starts off unset, and the flag is true only after the favourite tap's request
    // is answered.
    assertFalse(reader.isBookMark());
    reader.findViewById(R.id.imageFav).performClick();
    assertTrue(Launch.runUntil(reader::isBookMark, 15_000));

    // A second reader for the same id has to read the bookmark back from the server, so this shows
    // it was stored and not only held by the first screen.
    ArticleDeatilsWisdomActivity again = (ArticleDeatilsWisdomActivity) Launch.open(
        new Intent(Launch.app(), ArticleDeatilsWisdomActivity.class).putExtra("articleId", id));
    assertTrue("The bookmark was not kept", Launch.runUntil(again::isBookMark, 15_000));
    String title = ((TextView) reader.findViewById(R.id.articleTitle)).getText().toString();
    // The title is taken from the first reader; the bookmarks list, opened by its deep link, must
    // show that same title.
    Activity saved = openLink("talledor://discovercategorylist?type=MY_BOOKMARKS");
    assertTrue(shows(saved, "My bookmarks"::equals));
    assertTrue(shows(saved, title::equals));
  }

  @Test
  public void recentArticlesPageInTheNextFifteenAtTheBottom() throws Exception {
    Launch.signedIn("Ian Vole");
    Launch.splash(Launch.launcher());
    Activity home = Launch.open(Launch.nextStarted(15_000));
    home.findViewById(R.id.tabDiscover).performClick();
    assertTrue(shows(home, "Recent articles"::equals));
    RecyclerView recent = home.findViewById(R.id.recyclerViewArticles);
    // Row 14 is the last of the first fifteen; the one-second wait after it lets any page request
    // that showing it would trigger arrive.
    Launch.row(recent, 14);
    Launch.runUntil(() -> false, 1_000);
    // Still fifteen after the wait, so reaching the first page's last row does not load the next
    // page; only the scroll to the bottom below does.
    assertEquals(15, recent.getAdapter().getItemCount());
    androidx.core.widget.NestedScrollView scroll = home.findViewById(R.id.nestedScrollView);
    // Scrolling to the full height of the scroll view's content reaches the bottom and loads the
    // next fifteen, for 15 + 15 = 30 rows.
    scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
    // The second page holds older days' articles, after the first fifteen.
    String older = ((TextView) Launch.row(recent, 29).findViewById(R.id.articleTitle))
        .getText().toString();
    assertFalse(older, older.endsWith(" on " + today()));
    assertEquals(30, recent.getAdapter().getItemCount());

    // Each later page asks for the next one, until the week's last article: each shows once.
    int[] before = {0};
    while (before[0] < recent.getAdapter().getItemCount()) {
      before[0] = recent.getAdapter().getItemCount();
      scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
      Launch.runUntil(() -> recent.getAdapter().getItemCount() > before[0], 3_000);
    }
    java.util.Set<String> titles = new java.util.HashSet<>();
    for (int i = 0; i < before[0]; i++) {
      titles.add(((TextView) Launch.row(recent, i).findViewById(R.id.articleTitle))
          .getText().toString());
    }
    // The set of titles is as large as the row count only if no title repeats, so no page was
    // added twice.
    assertEquals(before[0], titles.size());
    // A title dated six days back shows the paging reached the end of the week.
    assertTrue(titles.stream().anyMatch(t -> t.endsWith(" on " + LocalDate.now().minusDays(6)
        .format(DateTimeFormatter.ofPattern("EEEE, MMM d, yyyy", Locale.ENGLISH)))));
  }

  @Test
  public void backToTheDiscoverTabShowsEachRecentArticleOnce() throws Exception {
    Launch.signedIn("Nia Brook");
    Launch.splash(Launch.launcher());
    Activity home = Launch.open(Launch.nextStarted(15_000));
    home.findViewById(R.id.tabDiscover).performClick();
    assertTrue(shows(home, "Recent articles"::equals));
    // The first page is shown before leaving the tab, as it was in the paging test.
    Launch.row(home.findViewById(R.id.recyclerViewArticles), 14);
    home.findViewById(R.id.tabHome).performClick();
    Launch.runUntil(() -> false, 1_000);
    // Back from the home tab returns to discover, whose list is built again; the wait covers the
    // time before the new list exists.
    home.onBackPressed();
    assertTrue(Launch.runUntil(() -> home.findViewById(R.id.recyclerViewArticles) != null, 15_000));
    Launch.row(home.findViewById(R.id.recyclerViewArticles), 14);
    Launch.runUntil(() -> false, 1_000);
    RecyclerView recent = home.findViewById(R.id.recyclerViewArticles);
    // Fifteen rather than thirty: coming back to the tab does not append the first page a second
    // time.
    assertEquals(15, recent.getAdapter().getItemCount());
  }

  @Test
  public void aNewerArticleVersionReplacesTheCachedRecentArticles() throws Exception {
    Launch.signedIn("Mae Ford");
    Launch.splash(Launch.launcher());
    Activity home = Launch.open(Launch.nextStarted(15_000));
    // Waits until home has stored the server's article version, then sets it to "0" so the
    // server's version is newer than the cache's.
    assertTrue(Launch.runUntil(() -> !UtilsKt.getPrefs().getArticleVersion().isEmpty(), 15_000));
    // The list cached at an older article version holds an article that came without a banner.
    UtilsKt.getPrefs().setArticleVersion("0");
    // The cached model holds two recent articles, one without a banner image, as a list saved
    // under the older version would.
    UtilsKt.getPrefs().setdiscoverModel(new Gson().fromJson("{\"Details\":{\"count\":\"2\","
        + "\"end\":\"2\",\"Items\":[{\"Title\":\"Recent articles\",\"Type\":\"RECENT\","
        + "\"Details\":[{\"Id\":\"1\",\"Title\":\"An older article\"},{\"Id\":\"2\",\"Title\":"
        + "\"Another older article\",\"BannerImage\":\"https://media.example/2.png\"}]}]}}",
        DiscoverModel.class));
    home.findViewById(R.id.tabDiscover).performClick();
    assertTrue(Launch.runUntil(() -> home.findViewById(R.id.recyclerViewArticles) != null, 15_000));
    RecyclerView recent = home.findViewById(R.id.recyclerViewArticles);
    // Fifteen rows and not seventeen: the server's page takes the place of the two cached rows
    // instead of being added to them.
    assertTrue(Launch.runUntil(() -> recent.getAdapter().getItemCount() == 15, 15_000));
    Launch.runUntil(() -> false, 1_000);
    // The server's newer list takes the place of every cached row.
    assertTrue(((TextView) Launch.row(recent, 0).findViewById(R.id.articleTitle)).getText()
        .toString().endsWith(" on " + today()));
  }

  @Test
  public void theReadersShareButtonOffersTheArticleToOtherApps() throws Exception {
    Launch.signedIn("Jo Marsh");
    shadowOf(Launch.app()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
    ArticleDeatilsWisdomActivity reader = (ArticleDeatilsWisdomActivity) Launch.open(
        new Intent(Launch.app(), ArticleDeatilsWisdomActivity.class)
            .putExtra("articleId", LocalDate.now().toString().replace("-", "") + "1"));
    View share = reader.findViewById(R.id.imageShare);
    // The share button shows once the article has loaded; it is checked again at the end to show
    // it comes back after sharing.
    assertTrue(Launch.runUntil(() -> share.getVisibility() == View.VISIBLE, 15_000));
    String title = ((TextView) reader.findViewById(R.id.articleTitle)).getText().toString();
    share.performClick();
    Intent chooser = Launch.nextStarted(15_000);
    assertNotNull("Nothing was shared", chooser);
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    // The chooser carries the actual send intent in EXTRA_INTENT.
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    // The subject and text name the article; the text ends in the article's short link.
    String subject = send.getStringExtra(Intent.EXTRA_SUBJECT);
    assertTrue(subject, subject.startsWith(title + " - A "));
    String text = send.getStringExtra(Intent.EXTRA_TEXT);
    // The text must be exactly the subject, a blank line, then an https link whose host is word
    // characters and dots and whose path is a single word.
    assertTrue(text, text.matches("(?s)" + java.util.regex.Pattern.quote(subject + "\n\n")
        + "https://[\\w.]+/\\w+"));
    assertTrue(Launch.runUntil(() -> share.getVisibility() == View.VISIBLE, 5_000));
  }

  @Test
  public void searchFindsAnArticleAndOpensIt() throws Exception {
    Launch.signedIn("Uma Reyes");
    Activity search = Launch.open(new Intent(Launch.app(), DiscoverSearchActivity.class));
    // The search screen gets two seconds to load its trending list before the query is typed.
    Launch.runUntil(() -> false, 2_000);
    ((EditText) search.findViewById(R.id.edtSearch)).setText("Jupiter");
    // "Jupiter" matches only today's Jupiter article, so the result list holds one row.
    assertTrue(shows(search, t -> t.equals("Jupiter on " + today())));
    RecyclerView results = search.findViewById(R.id.recyclerView);
    assertEquals(1, results.getAdapter().getItemCount());
    Launch.row(results, 0).performClick();
    // Any reader class is accepted; the article id must begin with today's date digits.
    assertTrue(started(READERS).getStringExtra("articleId").startsWith(
        LocalDate.now().toString().replace("-", "")));
  }

  @Test
  public void clearingTheQueryBringsBackTrendingWithoutTheNoItemsMessage() throws Exception {
    Launch.signedIn("Lena Sato");
    Activity search = Launch.open(new Intent(Launch.app(), DiscoverSearchActivity.class));
    Launch.runUntil(() -> false, 2_000);
    EditText query = search.findViewById(R.id.edtSearch);
    query.setText("Jupiter");
    // Typing a query and then clearing it must show the trending heading again and leave the
    // no-items message hidden.
    query.setText("");
    assertEquals(View.VISIBLE, search.findViewById(R.id.txtTrendingNow).getVisibility());
    assertEquals(View.GONE, search.findViewById(R.id.txt_no_item).getVisibility());
  }

  @Test
  public void aMemberExclusiveSearchHitOpensItsReaderWithItsTitleAndText() throws Exception {
    Launch.signedIn("Ravi Holt");
    Activity search = Launch.open(new Intent(Launch.app(), DiscoverSearchActivity.class));
    Launch.runUntil(() -> false, 2_000);
    // The Practices articles are the day's member-exclusive ones.
    ((EditText) search.findViewById(R.id.edtSearch)).setText("Practices");
    RecyclerView results = search.findViewById(R.id.recyclerView);
    Launch.row(results, 0).performClick();
    // The first Practices hit opens the member-exclusive reader, the third class in the list.
    Activity reader = Launch.open(started(READERS.subList(2, 3)));
    assertTrue(shows(reader, t -> t.endsWith(" on " + today())));
    assertTrue(shows(reader, t -> t.contains(" rules part of " + today())));
    // The reader shows the article's title, its text naming today and a line listing the hours.
    assertTrue(shows(reader, t -> t.startsWith("Its hours are ")));
  }

  @Test
  public void guideSectionsOpenTheFaqTheMasterclassAndAnItemsSheet() throws Exception {
    Launch.signedIn("Wren Okafor");
    GuideActivity guide = (GuideActivity) Launch.open(new Intent(Launch.app(), GuideActivity.class));
    assertTrue(shows(guide, "Getting started"::equals));
    ViewGroup sections = guide.findViewById(R.id.llContainer);
    // The first section's item list; its rows 0, 1 and 2 open the FAQ, the masterclass video and a
    // details sheet.
    RecyclerView items = sections.getChildAt(0).findViewById(R.id.ritualCatContainer);

    Launch.row(items, 0).findViewById(R.id.llRootlayer).performClick();
    Activity faq = Launch.open(started(List.of(GuideFaqActivity.class.getName())));
    assertTrue(shows(faq, "How is my day split?"::equals));
    // A tapped question opens its answer under it.
    View question = Launch.find(faq.getWindow().getDecorView(), "How is my day split?", true);
    // Climbs from the matched text to its row root, whose tap expands the answer; a text outside
    // any row root would run past the top of the tree and fail.
    while (question.getId() != R.id.llRootlayer) {
      question = (View) question.getParent();
    }
    question.performClick();
    assertTrue(Launch.runUntil(() -> Launch.texts(faq, true)
        .contains("Into eight equal periods, each ruled by a planet."), 15_000));

    Launch.row(items, 1).findViewById(R.id.llRootlayer).performClick();
    // The masterclass row starts the video player with the video's address in its Url extra.
    assertEquals("https://video.example/watch?v=masterclass",
        started(List.of(YoutubePlayerActivity.class.getName())).getStringExtra("Url"));

    Launch.row(items, 2).findViewById(R.id.llRootlayer).performClick();
    // Half a second for the sheet fragment to be added; orElseThrow fails the test if it never
    // was.
    Launch.runUntil(() -> false, 500);
    GuideDetailsBottomSheet sheet = (GuideDetailsBottomSheet) guide.getSupportFragmentManager()
        .getFragments().stream().filter(f -> f instanceof GuideDetailsBottomSheet).findFirst()
        .orElseThrow();
    // Each page asks for its item (KeyType) and reads it as one item of Text blocks: the sheet
    // keeps the title and blocks of the last answer.
    assertTrue(Launch.runUntil(() -> sheet.getTitle()
        .matches("(Questions|Masterclass|Your planner) for Wren Okafor"), 15_000));
    // The saved answer model holds Text blocks, the form each page's answer is read in.
    assertTrue(UtilsKt.getPrefs().getAnswerMOdel().contains("\"Type\":\"Text\""));
    // The tapped item's page shows its text where a user reads it.
    String text = "Your planner splits each day into eight periods, each ruled by a planet:"
        + " Golden, Productivity or Silence.";
    // A nonzero width and height mean the text was laid out in the sheet, not only present in its
    // view tree.
    assertTrue(Launch.runUntil(() -> {
      View shown = Launch.find(sheet.requireView(), text, true);
      return shown != null && shown.getWidth() > 0 && shown.getHeight() > 0;
    }, 15_000));
  }

  @Test
  public void theFaqLoadsTheNextPageOnceBackOnlineAfterAnOfflineTry() throws Exception {
    Launch.signedIn("Ivo Marsh");
    Activity faq = Launch.open(new Intent(Launch.app(), GuideFaqActivity.class));
    RecyclerView list = faq.findViewById(R.id.recyclerView);
    // The FAQ's first page holds three questions.
    assertTrue(Launch.runUntil(() -> list.getAdapter().getItemCount() == 3, 15_000));
    ShadowConnectivityManager network = shadowOf(
        (ConnectivityManager) faq.getSystemService(Context.CONNECTIVITY_SERVICE));
    // The end of the list reached offline asks for no page.
    network.setDefaultNetworkActive(false);
    // A ten-thousand-pixel scroll reaches the end of the three-row list, which is what asks for
    // the next page.
    list.smoothScrollBy(0, 10_000);
    Launch.runUntil(() -> false, 1_000);
    // The one-second wait changed nothing: offline, reaching the end loaded no page.
    assertEquals(3, list.getAdapter().getItemCount());
    // Back online, the end of the list reached again brings the next page.
    network.setDefaultNetworkActive(true);
    list.smoothScrollBy(0, 10_000);
    // The second page adds three more, for six rows.
    assertTrue(Launch.runUntil(() -> list.getAdapter().getItemCount() == 6, 15_000));
  }

  @Test
  public void whatsNewNamesTheVersionAndItsButtonCloses() throws Exception {
    Launch.signedIn("Ada Kerr");
    Activity news = Launch.open(new Intent(Launch.app(), WhatsNewActivity.class));
    // The heading names the version the screen describes.
    assertTrue(shows(news, "What's new in version 180"::equals));
    TextView button = news.findViewById(R.id.buttonUpdate);
    assertEquals("Ok", button.getText().toString());
    button.performClick();
    // The Ok button finishes the activity.
    assertTrue(news.isFinishing());
  }

  @Test
  public void promotionShowsItsTextsAndAWebPageLoadsItsAddress() throws Exception {
    Launch.signedIn("Bo Lind");
    Activity promotion = Launch.open(new Intent(Launch.app(), PromotionActivity.class)
        .putExtra("PromotionTitle", "Winter offer").putExtra("PromotionSubTitle", "Two months")
        .putExtra("PromotionButtonText", "See more")
        .putExtra("PromotionImage", "https://media.example/promo.png")
        .putExtra("PromotionLink", "https://service.example/offer"));
    // Each text extra appears as shown text on the promotion screen.
    assertTrue(Launch.texts(promotion, false).containsAll(
        List.of("Winter offer", "Two months", "See more")));

    Activity page = Launch.open(new Intent(Launch.app(), WebPageActivity.class)
        .putExtra("URL", "https://service.example/help"));
    WebView web = page.findViewById(R.id.web_view);
    // The web page screen appends the selected language code as a lang query parameter to the
    // address it was given.
    assertEquals("https://service.example/help?lang=" + UtilsKt.getPrefs().getSelectlanguagecode(),
        shadowOf(web).getLastLoadedUrl());
  }

  @Test
  public void webinarsKeepRsvpBehindTheLockThenAPaidUserRsvpsAndWatches() throws Exception {
    Launch.signedIn("Cal Moss");
    // Unpaid, the RSVP tap starts the paywall instead of registering.
    Activity locked = openLink("talledor://webinarvideo");
    assertTrue(shows(locked, t -> t.startsWith("Next live session: The week of ")));
    locked.findViewById(R.id.tvRSVP).performClick();
    started(List.of("com.talledor.subscription.SubscriptionActivity"));

    // After RitualsJobsTest.storeOwnsYearly, a freshly opened list's RSVP tap shows a registration
    // dialog instead of the paywall.
    com.talledor.rituals.RitualsJobsTest.storeOwnsYearly();
    Activity list = openLink("talledor://webinarvideo");
    assertTrue(shows(list, t -> t.startsWith("Next live session: The week of ")));
    list.findViewById(R.id.tvRSVP).performClick();
    assertTrue(Launch.runUntil(() -> ShadowDialog.getLatestDialog() != null
        && ShadowDialog.getLatestDialog().isShowing(), 15_000));
    // The dialog's text names the week of the next session.
    TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.txt);
    assertTrue(message.getText().toString().startsWith("You are registered for The week of "));

    Launch.row(list.findViewById(R.id.recyclrView), 0).performClick();
    Intent open = started(List.of("com.talledor.discover.ui.WebinarVideosDetailActivity"));
    Activity video = Launch.open(open);
    // The detail screen's text ends by naming today's first hour.
    assertTrue(shows(video, t -> t.endsWith(" rules the first hour of " + today() + ".")));
    video.findViewById(R.id.img_video).performClick();
    // The play tap starts the video player with an address ending in the webinar's Id extra.
    assertEquals("https://video.example/watch?v=" + open.getStringExtra("Id"),
        started(List.of(YoutubePlayerActivity.class.getName())).getStringExtra("Url"));
  }

  @Test
  public void theWebinarListBringsItsNextPageAtTheBottom() throws Exception {
    Launch.signedIn("Gus Reid");
    Activity list = openLink("talledor://webinarvideo");
    RecyclerView videos = list.findViewById(R.id.recyclrView);
    // The first page holds fifteen webinars.
    assertTrue(Launch.runUntil(() -> videos.getAdapter().getItemCount() == 15, 15_000));
    androidx.core.widget.NestedScrollView scroll = list.findViewById(R.id.nestedScrollView);
    scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
    // The scroll is told to the window's scroll listeners as a device's next frame tells it.
    java.lang.reflect.Method frame =
        android.view.ViewTreeObserver.class.getDeclaredMethod("dispatchOnScrollChanged");
    frame.setAccessible(true);
    frame.invoke(scroll.getViewTreeObserver());
    // Twenty weeks of webinars: the last five follow the first fifteen, and no page comes twice.
    assertTrue(Launch.runUntil(() -> videos.getAdapter().getItemCount() == 20, 15_000));
    // The one-second wait gives any extra page request time to arrive before the count is checked
    // again.
    Launch.runUntil(() -> false, 1_000);
    assertEquals(20, videos.getAdapter().getItemCount());
  }

  @Test
  public void articleLinksOpenTheReaderTheirPageTypePicksAndTheHomeCardsArticleShows()
      throws Exception {
    Launch.signedIn("Dee Park");
    // Today's date as yyyyMMdd digits; appending 1, 2 or 3 names the day's first, second or third
    // article.
    String day = LocalDate.now().toString().replace("-", "");
    // The day's second article is a wisdom page, the third member-exclusive (locked, unpaid).
    openLink("talledor://articledetails?id=" + day + "2");
    Intent wisdom = started(READERS.subList(1, 2));
    assertEquals(day + "2", wisdom.getStringExtra("articleId"));
    openLink("talledor://articledetails?id=" + day + "3");
    // Unpaid, the member-exclusive link starts the paywall with its premium tag as
    // MEMBER_EXCLUSIVE instead of a reader.
    assertEquals("MEMBER_EXCLUSIVE", started(List.of(
        "com.talledor.subscription.SubscriptionActivity")).getStringExtra("PremiumTagType"));

    // The home card's article screen loads the article as HTML data into its web view; the wait
    // checks that data names today.
    Activity card = Launch.open(new Intent(Launch.app(), ArticleActivity.class)
        .putExtra("id", day + "1").putExtra("title", "From the home card").putExtra("image", ""));
    WebView web = card.findViewById(R.id.webView);
    assertTrue(Launch.runUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null
        && shadowOf(web).getLastLoadDataWithBaseURL().data.contains(" on " + today()), 15_000));
  }

  @Test
  public void aWebinarsSpinnerStopsWhenItsAnswerIsAnErrorOrNeverComes() throws Exception {
    Launch.signedIn("Hal Voss");
    // The route map is live: changes to it change how the next request is answered.
    Map<String, Function<BackendStandIn.Request, Object>> routes = Launch.routes();
    String path = "articles/memberexclusivewebinardetails";
    Function<BackendStandIn.Request, Object> kept = routes.get(path);
    try {
      // First a 404, then a connection closed with no answer at all.
      routes.remove(path);
      // The Id is fixed by spinnerStops, so each case opens the same webinar and only the route
      // differs.
      assertTrue(spinnerStops());
      routes.put(path, request -> {
        throw new IllegalStateException("The line dropped");
      });
      // A handler that throws makes the request end with no answer at all, the second case.
      assertTrue(spinnerStops());
    } finally {
      // Restored in finally, so a failing case leaves the webinar route working for later tests.
      routes.put(path, kept);
    }
  }

  /**
   * Opens a webinar detail whose Id is "W" plus today's date digits and waits up to fifteen
   * seconds for its spinner to be hidden; it returns false if it never is.
   */
  static boolean spinnerStops() throws Exception {
    Activity video = Launch.open(new Intent(Launch.app(), WebinarVideosDetailActivity.class)
        .putExtra("Id", "W" + LocalDate.now().toString().replace("-", "")));
    View spinner = video.findViewById(R.id.ProgressBar);
    return Launch.runUntil(() -> spinner.getVisibility() == View.GONE, 15_000);
  }

  /** Opens a link as the host does: the activity the manifest's filters resolve it to. */
  static Activity openLink(String uri) throws Exception {
    // The view intent is resolved through the package manager, so the manifest's intent filters
    // pick the activity.
    Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(uri));
    // Setting the resolved class makes the intent explicit before it is opened; a link that no
    // filter matches gets null from resolveActivity and fails here.
    link.setClassName(Launch.app(), Launch.app().getPackageManager().resolveActivity(link, 0)
        .activityInfo.name);
    return Launch.open(link);
  }
}
