/*
 * Wraps an inflated crypto_profile_list layout and keeps typed references to its card container,
 * image and name text so list code can set them directly. Every path to an instance goes through
 * bind, which checks that all three views exist before building the holder.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synenex.FXhour.R;

public final class CryptoProfileListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * card is a LinearLayout found by its own id inside the root; it is a separate view, not the
   * root itself.
   */
  @NonNull
  public final LinearLayout card;

  @NonNull
  public final ImageView currencyImg;

  @NonNull
  public final TextView currencyName;

  private CryptoProfileListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout card,
      @NonNull ImageView currencyImg, @NonNull TextView currencyName) {
    this.rootView = rootView;
    this.card = card;
    this.currencyImg = currencyImg;
    this.currencyName = currencyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoProfileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the explicit addView below keeps attaching under
    // the caller's control.
    View root = inflater.inflate(R.layout.crypto_profile_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoProfileListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run card, then currencyImg, then currencyName; the first one that returns null exits
    // the block with id still naming it.
    missingId: {
      id = R.id.card;
      LinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.currencyImg;
      ImageView currencyImg = ViewBindings.findChildViewById(rootView, id);
      if (currencyImg == null) {
        break missingId;
      }

      id = R.id.currencyName;
      TextView currencyName = ViewBindings.findChildViewById(rootView, id);
      if (currencyName == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; the cast requires the layout root to
      // be a LinearLayout.
      return new CryptoProfileListBinding((LinearLayout) rootView, card, currencyImg, currencyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
