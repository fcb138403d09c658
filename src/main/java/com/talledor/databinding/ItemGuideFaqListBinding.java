/*
 * Holds typed references to the views of the item_guide_faq_list layout so callers can reach them
 * without repeated id lookups. Both inflate overloads build the view tree and hand it to bind.
 * bind finds each required child by id, casts the root, and passes everything to the private
 * constructor, so each instance is filled once and its fields never change. If a required child is
 * absent, no binding is returned; a NullPointerException names the missing id's resource name
 * instead.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemGuideFaqListBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView imageArrow;

    @NonNull
    public final LinearLayoutCompat llAnswerSection;

    @NonNull
    public final RelativeLayout llQuestionLayer;

    /**
     * Same object as rootView, because bind casts the root into this field instead of searching
     * for a child, so this field and getRoot() return one view.
     */
    @NonNull
    public final LinearLayoutCompat llRootlayer;

    @NonNull
    public final TextView txtQuestions;

    private ItemGuideFaqListBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView imageArrow, @NonNull LinearLayoutCompat llAnswerSection,
            @NonNull RelativeLayout llQuestionLayer, @NonNull LinearLayoutCompat llRootlayer,
            @NonNull TextView txtQuestions) {
        this.rootView = rootView;
        this.imageArrow = imageArrow;
        this.llAnswerSection = llAnswerSection;
        this.llQuestionLayer = llQuestionLayer;
        this.llRootlayer = llRootlayer;
        this.txtQuestions = txtQuestions;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGuideFaqListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGuideFaqListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout parameters;
        // attaching happens through addView afterwards. Passing attachToParent as true with a null
        // parent makes addView throw.
        View root = inflater.inflate(R.layout.item_guide_faq_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGuideFaqListBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the lookup in progress, so a break leaves it naming the first
        // missing view. For example, if imageArrow and llAnswerSection exist but llQuestionLayer
        // does not, the message names R.id.llQuestionLayer and txtQuestions is never searched.
        missingId: {
            id = R.id.imageArrow;
            ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
            if (imageArrow == null) {
                break missingId;
            }

            id = R.id.llAnswerSection;
            LinearLayoutCompat llAnswerSection = ViewBindings.findChildViewById(rootView, id);
            if (llAnswerSection == null) {
                break missingId;
            }

            id = R.id.llQuestionLayer;
            RelativeLayout llQuestionLayer = ViewBindings.findChildViewById(rootView, id);
            if (llQuestionLayer == null) {
                break missingId;
            }

            // A cast rather than a lookup: it throws ClassCastException if the layout root is not
            // a LinearLayoutCompat, and it leaves id unchanged.
            LinearLayoutCompat llRootlayer = (LinearLayoutCompat) rootView;

            id = R.id.txtQuestions;
            TextView txtQuestions = ViewBindings.findChildViewById(rootView, id);
            if (txtQuestions == null) {
                break missingId;
            }

            return new ItemGuideFaqListBinding((LinearLayoutCompat) rootView, imageArrow,
                    llAnswerSection, llQuestionLayer, llRootlayer, txtQuestions);
        }
        // Reached only through a break; it turns the numeric id into its resource name so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
