/*
 * Gives typed access to the views of the news_list layout. Both inflate overloads build the tree
 * from that layout and pass its root to bind. bind looks up six required children by ID in a fixed
 * order and wraps them, with the root, in a new instance. If any child is absent, bind throws
 * instead, so a returned instance never holds a null view.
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

public final class NewsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fxNewsContent;

  @NonNull
  public final ImageView fxNewsImg;

  @NonNull
  public final TextView fxNewsText;

  @NonNull
  public final TextView fxNewsTime;

  @NonNull
  public final CardView mycard;

  @NonNull
  public final ImageView newsClockImg;

  private NewsListBinding(@NonNull LinearLayout rootView, @NonNull TextView fxNewsContent,
      @NonNull ImageView fxNewsImg, @NonNull TextView fxNewsText, @NonNull TextView fxNewsTime,
      @NonNull CardView mycard, @NonNull ImageView newsClockImg) {
    this.rootView = rootView;
    this.fxNewsContent = fxNewsContent;
    this.fxNewsImg = fxNewsImg;
    this.fxNewsText = fxNewsText;
    this.fxNewsTime = fxNewsTime;
    this.mycard = mycard;
    this.newsClockImg = newsClockImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached;
    // attaching getRoot() is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, and addView runs afterwards, so parent can supply layout
    // params while only attachToParent decides attachment; when attachToParent is true, parent
    // must not be null or addView throws.
    View root = inflater.inflate(R.layout.news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break out of this labeled block leaves id holding
    // the failed ID; if fxNewsImg and fxNewsTime are both missing, the error names fxNewsImg
    // because it is checked first.
    missingId: {
      id = R.id.fxNewsContent;
      TextView fxNewsContent = ViewBindings.findChildViewById(rootView, id);
      if (fxNewsContent == null) {
        break missingId;
      }

      id = R.id.fxNewsImg;
      ImageView fxNewsImg = ViewBindings.findChildViewById(rootView, id);
      if (fxNewsImg == null) {
        break missingId;
      }

      id = R.id.fxNewsText;
      TextView fxNewsText = ViewBindings.findChildViewById(rootView, id);
      if (fxNewsText == null) {
        break missingId;
      }

      id = R.id.fxNewsTime;
      TextView fxNewsTime = ViewBindings.findChildViewById(rootView, id);
      if (fxNewsTime == null) {
        break missingId;
      }

      id = R.id.mycard;
      CardView mycard = ViewBindings.findChildViewById(rootView, id);
      if (mycard == null) {
        break missingId;
      }

      id = R.id.newsClockImg;
      ImageView newsClockImg = ViewBindings.findChildViewById(rootView, id);
      if (newsClockImg == null) {
        break missingId;
      }

      // This is reached only after all six lookups succeed; the root itself must be a
      // LinearLayout, or this cast throws ClassCastException.
      return new NewsListBinding((LinearLayout) rootView, fxNewsContent, fxNewsImg, fxNewsText,
          fxNewsTime, mycard, newsClockImg);
    }
    // Yields the full name, e.g. "com.synenex.FXhour:id/fxNewsImg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
