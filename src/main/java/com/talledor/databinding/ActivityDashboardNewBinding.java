/*
 * Wraps a screen layout whose root is a DrawerLayout, so callers reach each of its identified
 * child views through a typed final field instead of repeated lookups. The static inflate methods
 * turn the layout resource into a view tree and pass its root to bind. bind resolves every
 * required child by ID in a fixed order, binds the nested included layout through
 * ContentDashboardBinding, and passes everything to the private constructor. If any lookup returns
 * null, bind stops there and throws a NullPointerException that names the resource it could not
 * find. Every field is final and set once, so an instance never changes after construction.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talledor.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds view references only and never modifies the views it wraps; because the constructor is
 * private, the only way to get an instance is through bind, either directly or through inflate.
 */
public final class ActivityDashboardNewBinding implements ViewBinding {
  /**
   * Same object as drawerLayout: bind casts the one root view for this field and again for
   * drawerLayout, so getRoot() and drawerLayout return the identical DrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final MaterialCardView cardViewNavTrigger;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppCompatImageView imgPersonal;

  @NonNull
  public final AppCompatImageView imgPersonalSideNav;

  /**
   * Not a view but a nested binding that ContentDashboardBinding.bind builds from the view found
   * under R.id.includeLayout, so the included layout's views are reached through that binding
   * rather than through this class.
   */
  @NonNull
  public final ContentDashboardBinding includeLayout;

  @NonNull
  public final LinearLayout layAddWorkspace;

  @NonNull
  public final LinearLayout layAskAstrologer;

  @NonNull
  public final LinearLayout layEnterprise;

  @NonNull
  public final RelativeLayout layEpCreate;

  @NonNull
  public final LinearLayout layEpPersonal;

  @NonNull
  public final LinearLayout layFaq;

  @NonNull
  public final LinearLayout layGuide;

  @NonNull
  public final RelativeLayout layImage;

  @NonNull
  public final RelativeLayout layImgPersonal;

  @NonNull
  public final LinearLayout layLogout;

  @NonNull
  public final RelativeLayout layPersonal;

  @NonNull
  public final LinearLayout layRateApp;

  @NonNull
  public final LinearLayout layReport;

  @NonNull
  public final LinearLayout laySettings;

  @NonNull
  public final LinearLayout layShareApp;

  @NonNull
  public final LinearLayout layTogether;

  @NonNull
  public final LottieAnimationView lottiePersonaSideNav;

  /**
   * Typed as a LinearLayout to match the lookup in bind; changing the container type in the layout
   * means changing both this field and that lookup.
   */
  @NonNull
  public final LinearLayout navView;

  @NonNull
  public final AppCompatTextView personalInitial;

  @NonNull
  public final RecyclerView recyclerWorkspaces;

  @NonNull
  public final RelativeLayout rlPersonalSidemenuTriggerLayer;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAddWorkspace;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvAskAstrologer;

  @NonNull
  public final TextView tvCharts;

  @NonNull
  public final TextView tvDesc;

  /**
   * Bound to R.id.tv_enterprise; the similarly named R.id.tvEnterprise is a separate view, held by
   * tvEnterprise1.
   */
  @NonNull
  public final AppCompatTextView tvEnterprise;

  /**
   * Bound to the camel-case R.id.tvEnterprise; the numeric suffix only keeps it apart from
   * tvEnterprise, which holds R.id.tv_enterprise.
   */
  @NonNull
  public final TextView tvEnterprise1;

  @NonNull
  public final AppCompatTextView tvEpDesc;

  @NonNull
  public final AppCompatTextView tvEpIntro;

  @NonNull
  public final TextView tvFaq;

  /**
   * Bound to R.id.tv_logout; the separate R.id.tvLogout view is held by tvLogout1.
   */
  @NonNull
  public final TextView tvLogout;

  /**
   * Bound to the camel-case R.id.tvLogout, distinct from tvLogout above despite the near-identical
   * name.
   */
  @NonNull
  public final TextView tvLogout1;

  @NonNull
  public final TextView tvManageProfiles;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvNotifications;

  @NonNull
  public final AppCompatTextView tvPersonal;

  @NonNull
  public final AppCompatTextView tvProfileCount;

