/*
 * Binds R.layout.main, whose root is a DrawerLayout, to typed references for its image buttons,
 * text view, frame container and navigation view. inflate loads the layout and passes the root to
 * bind. bind finds nine children by id in field order, takes the root itself as drawerLayout, and
 * hands everything to the private constructor. getRoot and drawerLayout therefore return the same
 * object. If any child is missing, bind throws a NullPointerException naming the first absent id.
 */
package com.synenex.FXhour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synenex.FXhour.R;
import com.google.android.material.navigation.NavigationView;

public final class MainBinding implements ViewBinding {
  /**
   * Same object as drawerLayout; both are set from the one root passed to bind.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageButton btcButton;

  @NonNull
  public final ImageButton chartButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageButton goldButton;

  @NonNull
  public final ImageButton imageNavButton;

  @NonNull
  public final NavigationView mainNavView;

  @NonNull
  public final ImageButton signalsButton;

  @NonNull
  public final TextView signalsTxt;

  @NonNull
  public final ImageButton watchlistButton;

  /**
   * Called only from bind, after every lookup has succeeded; the constructor checks nothing
   * itself.
   */
  private MainBinding(@NonNull DrawerLayout rootView, @NonNull ImageButton btcButton,
      @NonNull ImageButton chartButton, @NonNull FrameLayout container,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageButton goldButton,
      @NonNull ImageButton imageNavButton, @NonNull NavigationView mainNavView,
      @NonNull ImageButton signalsButton, @NonNull TextView signalsTxt,
      @NonNull ImageButton watchlistButton) {
    this.rootView = rootView;
    this.btcButton = btcButton;
    this.chartButton = chartButton;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.goldButton = goldButton;
    this.imageNavButton = imageNavButton;
    this.mainNavView = mainNavView;
    this.signalsButton = signalsButton;
    this.signalsTxt = signalsTxt;
    this.watchlistButton = watchlistButton;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false so the inflater returns the drawer root instead of the parent; bind needs that
    // root for its casts.
    View root = inflater.inflate(R.layout.main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.btcButton;
      ImageButton btcButton = ViewBindings.findChildViewById(rootView, id);
      if (btcButton == null) {
        break missingId;
      }

      id = R.id.chartButton;
      ImageButton chartButton = ViewBindings.findChildViewById(rootView, id);
      if (chartButton == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The drawer is the root itself, so it is taken by cast rather than looked up among the
      // root's children. This throws ClassCastException if the layout root is not a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.goldButton;
      ImageButton goldButton = ViewBindings.findChildViewById(rootView, id);
      if (goldButton == null) {
        break missingId;
      }

      id = R.id.imageNavButton;
      ImageButton imageNavButton = ViewBindings.findChildViewById(rootView, id);
      if (imageNavButton == null) {
        break missingId;
      }

      // The id constant is main_nav_view while the field is mainNavView, so a failure here reports
      // the underscored name.
      id = R.id.main_nav_view;
      NavigationView mainNavView = ViewBindings.findChildViewById(rootView, id);
      if (mainNavView == null) {
        break missingId;
      }

      id = R.id.signalsButton;
      ImageButton signalsButton = ViewBindings.findChildViewById(rootView, id);
      if (signalsButton == null) {
        break missingId;
      }

      id = R.id.signalsTxt;
      TextView signalsTxt = ViewBindings.findChildViewById(rootView, id);
      if (signalsTxt == null) {
        break missingId;
      }

      id = R.id.watchlistButton;
      ImageButton watchlistButton = ViewBindings.findChildViewById(rootView, id);
      if (watchlistButton == null) {
        break missingId;
      }

      return new MainBinding((DrawerLayout) rootView, btcButton, chartButton, container,
          drawerLayout, goldButton, imageNavButton, mainNavView, signalsButton, signalsTxt,
          watchlistButton);
    }
    // id holds whichever constant was assigned last before the break. For example, if goldButton
    // is absent, the message ends in id/goldButton even when later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
