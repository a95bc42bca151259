/*
 * Binds R.layout.navigation_header. inflate loads the layout and passes its root to bind, which
 * finds the appVersionId text view by id and reuses the root itself as navHeaderLayout. getRoot
 * and navHeaderLayout therefore return the same LinearLayout. If the text view is missing, bind
 * throws a NullPointerException naming its id.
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

public final class NavigationHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appVersionId;

  @NonNull
  public final LinearLayout navHeaderLayout;

  private NavigationHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView appVersionId,
      @NonNull LinearLayout navHeaderLayout) {
    this.rootView = rootView;
    this.appVersionId = appVersionId;
    this.navHeaderLayout = navHeaderLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so bind gets the header root rather than the parent, even when a parent is
    // supplied.
    View root = inflater.inflate(R.layout.navigation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationHeaderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.appVersionId;
      TextView appVersionId = ViewBindings.findChildViewById(rootView, id);
      if (appVersionId == null) {
        break missingId;
      }

      // The header layout is the root itself, so it is taken by cast rather than looked up among
      // the root's children. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout navHeaderLayout = (LinearLayout) rootView;

      return new NavigationHeaderBinding((LinearLayout) rootView, appVersionId, navHeaderLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
