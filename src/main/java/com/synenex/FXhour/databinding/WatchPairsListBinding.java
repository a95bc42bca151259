/*
 * Binds the watch_pairs_list layout, a LinearLayout root holding one TextView whose id, and so its
 * field, is trendsText, the same id the trends_list binding uses. Each bind looks only under its
 * own root, so the two do not clash. inflate creates the tree and defers to bind.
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

public final class WatchPairsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView trendsText;

  private WatchPairsListBinding(@NonNull LinearLayout rootView, @NonNull TextView trendsText) {
    this.rootView = rootView;
    this.trendsText = trendsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchPairsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchPairsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.watch_pairs_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchPairsListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.trendsText;
      TextView trendsText = ViewBindings.findChildViewById(rootView, id);
      if (trendsText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new WatchPairsListBinding((LinearLayout) rootView, trendsText);
    }
    // Reached only if trendsText is missing under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
