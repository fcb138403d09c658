package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

/**
 * <p>This class contains a direct reference to all views in your XML layout that have an ID with
 * an android:id XML attribute and can provide appropriate inflate methods as well.
 */
public final class ItemRitualDownloadBinding implements ViewBinding {
  /**
   * The root is the layout's LinearLayout; the three child fields are found beneath it by bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageRitual;

  @NonNull
  public final TextView txtDownload;

  @NonNull
  public final TextView txtHeader;

  private ItemRitualDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageRitual, @NonNull TextView txtDownload, @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.imageRitual = imageRitual;
    this.txtDownload = txtDownload;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * <p>Inflate a view hierarchy from the specified xml resource. 
   *
   */
  @NonNull
  public static ItemRitualDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * <p>Inflate a view hierarchy from the specified xml resource. 
   *
   * @param parent Optional view to be the parent of the generated hierarchy
   */
  @NonNull
  public static ItemRitualDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root the parent's layout params; false defers
    // attaching to the step below, so it happens at most once.
    View root = inflater.inflate(R.layout.item_ritual_download, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * <p>Binds provided {@code rootView} and generates appropriate reference. 
   *
   * @param rootView {@link View} which will be binded (Use to bind layouts without root as merge)
   * @return A new {@link ItemRitualDownloadBinding} with binded {@code rootView}
   * @throws NullPointerException if {@code rootView} is null
   */
  @NonNull
  public static ItemRitualDownloadBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Checked in the order imageRitual, txt_download, txt_header; id keeps the first one missing,
    // and the exception carries its resource name.
    missingId: {
      id = R.id.imageRitual;
      ImageView imageRitual = ViewBindings.findChildViewById(rootView, id);
      if (imageRitual == null) {
        break missingId;
      }

      id = R.id.txt_download;
      TextView txtDownload = ViewBindings.findChildViewById(rootView, id);
      if (txtDownload == null) {
        break missingId;
      }

      id = R.id.txt_header;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the three lookups.
      return new ItemRitualDownloadBinding((LinearLayout) rootView, imageRitual, txtDownload,
          txtHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
