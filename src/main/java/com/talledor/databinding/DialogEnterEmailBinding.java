/*
 * Gives typed access to the root and three child views of the dialog_enter_email layout so callers
 * avoid repeated id lookups. Both inflate overloads build the view tree and pass it to bind, which
 * callers can also use on a tree inflated elsewhere. The private constructor is reached only
 * through bind, so every instance holds all of its views.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class DialogEnterEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText email;

  @NonNull
  public final LinearLayout layoutDateOnly;

  @NonNull
  public final TextView tvSubmitNew;

  private DialogEnterEmailBinding(@NonNull LinearLayoutCompat rootView, @NonNull EditText email,
      @NonNull LinearLayout layoutDateOnly, @NonNull TextView tvSubmitNew) {
    this.rootView = rootView;
    this.email = email;
    this.layoutDateOnly = layoutDateOnly;
    this.tvSubmitNew = tvSubmitNew;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-based layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent's layout
    // parameters without attaching it, so the view is added only when attachToParent asks for it.
    // A null parent with attachToParent true fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.dialog_enter_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterEmailBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so breaking out of this block leaves the
    // id of the first missing view for the message below.
    missingId: {
      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.layoutDateOnly;
      LinearLayout layoutDateOnly = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateOnly == null) {
        break missingId;
      }

      id = R.id.tv_submitNew;
      TextView tvSubmitNew = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitNew == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a missing child is reported before a
      // root of the wrong type raises ClassCastException.
      return new DialogEnterEmailBinding((LinearLayoutCompat) rootView, email, layoutDateOnly,
          tvSubmitNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
