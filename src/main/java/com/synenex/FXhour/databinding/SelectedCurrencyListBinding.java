/*
 * Gives typed access to the selected_currency_list layout: a CardView, an ImageView and a TextView
 * found by ID under a LinearLayout root. Each inflate overload builds the view tree and passes it
 * to bind. Bind checks the three views in order, throws a NullPointerException naming the first
 * one absent, and otherwise builds the binding. No field is ever null afterwards.
 */
package com.synenex.FXhour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synenex.FXhour.R;

public final class SelectedCurrencyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the androidx CardView, so the layout must use that class under this ID for the
   * assignment in bind to hold.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView currencyImg;

  @NonNull
  public final TextView currencyName;

  private SelectedCurrencyListBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull ImageView currencyImg, @NonNull TextView currencyName) {
    this.rootView = rootView;
    this.card = card;
    this.currencyImg = currencyImg;
    this.currencyName = currencyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedCurrencyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedCurrencyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. Attaching happens through addView afterwards, and that
    // call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.selected_currency_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedCurrencyListBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the message: if card exists but both currencyImg and currencyName are
    // missing, only currencyImg is reported.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.currencyImg;
      ImageView currencyImg = ViewBindings.findChildViewById(rootView, id);
      if (currencyImg == null) {
        break missingId;
      }

      id = R.id.currencyName;
      TextView currencyName = ViewBindings.findChildViewById(rootView, id);
      if (currencyName == null) {
        break missingId;
      }

      // The root is cast here, after all three lookups, so a wrong root type shows up only when
      // every child was found.
      return new SelectedCurrencyListBinding((LinearLayout) rootView, card, currencyImg,
          currencyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
