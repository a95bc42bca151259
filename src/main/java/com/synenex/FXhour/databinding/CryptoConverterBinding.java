/*
 * Binds the crypto_converter layout: a LinearLayout root holding a Button, a WebView and a
 * LinearLayout. Callers either inflate the layout, which then goes through bind, or call bind on a
 * root they already have. bind searches for buybtn, cryptoConverterApi and signalLinear in that
 * order. It throws a NullPointerException naming the first one it cannot find, so a returned
 * instance holds all three views.
 */
package com.synenex.FXhour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synenex.FXhour.R;

public final class CryptoConverterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same R.id.buybtn constant as CryptoActivityBinding. The lookup is limited to this
   * binding's root, so it finds the button in this layout.
   */
  @NonNull
  public final Button buybtn;

  @NonNull
  public final WebView cryptoConverterApi;

  @NonNull
  public final LinearLayout signalLinear;

  private CryptoConverterBinding(@NonNull LinearLayout rootView, @NonNull Button buybtn,
      @NonNull WebView cryptoConverterApi, @NonNull LinearLayout signalLinear) {
    this.rootView = rootView;
    this.buybtn = buybtn;
    this.cryptoConverterApi = cryptoConverterApi;
    this.signalLinear = signalLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoConverterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoConverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind casts to
    // LinearLayout. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.crypto_converter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoConverterBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves id holding the ID being searched and skips construction. For example, if
    // signalLinear is missing, both earlier views were found but no binding is made.
    missingId: {
      id = R.id.buybtn;
      Button buybtn = ViewBindings.findChildViewById(rootView, id);
      if (buybtn == null) {
        break missingId;
      }

      id = R.id.cryptoConverterApi;
      WebView cryptoConverterApi = ViewBindings.findChildViewById(rootView, id);
      if (cryptoConverterApi == null) {
        break missingId;
      }

      id = R.id.signalLinear;
      LinearLayout signalLinear = ViewBindings.findChildViewById(rootView, id);
      if (signalLinear == null) {
        break missingId;
      }

      return new CryptoConverterBinding((LinearLayout) rootView, buybtn, cryptoConverterApi,
          signalLinear);
    }
    // Reached only after a failed lookup. The resource name of id becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
