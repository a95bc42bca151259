/*
 * Gives typed access to the views of the pair_price_widget layout: a LinearLayout root holding two
 * WebViews, two ImageButtons, a TextView and a ProgressBar. Either inflate overload creates the
 * tree and delegates to bind. bind checks the six children in declaration order and builds the
 * instance only when all are found. Otherwise it throws a NullPointerException carrying the
 * resource name of the first ID that failed.
 */
package com.synenex.FXhour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synenex.FXhour.R;

public final class PairPriceWidgetBinding implements ViewBinding {
  /**
   * This is the root that getRoot returns; every public field refers to a view found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar livePriceProgressBar;

  @NonNull
  public final WebView pairPriceWeb;

  @NonNull
  public final TextView pairTitle;

  @NonNull
  public final ImageButton pairsImageButton;

  @NonNull
  public final ImageButton targetImageButton;

  @NonNull
  public final WebView targetWeb;

  private PairPriceWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar livePriceProgressBar, @NonNull WebView pairPriceWeb,
      @NonNull TextView pairTitle, @NonNull ImageButton pairsImageButton,
      @NonNull ImageButton targetImageButton, @NonNull WebView targetWeb) {
    this.rootView = rootView;
    this.livePriceProgressBar = livePriceProgressBar;
    this.pairPriceWeb = pairPriceWeb;
    this.pairTitle = pairTitle;
    this.pairsImageButton = pairsImageButton;
    this.targetImageButton = targetImageButton;
    this.targetWeb = targetWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PairPriceWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes on the layout's root element are not turned into
    // LayoutParams, and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PairPriceWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false; attachment is done by the explicit addView below, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.pair_price_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PairPriceWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Failure trace: if pairPriceWeb resolves but pairTitle does not, id equals R.id.pairTitle at
    // the break and the message names pairTitle; pairsImageButton, targetImageButton and targetWeb
    // are never looked up.
    missingId: {
      id = R.id.livePriceProgressBar;
      ProgressBar livePriceProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (livePriceProgressBar == null) {
        break missingId;
      }

      id = R.id.pairPriceWeb;
      WebView pairPriceWeb = ViewBindings.findChildViewById(rootView, id);
      if (pairPriceWeb == null) {
        break missingId;
      }

      id = R.id.pairTitle;
      TextView pairTitle = ViewBindings.findChildViewById(rootView, id);
      if (pairTitle == null) {
        break missingId;
      }

      id = R.id.pairsImageButton;
      ImageButton pairsImageButton = ViewBindings.findChildViewById(rootView, id);
      if (pairsImageButton == null) {
        break missingId;
      }

      id = R.id.targetImageButton;
      ImageButton targetImageButton = ViewBindings.findChildViewById(rootView, id);
      if (targetImageButton == null) {
        break missingId;
      }

      id = R.id.targetWeb;
      WebView targetWeb = ViewBindings.findChildViewById(rootView, id);
      if (targetWeb == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast; binding any other view type throws
      // ClassCastException even when all children exist.
      return new PairPriceWidgetBinding((LinearLayout) rootView, livePriceProgressBar, pairPriceWeb,
          pairTitle, pairsImageButton, targetImageButton, targetWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
