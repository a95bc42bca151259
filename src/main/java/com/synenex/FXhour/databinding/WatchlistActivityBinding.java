/*
 * Wraps the view tree of the watchlist_activity layout and exposes its 25 identified child views
 * as public final fields, so callers need no per-view lookups. Both inflate overloads create the
 * tree and hand it to bind. bind looks up every required child by id in a fixed order and throws
 * on the first one it cannot find; otherwise it passes them all to the private constructor.
 * Because only bind calls that constructor, a returned instance has every field non-null, and no
 * field changes after construction.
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

public final class WatchlistActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton addImgBtn;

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
  public final ImageButton editImgBtn;

  @NonNull
  public final WebView forexIdeasWeb;

  @NonNull
  public final Button fxNewsBtn;

  @NonNull
  public final Button fxStrengthBtn;

  @NonNull
  public final ImageButton imageButton2;

  @NonNull
  public final LinearLayout mainLayout;

  /**
   * This field is looked up under R.id.metal_monitor, so its name and its resource id are spelled
   * differently; search the layout for metal_monitor, not metalMonitor.
   */
  @NonNull
  public final TextView metalMonitor;

  @NonNull
  public final ImageView newsImageView;

  @NonNull
  public final LinearLayout noPairLayout;

  @NonNull
  public final ListView pairList;

  @NonNull
  public final LinearLayout pairListLayout;

  @NonNull
  public final Button priceButton;

  @NonNull
  public final WebView priceWeb;

  @NonNull
  public final WebView signalWeb;

  @NonNull
  public final WebView stringthWeb;

  @NonNull
  public final LinearLayout tradingViewAdLayout;

  @NonNull
  public final Button tvButton;

  @NonNull
  public final LinearLayout webLayout;

  /**
   * Private, so bind is the only way to build an instance. The parameter order must match the
   * argument order at the call in bind. Several neighbours share a type (button2 to button4,
   * priceWeb to stringthWeb), and swapping two of them would still compile but would bind the
   * fields to the wrong widgets.
   */
  private WatchlistActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageButton addImgBtn,
      @NonNull LinearLayout btnLayout, @NonNull Button button2, @NonNull Button button3,
      @NonNull Button button4, @NonNull ProgressBar chartProgressBar, @NonNull WebView chartWeb,
      @NonNull ImageButton editImgBtn, @NonNull WebView forexIdeasWeb, @NonNull Button fxNewsBtn,
      @NonNull Button fxStrengthBtn, @NonNull ImageButton imageButton2,
      @NonNull LinearLayout mainLayout, @NonNull TextView metalMonitor,
      @NonNull ImageView newsImageView, @NonNull LinearLayout noPairLayout,
      @NonNull ListView pairList, @NonNull LinearLayout pairListLayout, @NonNull Button priceButton,
      @NonNull WebView priceWeb, @NonNull WebView signalWeb, @NonNull WebView stringthWeb,
      @NonNull LinearLayout tradingViewAdLayout, @NonNull Button tvButton,
      @NonNull LinearLayout webLayout) {
    this.rootView = rootView;
    this.addImgBtn = addImgBtn;
    this.btnLayout = btnLayout;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.chartProgressBar = chartProgressBar;
    this.chartWeb = chartWeb;
    this.editImgBtn = editImgBtn;
    this.forexIdeasWeb = forexIdeasWeb;
    this.fxNewsBtn = fxNewsBtn;
    this.fxStrengthBtn = fxStrengthBtn;
    this.imageButton2 = imageButton2;
    this.mainLayout = mainLayout;
    this.metalMonitor = metalMonitor;
    this.newsImageView = newsImageView;
    this.noPairLayout = noPairLayout;
    this.pairList = pairList;
    this.pairListLayout = pairListLayout;
    this.priceButton = priceButton;
    this.priceWeb = priceWeb;
    this.signalWeb = signalWeb;
    this.stringthWeb = stringthWeb;
    this.tradingViewAdLayout = tradingViewAdLayout;
    this.tvButton = tvButton;
    this.webLayout = webLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, typed as LinearLayout rather than the plain
    // View the ViewBinding interface promises.
    return rootView;
  }

  @NonNull
  public static WatchlistActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must add
    // getRoot() to a view tree itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchlistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the inflater can derive the root's layout params from parent
    // without adding it; any attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.watchlist_activity, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchlistActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Each step assigns it before searching, so after a
    // break it names exactly the first view that was not found.
    int id;
    // This labeled block acts as a forward jump: any failed lookup breaks out past the return to
    // the error code below. The block cannot end normally because its last statement returns.
    missingId: {
      id = R.id.addImgBtn;
      // findChildViewById searches below rootView and yields null when no view has this id. The
      // result is cast to the local's type, so a view of a different class carrying this id fails
      // with ClassCastException rather than returning null. Only the first absent view is ever
      // reported; if addImgBtn and webLayout are both missing, the message names addImgBtn.
      ImageButton addImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (addImgBtn == null) {
        break missingId;
      }

      id = R.id.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.button2;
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

      id = R.id.editImgBtn;
      ImageButton editImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (editImgBtn == null) {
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

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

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

      id = R.id.noPairLayout;
      LinearLayout noPairLayout = ViewBindings.findChildViewById(rootView, id);
      if (noPairLayout == null) {
        break missingId;
      }

      id = R.id.pairList;
      ListView pairList = ViewBindings.findChildViewById(rootView, id);
      if (pairList == null) {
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

      // The root itself must be a LinearLayout, or this cast throws ClassCastException after all
      // 25 lookups have already succeeded.
      return new WatchlistActivityBinding((LinearLayout) rootView, addImgBtn, btnLayout, button2,
          button3, button4, chartProgressBar, chartWeb, editImgBtn, forexIdeasWeb, fxNewsBtn,
          fxStrengthBtn, imageButton2, mainLayout, metalMonitor, newsImageView, noPairLayout,
          pairList, pairListLayout, priceButton, priceWeb, signalWeb, stringthWeb,
          tradingViewAdLayout, tvButton, webLayout);
    }
    // Example: if every view up to mainLayout is found but metal_monitor is absent, id equals
    // R.id.metal_monitor, and getResourceName returns its full "package:id/metal_monitor" form for
    // the message. The local may reuse the label's name because labels and variables live in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it, and a layout missing a view
    // fails at bind time with the id named instead of later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
