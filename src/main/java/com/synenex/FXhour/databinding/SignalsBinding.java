/*
 * Collects the views of the signals layout into typed fields: buttons, image buttons, list views,
 * a web view, a scroll view, container layouts, and bar, horizontal bar and pie charts from the
 * MPAndroidChart library. Both inflate methods build the view tree and pass it to bind, and bind
 * also accepts a tree that was inflated elsewhere. bind resolves twenty ids below the root in a
 * fixed order and stops at the first one it cannot find, throwing a NullPointerException that
 * names that id. The root itself fills signalsContainerLayout, so that field and getRoot return
 * the same LinearLayout.
 */
package com.synenex.FXhour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synenex.FXhour.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;

public final class SignalsBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind and is returned by getRoot. It is the same object as
   * signalsContainerLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button archiveButton;

  @NonNull
  public final ListView archiveSignalsList;

  @NonNull
  public final LinearLayout barChartLayout;

  /**
   * Found under the layout id barChart_view, so search the layout for that underscored name rather
   * than for the field name.
   */
  @NonNull
  public final BarChart barChartView;

  @NonNull
  public final WebView chartWebView;

  @NonNull
  public final LinearLayout chartWebViewLayout;

  @NonNull
  public final ScrollView closedPremiumPlus;

  @NonNull
  public final Button cryptoSignalsButton;

  @NonNull
  public final ListView cryptoSignalsList;

  @NonNull
  public final Button disclaimerButton;

  @NonNull
  public final Button forexSignalsButton;

  @NonNull
  public final ListView fxSignalsList;

  @NonNull
  public final Button goPremiumPlusBtn;

  /**
   * Found under the layout id hBarChart_view. Field names drop the underscore that the id
   * contains.
   */
  @NonNull
  public final HorizontalBarChart hBarChartView;

  @NonNull
  public final LinearLayout noConnectionLayout;

  @NonNull
  public final LinearLayout pieChartLayout;

  /**
   * Found under the layout id pieChart_view, not under pieChartView.
   */
  @NonNull
  public final PieChart pieChartView;

  @NonNull
  public final ImageButton refreshNewsButton;

  /**
   * Not a child view: bind fills this from the root itself, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout signalsContainerLayout;

  @NonNull
  public final ImageButton signalsImageButton;

  @NonNull
  public final LinearLayout signalsListLayout;

  /**
   * Many parameters share a type, such as the Buttons, ListViews and LinearLayouts. A swap in the
   * call from bind would still compile, so keep the order matched exactly.
   */
  private SignalsBinding(@NonNull LinearLayout rootView, @NonNull Button archiveButton,
      @NonNull ListView archiveSignalsList, @NonNull LinearLayout barChartLayout,
      @NonNull BarChart barChartView, @NonNull WebView chartWebView,
      @NonNull LinearLayout chartWebViewLayout, @NonNull ScrollView closedPremiumPlus,
      @NonNull Button cryptoSignalsButton, @NonNull ListView cryptoSignalsList,
      @NonNull Button disclaimerButton, @NonNull Button forexSignalsButton,
      @NonNull ListView fxSignalsList, @NonNull Button goPremiumPlusBtn,
      @NonNull HorizontalBarChart hBarChartView, @NonNull LinearLayout noConnectionLayout,
      @NonNull LinearLayout pieChartLayout, @NonNull PieChart pieChartView,
      @NonNull ImageButton refreshNewsButton, @NonNull LinearLayout signalsContainerLayout,
      @NonNull ImageButton signalsImageButton, @NonNull LinearLayout signalsListLayout) {
    this.rootView = rootView;
    this.archiveButton = archiveButton;
    this.archiveSignalsList = archiveSignalsList;
    this.barChartLayout = barChartLayout;
    this.barChartView = barChartView;
    this.chartWebView = chartWebView;
    this.chartWebViewLayout = chartWebViewLayout;
    this.closedPremiumPlus = closedPremiumPlus;
    this.cryptoSignalsButton = cryptoSignalsButton;
    this.cryptoSignalsList = cryptoSignalsList;
    this.disclaimerButton = disclaimerButton;
    this.forexSignalsButton = forexSignalsButton;
    this.fxSignalsList = fxSignalsList;
    this.goPremiumPlusBtn = goPremiumPlusBtn;
    this.hBarChartView = hBarChartView;
    this.noConnectionLayout = noConnectionLayout;
    this.pieChartLayout = pieChartLayout;
    this.pieChartView = pieChartView;
    this.refreshNewsButton = refreshNewsButton;
    this.signalsContainerLayout = signalsContainerLayout;
    this.signalsImageButton = signalsImageButton;
    this.signalsListLayout = signalsListLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignalsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout parameters from the layout are not applied, and the
    // view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout parameters and the explicit
    // addView below does the attaching. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.signals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached before bind runs, so a missing id throws after the view has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, whether it came from inflate or from another
   * inflation.
   */
  @NonNull
  public static SignalsBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.archiveButton;
      // A null result means no view below the root has this id. The break then jumps past the
      // return, with id naming the failed lookup.
      Button archiveButton = ViewBindings.findChildViewById(rootView, id);
      if (archiveButton == null) {
        break missingId;
      }

      id = R.id.archiveSignalsList;
      ListView archiveSignalsList = ViewBindings.findChildViewById(rootView, id);
      if (archiveSignalsList == null) {
        break missingId;
      }

      id = R.id.barChartLayout;
      LinearLayout barChartLayout = ViewBindings.findChildViewById(rootView, id);
      if (barChartLayout == null) {
        break missingId;
      }

      // The id is barChart_view, with an underscore, even though the field is barChartView.
      id = R.id.barChart_view;
      BarChart barChartView = ViewBindings.findChildViewById(rootView, id);
      if (barChartView == null) {
        break missingId;
      }

      id = R.id.chartWebView;
      WebView chartWebView = ViewBindings.findChildViewById(rootView, id);
      if (chartWebView == null) {
        break missingId;
      }

      id = R.id.chartWebViewLayout;
      LinearLayout chartWebViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartWebViewLayout == null) {
        break missingId;
      }

      id = R.id.closedPremiumPlus;
      ScrollView closedPremiumPlus = ViewBindings.findChildViewById(rootView, id);
      if (closedPremiumPlus == null) {
        break missingId;
      }

      id = R.id.cryptoSignalsButton;
      Button cryptoSignalsButton = ViewBindings.findChildViewById(rootView, id);
      if (cryptoSignalsButton == null) {
        break missingId;
      }

      id = R.id.cryptoSignalsList;
      ListView cryptoSignalsList = ViewBindings.findChildViewById(rootView, id);
      if (cryptoSignalsList == null) {
        break missingId;
      }

      id = R.id.disclaimerButton;
      Button disclaimerButton = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerButton == null) {
        break missingId;
      }

      id = R.id.forexSignalsButton;
      Button forexSignalsButton = ViewBindings.findChildViewById(rootView, id);
      if (forexSignalsButton == null) {
        break missingId;
      }

      id = R.id.fxSignalsList;
      ListView fxSignalsList = ViewBindings.findChildViewById(rootView, id);
      if (fxSignalsList == null) {
        break missingId;
      }

      id = R.id.goPremiumPlusBtn;
      Button goPremiumPlusBtn = ViewBindings.findChildViewById(rootView, id);
      if (goPremiumPlusBtn == null) {
        break missingId;
      }

      // The id here is hBarChart_view. This is the fourteenth lookup, so the thirteen before it
      // must already have succeeded.
      id = R.id.hBarChart_view;
      HorizontalBarChart hBarChartView = ViewBindings.findChildViewById(rootView, id);
      if (hBarChartView == null) {
        break missingId;
      }

      id = R.id.noConnectionLayout;
      LinearLayout noConnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionLayout == null) {
        break missingId;
      }

      id = R.id.pieChartLayout;
      LinearLayout pieChartLayout = ViewBindings.findChildViewById(rootView, id);
      if (pieChartLayout == null) {
        break missingId;
      }

      id = R.id.pieChart_view;
      PieChart pieChartView = ViewBindings.findChildViewById(rootView, id);
      if (pieChartView == null) {
        break missingId;
      }

      id = R.id.refreshNewsButton;
      ImageButton refreshNewsButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshNewsButton == null) {
        break missingId;
      }

      // No lookup here: the field is the root itself, so it is cast rather than searched for. A
      // root that is not a LinearLayout throws ClassCastException at this point, before the last
      // two lookups run.
      LinearLayout signalsContainerLayout = (LinearLayout) rootView;

      id = R.id.signalsImageButton;
      ImageButton signalsImageButton = ViewBindings.findChildViewById(rootView, id);
      if (signalsImageButton == null) {
        break missingId;
      }

      id = R.id.signalsListLayout;
      LinearLayout signalsListLayout = ViewBindings.findChildViewById(rootView, id);
      if (signalsListLayout == null) {
        break missingId;
      }

      // Reached only when all twenty lookups return a view. rootView goes to the constructor
      // twice, once as the root and once as signalsContainerLayout.
      return new SignalsBinding((LinearLayout) rootView, archiveButton, archiveSignalsList,
          barChartLayout, barChartView, chartWebView, chartWebViewLayout, closedPremiumPlus,
          cryptoSignalsButton, cryptoSignalsList, disclaimerButton, forexSignalsButton,
          fxSignalsList, goPremiumPlusBtn, hBarChartView, noConnectionLayout, pieChartLayout,
          pieChartView, refreshNewsButton, signalsContainerLayout, signalsImageButton,
          signalsListLayout);
    }
    // For example, if hBarChart_view is absent, the first thirteen lookups succeed and id holds
    // R.id.hBarChart_view. The message then ends with a resource name of the form
    // package:id/hBarChart_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
