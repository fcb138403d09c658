/*
 * Binds the R.layout.fragment_get_user_insights tree under a RelativeLayout root and exposes a
 * LinearLayoutCompat, a RecyclerView, a TextView and an AppCompatTextView. Both inflate overloads
 * inflate the layout and then call bind. bind also works on any existing tree with the same ids
 * and root type. Construction happens only after all four lookups succeed, and a failure throws
 * with the name of the missing id.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class FragmentGetUserInsightsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat layBottom;

  @NonNull
  public final RecyclerView rvInsightsList;

  @NonNull
  public final TextView txtSubmit;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Reached only from bind. Each argument has already been checked to be non-null there, which is
   * what the NonNull annotations on the fields rely on.
   */
  private FragmentGetUserInsightsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat layBottom, @NonNull RecyclerView rvInsightsList,
      @NonNull TextView txtSubmit, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.layBottom = layBottom;
    this.rvInsightsList = rvInsightsList;
    this.txtSubmit = txtSubmit;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetUserInsightsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no container, so no parent layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetUserInsightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives correct layout params. The addView
    // below then attaches only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_get_user_insights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetUserInsightsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block turns each failed lookup into a jump to the shared error path. For
    // example, if lay_bottom and rvInsightsList are found but txtSubmit is not, id remains
    // R.id.txtSubmit and txtTitle is never looked up.
    missingId: {
      id = R.id.lay_bottom;
      LinearLayoutCompat layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.rvInsightsList;
      RecyclerView rvInsightsList = ViewBindings.findChildViewById(rootView, id);
      if (rvInsightsList == null) {
        break missingId;
      }

      id = R.id.txtSubmit;
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException after all
      // lookups have passed.
      return new FragmentGetUserInsightsBinding((RelativeLayout) rootView, layBottom, rvInsightsList,
          txtSubmit, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
