/*
 * Gives typed access to the views of one active price-alert row: a LinearLayout root and seven
 * text views. The views and ids are the same as in the archive row binding, but this class
 * inflates activity_price_alert_row. A caller inflates a row and gets it bound, or binds a root it
 * already has, such as a recycled list item. bind resolves each child by id, and a child that is
 * absent stops it with NullPointerException naming that id.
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

public final class ActivityPriceAlertRowBinding implements ViewBinding {
  /**
   * Returned by getRoot. The private field and final modifier mean the root cannot be swapped
   * after bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentPrice;

  @NonNull
  public final TextView greaterSymbol;

  @NonNull
  public final TextView pairName;

  @NonNull
  public final TextView pipTarget;

  /**
   * Points at the root view itself, so changes made through it or through getRoot affect the same
   * layout.
   */
  @NonNull
  public final LinearLayout priceAlertRaw;

  @NonNull
  public final TextView priceTypeTxt;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView targetPrice;

  private ActivityPriceAlertRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentPrice, @NonNull TextView greaterSymbol, @NonNull TextView pairName,
      @NonNull TextView pipTarget, @NonNull LinearLayout priceAlertRaw,
      @NonNull TextView priceTypeTxt, @NonNull TextView status, @NonNull TextView targetPrice) {
    this.rootView = rootView;
    this.currentPrice = currentPrice;
    this.greaterSymbol = greaterSymbol;
    this.pairName = pairName;
    this.pipTarget = pipTarget;
    this.priceAlertRaw = priceAlertRaw;
    this.priceTypeTxt = priceTypeTxt;
    this.status = status;
    this.targetPrice = targetPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPriceAlertRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the row is neither attached nor given layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceAlertRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, and attaches afterwards only on request. A null parent together
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_price_alert_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriceAlertRowBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // Lookups go in field order, and each writes id before it searches, so a break carries that id
    // to the throw. For example, if pipTarget is absent, the checks after it never run and the
    // message names pipTarget.
    missingId: {
      id = R.id.currentPrice;
      TextView currentPrice = ViewBindings.findChildViewById(rootView, id);
      if (currentPrice == null) {
        break missingId;
      }

      id = R.id.greaterSymbol;
      TextView greaterSymbol = ViewBindings.findChildViewById(rootView, id);
      if (greaterSymbol == null) {
        break missingId;
      }

      id = R.id.pairName;
      TextView pairName = ViewBindings.findChildViewById(rootView, id);
      if (pairName == null) {
        break missingId;
      }

      id = R.id.pipTarget;
      TextView pipTarget = ViewBindings.findChildViewById(rootView, id);
      if (pipTarget == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view. A root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout priceAlertRaw = (LinearLayout) rootView;

      id = R.id.priceTypeTxt;
      TextView priceTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (priceTypeTxt == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.targetPrice;
      TextView targetPrice = ViewBindings.findChildViewById(rootView, id);
      if (targetPrice == null) {
        break missingId;
      }

      // Runs only when every child was found, so no constructor argument is null.
      return new ActivityPriceAlertRowBinding((LinearLayout) rootView, currentPrice, greaterSymbol,
          pairName, pipTarget, priceAlertRaw, priceTypeTxt, status, targetPrice);
    }
    // Turns the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
