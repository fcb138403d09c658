/*
 * Binds the inflated activity_new_settings layout to typed references. inflate builds the view
 * tree and hands its root to bind, which looks up each required child by its R.id, one after
 * another, and stops at the first one that is absent. When all lookups succeed, bind passes the
 * views to the private constructor, which stores them in public final fields and keeps the root
 * for getRoot. Instances therefore come only from inflate or bind, and every field of a returned
 * instance refers to a view found in that tree. A missing view ends in a NullPointerException that
 * names the resource id whose lookup failed.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot. The class is
 * final and its only constructor is private, so the static inflate and bind methods below are the
 * only ways to get an instance.
 */
public final class ActivityNewSettingsBinding implements ViewBinding {
  /**
   * Root of the bound tree. It comes from the view passed to bind, cast to RelativeLayout, and is
   * kept private so callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from R.id.accountTypeProgress, the first id bind checks. If this view is absent, the
   * error names this id even when later views are missing too, because bind stops at the first
   * failure.
   */
  @NonNull
  public final ProgressBar accountTypeProgress;

  /**
   * Taken from R.id.back and declared as a plain ImageView, so any ImageView subclass under that
   * id passes the lookup in bind.
   */
  @NonNull
  public final ImageView back;

  /**
   * SwitchMaterial is a CompoundButton, so its state is read and changed through isChecked,
   * setChecked and checked-change listeners. The view under R.id.chandrastamaToggle must be a
   * SwitchMaterial or a subclass; a view of another class there makes bind throw
   * ClassCastException instead of reporting a missing id.
   */
  @NonNull
  public final SwitchMaterial chandrastamaToggle;

  /**
   * Follows the same rules as chandrastamaToggle, with id R.id.chatToggle; the lookup order in
   * bind puts it right after that switch.
   */
  @NonNull
  public final SwitchMaterial chatToggle;

  @NonNull
  public final SwitchMaterial dailyToggle;

  @NonNull
  public final SwitchMaterial horaToggle;

  /**
   * Declared as ImageView, while several neighbouring image fields are AppCompatImageView. The
   * declared type decides which classes bind accepts under each id, so the two kinds are not
   * interchangeable in the layout.
   */
  @NonNull
  public final ImageView imageChangePassword;

  @NonNull
  public final ImageView imageChangePasswordArrow;

  /**
   * Typed AppCompatImageView, which is narrower than ImageView: a plain ImageView under
   * R.id.imageFAQ fails the cast in bind even though the id is present.
   */
  @NonNull
  public final AppCompatImageView imageFAQ;

  @NonNull
  public final ImageView imageManageProfile;

  @NonNull
  public final ImageView imageManageProfileArrow;

  @NonNull
  public final ImageView imageManageSubscription;

  @NonNull
  public final AppCompatImageView imagePrivacyPolicy;

  @NonNull
  public final ImageView imageRateonthePlayStore;

  @NonNull
  public final ImageView imageRateonthePlayStoreArrow;

  @NonNull
  public final AppCompatImageView imageReferralProgram;

  @NonNull
  public final AppCompatImageView imageReferralProgramRedeem;

  /**
   * Another AppCompatImageView field; its neighbour imageReorderArrow is a plain ImageView, so
   * each of the pair puts its own type requirement on the layout.
   */
  @NonNull
  public final AppCompatImageView imageReorder;

  @NonNull
  public final ImageView imageReorderArrow;

  @NonNull
  public final AppCompatImageView imageReportaProblem;

  @NonNull
  public final ImageView imageSnooze;

  @NonNull
  public final AppCompatImageView imageTermsofService;

  /**
   * A LinearLayout container. bind looks up containers the same way as leaf views and never checks
   * which fields sit inside which container; each child is found and checked on its own.
   */
  @NonNull
  public final LinearLayout layoutAccount;

  /**
   * A RelativeLayout row; bind requires it by R.id.layoutChangePassword just as strictly as the
   * text and image views, so removing the row from the layout breaks bind even if nothing else
   * uses it.
   */
  @NonNull
  public final RelativeLayout layoutChangePassword;

  @NonNull
  public final LinearLayout layoutCustomization;

  @NonNull
  public final RelativeLayout layoutFAQ;

  @NonNull
  public final LinearLayout layoutLocationSettings;

  @NonNull
  public final RelativeLayout layoutManageProfile;

  @NonNull
  public final RelativeLayout layoutManageYourSubscription;

  @NonNull
  public final LinearLayout layoutNotifications;

  @NonNull
  public final RelativeLayout layoutPrivacyPolicy;

  @NonNull
  public final RelativeLayout layoutRateonthePlayStore;

  @NonNull
  public final RelativeLayout layoutRedeem;

  @NonNull
  public final RelativeLayout layoutRefer;

  @NonNull
  public final LinearLayout layoutReferralProgram;

  @NonNull
  public final RelativeLayout layoutReorder;

  @NonNull
  public final RelativeLayout layoutReportaProblem;

  @NonNull
  public final LinearLayout layoutSubscription;

  @NonNull
  public final LinearLayout layoutSupport;

  @NonNull
  public final RelativeLayout layoutTermsofService;

  /**
   * LinearLayoutCompat is a separate appcompat class, not a subclass of LinearLayout, so the view
   * under R.id.llChangeLanguage must be declared with that class for the cast in bind to succeed.
   */
  @NonNull
  public final LinearLayoutCompat llChangeLanguage;

  @NonNull
  public final LinearLayout llHeader;

  /**
   * MaterialToolbar extends the appcompat Toolbar, so this field can be handed to
   * setSupportActionBar of an AppCompatActivity without a cast.
   */
  @NonNull
  public final MaterialToolbar materialToolbar;

  /**
   * The field name differs in spelling from its id: bind fetches it with R.id.mean_node, so a
   * search of the layout for meanNode finds nothing; the layout uses mean_node.
   */
  @NonNull
  public final MaterialRadioButton meanNode;

  @NonNull
  public final SwitchMaterial memberExclusiveToggle;

  @NonNull
  public final SwitchMaterial momentsToggle;

  @NonNull
  public final SwitchMaterial nakshatraToggle;

  @NonNull
  public final SwitchMaterial panchapakshiToggle;

  /**
   * A second ProgressBar, fetched from R.id.profileProgress. It is stored apart from
   * accountTypeProgress, and neither depends on the other in bind.
   */
  @NonNull
  public final ProgressBar profileProgress;

