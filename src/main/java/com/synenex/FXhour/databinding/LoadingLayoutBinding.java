/*
 * Binds R.layout.loading_layout's text view and progress bar. inflate loads the layout and passes
 * its root to bind, which finds both children by id and builds the holder. bind also accepts a
 * view already inflated from that layout. If either child is absent, it throws a
 * NullPointerException naming the first missing id, checking the text view first.
 */
package com.synenex.FXhour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synenex.FXhour.R;

public final class LoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fxnewsid;

  @NonNull
  public final ProgressBar progressBar2;

  private LoadingLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView fxnewsid,
      @NonNull ProgressBar progressBar2) {
    this.rootView = rootView;
    this.fxnewsid = fxnewsid;
    this.progressBar2 = progressBar2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so the inflater returns the layout root, which bind needs, instead of
    // the parent.
    View root = inflater.inflate(R.layout.loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.fxnewsid;
      TextView fxnewsid = ViewBindings.findChildViewById(rootView, id);
      if (fxnewsid == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LoadingLayoutBinding((LinearLayout) rootView, fxnewsid, progressBar2);
    }
    // Turns the int id back into its readable resource name, so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
