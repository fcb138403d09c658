/*
 * Holds typed references to the children of the enterprise_members_fragment layout, so callers
 * reach each view through a final field instead of repeated lookups. Both inflate overloads
 * inflate the layout and hand its root to bind. bind finds every child by ID and passes them all
 * to the private constructor, and it can also be called directly on a view tree inflated
 * elsewhere. The root must be a RelativeLayout and every listed ID must be present under it, or
 * bind throws before any binding exists. Once built, the object only stores references; it does
 * not inflate again or listen for events.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Implements ViewBinding, so getRoot is the one member that generic code can rely on. Every other
 * field belongs to this layout alone and is non-null once construction succeeds.
 */
public final class EnterpriseMembersFragmentBinding implements ViewBinding {
/**
 * Kept private and exposed through getRoot. bind fills it with the very view it was given, cast to
 * RelativeLayout.
 */
@NonNull
private final RelativeLayout rootView;

@NonNull
public final AppCompatTextView enterpriseInitial;

@NonNull
public final AppCompatTextView enterpriseMembers;

@NonNull
public final AppCompatTextView enterpriseName;

@NonNull
public final AppCompatImageView epOrgImage;

@NonNull
public final ImageView imageCalNext;

@NonNull
public final ImageView imageCalNextMember;

@NonNull
public final AppCompatImageView imgAddManager;

@NonNull
public final AppCompatImageView imgArrowRight;

@NonNull
public final AppCompatImageView imgSearchIcon;

@NonNull
public final RelativeLayout layClick;

@NonNull
public final RelativeLayout layEdtSearch;

@NonNull
public final RelativeLayout layEnterpriseDetails;

@NonNull
public final RelativeLayout layImage;

/**
 * Refers to the same object as rootView, because bind takes it from the root instead of looking it
 * up by ID.
 */
@NonNull
public final RelativeLayout layMain;

@NonNull
public final RelativeLayout layMemberTop;

@NonNull
public final RelativeLayout layProgress;

@NonNull
public final RelativeLayout laySearch;

@NonNull
public final RelativeLayout layTopManagers;

@NonNull
public final RelativeLayout layTopMembers;

@NonNull
public final RelativeLayout layoutDataPicker;

@NonNull
public final RelativeLayout layoutDataPickerMembers;

@NonNull
public final LinearLayoutCompat llMangerSection;

@NonNull
public final ProgressBar progressBar;

@NonNull
public final RecyclerView recyclerManager;

@NonNull
public final RecyclerView recyclerMembers;

@NonNull
public final RelativeLayout rlAddProfile;

@NonNull
public final EditText search;

@NonNull
public final ShimmerFrameLayout shimmerLayout;

@NonNull
public final AppCompatTextView tvButton;

@NonNull
public final AppCompatTextView tvCancel;

@NonNull
public final TextView tvDate;

@NonNull
public final TextView tvDateMember;

@NonNull
public final AppCompatTextView tvHintManager;

@NonNull
public final AppCompatTextView tvMemebersCount;

@NonNull
public final AppCompatTextView txtManagerDes;

@NonNull
public final AppCompatTextView txtManagerTitle;

@NonNull
public final View viewTopDivider;

/**
 * Private, so instances come only from bind, which has already found every argument. The
 * constructor itself checks nothing and just stores the references.
 */
private EnterpriseMembersFragmentBinding(@NonNull RelativeLayout rootView,
    @NonNull AppCompatTextView enterpriseInitial, @NonNull AppCompatTextView enterpriseMembers,
    @NonNull AppCompatTextView enterpriseName, @NonNull AppCompatImageView epOrgImage,
    @NonNull ImageView imageCalNext, @NonNull ImageView imageCalNextMember,
    @NonNull AppCompatImageView imgAddManager, @NonNull AppCompatImageView imgArrowRight,
    @NonNull AppCompatImageView imgSearchIcon, @NonNull RelativeLayout layClick,
    @NonNull RelativeLayout layEdtSearch, @NonNull RelativeLayout layEnterpriseDetails,
    @NonNull RelativeLayout layImage, @NonNull RelativeLayout layMain,
    @NonNull RelativeLayout layMemberTop, @NonNull RelativeLayout layProgress,
    @NonNull RelativeLayout laySearch, @NonNull RelativeLayout layTopManagers,
    @NonNull RelativeLayout layTopMembers, @NonNull RelativeLayout layoutDataPicker,
    @NonNull RelativeLayout layoutDataPickerMembers, @NonNull LinearLayoutCompat llMangerSection,
    @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerManager,
    @NonNull RecyclerView recyclerMembers, @NonNull RelativeLayout rlAddProfile,
    @NonNull EditText search, @NonNull ShimmerFrameLayout shimmerLayout,
    @NonNull AppCompatTextView tvButton, @NonNull AppCompatTextView tvCancel,
    @NonNull TextView tvDate, @NonNull TextView tvDateMember,
    @NonNull AppCompatTextView tvHintManager, @NonNull AppCompatTextView tvMemebersCount,
    @NonNull AppCompatTextView txtManagerDes, @NonNull AppCompatTextView txtManagerTitle,
    @NonNull View viewTopDivider) {
  this.rootView = rootView;
  this.enterpriseInitial = enterpriseInitial;
  this.enterpriseMembers = enterpriseMembers;
  this.enterpriseName = enterpriseName;
  this.epOrgImage = epOrgImage;
  this.imageCalNext = imageCalNext;
  this.imageCalNextMember = imageCalNextMember;
  this.imgAddManager = imgAddManager;
  this.imgArrowRight = imgArrowRight;
  this.imgSearchIcon = imgSearchIcon;
  this.layClick = layClick;
  this.layEdtSearch = layEdtSearch;
  this.layEnterpriseDetails = layEnterpriseDetails;
  this.layImage = layImage;
  this.layMain = layMain;
  this.layMemberTop = layMemberTop;
  this.layProgress = layProgress;
  this.laySearch = laySearch;
  this.layTopManagers = layTopManagers;
  this.layTopMembers = layTopMembers;
  this.layoutDataPicker = layoutDataPicker;
  this.layoutDataPickerMembers = layoutDataPickerMembers;
  this.llMangerSection = llMangerSection;
  this.progressBar = progressBar;
  this.recyclerManager = recyclerManager;
  this.recyclerMembers = recyclerMembers;
  this.rlAddProfile = rlAddProfile;
  this.search = search;
  this.shimmerLayout = shimmerLayout;
  this.tvButton = tvButton;
  this.tvCancel = tvCancel;
  this.tvDate = tvDate;
  this.tvDateMember = tvDateMember;
  this.tvHintManager = tvHintManager;
  this.tvMemebersCount = tvMemebersCount;
  this.txtManagerDes = txtManagerDes;
  this.txtManagerTitle = txtManagerTitle;
  this.viewTopDivider = viewTopDivider;
}

/**
 * Narrows ViewBinding.getRoot's return type to RelativeLayout, so callers can use RelativeLayout
 * methods without a cast. The value is the view that was passed to bind.
 */
@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

/**
 * Delegates with a null parent and false, so the root gets no layout params from a container and
 * is not added anywhere. The caller must add it or use it as content.
 */
@NonNull
public static EnterpriseMembersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

/**
 * With a parent given, inflating with attachToRoot false still lets the inflater build layout
 * params for that parent from the root's layout attributes, while adding the view is left to the
 * step below.
 */
@NonNull
public static EnterpriseMembersFragmentBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.enterprise_members_fragment, parent, false);
  // attachToParent true with a null parent fails with NullPointerException at addView. The view is
  // added before bind runs, so a missing ID still throws, but only after the view is already in
  // the parent.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

