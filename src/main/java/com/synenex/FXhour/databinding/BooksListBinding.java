/*
 * Inflates the books_list layout, or wraps a view from it, and holds its LinearLayout root with
 * two image views, two text views and an androidx CardView. inflate leads to bind, which looks up
 * the five children in a fixed order and builds the instance only when all are found.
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

public final class BooksListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView amazonLogo;

  @NonNull
  public final TextView bookComment;

  @NonNull
  public final TextView bookContent;

  @NonNull
  public final ImageView bookImg;

  /**
   * mybookcard is a CardView found by id like the other children; it is not the root, which stays
   * a LinearLayout.
   */
  @NonNull
  public final CardView mybookcard;

  private BooksListBinding(@NonNull LinearLayout rootView, @NonNull ImageView amazonLogo,
      @NonNull TextView bookComment, @NonNull TextView bookContent, @NonNull ImageView bookImg,
      @NonNull CardView mybookcard) {
    this.rootView = rootView;
    this.amazonLogo = amazonLogo;
    this.bookComment = bookComment;
    this.bookContent = bookContent;
    this.bookImg = bookImg;
    this.mybookcard = mybookcard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BooksListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BooksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added below only on request, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.books_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BooksListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labeled block and is reported below.
    int id;
    // Lookups stop at the first absence. If bookContent and mybookcard are both missing, the third
    // lookup breaks out first, and only bookContent is named.
    missingId: {
      id = R.id.amazonLogo;
      ImageView amazonLogo = ViewBindings.findChildViewById(rootView, id);
      if (amazonLogo == null) {
        break missingId;
      }

      id = R.id.bookComment;
      TextView bookComment = ViewBindings.findChildViewById(rootView, id);
      if (bookComment == null) {
        break missingId;
      }

      id = R.id.bookContent;
      TextView bookContent = ViewBindings.findChildViewById(rootView, id);
      if (bookContent == null) {
        break missingId;
      }

      id = R.id.bookImg;
      ImageView bookImg = ViewBindings.findChildViewById(rootView, id);
      if (bookImg == null) {
        break missingId;
      }

      id = R.id.mybookcard;
      CardView mybookcard = ViewBindings.findChildViewById(rootView, id);
      if (mybookcard == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown here.
      return new BooksListBinding((LinearLayout) rootView, amazonLogo, bookComment, bookContent,
          bookImg, mybookcard);
    }
    // The id left from the break is converted to its resource name, so the message identifies the
    // absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
