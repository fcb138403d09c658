/*
 * Binds the item_ep_users layout, a LinearLayoutCompat root with an image and two text views, to
 * typed fields. bind finds each child by id, takes the root itself as layJoines, and throws a
 * NullPointerException naming the first missing id. Both inflate overloads end in bind.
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

public final class ItemEpUsersBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView epUserImage;

  @NonNull
  public final AppCompatTextView epUserInitial;

  @NonNull
  public final AppCompatTextView epUserName;

  /**
   * Not found by id: bind stores the root view here, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat layJoines;

  private ItemEpUsersBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView epUserImage, @NonNull AppCompatTextView epUserInitial,
      @NonNull AppCompatTextView epUserName, @NonNull LinearLayoutCompat layJoines) {
    this.rootView = rootView;
    this.epUserImage = epUserImage;
    this.epUserInitial = epUserInitial;
    this.epUserName = epUserName;
    this.layJoines = layJoines;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so the inflater returns the new root. addView attaches it only when
   * asked, and then the parent must not be null.
   */
  @NonNull
  public static ItemEpUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ep_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run image, initial, then name; the first one absent ends the search and is the id
   * reported.
   */
  @NonNull
  public static ItemEpUsersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ep_user_image;
      AppCompatImageView epUserImage = ViewBindings.findChildViewById(rootView, id);
      if (epUserImage == null) {
        break missingId;
      }

      id = R.id.ep_user_initial;
      AppCompatTextView epUserInitial = ViewBindings.findChildViewById(rootView, id);
      if (epUserInitial == null) {
        break missingId;
      }

      id = R.id.ep_user_name;
      AppCompatTextView epUserName = ViewBindings.findChildViewById(rootView, id);
      if (epUserName == null) {
        break missingId;
      }

      // Because this layout's root doubles as layJoines, the cast throws ClassCastException if
      // rootView is not a LinearLayoutCompat.
      LinearLayoutCompat layJoines = (LinearLayoutCompat) rootView;

      return new ItemEpUsersBinding((LinearLayoutCompat) rootView, epUserImage, epUserInitial,
          epUserName, layJoines);
    }
    // Reached only through a break; if ep_user_name is missing, the message reads "Missing
    // required view with ID: com.talledor:id/ep_user_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
