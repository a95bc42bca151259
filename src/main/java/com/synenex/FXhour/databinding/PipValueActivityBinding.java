/*
 * Binds the pip_value_activity layout, whose RelativeLayout root holds one required FrameLayout,
 * pip_value_container. inflate creates the tree and calls bind. bind finds that FrameLayout and
 * stores it with the root, or throws a NullPointerException naming the ID when it is absent.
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

public final class PipValueActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout pipValueContainer;

  private PipValueActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout pipValueContainer) {
    this.rootView = rootView;
    this.pipValueContainer = pipValueContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PipValueActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PipValueActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below does so only when attachToParent is
    // true, and a non-null parent is then required.
    View root = inflater.inflate(R.layout.pip_value_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PipValueActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The resource ID pip_value_container fills the field pipValueContainer; with a single
      // lookup, id at the throw can only be this ID.
      id = R.id.pip_value_container;
      FrameLayout pipValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (pipValueContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new PipValueActivityBinding((RelativeLayout) rootView, pipValueContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
