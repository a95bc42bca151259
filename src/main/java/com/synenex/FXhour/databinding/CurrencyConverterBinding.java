/*
 * Binds the currency_converter layout, a LinearLayout holding a WebView and a ProgressBar, to two
 * typed fields. inflate creates the tree, and bind checks that both views exist before the holder
 * is built.
 */
package com.synenex.FXhour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synenex.FXhour.R;

public final class CurrencyConverterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView currencyConverterApi;

  @NonNull
  public final ProgressBar livePriceProgressBar;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private CurrencyConverterBinding(@NonNull LinearLayout rootView,
      @NonNull WebView currencyConverterApi, @NonNull ProgressBar livePriceProgressBar) {
    this.rootView = rootView;
    this.currencyConverterApi = currencyConverterApi;
    this.livePriceProgressBar = livePriceProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencyConverterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencyConverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false keeps its layout params while leaving the attaching to the
    // addView call below.
    View root = inflater.inflate(R.layout.currency_converter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyConverterBinding bind(@NonNull View rootView) {
    int id;
    // There are only two lookups, currencyConverterApi and then livePriceProgressBar; if both are
    // missing, the message names currencyConverterApi because the first break wins.
    missingId: {
      id = R.id.currencyConverterApi;
      WebView currencyConverterApi = ViewBindings.findChildViewById(rootView, id);
      if (currencyConverterApi == null) {
        break missingId;
      }

      id = R.id.livePriceProgressBar;
      ProgressBar livePriceProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (livePriceProgressBar == null) {
        break missingId;
      }

      return new CurrencyConverterBinding((LinearLayout) rootView, currencyConverterApi,
          livePriceProgressBar);
    }
    // Runs only after a break; the return above skips it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
