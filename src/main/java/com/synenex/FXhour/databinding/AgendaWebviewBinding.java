/*
 * Gives typed access to the agenda web-view screen: a LinearLayout root holding a WebView, a
 * ProgressBar, an ImageView, an ImageButton and three Buttons. inflate builds the tree and passes
 * the root to bind. bind finds the seven children in field order and either builds the binding or
 * throws NullPointerException naming the first child it could not find. Every field is final, so a
 * binding stays tied to the tree it was built from.
 */
package com.synenex.FXhour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synenex.FXhour.R;

public final class AgendaWebviewBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as LinearLayout. The cast in bind fails if the layout's
   * root is some other type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView agendaWeb;

  @NonNull
  public final ImageButton imageButton2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button thisWeekButton;

  @NonNull
  public final Button timeZoneButton;

  @NonNull
  public final Button todayButton;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found.
   */
  private AgendaWebviewBinding(@NonNull LinearLayout rootView, @NonNull WebView agendaWeb,
      @NonNull ImageButton imageButton2, @NonNull ImageView imageView,
      @NonNull ProgressBar progressBar, @NonNull Button thisWeekButton,
      @NonNull Button timeZoneButton, @NonNull Button todayButton) {
    this.rootView = rootView;
    this.agendaWeb = agendaWeb;
    this.imageButton2 = imageButton2;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.thisWeekButton = thisWeekButton;
    this.timeZoneButton = timeZoneButton;
    this.todayButton = todayButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgendaWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgendaWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params. addView then attaches
    // on request, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.agenda_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgendaWebviewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // Each lookup sets id before it searches, so a break leaves the failing id for the throw. For
    // example, with imageView absent, id still holds R.id.imageView when control leaves the block,
    // and the later views are never looked up.
    missingId: {
      id = R.id.agendaWeb;
      WebView agendaWeb = ViewBindings.findChildViewById(rootView, id);
      if (agendaWeb == null) {
        break missingId;
      }

      id = R.id.imageButton2;
      ImageButton imageButton2 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton2 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.thisWeekButton;
      Button thisWeekButton = ViewBindings.findChildViewById(rootView, id);
      if (thisWeekButton == null) {
        break missingId;
      }

      id = R.id.timeZoneButton;
      Button timeZoneButton = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneButton == null) {
        break missingId;
      }

      id = R.id.todayButton;
      Button todayButton = ViewBindings.findChildViewById(rootView, id);
      if (todayButton == null) {
        break missingId;
      }

      // Reached only once all seven lookups succeeded. The root cast can still throw
      // ClassCastException.
      return new AgendaWebviewBinding((LinearLayout) rootView, agendaWeb, imageButton2, imageView,
          progressBar, thisWeekButton, timeZoneButton, todayButton);
    }
    // Only a break reaches this line. The message uses the id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
