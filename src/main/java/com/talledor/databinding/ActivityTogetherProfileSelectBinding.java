/*
 * Inflates or binds the activity_together_profile_select layout and exposes its RelativeLayout
 * root plus 47 child views as public final fields. Control runs from either inflate overload to
 * bind, and bind calls the private constructor only once every lookup has returned a view.
 * Inflation never attaches through the inflater; the two-argument form adds the root to the parent
 * itself when asked, and only then binds. bind either returns a fully populated binding or throws
 * NullPointerException naming the first required ID it could not find. An instance holds only
 * these final references, so it never changes after construction.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.skyfishjy.library.RippleBackground;

/**
 * Implements ViewBinding so callers reach the root through the common getRoot(). Instances come
 * only from bind, which checks each view before construction, so no field of a returned binding is
 * null.
 */
public final class ActivityTogetherProfileSelectBinding implements ViewBinding
{
    
    /**
     * The fields, the constructor parameters and the lookups in bind all list the views in the
     * same order. A new view therefore needs a field, an assignment, a lookup and an argument at
     * the matching position in the constructor call.
     */
    public final AppCompatImageView imgBackground;

    /**
     * Declared as AppCompatImageView, so the view found under img_connect must be that class or a
     * subclass. Otherwise the typed local in bind fails with ClassCastException, because
     * findChildViewById is generic and the cast happens at the call site.
     */
    public final AppCompatImageView imgConnect;

    public final ImageView imgGmt1;

    public final ImageView imgGmt2;

    public final ImageView imgProfile;

    public final ImageView imgProfile1;

    public final ImageView imgProfile1Bg;

    public final ImageView imgProfile2;

    public final ImageView imgProfile2Bg;

    public final ImageView imgProfileSelected;

    public final RelativeLayout layCircle2;

    public final LinearLayout layConnectionError;

    public final LinearLayout layProfileBg;

    public final RelativeLayout layProfileSelect;

    /**
     * Declared as LinearLayoutCompat rather than LinearLayout, so the layout must use the
     * AppCompat class for this ID.
     */
    public final LinearLayoutCompat layProfileSelector;

    public final LinearLayout layTopDesc;

    public final RelativeLayout layoutTop;

    public final LinearLayout llAddProfile;

    public final LinearLayoutCompat llHintLayer;

    public final LinearLayoutCompat llHintLayer2;

    public final LinearLayoutCompat llProfile1;

    public final LinearLayoutCompat llProfile2;

    /**
     * Declared as RelativeLayout whatever its prefix says. The view under llProfileGmt1 must be a
     * RelativeLayout, and the same holds for llProfileGmt2.
     */
    public final RelativeLayout llProfileGmt1;

    public final RelativeLayout llProfileGmt2;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    /**
     * RippleBackground comes from com.skyfishjy.library, so that library must be on the classpath
     * for both inflation and bind.
     */
    public final RippleBackground ripple;

    public final RelativeLayout rlImageContainer;

    /**
     * Declared as ImageView whatever its rl prefix says; the layout must declare an image view
     * under rlTobBackground.
     */
    public final ImageView rlTobBackground;

    public final AppCompatTextView tvDescr;

    public final AppCompatTextView tvPercentage;

    public final TextView tvSubtext;

    public final AppCompatTextView tvTogetherTitle;

    public final AppCompatTextView txtConnect;

    public final TextView txtGmt1;

    public final TextView txtGmt2;

    public final TextView txtInitial;

    public final TextView txtLocation1;

    public final TextView txtLocation2;

    public final TextView txtProfile1;

    public final TextView txtProfile1Bottom;

    public final TextView txtProfile1Initial;

    public final TextView txtProfile2;

    public final TextView txtProfile2Bottom;

    public final TextView txtProfile2Initial;

    public final TextView txtProfileName;

    public final TextView txtTitle;

    /**
     * Private and exposed only through getRoot(). It is the same object that was passed to bind,
     * cast to RelativeLayout.
     */
    private final RelativeLayout rootView;

