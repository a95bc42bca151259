/*
 * Wraps the switch_to_24h_layout layout, a LinearLayout root holding one Switch, switch24. inflate
 * builds the tree and delegates to bind, which looks up switch24 and throws if it is absent, so a
 * returned instance always has both fields set.
 */
package com.synenex.FXhour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synenex.FXhour.R;

public final class SwitchTo24hLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch switch24;

  private SwitchTo24hLayoutBinding(@NonNull LinearLayout rootView, @NonNull Switch switch24) {
    this.rootView = rootView;
    this.switch24 = switch24;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchTo24hLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchTo24hLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind requires;
    // attachment, if requested, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.switch_to_24h_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchTo24hLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.switch24;
      Switch switch24 = ViewBindings.findChildViewById(rootView, id);
      if (switch24 == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout.
      return new SwitchTo24hLayoutBinding((LinearLayout) rootView, switch24);
    }
    // Reached only when switch24 is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
