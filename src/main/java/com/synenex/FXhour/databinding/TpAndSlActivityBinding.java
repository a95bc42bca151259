/*
 * Binds the tp_and_sl_activity layout, a RelativeLayout root, to its single FrameLayout,
 * tpAndSlContainer. inflate creates the tree and calls bind, which fails with a
 * NullPointerException if the container is absent, so every instance has a non-null container.
 */
package com.synenex.FXhour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synenex.FXhour.R;

public final class TpAndSlActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout tpAndSlContainer;

  private TpAndSlActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout tpAndSlContainer) {
    this.rootView = rootView;
    this.tpAndSlContainer = tpAndSlContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TpAndSlActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TpAndSlActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the RelativeLayout root that bind casts, not
    // parent.
    View root = inflater.inflate(R.layout.tp_and_sl_activity, parent, false);
    // A non-null parent is required when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TpAndSlActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The layout id is tp_and_sl_container, which maps to the camelCase field tpAndSlContainer.
      id = R.id.tp_and_sl_container;
      FrameLayout tpAndSlContainer = ViewBindings.findChildViewById(rootView, id);
      if (tpAndSlContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new TpAndSlActivityBinding((RelativeLayout) rootView, tpAndSlContainer);
    }
    // Only a missing tp_and_sl_container leads here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
