/*
 * Gives typed access to the views of the activity_enterprise_settings layout, so callers need no
 * findViewById calls or casts of their own. The inflate overloads turn the layout resource into a
 * view tree and pass its root to bind. bind looks up each required child by id and, only when all
 * of them are present, hands them to the private constructor, which stores them in final fields. A
 * binding can only be obtained through inflate or bind, and once built its references never
 * change. getRoot returns the same root view that bind received.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

/**
 * Implementing ViewBinding makes getRoot the one method that generic view-binding code relies on;
 * every other member here is specific to this layout.
 */
public final class ActivityEnterpriseSettingsBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; bind fills it with the very view it was
     * given.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ImageView imgAcc;

    @NonNull
    public final ImageView imgAdmin;

    @NonNull
    public final ImageView imgArrow;

    @NonNull
    public final ImageView imgFeedback;

    @NonNull
    public final ImageView imgHelp;

    @NonNull
    public final ImageView imgInvite;

    @NonNull
    public final ImageView imgNot;

    @NonNull
    public final ImageView imgRate;

    @NonNull
    public final ImageView imgSubs;

    @NonNull
    public final ImageView imgSubsArrow;

    @NonNull
    public final ImageView imgabout;

    @NonNull
    public final ImageView imgleaveep;

    @NonNull
    public final ImageView imgprivacy;

    @NonNull
    public final RelativeLayout layAbout;

    @NonNull
    public final RelativeLayout layAcc;

    @NonNull
    public final RelativeLayout layHelp;

    @NonNull
    public final RelativeLayout layLeaveEp;

    /**
     * Not looked up by id: bind fills it with the root view itself, so layMain and getRoot() refer
     * to one and the same RelativeLayout object.
     */
    @NonNull
    public final RelativeLayout layMain;

    @NonNull
    public final RelativeLayout layoutPrivacyPolicy;

    @NonNull
    public final RelativeLayout layoutRateonthePlayStore;

    @NonNull
    public final RelativeLayout layoutReportaProblem;

    @NonNull
    public final RelativeLayout rlAdminSettings;

    @NonNull
    public final RelativeLayout rlInviteMember;

    @NonNull
    public final RelativeLayout rlNotificationSettings;

    @NonNull
    public final RelativeLayout rlRootlayer;

    @NonNull
    public final RelativeLayout rlSubs;

    @NonNull
    public final TextView tvLeaveEnterprise;

    @NonNull
    public final TextView tvsettings;

    @NonNull
    public final TextView txtMangerMembersCount;

    @NonNull
    public final TextView txtOwnerMemersCount;

    @NonNull
    public final TextView txtSubs;

    @NonNull
    public final AppCompatTextView txtTitle;

    @NonNull
    public final AppCompatTextView txtUpgrade;

    @NonNull
    public final TextView txtWorkspaceName;

    @NonNull
    public final View viewAccount;

    @NonNull
    public final View viewAdminSettings;

    @NonNull
    public final View viewInviteMembers;

    @NonNull
    public final View viewLeaveEnterprise;

    @NonNull
    public final View viewNotifications;

    @NonNull
    public final View viewSubs;

    /**
     * Private so that instances only come from bind, after every reference has been checked for
     * null. Parameters follow the field order, and swapping two of the same type, such as two
     * ImageViews, would still compile but would bind the wrong view.
     */
    private ActivityEnterpriseSettingsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageBack,
            @NonNull ImageView imgAcc, @NonNull ImageView imgAdmin, @NonNull ImageView imgArrow,
            @NonNull ImageView imgFeedback, @NonNull ImageView imgHelp, @NonNull ImageView imgInvite,
            @NonNull ImageView imgNot, @NonNull ImageView imgRate, @NonNull ImageView imgSubs,
            @NonNull ImageView imgSubsArrow, @NonNull ImageView imgabout, @NonNull ImageView imgleaveep,
            @NonNull ImageView imgprivacy, @NonNull RelativeLayout layAbout, @NonNull RelativeLayout layAcc,
            @NonNull RelativeLayout layHelp, @NonNull RelativeLayout layLeaveEp, @NonNull RelativeLayout layMain,
            @NonNull RelativeLayout layoutPrivacyPolicy, @NonNull RelativeLayout layoutRateonthePlayStore,
            @NonNull RelativeLayout layoutReportaProblem, @NonNull RelativeLayout rlAdminSettings,
            @NonNull RelativeLayout rlInviteMember, @NonNull RelativeLayout rlNotificationSettings,
            @NonNull RelativeLayout rlRootlayer, @NonNull RelativeLayout rlSubs, @NonNull TextView tvLeaveEnterprise,
            @NonNull TextView tvsettings, @NonNull TextView txtMangerMembersCount,
            @NonNull TextView txtOwnerMemersCount, @NonNull TextView txtSubs,
            @NonNull AppCompatTextView txtTitle, @NonNull AppCompatTextView txtUpgrade,
            @NonNull TextView txtWorkspaceName, @NonNull View viewAccount, @NonNull View viewAdminSettings,
            @NonNull View viewInviteMembers, @NonNull View viewLeaveEnterprise, @NonNull View viewNotifications,
            @NonNull View viewSubs) {
        this.rootView = rootView;
        this.imageBack = imageBack;
        this.imgAcc = imgAcc;
        this.imgAdmin = imgAdmin;
        this.imgArrow = imgArrow;
        this.imgFeedback = imgFeedback;
        this.imgHelp = imgHelp;
        this.imgInvite = imgInvite;
        this.imgNot = imgNot;
        this.imgRate = imgRate;
        this.imgSubs = imgSubs;
        this.imgSubsArrow = imgSubsArrow;
        this.imgabout = imgabout;
        this.imgleaveep = imgleaveep;
        this.imgprivacy = imgprivacy;
        this.layAbout = layAbout;
        this.layAcc = layAcc;
        this.layHelp = layHelp;
        this.layLeaveEp = layLeaveEp;
        this.layMain = layMain;
        this.layoutPrivacyPolicy = layoutPrivacyPolicy;
        this.layoutRateonthePlayStore = layoutRateonthePlayStore;
        this.layoutReportaProblem = layoutReportaProblem;
        this.rlAdminSettings = rlAdminSettings;
        this.rlInviteMember = rlInviteMember;
        this.rlNotificationSettings = rlNotificationSettings;
        this.rlRootlayer = rlRootlayer;
        this.rlSubs = rlSubs;
        this.tvLeaveEnterprise = tvLeaveEnterprise;
        this.tvsettings = tvsettings;
        this.txtMangerMembersCount = txtMangerMembersCount;
        this.txtOwnerMemersCount = txtOwnerMemersCount;
        this.txtSubs = txtSubs;
        this.txtTitle = txtTitle;
        this.txtUpgrade = txtUpgrade;
        this.txtWorkspaceName = txtWorkspaceName;
        this.viewAccount = viewAccount;
        this.viewAdminSettings = viewAdminSettings;
        this.viewInviteMembers = viewInviteMembers;
        this.viewLeaveEnterprise = viewLeaveEnterprise;
        this.viewNotifications = viewNotifications;
        this.viewSubs = viewSubs;
    }

    /**
     * Narrows ViewBinding's View return type to RelativeLayout, so callers get the layout's real
     * root type without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the result detached; with no parent, LayoutInflater
     * cannot build layout params for the root, so the root's layout_ attributes from the XML are
     * dropped.
     */
    @NonNull
    public static ActivityEnterpriseSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is handed to the inflater only so it can build fitting layout params for the
     * root. Attaching is done here through addView rather than by the inflater, and the result is
     * bound the same way whether it is attached or not.
     */
    @NonNull
    public static ActivityEnterpriseSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false on purpose: with true, inflate would return the parent instead of
        // the layout's root, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_enterprise_settings, parent, false);
        // Precondition: parent must be non-null when attachToParent is true, otherwise addView is
        // called on null and a NullPointerException is thrown before any binding exists.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so if a view is missing the exception comes while the root is
        // already in the parent's hierarchy.
        return bind(root);
    }

    /**
     * Accepts any view tree whose root is a RelativeLayout and that contains children with all the
     * listed ids, whether it came from inflate or was inflated elsewhere. The result is either a
     * fully populated binding or an exception, never a partly filled one.
     */
    @NonNull
    public static ActivityEnterpriseSettingsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // The labeled block is the single exit for failures: each null check breaks out of it and
        // skips the return. Because id still holds the id that was just tried, the code after the
        // block knows which view is missing.
        missingId: {
            id = R.id.imageBack;
            // findChildViewById is generic, so the found view is cast to the declared type at this
            // assignment. A child with this id but of another class fails with ClassCastException
            // instead of taking the missing-view path.
            ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }

            // Example: if imageBack is found but imgAcc is not, id equals R.id.imgAcc when the
            // break fires, so that name goes into the exception and none of the later lookups are
            // tried.
            id = R.id.imgAcc;
            ImageView imgAcc = ViewBindings.findChildViewById(rootView, id);
            if (imgAcc == null) {
                break missingId;
            }

            id = R.id.imgAdmin;
            ImageView imgAdmin = ViewBindings.findChildViewById(rootView, id);
            if (imgAdmin == null) {
                break missingId;
            }

            id = R.id.imgArrow;
            ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgArrow == null) {
                break missingId;
            }

            id = R.id.imgFeedback;
            ImageView imgFeedback = ViewBindings.findChildViewById(rootView, id);
            if (imgFeedback == null) {
                break missingId;
            }

            id = R.id.imgHelp;
            ImageView imgHelp = ViewBindings.findChildViewById(rootView, id);
            if (imgHelp == null) {
                break missingId;
            }

            id = R.id.imgInvite;
            ImageView imgInvite = ViewBindings.findChildViewById(rootView, id);
            if (imgInvite == null) {
                break missingId;
            }

            id = R.id.imgNot;
            ImageView imgNot = ViewBindings.findChildViewById(rootView, id);
            if (imgNot == null) {
                break missingId;
            }

            id = R.id.imgRate;
            ImageView imgRate = ViewBindings.findChildViewById(rootView, id);
            if (imgRate == null) {
                break missingId;
            }

            id = R.id.imgSubs;
            ImageView imgSubs = ViewBindings.findChildViewById(rootView, id);
            if (imgSubs == null) {
                break missingId;
            }

            id = R.id.imgSubsArrow;
            ImageView imgSubsArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgSubsArrow == null) {
                break missingId;
            }

            id = R.id.imgabout;
            ImageView imgabout = ViewBindings.findChildViewById(rootView, id);
            if (imgabout == null) {
                break missingId;
            }

            id = R.id.imgleaveep;
            ImageView imgleaveep = ViewBindings.findChildViewById(rootView, id);
            if (imgleaveep == null) {
                break missingId;
            }

            id = R.id.imgprivacy;
            ImageView imgprivacy = ViewBindings.findChildViewById(rootView, id);
            if (imgprivacy == null) {
                break missingId;
            }

            // Resource ids keep the layout's own spelling, such as lay_about, while fields are
            // camel-cased. Renaming the id in the layout removes R.id.lay_about, so this lookup
            // stops compiling until it is updated.
            id = R.id.lay_about;
            RelativeLayout layAbout = ViewBindings.findChildViewById(rootView, id);
            if (layAbout == null) {
                break missingId;
            }

            id = R.id.lay_acc;
            RelativeLayout layAcc = ViewBindings.findChildViewById(rootView, id);
            if (layAcc == null) {
                break missingId;
            }

            id = R.id.lay_help;
            RelativeLayout layHelp = ViewBindings.findChildViewById(rootView, id);
            if (layHelp == null) {
                break missingId;
            }

            id = R.id.lay_leave_ep;
            RelativeLayout layLeaveEp = ViewBindings.findChildViewById(rootView, id);
            if (layLeaveEp == null) {
                break missingId;
            }

            // The root itself serves as layMain, so no lookup or null check is needed. This cast
            // is also the first point where a root that is not a RelativeLayout fails, with a
            // ClassCastException rather than the missing-view message.
            RelativeLayout layMain = (RelativeLayout) rootView;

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

            id = R.id.layoutReportaProblem;
            RelativeLayout layoutReportaProblem = ViewBindings.findChildViewById(rootView, id);
            if (layoutReportaProblem == null) {
                break missingId;
            }

            id = R.id.rlAdminSettings;
            RelativeLayout rlAdminSettings = ViewBindings.findChildViewById(rootView, id);
            if (rlAdminSettings == null) {
                break missingId;
            }

            id = R.id.rlInviteMember;
            RelativeLayout rlInviteMember = ViewBindings.findChildViewById(rootView, id);
            if (rlInviteMember == null) {
                break missingId;
            }

            id = R.id.rlNotificationSettings;
            RelativeLayout rlNotificationSettings = ViewBindings.findChildViewById(rootView, id);
            if (rlNotificationSettings == null) {
                break missingId;
            }

            id = R.id.rlRootlayer;
            RelativeLayout rlRootlayer = ViewBindings.findChildViewById(rootView, id);
            if (rlRootlayer == null) {
                break missingId;
            }

            id = R.id.rlSubs;
            RelativeLayout rlSubs = ViewBindings.findChildViewById(rootView, id);
            if (rlSubs == null) {
                break missingId;
            }

            id = R.id.tv_leave_enterprise;
            TextView tvLeaveEnterprise = ViewBindings.findChildViewById(rootView, id);
            if (tvLeaveEnterprise == null) {
                break missingId;
            }

            id = R.id.tvsettings;
            TextView tvsettings = ViewBindings.findChildViewById(rootView, id);
            if (tvsettings == null) {
                break missingId;
            }

            id = R.id.txtMangerMembersCount;
            TextView txtMangerMembersCount = ViewBindings.findChildViewById(rootView, id);
            if (txtMangerMembersCount == null) {
                break missingId;
            }

            id = R.id.txtOwnerMemersCount;
            TextView txtOwnerMemersCount = ViewBindings.findChildViewById(rootView, id);
            if (txtOwnerMemersCount == null) {
                break missingId;
            }

            id = R.id.txtSubs;
            TextView txtSubs = ViewBindings.findChildViewById(rootView, id);
            if (txtSubs == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.txtUpgrade;
            AppCompatTextView txtUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (txtUpgrade == null) {
                break missingId;
            }

            id = R.id.txtWorkspaceName;
            TextView txtWorkspaceName = ViewBindings.findChildViewById(rootView, id);
            if (txtWorkspaceName == null) {
                break missingId;
            }

            // Fields typed as plain View accept a view of any class with the id, so these lookups
            // can only fail because the view is absent, never because of its type.
            id = R.id.viewAccount;
            View viewAccount = ViewBindings.findChildViewById(rootView, id);
            if (viewAccount == null) {
                break missingId;
            }

            id = R.id.viewAdminSettings;
            View viewAdminSettings = ViewBindings.findChildViewById(rootView, id);
            if (viewAdminSettings == null) {
                break missingId;
            }

            id = R.id.viewInviteMembers;
            View viewInviteMembers = ViewBindings.findChildViewById(rootView, id);
            if (viewInviteMembers == null) {
                break missingId;
            }

            id = R.id.view_leave_enterprise;
            View viewLeaveEnterprise = ViewBindings.findChildViewById(rootView, id);
            if (viewLeaveEnterprise == null) {
                break missingId;
            }

            id = R.id.viewNotifications;
            View viewNotifications = ViewBindings.findChildViewById(rootView, id);
            if (viewNotifications == null) {
                break missingId;
            }

            id = R.id.viewSubs;
            View viewSubs = ViewBindings.findChildViewById(rootView, id);
            if (viewSubs == null) {
                break missingId;
            }

            // Reached only when none of the breaks fired, so every argument is non-null, as the
            // @NonNull fields require.
            return new ActivityEnterpriseSettingsBinding((RelativeLayout) rootView, imageBack, imgAcc, imgAdmin,
                    imgArrow, imgFeedback, imgHelp, imgInvite, imgNot, imgRate, imgSubs, imgSubsArrow, imgabout,
                    imgleaveep, imgprivacy, layAbout, layAcc, layHelp, layLeaveEp, layMain, layoutPrivacyPolicy,
                    layoutRateonthePlayStore, layoutReportaProblem, rlAdminSettings, rlInviteMember,
                    rlNotificationSettings, rlRootlayer, rlSubs, tvLeaveEnterprise, tvsettings, txtMangerMembersCount,
                    txtOwnerMemersCount, txtSubs, txtTitle, txtUpgrade, txtWorkspaceName,
                    viewAccount, viewAdminSettings, viewInviteMembers, viewLeaveEnterprise, viewNotifications, viewSubs);
        }
        // Runs only after a break. getResourceName turns the numeric id into its package:type/name
        // form, so the message names the view as it is declared in the layout; for the imgAcc case
        // above, it ends in id/imgAcc.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is signalled by throwing rather than by returning null, so callers never
        // receive a binding with empty fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
