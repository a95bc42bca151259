/*
 * Holds typed references to every view in the fxwidget layout so callers can reach each one
 * without repeated lookups. Both inflate overloads build the view tree and hand its root to bind.
 * bind can also be called directly on a tree inflated elsewhere; it resolves each child id in a
 * fixed order and only then passes the results to the private constructor. Every reference is
 * final and assigned once, so a binding reflects only the tree it was built from and should be
 * rebuilt whenever the layout is inflated again. If any required view is absent, bind throws
 * instead of returning a partially filled binding.
 */
package com.synenex.FXhour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synenex.FXhour.R;

/**
 * Instances can only come from bind, because the constructor is private; callers holding one can
 * assume all public fields point into the same tree as getRoot.
 */
public final class FxwidgetBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; it is the same object as fxwidgetid because bind passes
   * the root into both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here it is non-null once construction succeeds, since bind throws
   * before reaching the constructor when a lookup fails.
   */
  @NonNull
  public final LinearLayout closedPremium;

  /**
   * The frank fields, through frankTime, form one group: three clock images, a DST container, a
   * Holyday container with its text, and status and time texts. The london, newYork and sydney
   * groups repeat the same eight, while japan has seven, with no DST container.
   */
  @NonNull
  public final ImageView frankBlueClock;

  @NonNull
  public final LinearLayout frankDST;

  @NonNull
  public final ImageView frankGreenClock;

  @NonNull
  public final LinearLayout frankHolyday;

  @NonNull
  public final TextView frankHolydayText;

  @NonNull
  public final ImageView frankRedClock;

  @NonNull
  public final TextView frankStatus;

  @NonNull
  public final TextView frankTime;

  /**
   * Found under R.id.fxlogo; the prices binding uses the same id name for its own logo, but each
   * binding searches only beneath the root it was given.
   */
  @NonNull
  public final ImageView fxlogo;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and getRoot always
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout fxwidgetid;

  /**
   * Typed as Button, while refreshbtn is an ImageButton; the layout's view under each id must
   * match these classes or bind fails with a ClassCastException.
   */
  @NonNull
  public final Button goPremiumBtn;

  /**
   * Fields are declared in alphabetical order of their names, and bind looks them up and the
   * constructor takes them in that same order, which decides which view is reported first when
   * several are missing.
   */
  @NonNull
  public final ImageView japanBlueClock;

  @NonNull
  public final ImageView japanGreenClock;

  @NonNull
  public final LinearLayout japanHolyday;

  @NonNull
  public final TextView japanHolydayText;

  @NonNull
  public final ImageView japanRedClock;

  @NonNull
  public final TextView japanStatus;

  @NonNull
  public final TextView japanTime;

  @NonNull
  public final TextView lastUpdate;

  @NonNull
  public final ImageView londonBlueClock;

  @NonNull
  public final LinearLayout londonDST;

  @NonNull
  public final ImageView londonGreenClock;

  @NonNull
  public final LinearLayout londonHolyday;

  @NonNull
  public final TextView londonHolydayText;

  @NonNull
  public final ImageView londonRedClock;

  @NonNull
  public final TextView londonStatus;

  @NonNull
  public final TextView londonTime;

  @NonNull
  public final ImageView newYorkBlueClock;

  @NonNull
  public final LinearLayout newYorkDST;

  @NonNull
  public final ImageView newYorkGreenClock;

  @NonNull
  public final LinearLayout newYorkHolyday;

  @NonNull
  public final TextView newYorkHolydayText;

  @NonNull
  public final ImageView newYorkRedClock;

  @NonNull
  public final TextView newYorkStatus;

  @NonNull
  public final TextView newYorkTime;

  /**
   * closedPremium and openPremium are separate containers that this class only references; nothing
   * here switches between them, so showing or hiding them is left to the caller.
   */
  @NonNull
  public final LinearLayout openPremium;

  @NonNull
  public final ImageButton refreshbtn;

  @NonNull
  public final ImageView sydneyBlueClock;

  @NonNull
  public final LinearLayout sydneyDST;

  @NonNull
  public final ImageView sydneyGreenClock;

  @NonNull
  public final LinearLayout sydneyHolyday;

  @NonNull
  public final TextView sydneyHolydayText;

  @NonNull
  public final ImageView sydneyRedClock;

  @NonNull
  public final TextView sydneyStatus;

  @NonNull
  public final TextView sydneyTime;

  /**
   * Looked up last, so it can be reported missing only after every other lookup has succeeded.
   */
  @NonNull
  public final ProgressBar widgetProgressBar;

  /**
   * Called only from bind after every lookup has succeeded, so each argument is non-null, and it
   * stores the references without checks of its own. Many parameters share a type, so the argument
   * order here and in the call inside bind must match exactly; a swap would still compile but wire
   * the wrong view to a field.
   */
  private FxwidgetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout closedPremium,
      @NonNull ImageView frankBlueClock, @NonNull LinearLayout frankDST,
      @NonNull ImageView frankGreenClock, @NonNull LinearLayout frankHolyday,
      @NonNull TextView frankHolydayText, @NonNull ImageView frankRedClock,
      @NonNull TextView frankStatus, @NonNull TextView frankTime, @NonNull ImageView fxlogo,
      @NonNull LinearLayout fxwidgetid, @NonNull Button goPremiumBtn,
      @NonNull ImageView japanBlueClock, @NonNull ImageView japanGreenClock,
      @NonNull LinearLayout japanHolyday, @NonNull TextView japanHolydayText,
      @NonNull ImageView japanRedClock, @NonNull TextView japanStatus, @NonNull TextView japanTime,
      @NonNull TextView lastUpdate, @NonNull ImageView londonBlueClock,
      @NonNull LinearLayout londonDST, @NonNull ImageView londonGreenClock,
      @NonNull LinearLayout londonHolyday, @NonNull TextView londonHolydayText,
      @NonNull ImageView londonRedClock, @NonNull TextView londonStatus,
      @NonNull TextView londonTime, @NonNull ImageView newYorkBlueClock,
      @NonNull LinearLayout newYorkDST, @NonNull ImageView newYorkGreenClock,
      @NonNull LinearLayout newYorkHolyday, @NonNull TextView newYorkHolydayText,
      @NonNull ImageView newYorkRedClock, @NonNull TextView newYorkStatus,
      @NonNull TextView newYorkTime, @NonNull LinearLayout openPremium,
      @NonNull ImageButton refreshbtn, @NonNull ImageView sydneyBlueClock,
      @NonNull LinearLayout sydneyDST, @NonNull ImageView sydneyGreenClock,
      @NonNull LinearLayout sydneyHolyday, @NonNull TextView sydneyHolydayText,
      @NonNull ImageView sydneyRedClock, @NonNull TextView sydneyStatus,
      @NonNull TextView sydneyTime, @NonNull ProgressBar widgetProgressBar) {
    this.rootView = rootView;
    this.closedPremium = closedPremium;
    this.frankBlueClock = frankBlueClock;
    this.frankDST = frankDST;
    this.frankGreenClock = frankGreenClock;
    this.frankHolyday = frankHolyday;
    this.frankHolydayText = frankHolydayText;
    this.frankRedClock = frankRedClock;
    this.frankStatus = frankStatus;
    this.frankTime = frankTime;
    this.fxlogo = fxlogo;
    this.fxwidgetid = fxwidgetid;
    this.goPremiumBtn = goPremiumBtn;
    this.japanBlueClock = japanBlueClock;
    this.japanGreenClock = japanGreenClock;
    this.japanHolyday = japanHolyday;
    this.japanHolydayText = japanHolydayText;
    this.japanRedClock = japanRedClock;
    this.japanStatus = japanStatus;
    this.japanTime = japanTime;
    this.lastUpdate = lastUpdate;
    this.londonBlueClock = londonBlueClock;
    this.londonDST = londonDST;
    this.londonGreenClock = londonGreenClock;
    this.londonHolyday = londonHolyday;
    this.londonHolydayText = londonHolydayText;
    this.londonRedClock = londonRedClock;
    this.londonStatus = londonStatus;
    this.londonTime = londonTime;
    this.newYorkBlueClock = newYorkBlueClock;
    this.newYorkDST = newYorkDST;
    this.newYorkGreenClock = newYorkGreenClock;
    this.newYorkHolyday = newYorkHolyday;
    this.newYorkHolydayText = newYorkHolydayText;
    this.newYorkRedClock = newYorkRedClock;
    this.newYorkStatus = newYorkStatus;
    this.newYorkTime = newYorkTime;
    this.openPremium = openPremium;
    this.refreshbtn = refreshbtn;
    this.sydneyBlueClock = sydneyBlueClock;
    this.sydneyDST = sydneyDST;
    this.sydneyGreenClock = sydneyGreenClock;
    this.sydneyHolyday = sydneyHolyday;
    this.sydneyHolydayText = sydneyHolydayText;
    this.sydneyRedClock = sydneyRedClock;
    this.sydneyStatus = sydneyStatus;
    this.sydneyTime = sydneyTime;
    this.widgetProgressBar = widgetProgressBar;
  }

  /**
   * Returns the LinearLayout given to bind, typed more narrowly than the View that ViewBinding
   * requires, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container and the tree is left unattached.
   */
  @NonNull
  public static FxwidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only to resolve layout parameters. Attaching is always
   * off at that step, and the root is added by hand afterwards when attachToParent is true, so
   * parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static FxwidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fxwidget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any root, including one inflated elsewhere, provided it is a LinearLayout whose
   * descendants carry all required ids. Nothing is cached, so each call does a full set of lookups
   * and returns a new binding.
   */
  @NonNull
  public static FxwidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block used as a single failure exit. Any failed lookup breaks to the code after the
    // block with id still holding that lookup's id, and only complete success reaches the return
    // inside. For example, if frankDST is absent, id is R.id.frankDST at the break, the two views
    // already found are discarded, and the exception names frankDST.
    missingId: {
      // Every break comes after id has been assigned, which lets the code after the block read id
      // as definitely assigned.
      id = R.id.closedPremium;
      LinearLayout closedPremium = ViewBindings.findChildViewById(rootView, id);
      if (closedPremium == null) {
        break missingId;
      }

      // The local's declared type sets the generic return type of findChildViewById, so a view of
      // a different class under this id raises ClassCastException on assignment instead of
      // breaking out.
      id = R.id.frankBlueClock;
      ImageView frankBlueClock = ViewBindings.findChildViewById(rootView, id);
      if (frankBlueClock == null) {
        break missingId;
      }

      id = R.id.frankDST;
      LinearLayout frankDST = ViewBindings.findChildViewById(rootView, id);
      if (frankDST == null) {
        break missingId;
      }

      id = R.id.frankGreenClock;
      ImageView frankGreenClock = ViewBindings.findChildViewById(rootView, id);
      if (frankGreenClock == null) {
        break missingId;
      }

      id = R.id.frankHolyday;
      LinearLayout frankHolyday = ViewBindings.findChildViewById(rootView, id);
      if (frankHolyday == null) {
        break missingId;
      }

      id = R.id.frankHolydayText;
      TextView frankHolydayText = ViewBindings.findChildViewById(rootView, id);
      if (frankHolydayText == null) {
        break missingId;
      }

      id = R.id.frankRedClock;
      ImageView frankRedClock = ViewBindings.findChildViewById(rootView, id);
      if (frankRedClock == null) {
        break missingId;
      }

      id = R.id.frankStatus;
      TextView frankStatus = ViewBindings.findChildViewById(rootView, id);
      if (frankStatus == null) {
        break missingId;
      }

      id = R.id.frankTime;
      TextView frankTime = ViewBindings.findChildViewById(rootView, id);
      if (frankTime == null) {
        break missingId;
      }

      id = R.id.fxlogo;
      ImageView fxlogo = ViewBindings.findChildViewById(rootView, id);
      if (fxlogo == null) {
        break missingId;
      }

      // The root is cast rather than searched for, and id is left unchanged because nothing here
      // can break. A root that is not a LinearLayout throws ClassCastException at this point,
      // after the ten lookups above have already run.
      LinearLayout fxwidgetid = (LinearLayout) rootView;

      id = R.id.goPremiumBtn;
      Button goPremiumBtn = ViewBindings.findChildViewById(rootView, id);
      if (goPremiumBtn == null) {
        break missingId;
      }

      // Adding a view to the binding needs three matching edits: a lookup in this sequence, a
      // constructor parameter with its field, and an argument in the call below, all in the same
      // position.
      id = R.id.japanBlueClock;
      ImageView japanBlueClock = ViewBindings.findChildViewById(rootView, id);
      if (japanBlueClock == null) {
        break missingId;
      }

      id = R.id.japanGreenClock;
      ImageView japanGreenClock = ViewBindings.findChildViewById(rootView, id);
      if (japanGreenClock == null) {
        break missingId;
      }

      id = R.id.japanHolyday;
      LinearLayout japanHolyday = ViewBindings.findChildViewById(rootView, id);
      if (japanHolyday == null) {
        break missingId;
      }

      id = R.id.japanHolydayText;
      TextView japanHolydayText = ViewBindings.findChildViewById(rootView, id);
      if (japanHolydayText == null) {
        break missingId;
      }

      id = R.id.japanRedClock;
      ImageView japanRedClock = ViewBindings.findChildViewById(rootView, id);
      if (japanRedClock == null) {
        break missingId;
      }

      id = R.id.japanStatus;
      TextView japanStatus = ViewBindings.findChildViewById(rootView, id);
      if (japanStatus == null) {
        break missingId;
      }

      id = R.id.japanTime;
      TextView japanTime = ViewBindings.findChildViewById(rootView, id);
      if (japanTime == null) {
        break missingId;
      }

      // A lone view between the japan and london groups; the lookup order stays alphabetical by
      // field name across groups.
      id = R.id.lastUpdate;
      TextView lastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdate == null) {
        break missingId;
      }

      id = R.id.londonBlueClock;
      ImageView londonBlueClock = ViewBindings.findChildViewById(rootView, id);
      if (londonBlueClock == null) {
        break missingId;
      }

      id = R.id.londonDST;
      LinearLayout londonDST = ViewBindings.findChildViewById(rootView, id);
      if (londonDST == null) {
        break missingId;
      }

      id = R.id.londonGreenClock;
      ImageView londonGreenClock = ViewBindings.findChildViewById(rootView, id);
      if (londonGreenClock == null) {
        break missingId;
      }

      id = R.id.londonHolyday;
      LinearLayout londonHolyday = ViewBindings.findChildViewById(rootView, id);
      if (londonHolyday == null) {
        break missingId;
      }

      id = R.id.londonHolydayText;
      TextView londonHolydayText = ViewBindings.findChildViewById(rootView, id);
      if (londonHolydayText == null) {
        break missingId;
      }

      id = R.id.londonRedClock;
      ImageView londonRedClock = ViewBindings.findChildViewById(rootView, id);
      if (londonRedClock == null) {
        break missingId;
      }

      id = R.id.londonStatus;
      TextView londonStatus = ViewBindings.findChildViewById(rootView, id);
      if (londonStatus == null) {
        break missingId;
      }

      id = R.id.londonTime;
      TextView londonTime = ViewBindings.findChildViewById(rootView, id);
      if (londonTime == null) {
        break missingId;
      }

      id = R.id.newYorkBlueClock;
      ImageView newYorkBlueClock = ViewBindings.findChildViewById(rootView, id);
      if (newYorkBlueClock == null) {
        break missingId;
      }

      id = R.id.newYorkDST;
      LinearLayout newYorkDST = ViewBindings.findChildViewById(rootView, id);
      if (newYorkDST == null) {
        break missingId;
      }

      id = R.id.newYorkGreenClock;
      ImageView newYorkGreenClock = ViewBindings.findChildViewById(rootView, id);
      if (newYorkGreenClock == null) {
        break missingId;
      }

      id = R.id.newYorkHolyday;
      LinearLayout newYorkHolyday = ViewBindings.findChildViewById(rootView, id);
      if (newYorkHolyday == null) {
        break missingId;
      }

      id = R.id.newYorkHolydayText;
      TextView newYorkHolydayText = ViewBindings.findChildViewById(rootView, id);
      if (newYorkHolydayText == null) {
        break missingId;
      }

      id = R.id.newYorkRedClock;
      ImageView newYorkRedClock = ViewBindings.findChildViewById(rootView, id);
      if (newYorkRedClock == null) {
        break missingId;
      }

      id = R.id.newYorkStatus;
      TextView newYorkStatus = ViewBindings.findChildViewById(rootView, id);
      if (newYorkStatus == null) {
        break missingId;
      }

      id = R.id.newYorkTime;
      TextView newYorkTime = ViewBindings.findChildViewById(rootView, id);
      if (newYorkTime == null) {
        break missingId;
      }

      id = R.id.openPremium;
      LinearLayout openPremium = ViewBindings.findChildViewById(rootView, id);
      if (openPremium == null) {
        break missingId;
      }

      id = R.id.refreshbtn;
      ImageButton refreshbtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshbtn == null) {
        break missingId;
      }

      id = R.id.sydneyBlueClock;
      ImageView sydneyBlueClock = ViewBindings.findChildViewById(rootView, id);
      if (sydneyBlueClock == null) {
        break missingId;
      }

      id = R.id.sydneyDST;
      LinearLayout sydneyDST = ViewBindings.findChildViewById(rootView, id);
      if (sydneyDST == null) {
        break missingId;
      }

      id = R.id.sydneyGreenClock;
      ImageView sydneyGreenClock = ViewBindings.findChildViewById(rootView, id);
      if (sydneyGreenClock == null) {
        break missingId;
      }

      id = R.id.sydneyHolyday;
      LinearLayout sydneyHolyday = ViewBindings.findChildViewById(rootView, id);
      if (sydneyHolyday == null) {
        break missingId;
      }

      id = R.id.sydneyHolydayText;
      TextView sydneyHolydayText = ViewBindings.findChildViewById(rootView, id);
      if (sydneyHolydayText == null) {
        break missingId;
      }

      id = R.id.sydneyRedClock;
      ImageView sydneyRedClock = ViewBindings.findChildViewById(rootView, id);
      if (sydneyRedClock == null) {
        break missingId;
      }

      id = R.id.sydneyStatus;
      TextView sydneyStatus = ViewBindings.findChildViewById(rootView, id);
      if (sydneyStatus == null) {
        break missingId;
      }

      id = R.id.sydneyTime;
      TextView sydneyTime = ViewBindings.findChildViewById(rootView, id);
      if (sydneyTime == null) {
        break missingId;
      }

      // Final check: reaching the return below means every required view exists and has the
      // expected class.
      id = R.id.widgetProgressBar;
      ProgressBar widgetProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (widgetProgressBar == null) {
        break missingId;
      }

      // The root is passed twice, once cast for rootView and once as the earlier fxwidgetid local,
      // so both fields hold the same object.
      return new FxwidgetBinding((LinearLayout) rootView, closedPremium, frankBlueClock, frankDST,
          frankGreenClock, frankHolyday, frankHolydayText, frankRedClock, frankStatus, frankTime,
          fxlogo, fxwidgetid, goPremiumBtn, japanBlueClock, japanGreenClock, japanHolyday,
          japanHolydayText, japanRedClock, japanStatus, japanTime, lastUpdate, londonBlueClock,
          londonDST, londonGreenClock, londonHolyday, londonHolydayText, londonRedClock,
          londonStatus, londonTime, newYorkBlueClock, newYorkDST, newYorkGreenClock,
          newYorkHolyday, newYorkHolydayText, newYorkRedClock, newYorkStatus, newYorkTime,
          openPremium, refreshbtn, sydneyBlueClock, sydneyDST, sydneyGreenClock, sydneyHolyday,
          sydneyHolydayText, sydneyRedClock, sydneyStatus, sydneyTime, widgetProgressBar);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, so if the sydneyTime lookup failed, the message ends with id/sydneyTime.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view is reported with this exception, so callers never get a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
