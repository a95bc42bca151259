/*
 * Inflates the binance_ad layout, or wraps a view from it, and holds its LinearLayout root with
 * one Button, one ImageButton and one ImageView. inflate leads to bind, which resolves the three
 * children in turn and passes them to the private constructor only when all are present.
 */
package com.synenex.FXhour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synenex.FXhour.R;

public final class BinanceAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button binanceButton;

  @NonNull
  public final ImageButton binanceImageBackbtn;

  @NonNull
  public final ImageView newsImageView;

  private BinanceAdBinding(@NonNull LinearLayout rootView, @NonNull Button binanceButton,
      @NonNull ImageButton binanceImageBackbtn, @NonNull ImageView newsImageView) {
    this.rootView = rootView;
    this.binanceButton = binanceButton;
    this.binanceImageBackbtn = binanceImageBackbtn;
    this.newsImageView = newsImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BinanceAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root is detached and must be added to a container by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinanceAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand below, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.binance_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinanceAdBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labeled block and is reported below.
    int id;
    // If binanceButton is missing, the two later lookups never run, so the message names
    // binanceButton even when the others are also absent.
    missingId: {
      id = R.id.binanceButton;
      Button binanceButton = ViewBindings.findChildViewById(rootView, id);
      if (binanceButton == null) {
        break missingId;
      }

      id = R.id.binanceImageBackbtn;
      ImageButton binanceImageBackbtn = ViewBindings.findChildViewById(rootView, id);
      if (binanceImageBackbtn == null) {
        break missingId;
      }

      id = R.id.newsImageView;
      ImageView newsImageView = ViewBindings.findChildViewById(rootView, id);
      if (newsImageView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new BinanceAdBinding((LinearLayout) rootView, binanceButton, binanceImageBackbtn,
          newsImageView);
    }
    // The id left by the last break is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
