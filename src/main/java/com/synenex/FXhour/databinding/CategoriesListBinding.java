/*
 * Inflates the categories_list layout, or wraps a view from it, and holds thirteen required
 * children: six text views, three LinearLayout containers, one NestedScrollView and three image
 * views kept as separate fields. inflate leads to bind, which checks each child in a fixed order.
 * bind stops at the first one that is absent and otherwise passes all of them to the private
 * constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synenex.FXhour.R;

public final class CategoriesListBinding implements ViewBinding {
  /**
   * Private root reached through getRoot; it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categContentText;

  @NonNull
  public final LinearLayout categExpandable;

  @NonNull
  public final LinearLayout categHeader;

  @NonNull
  public final TextView categMktCapChangeText;

  @NonNull
  public final TextView categMktCapText;

  @NonNull
  public final TextView categNameText;

  @NonNull
  public final TextView categRankText;

  @NonNull
  public final TextView categVolText;

  /**
   * myNestScrol is a NestedScrollView that is itself a child of the root and is found by id like
   * the rest, so the root is not the scrolling view.
   */
  @NonNull
  public final NestedScrollView myNestScrol;

  /**
   * title is a LinearLayout container, not a TextView.
   */
  @NonNull
  public final LinearLayout title;

  /**
   * The three topCoinImg fields are separate views, not a list, so code filling them must address
   * each one by name.
   */
  @NonNull
  public final ImageView topCoinImg1;

  @NonNull
  public final ImageView topCoinImg2;

  @NonNull
  public final ImageView topCoinImg3;

  /**
   * Private, so only bind can build an instance, and it does so after all thirteen lookups have
   * returned non-null views.
   */
  private CategoriesListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categContentText, @NonNull LinearLayout categExpandable,
      @NonNull LinearLayout categHeader, @NonNull TextView categMktCapChangeText,
      @NonNull TextView categMktCapText, @NonNull TextView categNameText,
      @NonNull TextView categRankText, @NonNull TextView categVolText,
      @NonNull NestedScrollView myNestScrol, @NonNull LinearLayout title,
      @NonNull ImageView topCoinImg1, @NonNull ImageView topCoinImg2,
      @NonNull ImageView topCoinImg3) {
    this.rootView = rootView;
    this.categContentText = categContentText;
    this.categExpandable = categExpandable;
    this.categHeader = categHeader;
    this.categMktCapChangeText = categMktCapChangeText;
    this.categMktCapText = categMktCapText;
    this.categNameText = categNameText;
    this.categRankText = categRankText;
    this.categVolText = categVolText;
    this.myNestScrol = myNestScrol;
    this.title = title;
    this.topCoinImg1 = topCoinImg1;
    this.topCoinImg2 = topCoinImg2;
    this.topCoinImg3 = topCoinImg3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoriesListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached, and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; the addView below does, so attachToParent true with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.categories_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoriesListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labeled block and is reported below.
    int id;
    // If topCoinImg2 is absent, the first eleven lookups succeed, and the twelfth returns null.
    // The break leaves id at R.id.topCoinImg2, which the message below names, and topCoinImg3 is
    // never looked up.
    missingId: {
      id = R.id.categContentText;
      TextView categContentText = ViewBindings.findChildViewById(rootView, id);
      if (categContentText == null) {
        break missingId;
      }

      id = R.id.categExpandable;
      LinearLayout categExpandable = ViewBindings.findChildViewById(rootView, id);
      if (categExpandable == null) {
        break missingId;
      }

      id = R.id.categHeader;
      LinearLayout categHeader = ViewBindings.findChildViewById(rootView, id);
      if (categHeader == null) {
        break missingId;
      }

      id = R.id.categMktCapChangeText;
      TextView categMktCapChangeText = ViewBindings.findChildViewById(rootView, id);
      if (categMktCapChangeText == null) {
        break missingId;
      }

      id = R.id.categMktCapText;
      TextView categMktCapText = ViewBindings.findChildViewById(rootView, id);
      if (categMktCapText == null) {
        break missingId;
      }

      id = R.id.categNameText;
      TextView categNameText = ViewBindings.findChildViewById(rootView, id);
      if (categNameText == null) {
        break missingId;
      }

      id = R.id.categRankText;
      TextView categRankText = ViewBindings.findChildViewById(rootView, id);
      if (categRankText == null) {
        break missingId;
      }

      id = R.id.categVolText;
      TextView categVolText = ViewBindings.findChildViewById(rootView, id);
      if (categVolText == null) {
        break missingId;
      }

      id = R.id.myNestScrol;
      NestedScrollView myNestScrol = ViewBindings.findChildViewById(rootView, id);
      if (myNestScrol == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topCoinImg1;
      ImageView topCoinImg1 = ViewBindings.findChildViewById(rootView, id);
      if (topCoinImg1 == null) {
        break missingId;
      }

      id = R.id.topCoinImg2;
      ImageView topCoinImg2 = ViewBindings.findChildViewById(rootView, id);
      if (topCoinImg2 == null) {
        break missingId;
      }

      id = R.id.topCoinImg3;
      ImageView topCoinImg3 = ViewBindings.findChildViewById(rootView, id);
      if (topCoinImg3 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new CategoriesListBinding((LinearLayout) rootView, categContentText, categExpandable,
          categHeader, categMktCapChangeText, categMktCapText, categNameText, categRankText,
          categVolText, myNestScrol, title, topCoinImg1, topCoinImg2, topCoinImg3);
    }
    // getResourceName maps the integer id to its readable name, so the NullPointerException
    // message states which child was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
