/*
 * Binds R.layout.more_crypto_list, a LinearLayout root with one text view. inflate loads the
 * layout and forwards its root to bind, which finds the view by id and builds the holder. bind can
 * also be used alone on views inflated elsewhere from this layout. A missing text view causes a
 * NullPointerException naming its id.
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

public final class MoreCryptoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moreListSelectedText;

  private MoreCryptoListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView moreListSelectedText) {
    this.rootView = rootView;
    this.moreListSelectedText = moreListSelectedText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreCryptoListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreCryptoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.more_crypto_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreCryptoListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.moreListSelectedText;
      TextView moreListSelectedText = ViewBindings.findChildViewById(rootView, id);
      if (moreListSelectedText == null) {
        break missingId;
      }

      // Reached only once the text view is found; the root must be a LinearLayout for the cast to
      // succeed.
      return new MoreCryptoListBinding((LinearLayout) rootView, moreListSelectedText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
