/*
 * Binds the currency_prices layout, whose root is a RelativeLayout that contains a FrameLayout
 * with id prices_container. bind needs only one lookup, so it checks that view directly instead of
 * using a labeled block, and stores the root itself as the pricesLayout field.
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

public final class CurrencyPricesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout pricesContainer;

  /**
   * pricesLayout and the private root field refer to the same RelativeLayout object.
   */
  @NonNull
  public final RelativeLayout pricesLayout;

  private CurrencyPricesBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout pricesContainer, @NonNull RelativeLayout pricesLayout) {
    this.rootView = rootView;
    this.pricesContainer = pricesContainer;
    this.pricesLayout = pricesLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencyPricesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencyPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.currency_prices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyPricesBinding bind(@NonNull View rootView) {
    // The id is prices_container with an underscore, while the field is pricesContainer; only the
    // id has to match the layout.
    FrameLayout pricesContainer = ViewBindings.findChildViewById(rootView, R.id.prices_container);
    if (pricesContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.prices_container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root needs no lookup because it is this layout's pricesLayout; the cast fails with a
    // ClassCastException if the root is not a RelativeLayout.
    RelativeLayout pricesLayout = (RelativeLayout) rootView;

    return new CurrencyPricesBinding((RelativeLayout) rootView, pricesContainer, pricesLayout);
  }
}
