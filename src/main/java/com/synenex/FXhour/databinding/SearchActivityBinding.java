/*
 * Gives typed access to the views of the search_activity layout so callers don't have to look each
 * one up by ID. Both inflate overloads end in bind, which finds every required child, throws a
 * NullPointerException naming the first missing ID, and only then calls the private constructor.
 * The root must be a LinearLayout because bind casts it. The searchActivityId field holds that
 * same root object, so it and getRoot() return the same view.
 */
package com.synenex.FXhour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synenex.FXhour.R;

public final class SearchActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button3;

  @NonNull
  public final Button button4;

  @NonNull
  public final Button fxStrengthBtn;

  @NonNull
  public final ListView lv1;

  @NonNull
  public final LinearLayout searchActivityId;

  @NonNull
  public final SearchView searchView;

  /**
   * Private, so every instance comes from bind, which has already rejected null for each view
   * passed in.
   */
  private SearchActivityBinding(@NonNull LinearLayout rootView, @NonNull Button button3,
      @NonNull Button button4, @NonNull Button fxStrengthBtn, @NonNull ListView lv1,
      @NonNull LinearLayout searchActivityId, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.button3 = button3;
    this.button4 = button4;
    this.fxStrengthBtn = fxStrengthBtn;
    this.lv1 = lv1;
    this.searchActivityId = searchActivityId;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no container layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params. Attaching
    // happens afterwards through addView, and that step needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivityBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block while id still holds the ID just tried, so the
    // exception names the first missing view. For example, if button3 is found but button4 is not,
    // the message names button4.
    missingId: {
      id = R.id.button3;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      Button button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.fxStrengthBtn;
      Button fxStrengthBtn = ViewBindings.findChildViewById(rootView, id);
      if (fxStrengthBtn == null) {
        break missingId;
      }

      id = R.id.lv1;
      ListView lv1 = ViewBindings.findChildViewById(rootView, id);
      if (lv1 == null) {
        break missingId;
      }

      // The cast comes after four successful lookups, so a root that is not a LinearLayout only
      // fails here, with a ClassCastException, once those views exist.
      LinearLayout searchActivityId = (LinearLayout) rootView;

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      return new SearchActivityBinding((LinearLayout) rootView, button3, button4, fxStrengthBtn,
          lv1, searchActivityId, searchView);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
