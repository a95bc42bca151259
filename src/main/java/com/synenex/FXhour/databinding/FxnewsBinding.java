/*
 * Binds the views of the fxnews layout to typed fields so callers can reach them without doing
 * their own lookups. The inflate overloads build the view tree from the layout resource and pass
 * its root to bind. bind looks up each required child by id and stops at the first one that is
 * absent. bind can also be called on its own for a tree inflated elsewhere. A finished binding
 * holds three buttons, three list views, two image buttons and two nested linear layouts. It also
 * holds the root, which is exposed both privately and as newsContainerScroll.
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

public final class FxnewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button centralBankNewsButton;

  @NonNull
  public final ListView centralBankNewsList;

  @NonNull
  public final Button cryptoNewsButton;

  @NonNull
  public final ListView cryptoNewsList;

  @NonNull
  public final Button forexNewsButton;

  @NonNull
  public final ListView fxNewsList;

  /**
   * This is the same object as rootView. It is taken from the layout's root in bind, not found by
   * id.
   */
  @NonNull
  public final LinearLayout newsContainerScroll;

  @NonNull
  public final ImageButton newsImageButton;

  @NonNull
  public final LinearLayout newsListLayout;

  @NonNull
  public final LinearLayout noConnectionLayout;

  @NonNull
  public final ImageButton refreshNewsButton;

  /**
   * Only bind calls this, after every lookup has passed, so each argument is non-null.
   */
  private FxnewsBinding(@NonNull LinearLayout rootView, @NonNull Button centralBankNewsButton,
      @NonNull ListView centralBankNewsList, @NonNull Button cryptoNewsButton,
      @NonNull ListView cryptoNewsList, @NonNull Button forexNewsButton,
      @NonNull ListView fxNewsList, @NonNull LinearLayout newsContainerScroll,
      @NonNull ImageButton newsImageButton, @NonNull LinearLayout newsListLayout,
      @NonNull LinearLayout noConnectionLayout, @NonNull ImageButton refreshNewsButton) {
    this.rootView = rootView;
    this.centralBankNewsButton = centralBankNewsButton;
    this.centralBankNewsList = centralBankNewsList;
    this.cryptoNewsButton = cryptoNewsButton;
    this.cryptoNewsList = cryptoNewsList;
    this.forexNewsButton = forexNewsButton;
    this.fxNewsList = fxNewsList;
    this.newsContainerScroll = newsContainerScroll;
    this.newsImageButton = newsImageButton;
    this.newsListLayout = newsListLayout;
    this.noConnectionLayout = noConnectionLayout;
    this.refreshNewsButton = refreshNewsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FxnewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FxnewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding the root keeps parent's role to supplying layout
    // params. With attachToParent true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fxnews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before binding, so a missing view throws even though the root already
    // sits in parent.
    return bind(root);
  }

  @NonNull
  public static FxnewsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id.
    int id;
    missingId: {
      // id tracks the id currently being checked, so whichever lookup returns null leaves its id
      // for the message below. The first absent view in this order is the one reported, e.g.
      // centralBankNewsList ahead of refreshNewsButton.
      id = R.id.centralBankNewsButton;
      Button centralBankNewsButton = ViewBindings.findChildViewById(rootView, id);
      if (centralBankNewsButton == null) {
        break missingId;
      }

      id = R.id.centralBankNewsList;
      ListView centralBankNewsList = ViewBindings.findChildViewById(rootView, id);
      if (centralBankNewsList == null) {
        break missingId;
      }

      id = R.id.cryptoNewsButton;
      Button cryptoNewsButton = ViewBindings.findChildViewById(rootView, id);
      if (cryptoNewsButton == null) {
        break missingId;
      }

      id = R.id.cryptoNewsList;
      ListView cryptoNewsList = ViewBindings.findChildViewById(rootView, id);
      if (cryptoNewsList == null) {
        break missingId;
      }

      id = R.id.forexNewsButton;
      Button forexNewsButton = ViewBindings.findChildViewById(rootView, id);
      if (forexNewsButton == null) {
        break missingId;
      }

      id = R.id.fxNewsList;
      ListView fxNewsList = ViewBindings.findChildViewById(rootView, id);
      if (fxNewsList == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it needs no null check. The cast throws
      // ClassCastException if the root is not a LinearLayout, but only after the six lookups above
      // it have passed.
      LinearLayout newsContainerScroll = (LinearLayout) rootView;

      id = R.id.newsImageButton;
      ImageButton newsImageButton = ViewBindings.findChildViewById(rootView, id);
      if (newsImageButton == null) {
        break missingId;
      }

      id = R.id.newsListLayout;
      LinearLayout newsListLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsListLayout == null) {
        break missingId;
      }

      id = R.id.noConnectionLayout;
      LinearLayout noConnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionLayout == null) {
        break missingId;
      }

      id = R.id.refreshNewsButton;
      ImageButton refreshNewsButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshNewsButton == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. The root is cast again for the private
      // rootView field.
      return new FxnewsBinding((LinearLayout) rootView, centralBankNewsButton, centralBankNewsList,
          cryptoNewsButton, cryptoNewsList, forexNewsButton, fxNewsList, newsContainerScroll,
          newsImageButton, newsListLayout, noConnectionLayout, refreshNewsButton);
    }
    // getResourceName turns the leftover numeric id into its full resource name, e.g. one ending
    // in id/cryptoNewsList, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view fails when it is bound, instead of later through a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
