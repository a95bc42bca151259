/*
 * Gives typed access to the views of the crypto_activity layout, so callers do not have to look
 * each one up by ID. A caller either inflates the layout through one of the two inflate overloads
 * or passes an already inflated root to bind. Both paths end in bind, which looks up each of the
 * forty-one child views by resource ID in a fixed order and hands them all to the private
 * constructor. If any lookup returns null, bind stops at that view and throws a
 * NullPointerException naming its resource ID, so a binding object exists only when every view was
 * found. All fields are final and are written once by the constructor.
 */
package com.synenex.FXhour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synenex.FXhour.R;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the root through
 * getRoot. The root is typed as LinearLayout because bind casts the view it receives to that
 * class.
 */
public final class CryptoActivityBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the same view object that was passed to bind,
   * not a child of it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field from here on is final and marked NonNull. bind builds an instance only
   * after each of these views was found, so callers need no null checks on them.
   */
  @NonNull
  public final ListView allCryptoCapList;

  @NonNull
  public final LinearLayout allMktCapTitleLayout;

  @NonNull
  public final LinearLayout baseCoinLayout;

  @NonNull
  public final TextView baseCoinTxt;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final LinearLayout buySellLayout;

  /**
   * Bound from R.id.buybtn, the same ID constant that CryptoConverterBinding uses for its own
   * buybtn field. Each binding searches only under its own root, so the two lookups stay apart.
   */
  @NonNull
  public final Button buybtn;

  @NonNull
  public final ListView categoriesList;

  @NonNull
  public final LinearLayout categoriesNoConnectionLayout;

  @NonNull
  public final LinearLayout categoriesTitleLayout;

  @NonNull
  public final ProgressBar cryptoChartProgressBar;

  @NonNull
  public final WebView cryptoChartWeb;

  @NonNull
  public final Button cryptoChartbtn;

  @NonNull
  public final TextView cryptoChoice;

  @NonNull
  public final WebView cryptoIdeaWeb;

  @NonNull
  public final Button cryptoIdeabtn;

  @NonNull
  public final ImageButton cryptoImageBackButton;

  @NonNull
  public final TextView cryptoInfo;

  @NonNull
  public final WebView cryptoMiniChartWeb;

  @NonNull
  public final ListView cryptoMktCapList;

  @NonNull
  public final TextView cryptoNameText;

  @NonNull
  public final Button cryptoNewsbtn;

  @NonNull
  public final ListView cryptoPairsList;

  @NonNull
  public final Button cryptoPricebtn;

  @NonNull
  public final LinearLayout cryptoProfileLayout;

  @NonNull
  public final ListView cryptoProfileList;

  /**
   * The only FrameLayout held here. Like every field, its lookup is typed by the local variable in
   * bind, so a view of another class under this ID fails with a ClassCastException, not with the
   * missing-view error.
   */
  @NonNull
  public final FrameLayout cryptoSketchContainer;

  @NonNull
  public final Button cryptoSymbolBtn;

  @NonNull
  public final WebView cryptoTrendWeb;

  @NonNull
  public final Button cryptoTrendsbtn;

  @NonNull
  public final ListView exchangesList;

  @NonNull
  public final LinearLayout exchangesNoConnectionLayout;

  @NonNull
  public final LinearLayout exchangesTitleLayout;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout mainLayout;

  /**
   * The field name is camel case, but bind looks it up with R.id.metal_monitor. Search the layout
   * for metal_monitor, not metalMonitor.
   */
  @NonNull
  public final TextView metalMonitor;

  @NonNull
  public final LinearLayout mktcapNoConnectionLayout;

  @NonNull
  public final ListView moreCryptoList;

  @NonNull
  public final Button moreCryptobtn;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final LinearLayout pairListLayout;

  /**
   * Private, so instances come only from bind, which passes the views in exactly this parameter
   * order. The arguments are positional and many share a type (eight of them are Buttons), so
   * reordering either list would still compile but would silently swap views between fields.
   */
  private CryptoActivityBinding(@NonNull LinearLayout rootView, @NonNull ListView allCryptoCapList,
      @NonNull LinearLayout allMktCapTitleLayout, @NonNull LinearLayout baseCoinLayout,
      @NonNull TextView baseCoinTxt, @NonNull LinearLayout btnLayout,
      @NonNull LinearLayout buySellLayout, @NonNull Button buybtn, @NonNull ListView categoriesList,
      @NonNull LinearLayout categoriesNoConnectionLayout,
      @NonNull LinearLayout categoriesTitleLayout, @NonNull ProgressBar cryptoChartProgressBar,
      @NonNull WebView cryptoChartWeb, @NonNull Button cryptoChartbtn,
      @NonNull TextView cryptoChoice, @NonNull WebView cryptoIdeaWeb, @NonNull Button cryptoIdeabtn,
      @NonNull ImageButton cryptoImageBackButton, @NonNull TextView cryptoInfo,
      @NonNull WebView cryptoMiniChartWeb, @NonNull ListView cryptoMktCapList,
      @NonNull TextView cryptoNameText, @NonNull Button cryptoNewsbtn,
      @NonNull ListView cryptoPairsList, @NonNull Button cryptoPricebtn,
      @NonNull LinearLayout cryptoProfileLayout, @NonNull ListView cryptoProfileList,
      @NonNull FrameLayout cryptoSketchContainer, @NonNull Button cryptoSymbolBtn,
      @NonNull WebView cryptoTrendWeb, @NonNull Button cryptoTrendsbtn,
      @NonNull ListView exchangesList, @NonNull LinearLayout exchangesNoConnectionLayout,
      @NonNull LinearLayout exchangesTitleLayout, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout mainLayout, @NonNull TextView metalMonitor,
      @NonNull LinearLayout mktcapNoConnectionLayout, @NonNull ListView moreCryptoList,
      @NonNull Button moreCryptobtn, @NonNull LinearLayout moreLayout,
      @NonNull LinearLayout pairListLayout) {
    // Plain assignments with no checks of their own. The NonNull contract rests entirely on bind
    // having tested each reference for null before calling.
    this.rootView = rootView;
    this.allCryptoCapList = allCryptoCapList;
    this.allMktCapTitleLayout = allMktCapTitleLayout;
    this.baseCoinLayout = baseCoinLayout;
    this.baseCoinTxt = baseCoinTxt;
    this.btnLayout = btnLayout;
    this.buySellLayout = buySellLayout;
    this.buybtn = buybtn;
    this.categoriesList = categoriesList;
    this.categoriesNoConnectionLayout = categoriesNoConnectionLayout;
    this.categoriesTitleLayout = categoriesTitleLayout;
    this.cryptoChartProgressBar = cryptoChartProgressBar;
    this.cryptoChartWeb = cryptoChartWeb;
    this.cryptoChartbtn = cryptoChartbtn;
    this.cryptoChoice = cryptoChoice;
    this.cryptoIdeaWeb = cryptoIdeaWeb;
    this.cryptoIdeabtn = cryptoIdeabtn;
    this.cryptoImageBackButton = cryptoImageBackButton;
    this.cryptoInfo = cryptoInfo;
    this.cryptoMiniChartWeb = cryptoMiniChartWeb;
    this.cryptoMktCapList = cryptoMktCapList;
    this.cryptoNameText = cryptoNameText;
    this.cryptoNewsbtn = cryptoNewsbtn;
    this.cryptoPairsList = cryptoPairsList;
    this.cryptoPricebtn = cryptoPricebtn;
    this.cryptoProfileLayout = cryptoProfileLayout;
    this.cryptoProfileList = cryptoProfileList;
    this.cryptoSketchContainer = cryptoSketchContainer;
    this.cryptoSymbolBtn = cryptoSymbolBtn;
    this.cryptoTrendWeb = cryptoTrendWeb;
    this.cryptoTrendsbtn = cryptoTrendsbtn;
    this.exchangesList = exchangesList;
    this.exchangesNoConnectionLayout = exchangesNoConnectionLayout;
    this.exchangesTitleLayout = exchangesTitleLayout;
    this.firstLayout = firstLayout;
    this.mainLayout = mainLayout;
    this.metalMonitor = metalMonitor;
    this.mktcapNoConnectionLayout = mktcapNoConnectionLayout;
    this.moreCryptoList = moreCryptoList;
    this.moreCryptobtn = moreCryptobtn;
    this.moreLayout = moreLayout;
    this.pairListLayout = pairListLayout;
  }

  /**
   * Returns the LinearLayout that bind received, which is the outermost view of the layout. Every
   * public field refers to a view found under it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent. The root is inflated without parent layout parameters and is not
   * attached anywhere, so the caller has to add getRoot() to a view tree itself.
   */
  @NonNull
  public static CryptoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when the caller asked to attach. That way
    // LayoutInflater returns the layout's own root instead of the parent, and a non-null parent is
    // still used to build matching layout parameters for that root.
    View root = inflater.inflate(R.layout.crypto_activity, parent, false);
    // Attaching is done by hand after inflation, so root keeps pointing at the layout root that
    // bind needs. A true attachToParent requires a non-null parent, because addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind either returns a complete binding or throws, so the view attached just above may
    // already be in the parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Also accepts a root that was inflated somewhere else. That root must be a LinearLayout,
   * because the constructor call casts it.
   */
  @NonNull
  public static CryptoActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after the block can still read the ID
    // whose lookup failed.
    int id;
    // The labeled block acts as an early exit: any break jumps past the return to the error path,
    // so the constructor runs only if every lookup succeeded. Example: if baseCoinTxt is absent,
    // the break at its check leaves id equal to R.id.baseCoinTxt, and none of the later IDs are
    // searched.
    missingId: {
      // Each step stores the ID first, then searches for it under rootView, then breaks on null.
      // This order is what lets the error message name the view that was actually missing.
      id = R.id.allCryptoCapList;
      // The search covers only the views under rootView. A view that matches the ID but not the
      // local variable's type fails here with a ClassCastException.
      ListView allCryptoCapList = ViewBindings.findChildViewById(rootView, id);
      if (allCryptoCapList == null) {
        break missingId;
      }

      id = R.id.allMktCapTitleLayout;
      LinearLayout allMktCapTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (allMktCapTitleLayout == null) {
        break missingId;
      }

      id = R.id.baseCoinLayout;
      LinearLayout baseCoinLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseCoinLayout == null) {
        break missingId;
      }

      id = R.id.baseCoinTxt;
      TextView baseCoinTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseCoinTxt == null) {
        break missingId;
      }

      id = R.id.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.buySellLayout;
      LinearLayout buySellLayout = ViewBindings.findChildViewById(rootView, id);
      if (buySellLayout == null) {
        break missingId;
      }

      id = R.id.buybtn;
      Button buybtn = ViewBindings.findChildViewById(rootView, id);
      if (buybtn == null) {
        break missingId;
      }

      id = R.id.categoriesList;
      ListView categoriesList = ViewBindings.findChildViewById(rootView, id);
      if (categoriesList == null) {
        break missingId;
      }

      id = R.id.categoriesNoConnectionLayout;
      LinearLayout categoriesNoConnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoriesNoConnectionLayout == null) {
        break missingId;
      }

      id = R.id.categoriesTitleLayout;
      LinearLayout categoriesTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoriesTitleLayout == null) {
        break missingId;
      }

      id = R.id.cryptoChartProgressBar;
      ProgressBar cryptoChartProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cryptoChartProgressBar == null) {
        break missingId;
      }

      // The four WebViews are looked up the same way as the plain widgets; bind does no WebView
      // setup of its own.
      id = R.id.cryptoChartWeb;
      WebView cryptoChartWeb = ViewBindings.findChildViewById(rootView, id);
      if (cryptoChartWeb == null) {
        break missingId;
      }

      id = R.id.cryptoChartbtn;
      Button cryptoChartbtn = ViewBindings.findChildViewById(rootView, id);
      if (cryptoChartbtn == null) {
        break missingId;
      }

      id = R.id.cryptoChoice;
      TextView cryptoChoice = ViewBindings.findChildViewById(rootView, id);
      if (cryptoChoice == null) {
        break missingId;
      }

      id = R.id.cryptoIdeaWeb;
      WebView cryptoIdeaWeb = ViewBindings.findChildViewById(rootView, id);
      if (cryptoIdeaWeb == null) {
        break missingId;
      }

      id = R.id.cryptoIdeabtn;
      Button cryptoIdeabtn = ViewBindings.findChildViewById(rootView, id);
      if (cryptoIdeabtn == null) {
        break missingId;
      }

      id = R.id.cryptoImageBackButton;
      ImageButton cryptoImageBackButton = ViewBindings.findChildViewById(rootView, id);
      if (cryptoImageBackButton == null) {
        break missingId;
      }

      id = R.id.cryptoInfo;
      TextView cryptoInfo = ViewBindings.findChildViewById(rootView, id);
      if (cryptoInfo == null) {
        break missingId;
      }

      id = R.id.cryptoMiniChartWeb;
      WebView cryptoMiniChartWeb = ViewBindings.findChildViewById(rootView, id);
      if (cryptoMiniChartWeb == null) {
        break missingId;
      }

      id = R.id.cryptoMktCapList;
      ListView cryptoMktCapList = ViewBindings.findChildViewById(rootView, id);
      if (cryptoMktCapList == null) {
        break missingId;
      }

      id = R.id.cryptoNameText;
      TextView cryptoNameText = ViewBindings.findChildViewById(rootView, id);
      if (cryptoNameText == null) {
        break missingId;
      }

      id = R.id.cryptoNewsbtn;
      Button cryptoNewsbtn = ViewBindings.findChildViewById(rootView, id);
      if (cryptoNewsbtn == null) {
        break missingId;
      }

      id = R.id.cryptoPairsList;
      ListView cryptoPairsList = ViewBindings.findChildViewById(rootView, id);
      if (cryptoPairsList == null) {
        break missingId;
      }

      id = R.id.cryptoPricebtn;
      Button cryptoPricebtn = ViewBindings.findChildViewById(rootView, id);
      if (cryptoPricebtn == null) {
        break missingId;
      }

      id = R.id.cryptoProfileLayout;
      LinearLayout cryptoProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (cryptoProfileLayout == null) {
        break missingId;
      }

      id = R.id.cryptoProfileList;
      ListView cryptoProfileList = ViewBindings.findChildViewById(rootView, id);
      if (cryptoProfileList == null) {
        break missingId;
      }

      id = R.id.cryptoSketchContainer;
      FrameLayout cryptoSketchContainer = ViewBindings.findChildViewById(rootView, id);
      if (cryptoSketchContainer == null) {
        break missingId;
      }

      id = R.id.cryptoSymbolBtn;
      Button cryptoSymbolBtn = ViewBindings.findChildViewById(rootView, id);
      if (cryptoSymbolBtn == null) {
        break missingId;
      }

      id = R.id.cryptoTrendWeb;
      WebView cryptoTrendWeb = ViewBindings.findChildViewById(rootView, id);
      if (cryptoTrendWeb == null) {
        break missingId;
      }

      id = R.id.cryptoTrendsbtn;
      Button cryptoTrendsbtn = ViewBindings.findChildViewById(rootView, id);
      if (cryptoTrendsbtn == null) {
        break missingId;
      }

      id = R.id.exchangesList;
      ListView exchangesList = ViewBindings.findChildViewById(rootView, id);
      if (exchangesList == null) {
        break missingId;
      }

      id = R.id.exchangesNoConnectionLayout;
      LinearLayout exchangesNoConnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (exchangesNoConnectionLayout == null) {
        break missingId;
      }

      id = R.id.exchangesTitleLayout;
      LinearLayout exchangesTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (exchangesTitleLayout == null) {
        break missingId;
      }

      id = R.id.firstLayout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // The one lookup whose ID spelling differs from its field name; the value found here is
      // stored in metalMonitor.
      id = R.id.metal_monitor;
      TextView metalMonitor = ViewBindings.findChildViewById(rootView, id);
      if (metalMonitor == null) {
        break missingId;
      }

      id = R.id.mktcapNoConnectionLayout;
      LinearLayout mktcapNoConnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (mktcapNoConnectionLayout == null) {
        break missingId;
      }

      id = R.id.moreCryptoList;
      ListView moreCryptoList = ViewBindings.findChildViewById(rootView, id);
      if (moreCryptoList == null) {
        break missingId;
      }

      id = R.id.moreCryptobtn;
      Button moreCryptobtn = ViewBindings.findChildViewById(rootView, id);
      if (moreCryptobtn == null) {
        break missingId;
      }

      id = R.id.moreLayout;
      LinearLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      // Last lookup. Getting past this check means all forty-one views were found.
      id = R.id.pairListLayout;
      LinearLayout pairListLayout = ViewBindings.findChildViewById(rootView, id);
      if (pairListLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The cast throws a ClassCastException
      // if the root is some other kind of view, even when every child was found.
      return new CryptoActivityBinding((LinearLayout) rootView, allCryptoCapList,
          allMktCapTitleLayout, baseCoinLayout, baseCoinTxt, btnLayout, buySellLayout, buybtn,
          categoriesList, categoriesNoConnectionLayout, categoriesTitleLayout,
          cryptoChartProgressBar, cryptoChartWeb, cryptoChartbtn, cryptoChoice, cryptoIdeaWeb,
          cryptoIdeabtn, cryptoImageBackButton, cryptoInfo, cryptoMiniChartWeb, cryptoMktCapList,
          cryptoNameText, cryptoNewsbtn, cryptoPairsList, cryptoPricebtn, cryptoProfileLayout,
          cryptoProfileList, cryptoSketchContainer, cryptoSymbolBtn, cryptoTrendWeb,
          cryptoTrendsbtn, exchangesList, exchangesNoConnectionLayout, exchangesTitleLayout,
          firstLayout, mainLayout, metalMonitor, mktcapNoConnectionLayout, moreCryptoList,
          moreCryptobtn, moreLayout, pairListLayout);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry form, so the message names the view, for example an entry ending in
    // id/cryptoInfo.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind and inflate never get a partially
    // filled binding. Only the first missing ID is reported, even if later ones are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
