/*
 * Gives typed access to the views of the search_price_alert_activity layout: 24 descendants found
 * by ID, plus the root itself. Callers use inflate, which creates the view tree and hands it to
 * bind, or call bind directly on a view inflated elsewhere. Bind looks up each child in
 * alphabetical order of its ID name and stops at the first one absent, throwing a
 * NullPointerException that names it. Only a complete set reaches the private constructor, so
 * every public field is non-null for the life of the object.
 */
package com.synenex.FXhour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synenex.FXhour.R;

/**
 * Holds the views found by bind; nothing here listens to them, reads them or changes them.
 */
public final class SearchPriceAlertActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDecrease;

  @NonNull
  public final Button btnIncrease;

  @NonNull
  public final LinearLayout buySellLayout;

  @NonNull
  public final Button cancelAlertBtn;

  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final Button commodityBtn;

  @NonNull
  public final Button cryptoBtn;

  @NonNull
  public final LinearLayout data;

  @NonNull
  public final Button forexBtn;

  @NonNull
  public final ListView lv1;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout pairListLayout;

  @NonNull
  public final TextView pairText;

  @NonNull
  public final RadioButton radioAskButton;

  @NonNull
  public final RadioButton radioBidButton;

  @NonNull
  public final RadioButton radioGreaterButton;

  /**
   * The radio groups and their buttons are bound as separate fields; the binding does not record
   * which button belongs to which group.
   */
  @NonNull
  public final RadioGroup radioGroupPriceType;

  @NonNull
  public final RadioGroup radioGroupSymbolType;

  @NonNull
  public final RadioButton radioSmallerButton;

  /**
   * Refers to the same object as rootView; bind casts the root rather than searching for it.
   */
  @NonNull
  public final LinearLayout searchPriceAlertLayoutId;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Button setAlertBtn;

  @NonNull
  public final LinearLayout setAlertLayout;

  /**
   * Typed only as EditText; reading or checking a price from its text is left to the caller.
   */
  @NonNull
  public final EditText targetPrice;

  @NonNull
  public final LinearLayout title;

  /**
   * Several parameters share a type (eight LinearLayouts, seven Buttons), so a reordered argument
   * in bind would still compile and silently bind the wrong view. Keep this order matched with the
   * call in bind.
   */
  private SearchPriceAlertActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDecrease, @NonNull Button btnIncrease,
      @NonNull LinearLayout buySellLayout, @NonNull Button cancelAlertBtn,
      @NonNull LinearLayout categoryLayout, @NonNull Button commodityBtn,
      @NonNull Button cryptoBtn, @NonNull LinearLayout data, @NonNull Button forexBtn,
      @NonNull ListView lv1, @NonNull LinearLayout mainLayout,
      @NonNull LinearLayout pairListLayout, @NonNull TextView pairText,
      @NonNull RadioButton radioAskButton, @NonNull RadioButton radioBidButton,
      @NonNull RadioButton radioGreaterButton, @NonNull RadioGroup radioGroupPriceType,
      @NonNull RadioGroup radioGroupSymbolType, @NonNull RadioButton radioSmallerButton,
      @NonNull LinearLayout searchPriceAlertLayoutId, @NonNull SearchView searchView,
      @NonNull Button setAlertBtn, @NonNull LinearLayout setAlertLayout,
      @NonNull EditText targetPrice, @NonNull LinearLayout title) {
    this.rootView = rootView;
    this.btnDecrease = btnDecrease;
    this.btnIncrease = btnIncrease;
    this.buySellLayout = buySellLayout;
    this.cancelAlertBtn = cancelAlertBtn;
    this.categoryLayout = categoryLayout;
    this.commodityBtn = commodityBtn;
    this.cryptoBtn = cryptoBtn;
    this.data = data;
    this.forexBtn = forexBtn;
    this.lv1 = lv1;
    this.mainLayout = mainLayout;
    this.pairListLayout = pairListLayout;
    this.pairText = pairText;
    this.radioAskButton = radioAskButton;
    this.radioBidButton = radioBidButton;
    this.radioGreaterButton = radioGreaterButton;
    this.radioGroupPriceType = radioGroupPriceType;
    this.radioGroupSymbolType = radioGroupSymbolType;
    this.radioSmallerButton = radioSmallerButton;
    this.searchPriceAlertLayoutId = searchPriceAlertLayoutId;
    this.searchView = searchView;
    this.setAlertBtn = setAlertBtn;
    this.setAlertLayout = setAlertLayout;
    this.targetPrice = targetPrice;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPriceAlertActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot() to a container or
    // set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPriceAlertActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true, addView runs after inflation
    // and needs a non-null parent. A non-null parent with attachToParent false only lends layout
    // params.
    View root = inflater.inflate(R.layout.search_price_alert_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegating to bind gives both inflate paths the same missing-view check.
    return bind(root);
  }

  @NonNull
  public static SearchPriceAlertActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves id set to the lookup that failed. If btnDecrease through cryptoBtn are
    // present but data is absent, the exception names data, and no later view is checked.
    missingId: {
      id = R.id.btnDecrease;
      // findChildViewById searches only the root's children and their subtrees, never the root
      // itself, and returns null when no match exists.
      Button btnDecrease = ViewBindings.findChildViewById(rootView, id);
      if (btnDecrease == null) {
        break missingId;
      }

      id = R.id.btnIncrease;
      Button btnIncrease = ViewBindings.findChildViewById(rootView, id);
      if (btnIncrease == null) {
        break missingId;
      }

      id = R.id.buySellLayout;
      LinearLayout buySellLayout = ViewBindings.findChildViewById(rootView, id);
      if (buySellLayout == null) {
        break missingId;
      }

      id = R.id.cancelAlertBtn;
      Button cancelAlertBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelAlertBtn == null) {
        break missingId;
      }

      id = R.id.categoryLayout;
      LinearLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.commodityBtn;
      Button commodityBtn = ViewBindings.findChildViewById(rootView, id);
      if (commodityBtn == null) {
        break missingId;
      }

      id = R.id.cryptoBtn;
      Button cryptoBtn = ViewBindings.findChildViewById(rootView, id);
      if (cryptoBtn == null) {
        break missingId;
      }

      id = R.id.data;
      LinearLayout data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.forexBtn;
      Button forexBtn = ViewBindings.findChildViewById(rootView, id);
      if (forexBtn == null) {
        break missingId;
      }

      id = R.id.lv1;
      ListView lv1 = ViewBindings.findChildViewById(rootView, id);
      if (lv1 == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.pairListLayout;
      LinearLayout pairListLayout = ViewBindings.findChildViewById(rootView, id);
      if (pairListLayout == null) {
        break missingId;
      }

      id = R.id.pairText;
      TextView pairText = ViewBindings.findChildViewById(rootView, id);
      if (pairText == null) {
        break missingId;
      }

      id = R.id.radioAskButton;
      RadioButton radioAskButton = ViewBindings.findChildViewById(rootView, id);
      if (radioAskButton == null) {
        break missingId;
      }

      id = R.id.radioBidButton;
      RadioButton radioBidButton = ViewBindings.findChildViewById(rootView, id);
      if (radioBidButton == null) {
        break missingId;
      }

      id = R.id.radioGreaterButton;
      RadioButton radioGreaterButton = ViewBindings.findChildViewById(rootView, id);
      if (radioGreaterButton == null) {
        break missingId;
      }

      id = R.id.radioGroupPriceType;
      RadioGroup radioGroupPriceType = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupPriceType == null) {
        break missingId;
      }

      id = R.id.radioGroupSymbolType;
      RadioGroup radioGroupSymbolType = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupSymbolType == null) {
        break missingId;
      }

      id = R.id.radioSmallerButton;
      RadioButton radioSmallerButton = ViewBindings.findChildViewById(rootView, id);
      if (radioSmallerButton == null) {
        break missingId;
      }

      // This cast runs only after the first nineteen lookups succeed, so a wrong root type with a
      // missing early child reports the missing view, not a ClassCastException.
      LinearLayout searchPriceAlertLayoutId = (LinearLayout) rootView;

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.setAlertBtn;
      Button setAlertBtn = ViewBindings.findChildViewById(rootView, id);
      if (setAlertBtn == null) {
        break missingId;
      }

      id = R.id.setAlertLayout;
      LinearLayout setAlertLayout = ViewBindings.findChildViewById(rootView, id);
      if (setAlertLayout == null) {
        break missingId;
      }

      id = R.id.targetPrice;
      EditText targetPrice = ViewBindings.findChildViewById(rootView, id);
      if (targetPrice == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The argument order here must match the constructor's parameter order exactly; see the note
      // on the constructor.
      return new SearchPriceAlertActivityBinding((LinearLayout) rootView, btnDecrease, btnIncrease,
          buySellLayout, cancelAlertBtn, categoryLayout, commodityBtn, cryptoBtn, data, forexBtn,
          lv1, mainLayout, pairListLayout, pairText, radioAskButton, radioBidButton,
          radioGreaterButton, radioGroupPriceType, radioGroupSymbolType, radioSmallerButton,
          searchPriceAlertLayoutId, searchView, setAlertBtn, setAlertLayout, targetPrice, title);
    }
    // Reached only through a break, so id is always the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
