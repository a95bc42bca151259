/*
 * Binds the crypto_ideas layout, whose LinearLayout root must contain a WebView with the ID
 * cryptoIdeasWeb. inflate builds the view tree and calls bind. bind makes that single lookup and
 * throws a NullPointerException with the resource name if the WebView is absent, so a returned
 * binding always holds it.
 */
package com.synenex.FXhour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synenex.FXhour.R;

public final class CryptoIdeasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView cryptoIdeasWeb;

  private CryptoIdeasBinding(@NonNull LinearLayout rootView, @NonNull WebView cryptoIdeasWeb) {
    this.rootView = rootView;
    this.cryptoIdeasWeb = cryptoIdeasWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoIdeasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoIdeasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the layout root itself; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.crypto_ideas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoIdeasBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the error path can only ever report cryptoIdeasWeb.
    missingId: {
      id = R.id.cryptoIdeasWeb;
      WebView cryptoIdeasWeb = ViewBindings.findChildViewById(rootView, id);
      if (cryptoIdeasWeb == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws a ClassCastException if the layout's outer
      // view is of another class.
      return new CryptoIdeasBinding((LinearLayout) rootView, cryptoIdeasWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
