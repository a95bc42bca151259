/*
 * Gives typed access to the views of the price-alert screen: the root plus sixteen named
 * descendants, which are buttons, image buttons, two list views, a GifImageView from the
 * pl.droidsonroids.gif library, text views and several layouts. inflate builds the view tree and
 * passes its root to bind. bind looks up every child by id in a fixed order and either builds the
 * binding or throws NullPointerException naming the first id it could not find. None of the
 * sixteen fields refers to the root itself, unlike the row bindings, and every field is final once
 * built.
 */
package com.synenex.FXhour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synenex.FXhour.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityPriceAlertBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a LinearLayout. The cast in bind requires the layout's
   * top element to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button activeAlertBtn;

  @NonNull
  public final ImageButton addAlertBtn;

  @NonNull
  public final Button archiveAlertBtn;

  @NonNull
  public final ImageButton backImageButton;

  /**
   * findChildViewById returns whatever type the assignment asks for, so if the layout declared a
   * different class under this id, the assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final GifImageView gifLoadingImage;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView metalMonitor;

  @NonNull
  public final ImageView newsImageView;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TextView noDataMsg;

  @NonNull
  public final LinearLayout noPairLayout;

  /**
   * Both list views are required by bind. A layout that lacks either one makes the whole bind
   * fail, even if a screen shows only one list at a time.
   */
  @NonNull
  public final ListView pairAlertArchiveList;

  @NonNull
  public final ListView pairAlertList;

  @NonNull
  public final LinearLayout pairListLayout;

  @NonNull
  public final Button subButton;

  @NonNull
  public final LinearLayout tradingViewAdLayout;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityPriceAlertBinding(@NonNull LinearLayout rootView, @NonNull Button activeAlertBtn,
      @NonNull ImageButton addAlertBtn, @NonNull Button archiveAlertBtn,
      @NonNull ImageButton backImageButton, @NonNull GifImageView gifLoadingImage,
      @NonNull LinearLayout mainLayout, @NonNull TextView metalMonitor,
      @NonNull ImageView newsImageView, @NonNull LinearLayout noDataLayout,
      @NonNull TextView noDataMsg, @NonNull LinearLayout noPairLayout,
      @NonNull ListView pairAlertArchiveList, @NonNull ListView pairAlertList,
      @NonNull LinearLayout pairListLayout, @NonNull Button subButton,
      @NonNull LinearLayout tradingViewAdLayout) {
    this.rootView = rootView;
    this.activeAlertBtn = activeAlertBtn;
    this.addAlertBtn = addAlertBtn;
    this.archiveAlertBtn = archiveAlertBtn;
    this.backImageButton = backImageButton;
    this.gifLoadingImage = gifLoadingImage;
    this.mainLayout = mainLayout;
    this.metalMonitor = metalMonitor;
    this.newsImageView = newsImageView;
    this.noDataLayout = noDataLayout;
    this.noDataMsg = noDataMsg;
    this.noPairLayout = noPairLayout;
    this.pairAlertArchiveList = pairAlertArchiveList;
    this.pairAlertList = pairAlertList;
    this.pairListLayout = pairListLayout;
    this.subButton = subButton;
    this.tradingViewAdLayout = tradingViewAdLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPriceAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. The root gets no layout params from a parent until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching. The parent, when present, only
    // supplies layout params, and the addView below does the attach, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_price_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriceAlertBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // Every one of the sixteen lookups first stores its id in id and then breaks out on null, so
    // the throw after the block always reports the lookup that failed. Order matters: if
    // newsImageView and subButton are both absent, only newsImageView is reported, and after that
    // is fixed, the next bind reports subButton.
    missingId: {
      id = R.id.activeAlertBtn;
      Button activeAlertBtn = ViewBindings.findChildViewById(rootView, id);
      if (activeAlertBtn == null) {
        break missingId;
      }

      id = R.id.addAlertBtn;
      ImageButton addAlertBtn = ViewBindings.findChildViewById(rootView, id);
      if (addAlertBtn == null) {
        break missingId;
      }

      id = R.id.archiveAlertBtn;
      Button archiveAlertBtn = ViewBindings.findChildViewById(rootView, id);
      if (archiveAlertBtn == null) {
        break missingId;
      }

      id = R.id.backImageButton;
      ImageButton backImageButton = ViewBindings.findChildViewById(rootView, id);
      if (backImageButton == null) {
        break missingId;
      }

      id = R.id.gifLoadingImage;
      GifImageView gifLoadingImage = ViewBindings.findChildViewById(rootView, id);
      if (gifLoadingImage == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // The resource id is metal_monitor while the field is metalMonitor. A failure message shows
      // the resource name, so search the layout for metal_monitor.
      id = R.id.metal_monitor;
      TextView metalMonitor = ViewBindings.findChildViewById(rootView, id);
      if (metalMonitor == null) {
        break missingId;
      }

      id = R.id.newsImageView;
      ImageView newsImageView = ViewBindings.findChildViewById(rootView, id);
      if (newsImageView == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.noDataMsg;
      TextView noDataMsg = ViewBindings.findChildViewById(rootView, id);
      if (noDataMsg == null) {
        break missingId;
      }

      id = R.id.noPairLayout;
      LinearLayout noPairLayout = ViewBindings.findChildViewById(rootView, id);
      if (noPairLayout == null) {
        break missingId;
      }

      id = R.id.pairAlertArchiveList;
      ListView pairAlertArchiveList = ViewBindings.findChildViewById(rootView, id);
      if (pairAlertArchiveList == null) {
        break missingId;
      }

      id = R.id.pairAlertList;
      ListView pairAlertList = ViewBindings.findChildViewById(rootView, id);
      if (pairAlertList == null) {
        break missingId;
      }

      id = R.id.pairListLayout;
      LinearLayout pairListLayout = ViewBindings.findChildViewById(rootView, id);
      if (pairListLayout == null) {
        break missingId;
      }

      id = R.id.subButton;
      Button subButton = ViewBindings.findChildViewById(rootView, id);
      if (subButton == null) {
        break missingId;
      }

      id = R.id.tradingViewAdLayout;
      LinearLayout tradingViewAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (tradingViewAdLayout == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups return non-null. The root cast is the last step
      // that can fail, and it throws ClassCastException rather than NullPointerException.
      return new ActivityPriceAlertBinding((LinearLayout) rootView, activeAlertBtn, addAlertBtn,
          archiveAlertBtn, backImageButton, gifLoadingImage, mainLayout, metalMonitor,
          newsImageView, noDataLayout, noDataMsg, noPairLayout, pairAlertArchiveList,
          pairAlertList, pairListLayout, subButton, tradingViewAdLayout);
    }
    // Only a break reaches this line. getResourceName turns the numeric id into a readable name so
    // the message shows which view failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
