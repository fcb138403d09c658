/*
 * Binds the layout_xyplot layout: it inflates a new view tree or accepts one already inflated,
 * finds the single plot child by id, and wraps the root and the plot in a holder whose fields are
 * set once. Both inflate overloads end in bind, so bind is where the view tree gets checked. If
 * the plot is missing, a NullPointerException names its id.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.androidplot.xy.XYPlot;
import com.talledor.R;

public final class LayoutXyplotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XYPlot plot;

  private LayoutXyplotBinding(@NonNull LinearLayout rootView, @NonNull XYPlot plot) {
    this.rootView = rootView;
    this.plot = plot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutXyplotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutXyplotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent supply layout params. Attaching
    // separately keeps the returned value as the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.layout_xyplot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutXyplotBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.plot;
      XYPlot plot = ViewBindings.findChildViewById(rootView, id);
      if (plot == null) {
        break missingId;
      }

      return new LayoutXyplotBinding((LinearLayout) rootView, plot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
