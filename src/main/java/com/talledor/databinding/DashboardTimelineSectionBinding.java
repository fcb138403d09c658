/*
 * Wraps the view tree of the dashboard_timeline_section layout so callers reach its scroll view,
 * its container and a row of text views named after hours through typed final fields instead of
 * repeated id lookups. A caller either calls inflate, which builds the tree from the layout
 * resource and hands its root to bind, or calls bind directly on a tree it already has. bind finds
 * every required child by id and fails fast, naming the first one it cannot find. Only when all
 * are found does it call the private constructor, so an instance never holds a missing view.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

/**
 * Every field is final and assigned once in the constructor, so a binding always refers to the
 * tree it was built from; pointing at another tree means calling bind again.
 */
public final class DashboardTimelineSectionBinding implements ViewBinding {
  /**
   * Root of the bound tree, reached through getRoot; bind casts the passed view to FrameLayout, so
   * a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HorizontalScrollView horizontalScroll;

  @NonNull
  public final FrameLayout rlContainer;

  @NonNull
  public final AppCompatTextView txt10am;

  @NonNull
  public final AppCompatTextView txt10pm;

  @NonNull
  public final AppCompatTextView txt11am;

  @NonNull
  public final AppCompatTextView txt11pm;

  @NonNull
  public final AppCompatTextView txt12am;

  /**
   * Typed as plain View rather than a text view, so only View methods apply to it, and bind
   * accepts any view type under this id.
   */
  @NonNull
  public final View txt12amView;

  @NonNull
  public final AppCompatTextView txt12pm;

  @NonNull
  public final AppCompatTextView txt1am;

  @NonNull
  public final AppCompatTextView txt1pm;

  @NonNull
  public final AppCompatTextView txt2am;

  @NonNull
  public final AppCompatTextView txt2pm;

  @NonNull
  public final AppCompatTextView txt3am;

  @NonNull
  public final AppCompatTextView txt3pm;

  @NonNull
  public final AppCompatTextView txt4am;

  @NonNull
  public final AppCompatTextView txt4pm;

  @NonNull
  public final AppCompatTextView txt5am;

  @NonNull
  public final AppCompatTextView txt5pm;

  @NonNull
  public final AppCompatTextView txt6am;

  @NonNull
  public final AppCompatTextView txt6pm;

  @NonNull
  public final AppCompatTextView txt7am;

  @NonNull
  public final AppCompatTextView txt7pm;

  @NonNull
  public final AppCompatTextView txt8am;

  @NonNull
  public final AppCompatTextView txt8pm;

  @NonNull
  public final AppCompatTextView txt9am;

  @NonNull
  public final AppCompatTextView txt9pm;

  /**
   * Distinct from txt12am; bind requires both ids, so a layout declaring only one of them fails to
   * bind.
   */
  @NonNull
  public final AppCompatTextView txtNext12am;

