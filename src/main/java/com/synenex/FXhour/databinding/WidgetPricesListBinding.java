/*
 * Wraps the widget_prices_list layout, a LinearLayout holding three TextViews with ids pairNameId,
 * pairPricesId and pairTimeId, and exposes them as public final fields. inflate creates the tree,
 * and bind checks the three ids in that order, throwing on the first one that is absent. As a
 * result, a returned object never holds a null field.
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

public final class WidgetPricesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pairNameId;

  @NonNull
  public final TextView pairPricesId;

  @NonNull
  public final TextView pairTimeId;

  /**
   * Three TextView parameters in a row: the order here and at the call in bind must agree, because
   * a swap compiles silently and mislabels the fields.
   */
  private WidgetPricesListBinding(@NonNull LinearLayout rootView, @NonNull TextView pairNameId,
      @NonNull TextView pairPricesId, @NonNull TextView pairTimeId) {
    this.rootView = rootView;
    this.pairNameId = pairNameId;
    this.pairPricesId = pairPricesId;
    this.pairTimeId = pairTimeId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPricesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPricesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_prices_list, parent, false);
    // parent must be non-null when attachToParent is true; the inflate call above never attaches,
    // so the view is added to parent only once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPricesListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the code after the block with id still set to that view. For
    // example, a missing pairTimeId yields a message ending in ":id/pairTimeId", even though
    // pairNameId and pairPricesId were found.
    missingId: {
      id = R.id.pairNameId;
      TextView pairNameId = ViewBindings.findChildViewById(rootView, id);
      if (pairNameId == null) {
        break missingId;
      }

      id = R.id.pairPricesId;
      TextView pairPricesId = ViewBindings.findChildViewById(rootView, id);
      if (pairPricesId == null) {
        break missingId;
      }

      id = R.id.pairTimeId;
      TextView pairTimeId = ViewBindings.findChildViewById(rootView, id);
      if (pairTimeId == null) {
        break missingId;
      }

      return new WidgetPricesListBinding((LinearLayout) rootView, pairNameId, pairPricesId,
          pairTimeId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