    /**
     * Private, so bind is the only way to build an instance. It only stores references and does no
     * lookups of its own; every argument has already been checked non-null by bind.
     */
    private ActivityTogetherProfileSelectBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView imgBackground, @NonNull AppCompatImageView imgConnect, @NonNull ImageView imgGmt1, @NonNull ImageView imgGmt2, @NonNull ImageView imgProfile, @NonNull ImageView imgProfile1, @NonNull ImageView imgProfile1Bg, @NonNull ImageView imgProfile2, @NonNull ImageView imgProfile2Bg, @NonNull ImageView imgProfileSelected, @NonNull RelativeLayout layCircle2, @NonNull LinearLayout layConnectionError, @NonNull LinearLayout layProfileBg, @NonNull RelativeLayout layProfileSelect, @NonNull LinearLayoutCompat layProfileSelector, @NonNull LinearLayout layTopDesc, @NonNull RelativeLayout layoutTop, @NonNull LinearLayout llAddProfile, @NonNull LinearLayoutCompat llHintLayer, @NonNull LinearLayoutCompat llHintLayer2, @NonNull LinearLayoutCompat llProfile1, @NonNull LinearLayoutCompat llProfile2, @NonNull RelativeLayout llProfileGmt1, @NonNull RelativeLayout llProfileGmt2, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull RippleBackground ripple, @NonNull RelativeLayout rlImageContainer, @NonNull ImageView rlTobBackground, @NonNull AppCompatTextView tvDescr, @NonNull AppCompatTextView tvPercentage, @NonNull TextView tvSubtext, @NonNull AppCompatTextView tvTogetherTitle, @NonNull AppCompatTextView txtConnect, @NonNull TextView txtGmt1, @NonNull TextView txtGmt2, @NonNull TextView txtInitial, @NonNull TextView txtLocation1, @NonNull TextView txtLocation2, @NonNull TextView txtProfile1, @NonNull TextView txtProfile1Bottom, @NonNull TextView txtProfile1Initial, @NonNull TextView txtProfile2, @NonNull TextView txtProfile2Bottom, @NonNull TextView txtProfile2Initial, @NonNull TextView txtProfileName, @NonNull TextView txtTitle)
    {
        this.rootView = rootView;
        this.imgBackground = imgBackground;
        this.imgConnect = imgConnect;
        this.imgGmt1 = imgGmt1;
        this.imgGmt2 = imgGmt2;
        this.imgProfile = imgProfile;
        this.imgProfile1 = imgProfile1;
        this.imgProfile1Bg = imgProfile1Bg;
        this.imgProfile2 = imgProfile2;
        this.imgProfile2Bg = imgProfile2Bg;
        this.imgProfileSelected = imgProfileSelected;
        this.layCircle2 = layCircle2;
        this.layConnectionError = layConnectionError;
        this.layProfileBg = layProfileBg;
        this.layProfileSelect = layProfileSelect;
        this.layProfileSelector = layProfileSelector;
        this.layTopDesc = layTopDesc;
        this.layoutTop = layoutTop;
        this.llAddProfile = llAddProfile;
        this.llHintLayer = llHintLayer;
        this.llHintLayer2 = llHintLayer2;
        this.llProfile1 = llProfile1;
        this.llProfile2 = llProfile2;
        this.llProfileGmt1 = llProfileGmt1;
        this.llProfileGmt2 = llProfileGmt2;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.ripple = ripple;
        this.rlImageContainer = rlImageContainer;
        this.rlTobBackground = rlTobBackground;
        this.tvDescr = tvDescr;
        this.tvPercentage = tvPercentage;
        this.tvSubtext = tvSubtext;
        this.tvTogetherTitle = tvTogetherTitle;
        this.txtConnect = txtConnect;
        this.txtGmt1 = txtGmt1;
        this.txtGmt2 = txtGmt2;
        this.txtInitial = txtInitial;
        this.txtLocation1 = txtLocation1;
        this.txtLocation2 = txtLocation2;
        this.txtProfile1 = txtProfile1;
        this.txtProfile1Bottom = txtProfile1Bottom;
        this.txtProfile1Initial = txtProfile1Initial;
        this.txtProfile2 = txtProfile2;
        this.txtProfile2Bottom = txtProfile2Bottom;
        this.txtProfile2Initial = txtProfile2Initial;
        this.txtProfileName = txtProfileName;
        this.txtTitle = txtTitle;
    }

    /**
     * Narrows the ViewBinding return type from View to RelativeLayout, which the cast in bind
     * guarantees.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot()
    {
        return this.rootView;
    }

    /**
     * Passes a null parent. LayoutInflater then ignores the layout_* attributes on the layout's
     * root element, because it has no parent to build LayoutParams from.
     */
    @NonNull
    public static ActivityTogetherProfileSelectBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent with attachToParent false still gives the root LayoutParams generated from
     * that parent, and the caller stays in charge of adding it.
     */
    @NonNull
    public static ActivityTogetherProfileSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // attachToRoot is always false here. Attachment is done by hand below, so the inflater
        // always returns the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.activity_together_profile_select, parent, false);
        // If attachToParent is true, parent must be non-null. With a null parent, the addView call
        // throws NullPointerException.
        if( attachToParent )
        {
            // The root is added before bind runs. If bind then throws for a missing view, the root
            // stays attached to the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any inflated root, whether it came from inflate or from elsewhere. It succeeds only
     * if every required ID occurs below rootView and the root is a RelativeLayout.
     */
    @NonNull
    public static ActivityTogetherProfileSelectBinding bind(@NonNull View rootView)
    {
        // Leaves the block with the ID of the first missing view.
        int id;
        // The labeled block ends in a return. The code after it therefore runs only through a
        // break, and at that moment id holds the ID of the lookup that failed.
        missingId: {
            // id is set before each lookup, so a break reports exactly the ID just searched. If
            // several views are missing, only the first in this order is named.
            id = R.id.img_background;
            // findChildViewById searches only among rootView's children and their descendants, not
            // rootView itself, and returns the first match in child order when an ID occurs twice.
            // A root that is not a ViewGroup yields null, so bind throws at this first lookup.
            AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
            if (imgBackground == null) {
                break missingId;
            }

            id = R.id.img_connect;
            AppCompatImageView imgConnect = ViewBindings.findChildViewById(rootView, id);
            if (imgConnect == null) {
                break missingId;
            }

            id = R.id.imgGmt1;
            ImageView imgGmt1 = ViewBindings.findChildViewById(rootView, id);
            if (imgGmt1 == null) {
                break missingId;
            }

            id = R.id.imgGmt2;
            ImageView imgGmt2 = ViewBindings.findChildViewById(rootView, id);
            if (imgGmt2 == null) {
                break missingId;
            }

            id = R.id.imgProfile;
            ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
            if (imgProfile == null) {
                break missingId;
            }

            id = R.id.imgProfile1;
            ImageView imgProfile1 = ViewBindings.findChildViewById(rootView, id);
            if (imgProfile1 == null) {
                break missingId;
            }

            id = R.id.imgProfile1Bg;
            ImageView imgProfile1Bg = ViewBindings.findChildViewById(rootView, id);
            if (imgProfile1Bg == null) {
                break missingId;
            }

            id = R.id.imgProfile2;
            ImageView imgProfile2 = ViewBindings.findChildViewById(rootView, id);
            if (imgProfile2 == null) {
                break missingId;
            }

            id = R.id.imgProfile2Bg;
            ImageView imgProfile2Bg = ViewBindings.findChildViewById(rootView, id);
            if (imgProfile2Bg == null) {
                break missingId;
            }

            id = R.id.imgProfileSelected;
            ImageView imgProfileSelected = ViewBindings.findChildViewById(rootView, id);
            if (imgProfileSelected == null) {
                break missingId;
            }

            id = R.id.lay_circle_2;
            RelativeLayout layCircle2 = ViewBindings.findChildViewById(rootView, id);
            if (layCircle2 == null) {
                break missingId;
            }

            id = R.id.lay_connection_error;
            LinearLayout layConnectionError = ViewBindings.findChildViewById(rootView, id);
            if (layConnectionError == null) {
                break missingId;
            }

            id = R.id.lay_profile_bg;
            LinearLayout layProfileBg = ViewBindings.findChildViewById(rootView, id);
            if (layProfileBg == null) {
                break missingId;
            }

            id = R.id.lay_profile_select;
            RelativeLayout layProfileSelect = ViewBindings.findChildViewById(rootView, id);
            if (layProfileSelect == null) {
                break missingId;
            }

            id = R.id.lay_profile_selector;
            LinearLayoutCompat layProfileSelector = ViewBindings.findChildViewById(rootView, id);
            if (layProfileSelector == null) {
                break missingId;
            }

            id = R.id.lay_top_desc;
            LinearLayout layTopDesc = ViewBindings.findChildViewById(rootView, id);
            if (layTopDesc == null) {
                break missingId;
            }

            id = R.id.layoutTop;
            RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.llAddProfile;
            LinearLayout llAddProfile = ViewBindings.findChildViewById(rootView, id);
            if (llAddProfile == null) {
                break missingId;
            }

            id = R.id.llHintLayer;
            LinearLayoutCompat llHintLayer = ViewBindings.findChildViewById(rootView, id);
            if (llHintLayer == null) {
                break missingId;
            }

            id = R.id.llHintLayer2;
            LinearLayoutCompat llHintLayer2 = ViewBindings.findChildViewById(rootView, id);
            if (llHintLayer2 == null) {
                break missingId;
            }

            id = R.id.llProfile1;
            LinearLayoutCompat llProfile1 = ViewBindings.findChildViewById(rootView, id);
            if (llProfile1 == null) {
                break missingId;
            }

            id = R.id.llProfile2;
            LinearLayoutCompat llProfile2 = ViewBindings.findChildViewById(rootView, id);
            if (llProfile2 == null) {
                break missingId;
            }

            id = R.id.llProfileGmt1;
            RelativeLayout llProfileGmt1 = ViewBindings.findChildViewById(rootView, id);
            if (llProfileGmt1 == null) {
                break missingId;
            }

            id = R.id.llProfileGmt2;
            RelativeLayout llProfileGmt2 = ViewBindings.findChildViewById(rootView, id);
            if (llProfileGmt2 == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            // The RecyclerView is only looked up here. Its adapter and layout manager are not set
            // anywhere in this class.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.ripple;
            // The generic lookup casts to RippleBackground at this assignment, so a view of
            // another class under R.id.ripple fails here with ClassCastException, not with the
            // missing-view message.
            RippleBackground ripple = ViewBindings.findChildViewById(rootView, id);
            if (ripple == null) {
                break missingId;
            }

            id = R.id.rlImageContainer;
            RelativeLayout rlImageContainer = ViewBindings.findChildViewById(rootView, id);
            if (rlImageContainer == null) {
                break missingId;
            }

            id = R.id.rlTobBackground;
            ImageView rlTobBackground = ViewBindings.findChildViewById(rootView, id);
            if (rlTobBackground == null) {
                break missingId;
            }

            id = R.id.tv_descr;
            AppCompatTextView tvDescr = ViewBindings.findChildViewById(rootView, id);
            if (tvDescr == null) {
                break missingId;
            }

            id = R.id.tv_percentage;
            AppCompatTextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
            if (tvPercentage == null) {
                break missingId;
            }

            id = R.id.tvSubtext;
            TextView tvSubtext = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtext == null) {
                break missingId;
            }

            id = R.id.tv_together_title;
            AppCompatTextView tvTogetherTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTogetherTitle == null) {
                break missingId;
            }

            id = R.id.txtConnect;
            AppCompatTextView txtConnect = ViewBindings.findChildViewById(rootView, id);
            if (txtConnect == null) {
                break missingId;
            }

            id = R.id.txtGmt1;
            TextView txtGmt1 = ViewBindings.findChildViewById(rootView, id);
            if (txtGmt1 == null) {
                break missingId;
            }

            id = R.id.txtGmt2;
            TextView txtGmt2 = ViewBindings.findChildViewById(rootView, id);
            if (txtGmt2 == null) {
                break missingId;
            }

            id = R.id.txtInitial;
            TextView txtInitial = ViewBindings.findChildViewById(rootView, id);
            if (txtInitial == null) {
                break missingId;
            }

            id = R.id.txtLocation1;
            TextView txtLocation1 = ViewBindings.findChildViewById(rootView, id);
            if (txtLocation1 == null) {
                break missingId;
            }

            id = R.id.txtLocation2;
            TextView txtLocation2 = ViewBindings.findChildViewById(rootView, id);
            if (txtLocation2 == null) {
                break missingId;
            }

            id = R.id.txtProfile1;
            TextView txtProfile1 = ViewBindings.findChildViewById(rootView, id);
            if (txtProfile1 == null) {
                break missingId;
            }

            id = R.id.txtProfile1Bottom;
            TextView txtProfile1Bottom = ViewBindings.findChildViewById(rootView, id);
            if (txtProfile1Bottom == null) {
                break missingId;
            }

            id = R.id.txtProfile1Initial;
            TextView txtProfile1Initial = ViewBindings.findChildViewById(rootView, id);
            if (txtProfile1Initial == null) {
                break missingId;
            }

            id = R.id.txtProfile2;
            TextView txtProfile2 = ViewBindings.findChildViewById(rootView, id);
            if (txtProfile2 == null) {
                break missingId;
            }

            id = R.id.txtProfile2Bottom;
            TextView txtProfile2Bottom = ViewBindings.findChildViewById(rootView, id);
            if (txtProfile2Bottom == null) {
                break missingId;
            }

            id = R.id.txtProfile2Initial;
            TextView txtProfile2Initial = ViewBindings.findChildViewById(rootView, id);
            if (txtProfile2Initial == null) {
                break missingId;
            }

            id = R.id.txt_profile_name;
            TextView txtProfileName = ViewBindings.findChildViewById(rootView, id);
            if (txtProfileName == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The cast runs only after all 47 lookups succeed. A root that is not a RelativeLayout
            // therefore throws ClassCastException here instead of the missing-view
            // NullPointerException.
            return new ActivityTogetherProfileSelectBinding((RelativeLayout) rootView, imgBackground,
                    imgConnect, imgGmt1, imgGmt2, imgProfile, imgProfile1, imgProfile1Bg, imgProfile2,
                    imgProfile2Bg, imgProfileSelected, layCircle2, layConnectionError, layProfileBg,
                    layProfileSelect, layProfileSelector, layTopDesc, layoutTop, llAddProfile,
                    llHintLayer, llHintLayer2, llProfile1, llProfile2, llProfileGmt1, llProfileGmt2,
                    progressBar, recyclerView, ripple, rlImageContainer, rlTobBackground, tvDescr,
                    tvPercentage, tvSubtext, tvTogetherTitle, txtConnect, txtGmt1, txtGmt2, txtInitial,
                    txtLocation1, txtLocation2, txtProfile1, txtProfile1Bottom, txtProfile1Initial,
                    txtProfile2, txtProfile2Bottom, txtProfile2Initial, txtProfileName, txtTitle);
        }
        // getResourceName gives the full package:type/entry form. For example, if the first lookup
        // fails, the message ends in "com.talledor:id/img_background".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps the @NonNull contract of bind and both inflate overloads. Callers never
        // receive a partly filled binding or null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
