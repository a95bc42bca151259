/*
 * Collects the child views of the signal_webview layout into typed fields so callers don't have to
 * look each one up. Both inflate methods build the view tree and pass it to bind, and bind also
 * accepts a tree that was inflated elsewhere. bind looks up eleven ids below the root in a fixed
 * order. It builds the object only when every lookup succeeds, and otherwise throws a
 * NullPointerException that names the first id it could not find. The root must be a LinearLayout,
 * because bind casts it to one.
 */
package com.synenex.FXhour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synenex.FXhour.R;

public final class SignalWebviewBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind, and getRoot is the only way to reach it. Each public
   * field below was found by searching beneath this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView downArrowImg;

  @NonNull
  public final TextView entryPrice;

  @NonNull
  public final ImageView newsImageView;

  @NonNull
  public final TextView pairName;

  @NonNull
  public final TextView sellORbuy;

  @NonNull
  public final ImageButton signalImageButton;

  @NonNull
  public final ProgressBar signalProgressBar;

  @NonNull
  public final WebView signalWebVew;

  @NonNull
  public final TextView stopLoss;

  @NonNull
  public final TextView takeProfit;

  @NonNull
  public final ImageView upArrowImg;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument is non-null.
   */
  private SignalWebviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView downArrowImg,
      @NonNull TextView entryPrice, @NonNull ImageView newsImageView, @NonNull TextView pairName,
      @NonNull TextView sellORbuy, @NonNull ImageButton signalImageButton,
      @NonNull ProgressBar signalProgressBar, @NonNull WebView signalWebVew,
      @NonNull TextView stopLoss, @NonNull TextView takeProfit, @NonNull ImageView upArrowImg) {
    this.rootView = rootView;
    this.downArrowImg = downArrowImg;
    this.entryPrice = entryPrice;
    this.newsImageView = newsImageView;
    this.pairName = pairName;
    this.sellORbuy = sellORbuy;
    this.signalImageButton = signalImageButton;
    this.signalProgressBar = signalProgressBar;
    this.signalWebVew = signalWebVew;
    this.stopLoss = stopLoss;
    this.takeProfit = takeProfit;
    this.upArrowImg = upArrowImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignalWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a parent and is not attached
    // anywhere. The caller has to add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignalWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout parameters and
    // the attach happens below. If attachToParent is true, parent must be non-null or addView
    // fails.
    View root = inflater.inflate(R.layout.signal_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so a missing id throws while the view is already
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static SignalWebviewBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.downArrowImg;
      // findChildViewById returns null when no view below the root carries the id. The break then
      // skips the constructor and leaves id at this value for the error message.
      ImageView downArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (downArrowImg == null) {
        break missingId;
      }

      id = R.id.entryPrice;
      TextView entryPrice = ViewBindings.findChildViewById(rootView, id);
      if (entryPrice == null) {
        break missingId;
      }

      id = R.id.newsImageView;
      ImageView newsImageView = ViewBindings.findChildViewById(rootView, id);
      if (newsImageView == null) {
        break missingId;
      }

      id = R.id.pairName;
      TextView pairName = ViewBindings.findChildViewById(rootView, id);
      if (pairName == null) {
        break missingId;
      }

      id = R.id.sellORbuy;
      TextView sellORbuy = ViewBindings.findChildViewById(rootView, id);
      if (sellORbuy == null) {
        break missingId;
      }

      id = R.id.signalImageButton;
      ImageButton signalImageButton = ViewBindings.findChildViewById(rootView, id);
      if (signalImageButton == null) {
        break missingId;
      }

      id = R.id.signalProgressBar;
      ProgressBar signalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (signalProgressBar == null) {
        break missingId;
      }

      id = R.id.signalWebVew;
      WebView signalWebVew = ViewBindings.findChildViewById(rootView, id);
      if (signalWebVew == null) {
        break missingId;
      }

      id = R.id.stopLoss;
      TextView stopLoss = ViewBindings.findChildViewById(rootView, id);
      if (stopLoss == null) {
        break missingId;
      }

      id = R.id.takeProfit;
      TextView takeProfit = ViewBindings.findChildViewById(rootView, id);
      if (takeProfit == null) {
        break missingId;
      }

      id = R.id.upArrowImg;
      ImageView upArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (upArrowImg == null) {
        break missingId;
      }

      // Reached only when all eleven lookups return a view. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new SignalWebviewBinding((LinearLayout) rootView, downArrowImg, entryPrice,
          newsImageView, pairName, sellORbuy, signalImageButton, signalProgressBar, signalWebVew,
          stopLoss, takeProfit, upArrowImg);
    }
    // For example, if pairName is absent, the first three lookups pass and id still holds
    // R.id.pairName. The message then ends with a resource name of the form package:id/pairName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
