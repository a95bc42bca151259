/*
 * Wraps the watchlist_row layout, whose root is a single TextView, so getRoot and watchlistRowTxt
 * return one and the same view object; no child lookup is needed, and bind cannot report a missing
 * id.
 */
package com.synenex.FXhour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synenex.FXhour.R;

public final class WatchlistRowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView watchlistRowTxt;

  private WatchlistRowBinding(@NonNull TextView rootView, @NonNull TextView watchlistRowTxt) {
    this.rootView = rootView;
    this.watchlistRowTxt = watchlistRowTxt;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchlistRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchlistRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.watchlist_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchlistRowBinding bind(@NonNull View rootView) {
    // An explicit check despite @NonNull, because the annotation is not enforced at run time; a
    // null argument fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the row layout's root is ever anything other than a
    // TextView, for example if it is wrapped in a layout.
    TextView watchlistRowTxt = (TextView) rootView;

    return new WatchlistRowBinding((TextView) rootView, watchlistRowTxt);
  }
}
