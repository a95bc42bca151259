/*
 * Binds the chart_activity layout. bind uses the LinearLayout root itself as chartLayout, and
 * looks up the line chart and the text label beneath it, throwing if either is absent. Both
 * inflate overloads end in bind, so every instance holds the same root object in rootView and in
 * chartLayout.
 */
package com.synenex.FXhour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synenex.FXhour.R;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Chart Activity Layout Binding
 *
 * Usage:
 *   private ChartActivityBinding binding;
 *   binding = ChartActivityBinding.inflate(getLayoutInflater());
 *   setContentView(binding.getRoot());
 *
 *   // Instead of findViewById():
 *   binding.stickyLabel.setText("Chart");
 */
public final class ChartActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. It is taken from the root, never searched for, so it can never be the
   * view the exception names.
   */
  @NonNull
  public final LinearLayout chartLayout;

  @NonNull
  public final LineChart reportingChart;

  @NonNull
  public final TextView stickyLabel;

  private ChartActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chartLayout, @NonNull LineChart reportingChart,
      @NonNull TextView stickyLabel) {
    this.rootView = rootView;
    this.chartLayout = chartLayout;
    this.reportingChart = reportingChart;
    this.stickyLabel = stickyLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout parameters from that
    // parent, while adding it stays under the caller's flag. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.chart_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException instead of the missing-view exception.
      LinearLayout chartLayout = (LinearLayout) rootView;

      id = R.id.reportingChart;
      LineChart reportingChart = ViewBindings.findChildViewById(rootView, id);
      if (reportingChart == null) {
        break missingId;
      }

      // The id resource is sticky_label while the field is stickyLabel, so a failure message here
      // names sticky_label.
      id = R.id.sticky_label;
      TextView stickyLabel = ViewBindings.findChildViewById(rootView, id);
      if (stickyLabel == null) {
        break missingId;
      }

      return new ChartActivityBinding((LinearLayout) rootView, chartLayout, reportingChart,
          stickyLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
