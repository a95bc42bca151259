/*
 * Binds the trends_list layout, a LinearLayout root with a single TextView, trendsText. inflate
 * builds the tree and calls bind, and bind throws if trendsText is absent, so a returned instance
 * always holds both views.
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

public final class TrendsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView trendsText;

  private TrendsListBinding(@NonNull LinearLayout rootView, @NonNull TextView trendsText) {
    this.rootView = rootView;
    this.trendsText = trendsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrendsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrendsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the inflated root, not parent; attaching, when
    // asked for, is done by the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.trends_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrendsListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.trendsText;
      TextView trendsText = ViewBindings.findChildViewById(rootView, id);
      if (trendsText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new TrendsListBinding((LinearLayout) rootView, trendsText);
    }
    // Only a missing trendsText leads here, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
