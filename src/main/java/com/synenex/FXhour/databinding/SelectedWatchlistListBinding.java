/*
 * Gives typed access to the selected_watchlist_list layout: a LinearLayout, a TextView and two
 * ImageViews found by ID under a LinearLayout root. Inflation always goes through bind. Bind looks
 * the views up in a fixed order and throws a NullPointerException naming the first one it cannot
 * find. Both image views are bound at once; the binding changes no visibility, so choosing which
 * one to show is up to the caller.
 */
package com.synenex.FXhour.databinding;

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

import com.synenex.FXhour.R;

public final class SelectedWatchlistListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here the view with ID card is a LinearLayout, unlike the CardView bound under the same ID name
   * in the currency list binding, so code must not assume one type for both.
   */
  @NonNull
  public final LinearLayout card;

  @NonNull
  public final TextView watchlistTxt;

  @NonNull
  public final ImageView watchlistaddImg;

  @NonNull
  public final ImageView watchlistaddedImg;

  private SelectedWatchlistListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout card,
      @NonNull TextView watchlistTxt, @NonNull ImageView watchlistaddImg,
      @NonNull ImageView watchlistaddedImg) {
    this.rootView = rootView;
    this.card = card;
    this.watchlistTxt = watchlistTxt;
    this.watchlistaddImg = watchlistaddImg;
    this.watchlistaddedImg = watchlistaddedImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedWatchlistListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedWatchlistListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attachToParent is true, addView attaches the view afterwards
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.selected_watchlist_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedWatchlistListBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id on the view just tried. For example, if card and watchlistTxt are found
    // but watchlistaddImg is not, the message names watchlistaddImg and watchlistaddedImg is never
    // looked up.
    missingId: {
      id = R.id.card;
      LinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.watchlistTxt;
      TextView watchlistTxt = ViewBindings.findChildViewById(rootView, id);
      if (watchlistTxt == null) {
        break missingId;
      }

      id = R.id.watchlistaddImg;
      ImageView watchlistaddImg = ViewBindings.findChildViewById(rootView, id);
      if (watchlistaddImg == null) {
        break missingId;
      }

      id = R.id.watchlistaddedImg;
      ImageView watchlistaddedImg = ViewBindings.findChildViewById(rootView, id);
      if (watchlistaddedImg == null) {
        break missingId;
      }

      // The root cast happens only here, after all four lookups succeed; a root of another type
      // fails with a ClassCastException.
      return new SelectedWatchlistListBinding((LinearLayout) rootView, card, watchlistTxt,
          watchlistaddImg, watchlistaddedImg);
    }
    // getResourceName turns the failed ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
