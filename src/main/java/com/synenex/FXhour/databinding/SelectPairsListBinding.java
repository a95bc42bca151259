/*
 * Wraps the select_pairs_list layout, whose root LinearLayout holds one required TextView. inflate
 * creates the tree and passes it to bind, which throws a NullPointerException naming
 * selectPairsText if that view is absent. Otherwise bind returns a binding whose two fields are
 * both non-null.
 */
package com.synenex.FXhour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synenex.FXhour.R;

public final class SelectPairsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView selectPairsText;

  private SelectPairsListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView selectPairsText) {
    this.rootView = rootView;
    this.selectPairsText = selectPairsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPairsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, supplies layout params; when attachToParent is true, addView attaches
   * the view afterwards and needs a non-null parent.
   */
  @NonNull
  public static SelectPairsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_pairs_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPairsListBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup sets id before it can break, so the message below always names
    // selectPairsText.
    missingId: {
      id = R.id.selectPairsText;
      TextView selectPairsText = ViewBindings.findChildViewById(rootView, id);
      if (selectPairsText == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds; a non-LinearLayout root fails here with a
      // ClassCastException.
      return new SelectPairsListBinding((LinearLayout) rootView, selectPairsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
