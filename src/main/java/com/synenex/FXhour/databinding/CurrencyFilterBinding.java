/*
 * Binds the currency_filter layout and exposes nine CheckBox views as public fields, one for each
 * currency code in the names. bind walks the ids in alphabetical order from audSwitch to
 * usdSwitch. The first id it cannot find ends the walk and produces an exception naming that id.
 * Only when all nine exist is the root cast to LinearLayout and the holder built.
 */
package com.synenex.FXhour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synenex.FXhour.R;

public final class CurrencyFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each Switch-suffixed field is typed CheckBox, so the view with that id in the layout must be a
   * CheckBox or a subclass of it, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CheckBox audSwitch;

  @NonNull
  public final CheckBox cadSwitch;

  @NonNull
  public final CheckBox chfSwitch;

  @NonNull
  public final CheckBox cnySwitch;

  @NonNull
  public final CheckBox eurSwitch;

  @NonNull
  public final CheckBox gbpSwitch;

  @NonNull
  public final CheckBox jpySwitch;

  @NonNull
  public final CheckBox nzdSwitch;

  @NonNull
  public final CheckBox usdSwitch;

  private CurrencyFilterBinding(@NonNull LinearLayout rootView, @NonNull CheckBox audSwitch,
      @NonNull CheckBox cadSwitch, @NonNull CheckBox chfSwitch, @NonNull CheckBox cnySwitch,
      @NonNull CheckBox eurSwitch, @NonNull CheckBox gbpSwitch, @NonNull CheckBox jpySwitch,
      @NonNull CheckBox nzdSwitch, @NonNull CheckBox usdSwitch) {
    this.rootView = rootView;
    this.audSwitch = audSwitch;
    this.cadSwitch = cadSwitch;
    this.chfSwitch = chfSwitch;
    this.cnySwitch = cnySwitch;
    this.eurSwitch = eurSwitch;
    this.gbpSwitch = gbpSwitch;
    this.jpySwitch = jpySwitch;
    this.nzdSwitch = nzdSwitch;
    this.usdSwitch = usdSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencyFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so attachToParent must stay false on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation; the tree is attached only by the
    // explicit addView that follows.
    View root = inflater.inflate(R.layout.currency_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyFilterBinding bind(@NonNull View rootView) {
    int id;
    // Nine checks share one exit: for example, if eurSwitch and jpySwitch are both absent, the
    // block breaks at eurSwitch, jpySwitch is never searched, and the message names eurSwitch.
    missingId: {
      id = R.id.audSwitch;
      CheckBox audSwitch = ViewBindings.findChildViewById(rootView, id);
      if (audSwitch == null) {
        break missingId;
      }

      id = R.id.cadSwitch;
      CheckBox cadSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cadSwitch == null) {
        break missingId;
      }

      id = R.id.chfSwitch;
      CheckBox chfSwitch = ViewBindings.findChildViewById(rootView, id);
      if (chfSwitch == null) {
        break missingId;
      }

      id = R.id.cnySwitch;
      CheckBox cnySwitch = ViewBindings.findChildViewById(rootView, id);
      if (cnySwitch == null) {
        break missingId;
      }

      id = R.id.eurSwitch;
      CheckBox eurSwitch = ViewBindings.findChildViewById(rootView, id);
      if (eurSwitch == null) {
        break missingId;
      }

      id = R.id.gbpSwitch;
      CheckBox gbpSwitch = ViewBindings.findChildViewById(rootView, id);
      if (gbpSwitch == null) {
        break missingId;
      }

      id = R.id.jpySwitch;
      CheckBox jpySwitch = ViewBindings.findChildViewById(rootView, id);
      if (jpySwitch == null) {
        break missingId;
      }

      id = R.id.nzdSwitch;
      CheckBox nzdSwitch = ViewBindings.findChildViewById(rootView, id);
      if (nzdSwitch == null) {
        break missingId;
      }

      id = R.id.usdSwitch;
      CheckBox usdSwitch = ViewBindings.findChildViewById(rootView, id);
      if (usdSwitch == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; because all nine share the CheckBox
      // type, swapping two would still compile but attach the wrong boxes to the fields.
      return new CurrencyFilterBinding((LinearLayout) rootView, audSwitch, cadSwitch, chfSwitch,
          cnySwitch, eurSwitch, gbpSwitch, jpySwitch, nzdSwitch, usdSwitch);
    }
    // id here is the last value assigned before the break, which is the id of the missing
    // CheckBox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
