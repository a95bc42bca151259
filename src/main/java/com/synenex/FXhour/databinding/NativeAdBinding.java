/*
 * Binds R.layout.native_ad, a LinearLayout root holding one image button, to typed references.
 * inflate loads the layout and passes its root to bind, which finds the button by id and builds
 * the holder. bind also works on a view already inflated from that layout. If the button is
 * absent, it throws a NullPointerException naming its id.
 */
package com.synenex.FXhour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synenex.FXhour.R;

public final class NativeAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton binanceImageBackbtn;

  private NativeAdBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton binanceImageBackbtn) {
    this.rootView = rootView;
    this.binanceImageBackbtn = binanceImageBackbtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout root, not the parent, is returned for bind; attachment is done
    // afterwards when requested.
    View root = inflater.inflate(R.layout.native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.binanceImageBackbtn;
      ImageButton binanceImageBackbtn = ViewBindings.findChildViewById(rootView, id);
      if (binanceImageBackbtn == null) {
        break missingId;
      }

      // Reached only after the button is found; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new NativeAdBinding((LinearLayout) rootView, binanceImageBackbtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
