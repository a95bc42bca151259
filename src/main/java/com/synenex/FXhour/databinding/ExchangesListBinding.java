/*
 * Binds a list item layout for one exchange entry: a LinearLayout root holding thirteen required
 * views, among them header and expandable containers, several text fields, an image and a button.
 * Callers get a binding through inflate, which inflates the layout and then calls bind, or they
 * call bind on a root they already hold. bind looks the thirteen ids up one at a time. It either
 * hands every view to the private constructor or throws on the first id that is absent, so a
 * returned binding never holds a null field.
 */
package com.synenex.FXhour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synenex.FXhour.R;

public final class ExchangesListBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, so callers handle the whole row through the
   * ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buySellLayout;

  @NonNull
  public final LinearLayout data;

  @NonNull
  public final TextView exchCountry;

  @NonNull
  public final LinearLayout exchExpandable;

  @NonNull
  public final LinearLayout exchHeader;

  @NonNull
  public final ImageView exchImg;

  @NonNull
  public final TextView exchNameText;

  @NonNull
  public final TextView exchRankText;

  @NonNull
  public final TextView exchScoreText;

  @NonNull
  public final TextView exchVolText;

  @NonNull
  public final TextView exchYearEst;

  @NonNull
  public final Button exchangeSiteBtn;

  @NonNull
  public final LinearLayout title;

  /**
   * Parameter order matches the field order and the lookup order in bind. A change here must be
   * mirrored in the call at the end of bind, because six neighbours are TextViews and a swapped
   * pair would still compile while binding the wrong view.
   */
  private ExchangesListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buySellLayout, @NonNull LinearLayout data, @NonNull TextView exchCountry,
      @NonNull LinearLayout exchExpandable, @NonNull LinearLayout exchHeader,
      @NonNull ImageView exchImg, @NonNull TextView exchNameText, @NonNull TextView exchRankText,
      @NonNull TextView exchScoreText, @NonNull TextView exchVolText,
      @NonNull TextView exchYearEst, @NonNull Button exchangeSiteBtn,
      @NonNull LinearLayout title) {
    this.rootView = rootView;
    this.buySellLayout = buySellLayout;
    this.data = data;
    this.exchCountry = exchCountry;
    this.exchExpandable = exchExpandable;
    this.exchHeader = exchHeader;
    this.exchImg = exchImg;
    this.exchNameText = exchNameText;
    this.exchRankText = exchRankText;
    this.exchScoreText = exchScoreText;
    this.exchVolText = exchVolText;
    this.exchYearEst = exchYearEst;
    this.exchangeSiteBtn = exchangeSiteBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exchanges_list, parent, false);
    // When attaching, the row is added as the last child of parent, and a null parent with
    // attachToParent true fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangesListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order. If buySellLayout and data are found but exchCountry is not, id
      // still holds R.id.exchCountry at the break and the remaining ten views are never searched.
      id = R.id.buySellLayout;
      LinearLayout buySellLayout = ViewBindings.findChildViewById(rootView, id);
      if (buySellLayout == null) {
        break missingId;
      }

      id = R.id.data;
      LinearLayout data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.exchCountry;
      TextView exchCountry = ViewBindings.findChildViewById(rootView, id);
      if (exchCountry == null) {
        break missingId;
      }

      id = R.id.exchExpandable;
      LinearLayout exchExpandable = ViewBindings.findChildViewById(rootView, id);
      if (exchExpandable == null) {
        break missingId;
      }

      id = R.id.exchHeader;
      LinearLayout exchHeader = ViewBindings.findChildViewById(rootView, id);
      if (exchHeader == null) {
        break missingId;
      }

      id = R.id.exchImg;
      ImageView exchImg = ViewBindings.findChildViewById(rootView, id);
      if (exchImg == null) {
        break missingId;
      }

      id = R.id.exchNameText;
      TextView exchNameText = ViewBindings.findChildViewById(rootView, id);
      if (exchNameText == null) {
        break missingId;
      }

      id = R.id.exchRankText;
      TextView exchRankText = ViewBindings.findChildViewById(rootView, id);
      if (exchRankText == null) {
        break missingId;
      }

      id = R.id.exchScoreText;
      TextView exchScoreText = ViewBindings.findChildViewById(rootView, id);
      if (exchScoreText == null) {
        break missingId;
      }

      id = R.id.exchVolText;
      TextView exchVolText = ViewBindings.findChildViewById(rootView, id);
      if (exchVolText == null) {
        break missingId;
      }

      id = R.id.exchYearEst;
      TextView exchYearEst = ViewBindings.findChildViewById(rootView, id);
      if (exchYearEst == null) {
        break missingId;
      }

      id = R.id.exchangeSiteBtn;
      Button exchangeSiteBtn = ViewBindings.findChildViewById(rootView, id);
      if (exchangeSiteBtn == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose top view is not a LinearLayout fails
      // here with ClassCastException after all thirteen children were found.
      return new ExchangesListBinding((LinearLayout) rootView, buySellLayout, data, exchCountry,
          exchExpandable, exchHeader, exchImg, exchNameText, exchRankText, exchScoreText,
          exchVolText, exchYearEst, exchangeSiteBtn, title);
    }
    // getResourceName gives a qualified name of the form package:id/exchCountry, and the message
    // appends it so the missing view can be located in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
