/*
 * Binds a screen layout whose LinearLayout root holds twenty-two required views: five WebViews, a
 * ProgressBar, a ListView, seven Buttons, an ImageButton, an ImageView, a TextView and five
 * LinearLayout containers. Inflation through either inflate overload ends in bind. bind resolves
 * each id in a fixed order and builds the binding only when all twenty-two are present; otherwise
 * it throws a NullPointerException naming the first absent id. The binding only holds references
 * and leaves loading pages, listeners and visibility to the code that receives it.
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
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synenex.FXhour.R;

public final class ForexActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final Button button4;

  @NonNull
  public final ProgressBar chartProgressBar;

  @NonNull
  public final WebView chartWeb;

  @NonNull
  public final WebView forexIdeasWeb;

  @NonNull
  public final Button fxNewsBtn;

  @NonNull
  public final Button fxStrengthBtn;

  @NonNull
  public final ImageButton imageButton2;

  @NonNull
  public final TextView metalMonitor;

  @NonNull
  public final ImageView newsImageView;

  @NonNull
  public final LinearLayout pairListLayout;

  @NonNull
  public final Button priceButton;

  @NonNull
  public final WebView priceWeb;

  @NonNull
  public final LinearLayout signalLinear;

  @NonNull
  public final WebView signalWeb;

  @NonNull
  public final WebView stringthWeb;

  @NonNull
  public final LinearLayout tradingViewAdLayout;

  @NonNull
  public final ListView trendsList;

  @NonNull
  public final Button tvButton;

  @NonNull
  public final LinearLayout webLayout;

  /**
   * Takes twenty-three arguments, root first, in the same order as the fields. Seven Buttons and
   * five WebViews sit among them, so a misplaced argument of the same type would compile and bind
   * the wrong view without any error.
   */
  private ForexActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnLayout,
      @NonNull Button button2, @NonNull Button button3, @NonNull Button button4,
      @NonNull ProgressBar chartProgressBar, @NonNull WebView chartWeb,
      @NonNull WebView forexIdeasWeb, @NonNull Button fxNewsBtn, @NonNull Button fxStrengthBtn,
      @NonNull ImageButton imageButton2, @NonNull TextView metalMonitor,
      @NonNull ImageView newsImageView, @NonNull LinearLayout pairListLayout,
      @NonNull Button priceButton, @NonNull WebView priceWeb, @NonNull LinearLayout signalLinear,
      @NonNull WebView signalWeb, @NonNull WebView stringthWeb,
      @NonNull LinearLayout tradingViewAdLayout, @NonNull ListView trendsList,
      @NonNull Button tvButton, @NonNull LinearLayout webLayout) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.chartProgressBar = chartProgressBar;
    this.chartWeb = chartWeb;
    this.forexIdeasWeb = forexIdeasWeb;
    this.fxNewsBtn = fxNewsBtn;
    this.fxStrengthBtn = fxStrengthBtn;
    this.imageButton2 = imageButton2;
    this.metalMonitor = metalMonitor;
    this.newsImageView = newsImageView;
    this.pairListLayout = pairListLayout;
    this.priceButton = priceButton;
    this.priceWeb = priceWeb;
    this.signalLinear = signalLinear;
    this.signalWeb = signalWeb;
    this.stringthWeb = stringthWeb;
    this.tradingViewAdLayout = tradingViewAdLayout;
    this.trendsList = trendsList;
    this.tvButton = tvButton;
    this.webLayout = webLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForexActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, for a root that the caller places or attaches
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForexActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. attachToParent stays false in this call so that
    // attaching happens once, in the addView below, and only when requested.
    View root = inflater.inflate(R.layout.forex_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForexActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow the field order. If btnLayout and button2 are found but button3 is not, the
      // break leaves id at R.id.button3 and the nineteen later views are not searched.
      id = R.id.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.button2;
      // findChildViewById is generic, so a view found under button2 that is not a Button fails
      // with ClassCastException on this assignment rather than yielding null.
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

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

      id = R.id.chartProgressBar;
      ProgressBar chartProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (chartProgressBar == null) {
        break missingId;
      }

      id = R.id.chartWeb;
      WebView chartWeb = ViewBindings.findChildViewById(rootView, id);
      if (chartWeb == null) {
        break missingId;
      }

      id = R.id.forexIdeasWeb;
      WebView forexIdeasWeb = ViewBindings.findChildViewById(rootView, id);
      if (forexIdeasWeb == null) {
        break missingId;
      }

      id = R.id.fxNewsBtn;
      Button fxNewsBtn = ViewBindings.findChildViewById(rootView, id);
      if (fxNewsBtn == null) {
        break missingId;
      }

      id = R.id.fxStrengthBtn;
      Button fxStrengthBtn = ViewBindings.findChildViewById(rootView, id);
      if (fxStrengthBtn == null) {
        break missingId;
      }

      id = R.id.imageButton2;
      ImageButton imageButton2 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton2 == null) {
        break missingId;
      }

      // The id here is metal_monitor while the field is metalMonitor. If it is missing, the
      // message ends in id/metal_monitor, which is the name to look for in the layout.
      id = R.id.metal_monitor;
      TextView metalMonitor = ViewBindings.findChildViewById(rootView, id);
      if (metalMonitor == null) {
        break missingId;
      }

      id = R.id.newsImageView;
      ImageView newsImageView = ViewBindings.findChildViewById(rootView, id);
      if (newsImageView == null) {
        break missingId;
      }

      id = R.id.pairListLayout;
      LinearLayout pairListLayout = ViewBindings.findChildViewById(rootView, id);
      if (pairListLayout == null) {
        break missingId;
      }

      id = R.id.priceButton;
      Button priceButton = ViewBindings.findChildViewById(rootView, id);
      if (priceButton == null) {
        break missingId;
      }

      id = R.id.priceWeb;
      WebView priceWeb = ViewBindings.findChildViewById(rootView, id);
      if (priceWeb == null) {
        break missingId;
      }

      id = R.id.signalLinear;
      LinearLayout signalLinear = ViewBindings.findChildViewById(rootView, id);
      if (signalLinear == null) {
        break missingId;
      }

      id = R.id.signalWeb;
      WebView signalWeb = ViewBindings.findChildViewById(rootView, id);
      if (signalWeb == null) {
        break missingId;
      }

      id = R.id.stringthWeb;
      WebView stringthWeb = ViewBindings.findChildViewById(rootView, id);
      if (stringthWeb == null) {
        break missingId;
      }

      id = R.id.tradingViewAdLayout;
      LinearLayout tradingViewAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (tradingViewAdLayout == null) {
        break missingId;
      }

      // findViewById returns the first match, so if two views share an id, only one of them is
      // bound here.
      id = R.id.trendsList;
      ListView trendsList = ViewBindings.findChildViewById(rootView, id);
      if (trendsList == null) {
        break missingId;
      }

      id = R.id.tvButton;
      Button tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.webLayout;
      LinearLayout webLayout = ViewBindings.findChildViewById(rootView, id);
      if (webLayout == null) {
        break missingId;
      }

      // The root is cast rather than checked, so a root that is not a LinearLayout throws
      // ClassCastException only after all twenty-two lookups have succeeded.
      return new ForexActivityBinding((LinearLayout) rootView, btnLayout, button2, button3, button4,
          chartProgressBar, chartWeb, forexIdeasWeb, fxNewsBtn, fxStrengthBtn, imageButton2,
          metalMonitor, newsImageView, pairListLayout, priceButton, priceWeb, signalLinear,
          signalWeb, stringthWeb, tradingViewAdLayout, trendsList, tvButton, webLayout);
    }
    // Reached only through a break. id then holds the first absent id, and getResourceName turns
    // it into a qualified name such as package:id/chartWeb for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
