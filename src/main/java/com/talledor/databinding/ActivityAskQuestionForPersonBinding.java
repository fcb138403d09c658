/*
 * Holds typed references to the views of the activity_ask_question_for_person layout, so callers
 * reach them without their own id lookups. Either inflate overload builds the view tree from that
 * layout and hands its root to bind. A caller may also call bind directly on a tree inflated
 * elsewhere. bind looks up all thirty required child ids in a fixed order and only then calls the
 * private constructor, so the outcome is all-or-nothing: every field refers to a found view, or
 * bind throws naming the first id it could not find. Instances hold no other state and do not
 * change after construction.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ActivityAskQuestionForPersonBinding implements ViewBinding {
  /**
   * The root of the bound tree is kept private and exposed only through getRoot; bind casts it to
   * RelativeLayout, so a layout whose root has another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and assigned once by the constructor, and bind rejects any null
   * lookup, so each field stays non-null for the life of the binding.
   */
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView imgDate;

  @NonNull
  public final AppCompatImageView imgLocation;

  @NonNull
  public final AppCompatImageView imgName;

  @NonNull
  public final AppCompatImageView imgTime;

  @NonNull
  public final LinearLayoutCompat layEdit;

  @NonNull
  public final LinearLayoutCompat layPerson;

  @NonNull
  public final LinearLayoutCompat llGetStart;

  @NonNull
  public final RelativeLayout llMe;

  @NonNull
  public final RelativeLayout llMeSel;

  @NonNull
  public final RelativeLayout llOthers;

  @NonNull
  public final RelativeLayout llOthersSel;

  @NonNull
  public final AppCompatRadioButton rdoMe;

  @NonNull
  public final AppCompatRadioButton rdoOthers;

  @NonNull
  public final RecyclerView recyclerDetails;

  @NonNull
  public final RelativeLayout rlGetStarted;

  @NonNull
  public final AppCompatImageView rlTobBackground;

  @NonNull
  public final AppCompatTextView tvBirthDate;

  @NonNull
  public final AppCompatTextView tvBirthDateHint;

  @NonNull
  public final AppCompatTextView tvBirthLocation;

  @NonNull
  public final AppCompatTextView tvBirthLocationHint;

  @NonNull
  public final AppCompatTextView tvBirthName;

  @NonNull
  public final AppCompatTextView tvBirthNameHint;

  @NonNull
  public final AppCompatTextView tvBirthTime;

  @NonNull
  public final AppCompatTextView tvBirthTimeHint;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvPurchase;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView txtForMe;

  @NonNull
  public final AppCompatTextView txtSomeOneElse;

  /**
   * The constructor is private so that bind is the only way to create an instance, which is what
   * guarantees every argument has already been checked against null.
   */
  private ActivityAskQuestionForPersonBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView close, @NonNull AppCompatImageView imgDate,
      @NonNull AppCompatImageView imgLocation, @NonNull AppCompatImageView imgName,
      @NonNull AppCompatImageView imgTime, @NonNull LinearLayoutCompat layEdit,
      @NonNull LinearLayoutCompat layPerson, @NonNull LinearLayoutCompat llGetStart,
      @NonNull RelativeLayout llMe, @NonNull RelativeLayout llMeSel, @NonNull RelativeLayout llOthers,
      @NonNull RelativeLayout llOthersSel, @NonNull AppCompatRadioButton rdoMe,
      @NonNull AppCompatRadioButton rdoOthers, @NonNull RecyclerView recyclerDetails,
      @NonNull RelativeLayout rlGetStarted, @NonNull AppCompatImageView rlTobBackground,
      @NonNull AppCompatTextView tvBirthDate, @NonNull AppCompatTextView tvBirthDateHint,
      @NonNull AppCompatTextView tvBirthLocation, @NonNull AppCompatTextView tvBirthLocationHint,
      @NonNull AppCompatTextView tvBirthName, @NonNull AppCompatTextView tvBirthNameHint,
      @NonNull AppCompatTextView tvBirthTime, @NonNull AppCompatTextView tvBirthTimeHint,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvPurchase,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView txtForMe,
      @NonNull AppCompatTextView txtSomeOneElse) {
    this.rootView = rootView;
    this.close = close;
    this.imgDate = imgDate;
    this.imgLocation = imgLocation;
    this.imgName = imgName;
    this.imgTime = imgTime;
    this.layEdit = layEdit;
    this.layPerson = layPerson;
    this.llGetStart = llGetStart;
    this.llMe = llMe;
    this.llMeSel = llMeSel;
    this.llOthers = llOthers;
    this.llOthersSel = llOthersSel;
    this.rdoMe = rdoMe;
    this.rdoOthers = rdoOthers;
    this.recyclerDetails = recyclerDetails;
    this.rlGetStarted = rlGetStarted;
    this.rlTobBackground = rlTobBackground;
    this.tvBirthDate = tvBirthDate;
    this.tvBirthDateHint = tvBirthDateHint;
    this.tvBirthLocation = tvBirthLocation;
    this.tvBirthLocationHint = tvBirthLocationHint;
    this.tvBirthName = tvBirthName;
    this.tvBirthNameHint = tvBirthNameHint;
    this.tvBirthTime = tvBirthTime;
    this.tvBirthTimeHint = tvBirthTimeHint;
    this.tvDesc = tvDesc;
    this.tvPurchase = tvPurchase;
    this.tvTitle = tvTitle;
    this.txtForMe = txtForMe;
    this.txtSomeOneElse = txtSomeOneElse;
  }

  /**
   * Returns the same RelativeLayout object on every call: the top of the tree that contains every
   * view held in the fields.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and, as LayoutInflater does when given a
   * null parent, the root's own layout_* attributes are not turned into LayoutParams.
   */
  @NonNull
  public static ActivityAskQuestionForPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is always passed to the inflater with attachToParent false, so there it only
   * supplies the root's LayoutParams; attaching, when requested, is done separately below. With
   * attachToParent true the parent must be non-null, or addView throws NullPointerException. The
   * binding wraps the layout's root, not the parent.
   */
  @NonNull
  public static ActivityAskQuestionForPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ask_question_for_person, parent, false);
    // addView appends root as the parent's last child, keeping the LayoutParams built during
    // inflation; this happens before bind, so the root is already attached even if bind then
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each field's view among rootView's descendants. id is assigned before every lookup, so
   * after a break out of the labelled block it still names the lookup that failed. Success returns
   * from inside the block, so the code after the block runs only on a break.
   */
  @NonNull
  public static ActivityAskQuestionForPersonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.close;
      // findChildViewById has a generic return type, so a view that has this id but an
      // incompatible class throws ClassCastException at this assignment instead of breaking out to
      // the missing-id report.
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.img_date;
      AppCompatImageView imgDate = ViewBindings.findChildViewById(rootView, id);
      if (imgDate == null) {
        break missingId;
      }

      id = R.id.img_location;
      AppCompatImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.img_name;
      AppCompatImageView imgName = ViewBindings.findChildViewById(rootView, id);
      if (imgName == null) {
        break missingId;
      }

      id = R.id.img_time;
      AppCompatImageView imgTime = ViewBindings.findChildViewById(rootView, id);
      if (imgTime == null) {
        break missingId;
      }

      id = R.id.lay_edit;
      LinearLayoutCompat layEdit = ViewBindings.findChildViewById(rootView, id);
      if (layEdit == null) {
        break missingId;
      }

      id = R.id.lay_person;
      LinearLayoutCompat layPerson = ViewBindings.findChildViewById(rootView, id);
      if (layPerson == null) {
        break missingId;
      }

      // Ids such as llGetStart, rlGetStarted, rlTobBackground and tvPurchase also appear in the
      // other bindings. R.id yields one int per name across the app, but each lookup searches only
      // this rootView, so a view from another layout's tree is not matched.
      id = R.id.llGetStart;
      LinearLayoutCompat llGetStart = ViewBindings.findChildViewById(rootView, id);
      if (llGetStart == null) {
        break missingId;
      }

      id = R.id.llMe;
      RelativeLayout llMe = ViewBindings.findChildViewById(rootView, id);
      if (llMe == null) {
        break missingId;
      }

      id = R.id.llMeSel;
      RelativeLayout llMeSel = ViewBindings.findChildViewById(rootView, id);
      if (llMeSel == null) {
        break missingId;
      }

      id = R.id.llOthers;
      RelativeLayout llOthers = ViewBindings.findChildViewById(rootView, id);
      if (llOthers == null) {
        break missingId;
      }

      id = R.id.llOthersSel;
      RelativeLayout llOthersSel = ViewBindings.findChildViewById(rootView, id);
      if (llOthersSel == null) {
        break missingId;
      }

      id = R.id.rdoMe;
      AppCompatRadioButton rdoMe = ViewBindings.findChildViewById(rootView, id);
      if (rdoMe == null) {
        break missingId;
      }

      id = R.id.rdoOthers;
      AppCompatRadioButton rdoOthers = ViewBindings.findChildViewById(rootView, id);
      if (rdoOthers == null) {
        break missingId;
      }

      id = R.id.recycler_details;
      RecyclerView recyclerDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDetails == null) {
        break missingId;
      }

      id = R.id.rlGetStarted;
      RelativeLayout rlGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (rlGetStarted == null) {
        break missingId;
      }

      id = R.id.rlTobBackground;
      AppCompatImageView rlTobBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlTobBackground == null) {
        break missingId;
      }

      // The order of lookups decides which view is reported when several are absent: if both
      // tv_birth_date and tv_desc are missing, the exception names tv_birth_date, and tv_desc is
      // never searched for.
      id = R.id.tv_birth_date;
      AppCompatTextView tvBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthDate == null) {
        break missingId;
      }

      id = R.id.tv_birth_date_hint;
      AppCompatTextView tvBirthDateHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthDateHint == null) {
        break missingId;
      }

      id = R.id.tv_birth_location;
      AppCompatTextView tvBirthLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthLocation == null) {
        break missingId;
      }

      id = R.id.tv_birth_location_hint;
      AppCompatTextView tvBirthLocationHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthLocationHint == null) {
        break missingId;
      }

      id = R.id.tv_birth_name;
      AppCompatTextView tvBirthName = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthName == null) {
        break missingId;
      }

      id = R.id.tv_birth_name_hint;
      AppCompatTextView tvBirthNameHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthNameHint == null) {
        break missingId;
      }

      id = R.id.tv_birth_time;
      AppCompatTextView tvBirthTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthTime == null) {
        break missingId;
      }

      id = R.id.tv_birth_time_hint;
      AppCompatTextView tvBirthTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthTimeHint == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvPurchase;
      AppCompatTextView tvPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchase == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtForMe;
      AppCompatTextView txtForMe = ViewBindings.findChildViewById(rootView, id);
      if (txtForMe == null) {
        break missingId;
      }

      id = R.id.txtSomeOneElse;
      AppCompatTextView txtSomeOneElse = ViewBindings.findChildViewById(rootView, id);
      if (txtSomeOneElse == null) {
        break missingId;
      }

      // This return is reached only when all thirty lookups succeeded. The cast of rootView comes
      // last, so a root that is not a RelativeLayout is detected only after every child has been
      // found.
      return new ActivityAskQuestionForPersonBinding((RelativeLayout) rootView, close, imgDate,
          imgLocation, imgName, imgTime, layEdit, layPerson, llGetStart, llMe, llMeSel, llOthers,
          llOthersSel, rdoMe, rdoOthers, recyclerDetails, rlGetStarted, rlTobBackground,
          tvBirthDate, tvBirthDateHint, tvBirthLocation, tvBirthLocationHint, tvBirthName,
          tvBirthNameHint, tvBirthTime, tvBirthTimeHint, tvDesc, tvPurchase, tvTitle, txtForMe,
          txtSomeOneElse);
    }
    // Produces the full "package:type/entry" name, e.g. "com.talledor:id/close" when the
    // first lookup fails. An id unknown to these resources throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resolved name, so its message, not the stack trace, shows which
    // view the inflated tree lacks; the caller gets no binding at all rather than a partly filled
    // one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
