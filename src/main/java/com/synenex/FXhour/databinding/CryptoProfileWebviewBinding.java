/*
 * Gives typed access to the views of the crypto_profile_webview layout: a WebView, a progress bar,
 * a back image button, an image and two buttons. The two inflate methods build the tree from that
 * layout and pass its root to bind. bind fetches the six views one after another and throws a
 * NullPointerException naming the first absent id, so a holder is never returned partly filled.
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

public final class CryptoProfileWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buyCryptoBtn;

  @NonNull
  public final WebView cryptoProfileWeb;

  @NonNull
  public final ProgressBar cryptoWebProgressBar;

  @NonNull
  public final ImageButton imageCryptoBackButton;

  /**
   * The id name imageView is also looked up by CustomizedChartBinding; each bind searches only
   * under its own root, so the two never pick up each other's view.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button openBrowserBtn;

  private CryptoProfileWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull Button buyCryptoBtn, @NonNull WebView cryptoProfileWeb,
      @NonNull ProgressBar cryptoWebProgressBar, @NonNull ImageButton imageCryptoBackButton,
      @NonNull ImageView imageView, @NonNull Button openBrowserBtn) {
    this.rootView = rootView;
    this.buyCryptoBtn = buyCryptoBtn;
    this.cryptoProfileWeb = cryptoProfileWeb;
    this.cryptoWebProgressBar = cryptoWebProgressBar;
    this.imageCryptoBackButton = imageCryptoBackButton;
    this.imageView = imageView;
    this.openBrowserBtn = openBrowserBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoProfileWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoProfileWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.crypto_profile_webview, parent, false);
    // With attachToParent true and a null parent, this call throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoProfileWebviewBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block stands in for nested ifs: every failed check breaks to the shared error path
    // below, and id always holds the id of the lookup that failed.
    missingId: {
      id = R.id.buyCryptoBtn;
      Button buyCryptoBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyCryptoBtn == null) {
        break missingId;
      }

      id = R.id.cryptoProfileWeb;
      WebView cryptoProfileWeb = ViewBindings.findChildViewById(rootView, id);
      if (cryptoProfileWeb == null) {
        break missingId;
      }

      id = R.id.cryptoWebProgressBar;
      ProgressBar cryptoWebProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cryptoWebProgressBar == null) {
        break missingId;
      }

      id = R.id.imageCryptoBackButton;
      ImageButton imageCryptoBackButton = ViewBindings.findChildViewById(rootView, id);
      if (imageCryptoBackButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Last of the six lookups; the constructor call below is reached only when this one also
      // succeeds.
      id = R.id.openBrowserBtn;
      Button openBrowserBtn = ViewBindings.findChildViewById(rootView, id);
      if (openBrowserBtn == null) {
        break missingId;
      }

      return new CryptoProfileWebviewBinding((LinearLayout) rootView, buyCryptoBtn, cryptoProfileWeb,
          cryptoWebProgressBar, imageCryptoBackButton, imageView, openBrowserBtn);
    }
    // getResourceName turns the numeric id into a readable name for the message, and the failure
    // is raised as a NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
