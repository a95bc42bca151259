/*
 * Binds R.layout.indices to typed view references. inflate loads the layout and hands its root to
 * bind. bind looks up thirteen child views by id, in field order, and passes them with the root to
 * the private constructor. A caller can also call bind directly on a view already inflated from
 * this layout. The instance holds only these final references, so it stays tied to the view tree
 * it was built from. If a child is missing, binding stops with a NullPointerException naming the
 * first absent id.
 */
package com.synenex.FXhour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synenex.FXhour.R;

public final class IndicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout indicesBtnLayout;

  @NonNull
  public final Button indicesChartBtn;

  @NonNull
  public final WebView indicesChartWeb;

  @NonNull
  public final Button indicesIdeasBtn;

  @NonNull
  public final WebView indicesIdeasWeb;

  @NonNull
  public final ImageButton indicesImageButton;

  @NonNull
  public final LinearLayout indicesLinear;

  @NonNull
  public final ListView indicesList;

  @NonNull
  public final Button indicesNewsBtn;

  @NonNull
  public final Button indicesPriceBtn;

  @NonNull
  public final WebView indicesPriceWeb;

  @NonNull
  public final ProgressBar indicesProgressBar;

  @NonNull
  public final LinearLayout indicesWebLayout;

  /**
   * Private so that instances come only from bind, which passes only views it has found non-null;
   * the constructor itself checks nothing.
   */
  private IndicesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout indicesBtnLayout,
      @NonNull Button indicesChartBtn, @NonNull WebView indicesChartWeb,
      @NonNull Button indicesIdeasBtn, @NonNull WebView indicesIdeasWeb,
      @NonNull ImageButton indicesImageButton, @NonNull LinearLayout indicesLinear,
      @NonNull ListView indicesList, @NonNull Button indicesNewsBtn, @NonNull Button indicesPriceBtn,
      @NonNull WebView indicesPriceWeb, @NonNull ProgressBar indicesProgressBar,
      @NonNull LinearLayout indicesWebLayout) {
    this.rootView = rootView;
    this.indicesBtnLayout = indicesBtnLayout;
    this.indicesChartBtn = indicesChartBtn;
    this.indicesChartWeb = indicesChartWeb;
    this.indicesIdeasBtn = indicesIdeasBtn;
    this.indicesIdeasWeb = indicesIdeasWeb;
    this.indicesImageButton = indicesImageButton;
    this.indicesLinear = indicesLinear;
    this.indicesList = indicesList;
    this.indicesNewsBtn = indicesNewsBtn;
    this.indicesPriceBtn = indicesPriceBtn;
    this.indicesPriceWeb = indicesPriceWeb;
    this.indicesProgressBar = indicesProgressBar;
    this.indicesWebLayout = indicesWebLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than the parent. A given
    // parent still lets the inflater build matching layout params. Attachment is then done by
    // hand, so bind receives the layout root in both cases.
    View root = inflater.inflate(R.layout.indices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // Lookups run in field order. For example, with both indicesChartWeb and indicesList missing,
    // the exception names indicesChartWeb, because the block exits at the first null and the later
    // lookup never runs.
    missingId: {
      id = R.id.indicesBtnLayout;
      // findChildViewById searches the views below rootView and yields null when none of them has
      // the id.
      LinearLayout indicesBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicesBtnLayout == null) {
        break missingId;
      }

      id = R.id.indicesChartBtn;
      Button indicesChartBtn = ViewBindings.findChildViewById(rootView, id);
      if (indicesChartBtn == null) {
        break missingId;
      }

      id = R.id.indicesChartWeb;
      WebView indicesChartWeb = ViewBindings.findChildViewById(rootView, id);
      if (indicesChartWeb == null) {
        break missingId;
      }

      id = R.id.indicesIdeasBtn;
      Button indicesIdeasBtn = ViewBindings.findChildViewById(rootView, id);
      if (indicesIdeasBtn == null) {
        break missingId;
      }

      id = R.id.indicesIdeasWeb;
      WebView indicesIdeasWeb = ViewBindings.findChildViewById(rootView, id);
      if (indicesIdeasWeb == null) {
        break missingId;
      }

      id = R.id.indicesImageButton;
      ImageButton indicesImageButton = ViewBindings.findChildViewById(rootView, id);
      if (indicesImageButton == null) {
        break missingId;
      }

      id = R.id.indicesLinear;
      LinearLayout indicesLinear = ViewBindings.findChildViewById(rootView, id);
      if (indicesLinear == null) {
        break missingId;
      }

      id = R.id.indicesList;
      ListView indicesList = ViewBindings.findChildViewById(rootView, id);
      if (indicesList == null) {
        break missingId;
      }

      id = R.id.indicesNewsBtn;
      Button indicesNewsBtn = ViewBindings.findChildViewById(rootView, id);
      if (indicesNewsBtn == null) {
        break missingId;
      }

      id = R.id.indicesPriceBtn;
      Button indicesPriceBtn = ViewBindings.findChildViewById(rootView, id);
      if (indicesPriceBtn == null) {
        break missingId;
      }

      id = R.id.indicesPriceWeb;
      WebView indicesPriceWeb = ViewBindings.findChildViewById(rootView, id);
      if (indicesPriceWeb == null) {
        break missingId;
      }

      id = R.id.indicesProgressBar;
      ProgressBar indicesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (indicesProgressBar == null) {
        break missingId;
      }

      id = R.id.indicesWebLayout;
      LinearLayout indicesWebLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicesWebLayout == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast requires the inflated root to
      // be a LinearLayout and throws ClassCastException otherwise.
      return new IndicesBinding((LinearLayout) rootView, indicesBtnLayout, indicesChartBtn,
          indicesChartWeb, indicesIdeasBtn, indicesIdeasWeb, indicesImageButton, indicesLinear,
          indicesList, indicesNewsBtn, indicesPriceBtn, indicesPriceWeb, indicesProgressBar,
          indicesWebLayout);
    }
    // id still holds the constant assigned just before the failed lookup. The resource name, in
    // package:id/indicesList form, therefore identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with an absent
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
