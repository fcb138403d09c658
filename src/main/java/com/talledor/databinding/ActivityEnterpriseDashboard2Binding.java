/*
 * Wraps the view tree inflated from layout activity_enterprise_dashboard2, whose root must be a
 * DrawerLayout, and holds typed references to its required child views. Both inflate overloads end
 * in bind. bind resolves every child by id in a fixed order, casts each one to its field type, and
 * passes them all to the private constructor in a single call. The included app-bar layout is
 * exposed as its own nested binding rather than as a raw view. If a child is absent, binding stops
 * at the first missing id and throws a NullPointerException naming it, so a returned instance
 * never holds a null field.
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

import com.talledor.R;

/**
 * Every field is final and set once in the constructor, so after bind returns, each reference
 * stays tied to the same view tree for the whole life of the object.
 */
public final class ActivityEnterpriseDashboard2Binding implements ViewBinding {
  /**
   * The root given to bind. getRoot returns it, and it is the same object as drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Not a separate child: bind sets it from the cast of the root itself, so it always equals
   * rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppCompatImageView imgPersonal;

  /**
   * A nested binding built from the view with id includeLayout, so the app-bar children are
   * reached through that object's fields rather than through fields of this class.
   */
  @NonNull
  public final AppBarEnterpriseDashboardBinding includeLayout;

  @NonNull
  public final LinearLayout layAddWorkspace;

  @NonNull
  public final RelativeLayout layEpCreate;

  @NonNull
  public final LinearLayout layFaq;

  @NonNull
  public final LinearLayout layGuide;

  @NonNull
  public final RelativeLayout layImage;

  @NonNull
  public final LinearLayout layLogout;

  @NonNull
  public final RelativeLayout layPersonal;

  @NonNull
  public final LinearLayout layRateApp;

  @NonNull
  public final LinearLayout laySettings;

  @NonNull
  public final LinearLayout layShareApp;

  @NonNull
  public final LinearLayout layTogether;

  /**
   * Declared as a LinearLayout, so the view with id nav_view must be one; otherwise the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout navView;

  @NonNull
  public final AppCompatTextView personalInitial;

  @NonNull
  public final RecyclerView recyclerWorkspaces;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAddWorkspace;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvCharts;

  @NonNull
  public final AppCompatTextView tvEnterprise;

  @NonNull
  public final AppCompatTextView tvEpDesc;

  @NonNull
  public final AppCompatTextView tvEpIntro;

  @NonNull
  public final TextView tvFaq;

  @NonNull
  public final TextView tvLogout;

  /**
   * Holds the view with id tvLogout, while the field tvLogout holds id tv_logout. Both ids map to
   * the same field name, so the suffix 1 tells them apart.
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
  public final TextView tvSettings;

  /**
   * Holds the view with id tvSettings, while the field tvSettings holds id tv_settings; the suffix
   * 1 keeps the two field names distinct.
   */
  @NonNull
  public final TextView tvSettings1;

  @NonNull
  public final TextView tvShareApp;

  @NonNull
  public final TextView tvSubscription;

  @NonNull
  public final TextView tvSupport;

  @NonNull
  public final AppCompatTextView tvTryNow;

