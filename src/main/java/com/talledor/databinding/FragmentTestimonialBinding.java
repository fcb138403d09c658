/*
 * Gives callers typed references to the testimonial fragment layout. The outermost view serves as
 * both rootView and flTransform, and four more views are looked up below it. inflate builds the
 * layout and passes its root to bind, or a caller can call bind directly on an existing view. A
 * missing id stops bind with a NullPointerException that names it.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talledor.R;

public final class FragmentTestimonialBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout flTransform;

    @NonNull
    public final RelativeLayout llBlurContainer;

    /**
     * Only the reference is stored, and the binding itself starts no animation.
     */
    @NonNull
    public final LottieAnimationView lottieAnim;

    @NonNull
    public final AppCompatTextView txtDes;

    @NonNull
    public final AppCompatTextView txtGetstarted;

    /**
     * Private, so instances come only from bind, where flTransform and rootView are the same
     * object.
     */
    private FragmentTestimonialBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout flTransform, @NonNull RelativeLayout llBlurContainer,
            @NonNull LottieAnimationView lottieAnim, @NonNull AppCompatTextView txtDes,
            @NonNull AppCompatTextView txtGetstarted) {
        this.rootView = rootView;
        this.flTransform = flTransform;
        this.llBlurContainer = llBlurContainer;
        this.lottieAnim = lottieAnim;
        this.txtDes = txtDes;
        this.txtGetstarted = txtGetstarted;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTestimonialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because attaching calls
     * parent.addView.
     */
    @NonNull
    public static FragmentTestimonialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the returned view is the layout root that bind casts
        // and uses as flTransform.
        View root = inflater.inflate(R.layout.fragment_testimonial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTestimonialBinding bind(@NonNull View rootView) {
        // id always holds the last looked-up view, so a missing one can be reported by name.
        int id;
        missingId: {
            // The root view itself is the flTransform layout.
            RelativeLayout flTransform = (RelativeLayout) rootView;

            // The root cast runs before any lookup, so a root that is not a RelativeLayout fails
            // with ClassCastException before any id is checked.
            id = R.id.llBlurContainer;
            RelativeLayout llBlurContainer = ViewBindings.findChildViewById(rootView, id);
            if (llBlurContainer == null) {
                break missingId;
            }

            id = R.id.lottieAnim;
            LottieAnimationView lottieAnim = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnim == null) {
                break missingId;
            }

            id = R.id.txtDes;
            AppCompatTextView txtDes = ViewBindings.findChildViewById(rootView, id);
            if (txtDes == null) {
                break missingId;
            }

            id = R.id.txtGetstarted;
            AppCompatTextView txtGetstarted = ViewBindings.findChildViewById(rootView, id);
            if (txtGetstarted == null) {
                break missingId;
            }

            // flTransform and the cast rootView are the same object, so getRoot() and the
            // flTransform field return the same view.
            return new FragmentTestimonialBinding((RelativeLayout) rootView, flTransform,
                    llBlurContainer, lottieAnim, txtDes, txtGetstarted);
        }
        // Reached only after a break, with id holding the lookup that came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
