/*
 * Holds typed references to the views of the fxwidgetprices layout: two image buttons, an
 * empty-state text, a logo, a list, a progress bar and the root. Both inflate overloads build the
 * tree and call bind, which looks up the children in a fixed order and only then calls the private
 * constructor, so a returned binding has every field set.
 */
package com.synenex.FXhour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synenex.FXhour.R;

public final class FxwidgetpricesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton currencyhbtn;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView fxlogo;

  /**
   * Same object as the root: bind casts the root into this field instead of looking it up, so it
   * and getRoot always agree.
   */
  @NonNull
  public final LinearLayout fxwidgetpricesid;

  @NonNull
  public final ImageButton refreshPriceBtn;

  /**
   * The list and emptyView are separate fields that nothing here connects, so showing the empty
   * text for an empty list is up to the caller.
   */
  @NonNull
  public final ListView widgetList;

  @NonNull
  public final ProgressBar widgetPricesProgressBar;

  private FxwidgetpricesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton currencyhbtn, @NonNull TextView emptyView, @NonNull ImageView fxlogo,
      @NonNull LinearLayout fxwidgetpricesid, @NonNull ImageButton refreshPriceBtn,
      @NonNull ListView widgetList, @NonNull ProgressBar widgetPricesProgressBar) {
    this.rootView = rootView;
    this.currencyhbtn = currencyhbtn;
    this.emptyView = emptyView;
    this.fxlogo = fxlogo;
    this.fxwidgetpricesid = fxwidgetpricesid;
    this.refreshPriceBtn = refreshPriceBtn;
    this.widgetList = widgetList;
    this.widgetPricesProgressBar = widgetPricesProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FxwidgetpricesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attaching off and adds the root by hand when asked, so parent must be non-null
   * whenever attachToParent is true.
   */
  @NonNull
  public static FxwidgetpricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fxwidgetprices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FxwidgetpricesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The first failed lookup breaks to the throw below with id set to its id; if the list is
    // missing, id is R.id.widgetList and the message names it.
    missingId: {
      id = R.id.currencyhbtn;
      ImageButton currencyhbtn = ViewBindings.findChildViewById(rootView, id);
      if (currencyhbtn == null) {
        break missingId;
      }

      // The field emptyView is found under the id empty_view, so renaming the id in the layout
      // also requires changing this line.
      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fxlogo;
      ImageView fxlogo = ViewBindings.findChildViewById(rootView, id);
      if (fxlogo == null) {
        break missingId;
      }

      // No lookup and no change to id here; a root that is not a LinearLayout fails with
      // ClassCastException after the first three lookups have run.
      LinearLayout fxwidgetpricesid = (LinearLayout) rootView;

      id = R.id.refreshPriceBtn;
      ImageButton refreshPriceBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshPriceBtn == null) {
        break missingId;
      }

      id = R.id.widgetList;
      ListView widgetList = ViewBindings.findChildViewById(rootView, id);
      if (widgetList == null) {
        break missingId;
      }

      id = R.id.widgetPricesProgressBar;
      ProgressBar widgetPricesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (widgetPricesProgressBar == null) {
        break missingId;
      }

      return new FxwidgetpricesBinding((LinearLayout) rootView, currencyhbtn, emptyView, fxlogo,
          fxwidgetpricesid, refreshPriceBtn, widgetList, widgetPricesProgressBar);
    }
    // getResourceName turns the numeric id into a package:id/entry name, so the message points at
    // the exact view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
