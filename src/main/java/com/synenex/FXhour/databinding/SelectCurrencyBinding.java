/*
 * Gives typed access to the select_currency layout: one TextView and one ListView found by ID,
 * with the root exposed both as newsContainerScroll and through getRoot(). The inflate overloads
 * create the view tree and pass it to bind, which throws a NullPointerException naming the first
 * required view it cannot find. The root must be a LinearLayout.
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

public final class SelectCurrencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fxnewsid;

  /**
   * The same object as rootView, not a separately found child.
   */
  @NonNull
  public final LinearLayout newsContainerScroll;

  @NonNull
  public final ListView selectCurrencyList;

  private SelectCurrencyBinding(@NonNull LinearLayout rootView, @NonNull TextView fxnewsid,
      @NonNull LinearLayout newsContainerScroll, @NonNull ListView selectCurrencyList) {
    this.rootView = rootView;
    this.fxnewsid = fxnewsid;
    this.newsContainerScroll = newsContainerScroll;
    this.selectCurrencyList = selectCurrencyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching happens afterwards through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.select_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCurrencyBinding bind(@NonNull View rootView) {
    int id;
    // fxnewsid is checked before the root is cast. A non-LinearLayout root that also lacks
    // fxnewsid therefore throws the missing-view NullPointerException, not a ClassCastException.
    missingId: {
      id = R.id.fxnewsid;
      TextView fxnewsid = ViewBindings.findChildViewById(rootView, id);
      if (fxnewsid == null) {
        break missingId;
      }

      LinearLayout newsContainerScroll = (LinearLayout) rootView;

      id = R.id.selectCurrencyList;
      ListView selectCurrencyList = ViewBindings.findChildViewById(rootView, id);
      if (selectCurrencyList == null) {
        break missingId;
      }

      return new SelectCurrencyBinding((LinearLayout) rootView, fxnewsid, newsContainerScroll,
          selectCurrencyList);
    }
    // id still holds the ID of the lookup that broke out, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
