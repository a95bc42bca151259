/*
 * Wraps the crypto_cap_list layout, a LinearLayout root that holds two TextViews, cryptoCapTitle
 * and cryptoCapValue. inflate creates the layout and passes its root to bind. bind looks up the
 * title first and then the value, and builds the binding only if both exist; otherwise it throws a
 * NullPointerException naming the first ID it could not find.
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

public final class CryptoCapListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cryptoCapTitle;

  @NonNull
  public final TextView cryptoCapValue;

  private CryptoCapListBinding(@NonNull LinearLayout rootView, @NonNull TextView cryptoCapTitle,
      @NonNull TextView cryptoCapValue) {
    this.rootView = rootView;
    this.cryptoCapTitle = cryptoCapTitle;
    this.cryptoCapValue = cryptoCapValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoCapListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoCapListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot set to false so that root is the layout's own LinearLayout.
    // Attaching follows by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.crypto_cap_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoCapListBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and leaves id set to the view that was not found. For example, a
    // missing value view reports R.id.cryptoCapValue after the title was found.
    missingId: {
      id = R.id.cryptoCapTitle;
      TextView cryptoCapTitle = ViewBindings.findChildViewById(rootView, id);
      if (cryptoCapTitle == null) {
        break missingId;
      }

      id = R.id.cryptoCapValue;
      TextView cryptoCapValue = ViewBindings.findChildViewById(rootView, id);
      if (cryptoCapValue == null) {
        break missingId;
      }

      return new CryptoCapListBinding((LinearLayout) rootView, cryptoCapTitle, cryptoCapValue);
    }
    // Turns the failing ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
