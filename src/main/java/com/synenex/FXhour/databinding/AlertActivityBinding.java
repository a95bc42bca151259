/*
 * Inflates the alert_activity layout, or wraps a view already inflated from it, and exposes its
 * exit button, open button and message text as final fields next to the LinearLayout root. Both
 * inflate overloads end in bind, which finds every required child before the private constructor
 * runs, so an instance never holds a null view.
 */
package com.synenex.FXhour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synenex.FXhour.R;

public final class AlertActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonExit;

  @NonNull
  public final Button buttonOpen;

  @NonNull
  public final TextView textViewMsg;

  private AlertActivityBinding(@NonNull LinearLayout rootView, @NonNull Button buttonExit,
      @NonNull Button buttonOpen, @NonNull TextView textViewMsg) {
    this.rootView = rootView;
    this.buttonExit = buttonExit;
    this.buttonOpen = buttonOpen;
    this.textViewMsg = textViewMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached, and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attaching is done by hand below, so passing true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.alert_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labeled block and is reported below.
    int id;
    missingId: {
      id = R.id.buttonExit;
      Button buttonExit = ViewBindings.findChildViewById(rootView, id);
      if (buttonExit == null) {
        break missingId;
      }

      id = R.id.buttonOpen;
      Button buttonOpen = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpen == null) {
        break missingId;
      }

      id = R.id.textViewMsg;
      TextView textViewMsg = ViewBindings.findChildViewById(rootView, id);
      if (textViewMsg == null) {
        break missingId;
      }

      return new AlertActivityBinding((LinearLayout) rootView, buttonExit, buttonOpen, textViewMsg);
    }
    // id still holds the first id that was not found. If buttonOpen and textViewMsg are both
    // absent, only buttonOpen is reported, as a name of the form package:id/buttonOpen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
