/*
 * Binds a list row describing one signal entry: a LinearLayout root with ten required children,
 * eight TextViews and two ImageViews named upArrowImg and downArrowImg. bind resolves every id
 * under the root and returns a binding whose fields are all non-null, or throws a
 * NullPointerException naming the first id not found. The inflate overloads inflate the row layout
 * first and then call bind on it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synenex.FXhour.R;

public final class FxSignalsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final ImageView downArrowImg;

  @NonNull
  public final TextView entryPrice;

  @NonNull
  public final TextView pairName;

  @NonNull
  public final TextView sellORbuy;

  @NonNull
  public final TextView signalsDate;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView stopLoss;

  @NonNull
  public final TextView takeProfit;

  @NonNull
  public final ImageView upArrowImg;

  /**
   * Arguments follow the field order used in bind. Eight of the ten children are TextViews, so a
   * swap such as stopLoss with takeProfit would compile and bind each field to the other's view.
   */
  private FxSignalsListBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTxt,
      @NonNull ImageView downArrowImg, @NonNull TextView entryPrice, @NonNull TextView pairName,
      @NonNull TextView sellORbuy, @NonNull TextView signalsDate, @NonNull TextView status,
      @NonNull TextView stopLoss, @NonNull TextView takeProfit, @NonNull ImageView upArrowImg) {
    this.rootView = rootView;
    this.dateTxt = dateTxt;
    this.downArrowImg = downArrowImg;
    this.entryPrice = entryPrice;
    this.pairName = pairName;
    this.sellORbuy = sellORbuy;
    this.signalsDate = signalsDate;
    this.status = status;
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
  public static FxSignalsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FxSignalsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false gives the root layout params of the parent's
    // type. The row is attached here only when attachToParent is true.
    View root = inflater.inflate(R.layout.fx_signals_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FxSignalsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Both arrow images are required, so a row layout that includes only one of them makes bind
      // throw.
      id = R.id.dateTxt;
      TextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.downArrowImg;
      ImageView downArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (downArrowImg == null) {
        break missingId;
      }

      id = R.id.entryPrice;
      TextView entryPrice = ViewBindings.findChildViewById(rootView, id);
      if (entryPrice == null) {
        break missingId;
      }

      id = R.id.pairName;
      TextView pairName = ViewBindings.findChildViewById(rootView, id);
      if (pairName == null) {
        break missingId;
      }

      // If dateTxt, downArrowImg, entryPrice and pairName are found but sellORbuy is not, the
      // exception names sellORbuy and the five later ids go unchecked.
      id = R.id.sellORbuy;
      TextView sellORbuy = ViewBindings.findChildViewById(rootView, id);
      if (sellORbuy == null) {
        break missingId;
      }

      id = R.id.signalsDate;
      TextView signalsDate = ViewBindings.findChildViewById(rootView, id);
      if (signalsDate == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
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

      // Throws ClassCastException if the row root is not a LinearLayout.
      return new FxSignalsListBinding((LinearLayout) rootView, dateTxt, downArrowImg, entryPrice,
          pairName, sellORbuy, signalsDate, status, stopLoss, takeProfit, upArrowImg);
    }
    // The message ends in the qualified resource name, for example package:id/sellORbuy for the
    // case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