  /**
   * MaterialRadioButton extends RadioButton, so it is also a CompoundButton with checked state and
   * a TextView with text.
   */
  @NonNull
  public final MaterialRadioButton radioDarkmode;

  @NonNull
  public final MaterialRadioButton radioDefault;

  @NonNull
  public final MaterialRadioButton radioTwelveForamt;

  @NonNull
  public final MaterialRadioButton radioTwentyFourForamt;

  /**
   * A RadioGroup keeps only its own RadioButton children mutually exclusive. bind fetches this
   * group separately from the radio button fields and does not check which of them, if any, sit
   * inside it.
   */
  @NonNull
  public final RadioGroup rgTimeFormat;

  @NonNull
  public final RelativeLayout rlDeleteAccount;

  @NonNull
  public final RelativeLayout rlMembersExclusive;

  @NonNull
  public final RelativeLayout rlPromoCode;

  /**
   * Typed TextView, unlike the RelativeLayout fields that share its prefix, so the view under
   * R.id.rlPromoView must be a TextView or a subclass.
   */
  @NonNull
  public final TextView rlPromoView;

  @NonNull
  public final RelativeLayout rlReferal;

  /**
   * Fetched with R.id.true_node, a snake-case id, while the field is camel case.
   */
  @NonNull
  public final MaterialRadioButton trueNode;

  /**
   * Fetched with R.id.tv_add_event, so the layout spells this id in snake case.
   */
  @NonNull
  public final TextView tvAddEvent;

  /**
   * A MaterialRadioButton despite its tv prefix. Because RadioButton is a TextView subclass, text
   * methods still work on it, but the layout must hold a MaterialRadioButton under
   * R.id.tvAdvanced.
   */
  @NonNull
  public final MaterialRadioButton tvAdvanced;

  @NonNull
  public final MaterialRadioButton tvAdvancedRituals;

  @NonNull
  public final TextView tvAlertsChange;

  @NonNull
  public final MaterialRadioButton tvAsc;

  @NonNull
  public final MaterialRadioButton tvBasicRituals;

  @NonNull
  public final MaterialRadioButton tvBeginner;

  @NonNull
  public final TextView tvChandrastama;

  /**
   * An AppCompatTextView fetched with R.id.tv_change_languages; a plain TextView under that id
   * fails the cast in bind.
   */
  @NonNull
  public final AppCompatTextView tvChangeLanguages;

  @NonNull
  public final MaterialRadioButton tvDefault;

  @NonNull
  public final TextView tvKeyAIChat;

  /**
   * A plain TextView fetched from R.id.tvKeyAlerts. Any TextView subclass, including
   * AppCompatTextView, satisfies the lookup, because the declared type is the base class.
   */
  @NonNull
  public final TextView tvKeyAlerts;

  @NonNull
  public final TextView tvKeyChangePassword;

  /**
   * Fetched with R.id.tvKeyTalleDor. bind looks it up after tvKeyChangePassword and before
   * tvKeyFAQ, the same place it holds among the fields.
   */
  @NonNull
  public final TextView tvKeyTalleDor;

  @NonNull
  public final TextView tvKeyFAQ;

  @NonNull
  public final TextView tvKeyHora;

  @NonNull
  public final TextView tvKeyLoggedInAs;

  @NonNull
  public final TextView tvKeyManageProfile;

  @NonNull
  public final TextView tvKeyManageSubscription;

  @NonNull
  public final TextView tvKeyMoments;

  @NonNull
  public final TextView tvKeyPanchapakshi;

  @NonNull
  public final TextView tvKeyPlan;

  @NonNull
  public final TextView tvKeyPrivacyPolicy;

  @NonNull
  public final TextView tvKeyRateonthePlayStore;

  @NonNull
  public final TextView tvKeyReorder;

  @NonNull
  public final TextView tvKeyReportaProblem;

  @NonNull
  public final TextView tvKeySetLocation;

  @NonNull
  public final TextView tvKeySnooze;

  @NonNull
  public final TextView tvKeyTermsofService;

  @NonNull
  public final TextView tvKeyUsePhoneLocation;

  /**
   * Fetched with R.id.tv_languagae; the field keeps that spelling in camel case.
   */
  @NonNull
  public final AppCompatTextView tvLanguagae;

  @NonNull
  public final TextView tvMemberExclusive;

  @NonNull
  public final MaterialRadioButton tvMoon;

  @NonNull
  public final TextView tvNakshatra;

  @NonNull
  public final MaterialRadioButton tvNew;

  @NonNull
  public final TextView tvPageName;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvReferralProgram;

  @NonNull
  public final TextView tvReferralProgramRedeem;

  /**
   * Fetched with R.id.tv_sel_language and typed AppCompatTextView, so both the snake-case id and
   * the narrower class must match the layout.
   */
  @NonNull
  public final AppCompatTextView tvSelLanguage;

  @NonNull
  public final TextView tvSetLocationChange;

  @NonNull
  public final TextView tvSnoozeChange;

  /**
   * Text view fetched from R.id.tvValueAlerts. Like every field it is public and final, so callers
   * can change its content but cannot swap in another view.
   */
  @NonNull
  public final TextView tvValueAlerts;

  @NonNull
  public final TextView tvValueLoggedInAs;

  @NonNull
  public final TextView tvValuePlan;

  @NonNull
  public final TextView tvValueSetLocation;

  @NonNull
  public final TextView tvValueSnooze;

  @NonNull
  public final TextView tvValueUsePhoneLocation;

  /**
   * Uses a lower-case k, unlike the tvKey fields. Java identifiers and resource ids are
   * case-sensitive, so tvkeyWallpaper and a tvKeyWallpaper would be two different names.
   */
  @NonNull
  public final TextView tvkeyWallpaper;

  /**
   * Fetched from R.id.txtCode; the txt fields follow the same required lookup as the tv fields.
   */
  @NonNull
  public final TextView txtCode;

  @NonNull
  public final TextView txtDivReferal;

  @NonNull
  public final TextView txtEmailHint;

  @NonNull
  public final TextView txtNotifMessage;

  @NonNull
  public final TextView txtPasswordHint;

  @NonNull
  public final TextView txtProfileCount;

  @NonNull
  public final TextView txtReferal;

