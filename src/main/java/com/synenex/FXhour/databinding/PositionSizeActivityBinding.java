/*
 * Binds the position_size_activity layout, a RelativeLayout root with one required FrameLayout,
 * position_size_container. inflate turns the layout into views and hands the root to bind. bind
 * looks up the container and builds the instance, or throws a NullPointerException naming the
 * missing ID.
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

public final class PositionSizeActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout positionSizeContainer;

  /**
   * The constructor is private, so instances are made only by bind, after the container lookup has
   * returned a non-null view.
   */
  private PositionSizeActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout positionSizeContainer) {
    this.rootView = rootView;
    this.positionSizeContainer = positionSizeContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PositionSizeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionSizeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent to get its layout params but is never attached by the
    // inflater; addView below attaches it only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.position_size_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionSizeActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.position_size_container;
      // A view under this ID that is not a FrameLayout fails with ClassCastException on assignment
      // instead of being reported as missing.
      FrameLayout positionSizeContainer = ViewBindings.findChildViewById(rootView, id);
      if (positionSizeContainer == null) {
        break missingId;
      }

      return new PositionSizeActivityBinding((RelativeLayout) rootView, positionSizeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