  /**
   * Private, so instances come only from bind, which has already found every argument as non-null
   * and of the right type. The constructor itself assigns without any checks.
   */
  private ActivityEnterpriseDashboard2Binding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull AppCompatImageView imgPersonal,
      @NonNull AppBarEnterpriseDashboardBinding includeLayout,
      @NonNull LinearLayout layAddWorkspace, @NonNull RelativeLayout layEpCreate,
      @NonNull LinearLayout layFaq, @NonNull LinearLayout layGuide, @NonNull RelativeLayout layImage,
      @NonNull LinearLayout layLogout, @NonNull RelativeLayout layPersonal,
      @NonNull LinearLayout layRateApp, @NonNull LinearLayout laySettings,
      @NonNull LinearLayout layShareApp, @NonNull LinearLayout layTogether,
      @NonNull LinearLayout navView, @NonNull AppCompatTextView personalInitial,
      @NonNull RecyclerView recyclerWorkspaces, @NonNull TextView tvAccount,
      @NonNull TextView tvAddWorkspace, @NonNull TextView tvAppVersion, @NonNull TextView tvCharts,
      @NonNull AppCompatTextView tvEnterprise, @NonNull AppCompatTextView tvEpDesc,
      @NonNull AppCompatTextView tvEpIntro, @NonNull TextView tvFaq, @NonNull TextView tvLogout,
      @NonNull TextView tvLogout1, @NonNull TextView tvManageProfiles,
      @NonNull AppCompatTextView tvName, @NonNull TextView tvNotifications,
      @NonNull AppCompatTextView tvPersonal, @NonNull AppCompatTextView tvProfileCount,
      @NonNull TextView tvRateApp, @NonNull TextView tvReferralProgram,
      @NonNull TextView tvSettings, @NonNull TextView tvSettings1, @NonNull TextView tvShareApp,
      @NonNull TextView tvSubscription, @NonNull TextView tvSupport,
      @NonNull AppCompatTextView tvTryNow) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.imgPersonal = imgPersonal;
    this.includeLayout = includeLayout;
    this.layAddWorkspace = layAddWorkspace;
    this.layEpCreate = layEpCreate;
    this.layFaq = layFaq;
    this.layGuide = layGuide;
    this.layImage = layImage;
    this.layLogout = layLogout;
    this.layPersonal = layPersonal;
    this.layRateApp = layRateApp;
    this.laySettings = laySettings;
    this.layShareApp = layShareApp;
    this.layTogether = layTogether;
    this.navView = navView;
    this.personalInitial = personalInitial;
    this.recyclerWorkspaces = recyclerWorkspaces;
    this.tvAccount = tvAccount;
    this.tvAddWorkspace = tvAddWorkspace;
    this.tvAppVersion = tvAppVersion;
    this.tvCharts = tvCharts;
    this.tvEnterprise = tvEnterprise;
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
    this.tvSettings = tvSettings;
    this.tvSettings1 = tvSettings1;
    this.tvShareApp = tvShareApp;
    this.tvSubscription = tvSubscription;
    this.tvSupport = tvSupport;
    this.tvTryNow = tvTryNow;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes are not resolved against any container, and
   * nothing is attached.
   */
  @NonNull
  public static ActivityEnterpriseDashboard2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent, when given, supplies the layout params for the inflated root. Attaching is done
   * separately by addView, and only when attachToParent is true; if that flag is true and parent
   * is null, addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityEnterpriseDashboard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than the parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.activity_enterprise_dashboard2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseDashboard2Binding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a DrawerLayout fails with
    // ClassCastException before any child is searched.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    // Reassigned before each lookup so that, after a break, it holds exactly the id that was not
    // found.
    int id;
    // Labeled block: each failed lookup breaks out, skipping the rest and falling through to the
    // throw below, and only full success reaches the return inside. The lookup order decides which
    // id is reported when several are absent; for example, with both lay_faq and tv_faq missing,
    // lay_faq is named.
    missingId: {
      id = R.id.img_personal;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view with this id but of another class gives a ClassCastException, not the missing-view
      // error.
      AppCompatImageView imgPersonal = ViewBindings.findChildViewById(rootView, id);
      if (imgPersonal == null) {
        break missingId;
      }

      id = R.id.includeLayout;
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      // Runs only once the included view has been found, and builds the nested binding from that
      // view.
      AppBarEnterpriseDashboardBinding binding_includeLayout = AppBarEnterpriseDashboardBinding.bind(includeLayout);

      id = R.id.lay_add_workspace;
      LinearLayout layAddWorkspace = ViewBindings.findChildViewById(rootView, id);
      if (layAddWorkspace == null) {
        break missingId;
      }

      id = R.id.lay_ep_create;
      RelativeLayout layEpCreate = ViewBindings.findChildViewById(rootView, id);
      if (layEpCreate == null) {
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

      id = R.id.lay_Together;
      LinearLayout layTogether = ViewBindings.findChildViewById(rootView, id);
      if (layTogether == null) {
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

      id = R.id.tvCharts;
      TextView tvCharts = ViewBindings.findChildViewById(rootView, id);
      if (tvCharts == null) {
        break missingId;
      }

      id = R.id.tv_enterprise;
      AppCompatTextView tvEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterprise == null) {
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

      // Looks up id tvLogout, a different id from tv_logout above; both are required.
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

      id = R.id.tv_settings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      // Looks up id tvSettings, separate from tv_settings above; a layout with only one of them
      // fails here or there.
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

      id = R.id.tvSupport;
      TextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      // The last required id; getting past this check means every lookup succeeded.
      id = R.id.tv_try_now;
      AppCompatTextView tvTryNow = ViewBindings.findChildViewById(rootView, id);
      if (tvTryNow == null) {
        break missingId;
      }

      // rootView is cast again here. It is the same object as drawerLayout, so the first two
      // arguments are identical.
      return new ActivityEnterpriseDashboard2Binding((DrawerLayout) rootView, drawerLayout,
          imgPersonal, binding_includeLayout, layAddWorkspace, layEpCreate, layFaq, layGuide,
          layImage, layLogout, layPersonal, layRateApp, laySettings, layShareApp, layTogether,
          navView, personalInitial, recyclerWorkspaces, tvAccount, tvAddWorkspace, tvAppVersion,
          tvCharts, tvEnterprise, tvEpDesc, tvEpIntro, tvFaq, tvLogout, tvLogout1, tvManageProfiles,
          tvName, tvNotifications, tvPersonal, tvProfileCount, tvRateApp, tvReferralProgram,
          tvSettings, tvSettings1, tvShareApp, tvSubscription, tvSupport, tvTryNow);
    }
    // This is only reached through a break. The resource name has the form package:type/entry. For
    // example, id tv_faq gives "Missing required view with ID: com.talledor:id/tv_faq".
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, and because NullPointerException is unchecked, callers of
    // bind and inflate have nothing to declare.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
