/*
 * Gives typed, direct access to the views of one archive row so callers can set their text without
 * repeated id lookups. A caller either inflates a new row with inflate, which passes the new root
 * to bind, or passes a root it already has straight to bind. bind finds each required child by id
 * and builds the binding, or throws NullPointerException naming the first child it could not find.
 * Every field is final and set once in the private constructor, so a binding always matches the
 * root it was built from.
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

public final class ActivityPriceAlertArchiveRowBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which gives the ViewBinding root typed as
   * LinearLayout.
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
   * This is the same object as rootView, because bind takes it from the root instead of searching
   * for it by id.
   */
  @NonNull
  public final LinearLayout priceAlertRaw;

  @NonNull
  public final TextView priceTypeTxt;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView targetPrice;

  private ActivityPriceAlertArchiveRowBinding(@NonNull LinearLayout rootView,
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
  public static ActivityPriceAlertArchiveRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceAlertArchiveRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only supplies layout params
    // and the addView below does the attaching. That call needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_price_alert_archive_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriceAlertArchiveRowBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // id always holds the id being looked up, so a break reaches the throw carrying the view that
    // failed. Lookups run in field order, so if both greaterSymbol and status are absent, the
    // message names greaterSymbol.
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

      // The root itself plays this role, so no search is done here. The cast throws
      // ClassCastException if the root is not a LinearLayout.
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

      return new ActivityPriceAlertArchiveRowBinding((LinearLayout) rootView, currentPrice,
          greaterSymbol, pairName, pipTarget, priceAlertRaw, priceTypeTxt, status,
          targetPrice);
    }
    // Reached only through a break. It turns the failing id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
