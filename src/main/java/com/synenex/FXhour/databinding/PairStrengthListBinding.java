/*
 * Gives typed access to the views of the pair_strength_list layout. Under a LinearLayout root it
 * binds a CardView, seven LinearLayouts named block1 to block5, expandable and header, five named
 * mablock1 to mablock5, and seven TextViews. inflate builds the tree and hands the root to bind,
 * which resolves all twenty children one at a time in alphabetical field order. bind calls the
 * private constructor only when every lookup succeeds; the first missing ID ends the search and is
 * reported in a NullPointerException.
 */
package com.synenex.FXhour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synenex.FXhour.R;

public final class PairStrengthListBinding implements ViewBinding {
  /**
   * This private root of the bound tree is reached through getRoot, while the twenty child views
   * are public final fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout block1;

  @NonNull
  public final LinearLayout block2;

  @NonNull
  public final LinearLayout block3;

  @NonNull
  public final LinearLayout block4;

  @NonNull
  public final LinearLayout block5;

  @NonNull
  public final LinearLayout expandable;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout mablock1;

  @NonNull
  public final LinearLayout mablock2;

  @NonNull
  public final LinearLayout mablock3;

  @NonNull
  public final LinearLayout mablock4;

  @NonNull
  public final LinearLayout mablock5;

  @NonNull
  public final CardView mycard;

  @NonNull
  public final TextView pairDate;

  @NonNull
  public final TextView pairName;

  @NonNull
  public final TextView pairPrice;

  @NonNull
  public final TextView pairSignals;

  @NonNull
  public final TextView totalBuy;

  @NonNull
  public final TextView totalNeutral;

  @NonNull
  public final TextView totalSell;

  /**
   * Takes the root plus the twenty children in the same order that bind looks them up; only bind
   * calls it, so every argument is non-null when it runs.
   */
  private PairStrengthListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout block1,
      @NonNull LinearLayout block2, @NonNull LinearLayout block3, @NonNull LinearLayout block4,
      @NonNull LinearLayout block5, @NonNull LinearLayout expandable, @NonNull LinearLayout header,
      @NonNull LinearLayout mablock1, @NonNull LinearLayout mablock2,
      @NonNull LinearLayout mablock3, @NonNull LinearLayout mablock4,
      @NonNull LinearLayout mablock5, @NonNull CardView mycard, @NonNull TextView pairDate,
      @NonNull TextView pairName, @NonNull TextView pairPrice, @NonNull TextView pairSignals,
      @NonNull TextView totalBuy, @NonNull TextView totalNeutral, @NonNull TextView totalSell) {
    this.rootView = rootView;
    this.block1 = block1;
    this.block2 = block2;
    this.block3 = block3;
    this.block4 = block4;
    this.block5 = block5;
    this.expandable = expandable;
    this.header = header;
    this.mablock1 = mablock1;
    this.mablock2 = mablock2;
    this.mablock3 = mablock3;
    this.mablock4 = mablock4;
    this.mablock5 = mablock5;
    this.mycard = mycard;
    this.pairDate = pairDate;
    this.pairName = pairName;
    this.pairPrice = pairPrice;
    this.pairSignals = pairSignals;
    this.totalBuy = totalBuy;
    this.totalNeutral = totalNeutral;
    this.totalSell = totalSell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PairStrengthListBinding inflate(@NonNull LayoutInflater inflater) {
    // This produces a detached root with no layout params taken from a parent; the caller decides
    // where to attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PairStrengthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with false so that its layout params apply during inflation; attaching
    // happens separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pair_strength_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PairStrengthListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any check below skips the constructor call and falls through to the throw after
    // this block, with id left at the failing ID. For example, if only mablock3 is missing, ten
    // lookups run (block1 to block5, expandable, header, mablock1 to mablock3) and the remaining
    // ten are never tried.
    missingId: {
      id = R.id.block1;
      // As with every lookup here, a view that has this ID but is not a LinearLayout fails the
      // generic cast with ClassCastException rather than yielding null.
      LinearLayout block1 = ViewBindings.findChildViewById(rootView, id);
      if (block1 == null) {
        break missingId;
      }

      id = R.id.block2;
      LinearLayout block2 = ViewBindings.findChildViewById(rootView, id);
      if (block2 == null) {
        break missingId;
      }

      id = R.id.block3;
      LinearLayout block3 = ViewBindings.findChildViewById(rootView, id);
      if (block3 == null) {
        break missingId;
      }

      id = R.id.block4;
      LinearLayout block4 = ViewBindings.findChildViewById(rootView, id);
      if (block4 == null) {
        break missingId;
      }

      id = R.id.block5;
      LinearLayout block5 = ViewBindings.findChildViewById(rootView, id);
      if (block5 == null) {
        break missingId;
      }

      id = R.id.expandable;
      LinearLayout expandable = ViewBindings.findChildViewById(rootView, id);
      if (expandable == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.mablock1;
      LinearLayout mablock1 = ViewBindings.findChildViewById(rootView, id);
      if (mablock1 == null) {
        break missingId;
      }

      id = R.id.mablock2;
      LinearLayout mablock2 = ViewBindings.findChildViewById(rootView, id);
      if (mablock2 == null) {
        break missingId;
      }

      id = R.id.mablock3;
      LinearLayout mablock3 = ViewBindings.findChildViewById(rootView, id);
      if (mablock3 == null) {
        break missingId;
      }

      id = R.id.mablock4;
      LinearLayout mablock4 = ViewBindings.findChildViewById(rootView, id);
      if (mablock4 == null) {
        break missingId;
      }

      id = R.id.mablock5;
      LinearLayout mablock5 = ViewBindings.findChildViewById(rootView, id);
      if (mablock5 == null) {
        break missingId;
      }

      id = R.id.mycard;
      CardView mycard = ViewBindings.findChildViewById(rootView, id);
      if (mycard == null) {
        break missingId;
      }

      id = R.id.pairDate;
      TextView pairDate = ViewBindings.findChildViewById(rootView, id);
      if (pairDate == null) {
        break missingId;
      }

      id = R.id.pairName;
      TextView pairName = ViewBindings.findChildViewById(rootView, id);
      if (pairName == null) {
        break missingId;
      }

      id = R.id.pairPrice;
      TextView pairPrice = ViewBindings.findChildViewById(rootView, id);
      if (pairPrice == null) {
        break missingId;
      }

      id = R.id.pairSignals;
      TextView pairSignals = ViewBindings.findChildViewById(rootView, id);
      if (pairSignals == null) {
        break missingId;
      }

      id = R.id.totalBuy;
      TextView totalBuy = ViewBindings.findChildViewById(rootView, id);
      if (totalBuy == null) {
        break missingId;
      }

      id = R.id.totalNeutral;
      TextView totalNeutral = ViewBindings.findChildViewById(rootView, id);
      if (totalNeutral == null) {
        break missingId;
      }

      id = R.id.totalSell;
      TextView totalSell = ViewBindings.findChildViewById(rootView, id);
      if (totalSell == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException even after
      // all twenty lookups have succeeded.
      return new PairStrengthListBinding((LinearLayout) rootView, block1, block2, block3, block4,
          block5, expandable, header, mablock1, mablock2, mablock3, mablock4, mablock5, mycard,
          pairDate, pairName, pairPrice, pairSignals, totalBuy, totalNeutral, totalSell);
    }
    // Message example: "Missing required view with ID: com.synenex.FXhour:id/totalBuy".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as a NullPointerException rather than a resource exception, so code
    // wrapping bind has to catch that type to handle a layout that lacks one of these views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
