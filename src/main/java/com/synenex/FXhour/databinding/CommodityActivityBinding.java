/*
 * Gives the commodity screen its thirty required child views as typed final fields: four WebViews,
 * three ListViews, seven Buttons, two ImageButtons, five TextViews, six LinearLayouts, a
 * FrameLayout, an ImageView and a ProgressBar. Control runs from either inflate overload into
 * bind. bind searches the inflated tree for each id in a fixed order and throws at the first one
 * that is absent. Only when all thirty are found does it call the private constructor, with the
 * root cast to LinearLayout. Nothing else is shared; an instance is just a set of references into
 * one view tree.
 */
package com.synenex.FXhour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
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

public final class CommodityActivityBinding implements ViewBinding {
  /**
   * Comes from casting the view passed to bind, not from a lookup, so it is never the subject of
   * the missing-view message.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnLayout;

  /**
   * One of the four WebViews (chartWeb, ideaWeb, miniChartWeb, signalWeb). Each is required, so a
   * layout version that lacks any one of them makes bind throw.
   */
  @NonNull
  public final WebView chartWeb;

  @NonNull
  public final Button chartbtn;

  @NonNull
  public final ListView commodityPairsList;

  @NonNull
  public final ImageButton currencyChangehbtn;

  @NonNull
  public final TextView currencyName;

  @NonNull
  public final ProgressBar goldChartProgressBar;

  @NonNull
  public final ImageView goldClock;

  @NonNull
  public final ImageButton goldImageBackButton;

  @NonNull
  public final ListView goldPriceList;

  @NonNull
  public final TextView goldUpdateTime;

  /**
   * Declared as FrameLayout, so a view of another class under this id fails with
   * ClassCastException in bind rather than with the missing-view message.
   */
  @NonNull
  public final FrameLayout goldcontainer;

  @NonNull
  public final WebView ideaWeb;

  @NonNull
  public final Button ideabtn;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView metalMonitor;

  @NonNull
  public final LinearLayout metalPriceLayout;

  @NonNull
  public final TextView metalchoice;

  @NonNull
  public final Button metalnewsbtn;

  @NonNull
  public final WebView miniChartWeb;

  @NonNull
  public final LinearLayout miningCountriesLayout;

  @NonNull
  public final ListView miningCountriesList;

  @NonNull
  public final TextView miningCountriesTitle;

  @NonNull
  public final LinearLayout pairListLayout;

  @NonNull
  public final Button pricebtn;

  @NonNull
  public final Button prodbtn;

  @NonNull
  public final Button reservebtn;

  @NonNull
  public final WebView signalWeb;

  @NonNull
  public final Button signalsbtn;

  @NonNull
  public final LinearLayout statisticContainer;

