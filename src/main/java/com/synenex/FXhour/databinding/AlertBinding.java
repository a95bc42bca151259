/*
 * Inflates the alert layout, or wraps a view from it, and holds its LinearLayout root together
 * with the alertLiner container and the alertMsg text view. inflate always ends in bind, which
 * resolves both children before building the instance, so the fields are never null.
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

public final class AlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout alertLiner;

  @NonNull
  public final TextView alertMsg;

  private AlertBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout alertLiner,
      @NonNull TextView alertMsg) {
    this.rootView = rootView;
    this.alertLiner = alertLiner;
    this.alertMsg = alertMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, and the view is added by hand
    // afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labeled block and is reported below.
    int id;
    missingId: {
      id = R.id.alertLiner;
      LinearLayout alertLiner = ViewBindings.findChildViewById(rootView, id);
      if (alertLiner == null) {
        break missingId;
      }

      id = R.id.alertMsg;
      TextView alertMsg = ViewBindings.findChildViewById(rootView, id);
      if (alertMsg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type throws
      // ClassCastException here instead of the missing-view error.
      return new AlertBinding((LinearLayout) rootView, alertLiner, alertMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
