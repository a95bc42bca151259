/*
 * Binds a layout with a RelativeLayout root and one required FrameLayout child, looked up under
 * fibo_container and kept in fiboContainer. Inflation through either overload ends in bind, so
 * every returned binding has already shown that the child exists. A root without it makes bind
 * throw a NullPointerException.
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

public final class FiboActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fiboContainer;

  private FiboActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fiboContainer) {
    this.rootView = rootView;
    this.fiboContainer = fiboContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiboActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiboActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params of the parent's type, while
    // attachment stays under the attachToParent check below.
    View root = inflater.inflate(R.layout.fibo_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiboActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fibo_container;
      FrameLayout fiboContainer = ViewBindings.findChildViewById(rootView, id);
      if (fiboContainer == null) {
        break missingId;
      }

      return new FiboActivityBinding((RelativeLayout) rootView, fiboContainer);
    }
    // The message uses the resource name of the id, ending in id/fibo_container, not the field
    // name fiboContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