  /**
   * Takes thirty-one arguments in field order. Several share a type, for instance seven Buttons
   * and four WebViews, so swapping two same-typed arguments would still compile and bind the wrong
   * views.
   */
  private CommodityActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnLayout,
      @NonNull WebView chartWeb, @NonNull Button chartbtn,
      @NonNull ListView commodityPairsList, @NonNull ImageButton currencyChangehbtn,
      @NonNull TextView currencyName, @NonNull ProgressBar goldChartProgressBar,
      @NonNull ImageView goldClock, @NonNull ImageButton goldImageBackButton,
      @NonNull ListView goldPriceList, @NonNull TextView goldUpdateTime,
      @NonNull FrameLayout goldcontainer, @NonNull WebView ideaWeb, @NonNull Button ideabtn,
      @NonNull LinearLayout mainLayout, @NonNull TextView metalMonitor,
      @NonNull LinearLayout metalPriceLayout, @NonNull TextView metalchoice,
      @NonNull Button metalnewsbtn, @NonNull WebView miniChartWeb,
      @NonNull LinearLayout miningCountriesLayout, @NonNull ListView miningCountriesList,
      @NonNull TextView miningCountriesTitle, @NonNull LinearLayout pairListLayout,
      @NonNull Button pricebtn, @NonNull Button prodbtn, @NonNull Button reservebtn,
      @NonNull WebView signalWeb, @NonNull Button signalsbtn,
      @NonNull LinearLayout statisticContainer) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.chartWeb = chartWeb;
    this.chartbtn = chartbtn;
    this.commodityPairsList = commodityPairsList;
    this.currencyChangehbtn = currencyChangehbtn;
    this.currencyName = currencyName;
    this.goldChartProgressBar = goldChartProgressBar;
    this.goldClock = goldClock;
    this.goldImageBackButton = goldImageBackButton;
    this.goldPriceList = goldPriceList;
    this.goldUpdateTime = goldUpdateTime;
    this.goldcontainer = goldcontainer;
    this.ideaWeb = ideaWeb;
    this.ideabtn = ideabtn;
    this.mainLayout = mainLayout;
    this.metalMonitor = metalMonitor;
    this.metalPriceLayout = metalPriceLayout;
    this.metalchoice = metalchoice;
    this.metalnewsbtn = metalnewsbtn;
    this.miniChartWeb = miniChartWeb;
    this.miningCountriesLayout = miningCountriesLayout;
    this.miningCountriesList = miningCountriesList;
    this.miningCountriesTitle = miningCountriesTitle;
    this.pairListLayout = pairListLayout;
    this.pricebtn = pricebtn;
    this.prodbtn = prodbtn;
    this.reservebtn = reservebtn;
    this.signalWeb = signalWeb;
    this.signalsbtn = signalsbtn;
    this.statisticContainer = statisticContainer;
  }

  /**
   * The return type is narrowed from View to LinearLayout, so callers can use LinearLayout methods
   * on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout parameters for, so the root's
   * layout_ attributes from the XML are not applied. Use the three-argument form when the root
   * will live inside a known container.
   */
  @NonNull
  public static CommodityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters to the inflater; adding happens below when
   * attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static CommodityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.commodity_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommodityActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label gives every failed lookup one shared exit. For example, if both chartWeb and
    // ideaWeb were absent, the search stops at chartWeb, the second lookup, and ideaWeb is never
    // tried, so restoring one view can reveal the next.
    missingId: {
      // id is assigned before each search, not after, because the exit path after the block reads
      // it to name the view that failed.
      id = R.id.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.chartWeb;
      // findChildViewById is generic, so the cast to WebView happens at this assignment; a view of
      // the wrong class under this id throws ClassCastException here.
      WebView chartWeb = ViewBindings.findChildViewById(rootView, id);
      if (chartWeb == null) {
        break missingId;
      }

      id = R.id.chartbtn;
      Button chartbtn = ViewBindings.findChildViewById(rootView, id);
      if (chartbtn == null) {
        break missingId;
      }

      id = R.id.commodityPairsList;
      ListView commodityPairsList = ViewBindings.findChildViewById(rootView, id);
      if (commodityPairsList == null) {
        break missingId;
      }

      id = R.id.currencyChangehbtn;
      ImageButton currencyChangehbtn = ViewBindings.findChildViewById(rootView, id);
      if (currencyChangehbtn == null) {
        break missingId;
      }

      id = R.id.currencyName;
      TextView currencyName = ViewBindings.findChildViewById(rootView, id);
      if (currencyName == null) {
        break missingId;
      }

      id = R.id.goldChartProgressBar;
      ProgressBar goldChartProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (goldChartProgressBar == null) {
        break missingId;
      }

      id = R.id.goldClock;
      ImageView goldClock = ViewBindings.findChildViewById(rootView, id);
      if (goldClock == null) {
        break missingId;
      }

      id = R.id.goldImageBackButton;
      ImageButton goldImageBackButton = ViewBindings.findChildViewById(rootView, id);
      if (goldImageBackButton == null) {
        break missingId;
      }

      id = R.id.goldPriceList;
      ListView goldPriceList = ViewBindings.findChildViewById(rootView, id);
      if (goldPriceList == null) {
        break missingId;
      }

      id = R.id.goldUpdateTime;
      TextView goldUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (goldUpdateTime == null) {
        break missingId;
      }

      id = R.id.goldcontainer;
      FrameLayout goldcontainer = ViewBindings.findChildViewById(rootView, id);
      if (goldcontainer == null) {
        break missingId;
      }

      id = R.id.ideaWeb;
      WebView ideaWeb = ViewBindings.findChildViewById(rootView, id);
      if (ideaWeb == null) {
        break missingId;
      }

      id = R.id.ideabtn;
      Button ideabtn = ViewBindings.findChildViewById(rootView, id);
      if (ideabtn == null) {
        break missingId;
      }

      // mainLayout is searched for among the root's children like any other view, so it is a
      // separate view from rootView.
      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // The id resource is metal_monitor while the field is metalMonitor, so a failure here
      // reports metal_monitor.
      id = R.id.metal_monitor;
      TextView metalMonitor = ViewBindings.findChildViewById(rootView, id);
      if (metalMonitor == null) {
        break missingId;
      }

      id = R.id.metalPriceLayout;
      LinearLayout metalPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (metalPriceLayout == null) {
        break missingId;
      }

      id = R.id.metalchoice;
      TextView metalchoice = ViewBindings.findChildViewById(rootView, id);
      if (metalchoice == null) {
        break missingId;
      }

      id = R.id.metalnewsbtn;
      Button metalnewsbtn = ViewBindings.findChildViewById(rootView, id);
      if (metalnewsbtn == null) {
        break missingId;
      }

      id = R.id.miniChartWeb;
      WebView miniChartWeb = ViewBindings.findChildViewById(rootView, id);
      if (miniChartWeb == null) {
        break missingId;
      }

      id = R.id.miningCountriesLayout;
      LinearLayout miningCountriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (miningCountriesLayout == null) {
        break missingId;
      }

      id = R.id.miningCountriesList;
      ListView miningCountriesList = ViewBindings.findChildViewById(rootView, id);
      if (miningCountriesList == null) {
        break missingId;
      }

      id = R.id.miningCountriesTitle;
      TextView miningCountriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (miningCountriesTitle == null) {
        break missingId;
      }

      id = R.id.pairListLayout;
      LinearLayout pairListLayout = ViewBindings.findChildViewById(rootView, id);
      if (pairListLayout == null) {
        break missingId;
      }

      id = R.id.pricebtn;
      Button pricebtn = ViewBindings.findChildViewById(rootView, id);
      if (pricebtn == null) {
        break missingId;
      }

      id = R.id.prodbtn;
      Button prodbtn = ViewBindings.findChildViewById(rootView, id);
      if (prodbtn == null) {
        break missingId;
      }

      id = R.id.reservebtn;
      Button reservebtn = ViewBindings.findChildViewById(rootView, id);
      if (reservebtn == null) {
        break missingId;
      }

      id = R.id.signalWeb;
      WebView signalWeb = ViewBindings.findChildViewById(rootView, id);
      if (signalWeb == null) {
        break missingId;
      }

      id = R.id.signalsbtn;
      Button signalsbtn = ViewBindings.findChildViewById(rootView, id);
      if (signalsbtn == null) {
        break missingId;
      }

      // Last of the thirty checks; getting past it means every required view was found.
      id = R.id.statisticContainer;
      LinearLayout statisticContainer = ViewBindings.findChildViewById(rootView, id);
      if (statisticContainer == null) {
        break missingId;
      }

      // The root is cast only at this point, after all thirty lookups, so a root that is not a
      // LinearLayout fails with ClassCastException only when every child was present.
      return new CommodityActivityBinding((LinearLayout) rootView, btnLayout, chartWeb, chartbtn,
          commodityPairsList, currencyChangehbtn, currencyName, goldChartProgressBar, goldClock,
          goldImageBackButton, goldPriceList, goldUpdateTime, goldcontainer, ideaWeb, ideabtn,
          mainLayout, metalMonitor, metalPriceLayout, metalchoice, metalnewsbtn, miniChartWeb,
          miningCountriesLayout, miningCountriesList, miningCountriesTitle, pairListLayout, pricebtn,
          prodbtn, reservebtn, signalWeb, signalsbtn, statisticContainer);
    }
    // getResourceName turns the failing id into package:type/entry, for example
    // "com.synenex.FXhour:id/chartWeb". It is thrown as NullPointerException, so callers never
    // receive a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
