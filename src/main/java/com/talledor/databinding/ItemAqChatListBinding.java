/*
 * Collects the views of the item_aq_chat_list layout, rooted in a LinearLayoutCompat, into final
 * typed fields. inflate creates the tree and calls bind, which resolves seven children by id in a
 * fixed order. The first child that cannot be found aborts with an exception naming its id, while
 * a full set reaches the private constructor.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemAqChatListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  /**
   * Points at the root itself, the object getRoot() returns, rather than at a child.
   */
  @NonNull
  public final LinearLayoutCompat llRootlayer;

  @NonNull
  public final LinearLayoutCompat llTimerLayer;

  @NonNull
  public final AppCompatTextView txtHeader;

  @NonNull
  public final AppCompatTextView txtNotOpenNotif;

  @NonNull
  public final AppCompatTextView txtQuestions;

  @NonNull
  public final AppCompatTextView txtTimer;

  /**
   * Typed as plain View, so whatever view type carries the view_top_divider id satisfies the
   * lookup.
   */
  @NonNull
  public final View viewTopDivider;

  private ItemAqChatListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull LinearLayoutCompat llRootlayer,
      @NonNull LinearLayoutCompat llTimerLayer, @NonNull AppCompatTextView txtHeader,
      @NonNull AppCompatTextView txtNotOpenNotif, @NonNull AppCompatTextView txtQuestions,
      @NonNull AppCompatTextView txtTimer, @NonNull View viewTopDivider) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.llRootlayer = llRootlayer;
    this.llTimerLayer = llTimerLayer;
    this.txtHeader = txtHeader;
    this.txtNotOpenNotif = txtNotOpenNotif;
    this.txtQuestions = txtQuestions;
    this.txtTimer = txtTimer;
    this.viewTopDivider = viewTopDivider;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAqChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAqChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned view is this layout's root; parent, when given,
    // only shapes the layout parameters. With attachToParent true, a null parent makes the call
    // below throw NullPointerException.
    View root = inflater.inflate(R.layout.item_aq_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAqChatListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Code after this block runs only after a break, with id holding the view that was not found.
    missingId: {
      id = R.id.imgIcon;
      // First check in the chain. For example, if imgIcon is missing, nothing else is searched and
      // the message ends with id/imgIcon.
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // No id lookup: the root is this view, and a root of another type makes the cast throw
      // ClassCastException.
      LinearLayoutCompat llRootlayer = (LinearLayoutCompat) rootView;

      id = R.id.llTimerLayer;
      LinearLayoutCompat llTimerLayer = ViewBindings.findChildViewById(rootView, id);
      if (llTimerLayer == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      AppCompatTextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.txtNotOpenNotif;
      AppCompatTextView txtNotOpenNotif = ViewBindings.findChildViewById(rootView, id);
      if (txtNotOpenNotif == null) {
        break missingId;
      }

      id = R.id.txtQuestions;
      AppCompatTextView txtQuestions = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestions == null) {
        break missingId;
      }

      id = R.id.txtTimer;
      AppCompatTextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      id = R.id.view_top_divider;
      View viewTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTopDivider == null) {
        break missingId;
      }

      // All seven lookups succeeded; rootView and llRootlayer receive the same object.
      return new ItemAqChatListBinding((LinearLayoutCompat) rootView, imgIcon, llRootlayer,
          llTimerLayer, txtHeader, txtNotOpenNotif, txtQuestions, txtTimer, viewTopDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
