/*
 * Holds direct references to the six required child views of the crypto_news_list layout, whose
 * root is a LinearLayout, so callers can fill in a news item without looking each view up. Either
 * inflate method builds the view tree and passes its root to bind. bind looks up each view by id
 * in a fixed order and creates the holder only when all six are found. getRoot then returns that
 * root so it can be added to a container.
 */
package com.synenex.FXhour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synenex.FXhour.R;

public final class CryptoNewsListBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which has the narrower LinearLayout return type;
   * bind casts the root to LinearLayout, so any other root type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cryptoNewsClockImg;

  @NonNull
  public final TextView cryptoNewsContent;

  @NonNull
  public final ImageView cryptoNewsImg;

  @NonNull
  public final TextView cryptoNewsText;

  @NonNull
  public final TextView cryptoNewsTime;

  @NonNull
  public final CardView myCryptoCard;

  private CryptoNewsListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cryptoNewsClockImg, @NonNull TextView cryptoNewsContent,
      @NonNull ImageView cryptoNewsImg, @NonNull TextView cryptoNewsText,
      @NonNull TextView cryptoNewsTime, @NonNull CardView myCryptoCard) {
    this.rootView = rootView;
    this.cryptoNewsClockImg = cryptoNewsClockImg;
    this.cryptoNewsContent = cryptoNewsContent;
    this.cryptoNewsImg = cryptoNewsImg;
    this.cryptoNewsText = cryptoNewsText;
    this.cryptoNewsTime = cryptoNewsTime;
    this.myCryptoCard = myCryptoCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new view tree comes back unattached and without
    // layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can give the root layout params that suit it, but
    // attaching stays false and happens through addView only when asked; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.crypto_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoNewsListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this block leaves id set to the
    // first view that was not found, and later lookups are never tried.
    missingId: {
      id = R.id.cryptoNewsClockImg;
      ImageView cryptoNewsClockImg = ViewBindings.findChildViewById(rootView, id);
      if (cryptoNewsClockImg == null) {
        break missingId;
      }

      id = R.id.cryptoNewsContent;
      TextView cryptoNewsContent = ViewBindings.findChildViewById(rootView, id);
      if (cryptoNewsContent == null) {
        break missingId;
      }

      id = R.id.cryptoNewsImg;
      ImageView cryptoNewsImg = ViewBindings.findChildViewById(rootView, id);
      if (cryptoNewsImg == null) {
        break missingId;
      }

      id = R.id.cryptoNewsText;
      TextView cryptoNewsText = ViewBindings.findChildViewById(rootView, id);
      if (cryptoNewsText == null) {
        break missingId;
      }

      id = R.id.cryptoNewsTime;
      TextView cryptoNewsTime = ViewBindings.findChildViewById(rootView, id);
      if (cryptoNewsTime == null) {
        break missingId;
      }

      id = R.id.myCryptoCard;
      CardView myCryptoCard = ViewBindings.findChildViewById(rootView, id);
      if (myCryptoCard == null) {
        break missingId;
      }

      return new CryptoNewsListBinding((LinearLayout) rootView, cryptoNewsClockImg,
          cryptoNewsContent, cryptoNewsImg, cryptoNewsText, cryptoNewsTime, myCryptoCard);
    }
    // Example: if cryptoNewsText is absent, id still holds its value here, and the message ends
    // with the full name in package:type/entry form, com.synenex.FXhour:id/cryptoNewsText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