  /**
   * Private so that instances come only from bind, after every child has been checked as non-null.
   */
  private DashboardTimelineSectionBinding(@NonNull FrameLayout rootView,
      @NonNull HorizontalScrollView horizontalScroll, @NonNull FrameLayout rlContainer,
      @NonNull AppCompatTextView txt10am, @NonNull AppCompatTextView txt10pm,
      @NonNull AppCompatTextView txt11am, @NonNull AppCompatTextView txt11pm,
      @NonNull AppCompatTextView txt12am, @NonNull View txt12amView,
      @NonNull AppCompatTextView txt12pm, @NonNull AppCompatTextView txt1am,
      @NonNull AppCompatTextView txt1pm, @NonNull AppCompatTextView txt2am,
      @NonNull AppCompatTextView txt2pm, @NonNull AppCompatTextView txt3am,
      @NonNull AppCompatTextView txt3pm, @NonNull AppCompatTextView txt4am,
      @NonNull AppCompatTextView txt4pm, @NonNull AppCompatTextView txt5am,
      @NonNull AppCompatTextView txt5pm, @NonNull AppCompatTextView txt6am,
      @NonNull AppCompatTextView txt6pm, @NonNull AppCompatTextView txt7am,
      @NonNull AppCompatTextView txt7pm, @NonNull AppCompatTextView txt8am,
      @NonNull AppCompatTextView txt8pm, @NonNull AppCompatTextView txt9am,
      @NonNull AppCompatTextView txt9pm, @NonNull AppCompatTextView txtNext12am) {
    // Most parameters share the AppCompatTextView type, so bind must pass arguments in exactly
    // this order; a swapped pair would still compile and bind the wrong label.
    this.rootView = rootView;
    this.horizontalScroll = horizontalScroll;
    this.rlContainer = rlContainer;
    this.txt10am = txt10am;
    this.txt10pm = txt10pm;
    this.txt11am = txt11am;
    this.txt11pm = txt11pm;
    this.txt12am = txt12am;
    this.txt12amView = txt12amView;
    this.txt12pm = txt12pm;
    this.txt1am = txt1am;
    this.txt1pm = txt1pm;
    this.txt2am = txt2am;
    this.txt2pm = txt2pm;
    this.txt3am = txt3am;
    this.txt3pm = txt3pm;
    this.txt4am = txt4am;
    this.txt4pm = txt4pm;
    this.txt5am = txt5am;
    this.txt5pm = txt5pm;
    this.txt6am = txt6am;
    this.txt6pm = txt6pm;
    this.txt7am = txt7am;
    this.txt7pm = txt7pm;
    this.txt8am = txt8am;
    this.txt8pm = txt8pm;
    this.txt9am = txt9am;
    this.txt9pm = txt9pm;
    this.txtNext12am = txtNext12am;
  }

