/*
 * Binds the courses_list item layout: a LinearLayout root holding a card, two images and three
 * text views. Either inflate overload produces the tree and passes it to bind. bind searches for
 * the six ids in a fixed order and returns a binding only if every one is found; otherwise it
 * throws, naming the first one missing.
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

public final class CoursesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseComment;

  @NonNull
  public final TextView courseContent;

  @NonNull
  public final ImageView courseImg;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final CardView mybookcard;

  @NonNull
  public final ImageView udemyLogo;

  /**
   * Private, so bind is the only caller, and each argument has already been checked for null.
   */
  private CoursesListBinding(@NonNull LinearLayout rootView, @NonNull TextView courseComment,
      @NonNull TextView courseContent, @NonNull ImageView courseImg, @NonNull TextView courseTitle,
      @NonNull CardView mybookcard, @NonNull ImageView udemyLogo) {
    this.rootView = rootView;
    this.courseComment = courseComment;
    this.courseContent = courseContent;
    this.courseImg = courseImg;
    this.courseTitle = courseTitle;
    this.mybookcard = mybookcard;
    this.udemyLogo = udemyLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoursesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters here. When attachToParent is true, the root is added
   * afterwards, and parent must then be non-null.
   */
  @NonNull
  public static CoursesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.courses_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoursesListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order below, with id updated before each one. A layout lacking both
    // mybookcard and udemyLogo reports mybookcard, because the search stops at the first absence.
    missingId: {
      id = R.id.courseComment;
      TextView courseComment = ViewBindings.findChildViewById(rootView, id);
      if (courseComment == null) {
        break missingId;
      }

      id = R.id.courseContent;
      TextView courseContent = ViewBindings.findChildViewById(rootView, id);
      if (courseContent == null) {
        break missingId;
      }

      id = R.id.courseImg;
      ImageView courseImg = ViewBindings.findChildViewById(rootView, id);
      if (courseImg == null) {
        break missingId;
      }

      id = R.id.courseTitle;
      TextView courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.mybookcard;
      CardView mybookcard = ViewBindings.findChildViewById(rootView, id);
      if (mybookcard == null) {
        break missingId;
      }

      id = R.id.udemyLogo;
      ImageView udemyLogo = ViewBindings.findChildViewById(rootView, id);
      if (udemyLogo == null) {
        break missingId;
      }

      // The root is cast only after all six lookups. A root that is not a LinearLayout throws
      // ClassCastException here, not the missing-view exception.
      return new CoursesListBinding((LinearLayout) rootView, courseComment, courseContent, courseImg,
          courseTitle, mybookcard, udemyLogo);
    }
    // Gives the name, for example "com.synenex.FXhour:id/udemyLogo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