/**
 * Works on any view tree shaped like this layout, as long as its root is a RelativeLayout and
 * every ID below can be found. The lookups stop at the first ID that cannot be found.
 */
@NonNull
public static EnterpriseMembersFragmentBinding bind(@NonNull View rootView) {
  // Each required child is looked up in turn; the first missing one is reported by its ID.
  int id;
  // The labeled block lets each failed check jump straight to the error code after it. The block
  // ends in a return, so leaving it by any other path means a lookup failed.
  missingId: {
    // id is set before each lookup, so after a break it still holds the ID of the view that was
    // not found.
    id = R.id.enterprise_initial;
    // The generic result is cast to the declared type on assignment. A view with this ID but of an
    // unrelated class throws ClassCastException instead of being reported as missing.
    AppCompatTextView enterpriseInitial = ViewBindings.findChildViewById(rootView, id);
    if (enterpriseInitial == null) {
      break missingId;
    }

    id = R.id.enterprise_members;
    AppCompatTextView enterpriseMembers = ViewBindings.findChildViewById(rootView, id);
    if (enterpriseMembers == null) {
      break missingId;
    }

    id = R.id.enterprise_name;
    AppCompatTextView enterpriseName = ViewBindings.findChildViewById(rootView, id);
    if (enterpriseName == null) {
      break missingId;
    }

    id = R.id.ep_org_image;
    AppCompatImageView epOrgImage = ViewBindings.findChildViewById(rootView, id);
    if (epOrgImage == null) {
      break missingId;
    }

    id = R.id.imageCalNext;
    ImageView imageCalNext = ViewBindings.findChildViewById(rootView, id);
    if (imageCalNext == null) {
      break missingId;
    }

    id = R.id.imageCalNextMember;
    ImageView imageCalNextMember = ViewBindings.findChildViewById(rootView, id);
    if (imageCalNextMember == null) {
      break missingId;
    }

    id = R.id.imgAddManager;
    AppCompatImageView imgAddManager = ViewBindings.findChildViewById(rootView, id);
    if (imgAddManager == null) {
      break missingId;
    }

    id = R.id.img_arrow_right;
    AppCompatImageView imgArrowRight = ViewBindings.findChildViewById(rootView, id);
    if (imgArrowRight == null) {
      break missingId;
    }

    id = R.id.img_search_icon;
    AppCompatImageView imgSearchIcon = ViewBindings.findChildViewById(rootView, id);
    if (imgSearchIcon == null) {
      break missingId;
    }

    id = R.id.lay_click;
    RelativeLayout layClick = ViewBindings.findChildViewById(rootView, id);
    if (layClick == null) {
      break missingId;
    }

    id = R.id.lay_edt_search;
    RelativeLayout layEdtSearch = ViewBindings.findChildViewById(rootView, id);
    if (layEdtSearch == null) {
      break missingId;
    }

    id = R.id.lay_enterprise_details;
    RelativeLayout layEnterpriseDetails = ViewBindings.findChildViewById(rootView, id);
    if (layEnterpriseDetails == null) {
      break missingId;
    }

    id = R.id.lay_image;
    RelativeLayout layImage = ViewBindings.findChildViewById(rootView, id);
    if (layImage == null) {
      break missingId;
    }

    // The root itself serves as layMain and is not searched for. The cast throws
    // ClassCastException if the root is not a RelativeLayout, which can only happen after the
    // first thirteen lookups have succeeded.
    RelativeLayout layMain = (RelativeLayout) rootView;

    id = R.id.lay_member_top;
    RelativeLayout layMemberTop = ViewBindings.findChildViewById(rootView, id);
    if (layMemberTop == null) {
      break missingId;
    }

    id = R.id.lay_progress;
    RelativeLayout layProgress = ViewBindings.findChildViewById(rootView, id);
    if (layProgress == null) {
      break missingId;
    }

    id = R.id.lay_search;
    RelativeLayout laySearch = ViewBindings.findChildViewById(rootView, id);
    if (laySearch == null) {
      break missingId;
    }

    id = R.id.lay_top_managers;
    RelativeLayout layTopManagers = ViewBindings.findChildViewById(rootView, id);
    if (layTopManagers == null) {
      break missingId;
    }

    id = R.id.lay_top_members;
    RelativeLayout layTopMembers = ViewBindings.findChildViewById(rootView, id);
    if (layTopMembers == null) {
      break missingId;
    }

    id = R.id.layoutDataPicker;
    RelativeLayout layoutDataPicker = ViewBindings.findChildViewById(rootView, id);
    if (layoutDataPicker == null) {
      break missingId;
    }

    id = R.id.layoutDataPickerMembers;
    RelativeLayout layoutDataPickerMembers = ViewBindings.findChildViewById(rootView, id);
    if (layoutDataPickerMembers == null) {
      break missingId;
    }

    id = R.id.llMangerSection;
    LinearLayoutCompat llMangerSection = ViewBindings.findChildViewById(rootView, id);
    if (llMangerSection == null) {
      break missingId;
    }

    id = R.id.progressBar;
    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
    if (progressBar == null) {
      break missingId;
    }

    id = R.id.recycler_manager;
    RecyclerView recyclerManager = ViewBindings.findChildViewById(rootView, id);
    if (recyclerManager == null) {
      break missingId;
    }

    id = R.id.recycler_members;
    RecyclerView recyclerMembers = ViewBindings.findChildViewById(rootView, id);
    if (recyclerMembers == null) {
      break missingId;
    }

    id = R.id.rlAddProfile;
    RelativeLayout rlAddProfile = ViewBindings.findChildViewById(rootView, id);
    if (rlAddProfile == null) {
      break missingId;
    }

    id = R.id.search;
    EditText search = ViewBindings.findChildViewById(rootView, id);
    if (search == null) {
      break missingId;
    }

    id = R.id.shimmer_layout;
    // ShimmerFrameLayout comes from the shimmer library and is looked up like the platform views,
    // with the same missing-ID handling.
    ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
    if (shimmerLayout == null) {
      break missingId;
    }

    id = R.id.tv_button;
    AppCompatTextView tvButton = ViewBindings.findChildViewById(rootView, id);
    if (tvButton == null) {
      break missingId;
    }

    id = R.id.tv_cancel;
    AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
    if (tvCancel == null) {
      break missingId;
    }

    id = R.id.tvDate;
    TextView tvDate = ViewBindings.findChildViewById(rootView, id);
    if (tvDate == null) {
      break missingId;
    }

    id = R.id.tvDateMember;
    TextView tvDateMember = ViewBindings.findChildViewById(rootView, id);
    if (tvDateMember == null) {
      break missingId;
    }

    id = R.id.tv_hint_manager;
    AppCompatTextView tvHintManager = ViewBindings.findChildViewById(rootView, id);
    if (tvHintManager == null) {
      break missingId;
    }

    id = R.id.tv_memebers_count;
    AppCompatTextView tvMemebersCount = ViewBindings.findChildViewById(rootView, id);
    if (tvMemebersCount == null) {
      break missingId;
    }

    id = R.id.txtManagerDes;
    AppCompatTextView txtManagerDes = ViewBindings.findChildViewById(rootView, id);
    if (txtManagerDes == null) {
      break missingId;
    }

    id = R.id.txtManagerTitle;
    AppCompatTextView txtManagerTitle = ViewBindings.findChildViewById(rootView, id);
    if (txtManagerTitle == null) {
      break missingId;
    }

    id = R.id.view_top_divider;
    // Typed as plain View, so any view class carrying this ID is accepted without a cast failure.
    View viewTopDivider = ViewBindings.findChildViewById(rootView, id);
    if (viewTopDivider == null) {
      break missingId;
    }

    // Reached only when every lookup succeeded. The argument order must match the constructor's
    // parameters, and because many share a type, a swap would still compile but bind the wrong
    // views. rootView and layMain are passed as the same object.
    return new EnterpriseMembersFragmentBinding((RelativeLayout) rootView, enterpriseInitial,
        enterpriseMembers, enterpriseName, epOrgImage, imageCalNext, imageCalNextMember,
        imgAddManager, imgArrowRight, imgSearchIcon, layClick, layEdtSearch, layEnterpriseDetails,
        layImage, layMain, layMemberTop, layProgress, laySearch, layTopManagers, layTopMembers,
        layoutDataPicker, layoutDataPickerMembers, llMangerSection, progressBar, recyclerManager,
        recyclerMembers, rlAddProfile, search, shimmerLayout, tvButton, tvCancel, tvDate,
        tvDateMember, tvHintManager, tvMemebersCount, txtManagerDes, txtManagerTitle,
        viewTopDivider);
  }
  // getResourceName turns the int ID into a readable name of the form package:id/entry. For
  // example, if only enterprise_name is absent, the name ends in id/enterprise_name. It throws
  // Resources.NotFoundException for an ID these resources do not know.
  String missingId = rootView.getResources().getResourceName(id);
  // Failing here surfaces the problem when bind is called, not later as a null field. For the
  // example above the message reads "Missing required view with ID: " followed by that name.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
