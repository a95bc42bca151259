/*
 * Gives typed access to the alarm settings layout: five Switch views under a LinearLayout root.
 * inflate builds the tree and passes the root to bind. bind looks up frankSwitch, londonSwitch,
 * newYorkSwitch, sydenySwitch and tokyoSwitch in that order, and either builds the binding or
 * throws NullPointerException naming the first id it could not find. Every field is final and set
 * once.
 */
package com.synenex.FXhour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synenex.FXhour.R;

public final class AlarmSettingActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the layout root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch frankSwitch;

  @NonNull
  public final Switch londonSwitch;

  @NonNull
  public final Switch newYorkSwitch;

  @NonNull
  public final Switch sydenySwitch;

  @NonNull
  public final Switch tokyoSwitch;

  /**
   * Private, so only bind creates instances, and only after every switch is found.
   */
  private AlarmSettingActivityBinding(@NonNull LinearLayout rootView, @NonNull Switch frankSwitch,
      @NonNull Switch londonSwitch, @NonNull Switch newYorkSwitch, @NonNull Switch sydenySwitch,
      @NonNull Switch tokyoSwitch) {
    this.rootView = rootView;
    this.frankSwitch = frankSwitch;
    this.londonSwitch = londonSwitch;
    this.newYorkSwitch = newYorkSwitch;
    this.sydenySwitch = sydenySwitch;
    this.tokyoSwitch = tokyoSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches. The addView below does it instead, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.alarm_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmSettingActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // Because id is written before each search, the throw reports the first absent switch. With
    // londonSwitch and tokyoSwitch both absent, only londonSwitch appears in the message.
    missingId: {
      id = R.id.frankSwitch;
      Switch frankSwitch = ViewBindings.findChildViewById(rootView, id);
      if (frankSwitch == null) {
        break missingId;
      }

      id = R.id.londonSwitch;
      Switch londonSwitch = ViewBindings.findChildViewById(rootView, id);
      if (londonSwitch == null) {
        break missingId;
      }

      id = R.id.newYorkSwitch;
      Switch newYorkSwitch = ViewBindings.findChildViewById(rootView, id);
      if (newYorkSwitch == null) {
        break missingId;
      }

      id = R.id.sydenySwitch;
      Switch sydenySwitch = ViewBindings.findChildViewById(rootView, id);
      if (sydenySwitch == null) {
        break missingId;
      }

      id = R.id.tokyoSwitch;
      Switch tokyoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tokyoSwitch == null) {
        break missingId;
      }

      // Runs only after all five switches are found, so no field is null. The root cast may still
      // throw ClassCastException.
      return new AlarmSettingActivityBinding((LinearLayout) rootView, frankSwitch, londonSwitch,
          newYorkSwitch, sydenySwitch, tokyoSwitch);
    }
    // Reached only by a break. It names the failing id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
