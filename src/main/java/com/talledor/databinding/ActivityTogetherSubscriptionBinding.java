/*
 * Inflates or binds the activity_together_subscription layout and exposes its RelativeLayout root
 * plus nine child views as final fields. Either inflate overload builds the view tree without
 * attaching through the inflater, optionally adds it to the parent, and then passes the root to
 * bind. bind looks up each required ID in a fixed order and calls the private constructor only
 * when all nine are found. Otherwise it throws NullPointerException naming the first missing ID.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talledor.R;

/**
 * Instances come only from bind, so each public field of a returned binding is non-null and fixed
 * for its lifetime.
 */
public final class ActivityTogetherSubscriptionBinding implements ViewBinding
{
    
    public final ImageView imageBack;

    /**
     * LottieAnimationView comes from the com.airbnb.lottie library. The view under lottieAnim must
     * be that class or a subclass, or bind fails with ClassCastException at its lookup.
     */
    public final LottieAnimationView lottieAnim;

    public final ProgressBar progress;

    public final RelativeLayout rlPurchase;

    public final ImageView rlTobBackground;

    public final AppCompatTextView tvTitle;

    public final AppCompatTextView tvTogetherButton;

    public final AppCompatTextView txtDes;

    public final AppCompatTextView txtSectionTitle;

    private final RelativeLayout rootView;

    /**
     * Private and reachable only from bind, after every argument has been checked non-null.
     */
    private ActivityTogetherSubscriptionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageBack, @NonNull LottieAnimationView lottieAnim, @NonNull ProgressBar progress, @NonNull RelativeLayout rlPurchase, @NonNull ImageView rlTobBackground, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTogetherButton, @NonNull AppCompatTextView txtDes, @NonNull AppCompatTextView txtSectionTitle)
    {
        this.rootView = rootView;
        this.imageBack = imageBack;
        this.lottieAnim = lottieAnim;
        this.progress = progress;
        this.rlPurchase = rlPurchase;
        this.rlTobBackground = rlTobBackground;
        this.tvTitle = tvTitle;
        this.tvTogetherButton = tvTogetherButton;
        this.txtDes = txtDes;
        this.txtSectionTitle = txtSectionTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot()
    {
        return this.rootView;
    }

    @NonNull
    public static ActivityTogetherSubscriptionBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, or the addView call throws
     * NullPointerException. The root is added before bind, so it stays attached even if bind then
     * throws.
     */
    @NonNull
    public static ActivityTogetherSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        View root = inflater.inflate(R.layout.activity_together_subscription, parent, false);
        if( attachToParent )
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTogetherSubscriptionBinding bind(@NonNull View rootView)
    {
        // Leaves the block with the ID of the first missing view.
        int id;
        // After a break, id names the first missing view in this lookup order. For example, a
        // layout that has imageBack but lacks lottieAnim reports
        // "com.talledor:id/lottieAnim".
        missingId: {
            // The lookups run in the same order as the fields, which decides which ID is reported
            // when several are missing.
            id = R.id.imageBack;
            ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.lottieAnim;
            LottieAnimationView lottieAnim = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnim == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.rlPurchase;
            RelativeLayout rlPurchase = ViewBindings.findChildViewById(rootView, id);
            if (rlPurchase == null) {
                break missingId;
            }

            id = R.id.rlTobBackground;
            ImageView rlTobBackground = ViewBindings.findChildViewById(rootView, id);
            if (rlTobBackground == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_together_button;
            AppCompatTextView tvTogetherButton = ViewBindings.findChildViewById(rootView, id);
            if (tvTogetherButton == null) {
                break missingId;
            }

            id = R.id.txtDes;
            AppCompatTextView txtDes = ViewBindings.findChildViewById(rootView, id);
            if (txtDes == null) {
                break missingId;
            }

            id = R.id.txtSectionTitle;
            AppCompatTextView txtSectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtSectionTitle == null) {
                break missingId;
            }

            // The cast happens only after all nine lookups succeed. A root that is not a
            // RelativeLayout throws ClassCastException rather than the missing-view error.
            return new ActivityTogetherSubscriptionBinding((RelativeLayout) rootView, imageBack,
                    lottieAnim, progress, rlPurchase, rlTobBackground, tvTitle, tvTogetherButton,
                    txtDes, txtSectionTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
