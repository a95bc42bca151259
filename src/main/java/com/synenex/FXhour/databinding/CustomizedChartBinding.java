/*
 * Collects the views of the customized_chart layout: a chart WebView, its progress bar, a nested
 * button-row LinearLayout, a help button, two image buttons and an image. The inflate overloads
 * build the tree and hand it to bind. bind looks up the seven views in order and returns a holder
 * only when each one is present; otherwise it throws, naming the first missing id. getRoot returns
 * the LinearLayout root.
 */
package com.synenex.FXhour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synenex.FXhour.R;

public final class CustomizedChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnLayout is a nested LinearLayout with its own id, separate from the root.
   */
  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final ProgressBar customizedChartProgressBar;

  @NonNull
  public final WebView customizedChartWeb;

  @NonNull
  public final Button helpButton;

  @NonNull
  public final ImageView imageView;

  /**
   * imgBackButton and tvImageButton have the same type, so only the id each is read from tells
   * them apart.
   */
  @NonNull
  public final ImageButton imgBackButton;

  @NonNull
  public final ImageButton tvImageButton;

  private CustomizedChartBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnLayout,
      @NonNull ProgressBar customizedChartProgressBar, @NonNull WebView customizedChartWeb,
      @NonNull Button helpButton, @NonNull ImageView imageView, @NonNull ImageButton imgBackButton,
      @NonNull ImageButton tvImageButton) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.customizedChartProgressBar = customizedChartProgressBar;
    this.customizedChartWeb = customizedChartWeb;
    this.helpButton = helpButton;
    this.imageView = imageView;
    this.imgBackButton = imgBackButton;
    this.tvImageButton = tvImageButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomizedChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomizedChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params, but the view is attached only through
    // addView and only when asked; a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.customized_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomizedChartBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in this order: btnLayout, customizedChartProgressBar, customizedChartWeb,
    // helpButton, imageView, imgBackButton, tvImageButton.
    missingId: {
      id = R.id.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.customizedChartProgressBar;
      ProgressBar customizedChartProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (customizedChartProgressBar == null) {
        break missingId;
      }

      id = R.id.customizedChartWeb;
      WebView customizedChartWeb = ViewBindings.findChildViewById(rootView, id);
      if (customizedChartWeb == null) {
        break missingId;
      }

      id = R.id.helpButton;
      Button helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgBackButton;
      ImageButton imgBackButton = ViewBindings.findChildViewById(rootView, id);
      if (imgBackButton == null) {
        break missingId;
      }

      id = R.id.tvImageButton;
      ImageButton tvImageButton = ViewBindings.findChildViewById(rootView, id);
      if (tvImageButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast needs a LinearLayout root.
      return new CustomizedChartBinding((LinearLayout) rootView, btnLayout,
          customizedChartProgressBar, customizedChartWeb, helpButton, imageView, imgBackButton,
          tvImageButton);
    }
    // Example: a layout that lacks helpButton but has the rest passes the first three checks,
    // breaks at the fourth, and reports helpButton's resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
