/*
 * Binds R.layout.mining_countries_list, a LinearLayout root with three text views. inflate loads
 * the layout and passes the root to bind. bind looks up the views in the order countryRankTxt,
 * minedQuantityText, miningCountriesTxt and wraps them with the root. A missing view ends binding
 * with a NullPointerException naming the first absent id in that order.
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

public final class MiningCountriesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countryRankTxt;

  @NonNull
  public final TextView minedQuantityText;

  @NonNull
  public final TextView miningCountriesTxt;

  /**
   * Private: bind is the only path in, and it passes only views it has found non-null.
   */
  private MiningCountriesListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countryRankTxt, @NonNull TextView minedQuantityText,
      @NonNull TextView miningCountriesTxt) {
    this.rootView = rootView;
    this.countryRankTxt = countryRankTxt;
    this.minedQuantityText = minedQuantityText;
    this.miningCountriesTxt = miningCountriesTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiningCountriesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiningCountriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not given to the inflater but applied afterwards, so bind always receives
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.mining_countries_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiningCountriesListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.countryRankTxt;
      TextView countryRankTxt = ViewBindings.findChildViewById(rootView, id);
      if (countryRankTxt == null) {
        break missingId;
      }

      id = R.id.minedQuantityText;
      TextView minedQuantityText = ViewBindings.findChildViewById(rootView, id);
      if (minedQuantityText == null) {
        break missingId;
      }

      id = R.id.miningCountriesTxt;
      TextView miningCountriesTxt = ViewBindings.findChildViewById(rootView, id);
      if (miningCountriesTxt == null) {
        break missingId;
      }

      return new MiningCountriesListBinding((LinearLayout) rootView, countryRankTxt,
          minedQuantityText, miningCountriesTxt);
    }
    // For example, with minedQuantityText missing, id was last set to that constant, so the
    // message names it. This holds even if miningCountriesTxt is also missing, because that lookup
    // never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
