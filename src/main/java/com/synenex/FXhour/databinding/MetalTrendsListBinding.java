/*
 * Binds R.layout.metal_trends_list, a LinearLayout root holding one text view. inflate loads the
 * layout and passes the root to bind, which finds the text view by id and wraps both. bind can
 * also be called on a view inflated elsewhere from the same layout. If the text view is absent, it
 * throws a NullPointerException carrying the id's resource name.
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

public final class MetalTrendsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView metalTrendsText;

  private MetalTrendsListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView metalTrendsText) {
    this.rootView = rootView;
    this.metalTrendsText = metalTrendsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetalTrendsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetalTrendsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the returned root is the layout's own view even when a parent is
    // given; attachment follows below.
    View root = inflater.inflate(R.layout.metal_trends_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetalTrendsListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.metalTrendsText;
      TextView metalTrendsText = ViewBindings.findChildViewById(rootView, id);
      if (metalTrendsText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new MetalTrendsListBinding((LinearLayout) rootView, metalTrendsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
