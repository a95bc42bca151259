/*
 * Gives typed access to the tradingview_ad layout: a LinearLayout root with a VideoView,
 * tradingViewVideo, a Button, tvButton, and an ImageButton, tvImageBackbtn. The inflate overloads
 * inflate the layout and pass its root to bind, and bind can also be called on an existing tree.
 * bind returns an instance only when all three views are found; otherwise it throws, naming the
 * first missing id.
 */
package com.synenex.FXhour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synenex.FXhour.R;

public final class TradingviewAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view reference is held; nothing in this class sets a video source or starts playback.
   */
  @NonNull
  public final VideoView tradingViewVideo;

  @NonNull
  public final Button tvButton;

  @NonNull
  public final ImageButton tvImageBackbtn;

  private TradingviewAdBinding(@NonNull LinearLayout rootView,
      @NonNull VideoView tradingViewVideo, @NonNull Button tvButton,
      @NonNull ImageButton tvImageBackbtn) {
    this.rootView = rootView;
    this.tradingViewVideo = tradingViewVideo;
    this.tvButton = tvButton;
    this.tvImageBackbtn = tvImageBackbtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradingviewAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradingviewAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own LinearLayout root, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.tradingview_ad, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradingviewAdBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The video view is looked up first, so if it and tvButton are both missing only
      // tradingViewVideo is reported.
      id = R.id.tradingViewVideo;
      VideoView tradingViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (tradingViewVideo == null) {
        break missingId;
      }

      id = R.id.tvButton;
      Button tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvImageBackbtn;
      ImageButton tvImageBackbtn = ViewBindings.findChildViewById(rootView, id);
      if (tvImageBackbtn == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast.
      return new TradingviewAdBinding((LinearLayout) rootView, tradingViewVideo, tvButton,
          tvImageBackbtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
