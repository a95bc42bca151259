/*
 * Inflates the books layout, or wraps a view from it, and holds its LinearLayout root with an
 * ImageButton, a ListView, three buttons and two LinearLayout containers. bookContainerScroll is
 * not looked up like the other fields. It is the root view itself, so only seven children are
 * checked. inflate leads to bind, which builds the instance only after every lookup succeeds.
 */
package com.synenex.FXhour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synenex.FXhour.R;

public final class BooksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView; it is taken from the root, not found among its
   * children.
   */
  @NonNull
  public final LinearLayout bookContainerScroll;

  @NonNull
  public final ImageButton booksImageButton;

  @NonNull
  public final ListView booksList;

  @NonNull
  public final LinearLayout booksListLayout;

  @NonNull
  public final Button financeButton;

  @NonNull
  public final Button forexButton;

  @NonNull
  public final LinearLayout noConnectionLayout;

  @NonNull
  public final Button technicalButton;

  private BooksBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bookContainerScroll, @NonNull ImageButton booksImageButton,
      @NonNull ListView booksList, @NonNull LinearLayout booksListLayout,
      @NonNull Button financeButton, @NonNull Button forexButton,
      @NonNull LinearLayout noConnectionLayout, @NonNull Button technicalButton) {
    this.rootView = rootView;
    this.bookContainerScroll = bookContainerScroll;
    this.booksImageButton = booksImageButton;
    this.booksList = booksList;
    this.booksListLayout = booksListLayout;
    this.financeButton = financeButton;
    this.forexButton = forexButton;
    this.noConnectionLayout = noConnectionLayout;
    this.technicalButton = technicalButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BooksBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached, and the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BooksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches the view; the addView below does, so attachToParent true with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BooksBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labeled block and is reported below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException at once, before any missing child could be reported.
      LinearLayout bookContainerScroll = (LinearLayout) rootView;

      id = R.id.booksImageButton;
      ImageButton booksImageButton = ViewBindings.findChildViewById(rootView, id);
      if (booksImageButton == null) {
        break missingId;
      }

      id = R.id.booksList;
      ListView booksList = ViewBindings.findChildViewById(rootView, id);
      if (booksList == null) {
        break missingId;
      }

      id = R.id.booksListLayout;
      LinearLayout booksListLayout = ViewBindings.findChildViewById(rootView, id);
      if (booksListLayout == null) {
        break missingId;
      }

      id = R.id.financeButton;
      Button financeButton = ViewBindings.findChildViewById(rootView, id);
      if (financeButton == null) {
        break missingId;
      }

      id = R.id.forexButton;
      Button forexButton = ViewBindings.findChildViewById(rootView, id);
      if (forexButton == null) {
        break missingId;
      }

      id = R.id.noConnectionLayout;
      LinearLayout noConnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionLayout == null) {
        break missingId;
      }

      id = R.id.technicalButton;
      Button technicalButton = ViewBindings.findChildViewById(rootView, id);
      if (technicalButton == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as bookContainerScroll, so getRoot() and
      // bookContainerScroll return the same view.
      return new BooksBinding((LinearLayout) rootView, bookContainerScroll, booksImageButton,
          booksList, booksListLayout, financeButton, forexButton, noConnectionLayout,
          technicalButton);
    }
    // id holds the first child not found. If booksList and technicalButton are both missing, the
    // second lookup breaks first, and only booksList is named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
