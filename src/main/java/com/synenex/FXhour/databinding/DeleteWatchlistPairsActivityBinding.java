/*
 * Binds the delete_watchlist_pairs_activity layout: a ListView of pairs plus two LinearLayout
 * sections, one named for the no-pair state and one for the pair content. bind looks up the three
 * child views by id. Once all three are found, it takes the root itself as searchActivityId
 * instead of searching for it.
 */
package com.synenex.FXhour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synenex.FXhour.R;

public final class DeleteWatchlistPairsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView currentSelectedPairList;

  @NonNull
  public final LinearLayout noPairLayout;

  @NonNull
  public final LinearLayout pairLayout;

  /**
   * searchActivityId is the root LinearLayout, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout searchActivityId;

  private DeleteWatchlistPairsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ListView currentSelectedPairList, @NonNull LinearLayout noPairLayout,
      @NonNull LinearLayout pairLayout, @NonNull LinearLayout searchActivityId) {
    this.rootView = rootView;
    this.currentSelectedPairList = currentSelectedPairList;
    this.noPairLayout = noPairLayout;
    this.pairLayout = pairLayout;
    this.searchActivityId = searchActivityId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteWatchlistPairsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteWatchlistPairsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params; attaching happens only through the addView
    // below.
    View root = inflater.inflate(R.layout.delete_watchlist_pairs_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteWatchlistPairsActivityBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups come before the root assignment; a missing one breaks out with id naming it,
    // so searchActivityId is set only after all three succeed.
    missingId: {
      id = R.id.currentSelectedPairList;
      ListView currentSelectedPairList = ViewBindings.findChildViewById(rootView, id);
      if (currentSelectedPairList == null) {
        break missingId;
      }

      id = R.id.noPairLayout;
      LinearLayout noPairLayout = ViewBindings.findChildViewById(rootView, id);
      if (noPairLayout == null) {
        break missingId;
      }

      id = R.id.pairLayout;
      LinearLayout pairLayout = ViewBindings.findChildViewById(rootView, id);
      if (pairLayout == null) {
        break missingId;
      }

      // The root needs no search because it is the view this binding wraps; the cast throws a
      // ClassCastException for a root that is not a LinearLayout.
      LinearLayout searchActivityId = (LinearLayout) rootView;

      return new DeleteWatchlistPairsActivityBinding((LinearLayout) rootView,
          currentSelectedPairList, noPairLayout, pairLayout, searchActivityId);
    }
    // id names the child view whose lookup returned null, not the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
