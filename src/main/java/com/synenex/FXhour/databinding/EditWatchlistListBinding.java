/*
 * Holds typed references to a row layout whose LinearLayout root contains three required views:
 * the card container, an ImageView and a TextView. Either inflate overload inflates the layout and
 * passes its root to bind, and bind can also be called on a root inflated elsewhere. bind resolves
 * each child by id and throws a NullPointerException naming the first one absent. A returned
 * binding never has a null field, because the private constructor is reached only after all three
 * lookups succeed.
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

public final class EditWatchlistListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final ImageView watchlistEditImg;

  @NonNull
  public final TextView watchlistEditTxt;

  private EditWatchlistListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout card,
      @NonNull ImageView watchlistEditImg, @NonNull TextView watchlistEditTxt) {
    this.rootView = rootView;
    this.card = card;
    this.watchlistEditImg = watchlistEditImg;
    this.watchlistEditTxt = watchlistEditTxt;
  }

  /**
   * Returns the root that bind was given, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditWatchlistListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditWatchlistListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by the addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_watchlist_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditWatchlistListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card;
      LinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.watchlistEditImg;
      ImageView watchlistEditImg = ViewBindings.findChildViewById(rootView, id);
      if (watchlistEditImg == null) {
        break missingId;
      }

      id = R.id.watchlistEditTxt;
      TextView watchlistEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (watchlistEditTxt == null) {
        break missingId;
      }

      return new EditWatchlistListBinding((LinearLayout) rootView, card, watchlistEditImg,
          watchlistEditTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
