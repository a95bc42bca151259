/*
 * Wraps the wave_ratios_activity layout, a LinearLayout root holding one TextView and seven
 * Spinners, and exposes them as public final fields. Both inflate overloads build the tree and
 * delegate to bind. bind finds each child by id in a fixed order, throws on the first absent one,
 * and otherwise builds the instance through the private constructor, so every field of a returned
 * object is non-null.
 */
package com.synenex.FXhour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synenex.FXhour.R;

public final class WaveRatiosActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fxnewsid;

  @NonNull
  public final Spinner spinner2;

  @NonNull
  public final Spinner spinner3;

  @NonNull
  public final Spinner spinner4;

  @NonNull
  public final Spinner spinner5;

  @NonNull
  public final Spinner spinnerA;

  @NonNull
  public final Spinner spinnerB;

  @NonNull
  public final Spinner spinnerC;

  /**
   * Seven adjacent Spinner parameters: swapping two arguments at the call in bind would still
   * compile but would bind the fields to the wrong widgets, so this order and that call must stay
   * matched.
   */
  private WaveRatiosActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView fxnewsid,
      @NonNull Spinner spinner2, @NonNull Spinner spinner3, @NonNull Spinner spinner4,
      @NonNull Spinner spinner5, @NonNull Spinner spinnerA, @NonNull Spinner spinnerB,
      @NonNull Spinner spinnerC) {
    this.rootView = rootView;
    this.fxnewsid = fxnewsid;
    this.spinner2 = spinner2;
    this.spinner3 = spinner3;
    this.spinner4 = spinner4;
    this.spinner5 = spinner5;
    this.spinnerA = spinnerA;
    this.spinnerB = spinnerB;
    this.spinnerC = spinnerC;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaveRatiosActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaveRatiosActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only informs the root's layout params; attaching, when requested,
    // happens on the next lines, and then parent must not be null.
    View root = inflater.inflate(R.layout.wave_ratios_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaveRatiosActivityBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on break, it identifies the first missing view. For example,
    // if spinner4 is absent, the message names spinner4 even when spinnerA to spinnerC are also
    // absent, because they are checked later.
    int id;
    missingId: {
      id = R.id.fxnewsid;
      TextView fxnewsid = ViewBindings.findChildViewById(rootView, id);
      if (fxnewsid == null) {
        break missingId;
      }

      id = R.id.spinner2;
      Spinner spinner2 = ViewBindings.findChildViewById(rootView, id);
      if (spinner2 == null) {
        break missingId;
      }

      id = R.id.spinner3;
      Spinner spinner3 = ViewBindings.findChildViewById(rootView, id);
      if (spinner3 == null) {
        break missingId;
      }

      id = R.id.spinner4;
      Spinner spinner4 = ViewBindings.findChildViewById(rootView, id);
      if (spinner4 == null) {
        break missingId;
      }

      id = R.id.spinner5;
      Spinner spinner5 = ViewBindings.findChildViewById(rootView, id);
      if (spinner5 == null) {
        break missingId;
      }

      id = R.id.spinnerA;
      Spinner spinnerA = ViewBindings.findChildViewById(rootView, id);
      if (spinnerA == null) {
        break missingId;
      }

      id = R.id.spinnerB;
      Spinner spinnerB = ViewBindings.findChildViewById(rootView, id);
      if (spinnerB == null) {
        break missingId;
      }

      id = R.id.spinnerC;
      Spinner spinnerC = ViewBindings.findChildViewById(rootView, id);
      if (spinnerC == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new WaveRatiosActivityBinding((LinearLayout) rootView, fxnewsid, spinner2, spinner3,
          spinner4, spinner5, spinnerA, spinnerB, spinnerC);
    }
    // getResourceName turns the numeric id into its "package:id/name" form so the message is
    // readable; it runs only after a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
