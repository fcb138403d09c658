/*
 * Holds typed references to the views of the item_hora_widget layout, which has many required
 * children. inflate builds the view tree and passes it to bind. bind looks up each child by id in
 * a fixed order, uses the root itself as llBgLayer, and hands all references to the private
 * constructor in one positional call. The first lookup that finds nothing stops binding with a
 * NullPointerException naming that id's resource name, so no partly filled instance is ever
 * returned. Once built, every field is final and refers to a view inside the inflated tree.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemHoraWidgetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgRefresh;

    @NonNull
    public final LinearLayout layRefresh;

    @NonNull
    public final LinearLayout layWidgetData;

    /**
     * Filled by casting the root, so it is the same LinearLayout that getRoot() returns.
     */
    @NonNull
    public final LinearLayout llBgLayer;

    @NonNull
    public final LinearLayout llLogin;

    /**
     * Despite its name, this is a descendant found by the id llRootlayer, not the root; the root
     * is held by llBgLayer.
     */
    @NonNull
    public final LinearLayout llRootlayer;

    /**
     * The only ProgressBar in the binding; its lookup fails like the others if the layout lacks
     * pb_widget.
     */
    @NonNull
    public final ProgressBar pbWidget;

    @NonNull
    public final TextView tvRefreshtime;

    @NonNull
    public final TextView txtCurrentHighlight;

    @NonNull
    public final TextView txtEvent1;

    @NonNull
    public final TextView txtEvent2;

    @NonNull
    public final TextView txtEvent3;

    @NonNull
    public final TextView txtLogin;

    @NonNull
    public final TextView txtTime1;

    @NonNull
    public final TextView txtTime2;

    @NonNull
    public final TextView txtTime3;

    @NonNull
    public final TextView txtTitle;

    /**
     * Parameters are positional, and many share the TextView type. If this order and the argument
     * order in bind drift apart, the code still compiles but fields point at the wrong views, so
     * both must change together.
     */
    private ItemHoraWidgetBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgRefresh,
            @NonNull LinearLayout layRefresh, @NonNull LinearLayout layWidgetData,
            @NonNull LinearLayout llBgLayer, @NonNull LinearLayout llLogin,
            @NonNull LinearLayout llRootlayer, @NonNull ProgressBar pbWidget,
            @NonNull TextView tvRefreshtime, @NonNull TextView txtCurrentHighlight,
            @NonNull TextView txtEvent1, @NonNull TextView txtEvent2, @NonNull TextView txtEvent3,
            @NonNull TextView txtLogin, @NonNull TextView txtTime1, @NonNull TextView txtTime2,
            @NonNull TextView txtTime3, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.imgRefresh = imgRefresh;
        this.layRefresh = layRefresh;
        this.layWidgetData = layWidgetData;
        this.llBgLayer = llBgLayer;
        this.llLogin = llLogin;
        this.llRootlayer = llRootlayer;
        this.pbWidget = pbWidget;
        this.tvRefreshtime = tvRefreshtime;
        this.txtCurrentHighlight = txtCurrentHighlight;
        this.txtEvent1 = txtEvent1;
        this.txtEvent2 = txtEvent2;
        this.txtEvent3 = txtEvent3;
        this.txtLogin = txtLogin;
        this.txtTime1 = txtTime1;
        this.txtTime2 = txtTime2;
        this.txtTime3 = txtTime3;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHoraWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHoraWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; parent only supplies layout parameters.
        // attachToParent true requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_hora_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHoraWidgetBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so the labeled break always leaves it naming the
        // first missing view. For example, if every view up to txtEvent2 is present but txtEvent3
        // is absent, the message names R.id.txtEvent3 and the later lookups are skipped.
        missingId: {
            // Layout ids here mix underscore names (img_refresh, lay_refresh, pb_widget,
            // tv_refreshtime) with camelCase ones; the fields are camelCase throughout, so the id,
            // not the field name, must match the layout.
            id = R.id.img_refresh;
            ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
            if (imgRefresh == null) {
                break missingId;
            }

            id = R.id.lay_refresh;
            LinearLayout layRefresh = ViewBindings.findChildViewById(rootView, id);
            if (layRefresh == null) {
                break missingId;
            }

            id = R.id.lay_widget_data;
            LinearLayout layWidgetData = ViewBindings.findChildViewById(rootView, id);
            if (layWidgetData == null) {
                break missingId;
            }

            // Not a lookup: the root is cast into llBgLayer, which throws ClassCastException if
            // the root is not a LinearLayout and leaves id unchanged.
            LinearLayout llBgLayer = (LinearLayout) rootView;

            id = R.id.llLogin;
            LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
            if (llLogin == null) {
                break missingId;
            }

            // A child lookup, separate from the root cast above, so the layout must contain a
            // descendant with this id as well.
            id = R.id.llRootlayer;
            LinearLayout llRootlayer = ViewBindings.findChildViewById(rootView, id);
            if (llRootlayer == null) {
                break missingId;
            }

            id = R.id.pb_widget;
            ProgressBar pbWidget = ViewBindings.findChildViewById(rootView, id);
            if (pbWidget == null) {
                break missingId;
            }

            id = R.id.tv_refreshtime;
            TextView tvRefreshtime = ViewBindings.findChildViewById(rootView, id);
            if (tvRefreshtime == null) {
                break missingId;
            }

            id = R.id.txtCurrentHighlight;
            TextView txtCurrentHighlight = ViewBindings.findChildViewById(rootView, id);
            if (txtCurrentHighlight == null) {
                break missingId;
            }

            id = R.id.txtEvent1;
            TextView txtEvent1 = ViewBindings.findChildViewById(rootView, id);
            if (txtEvent1 == null) {
                break missingId;
            }

            id = R.id.txtEvent2;
            TextView txtEvent2 = ViewBindings.findChildViewById(rootView, id);
            if (txtEvent2 == null) {
                break missingId;
            }

            id = R.id.txtEvent3;
            TextView txtEvent3 = ViewBindings.findChildViewById(rootView, id);
            if (txtEvent3 == null) {
                break missingId;
            }

            id = R.id.txtLogin;
            TextView txtLogin = ViewBindings.findChildViewById(rootView, id);
            if (txtLogin == null) {
                break missingId;
            }

            id = R.id.txtTime1;
            TextView txtTime1 = ViewBindings.findChildViewById(rootView, id);
            if (txtTime1 == null) {
                break missingId;
            }

            id = R.id.txtTime2;
            TextView txtTime2 = ViewBindings.findChildViewById(rootView, id);
            if (txtTime2 == null) {
                break missingId;
            }

            id = R.id.txtTime3;
            TextView txtTime3 = ViewBindings.findChildViewById(rootView, id);
            if (txtTime3 == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Reached only if every lookup succeeded; the arguments follow the constructor's
            // parameter order exactly.
            return new ItemHoraWidgetBinding((LinearLayout) rootView, imgRefresh, layRefresh,
                    layWidgetData, llBgLayer, llLogin, llRootlayer, pbWidget, tvRefreshtime,
                    txtCurrentHighlight, txtEvent1, txtEvent2, txtEvent3, txtLogin, txtTime1,
                    txtTime2, txtTime3, txtTitle);
        }
        // Only a break reaches this point; getResourceName turns the numeric id into a readable
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
