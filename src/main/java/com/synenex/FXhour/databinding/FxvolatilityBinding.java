/*
 * Binds the views of the fxvolatility layout to typed fields so callers can reach them without
 * doing their own lookups. The inflate overloads build the view tree from the layout resource and
 * pass its root to bind. bind looks up each required child by id and fails on the first one that
 * is absent. A finished binding holds the root as a LinearLayout plus two buttons, an image
 * button, a progress bar and two web views, all set once through the private constructor.
 */
package com.synenex.FXhour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synenex.FXhour.R;

public final class FxvolatilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView. bind fills it from the layout's root, not from a child
   * lookup.
   */
  @NonNull
  public final LinearLayout FxCorrelation;

  @NonNull
  public final Button percentButton;

  @NonNull
  public final Button pipButton;

  @NonNull
  public final ImageButton volatilityImageButton;

  @NonNull
  public final ProgressBar volatilityProgressBar;

  @NonNull
  public final WebView volatilityWeb;

  @NonNull
  public final WebView volatilityWebPercent;

  /**
   * Only bind calls this, after all six lookups have succeeded, so no argument is null.
   */
  private FxvolatilityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout FxCorrelation,
      @NonNull Button percentButton, @NonNull Button pipButton,
      @NonNull ImageButton volatilityImageButton, @NonNull ProgressBar volatilityProgressBar,
      @NonNull WebView volatilityWeb, @NonNull WebView volatilityWebPercent) {
    this.rootView = rootView;
    this.FxCorrelation = FxCorrelation;
    this.percentButton = percentButton;
    this.pipButton = pipButton;
    this.volatilityImageButton = volatilityImageButton;
    this.volatilityProgressBar = volatilityProgressBar;
    this.volatilityWeb = volatilityWeb;
    this.volatilityWebPercent = volatilityWebPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FxvolatilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FxvolatilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the root below leaves parent only supplying layout params.
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fxvolatility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FxvolatilityBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id.
    int id;
    missingId: {
      // The cast throws ClassCastException before any lookup if the layout's root is not a
      // LinearLayout.
      LinearLayout FxCorrelation = (LinearLayout) rootView;

      // id always holds the id under check, so a failed lookup leaves its own id for the message
      // below. If both pipButton and volatilityWeb were absent, pipButton is the one reported.
      id = R.id.percentButton;
      Button percentButton = ViewBindings.findChildViewById(rootView, id);
      if (percentButton == null) {
        break missingId;
      }

      id = R.id.pipButton;
      Button pipButton = ViewBindings.findChildViewById(rootView, id);
      if (pipButton == null) {
        break missingId;
      }

      id = R.id.volatilityImageButton;
      ImageButton volatilityImageButton = ViewBindings.findChildViewById(rootView, id);
      if (volatilityImageButton == null) {
        break missingId;
      }

      id = R.id.volatilityProgressBar;
      ProgressBar volatilityProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (volatilityProgressBar == null) {
        break missingId;
      }

      id = R.id.volatilityWeb;
      WebView volatilityWeb = ViewBindings.findChildViewById(rootView, id);
      if (volatilityWeb == null) {
        break missingId;
      }

      id = R.id.volatilityWebPercent;
      WebView volatilityWebPercent = ViewBindings.findChildViewById(rootView, id);
      if (volatilityWebPercent == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root is cast again for the private
      // rootView field.
      return new FxvolatilityBinding((LinearLayout) rootView, FxCorrelation, percentButton,
          pipButton, volatilityImageButton, volatilityProgressBar, volatilityWeb,
          volatilityWebPercent);
    }
    // getResourceName turns the numeric id into its full resource name, e.g. one ending in
    // id/volatilityWeb, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing a required view fails at bind time instead of later through a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
