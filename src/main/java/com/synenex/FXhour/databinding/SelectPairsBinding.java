/*
 * Gives typed access to the select_pairs layout: a ListView and a TextView found by ID, with the
 * root exposed as newsContainerScroll and through getRoot(). Inflation always goes through bind,
 * which fails with a NullPointerException naming the first missing view. The root must be a
 * LinearLayout.
 */
package com.synenex.FXhour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synenex.FXhour.R;

public final class SelectPairsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout newsContainerScroll;

  @NonNull
  public final ListView selectPairsList;

  @NonNull
  public final TextView selectedTitle;

  private SelectPairsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout newsContainerScroll, @NonNull ListView selectPairsList,
      @NonNull TextView selectedTitle) {
    this.rootView = rootView;
    this.newsContainerScroll = newsContainerScroll;
    this.selectPairsList = selectPairsList;
    this.selectedTitle = selectedTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPairsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPairsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; any attaching is done by addView below, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.select_pairs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPairsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails here with a
      // ClassCastException while id is still unassigned.
      LinearLayout newsContainerScroll = (LinearLayout) rootView;

      // Lookups run in this order, so if both views are missing the message names selectPairsList.
      id = R.id.selectPairsList;
      ListView selectPairsList = ViewBindings.findChildViewById(rootView, id);
      if (selectPairsList == null) {
        break missingId;
      }

      id = R.id.selectedTitle;
      TextView selectedTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectedTitle == null) {
        break missingId;
      }

      return new SelectPairsBinding((LinearLayout) rootView, newsContainerScroll, selectPairsList,
          selectedTitle);
    }
    // Reached only by a break, which always follows an assignment to id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
