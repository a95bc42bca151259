/*
 * Inflates the all_crypto_caps_list layout, or wraps a view from it, and holds typed references to
 * seventeen required children: ten text views, five LinearLayout containers, one button and one
 * image view. The path is inflate, then bind, then the private constructor. bind checks each child
 * in a fixed order and stops at the first one not found, so a returned binding has every field
 * set.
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

public final class AllCryptoCapsListBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. It is the same view that bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView availCoinText;

  @NonNull
  public final LinearLayout buySellLayout;

  @NonNull
  public final Button buybtnAllcrypto;

  @NonNull
  public final TextView cryptoCapText;

  @NonNull
  public final TextView cryptoChangeText;

  @NonNull
  public final ImageView cryptoCoinImg;

  @NonNull
  public final TextView cryptoLastPriceText;

  @NonNull
  public final TextView cryptoNameText;

  @NonNull
  public final TextView cryptoRankText;

  /**
   * data is a LinearLayout container, not a text field.
   */
  @NonNull
  public final LinearLayout data;

  @NonNull
  public final TextView high24Text;

  @NonNull
  public final TextView low24Text;

  @NonNull
  public final LinearLayout mmexpandable;

  @NonNull
  public final LinearLayout mmheader;

  /**
   * title is a LinearLayout, not a TextView, so it has no setText, and any text must be set on
   * views inside it.
   */
  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView totalCoinText;

  @NonNull
  public final TextView tradedVolText;

  private AllCryptoCapsListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView availCoinText, @NonNull LinearLayout buySellLayout,
      @NonNull Button buybtnAllcrypto, @NonNull TextView cryptoCapText,
      @NonNull TextView cryptoChangeText, @NonNull ImageView cryptoCoinImg,
      @NonNull TextView cryptoLastPriceText, @NonNull TextView cryptoNameText,
      @NonNull TextView cryptoRankText, @NonNull LinearLayout data, @NonNull TextView high24Text,
      @NonNull TextView low24Text, @NonNull LinearLayout mmexpandable,
      @NonNull LinearLayout mmheader, @NonNull LinearLayout title, @NonNull TextView totalCoinText,
      @NonNull TextView tradedVolText) {
    this.rootView = rootView;
    this.availCoinText = availCoinText;
    this.buySellLayout = buySellLayout;
    this.buybtnAllcrypto = buybtnAllcrypto;
    this.cryptoCapText = cryptoCapText;
    this.cryptoChangeText = cryptoChangeText;
    this.cryptoCoinImg = cryptoCoinImg;
    this.cryptoLastPriceText = cryptoLastPriceText;
    this.cryptoNameText = cryptoNameText;
    this.cryptoRankText = cryptoRankText;
    this.data = data;
    this.high24Text = high24Text;
    this.low24Text = low24Text;
    this.mmexpandable = mmexpandable;
    this.mmheader = mmheader;
    this.title = title;
    this.totalCoinText = totalCoinText;
    this.tradedVolText = tradedVolText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllCryptoCapsListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and the caller must place it in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllCryptoCapsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The manual addView below does it, so attachToParent true with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.all_crypto_caps_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllCryptoCapsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labeled block and is reported below.
    int id;
    // The first failure wins. If cryptoCoinImg is absent, the five lookups before it succeed, the
    // sixth returns null, the break leaves id at R.id.cryptoCoinImg, and the later eleven children
    // are never looked up.
    missingId: {
      id = R.id.availCoinText;
      TextView availCoinText = ViewBindings.findChildViewById(rootView, id);
      if (availCoinText == null) {
        break missingId;
      }

      id = R.id.buySellLayout;
      LinearLayout buySellLayout = ViewBindings.findChildViewById(rootView, id);
      if (buySellLayout == null) {
        break missingId;
      }

      id = R.id.buybtnAllcrypto;
      Button buybtnAllcrypto = ViewBindings.findChildViewById(rootView, id);
      if (buybtnAllcrypto == null) {
        break missingId;
      }

      id = R.id.cryptoCapText;
      TextView cryptoCapText = ViewBindings.findChildViewById(rootView, id);
      if (cryptoCapText == null) {
        break missingId;
      }

      id = R.id.cryptoChangeText;
      TextView cryptoChangeText = ViewBindings.findChildViewById(rootView, id);
      if (cryptoChangeText == null) {
        break missingId;
      }

      id = R.id.cryptoCoinImg;
      ImageView cryptoCoinImg = ViewBindings.findChildViewById(rootView, id);
      if (cryptoCoinImg == null) {
        break missingId;
      }

      id = R.id.cryptoLastPriceText;
      TextView cryptoLastPriceText = ViewBindings.findChildViewById(rootView, id);
      if (cryptoLastPriceText == null) {
        break missingId;
      }

      id = R.id.cryptoNameText;
      TextView cryptoNameText = ViewBindings.findChildViewById(rootView, id);
      if (cryptoNameText == null) {
        break missingId;
      }

      id = R.id.cryptoRankText;
      TextView cryptoRankText = ViewBindings.findChildViewById(rootView, id);
      if (cryptoRankText == null) {
        break missingId;
      }

      id = R.id.data;
      LinearLayout data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.high24Text;
      TextView high24Text = ViewBindings.findChildViewById(rootView, id);
      if (high24Text == null) {
        break missingId;
      }

      id = R.id.low24Text;
      TextView low24Text = ViewBindings.findChildViewById(rootView, id);
      if (low24Text == null) {
        break missingId;
      }

      id = R.id.mmexpandable;
      LinearLayout mmexpandable = ViewBindings.findChildViewById(rootView, id);
      if (mmexpandable == null) {
        break missingId;
      }

      id = R.id.mmheader;
      LinearLayout mmheader = ViewBindings.findChildViewById(rootView, id);
      if (mmheader == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.totalCoinText;
      TextView totalCoinText = ViewBindings.findChildViewById(rootView, id);
      if (totalCoinText == null) {
        break missingId;
      }

      id = R.id.tradedVolText;
      TextView tradedVolText = ViewBindings.findChildViewById(rootView, id);
      if (tradedVolText == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new AllCryptoCapsListBinding((LinearLayout) rootView, availCoinText, buySellLayout,
          buybtnAllcrypto, cryptoCapText, cryptoChangeText, cryptoCoinImg, cryptoLastPriceText,
          cryptoNameText, cryptoRankText, data, high24Text, low24Text, mmexpandable, mmheader,
          title, totalCoinText, tradedVolText);
    }
    // getResourceName turns the integer id into its readable resource name, so the message shows
    // which child was absent. The exception raised is a plain NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
