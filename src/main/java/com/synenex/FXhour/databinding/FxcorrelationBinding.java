/*
 * Binds the views of the fxcorrelation layout to typed fields so callers can reach them without
 * doing their own lookups. The inflate overloads build the view tree from the layout resource and
 * pass its root to bind. bind looks up each required child by id and stops at the first one that
 * is absent. bind can also be called on its own for a tree that was inflated elsewhere. A finished
 * binding holds the root as a LinearLayout plus an image button, a progress bar, four web views
 * and four buttons, all set once through the private constructor.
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

public final class FxcorrelationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView: bind fills both from the layout's root rather than from a
   * child lookup, so the root is also public under this name.
   */
  @NonNull
  public final LinearLayout FxCorrelation;

  @NonNull
  public final ImageButton correlationImageButton;

  @NonNull
  public final ProgressBar correlationProgressBar;

  @NonNull
  public final WebView correlationWebD;

  @NonNull
  public final WebView correlationWebH;

  @NonNull
  public final WebView correlationWebM;

  @NonNull
  public final WebView correlationWebW;

  @NonNull
  public final Button dayButton;

  @NonNull
  public final Button hourButton;

  @NonNull
  public final Button monthButton;

  @NonNull
  public final Button weekButton;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument reaches it as
   * null.
   */
  private FxcorrelationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout FxCorrelation,
      @NonNull ImageButton correlationImageButton, @NonNull ProgressBar correlationProgressBar,
      @NonNull WebView correlationWebD, @NonNull WebView correlationWebH,
      @NonNull WebView correlationWebM, @NonNull WebView correlationWebW, @NonNull Button dayButton,
      @NonNull Button hourButton, @NonNull Button monthButton, @NonNull Button weekButton) {
    this.rootView = rootView;
    this.FxCorrelation = FxCorrelation;
    this.correlationImageButton = correlationImageButton;
    this.correlationProgressBar = correlationProgressBar;
    this.correlationWebD = correlationWebD;
    this.correlationWebH = correlationWebH;
    this.correlationWebM = correlationWebM;
    this.correlationWebW = correlationWebW;
    this.dayButton = dayButton;
    this.hourButton = hourButton;
    this.monthButton = monthButton;
    this.weekButton = weekButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FxcorrelationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FxcorrelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the root below leaves parent only supplying layout params to
    // the inflater. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fxcorrelation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view still throws even though the root is
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static FxcorrelationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id.
    int id;
    missingId: {
      // The root itself is this LinearLayout. The cast throws ClassCastException before any child
      // lookup if the layout's root is some other view type.
      LinearLayout FxCorrelation = (LinearLayout) rootView;

      // id always holds the id being checked, so a failed lookup leaves its own id for the error
      // message below. Lookups run in the order written, so if both correlationWebD and dayButton
      // were absent, correlationWebD is the one reported.
      id = R.id.correlationImageButton;
      ImageButton correlationImageButton = ViewBindings.findChildViewById(rootView, id);
      if (correlationImageButton == null) {
        break missingId;
      }

      id = R.id.correlationProgressBar;
      ProgressBar correlationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (correlationProgressBar == null) {
        break missingId;
      }

      id = R.id.correlationWebD;
      WebView correlationWebD = ViewBindings.findChildViewById(rootView, id);
      if (correlationWebD == null) {
        break missingId;
      }

      id = R.id.correlationWebH;
      WebView correlationWebH = ViewBindings.findChildViewById(rootView, id);
      if (correlationWebH == null) {
        break missingId;
      }

      id = R.id.correlationWebM;
      WebView correlationWebM = ViewBindings.findChildViewById(rootView, id);
      if (correlationWebM == null) {
        break missingId;
      }

      id = R.id.correlationWebW;
      WebView correlationWebW = ViewBindings.findChildViewById(rootView, id);
      if (correlationWebW == null) {
        break missingId;
      }

      id = R.id.dayButton;
      Button dayButton = ViewBindings.findChildViewById(rootView, id);
      if (dayButton == null) {
        break missingId;
      }

      id = R.id.hourButton;
      Button hourButton = ViewBindings.findChildViewById(rootView, id);
      if (hourButton == null) {
        break missingId;
      }

      id = R.id.monthButton;
      Button monthButton = ViewBindings.findChildViewById(rootView, id);
      if (monthButton == null) {
        break missingId;
      }

      id = R.id.weekButton;
      Button weekButton = ViewBindings.findChildViewById(rootView, id);
      if (weekButton == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. The root is cast again for the private
      // rootView field.
      return new FxcorrelationBinding((LinearLayout) rootView, FxCorrelation,
          correlationImageButton, correlationProgressBar, correlationWebD, correlationWebH,
          correlationWebM, correlationWebW, dayButton, hourButton, monthButton, weekButton);
    }
    // getResourceName turns the numeric id into its full resource name, ending for example in
    // id/correlationWebD, so the message names the view instead of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without a required view fails here at bind time rather than later, when a null
    // field would first be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
