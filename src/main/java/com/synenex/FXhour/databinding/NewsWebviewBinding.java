/*
 * Gives typed access to the views of the news_webview layout: three WebViews, an ImageButton, an
 * ImageView and a ProgressBar under a LinearLayout root. inflate builds the tree from
 * R.layout.news_webview and passes the root to bind. bind resolves each child by ID and stores it
 * in a final field through the private constructor. A missing child makes bind throw a
 * NullPointerException naming that ID, so it never returns a partly filled instance.
 */
package com.synenex.FXhour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synenex.FXhour.R;

public final class NewsWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView centralBankNewsWeb;

  @NonNull
  public final WebView cryptoNewsWeb;

  @NonNull
  public final ImageButton newsImageButton;

  @NonNull
  public final ImageView newsImageView;

  @NonNull
  public final ProgressBar newsProgressBar;

  @NonNull
  public final WebView newsWeb;

  /**
   * The constructor is private, so instances come only from bind, which calls it after every
   * lookup has returned a non-null view.
   */
  private NewsWebviewBinding(@NonNull LinearLayout rootView, @NonNull WebView centralBankNewsWeb,
      @NonNull WebView cryptoNewsWeb, @NonNull ImageButton newsImageButton,
      @NonNull ImageView newsImageView, @NonNull ProgressBar newsProgressBar,
      @NonNull WebView newsWeb) {
    this.rootView = rootView;
    this.centralBankNewsWeb = centralBankNewsWeb;
    this.cryptoNewsWeb = cryptoNewsWeb;
    this.newsImageButton = newsImageButton;
    this.newsImageView = newsImageView;
    this.newsProgressBar = newsProgressBar;
    this.newsWeb = newsWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without being attached, then added only when
    // attachToParent is true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.news_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the throw below,
    // with id still set to the ID that was missing.
    missingId: {
      id = R.id.centralBankNewsWeb;
      // A view that carries this ID but is not a WebView fails the cast on assignment with
      // ClassCastException, before the null check runs.
      WebView centralBankNewsWeb = ViewBindings.findChildViewById(rootView, id);
      if (centralBankNewsWeb == null) {
        break missingId;
      }

      id = R.id.cryptoNewsWeb;
      WebView cryptoNewsWeb = ViewBindings.findChildViewById(rootView, id);
      if (cryptoNewsWeb == null) {
        break missingId;
      }

      id = R.id.newsImageButton;
      ImageButton newsImageButton = ViewBindings.findChildViewById(rootView, id);
      if (newsImageButton == null) {
        break missingId;
      }

      id = R.id.newsImageView;
      ImageView newsImageView = ViewBindings.findChildViewById(rootView, id);
      if (newsImageView == null) {
        break missingId;
      }

      id = R.id.newsProgressBar;
      ProgressBar newsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (newsProgressBar == null) {
        break missingId;
      }

      id = R.id.newsWeb;
      WebView newsWeb = ViewBindings.findChildViewById(rootView, id);
      if (newsWeb == null) {
        break missingId;
      }

      return new NewsWebviewBinding((LinearLayout) rootView, centralBankNewsWeb, cryptoNewsWeb,
          newsImageButton, newsImageView, newsProgressBar, newsWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
