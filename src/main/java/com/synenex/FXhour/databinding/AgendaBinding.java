/*
 * Gives typed access to the agenda layout: a RelativeLayout root, which is also exposed as
 * container22, and a ScrollView found by id as container2. Because only one child is required,
 * bind checks it directly and throws inline, without the labeled block used where there are
 * several lookups. inflate builds the tree and calls bind, so both paths get the same check.
 */
package com.synenex.FXhour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synenex.FXhour.R;

public final class AgendaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView container2;

  @NonNull
  public final RelativeLayout container22;

  private AgendaBinding(@NonNull RelativeLayout rootView, @NonNull ScrollView container2,
      @NonNull RelativeLayout container22) {
    this.rootView = rootView;
    this.container2 = container2;
    this.container22 = container22;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgendaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgendaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching. Attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.agenda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgendaBinding bind(@NonNull View rootView) {
    // Searches under rootView. A null result means the layout has no view with the id container2.
    ScrollView container2 = ViewBindings.findChildViewById(rootView, R.id.container2);
    if (container2 == null) {
      throw new NullPointerException("Missing required view with ID: "
              .concat(rootView.getResources().getResourceName(R.id.container2)));
    }

    // The root itself is exposed under this second name, so container22 and getRoot return the
    // same object.
    RelativeLayout container22 = (RelativeLayout) rootView;

    return new AgendaBinding((RelativeLayout) rootView, container2, container22);
  }
}
