/*
 * Gives direct, typed references to the views of the centralbank_news_list layout. Either inflate
 * overload builds the view tree and passes it to bind. bind finds six required child views under
 * the LinearLayout root and hands them, with the root, to the private constructor. A binding
 * therefore exists only when every view was found; otherwise bind throws before any object is
 * created. All fields are final and set once, so a binding keeps pointing at the same view tree
 * for as long as it lives.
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

public final class CentralbankNewsListBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and returned by getRoot as the LinearLayout that
   * bind casts it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView centralBankNewsClockImg;

  @NonNull
  public final TextView centralBankNewsContent;

  @NonNull
  public final ImageView centralBankNewsImg;

  @NonNull
  public final TextView centralBankNewsText;

  @NonNull
  public final TextView centralBankNewsTime;

  @NonNull
  public final CardView myCentralBankCard;

  /**
   * Private, so bind is the only way to get an instance, and every field therefore holds a view
   * that was actually found.
   */
  private CentralbankNewsListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView centralBankNewsClockImg, @NonNull TextView centralBankNewsContent,
      @NonNull ImageView centralBankNewsImg, @NonNull TextView centralBankNewsText,
      @NonNull TextView centralBankNewsTime, @NonNull CardView myCentralBankCard) {
    this.rootView = rootView;
    this.centralBankNewsClockImg = centralBankNewsClockImg;
    this.centralBankNewsContent = centralBankNewsContent;
    this.centralBankNewsImg = centralBankNewsImg;
    this.centralBankNewsText = centralBankNewsText;
    this.centralBankNewsTime = centralBankNewsTime;
    this.myCentralBankCard = myCentralBankCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CentralbankNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root gets layout parameters suited to that
   * parent; attaching is left to the flag below. When attachToParent is true, parent is
   * dereferenced, so it must then be non-null.
   */
  @NonNull
  public static CentralbankNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.centralbank_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CentralbankNewsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the id it is about to search for before searching, so a break leaves id
    // naming the first absent view in this order. For example, if both centralBankNewsImg and
    // myCentralBankCard were absent, only centralBankNewsImg would be reported.
    missingId: {
      id = R.id.centralBankNewsClockImg;
      ImageView centralBankNewsClockImg = ViewBindings.findChildViewById(rootView, id);
      if (centralBankNewsClockImg == null) {
        break missingId;
      }

      id = R.id.centralBankNewsContent;
      TextView centralBankNewsContent = ViewBindings.findChildViewById(rootView, id);
      if (centralBankNewsContent == null) {
        break missingId;
      }

      id = R.id.centralBankNewsImg;
      ImageView centralBankNewsImg = ViewBindings.findChildViewById(rootView, id);
      if (centralBankNewsImg == null) {
        break missingId;
      }

      id = R.id.centralBankNewsText;
      TextView centralBankNewsText = ViewBindings.findChildViewById(rootView, id);
      if (centralBankNewsText == null) {
        break missingId;
      }

      id = R.id.centralBankNewsTime;
      TextView centralBankNewsTime = ViewBindings.findChildViewById(rootView, id);
      if (centralBankNewsTime == null) {
        break missingId;
      }

      id = R.id.myCentralBankCard;
      CardView myCentralBankCard = ViewBindings.findChildViewById(rootView, id);
      if (myCentralBankCard == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, so a root that is not a LinearLayout
      // fails here with ClassCastException rather than with the missing-view message.
      return new CentralbankNewsListBinding((LinearLayout) rootView, centralBankNewsClockImg,
          centralBankNewsContent, centralBankNewsImg, centralBankNewsText, centralBankNewsTime,
          myCentralBankCard);
    }
    // Gives the full name, for example "com.synenex.FXhour:id/centralBankNewsTime", so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
