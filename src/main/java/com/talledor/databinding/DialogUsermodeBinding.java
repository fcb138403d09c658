/*
 * Gives typed access to the dialog_usermode layout's root and seven children: two image views, two
 * RelativeLayouts with a LinearLayout for each, and a final text view. The inflate overloads build
 * the tree and delegate to bind. bind finds each child by id in a fixed order and stops at the
 * first one that is missing. Because every field is final and set once by the private constructor,
 * a binding always holds all seven views.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class DialogUsermodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelectAdvance;

  @NonNull
  public final ImageView imgSelectBeginner;

  @NonNull
  public final RelativeLayout layAdvance;

  @NonNull
  public final LinearLayout layAdvanceContent;

  @NonNull
  public final RelativeLayout layBeginner;

  @NonNull
  public final LinearLayout layBeginnerContent;

  @NonNull
  public final TextView ok;

  private DialogUsermodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSelectAdvance, @NonNull ImageView imgSelectBeginner,
      @NonNull RelativeLayout layAdvance, @NonNull LinearLayout layAdvanceContent,
      @NonNull RelativeLayout layBeginner, @NonNull LinearLayout layBeginnerContent,
      @NonNull TextView ok) {
    this.rootView = rootView;
    this.imgSelectAdvance = imgSelectAdvance;
    this.imgSelectBeginner = imgSelectBeginner;
    this.layAdvance = layAdvance;
    this.layAdvanceContent = layAdvanceContent;
    this.layBeginner = layBeginner;
    this.layBeginnerContent = layBeginnerContent;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUsermodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and has no parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUsermodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters. Attaching happens
    // below, and only on request; with a null parent, that request throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.dialog_usermode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUsermodeBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so leaving the block early preserves the failing
    // id. For example, if only lay_beginner_content is missing, the first five lookups succeed and
    // the sixth breaks out with id equal to R.id.lay_beginner_content.
    missingId: {
      id = R.id.img_select_advance;
      ImageView imgSelectAdvance = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectAdvance == null) {
        break missingId;
      }

      id = R.id.img_select_beginner;
      ImageView imgSelectBeginner = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectBeginner == null) {
        break missingId;
      }

      id = R.id.lay_advance;
      RelativeLayout layAdvance = ViewBindings.findChildViewById(rootView, id);
      if (layAdvance == null) {
        break missingId;
      }

      id = R.id.lay_advance_content;
      LinearLayout layAdvanceContent = ViewBindings.findChildViewById(rootView, id);
      if (layAdvanceContent == null) {
        break missingId;
      }

      id = R.id.lay_beginner;
      RelativeLayout layBeginner = ViewBindings.findChildViewById(rootView, id);
      if (layBeginner == null) {
        break missingId;
      }

      id = R.id.lay_beginner_content;
      LinearLayout layBeginnerContent = ViewBindings.findChildViewById(rootView, id);
      if (layBeginnerContent == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // The cast runs after all seven lookups, so a wrong root type surfaces as ClassCastException
      // only when every child exists.
      return new DialogUsermodeBinding((LinearLayout) rootView, imgSelectAdvance, imgSelectBeginner,
          layAdvance, layAdvanceContent, layBeginner, layBeginnerContent, ok);
    }
    // Converts the integer id into its resource name so the exception names the view that is
    // absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
