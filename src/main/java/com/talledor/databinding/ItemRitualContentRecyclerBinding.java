package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talledor.R;

/**
 * <p>This class contains a direct reference to all views in your XML layout that have an ID with
 * an android:id XML attribute and can provide appropriate inflate methods as well.
 */
public final class ItemRitualContentRecyclerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same object as rootView: the layout's root RecyclerView is itself the content list.
   */
  @NonNull
  public final RecyclerView recyclerContent;

  private ItemRitualContentRecyclerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerContent) {
    this.rootView = rootView;
    this.recyclerContent = recyclerContent;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  /**
   * <p>Inflate a view hierarchy from the specified xml resource. 
   *
   */
  @NonNull
  public static ItemRitualContentRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * <p>Inflate a view hierarchy from the specified xml resource. 
   *
   * @param parent Optional view to be the parent of the generated hierarchy
   */
  @NonNull
  public static ItemRitualContentRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below when requested, and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ritual_content_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * <p>Binds provided {@code rootView} and generates appropriate reference. 
   *
   * @param rootView {@link View} which will be binded (Use to bind layouts without root as merge)
   * @return A new {@link ItemRitualContentRecyclerBinding} with binded {@code rootView}
   * @throws NullPointerException if {@code rootView} is null
   */
  @NonNull
  public static ItemRitualContentRecyclerBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime, so a null root is rejected here explicitly with a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup: the root must itself be a RecyclerView, or this cast throws
    // ClassCastException.
    RecyclerView recyclerContent = (RecyclerView) rootView;

    return new ItemRitualContentRecyclerBinding((RecyclerView) rootView, recyclerContent);
  }
}
