/*
 * Connects the time_picker layout, a LinearLayout root, to four typed views: two buttons,
 * buttonExit2 and buttonOk, a TextView, eventText, and a TimePicker, timePicker1. Callers either
 * inflate the layout via inflate, which finishes in bind, or call bind on a root they already
 * have. bind resolves the views in declaration order and either returns a fully populated instance
 * or throws, naming the first id it could not find.
 */
package com.synenex.FXhour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synenex.FXhour.R;

public final class TimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonExit2;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final TextView eventText;

  @NonNull
  public final TimePicker timePicker1;

  /**
   * Private; bind is the only caller and has null-checked all four views first.
   */
  private TimePickerBinding(@NonNull LinearLayout rootView, @NonNull Button buttonExit2,
      @NonNull Button buttonOk, @NonNull TextView eventText, @NonNull TimePicker timePicker1) {
    this.rootView = rootView;
    this.buttonExit2 = buttonExit2;
    this.buttonOk = buttonOk;
    this.eventText = eventText;
    this.timePicker1 = timePicker1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflated root, not parent, as the return value; parent only
    // provides layout parameters here.
    View root = inflater.inflate(R.layout.time_picker, parent, false);
    // attachToParent true with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimePickerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.buttonExit2;
      Button buttonExit2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonExit2 == null) {
        break missingId;
      }

      id = R.id.buttonOk;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.eventText;
      TextView eventText = ViewBindings.findChildViewById(rootView, id);
      if (eventText == null) {
        break missingId;
      }

      id = R.id.timePicker1;
      TimePicker timePicker1 = ViewBindings.findChildViewById(rootView, id);
      if (timePicker1 == null) {
        break missingId;
      }

      // Reached once all four lookups are non-null; the root must be a LinearLayout for the cast
      // to succeed.
      return new TimePickerBinding((LinearLayout) rootView, buttonExit2, buttonOk, eventText,
          timePicker1);
    }
    // Example: with buttonExit2 and buttonOk present but eventText absent, id is R.id.eventText
    // and the message ends in id/eventText; timePicker1 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
