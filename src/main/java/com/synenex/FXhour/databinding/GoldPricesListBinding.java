/*
 * Holds typed references to the four text views of the gold_prices_list layout and to its
 * LinearLayout root. inflate builds the tree and calls bind, which looks up the views in a fixed
 * order and throws if any is absent, so a returned binding always has all four set.
 */
package com.synenex.FXhour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synenex.FXhour.R;

/**
 * Unlike the two widget bindings, this class has no public field for the root; callers reach it
 * only through getRoot.
 */
public final class GoldPricesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currencyId;

  @NonNull
  public final TextView goldCaratId;

  @NonNull
  public final TextView goldPricesId;

  @NonNull
  public final TextView goldWeightId;

  private GoldPricesListBinding(@NonNull LinearLayout rootView, @NonNull TextView currencyId,
      @NonNull TextView goldCaratId, @NonNull TextView goldPricesId,
      @NonNull TextView goldWeightId) {
    this.rootView = rootView;
    this.currencyId = currencyId;
    this.goldCaratId = goldCaratId;
    this.goldPricesId = goldPricesId;
    this.goldWeightId = goldWeightId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoldPricesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation; the root is added by hand when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static GoldPricesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gold_prices_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoldPricesListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The first failed lookup breaks out with id holding its id. For example, if goldPricesId is
    // missing, currencyId and goldCaratId were already found, but the exception names
    // goldPricesId.
    missingId: {
      id = R.id.currencyId;
      TextView currencyId = ViewBindings.findChildViewById(rootView, id);
      if (currencyId == null) {
        break missingId;
      }

      id = R.id.goldCaratId;
      TextView goldCaratId = ViewBindings.findChildViewById(rootView, id);
      if (goldCaratId == null) {
        break missingId;
      }

      id = R.id.goldPricesId;
      TextView goldPricesId = ViewBindings.findChildViewById(rootView, id);
      if (goldPricesId == null) {
        break missingId;
      }

      id = R.id.goldWeightId;
      TextView goldWeightId = ViewBindings.findChildViewById(rootView, id);
      if (goldWeightId == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise a ClassCastException is thrown
      // here, after all four lookups have succeeded.
      return new GoldPricesListBinding((LinearLayout) rootView, currencyId, goldCaratId,
          goldPricesId, goldWeightId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