  /**
   * A SwitchMaterial fetched from R.id.usePhoneLocationToggle; it is checked next to last in bind.
   */
  @NonNull
  public final SwitchMaterial usePhoneLocationToggle;

  /**
   * The last view bind checks. Only when it is found does bind reach the constructor call.
   */
  @NonNull
  public final SwitchMaterial wallpaperToggle;

  /**
   * Private, so bind is the only caller. It stores each argument without checking it and relies on
   * bind having rejected nulls. The argument order must match the call in bind exactly: many
   * neighbouring parameters share a type, such as the TextView ones, so a swap would still compile
   * and bind fields to the wrong views.
   */
  private ActivityNewSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar accountTypeProgress, @NonNull ImageView back,
      @NonNull SwitchMaterial chandrastamaToggle, @NonNull SwitchMaterial chatToggle,
      @NonNull SwitchMaterial dailyToggle, @NonNull SwitchMaterial horaToggle,
      @NonNull ImageView imageChangePassword, @NonNull ImageView imageChangePasswordArrow,
      @NonNull AppCompatImageView imageFAQ, @NonNull ImageView imageManageProfile,
      @NonNull ImageView imageManageProfileArrow, @NonNull ImageView imageManageSubscription,
      @NonNull AppCompatImageView imagePrivacyPolicy, @NonNull ImageView imageRateonthePlayStore,
      @NonNull ImageView imageRateonthePlayStoreArrow,
      @NonNull AppCompatImageView imageReferralProgram,
      @NonNull AppCompatImageView imageReferralProgramRedeem,
      @NonNull AppCompatImageView imageReorder, @NonNull ImageView imageReorderArrow,
      @NonNull AppCompatImageView imageReportaProblem, @NonNull ImageView imageSnooze,
      @NonNull AppCompatImageView imageTermsofService, @NonNull LinearLayout layoutAccount,
      @NonNull RelativeLayout layoutChangePassword, @NonNull LinearLayout layoutCustomization,
      @NonNull RelativeLayout layoutFAQ, @NonNull LinearLayout layoutLocationSettings,
      @NonNull RelativeLayout layoutManageProfile,
      @NonNull RelativeLayout layoutManageYourSubscription,
      @NonNull LinearLayout layoutNotifications, @NonNull RelativeLayout layoutPrivacyPolicy,
      @NonNull RelativeLayout layoutRateonthePlayStore, @NonNull RelativeLayout layoutRedeem,
      @NonNull RelativeLayout layoutRefer, @NonNull LinearLayout layoutReferralProgram,
      @NonNull RelativeLayout layoutReorder, @NonNull RelativeLayout layoutReportaProblem,
      @NonNull LinearLayout layoutSubscription, @NonNull LinearLayout layoutSupport,
      @NonNull RelativeLayout layoutTermsofService,
      @NonNull LinearLayoutCompat llChangeLanguage, @NonNull LinearLayout llHeader,
      @NonNull MaterialToolbar materialToolbar, @NonNull MaterialRadioButton meanNode,
      @NonNull SwitchMaterial memberExclusiveToggle, @NonNull SwitchMaterial momentsToggle,
      @NonNull SwitchMaterial nakshatraToggle, @NonNull SwitchMaterial panchapakshiToggle,
      @NonNull ProgressBar profileProgress, @NonNull MaterialRadioButton radioDarkmode,
      @NonNull MaterialRadioButton radioDefault, @NonNull MaterialRadioButton radioTwelveForamt,
      @NonNull MaterialRadioButton radioTwentyFourForamt, @NonNull RadioGroup rgTimeFormat,
      @NonNull RelativeLayout rlDeleteAccount, @NonNull RelativeLayout rlMembersExclusive,
      @NonNull RelativeLayout rlPromoCode, @NonNull TextView rlPromoView,
      @NonNull RelativeLayout rlReferal, @NonNull MaterialRadioButton trueNode,
      @NonNull TextView tvAddEvent, @NonNull MaterialRadioButton tvAdvanced,
      @NonNull MaterialRadioButton tvAdvancedRituals, @NonNull TextView tvAlertsChange,
      @NonNull MaterialRadioButton tvAsc, @NonNull MaterialRadioButton tvBasicRituals,
      @NonNull MaterialRadioButton tvBeginner, @NonNull TextView tvChandrastama,
      @NonNull AppCompatTextView tvChangeLanguages, @NonNull MaterialRadioButton tvDefault,
      @NonNull TextView tvKeyAIChat, @NonNull TextView tvKeyAlerts,
      @NonNull TextView tvKeyChangePassword, @NonNull TextView tvKeyTalleDor,
      @NonNull TextView tvKeyFAQ, @NonNull TextView tvKeyHora,
      @NonNull TextView tvKeyLoggedInAs, @NonNull TextView tvKeyManageProfile,
      @NonNull TextView tvKeyManageSubscription, @NonNull TextView tvKeyMoments,
      @NonNull TextView tvKeyPanchapakshi, @NonNull TextView tvKeyPlan,
      @NonNull TextView tvKeyPrivacyPolicy, @NonNull TextView tvKeyRateonthePlayStore,
      @NonNull TextView tvKeyReorder, @NonNull TextView tvKeyReportaProblem,
      @NonNull TextView tvKeySetLocation, @NonNull TextView tvKeySnooze,
      @NonNull TextView tvKeyTermsofService, @NonNull TextView tvKeyUsePhoneLocation,
      @NonNull AppCompatTextView tvLanguagae, @NonNull TextView tvMemberExclusive,
      @NonNull MaterialRadioButton tvMoon, @NonNull TextView tvNakshatra,
      @NonNull MaterialRadioButton tvNew, @NonNull TextView tvPageName,
      @NonNull TextView tvPassword, @NonNull TextView tvReferralProgram,
      @NonNull TextView tvReferralProgramRedeem, @NonNull AppCompatTextView tvSelLanguage,
      @NonNull TextView tvSetLocationChange, @NonNull TextView tvSnoozeChange,
      @NonNull TextView tvValueAlerts, @NonNull TextView tvValueLoggedInAs,
      @NonNull TextView tvValuePlan, @NonNull TextView tvValueSetLocation,
      @NonNull TextView tvValueSnooze, @NonNull TextView tvValueUsePhoneLocation,
      @NonNull TextView tvkeyWallpaper, @NonNull TextView txtCode, @NonNull TextView txtDivReferal,
      @NonNull TextView txtEmailHint, @NonNull TextView txtNotifMessage,
      @NonNull TextView txtPasswordHint, @NonNull TextView txtProfileCount,
      @NonNull TextView txtReferal, @NonNull SwitchMaterial usePhoneLocationToggle,
      @NonNull SwitchMaterial wallpaperToggle) {
    // The root is kept apart from the public fields, and getRoot is its only accessor.
    this.rootView = rootView;
    this.accountTypeProgress = accountTypeProgress;
    this.back = back;
    this.chandrastamaToggle = chandrastamaToggle;
    this.chatToggle = chatToggle;
    this.dailyToggle = dailyToggle;
    this.horaToggle = horaToggle;
    this.imageChangePassword = imageChangePassword;
    this.imageChangePasswordArrow = imageChangePasswordArrow;
    this.imageFAQ = imageFAQ;
    this.imageManageProfile = imageManageProfile;
    this.imageManageProfileArrow = imageManageProfileArrow;
    this.imageManageSubscription = imageManageSubscription;
    this.imagePrivacyPolicy = imagePrivacyPolicy;
    this.imageRateonthePlayStore = imageRateonthePlayStore;
    this.imageRateonthePlayStoreArrow = imageRateonthePlayStoreArrow;
    this.imageReferralProgram = imageReferralProgram;
    this.imageReferralProgramRedeem = imageReferralProgramRedeem;
    this.imageReorder = imageReorder;
    this.imageReorderArrow = imageReorderArrow;
    this.imageReportaProblem = imageReportaProblem;
    this.imageSnooze = imageSnooze;
    this.imageTermsofService = imageTermsofService;
    this.layoutAccount = layoutAccount;
    this.layoutChangePassword = layoutChangePassword;
    this.layoutCustomization = layoutCustomization;
    this.layoutFAQ = layoutFAQ;
    this.layoutLocationSettings = layoutLocationSettings;
    this.layoutManageProfile = layoutManageProfile;
    this.layoutManageYourSubscription = layoutManageYourSubscription;
    this.layoutNotifications = layoutNotifications;
    this.layoutPrivacyPolicy = layoutPrivacyPolicy;
    this.layoutRateonthePlayStore = layoutRateonthePlayStore;
    this.layoutRedeem = layoutRedeem;
    this.layoutRefer = layoutRefer;
    this.layoutReferralProgram = layoutReferralProgram;
    this.layoutReorder = layoutReorder;
    this.layoutReportaProblem = layoutReportaProblem;
    this.layoutSubscription = layoutSubscription;
    this.layoutSupport = layoutSupport;
    this.layoutTermsofService = layoutTermsofService;
    this.llChangeLanguage = llChangeLanguage;
    this.llHeader = llHeader;
    this.materialToolbar = materialToolbar;
    this.meanNode = meanNode;
    this.memberExclusiveToggle = memberExclusiveToggle;
    this.momentsToggle = momentsToggle;
    this.nakshatraToggle = nakshatraToggle;
    this.panchapakshiToggle = panchapakshiToggle;
    this.profileProgress = profileProgress;
    this.radioDarkmode = radioDarkmode;
    this.radioDefault = radioDefault;
    this.radioTwelveForamt = radioTwelveForamt;
    this.radioTwentyFourForamt = radioTwentyFourForamt;
    this.rgTimeFormat = rgTimeFormat;
    this.rlDeleteAccount = rlDeleteAccount;
    this.rlMembersExclusive = rlMembersExclusive;
    this.rlPromoCode = rlPromoCode;
    this.rlPromoView = rlPromoView;
    this.rlReferal = rlReferal;
    this.trueNode = trueNode;
    this.tvAddEvent = tvAddEvent;
    this.tvAdvanced = tvAdvanced;
    this.tvAdvancedRituals = tvAdvancedRituals;
    this.tvAlertsChange = tvAlertsChange;
    this.tvAsc = tvAsc;
    this.tvBasicRituals = tvBasicRituals;
    this.tvBeginner = tvBeginner;
    this.tvChandrastama = tvChandrastama;
    this.tvChangeLanguages = tvChangeLanguages;
    this.tvDefault = tvDefault;
    this.tvKeyAIChat = tvKeyAIChat;
    this.tvKeyAlerts = tvKeyAlerts;
    this.tvKeyChangePassword = tvKeyChangePassword;
    this.tvKeyTalleDor = tvKeyTalleDor;
    this.tvKeyFAQ = tvKeyFAQ;
    this.tvKeyHora = tvKeyHora;
    this.tvKeyLoggedInAs = tvKeyLoggedInAs;
    this.tvKeyManageProfile = tvKeyManageProfile;
    this.tvKeyManageSubscription = tvKeyManageSubscription;
    this.tvKeyMoments = tvKeyMoments;
    this.tvKeyPanchapakshi = tvKeyPanchapakshi;
    this.tvKeyPlan = tvKeyPlan;
    this.tvKeyPrivacyPolicy = tvKeyPrivacyPolicy;
    this.tvKeyRateonthePlayStore = tvKeyRateonthePlayStore;
    this.tvKeyReorder = tvKeyReorder;
    this.tvKeyReportaProblem = tvKeyReportaProblem;
    this.tvKeySetLocation = tvKeySetLocation;
    this.tvKeySnooze = tvKeySnooze;
    this.tvKeyTermsofService = tvKeyTermsofService;
    this.tvKeyUsePhoneLocation = tvKeyUsePhoneLocation;
    this.tvLanguagae = tvLanguagae;
    this.tvMemberExclusive = tvMemberExclusive;
    this.tvMoon = tvMoon;
    this.tvNakshatra = tvNakshatra;
    this.tvNew = tvNew;
    this.tvPageName = tvPageName;
    this.tvPassword = tvPassword;
    this.tvReferralProgram = tvReferralProgram;
    this.tvReferralProgramRedeem = tvReferralProgramRedeem;
    this.tvSelLanguage = tvSelLanguage;
    this.tvSetLocationChange = tvSetLocationChange;
    this.tvSnoozeChange = tvSnoozeChange;
    this.tvValueAlerts = tvValueAlerts;
    this.tvValueLoggedInAs = tvValueLoggedInAs;
    this.tvValuePlan = tvValuePlan;
    this.tvValueSetLocation = tvValueSetLocation;
    this.tvValueSnooze = tvValueSnooze;
    this.tvValueUsePhoneLocation = tvValueUsePhoneLocation;
    this.tvkeyWallpaper = tvkeyWallpaper;
    this.txtCode = txtCode;
    this.txtDivReferal = txtDivReferal;
    this.txtEmailHint = txtEmailHint;
    this.txtNotifMessage = txtNotifMessage;
    this.txtPasswordHint = txtPasswordHint;
    this.txtProfileCount = txtProfileCount;
    this.txtReferal = txtReferal;
    this.usePhoneLocationToggle = usePhoneLocationToggle;
    this.wallpaperToggle = wallpaperToggle;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers get the
   * concrete root class without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, the inflater does not resolve
   * the root element's layout_ attributes against any parent, so those XML values are not applied
   * to the returned root.
   */
  @NonNull
  public static ActivityNewSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If attachToParent is true and parent is
   * null, inflation still runs and then parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityNewSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when the caller asked to attach. Passing parent lets
    // the inflater build layout parameters of the parent's type for the root. Attaching here would
    // make inflate return the parent instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_new_settings, parent, false);
    // Attaching is done by hand so that root still refers to the layout's own root.
    if (attachToParent) {
      // addView runs before bind, so if bind then throws, the inflated view has already been added
      // to parent.
      parent.addView(root);
    }
    // bind receives the root just inflated; any required view absent from the layout surfaces here
    // as an exception, not as a null field.
    return bind(root);
  }

  /**
   * Works on any tree that contains this layout's views, including one inflated elsewhere, such as
   * by setContentView; it inflates nothing itself. The lookups run in the same order as the fields
   * are declared. ViewBindings.findChildViewById searches the descendants of rootView by id and
   * returns null when none matches.
   */
  @NonNull
  public static ActivityNewSettingsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that just failed, which the code after the block reports.
    int id;
    // Labeled block used as a forward jump. A failed check breaks out of it, skipping the return
    // and falling through to the exception. Only a pass in which all checks succeed reaches the
    // return inside it.
    missingId: {
      // Each step sets id before its lookup, so a null result is reported with its own id.
      // Example: if accountTypeProgress is found but R.id.back is not, id equals R.id.back at the
      // break, and the message ends with that resource's name.
      id = R.id.accountTypeProgress;
      // findChildViewById returns a generic type, so Java casts the result at this assignment. A
      // view of the wrong class under this id throws ClassCastException here instead of taking the
      // missing-id path.
      ProgressBar accountTypeProgress = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant has this id. bind treats every view as required and has
      // no branch that leaves a field null.
      if (accountTypeProgress == null) {
        break missingId;
      }

      id = R.id.back;
      // The declared type here is ImageView, so the cast at this assignment accepts any ImageView
      // subclass under R.id.back.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.chandrastamaToggle;
      // The cast here requires a SwitchMaterial; a plain Switch or SwitchCompat under this id
      // throws ClassCastException rather than breaking to the error below.
      SwitchMaterial chandrastamaToggle = ViewBindings.findChildViewById(rootView, id);
      if (chandrastamaToggle == null) {
        break missingId;
      }

      id = R.id.chatToggle;
      SwitchMaterial chatToggle = ViewBindings.findChildViewById(rootView, id);
      if (chatToggle == null) {
        break missingId;
      }

      id = R.id.dailyToggle;
      SwitchMaterial dailyToggle = ViewBindings.findChildViewById(rootView, id);
      if (dailyToggle == null) {
        break missingId;
      }

      id = R.id.horaToggle;
      SwitchMaterial horaToggle = ViewBindings.findChildViewById(rootView, id);
      if (horaToggle == null) {
        break missingId;
      }

      id = R.id.imageChangePassword;
      ImageView imageChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (imageChangePassword == null) {
        break missingId;
      }

      id = R.id.imageChangePasswordArrow;
      ImageView imageChangePasswordArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageChangePasswordArrow == null) {
        break missingId;
      }

      id = R.id.imageFAQ;
      // The local is typed AppCompatImageView, so the check at this assignment is stricter than
      // for the plain ImageView lookups around it.
      AppCompatImageView imageFAQ = ViewBindings.findChildViewById(rootView, id);
      if (imageFAQ == null) {
        break missingId;
      }

      id = R.id.imageManageProfile;
      ImageView imageManageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageManageProfile == null) {
        break missingId;
      }

      id = R.id.imageManageProfileArrow;
      ImageView imageManageProfileArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageManageProfileArrow == null) {
        break missingId;
      }

      id = R.id.imageManageSubscription;
      ImageView imageManageSubscription = ViewBindings.findChildViewById(rootView, id);
      if (imageManageSubscription == null) {
        break missingId;
      }

      id = R.id.imagePrivacyPolicy;
      AppCompatImageView imagePrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (imagePrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.imageRateonthePlayStore;
      ImageView imageRateonthePlayStore = ViewBindings.findChildViewById(rootView, id);
      if (imageRateonthePlayStore == null) {
        break missingId;
      }

      id = R.id.imageRateonthePlayStoreArrow;
      ImageView imageRateonthePlayStoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageRateonthePlayStoreArrow == null) {
        break missingId;
      }

      id = R.id.imageReferralProgram;
      AppCompatImageView imageReferralProgram = ViewBindings.findChildViewById(rootView, id);
      if (imageReferralProgram == null) {
        break missingId;
      }

      id = R.id.imageReferralProgramRedeem;
      AppCompatImageView imageReferralProgramRedeem = ViewBindings.findChildViewById(rootView, id);
      if (imageReferralProgramRedeem == null) {
        break missingId;
      }

      id = R.id.imageReorder;
      AppCompatImageView imageReorder = ViewBindings.findChildViewById(rootView, id);
      if (imageReorder == null) {
        break missingId;
      }

      id = R.id.imageReorderArrow;
      ImageView imageReorderArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageReorderArrow == null) {
        break missingId;
      }

      id = R.id.imageReportaProblem;
      AppCompatImageView imageReportaProblem = ViewBindings.findChildViewById(rootView, id);
      if (imageReportaProblem == null) {
        break missingId;
      }

      id = R.id.imageSnooze;
      ImageView imageSnooze = ViewBindings.findChildViewById(rootView, id);
      if (imageSnooze == null) {
        break missingId;
      }

      id = R.id.imageTermsofService;
      AppCompatImageView imageTermsofService = ViewBindings.findChildViewById(rootView, id);
      if (imageTermsofService == null) {
        break missingId;
      }

      id = R.id.layoutAccount;
      // Containers are checked like leaf views. Finding this layout proves nothing about its
      // children; each of them gets its own lookup and null check.
      LinearLayout layoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccount == null) {
        break missingId;
      }

      id = R.id.layoutChangePassword;
      RelativeLayout layoutChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangePassword == null) {
        break missingId;
      }

      id = R.id.layoutCustomization;
      LinearLayout layoutCustomization = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomization == null) {
        break missingId;
      }

      id = R.id.layoutFAQ;
      RelativeLayout layoutFAQ = ViewBindings.findChildViewById(rootView, id);
      if (layoutFAQ == null) {
        break missingId;
      }

      id = R.id.layoutLocationSettings;
      LinearLayout layoutLocationSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocationSettings == null) {
        break missingId;
      }

      id = R.id.layoutManageProfile;
      RelativeLayout layoutManageProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutManageProfile == null) {
        break missingId;
      }

      id = R.id.layoutManageYourSubscription;
      RelativeLayout layoutManageYourSubscription = ViewBindings.findChildViewById(rootView, id);
      if (layoutManageYourSubscription == null) {
        break missingId;
      }

      id = R.id.layoutNotifications;
      LinearLayout layoutNotifications = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotifications == null) {
        break missingId;
      }

      id = R.id.layoutPrivacyPolicy;
      RelativeLayout layoutPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.layoutRateonthePlayStore;
      RelativeLayout layoutRateonthePlayStore = ViewBindings.findChildViewById(rootView, id);
      if (layoutRateonthePlayStore == null) {
        break missingId;
      }

      id = R.id.layoutRedeem;
      RelativeLayout layoutRedeem = ViewBindings.findChildViewById(rootView, id);
      if (layoutRedeem == null) {
        break missingId;
      }

      id = R.id.layoutRefer;
      RelativeLayout layoutRefer = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefer == null) {
        break missingId;
      }

      id = R.id.layoutReferralProgram;
      LinearLayout layoutReferralProgram = ViewBindings.findChildViewById(rootView, id);
      if (layoutReferralProgram == null) {
        break missingId;
      }

      id = R.id.layoutReorder;
      RelativeLayout layoutReorder = ViewBindings.findChildViewById(rootView, id);
      if (layoutReorder == null) {
        break missingId;
      }

      id = R.id.layoutReportaProblem;
      RelativeLayout layoutReportaProblem = ViewBindings.findChildViewById(rootView, id);
      if (layoutReportaProblem == null) {
        break missingId;
      }

      id = R.id.layoutSubscription;
      LinearLayout layoutSubscription = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubscription == null) {
        break missingId;
      }

      id = R.id.layoutSupport;
      LinearLayout layoutSupport = ViewBindings.findChildViewById(rootView, id);
      if (layoutSupport == null) {
        break missingId;
      }

      id = R.id.layoutTermsofService;
      RelativeLayout layoutTermsofService = ViewBindings.findChildViewById(rootView, id);
      if (layoutTermsofService == null) {
        break missingId;
      }

      id = R.id.llChangeLanguage;
      // The cast requires LinearLayoutCompat; a LinearLayout under this id fails even though the
      // two classes have similar names.
      LinearLayoutCompat llChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llChangeLanguage == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.materialToolbar;
      // The view under this id must be a MaterialToolbar; a plain appcompat Toolbar there fails
      // the cast.
      MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
        break missingId;
      }

      id = R.id.mean_node;
      // The lookup key is R.id.mean_node, not an id spelled like the local, so this is the place
      // to look when that resource is renamed.
      MaterialRadioButton meanNode = ViewBindings.findChildViewById(rootView, id);
      if (meanNode == null) {
        break missingId;
      }

      id = R.id.memberExclusiveToggle;
      SwitchMaterial memberExclusiveToggle = ViewBindings.findChildViewById(rootView, id);
      if (memberExclusiveToggle == null) {
        break missingId;
      }

      id = R.id.momentsToggle;
      SwitchMaterial momentsToggle = ViewBindings.findChildViewById(rootView, id);
      if (momentsToggle == null) {
        break missingId;
      }

      id = R.id.nakshatraToggle;
      SwitchMaterial nakshatraToggle = ViewBindings.findChildViewById(rootView, id);
      if (nakshatraToggle == null) {
        break missingId;
      }

      id = R.id.panchapakshiToggle;
      SwitchMaterial panchapakshiToggle = ViewBindings.findChildViewById(rootView, id);
      if (panchapakshiToggle == null) {
        break missingId;
      }

      id = R.id.profileProgress;
      ProgressBar profileProgress = ViewBindings.findChildViewById(rootView, id);
      if (profileProgress == null) {
        break missingId;
      }

      id = R.id.radioDarkmode;
      MaterialRadioButton radioDarkmode = ViewBindings.findChildViewById(rootView, id);
      if (radioDarkmode == null) {
        break missingId;
      }

      id = R.id.radioDefault;
      MaterialRadioButton radioDefault = ViewBindings.findChildViewById(rootView, id);
      if (radioDefault == null) {
        break missingId;
      }

      id = R.id.radioTwelveForamt;
      MaterialRadioButton radioTwelveForamt = ViewBindings.findChildViewById(rootView, id);
      if (radioTwelveForamt == null) {
        break missingId;
      }

      id = R.id.radioTwentyFourForamt;
      MaterialRadioButton radioTwentyFourForamt = ViewBindings.findChildViewById(rootView, id);
      if (radioTwentyFourForamt == null) {
        break missingId;
      }

      id = R.id.rgTimeFormat;
      // Only the group itself is checked here; the radio buttons are fetched by their own ids
      // elsewhere in this block and are not matched against this group.
      RadioGroup rgTimeFormat = ViewBindings.findChildViewById(rootView, id);
      if (rgTimeFormat == null) {
        break missingId;
      }

      id = R.id.rlDeleteAccount;
      RelativeLayout rlDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlDeleteAccount == null) {
        break missingId;
      }

      id = R.id.rlMembersExclusive;
      RelativeLayout rlMembersExclusive = ViewBindings.findChildViewById(rootView, id);
      if (rlMembersExclusive == null) {
        break missingId;
      }

      id = R.id.rlPromoCode;
      RelativeLayout rlPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (rlPromoCode == null) {
        break missingId;
      }

      id = R.id.rlPromoView;
      // Although named like the RelativeLayout lookups around it, this local is a TextView, and
      // the cast enforces that class.
      TextView rlPromoView = ViewBindings.findChildViewById(rootView, id);
      if (rlPromoView == null) {
        break missingId;
      }

      id = R.id.rlReferal;
      RelativeLayout rlReferal = ViewBindings.findChildViewById(rootView, id);
      if (rlReferal == null) {
        break missingId;
      }

      id = R.id.true_node;
      // Fetched with R.id.true_node; with mean_node above, these are the two snake-case radio
      // button ids in this method.
      MaterialRadioButton trueNode = ViewBindings.findChildViewById(rootView, id);
      if (trueNode == null) {
        break missingId;
      }

      id = R.id.tv_add_event;
      // Uses the snake-case id R.id.tv_add_event while the local is camel case.
      TextView tvAddEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvAddEvent == null) {
        break missingId;
      }

      id = R.id.tvAdvanced;
      MaterialRadioButton tvAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvanced == null) {
        break missingId;
      }

      id = R.id.tvAdvancedRituals;
      MaterialRadioButton tvAdvancedRituals = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvancedRituals == null) {
        break missingId;
      }

      id = R.id.tvAlertsChange;
      TextView tvAlertsChange = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertsChange == null) {
        break missingId;
      }

      id = R.id.tvAsc;
      MaterialRadioButton tvAsc = ViewBindings.findChildViewById(rootView, id);
      if (tvAsc == null) {
        break missingId;
      }

      id = R.id.tvBasicRituals;
      MaterialRadioButton tvBasicRituals = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicRituals == null) {
        break missingId;
      }

      id = R.id.tvBeginner;
      MaterialRadioButton tvBeginner = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginner == null) {
        break missingId;
      }

      id = R.id.tvChandrastama;
      TextView tvChandrastama = ViewBindings.findChildViewById(rootView, id);
      if (tvChandrastama == null) {
        break missingId;
      }

      id = R.id.tv_change_languages;
      // The AppCompatTextView type of this local means a plain TextView under
      // R.id.tv_change_languages fails with ClassCastException rather than with the missing-view
      // message.
      AppCompatTextView tvChangeLanguages = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeLanguages == null) {
        break missingId;
      }

      id = R.id.tvDefault;
      MaterialRadioButton tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tvKeyAIChat;
      TextView tvKeyAIChat = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyAIChat == null) {
        break missingId;
      }

      id = R.id.tvKeyAlerts;
      TextView tvKeyAlerts = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyAlerts == null) {
        break missingId;
      }

      id = R.id.tvKeyChangePassword;
      TextView tvKeyChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyChangePassword == null) {
        break missingId;
      }

      id = R.id.tvKeyTalleDor;
      TextView tvKeyTalleDor = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyTalleDor == null) {
        break missingId;
      }

      id = R.id.tvKeyFAQ;
      TextView tvKeyFAQ = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyFAQ == null) {
        break missingId;
      }

      id = R.id.tvKeyHora;
      TextView tvKeyHora = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyHora == null) {
        break missingId;
      }

      id = R.id.tvKeyLoggedInAs;
      TextView tvKeyLoggedInAs = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyLoggedInAs == null) {
        break missingId;
      }

      id = R.id.tvKeyManageProfile;
      TextView tvKeyManageProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyManageProfile == null) {
        break missingId;
      }

      id = R.id.tvKeyManageSubscription;
      TextView tvKeyManageSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyManageSubscription == null) {
        break missingId;
      }

      id = R.id.tvKeyMoments;
      TextView tvKeyMoments = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyMoments == null) {
        break missingId;
      }

      id = R.id.tvKeyPanchapakshi;
      TextView tvKeyPanchapakshi = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyPanchapakshi == null) {
        break missingId;
      }

      id = R.id.tvKeyPlan;
      TextView tvKeyPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyPlan == null) {
        break missingId;
      }

      id = R.id.tvKeyPrivacyPolicy;
      TextView tvKeyPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvKeyRateonthePlayStore;
      TextView tvKeyRateonthePlayStore = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyRateonthePlayStore == null) {
        break missingId;
      }

      id = R.id.tvKeyReorder;
      TextView tvKeyReorder = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyReorder == null) {
        break missingId;
      }

      id = R.id.tvKeyReportaProblem;
      TextView tvKeyReportaProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyReportaProblem == null) {
        break missingId;
      }

      id = R.id.tvKeySetLocation;
      TextView tvKeySetLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvKeySetLocation == null) {
        break missingId;
      }

      id = R.id.tvKeySnooze;
      TextView tvKeySnooze = ViewBindings.findChildViewById(rootView, id);
      if (tvKeySnooze == null) {
        break missingId;
      }

      id = R.id.tvKeyTermsofService;
      TextView tvKeyTermsofService = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyTermsofService == null) {
        break missingId;
      }

      id = R.id.tvKeyUsePhoneLocation;
      TextView tvKeyUsePhoneLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyUsePhoneLocation == null) {
        break missingId;
      }

      id = R.id.tv_languagae;
      // Looks up R.id.tv_languagae with that spelling; a different spelling in the layout would
      // end in the missing-view exception.
      AppCompatTextView tvLanguagae = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguagae == null) {
        break missingId;
      }

      id = R.id.tvMemberExclusive;
      TextView tvMemberExclusive = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberExclusive == null) {
        break missingId;
      }

      id = R.id.tvMoon;
      MaterialRadioButton tvMoon = ViewBindings.findChildViewById(rootView, id);
      if (tvMoon == null) {
        break missingId;
      }

      id = R.id.tvNakshatra;
      TextView tvNakshatra = ViewBindings.findChildViewById(rootView, id);
      if (tvNakshatra == null) {
        break missingId;
      }

      id = R.id.tvNew;
      MaterialRadioButton tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tvPageName;
      TextView tvPageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPageName == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvReferralProgram;
      TextView tvReferralProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralProgram == null) {
        break missingId;
      }

      id = R.id.tvReferralProgramRedeem;
      TextView tvReferralProgramRedeem = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralProgramRedeem == null) {
        break missingId;
      }

      id = R.id.tv_sel_language;
      // Fetched with R.id.tv_sel_language; it is the last of the snake-case text view ids in bind.
      AppCompatTextView tvSelLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvSelLanguage == null) {
        break missingId;
      }

      id = R.id.tvSetLocationChange;
      TextView tvSetLocationChange = ViewBindings.findChildViewById(rootView, id);
      if (tvSetLocationChange == null) {
        break missingId;
      }

      id = R.id.tvSnoozeChange;
      TextView tvSnoozeChange = ViewBindings.findChildViewById(rootView, id);
      if (tvSnoozeChange == null) {
        break missingId;
      }

      id = R.id.tvValueAlerts;
      TextView tvValueAlerts = ViewBindings.findChildViewById(rootView, id);
      if (tvValueAlerts == null) {
        break missingId;
      }

      id = R.id.tvValueLoggedInAs;
      TextView tvValueLoggedInAs = ViewBindings.findChildViewById(rootView, id);
      if (tvValueLoggedInAs == null) {
        break missingId;
      }

      id = R.id.tvValuePlan;
      TextView tvValuePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvValuePlan == null) {
        break missingId;
      }

      id = R.id.tvValueSetLocation;
      TextView tvValueSetLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvValueSetLocation == null) {
        break missingId;
      }

      id = R.id.tvValueSnooze;
      TextView tvValueSnooze = ViewBindings.findChildViewById(rootView, id);
      if (tvValueSnooze == null) {
        break missingId;
      }

      id = R.id.tvValueUsePhoneLocation;
      TextView tvValueUsePhoneLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvValueUsePhoneLocation == null) {
        break missingId;
      }

      id = R.id.tvkeyWallpaper;
      TextView tvkeyWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (tvkeyWallpaper == null) {
        break missingId;
      }

      id = R.id.txtCode;
      TextView txtCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCode == null) {
        break missingId;
      }

      id = R.id.txtDivReferal;
      TextView txtDivReferal = ViewBindings.findChildViewById(rootView, id);
      if (txtDivReferal == null) {
        break missingId;
      }

      id = R.id.txtEmailHint;
      TextView txtEmailHint = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailHint == null) {
        break missingId;
      }

      id = R.id.txtNotifMessage;
      TextView txtNotifMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtNotifMessage == null) {
        break missingId;
      }

      id = R.id.txtPasswordHint;
      TextView txtPasswordHint = ViewBindings.findChildViewById(rootView, id);
      if (txtPasswordHint == null) {
        break missingId;
      }

      id = R.id.txtProfileCount;
      TextView txtProfileCount = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileCount == null) {
        break missingId;
      }

      id = R.id.txtReferal;
      TextView txtReferal = ViewBindings.findChildViewById(rootView, id);
      if (txtReferal == null) {
        break missingId;
      }

      id = R.id.usePhoneLocationToggle;
      SwitchMaterial usePhoneLocationToggle = ViewBindings.findChildViewById(rootView, id);
      if (usePhoneLocationToggle == null) {
        break missingId;
      }

      id = R.id.wallpaperToggle;
      // Last lookup. If it fails, id holds R.id.wallpaperToggle and the message names it, since
      // all earlier checks have passed.
      SwitchMaterial wallpaperToggle = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperToggle == null) {
        break missingId;
      }

      // Reached only after all checks above have passed, so no argument is null. The cast of
      // rootView to RelativeLayout comes last, so a tree whose root is another class throws
      // ClassCastException only after every child lookup has succeeded.
      return new ActivityNewSettingsBinding((RelativeLayout) rootView, accountTypeProgress, back,
          chandrastamaToggle, chatToggle, dailyToggle, horaToggle, imageChangePassword,
          imageChangePasswordArrow, imageFAQ, imageManageProfile, imageManageProfileArrow,
          imageManageSubscription, imagePrivacyPolicy, imageRateonthePlayStore,
          imageRateonthePlayStoreArrow, imageReferralProgram, imageReferralProgramRedeem,
          imageReorder, imageReorderArrow, imageReportaProblem, imageSnooze, imageTermsofService,
          layoutAccount, layoutChangePassword, layoutCustomization, layoutFAQ, layoutLocationSettings,
          layoutManageProfile, layoutManageYourSubscription, layoutNotifications, layoutPrivacyPolicy,
          layoutRateonthePlayStore, layoutRedeem, layoutRefer, layoutReferralProgram, layoutReorder,
          layoutReportaProblem, layoutSubscription, layoutSupport, layoutTermsofService,
          llChangeLanguage, llHeader, materialToolbar, meanNode, memberExclusiveToggle,
          momentsToggle, nakshatraToggle, panchapakshiToggle, profileProgress, radioDarkmode,
          radioDefault, radioTwelveForamt, radioTwentyFourForamt, rgTimeFormat, rlDeleteAccount,
          rlMembersExclusive, rlPromoCode, rlPromoView, rlReferal, trueNode, tvAddEvent, tvAdvanced,
          tvAdvancedRituals, tvAlertsChange, tvAsc, tvBasicRituals, tvBeginner, tvChandrastama,
          tvChangeLanguages, tvDefault, tvKeyAIChat, tvKeyAlerts, tvKeyChangePassword,
          tvKeyTalleDor, tvKeyFAQ, tvKeyHora, tvKeyLoggedInAs, tvKeyManageProfile,
          tvKeyManageSubscription, tvKeyMoments, tvKeyPanchapakshi, tvKeyPlan, tvKeyPrivacyPolicy,
          tvKeyRateonthePlayStore, tvKeyReorder, tvKeyReportaProblem, tvKeySetLocation,
          tvKeySnooze, tvKeyTermsofService, tvKeyUsePhoneLocation, tvLanguagae, tvMemberExclusive,
          tvMoon, tvNakshatra, tvNew, tvPageName, tvPassword, tvReferralProgram,
          tvReferralProgramRedeem, tvSelLanguage, tvSetLocationChange, tvSnoozeChange,
          tvValueAlerts, tvValueLoggedInAs, tvValuePlan, tvValueSetLocation, tvValueSnooze,
          tvValueUsePhoneLocation, tvkeyWallpaper, txtCode, txtDivReferal, txtEmailHint,
          txtNotifMessage, txtPasswordHint, txtProfileCount, txtReferal, usePhoneLocationToggle,
          wallpaperToggle);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message names the view in readable form instead of as a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises this exception instead of producing an instance with null fields, so
    // inflate and bind never return a partial binding, and callers cannot detect a missing view by
    // checking the result for null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
