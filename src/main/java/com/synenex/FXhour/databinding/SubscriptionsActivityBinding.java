/*
 * Gives typed, final references to five views of the subscriptions_activity layout, a LinearLayout
 * root holding MoreDetealsBtn, btnPremium, btnPremiumPlus, imageBackButton and txtPremium. The
 * inflate overloads create the view tree and hand its root to bind, and bind can also take a tree
 * that already exists. bind fetches each view in turn and builds the instance only when every
 * lookup returns non-null; otherwise it throws, naming the missing id.
 */
package com.synenex.FXhour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synenex.FXhour.R;

public final class SubscriptionsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button MoreDetealsBtn;

  @NonNull
  public final Button btnPremium;

  @NonNull
  public final Button btnPremiumPlus;

  @NonNull
  public final ImageButton imageBackButton;

  @NonNull
  public final TextView txtPremium;

  /**
   * Only bind calls this, after its null checks, so every field is non-null for the life of the
   * instance.
   */
  private SubscriptionsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button MoreDetealsBtn, @NonNull Button btnPremium, @NonNull Button btnPremiumPlus,
      @NonNull ImageButton imageBackButton, @NonNull TextView txtPremium) {
    this.rootView = rootView;
    this.MoreDetealsBtn = MoreDetealsBtn;
    this.btnPremium = btnPremium;
    this.btnPremiumPlus = btnPremiumPlus;
    this.imageBackButton = imageBackButton;
    this.txtPremium = txtPremium;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the layout's own root rather than parent; attaching, if
    // asked for, happens on the next lines instead.
    View root = inflater.inflate(R.layout.subscriptions_activity, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionsActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.MoreDetealsBtn;
      Button MoreDetealsBtn = ViewBindings.findChildViewById(rootView, id);
      if (MoreDetealsBtn == null) {
        break missingId;
      }

      id = R.id.btnPremium;
      Button btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.btnPremiumPlus;
      Button btnPremiumPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPremiumPlus == null) {
        break missingId;
      }

      id = R.id.imageBackButton;
      ImageButton imageBackButton = ViewBindings.findChildViewById(rootView, id);
      if (imageBackButton == null) {
        break missingId;
      }

      id = R.id.txtPremium;
      TextView txtPremium = ViewBindings.findChildViewById(rootView, id);
      if (txtPremium == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast even after all five
      // views were found.
      return new SubscriptionsActivityBinding((LinearLayout) rootView, MoreDetealsBtn, btnPremium,
          btnPremiumPlus, imageBackButton, txtPremium);
    }
    // getResourceName turns the int id into a readable name, so a missing btnPremiumPlus, for
    // example, gives a message ending in id/btnPremiumPlus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