  @NonNull
  public final TextView tvRateApp;

  @NonNull
  public final TextView tvReferralProgram;

  @NonNull
  public final TextView tvReportTitle;

  @NonNull
  public final TextView tvReports;

  /**
   * Bound to R.id.tv_settings; the separate R.id.tvSettings view is held by tvSettings1.
   */
  @NonNull
  public final TextView tvSettings;

  /**
   * Bound to the camel-case R.id.tvSettings, distinct from tvSettings above.
   */
  @NonNull
  public final TextView tvSettings1;

  @NonNull
  public final TextView tvShareApp;

  @NonNull
  public final TextView tvSubscription;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvSupport;

  @NonNull
  public final AppCompatTextView tvTryNow;

  private ActivityDashboardNewBinding(@NonNull DrawerLayout rootView,
      @NonNull MaterialCardView cardViewNavTrigger, @NonNull DrawerLayout drawerLayout,
      @NonNull AppCompatImageView imgPersonal, @NonNull AppCompatImageView imgPersonalSideNav,
      @NonNull ContentDashboardBinding includeLayout, @NonNull LinearLayout layAddWorkspace,
      @NonNull LinearLayout layAskAstrologer, @NonNull LinearLayout layEnterprise,
      @NonNull RelativeLayout layEpCreate, @NonNull LinearLayout layEpPersonal,
      @NonNull LinearLayout layFaq, @NonNull LinearLayout layGuide,
      @NonNull RelativeLayout layImage, @NonNull RelativeLayout layImgPersonal,
      @NonNull LinearLayout layLogout, @NonNull RelativeLayout layPersonal,
      @NonNull LinearLayout layRateApp, @NonNull LinearLayout layReport,
      @NonNull LinearLayout laySettings, @NonNull LinearLayout layShareApp,
      @NonNull LinearLayout layTogether, @NonNull LottieAnimationView lottiePersonaSideNav,
      @NonNull LinearLayout navView, @NonNull AppCompatTextView personalInitial,
      @NonNull RecyclerView recyclerWorkspaces,
      @NonNull RelativeLayout rlPersonalSidemenuTriggerLayer, @NonNull TextView tvAccount,
      @NonNull TextView tvAddWorkspace, @NonNull TextView tvAppVersion,
      @NonNull TextView tvAskAstrologer, @NonNull TextView tvCharts, @NonNull TextView tvDesc,
      @NonNull AppCompatTextView tvEnterprise, @NonNull TextView tvEnterprise1,
      @NonNull AppCompatTextView tvEpDesc, @NonNull AppCompatTextView tvEpIntro,
      @NonNull TextView tvFaq, @NonNull TextView tvLogout, @NonNull TextView tvLogout1,
      @NonNull TextView tvManageProfiles, @NonNull AppCompatTextView tvName,
      @NonNull TextView tvNotifications, @NonNull AppCompatTextView tvPersonal,
      @NonNull AppCompatTextView tvProfileCount, @NonNull TextView tvRateApp,
      @NonNull TextView tvReferralProgram, @NonNull TextView tvReportTitle,
      @NonNull TextView tvReports, @NonNull TextView tvSettings, @NonNull TextView tvSettings1,
      @NonNull TextView tvShareApp, @NonNull TextView tvSubscription,
      @NonNull TextView tvSubtitle, @NonNull TextView tvSupport,
      @NonNull AppCompatTextView tvTryNow) {
    // Each assignment only stores a reference and no view is touched, so building the binding has
    // no visible effect on the screen.
    this.rootView = rootView;
    this.cardViewNavTrigger = cardViewNavTrigger;
    this.drawerLayout = drawerLayout;
    this.imgPersonal = imgPersonal;
    this.imgPersonalSideNav = imgPersonalSideNav;
    this.includeLayout = includeLayout;
    this.layAddWorkspace = layAddWorkspace;
    this.layAskAstrologer = layAskAstrologer;
    this.layEnterprise = layEnterprise;
    this.layEpCreate = layEpCreate;
    this.layEpPersonal = layEpPersonal;
    this.layFaq = layFaq;
    this.layGuide = layGuide;
    this.layImage = layImage;
    this.layImgPersonal = layImgPersonal;
    this.layLogout = layLogout;
    this.layPersonal = layPersonal;
    this.layRateApp = layRateApp;
    this.layReport = layReport;
    this.laySettings = laySettings;
    this.layShareApp = layShareApp;
    this.layTogether = layTogether;
    this.lottiePersonaSideNav = lottiePersonaSideNav;
    this.navView = navView;
    this.personalInitial = personalInitial;
    this.recyclerWorkspaces = recyclerWorkspaces;
    this.rlPersonalSidemenuTriggerLayer = rlPersonalSidemenuTriggerLayer;
    this.tvAccount = tvAccount;
    this.tvAddWorkspace = tvAddWorkspace;
    this.tvAppVersion = tvAppVersion;
    this.tvAskAstrologer = tvAskAstrologer;
    this.tvCharts = tvCharts;
    this.tvDesc = tvDesc;
    this.tvEnterprise = tvEnterprise;
    this.tvEnterprise1 = tvEnterprise1;
    this.tvEpDesc = tvEpDesc;
    this.tvEpIntro = tvEpIntro;
    this.tvFaq = tvFaq;
    this.tvLogout = tvLogout;
    this.tvLogout1 = tvLogout1;
    this.tvManageProfiles = tvManageProfiles;
    this.tvName = tvName;
    this.tvNotifications = tvNotifications;
    this.tvPersonal = tvPersonal;
    this.tvProfileCount = tvProfileCount;
    this.tvRateApp = tvRateApp;
    this.tvReferralProgram = tvReferralProgram;
    this.tvReportTitle = tvReportTitle;
    this.tvReports = tvReports;
    this.tvSettings = tvSettings;
    this.tvSettings1 = tvSettings1;
    this.tvShareApp = tvShareApp;
    this.tvSubscription = tvSubscription;
    this.tvSubtitle = tvSubtitle;
    this.tvSupport = tvSupport;
    this.tvTryNow = tvTryNow;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * For callers with no container yet, such as an activity that will pass getRoot() to
   * setContentView; with no parent, the inflater has no container from which to build LayoutParams
   * for the root.
   */
  @NonNull
  public static ActivityDashboardNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater makes it return the layout's own root rather than parent, which
   * bind needs so it can cast that root to DrawerLayout; attaching, when requested, is done by
   * hand afterwards.
   */
  @NonNull
  public static ActivityDashboardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dashboard_new, parent, false);
    // Precondition: a true attachToParent needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached; attaching does not change what bind finds,
    // since every lookup searches beneath root.
    return bind(root);
  }

  /**
   * rootView must itself be the layout's DrawerLayout root; any other view type fails the cast
   * below with ClassCastException instead of the missing-ID exception.
   */
  @NonNull
  public static ActivityDashboardNewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it still names the view that failed,
    // and the message at the end reports it.
    int id;
    // Labeled block: each failed lookup breaks out of it, skips the return and lands on the throw
    // below; success returns from inside, so the throw runs only on failure.
    missingId: {
      id = R.id.cardView_nav_trigger;
      // findChildViewById searches beneath rootView and returns null when the ID is absent; the
      // result is cast to the declared local type, so a view of an unexpected class fails with
      // ClassCastException at this assignment rather than through the null check.
      MaterialCardView cardViewNavTrigger = ViewBindings.findChildViewById(rootView, id);
      if (cardViewNavTrigger == null) {
        break missingId;
      }

      // No lookup here: the root itself is the drawer, so this cast needs no null check and is the
      // same object later stored as rootView.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.img_personal;
      AppCompatImageView imgPersonal = ViewBindings.findChildViewById(rootView, id);
      if (imgPersonal == null) {
        break missingId;
      }

      // IDs mix snake_case and camelCase, so each constant must match the layout's spelling
      // exactly; renaming an ID in the layout without updating it here makes this reference fail
      // to compile.
      id = R.id.imgPersonalSideNav;
      AppCompatImageView imgPersonalSideNav = ViewBindings.findChildViewById(rootView, id);
      if (imgPersonalSideNav == null) {
        break missingId;
      }

      id = R.id.includeLayout;
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      // The included layout is bound at once, so any exception from ContentDashboardBinding.bind
      // propagates before the remaining lookups run and bypasses this method's missingId handling.
      ContentDashboardBinding binding_includeLayout = ContentDashboardBinding.bind(includeLayout);

      id = R.id.lay_add_workspace;
      LinearLayout layAddWorkspace = ViewBindings.findChildViewById(rootView, id);
      if (layAddWorkspace == null) {
        break missingId;
      }

      id = R.id.lay_ask_astrologer;
      LinearLayout layAskAstrologer = ViewBindings.findChildViewById(rootView, id);
      if (layAskAstrologer == null) {
        break missingId;
      }

      id = R.id.layEnterprise;
      LinearLayout layEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (layEnterprise == null) {
        break missingId;
      }

      id = R.id.lay_ep_create;
      RelativeLayout layEpCreate = ViewBindings.findChildViewById(rootView, id);
      if (layEpCreate == null) {
        break missingId;
      }

      id = R.id.lay_ep_personal;
      LinearLayout layEpPersonal = ViewBindings.findChildViewById(rootView, id);
      if (layEpPersonal == null) {
        break missingId;
      }

      id = R.id.lay_faq;
      LinearLayout layFaq = ViewBindings.findChildViewById(rootView, id);
      if (layFaq == null) {
        break missingId;
      }

      id = R.id.lay_guide;
      LinearLayout layGuide = ViewBindings.findChildViewById(rootView, id);
      if (layGuide == null) {
        break missingId;
      }

      id = R.id.lay_image;
      RelativeLayout layImage = ViewBindings.findChildViewById(rootView, id);
      if (layImage == null) {
        break missingId;
      }

      id = R.id.lay_img_personal;
      RelativeLayout layImgPersonal = ViewBindings.findChildViewById(rootView, id);
      if (layImgPersonal == null) {
        break missingId;
      }

      id = R.id.lay_logout;
      LinearLayout layLogout = ViewBindings.findChildViewById(rootView, id);
      if (layLogout == null) {
        break missingId;
      }

      id = R.id.lay_personal;
      RelativeLayout layPersonal = ViewBindings.findChildViewById(rootView, id);
      if (layPersonal == null) {
        break missingId;
      }

      id = R.id.lay_rate_app;
      LinearLayout layRateApp = ViewBindings.findChildViewById(rootView, id);
      if (layRateApp == null) {
        break missingId;
      }

      id = R.id.lay_report;
      LinearLayout layReport = ViewBindings.findChildViewById(rootView, id);
      if (layReport == null) {
        break missingId;
      }

      id = R.id.lay_settings;
      LinearLayout laySettings = ViewBindings.findChildViewById(rootView, id);
      if (laySettings == null) {
        break missingId;
      }

      id = R.id.lay_share_app;
      LinearLayout layShareApp = ViewBindings.findChildViewById(rootView, id);
      if (layShareApp == null) {
        break missingId;
      }

      // IDs are case-sensitive; the capital T makes this constant distinct from a lowercase
      // lay_together.
      id = R.id.lay_Together;
      LinearLayout layTogether = ViewBindings.findChildViewById(rootView, id);
      if (layTogether == null) {
        break missingId;
      }

      id = R.id.lottiePersonaSideNav;
      LottieAnimationView lottiePersonaSideNav = ViewBindings.findChildViewById(rootView, id);
      if (lottiePersonaSideNav == null) {
        break missingId;
      }

      id = R.id.nav_view;
      LinearLayout navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.personal_initial;
      AppCompatTextView personalInitial = ViewBindings.findChildViewById(rootView, id);
      if (personalInitial == null) {
        break missingId;
      }

      id = R.id.recycler_workspaces;
      RecyclerView recyclerWorkspaces = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWorkspaces == null) {
        break missingId;
      }

      id = R.id.rlPersonalSidemenuTriggerLayer;
      RelativeLayout rlPersonalSidemenuTriggerLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonalSidemenuTriggerLayer == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_add_workspace;
      TextView tvAddWorkspace = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWorkspace == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_ask_astrologer;
      TextView tvAskAstrologer = ViewBindings.findChildViewById(rootView, id);
      if (tvAskAstrologer == null) {
        break missingId;
      }

      id = R.id.tvCharts;
      TextView tvCharts = ViewBindings.findChildViewById(rootView, id);
      if (tvCharts == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_enterprise;
      AppCompatTextView tvEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterprise == null) {
        break missingId;
      }

      // Both this ID and R.id.tv_enterprise are required; if either is missing, the whole bind
      // fails, even though the two names look like one view.
      id = R.id.tvEnterprise;
      TextView tvEnterprise1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterprise1 == null) {
        break missingId;
      }

      id = R.id.tv_ep_desc;
      AppCompatTextView tvEpDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEpDesc == null) {
        break missingId;
      }

      id = R.id.tv_ep_intro;
      AppCompatTextView tvEpIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvEpIntro == null) {
        break missingId;
      }

      id = R.id.tv_faq;
      TextView tvFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvFaq == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // Second required logout text view, separate from R.id.tv_logout above; both must be
      // present.
      id = R.id.tvLogout;
      TextView tvLogout1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout1 == null) {
        break missingId;
      }

      id = R.id.tvManageProfiles;
      TextView tvManageProfiles = ViewBindings.findChildViewById(rootView, id);
      if (tvManageProfiles == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNotifications;
      TextView tvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifications == null) {
        break missingId;
      }

      id = R.id.tv_personal;
      AppCompatTextView tvPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonal == null) {
        break missingId;
      }

      id = R.id.tv_profile_count;
      AppCompatTextView tvProfileCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileCount == null) {
        break missingId;
      }

      id = R.id.tv_rate_app;
      TextView tvRateApp = ViewBindings.findChildViewById(rootView, id);
      if (tvRateApp == null) {
        break missingId;
      }

      id = R.id.tvReferralProgram;
      TextView tvReferralProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralProgram == null) {
        break missingId;
      }

      id = R.id.tvReportTitle;
      TextView tvReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTitle == null) {
        break missingId;
      }

      id = R.id.tv_reports;
      TextView tvReports = ViewBindings.findChildViewById(rootView, id);
      if (tvReports == null) {
        break missingId;
      }

      id = R.id.tv_settings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      // Second required settings text view, separate from R.id.tv_settings above; both must be
      // present.
      id = R.id.tvSettings;
      TextView tvSettings1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings1 == null) {
        break missingId;
      }

      id = R.id.tv_share_app;
      TextView tvShareApp = ViewBindings.findChildViewById(rootView, id);
      if (tvShareApp == null) {
        break missingId;
      }

      id = R.id.tvSubscription;
      TextView tvSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscription == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvSupport;
      TextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor call below means every lookup above found a view.
      id = R.id.tv_try_now;
      AppCompatTextView tvTryNow = ViewBindings.findChildViewById(rootView, id);
      if (tvTryNow == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, giving the same instance as
      // drawerLayout. Arguments must follow the constructor's parameter order exactly, because
      // many neighbouring parameters share a type, so a swap would still compile and silently
      // misbind fields.
      return new ActivityDashboardNewBinding((DrawerLayout) rootView, cardViewNavTrigger,
          drawerLayout, imgPersonal, imgPersonalSideNav, binding_includeLayout, layAddWorkspace,
          layAskAstrologer, layEnterprise, layEpCreate, layEpPersonal, layFaq, layGuide, layImage,
          layImgPersonal, layLogout, layPersonal, layRateApp, layReport, laySettings, layShareApp,
          layTogether, lottiePersonaSideNav, navView, personalInitial, recyclerWorkspaces,
          rlPersonalSidemenuTriggerLayer, tvAccount, tvAddWorkspace, tvAppVersion, tvAskAstrologer,
          tvCharts, tvDesc, tvEnterprise, tvEnterprise1, tvEpDesc, tvEpIntro, tvFaq, tvLogout,
          tvLogout1, tvManageProfiles, tvName, tvNotifications, tvPersonal, tvProfileCount,
          tvRateApp, tvReferralProgram, tvReportTitle, tvReports, tvSettings, tvSettings1,
          tvShareApp, tvSubscription, tvSubtitle, tvSupport, tvTryNow);
    }
    // Turns the numeric ID of the failed lookup back into its full resource name in
    // package:type/entry form; for example, if the lay_faq lookup returned null, the name ends in
    // id/lay_faq. Only the first missing view in lookup order is reported, even if several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance;
    // NullPointerException is unchecked, so callers need not declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
