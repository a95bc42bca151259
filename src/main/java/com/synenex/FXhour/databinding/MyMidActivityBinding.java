/*
 * Binds R.layout.my_mid_activity, a LinearLayout root holding one progress bar. inflate loads the
 * layout and passes its root to bind, which finds myMidProgressBar by id and wraps it with the
 * root. Calling bind directly on a view already inflated from this layout works the same way. A
 * missing progress bar throws a NullPointerException whose message carries the id's resource name.
 */
package com.synenex.FXhour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synenex.FXhour.R;

public final class MyMidActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar myMidProgressBar;

  private MyMidActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar myMidProgressBar) {
    this.rootView = rootView;
    this.myMidProgressBar = myMidProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyMidActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyMidActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout root, not the parent, comes back for bind; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.my_mid_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyMidActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.myMidProgressBar;
      ProgressBar myMidProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (myMidProgressBar == null) {
        break missingId;
      }

      // Reached only after the lookup succeeds; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new MyMidActivityBinding((LinearLayout) rootView, myMidProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
