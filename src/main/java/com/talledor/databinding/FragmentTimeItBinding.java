/*
 * Gives callers typed references to the time-it fragment layout. The outermost view serves as both
 * rootView and flTimeIt, and four more views are looked up below it. inflate builds the layout and
 * passes its root to bind, or a caller can call bind on an existing view. bind throws a
 * NullPointerException naming the first id it cannot find.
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

public final class FragmentTimeItBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout flTimeIt;

    @NonNull
    public final RelativeLayout llBlurContainer;

    /**
     * Only the reference is kept, and nothing here plays or configures the animation.
     */
    @NonNull
    public final LottieAnimationView lottieAnim;

    @NonNull
    public final AppCompatTextView txtDes;

    @NonNull
    public final AppCompatTextView txtNext;

    /**
     * Private, so instances come only from bind, which passes the same root object as both
     * rootView and flTimeIt.
     */
    private FragmentTimeItBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout flTimeIt, @NonNull RelativeLayout llBlurContainer,
            @NonNull LottieAnimationView lottieAnim, @NonNull AppCompatTextView txtDes,
            @NonNull AppCompatTextView txtNext) {
        this.rootView = rootView;
        this.flTimeIt = flTimeIt;
        this.llBlurContainer = llBlurContainer;
        this.lottieAnim = lottieAnim;
        this.txtDes = txtDes;
        this.txtNext = txtNext;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTimeItBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the attach step calls
     * parent.addView.
     */
    @NonNull
    public static FragmentTimeItBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the layout's own root as the returned view, which bind
        // needs as flTimeIt.
        View root = inflater.inflate(R.layout.fragment_time_it, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTimeItBinding bind(@NonNull View rootView) {
        // id always holds the last looked-up view, so a missing one can be reported by name.
        int id;
        missingId: {
            // The root view itself is the flTimeIt layout.
            RelativeLayout flTimeIt = (RelativeLayout) rootView;

            // The root needed only a cast, so the lookups start here. With both txtDes and txtNext
            // missing, the error names txtDes, because it is checked first.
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

            id = R.id.txtNext;
            AppCompatTextView txtNext = ViewBindings.findChildViewById(rootView, id);
            if (txtNext == null) {
                break missingId;
            }

            // flTimeIt and rootView are the same object, so getRoot() returns the flTimeIt view.
            return new FragmentTimeItBinding((RelativeLayout) rootView, flTimeIt, llBlurContainer,
                    lottieAnim, txtDes, txtNext);
        }
        // Reached only after a break. getResourceName turns the failed id into a readable name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
