/*
 * Binds the courses layout. Its LinearLayout root is itself bound as courseContainerScroll, and
 * six more views beneath it are required: an ImageButton, a ListView, two LinearLayouts and two
 * Buttons. Both inflate overloads hand the inflated tree to bind, which throws at the first absent
 * view. A returned binding therefore has all eight view fields set, and two of them, rootView and
 * courseContainerScroll, are the same object.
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

/**
 * Courses Layout Binding
 *
 * This binding class provides type-safe access to all views in the courses.xml layout file,
 * replacing findViewById() calls with direct field references.
 *
 * Usage:
 *   private CoursesBinding binding;
 *   binding = CoursesBinding.inflate(getLayoutInflater());
 *   setContentView(binding.getRoot());
 *
 *   // Instead of findViewById():
 *   binding.coursesList.setAdapter(adapter);
 *   binding.forexButton.setOnClickListener(...);
 */
public final class CoursesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the cast root to this field, so it is the same view as rootView and is never
   * searched for.
   */
  @NonNull
  public final LinearLayout courseContainerScroll;

  @NonNull
  public final ImageButton coursesImageButton;

  @NonNull
  public final ListView coursesList;

  @NonNull
  public final LinearLayout coursesListLayout;

  @NonNull
  public final Button forexButton;

  @NonNull
  public final LinearLayout noConnectionLayout;

  @NonNull
  public final Button technicalButton;

  /**
   * Private, so instances come only from bind. The six required children and the root arrive
   * already checked.
   */
  private CoursesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout courseContainerScroll, @NonNull ImageButton coursesImageButton,
      @NonNull ListView coursesList, @NonNull LinearLayout coursesListLayout,
      @NonNull Button forexButton, @NonNull LinearLayout noConnectionLayout,
      @NonNull Button technicalButton) {
    this.rootView = rootView;
    this.courseContainerScroll = courseContainerScroll;
    this.coursesImageButton = coursesImageButton;
    this.coursesList = coursesList;
    this.coursesListLayout = coursesListLayout;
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
  public static CoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving parent to the inflater with attachToRoot false applies that parent's layout parameters
   * to the root without adding it; adding follows only if attachToParent is true, which requires a
   * non-null parent.
   */
  @NonNull
  public static CoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoursesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup. A root of another class fails with ClassCastException
      // and never reaches the missing-view message.
      LinearLayout courseContainerScroll = (LinearLayout) rootView;

      // id is set before each search so the exit path can name the failing view. If coursesList
      // and forexButton were both absent, only coursesList would be reported, since it is checked
      // first.
      id = R.id.coursesImageButton;
      ImageButton coursesImageButton = ViewBindings.findChildViewById(rootView, id);
      if (coursesImageButton == null) {
        break missingId;
      }

      id = R.id.coursesList;
      ListView coursesList = ViewBindings.findChildViewById(rootView, id);
      if (coursesList == null) {
        break missingId;
      }

      id = R.id.coursesListLayout;
      LinearLayout coursesListLayout = ViewBindings.findChildViewById(rootView, id);
      if (coursesListLayout == null) {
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

      // This second cast of rootView cannot fail, because the identical cast before the lookups
      // already succeeded.
      return new CoursesBinding((LinearLayout) rootView, courseContainerScroll, coursesImageButton,
          coursesList, coursesListLayout, forexButton, noConnectionLayout, technicalButton);
    }
    // The message carries the full resource name, for example
    // "com.synenex.FXhour:id/forexButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
