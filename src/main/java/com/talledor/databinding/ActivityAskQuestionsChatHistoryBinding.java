/*
 * Wraps a RelativeLayout-rooted layout and holds typed references to fourteen of its child views,
 * including a RecyclerView, plus the root. Either inflate overload inflates the layout and hands
 * the result to bind. bind resolves each id in the order the fields are declared and builds the
 * instance through the private constructor only when none is missing. Otherwise it throws a
 * NullPointerException naming the first absent id. All fields are final and assigned once, so the
 * references stay fixed for the binding's lifetime.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ActivityAskQuestionsChatHistoryBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the object passed to bind, narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final AppCompatImageView imgNotification;

  @NonNull
  public final LinearLayoutCompat llCotentLayer;

  /**
   * Required like every other field. Nothing here shows or hides this container or rvChatList, so
   * which one is visible depends on the caller and the layout's defaults.
   */
  @NonNull
  public final LinearLayoutCompat llEmptyNotificatoin;

  @NonNull
  public final RelativeLayout rlNotifLayer;

  @NonNull
  public final RelativeLayout rlRootlayer;

  @NonNull
  public final AppCompatImageView rlTobBackground;

  /**
   * Bound without an adapter or layout manager, so the caller must attach both before rows can
   * appear.
   */
  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final AppCompatTextView tvGotit;

  @NonNull
  public final AppCompatTextView txtGes;

  @NonNull
  public final AppCompatTextView txtNotificationCount;

  @NonNull
  public final AppCompatTextView txtPageHeading;

  @NonNull
  public final AppCompatTextView txtProfileCount;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Private so that bind is the only way to build an instance, which means every argument has
   * passed a null check. The arguments are stored without further checks.
   */
  private ActivityAskQuestionsChatHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageBack, @NonNull AppCompatImageView imgNotification,
      @NonNull LinearLayoutCompat llCotentLayer, @NonNull LinearLayoutCompat llEmptyNotificatoin,
      @NonNull RelativeLayout rlNotifLayer, @NonNull RelativeLayout rlRootlayer,
      @NonNull AppCompatImageView rlTobBackground, @NonNull RecyclerView rvChatList,
      @NonNull AppCompatTextView tvGotit, @NonNull AppCompatTextView txtGes,
      @NonNull AppCompatTextView txtNotificationCount, @NonNull AppCompatTextView txtPageHeading,
      @NonNull AppCompatTextView txtProfileCount, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imgNotification = imgNotification;
    this.llCotentLayer = llCotentLayer;
    this.llEmptyNotificatoin = llEmptyNotificatoin;
    this.rlNotifLayer = rlNotifLayer;
    this.rlRootlayer = rlRootlayer;
    this.rlTobBackground = rlTobBackground;
    this.rvChatList = rvChatList;
    this.tvGotit = tvGotit;
    this.txtGes = txtGes;
    this.txtNotificationCount = txtNotificationCount;
    this.txtPageHeading = txtPageHeading;
    this.txtProfileCount = txtProfileCount;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the stored root with the narrower RelativeLayout type instead of the interface's View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not derived from any container.
   */
  @NonNull
  public static ActivityAskQuestionsChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * without a check.
   */
  @NonNull
  public static ActivityAskQuestionsChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that parent's type. Using false
    // means the returned view is the layout's own root, which is what bind must search and cast.
    View root = inflater.inflate(R.layout.activity_ask_questions_chat_history, parent, false);
    if (attachToParent) {
      // Attaching happens before validation, so a failing bind leaves the view already inside
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree inflated from this layout. A root that is not a RelativeLayout fails at
   * the cast in the return with ClassCastException.
   */
  @NonNull
  public static ActivityAskQuestionsChatHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // id is updated before each lookup, so when a break exits the block it still identifies the
    // missing view for the message below.
    missingId: {
      id = R.id.imageBack;
      // The generic lookup casts to the local variable's type, so a view with this id of another
      // class throws ClassCastException rather than being treated as missing.
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imgNotification;
      AppCompatImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.llCotentLayer;
      LinearLayoutCompat llCotentLayer = ViewBindings.findChildViewById(rootView, id);
      if (llCotentLayer == null) {
        break missingId;
      }

      id = R.id.llEmptyNotificatoin;
      LinearLayoutCompat llEmptyNotificatoin = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyNotificatoin == null) {
        break missingId;
      }

      id = R.id.rlNotifLayer;
      RelativeLayout rlNotifLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlNotifLayer == null) {
        break missingId;
      }

      id = R.id.rlRootlayer;
      RelativeLayout rlRootlayer = ViewBindings.findChildViewById(rootView, id);
      if (rlRootlayer == null) {
        break missingId;
      }

      id = R.id.rlTobBackground;
      AppCompatImageView rlTobBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlTobBackground == null) {
        break missingId;
      }

      id = R.id.rvChatList;
      RecyclerView rvChatList = ViewBindings.findChildViewById(rootView, id);
      if (rvChatList == null) {
        break missingId;
      }

      id = R.id.tvGotit;
      AppCompatTextView tvGotit = ViewBindings.findChildViewById(rootView, id);
      if (tvGotit == null) {
        break missingId;
      }

      id = R.id.txtGes;
      AppCompatTextView txtGes = ViewBindings.findChildViewById(rootView, id);
      if (txtGes == null) {
        break missingId;
      }

      id = R.id.txtNotificationCount;
      AppCompatTextView txtNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationCount == null) {
        break missingId;
      }

      id = R.id.txtPageHeading;
      AppCompatTextView txtPageHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtPageHeading == null) {
        break missingId;
      }

      id = R.id.txtProfileCount;
      AppCompatTextView txtProfileCount = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileCount == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeed. The constructor then receives non-null views
      // in declaration order.
      return new ActivityAskQuestionsChatHistoryBinding((RelativeLayout) rootView, imageBack,
          imgNotification, llCotentLayer, llEmptyNotificatoin, rlNotifLayer, rlRootlayer,
          rlTobBackground, rvChatList, tvGotit, txtGes, txtNotificationCount, txtPageHeading,
          txtProfileCount, txtTitle);
    }
    // Resolves the numeric id to its resource name. For example, with tvGotit and txtTitle both
    // absent, tvGotit is checked earlier and is the only one reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return contract. No partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
