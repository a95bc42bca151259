/*
 * Gives typed access to the views of the signals_list layout: ten text views, two image views and
 * a nested LinearLayout, with the root itself exposed as signalsListLayout. Both inflate methods
 * build the view tree and pass it to bind, and bind also accepts a tree that was inflated
 * elsewhere. bind resolves thirteen ids below the root in a fixed order, casts the root partway
 * through, and throws a NullPointerException that names the first id it cannot find.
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

public final class SignalsListBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind and is returned by getRoot. It is the same object as
   * signalsListLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the layout id close_time. Likewise, openTime is found under open_time, so the
   * underscores appear only in the layout.
   */
  @NonNull
  public final TextView closeTime;

  @NonNull
  public final ImageView downArrowImg;

  @NonNull
  public final TextView entryPrice;

  @NonNull
  public final LinearLayout openCloseTimeLayout;

  @NonNull
  public final TextView openTime;

  @NonNull
  public final TextView pairName;

  @NonNull
  public final TextView pipTarget;

  @NonNull
  public final TextView sellORbuy;

  @NonNull
  public final TextView signalsDate;

  /**
   * Not found by id: this field is the root view itself. SignalsBinding also has a
   * signalsListLayout field, but there it is a child found by lookup.
   */
  @NonNull
  public final LinearLayout signalsListLayout;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView stopLoss;

  @NonNull
  public final TextView takeProfit;

  @NonNull
  public final ImageView upArrowImg;

  /**
   * Many parameters are TextViews, so swapping two arguments in the call from bind would compile
   * silently. Keep the order matched.
   */
  private SignalsListBinding(@NonNull LinearLayout rootView, @NonNull TextView closeTime,
      @NonNull ImageView downArrowImg, @NonNull TextView entryPrice,
      @NonNull LinearLayout openCloseTimeLayout, @NonNull TextView openTime,
      @NonNull TextView pairName, @NonNull TextView pipTarget, @NonNull TextView sellORbuy,
      @NonNull TextView signalsDate, @NonNull LinearLayout signalsListLayout,
      @NonNull TextView status, @NonNull TextView stopLoss, @NonNull TextView takeProfit,
      @NonNull ImageView upArrowImg) {
    this.rootView = rootView;
    this.closeTime = closeTime;
    this.downArrowImg = downArrowImg;
    this.entryPrice = entryPrice;
    this.openCloseTimeLayout = openCloseTimeLayout;
    this.openTime = openTime;
    this.pairName = pairName;
    this.pipTarget = pipTarget;
    this.sellORbuy = sellORbuy;
    this.signalsDate = signalsDate;
    this.signalsListLayout = signalsListLayout;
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
  public static SignalsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the layout are ignored and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignalsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the parent only supplies layout parameters. parent must be
    // non-null whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.signals_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree that holds these ids, whether it came from inflate or from elsewhere.
   */
  @NonNull
  public static SignalsListBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.close_time;
      // Lookups run below the root, and a null result sends control past the return with id left
      // naming this lookup.
      TextView closeTime = ViewBindings.findChildViewById(rootView, id);
      if (closeTime == null) {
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

      id = R.id.openCloseTimeLayout;
      LinearLayout openCloseTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (openCloseTimeLayout == null) {
        break missingId;
      }

      id = R.id.open_time;
      TextView openTime = ViewBindings.findChildViewById(rootView, id);
      if (openTime == null) {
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

      // The root is cast rather than searched for. A root that is not a LinearLayout throws
      // ClassCastException here, after the first nine lookups and before the remaining four.
      LinearLayout signalsListLayout = (LinearLayout) rootView;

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

      // rootView is passed twice, as the root and as signalsListLayout, so both fields refer to
      // the same view.
      return new SignalsListBinding((LinearLayout) rootView, closeTime, downArrowImg, entryPrice,
          openCloseTimeLayout, openTime, pairName, pipTarget, sellORbuy, signalsDate,
          signalsListLayout, status, stopLoss, takeProfit, upArrowImg);
    }
    // For example, if status is absent, the first nine lookups and the cast succeed, and id holds
    // R.id.status. The message then ends with a resource name of the form package:id/status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
