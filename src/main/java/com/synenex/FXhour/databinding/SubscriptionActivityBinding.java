/*
 * Holds typed references to the ten named views of the subscription_activity layout under a
 * LinearLayout root, so callers reach them without repeated id lookups. Callers either inflate the
 * layout through an inflate overload, which ends in bind, or pass an existing root straight to
 * bind. bind looks up each view in a fixed order and builds the object only when all ten are
 * found; otherwise it throws, naming the first missing id. Every field is final and set once in
 * the private constructor.
 */
package com.synenex.FXhour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synenex.FXhour.R;

public final class SubscriptionActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button MoreDetealsBtn;

  @NonNull
  public final Button btnPremium;

  @NonNull
  public final Button fxhoursLiteBtn;

  @NonNull
  public final LinearLayout fxhoursLiteLayout;

  @NonNull
  public final ImageButton imageBackButton;

  @NonNull
  public final TextView monthlytxt;

  @NonNull
  public final ImageView newsImageView;

  @NonNull
  public final LinearLayout orderIdLayout;

  @NonNull
  public final TextView orderIdtxt;

  @NonNull
  public final TextView txtPremium;

  /**
   * Private so that instances come only from bind, which has already checked that none of the view
   * arguments is null.
   */
  private SubscriptionActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button MoreDetealsBtn, @NonNull Button btnPremium, @NonNull Button fxhoursLiteBtn,
      @NonNull LinearLayout fxhoursLiteLayout, @NonNull ImageButton imageBackButton,
      @NonNull TextView monthlytxt, @NonNull ImageView newsImageView,
      @NonNull LinearLayout orderIdLayout, @NonNull TextView orderIdtxt,
      @NonNull TextView txtPremium) {
    this.rootView = rootView;
    this.MoreDetealsBtn = MoreDetealsBtn;
    this.btnPremium = btnPremium;
    this.fxhoursLiteBtn = fxhoursLiteBtn;
    this.fxhoursLiteLayout = fxhoursLiteLayout;
    this.imageBackButton = imageBackButton;
    this.monthlytxt = monthlytxt;
    this.newsImageView = newsImageView;
    this.orderIdLayout = orderIdLayout;
    this.orderIdtxt = orderIdtxt;
    this.txtPremium = txtPremium;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root takes no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, because with true
    // LayoutInflater would return parent instead, while parent still supplies layout parameters;
    // bind needs that own root.
    View root = inflater.inflate(R.layout.subscription_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the exception names the
      // earliest one here.
      id = R.id.MoreDetealsBtn;
      Button MoreDetealsBtn = ViewBindings.findChildViewById(rootView, id);
      if (MoreDetealsBtn == null) {
        break missingId;
      }

      id = R.id.btnPremium;
      Button btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.fxhoursLiteBtn;
      Button fxhoursLiteBtn = ViewBindings.findChildViewById(rootView, id);
      if (fxhoursLiteBtn == null) {
        break missingId;
      }

      id = R.id.fxhoursLiteLayout;
      LinearLayout fxhoursLiteLayout = ViewBindings.findChildViewById(rootView, id);
      if (fxhoursLiteLayout == null) {
        break missingId;
      }

      id = R.id.imageBackButton;
      ImageButton imageBackButton = ViewBindings.findChildViewById(rootView, id);
      if (imageBackButton == null) {
        break missingId;
      }

      id = R.id.monthlytxt;
      TextView monthlytxt = ViewBindings.findChildViewById(rootView, id);
      if (monthlytxt == null) {
        break missingId;
      }

      id = R.id.newsImageView;
      ImageView newsImageView = ViewBindings.findChildViewById(rootView, id);
      if (newsImageView == null) {
        break missingId;
      }

      id = R.id.orderIdLayout;
      LinearLayout orderIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderIdLayout == null) {
        break missingId;
      }

      id = R.id.orderIdtxt;
      TextView orderIdtxt = ViewBindings.findChildViewById(rootView, id);
      if (orderIdtxt == null) {
        break missingId;
      }

      id = R.id.txtPremium;
      TextView txtPremium = ViewBindings.findChildViewById(rootView, id);
      if (txtPremium == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast requires the root view to be a
      // LinearLayout, and any other root type throws a ClassCastException here.
      return new SubscriptionActivityBinding((LinearLayout) rootView, MoreDetealsBtn, btnPremium,
          fxhoursLiteBtn, fxhoursLiteLayout, imageBackButton, monthlytxt, newsImageView,
          orderIdLayout, orderIdtxt, txtPremium);
    }
    // Worked case: if MoreDetealsBtn is found but btnPremium is not, id still holds
    // R.id.btnPremium, and the message ends in id/btnPremium.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
