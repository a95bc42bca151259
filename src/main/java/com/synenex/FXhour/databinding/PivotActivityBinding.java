/*
 * Binds the pivot_activity layout: a RelativeLayout root holding one FrameLayout with the ID
 * pivot_container. Either inflate overload builds the tree and defers to bind. bind resolves that
 * container or throws a NullPointerException carrying its resource name.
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

public final class PivotActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout pivotContainer;

  private PivotActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout pivotContainer) {
    this.rootView = rootView;
    this.pivotContainer = pivotContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PivotActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params on the layout's root element are not applied and the view
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PivotActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done only by the explicit addView, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pivot_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PivotActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.pivot_container;
      FrameLayout pivotContainer = ViewBindings.findChildViewById(rootView, id);
      if (pivotContainer == null) {
        break missingId;
      }

      // This is reached only once pivot_container is found; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new PivotActivityBinding((RelativeLayout) rootView, pivotContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
