/*
 * Wraps a layout whose RelativeLayout root holds one required FrameLayout, found under the id
 * elliot_container and exposed as elliotContainer. Both inflate overloads end in bind, which looks
 * the container up under the root and either returns a binding or throws a NullPointerException
 * whose message names that id.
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

public final class ElliotActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout elliotContainer;

  private ElliotActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout elliotContainer) {
    this.rootView = rootView;
    this.elliotContainer = elliotContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElliotActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so the root tag's
    // layout attributes take effect only once the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElliotActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.elliot_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElliotActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.elliot_container;
      FrameLayout elliotContainer = ViewBindings.findChildViewById(rootView, id);
      if (elliotContainer == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout, even if the container was
      // found.
      return new ElliotActivityBinding((RelativeLayout) rootView, elliotContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