  /**
   * Returns the same root that was passed to bind, typed as FrameLayout rather than the plain View
   * the ViewBinding interface declares.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the inflater has nothing from which to
   * build layout params for the root, and nothing is attached.
   */
  @NonNull
  public static DashboardTimelineSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardTimelineSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent only lets the inflater create layout
    // params that suit it, and any attaching is done explicitly below.
    View root = inflater.inflate(R.layout.dashboard_timeline_section, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Looks each required id up under rootView in a fixed order and stops at the first miss. For
   * example, if horizontalScroll is found but rlContainer is not, id still holds R.id.rlContainer
   * at the break, and the thrown message names that resource.
   */
  @NonNull
  public static DashboardTimelineSectionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which the error below reports.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it names the view just missed; setting
      // it after the null check would report the previous id instead.
      id = R.id.horizontalScroll;
      HorizontalScrollView horizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScroll == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      FrameLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.txt10am;
      AppCompatTextView txt10am = ViewBindings.findChildViewById(rootView, id);
      if (txt10am == null) {
        break missingId;
      }

      id = R.id.txt10pm;
      AppCompatTextView txt10pm = ViewBindings.findChildViewById(rootView, id);
      if (txt10pm == null) {
        break missingId;
      }

      id = R.id.txt11am;
      AppCompatTextView txt11am = ViewBindings.findChildViewById(rootView, id);
      if (txt11am == null) {
        break missingId;
      }

      id = R.id.txt11pm;
      AppCompatTextView txt11pm = ViewBindings.findChildViewById(rootView, id);
      if (txt11pm == null) {
        break missingId;
      }

      id = R.id.txt12am;
      AppCompatTextView txt12am = ViewBindings.findChildViewById(rootView, id);
      if (txt12am == null) {
        break missingId;
      }

      id = R.id.txt12amView;
      View txt12amView = ViewBindings.findChildViewById(rootView, id);
      if (txt12amView == null) {
        break missingId;
      }

      id = R.id.txt12pm;
      AppCompatTextView txt12pm = ViewBindings.findChildViewById(rootView, id);
      if (txt12pm == null) {
        break missingId;
      }

      id = R.id.txt1am;
      AppCompatTextView txt1am = ViewBindings.findChildViewById(rootView, id);
      if (txt1am == null) {
        break missingId;
      }

      id = R.id.txt1pm;
      AppCompatTextView txt1pm = ViewBindings.findChildViewById(rootView, id);
      if (txt1pm == null) {
        break missingId;
      }

      id = R.id.txt2am;
      AppCompatTextView txt2am = ViewBindings.findChildViewById(rootView, id);
      if (txt2am == null) {
        break missingId;
      }

      id = R.id.txt2pm;
      AppCompatTextView txt2pm = ViewBindings.findChildViewById(rootView, id);
      if (txt2pm == null) {
        break missingId;
      }

      id = R.id.txt3am;
      AppCompatTextView txt3am = ViewBindings.findChildViewById(rootView, id);
      if (txt3am == null) {
        break missingId;
      }

      id = R.id.txt3pm;
      AppCompatTextView txt3pm = ViewBindings.findChildViewById(rootView, id);
      if (txt3pm == null) {
        break missingId;
      }

      id = R.id.txt4am;
      AppCompatTextView txt4am = ViewBindings.findChildViewById(rootView, id);
      if (txt4am == null) {
        break missingId;
      }

      id = R.id.txt4pm;
      AppCompatTextView txt4pm = ViewBindings.findChildViewById(rootView, id);
      if (txt4pm == null) {
        break missingId;
      }

      id = R.id.txt5am;
      AppCompatTextView txt5am = ViewBindings.findChildViewById(rootView, id);
      if (txt5am == null) {
        break missingId;
      }

      id = R.id.txt5pm;
      AppCompatTextView txt5pm = ViewBindings.findChildViewById(rootView, id);
      if (txt5pm == null) {
        break missingId;
      }

      id = R.id.txt6am;
      AppCompatTextView txt6am = ViewBindings.findChildViewById(rootView, id);
      if (txt6am == null) {
        break missingId;
      }

      id = R.id.txt6pm;
      AppCompatTextView txt6pm = ViewBindings.findChildViewById(rootView, id);
      if (txt6pm == null) {
        break missingId;
      }

      id = R.id.txt7am;
      AppCompatTextView txt7am = ViewBindings.findChildViewById(rootView, id);
      if (txt7am == null) {
        break missingId;
      }

      id = R.id.txt7pm;
      AppCompatTextView txt7pm = ViewBindings.findChildViewById(rootView, id);
      if (txt7pm == null) {
        break missingId;
      }

      id = R.id.txt8am;
      AppCompatTextView txt8am = ViewBindings.findChildViewById(rootView, id);
      if (txt8am == null) {
        break missingId;
      }

      id = R.id.txt8pm;
      AppCompatTextView txt8pm = ViewBindings.findChildViewById(rootView, id);
      if (txt8pm == null) {
        break missingId;
      }

      id = R.id.txt9am;
      AppCompatTextView txt9am = ViewBindings.findChildViewById(rootView, id);
      if (txt9am == null) {
        break missingId;
      }

      id = R.id.txt9pm;
      AppCompatTextView txt9pm = ViewBindings.findChildViewById(rootView, id);
      if (txt9pm == null) {
        break missingId;
      }

      id = R.id.txtNext12am;
      AppCompatTextView txtNext12am = ViewBindings.findChildViewById(rootView, id);
      if (txtNext12am == null) {
        break missingId;
      }

      // Reached only when all 28 child lookups succeed; the argument order must match the
      // constructor's parameter order.
      return new DashboardTimelineSectionBinding((FrameLayout) rootView, horizontalScroll,
          rlContainer, txt10am, txt10pm, txt11am, txt11pm, txt12am, txt12amView, txt12pm, txt1am,
          txt1pm, txt2am, txt2pm, txt3am, txt3pm, txt4am, txt4pm, txt5am, txt5pm, txt6am, txt6pm,
          txt7am, txt7pm, txt8am, txt8pm, txt9am, txt9pm, txtNext12am);
    }
    // getResourceName turns the numeric id into its package:type/entry name; an id unknown to
    // rootView's resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so a caller that wants to recover from a
    // layout mismatch has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
