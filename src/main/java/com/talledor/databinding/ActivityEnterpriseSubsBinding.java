/*
 * Binds the ten required views of the activity_enterprise_subs layout, including a
 * ShimmerFrameLayout and a RecyclerView, to public final fields under a RelativeLayout root. Both
 * inflate overloads end in bind, so every instance comes from the same id checks. bind looks up
 * the views one by one in the order they are declared and stops at the first id with no match. The
 * instance is built only after all ten lookups succeed, so callers never see a partly filled
 * binding. rlRootlayer is found by id like the other views and is distinct from the root itself.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityEnterpriseSubsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayoutCompat llGetStart;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlGetStarted;

  @NonNull
  public final RelativeLayout rlRootlayer;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final AppCompatTextView tvButton;

  @NonNull
  public final AppCompatTextView txtPageDes;

  @NonNull
  public final AppCompatTextView txtPageTitle;

  @NonNull
  public final AppCompatTextView txtcontact;

  private ActivityEnterpriseSubsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageBack, @NonNull LinearLayoutCompat llGetStart,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlGetStarted,
      @NonNull RelativeLayout rlRootlayer, @NonNull ShimmerFrameLayout shimmer,
      @NonNull AppCompatTextView tvButton, @NonNull AppCompatTextView txtPageDes,
      @NonNull AppCompatTextView txtPageTitle, @NonNull AppCompatTextView txtcontact) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.llGetStart = llGetStart;
    this.recyclerView = recyclerView;
    this.rlGetStarted = rlGetStarted;
    this.rlRootlayer = rlRootlayer;
    this.shimmer = shimmer;
    this.tvButton = tvButton;
    this.txtPageDes = txtPageDes;
    this.txtPageTitle = txtPageTitle;
    this.txtcontact = txtcontact;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseSubsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The caller must add getRoot() to a container
    // or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseSubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. Attaching is handled
    // below, so with attachToParent true the root ends up added exactly once, at the end of the
    // parent's children.
    View root = inflater.inflate(R.layout.activity_enterprise_subs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseSubsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup either falls through to the next one or breaks out. The return at the end of
    // this block is the only way to leave without reaching the throw below.
    missingId: {
      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.llGetStart;
      LinearLayoutCompat llGetStart = ViewBindings.findChildViewById(rootView, id);
      if (llGetStart == null) {
        break missingId;
      }

      // The resource id recycler_view differs in spelling from the field recyclerView. Renaming
      // the id in the layout means changing this line too.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlGetStarted;
      RelativeLayout rlGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (rlGetStarted == null) {
        break missingId;
      }

      id = R.id.rlRootlayer;
      RelativeLayout rlRootlayer = ViewBindings.findChildViewById(rootView, id);
      if (rlRootlayer == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.tv_button;
      AppCompatTextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.txtPageDes;
      AppCompatTextView txtPageDes = ViewBindings.findChildViewById(rootView, id);
      if (txtPageDes == null) {
        break missingId;
      }

      id = R.id.txtPageTitle;
      AppCompatTextView txtPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPageTitle == null) {
        break missingId;
      }

      id = R.id.txtcontact;
      AppCompatTextView txtcontact = ViewBindings.findChildViewById(rootView, id);
      if (txtcontact == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a RelativeLayout fails
      // here with ClassCastException even after every lookup has succeeded.
      return new ActivityEnterpriseSubsBinding((RelativeLayout) rootView, imageBack, llGetStart,
          recyclerView, rlGetStarted, rlRootlayer, shimmer, tvButton, txtPageDes, txtPageTitle,
          txtcontact);
    }
    // Only reached through a break, so id still holds the failed lookup. getResourceName gives its
    // package-qualified name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
