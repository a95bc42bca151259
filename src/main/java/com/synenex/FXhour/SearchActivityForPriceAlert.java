/*
 * Lets the user pick a forex, crypto or commodity symbol from the lists held in
 * PriceAlertActivity. The user then sets a target price with ask/bid and above/below choices, and
 * the alert is stored as a JSON entry in shared preferences. onCreate wires every view: the
 * category buttons swap the list, the search box filters it, and a list click flips the screen to
 * the alert form, filled with the symbol's current ask price. The set button first calls
 * setPriceAlert, which schedules a PriceCheckReceiver broadcast with AlarmManager, then appends
 * the alert and either shows a loaded interstitial or finishes. The selected pair, its quotes, the
 * step size and the decimals live in fields shared by these listeners.
 */
package com.synenex.FXhour;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.common.util.ArrayUtils;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchActivityForPriceAlert extends AppCompatActivity {

    /**
     * Symbols of the category now shown; it backs the adapter and is what a submitted search is
     * checked against.
     */
    List<String> allPairList;
    ListView listView;
    ArrayAdapter<String> adapter;
    /**
     * Sized in onCreate to the total count of all three categories and filled with -1; a list
     * click stores the clicked position at that same index.
     */
    public static int[] selectedItem;
    /**
     * Static and reset to "forex" in onCreate; a list click reads it to choose which name and
     * price arrays to search for the clicked symbol.
     */
    public static String selectedcategory = "forex";
    /**
     * Set by a list click; onPause then raises the "Refresh" flag.
     */
    public boolean isItemClicked = false;
    /**
     * priceType is "a" for ask or "b" for bid and is saved with the alert. askPrice and bidPrice
     * hold the clicked symbol's quotes as text and are parsed when the radio choice changes.
     */
    String selectedPair="", askPrice="", bidPrice="", priceType="a";
    /**
     * Working target value that the step buttons change. What gets saved is the text of the target
     * field, which is printed from this value or typed by the user.
     */
    double targetPrice = 0;
    /**
     * Step added or taken away by the step buttons, one unit in the last decimal place of the ask
     * price, e.g. 0.0001 for 1.0853; it is also saved with each alert.
     */
    public double decimalFormat = 0.00001;
    /**
     * Number of decimals used to print targetPrice, e.g. 4 for 1.0853.
     */
    public int decimalNum = 0;
    /**
     * true saves "≥" with the alert, false saves "≤".
     */
    boolean greaterThanCurrent = true;
    public boolean premiumM = false;
    JSONArray jsonArray;
    LinearLayout searchLayout, mainLayout, categoryLayout, pairListLayout, setAlertLayout;
    SearchView searchView;
    /**
     * Holds a loaded ad only from onAdLoaded until it shows; the set button checks it for null to
     * choose between showing it and finishing.
     */
    public InterstitialAd interstitialc;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_price_alert_activity);
        overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);


        this.setTitle(" ");

        // Resizes the window when the keyboard shows, so the form and the list stay above it.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        SharedPreferences pref = getSharedPreferences("savefile", MODE_PRIVATE);

        try {
            premiumM = pref.getBoolean("premiumM",false);
            premiumM = true;
        }catch (Exception e){
            premiumM = false;
        }

        // With premiumM set, no ad is requested and interstitialc stays null, so the set button
        // finishes directly. Otherwise the SDK is initialised and one interstitial is loaded in
        // the background.
        if (premiumM){
            interstitialc = null;
        } else{
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });

            AdRequest adRequest = new AdRequest.Builder().build();

            InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            // The interstitialc reference stays null until
                            // an ad is loaded.
                            interstitialc = interstitialAd;

                            interstitialc.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Called when fullscreen content is dismissed.
                                    Log.d("TAG", "The ad was dismissed.");
                                    // Only after the ad is closed does the flow move on to
                                    // PriceAlertActivity; this screen is then finished so back
                                    // does not return to it.
                                    Intent intent = new Intent(SearchActivityForPriceAlert.this, PriceAlertActivity.class);
                                    startActivity(intent);
                                    finish();
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Called when fullscreen content failed to show.
                                    Log.d("TAG", "The ad failed to show.");
                                }

                                // Clearing the reference once the ad is shown means the same ad
                                // object is never shown a second time.
                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Called when fullscreen content is shown.
                                    interstitialc = null;
                                    Log.d("TAG", "The ad was shown.");
                                }
                            });
                        }

                        // On failure the reference stays null, and the set button falls back to
                        // finishing directly.
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Handle the error
                            interstitialc = null;
                        }
                    });
        }

        mainLayout = findViewById(R.id.mainLayout);
        // Starts on the forex list, and selectedcategory is reset to match, since the static may
        // still hold the category chosen on an earlier visit.
        allPairList = Arrays.asList(PriceAlertActivity.pairName);
        selectedcategory = "forex";
        listView = findViewById(R.id.lv1);
        adapter = new ArrayAdapter<>(this, R.layout.watchlist_row, allPairList);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        Button forexBtn = findViewById(R.id.forexBtn);
        Button cryptoBtn = findViewById(R.id.cryptoBtn);
        Button commodityBtn = findViewById(R.id.commodityBtn);

        // Each category button tints itself as selected and the other two as unselected, then
        // records the category. It fades the list out, swaps in that category's symbols with a new
        // adapter, and fades the list back in. The new adapter also drops any text filter from the
        // search box. pairListLayout is assigned further down in onCreate, before any click can
        // arrive.
        forexBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                forexBtn.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#3861F6")));
                cryptoBtn.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF232733")));
                commodityBtn.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF232733")));
                selectedcategory = "forex";
                pairListLayout.animate().alpha(0.0f).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        allPairList = Arrays.asList(PriceAlertActivity.pairName);
                        adapter = new ArrayAdapter<>(SearchActivityForPriceAlert.this, R.layout.watchlist_row, allPairList);
                        listView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        // Clearing the listener keeps the fade-in's end from running this swap a
                        // second time, since a view's animator keeps its listener across
                        // animations.
                        pairListLayout.animate().alpha(1f).setListener(null);
                    }
                });
            }
        });

        cryptoBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                forexBtn.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF232733")));
                cryptoBtn.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#3861F6")));
                commodityBtn.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF232733")));
                // Same sequence as the forex button, using the crypto names.
                selectedcategory = "crypto";
                pairListLayout.animate().alpha(0.0f).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        allPairList = Arrays.asList(PriceAlertActivity.cryptoPairName);
                        adapter = new ArrayAdapter<>(SearchActivityForPriceAlert.this, R.layout.watchlist_row, allPairList);
                        listView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        pairListLayout.animate().alpha(1f).setListener(null);
                    }
                });
            }
        });

        commodityBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                forexBtn.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF232733")));
                cryptoBtn.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF232733")));
                commodityBtn.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#3861F6")));
                // Same sequence again, using the commodity names.
                selectedcategory = "commodity";
                pairListLayout.animate().alpha(0.0f).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        allPairList = Arrays.asList(PriceAlertActivity.commodityPairName);
                        adapter = new ArrayAdapter<>(SearchActivityForPriceAlert.this, R.layout.watchlist_row, allPairList);
                        listView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        pairListLayout.animate().alpha(1f).setListener(null);
                    }
                });
            }
        });


        categoryLayout = findViewById(R.id.categoryLayout);
        pairListLayout = findViewById(R.id.pairListLayout);
        setAlertLayout = findViewById(R.id.setAlertLayout);
        TextView pairNameTxt = findViewById(R.id.pairText);


        RadioGroup radioGroupPriceType = findViewById(R.id.radioGroupPriceType);
        RadioButton radioAskButton = findViewById(R.id.radioAskButton);
        EditText targetPriceTxt = findViewById(R.id.targetPrice);
        // Switching between ask and bid resets the target to that quote and reprints it, which
        // discards any steps or typed edits.
        radioGroupPriceType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                if(checkedId == R.id.radioAskButton)
                {
                    targetPrice = Double.parseDouble(askPrice);
                    priceType = "a";
                }
                else if(checkedId == R.id.radioBidButton)
                {
                    targetPrice = Double.parseDouble(bidPrice);
                    priceType = "b";
                }
                // The format string is built at run time, e.g. "%.4f" when decimalNum is 4, so a
                // bid is printed with the ask's precision.
                targetPriceTxt.setText(String.format("%." + decimalNum + "f", targetPrice));
            }
        });

        RadioGroup radioGroupSymbolType = findViewById(R.id.radioGroupSymbolType);
        RadioButton radioGreaterButton = findViewById(R.id.radioGreaterButton);
        RadioButton radioSmallerButton = findViewById(R.id.radioSmallerButton);
        radioGroupSymbolType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                if(checkedId == R.id.radioGreaterButton)
                {
                    greaterThanCurrent = true;
                }
                else if(checkedId == R.id.radioSmallerButton)
                {
                    greaterThanCurrent = false;
                }
            }
        });

        Button increaseButton = findViewById(R.id.btnIncrease);
        Button decreaseButton = findViewById(R.id.btnDecrease);
        // Each tap moves the target by one step and reprints it. Rounding to decimalNum places
        // hides binary drift: 1.0853 + 0.0001 may not be exactly 1.0854 as a double, but it prints
        // "1.0854". The step works from targetPrice, not from the field, so a value typed by hand
        // is replaced by the stepped one.
        increaseButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                targetPrice += decimalFormat;
                targetPriceTxt.setText(String.format("%." + decimalNum + "f", targetPrice));
            }
        });

        decreaseButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                targetPrice -= decimalFormat;
                targetPriceTxt.setText(String.format("%." + decimalNum + "f", targetPrice));
            }
        });


        Button setAlertButton = findViewById(R.id.setAlertBtn);
        Button cancelAlertButton = findViewById(R.id.cancelAlertBtn);
        setAlertButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // setPriceAlert returns false while its dialog asks for the exact-alarm
                // permission; the alert is then not saved and the screen stays with the dialog.
                if (!setPriceAlert()) return;

                String greater;
                if(greaterThanCurrent){
                    greater = "\u2265"; //This is greater than or equal to
                }else{
                    greater = "\u2264"; //This is less than or equal to
                }

                // Alerts are kept as one JSON array string under "priceData" in the
                // "savePriceFile" preferences. Each tap appends one object, with no check for an
                // existing alert on the same pair.
                SharedPreferences sharedPrefs = getSharedPreferences("savePriceFile", MODE_PRIVATE);
                SharedPreferences.Editor prefsEditor = sharedPrefs.edit();

                String currentPriceData = sharedPrefs.getString("priceData", null);

                // When nothing is stored yet, a new array is started; otherwise the stored array
                // is parsed and extended. If the stored text cannot be parsed, the JSONException
                // is only printed and nothing is saved.
                if(currentPriceData != null){
                    try {
                        jsonArray = new JSONArray(currentPriceData);
                        JSONObject priceObject = new JSONObject();
                        priceObject.put("currencyPair", selectedPair);
                        // The field's text is saved rather than targetPrice, so a value typed by
                        // hand is what gets stored.
                        priceObject.put("targetPriceStr", targetPriceTxt.getText());
                        priceObject.put("priceType", priceType);
                        priceObject.put("greater", greater);
                        priceObject.put("decimalFormat", decimalFormat);
                        jsonArray.put(priceObject);
                        // apply writes the preferences in the background, so the finish or ad that
                        // follows does not wait for the disk.
                        prefsEditor.putString("priceData", jsonArray.toString());
                        prefsEditor.apply();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else{
                    try {
                        JSONArray jsonArray = new JSONArray();
                        JSONObject priceObject = new JSONObject();
                        priceObject.put("currencyPair", selectedPair);
                        priceObject.put("targetPriceStr", targetPriceTxt.getText());
                        priceObject.put("priceType", priceType);
                        priceObject.put("greater", greater);
                        priceObject.put("decimalFormat", decimalFormat);
                        jsonArray.put(priceObject);
                        prefsEditor.putString("priceData", jsonArray.toString());
                        prefsEditor.apply();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }



                // Resets the price type to ask, so the form starts from the ask quote the next
                // time it is shown.
                radioAskButton.setChecked(true);

                // A loaded ad is shown, and its dismiss callback moves on to PriceAlertActivity;
                // without one, this screen just finishes.
                if (interstitialc != null) {
                    interstitialc.show(SearchActivityForPriceAlert.this);

                } else {
                    finish();
                }
            }
        });

        cancelAlertButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Reverses the list-click flip. The screen turns edge-on the other way, the
                // category and list layouts swap back in while it is edge-on, then it starts from
                // the opposite edge and turns to face front. Each half takes 300 ms.
                mainLayout.animate()
                        .rotationY(-90.0f) // Rotate by 90 degrees to "hide" the screen
                        .setDuration(300)
                        .withEndAction(new Runnable() {
                            @Override
                            public void run() {

                                categoryLayout.setVisibility(View.VISIBLE);
                                pairListLayout.setVisibility(View.VISIBLE);
                                setAlertLayout.setVisibility(View.GONE);
                                // Resetting to ask here means the next symbol opens on its ask
                                // quote.
                                radioAskButton.setChecked(true);

                                // Rotate the screen back to its original position
                                mainLayout.setRotationY(90.0f);
                                mainLayout.animate()
                                        .rotationY(0.0f) // Rotate by 0 degrees to fully "show" the screen
                                        .setDuration(300)
                                        .start();
                            }
                        })
                        .start();
            }
        });


        //Search Field
        searchLayout = findViewById(R.id. searchPriceAlertLayoutId);
        // Hides the keyboard on any touch of the layout; returning false leaves the touch
        // unconsumed, so it still reaches its normal handling.
        searchLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                closeKeyboard();
                return false;
            }
        });

        searchView = findViewById(R.id.searchView);
        // Keeps the keyboard from switching to a full-screen text entry, e.g. in landscape, so the
        // list stays visible while typing.
        searchView.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        searchView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //Open keyboard if search is in focus
                if (hasFocus) {
                    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(searchView, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            // Submitting keeps the filter only when the whole query, upper-cased, equals a symbol
            // of the current category, e.g. "eurusd" matches a row "EURUSD". Any other text shows
            // a toast and leaves the filter from typing as it was.
            @Override public boolean onQueryTextSubmit(String query) {
                if(allPairList.contains(query.toUpperCase(Locale.ROOT))){
                    adapter.getFilter().filter(query);
                }else{
                    Toast.makeText(SearchActivityForPriceAlert.this, "No Match found",Toast.LENGTH_LONG).show();
                }
                return true;
            }
            // Filters on every keystroke. ArrayAdapter's filter compares in lower case and keeps
            // rows whose text, or a word in it, starts with the typed text.
            @Override public boolean onQueryTextChange(String newText) {
                adapter.getFilter().filter(newText);
                return false;
            }
        });



        // Sizes selectedItem for every symbol across the three categories, e.g. 3 + 2 + 4 names
        // give 9 slots, each starting at -1.
        String[] allPairs = ArrayUtils.concat(PriceAlertActivity.pairName, PriceAlertActivity.cryptoPairName, PriceAlertActivity.commodityPairName);
        selectedItem = new int[allPairs.length];
        for (int i=0; i<selectedItem.length; i++){
            selectedItem[i] = -1;
        }

        // Clicking an item flips the screen to the alert setup layout
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {

                closeKeyboard();

                // i is the row position in the adapter as currently shown, which may be a filtered
                // list.
                selectedItem[i] = i; //This will get the number of item position
                isItemClicked = true;

                // Perform rotation and transition effect for the whole screen
                mainLayout.animate()
                        .rotationY(90.0f) // Rotate by 90 degrees to "hide" the screen
                        .setDuration(300)
                        .withEndAction(new Runnable() {
                            @Override
                            public void run() {

                                categoryLayout.setVisibility(View.GONE);
                                pairListLayout.setVisibility(View.GONE);
                                setAlertLayout.setVisibility(View.VISIBLE);

                                // Rotate the screen back to its original position
                                mainLayout.setRotationY(-90.0f);
                                mainLayout.animate()
                                        .rotationY(0.0f) // Rotate by 0 degrees to fully "show" the screen
                                        .setDuration(300)
                                        .start();
                            }
                        })
                        .start();

                // radioAskButton default selected
                radioAskButton.setChecked(true);

                // Taking the name from the parent rather than from allPairList gives the right
                // symbol even when the list is filtered.
                selectedPair = "" + parent.getItemAtPosition(i);


                // Set the prices of the matching pair
                if(selectedcategory.equals("forex")){
                    for (int j = 0; j < PriceAlertActivity.pairName.length; j++) {
                        if (selectedPair.equals(PriceAlertActivity.pairName[j])) {

                            askPrice = PriceAlertActivity.askPrices[j];
                            bidPrice = PriceAlertActivity.bidPrices[j];

                            pairNameTxt.setText(selectedPair);

                            // The form starts at the ask price, whose precision sets both the step
                            // and the printed decimals. For example, ask 1.0853 gives step 0.0001
                            // and 4 decimals, and ask 150.0 gives step 1 and 0 decimals.
                            targetPrice = Double.parseDouble(askPrice);
                            decimalFormat = getDecimalFormatWithOne(targetPrice);
                            decimalNum = countDecimalDigits(targetPrice);
                            targetPriceTxt.setText(String.format("%." + decimalNum + "f", targetPrice));


                        }
                    }
                }else if(selectedcategory.equals("commodity")){
                    // Same lookup against the commodity arrays.
                    for (int j = 0; j < PriceAlertActivity.commodityPairName.length; j++) {
                        if (selectedPair.equals(PriceAlertActivity.commodityPairName[j])) {

                            askPrice = PriceAlertActivity.commodityAskPrices[j];
                            bidPrice = PriceAlertActivity.commodityBidPrices[j];

                            pairNameTxt.setText(selectedPair);

                            targetPrice = Double.parseDouble(askPrice);
                            decimalFormat = getDecimalFormatWithOne(targetPrice);
                            decimalNum = countDecimalDigits(targetPrice);
                            targetPriceTxt.setText(String.format("%." + decimalNum + "f", targetPrice));


                        }
                    }
                }else if(selectedcategory.equals("crypto")){
                    // Same lookup against the crypto arrays.
                    for (int j = 0; j < PriceAlertActivity.cryptoPairName.length; j++) {
                        if (selectedPair.equals(PriceAlertActivity.cryptoPairName[j])) {

                            askPrice = PriceAlertActivity.cryptoAskPrices[j];
                            bidPrice = PriceAlertActivity.cryptoBidPrices[j];

                            pairNameTxt.setText(selectedPair);

                            targetPrice = Double.parseDouble(askPrice);
                            decimalFormat = getDecimalFormatWithOne(targetPrice);
                            decimalNum = countDecimalDigits(targetPrice);
                            targetPriceTxt.setText(String.format("%." + decimalNum + "f", targetPrice));


                        }
                    }
                }


                adapter.notifyDataSetChanged();


            }
        });



    }//Oncreate ends here

    /**
     * Returns one unit in the last decimal place of the number in plain digits without trailing
     * zeros. Example: 1.2345 has 4 digits after the point, so "0.0001" and 0.0001; 1.0E-5 is
     * "0.00001", so 0.00001; 150.0 is "150", no point, so 1.
     */
    public double getDecimalFormatWithOne(double number) {
        String numberString = BigDecimal.valueOf(number).stripTrailingZeros().toPlainString();
        int decimalIndex = numberString.indexOf(".");
        if (decimalIndex == -1) {
            return 1;
        }
        int decimalLength = numberString.substring(decimalIndex + 1).length();
        if (decimalLength == 0) {
            return 0;
        }
        // Builds the unit as text, which avoids floating arithmetic: 4 digits gives "0." + "000" +
        // "1" = "0.0001", parsed to 0.0001.
        String decimalFormat = "0." + "0".repeat(decimalLength - 1) + "1";
        return Double.parseDouble(decimalFormat);
    }

    /**
     * Counts decimal digits of the number in plain digits after trailing zeros are stripped.
     * Example: 1.085 gives 3; 1.0E-5 is "0.000010", so 5; 150.0 gives "0", stripped to "", so 0.
     */
    public int countDecimalDigits(double number) {
        // BigDecimal.valueOf starts from the double's shortest decimal text, so 1.085 stays
        // "1.085" rather than its long binary expansion.
        String numberString = BigDecimal.valueOf(number).toPlainString();
        int decimalIndex = numberString.indexOf(".");
        if (decimalIndex == -1) {
            return 0;
        }
        String decimalPart = numberString.substring(decimalIndex + 1);
        // Only trailing zeros are removed, e.g. "000010" becomes "00001", while leading zeros stay
        // and are counted.
        decimalPart = decimalPart.replaceAll("0+$", "");
        return decimalPart.length();
    }

    /**
     * Returns true once the PriceCheckReceiver alarm is scheduled, and false when the permission
     * dialog is shown instead.
     */
    public boolean setPriceAlert(){
        AlarmManager alarmManager = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);

        // On Android 12 and later, nothing is scheduled without the exact-alarm permission and
        // false is returned. "Turn it on" opens the system screen for granting it, and "Close"
        // finishes this screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            new AlertDialog.Builder(SearchActivityForPriceAlert.this)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle("FXhours's Alarm & Reminder is Off")
                    .setMessage("Please TURN ON Alarm & Reminder to get Notifications")
                    .setPositiveButton("Turn it on", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Intent alarmSettings = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
                            // Leaving for the settings screen pauses this activity, and onPause
                            // finishes it, so this screen is gone when the user comes back.
                            startActivity(alarmSettings);
                        }
                    })
                    .setNegativeButton("Close", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    })
                    .show();
            return false;
        } else {


            // A fixed request code with FLAG_UPDATE_CURRENT reuses one PendingIntent, so each new
            // alert replaces the one scheduled alarm instead of adding another. FLAG_IMMUTABLE is
            // required when targeting Android 12 and later.
            int alarm_unique_id = 10;

            Intent notifyIntent = new Intent(this, PriceCheckReceiver.class);
            PendingIntent notifyPendingIntent = PendingIntent.getBroadcast(this, alarm_unique_id, notifyIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(System.currentTimeMillis());

            int hours = cal.get(Calendar.HOUR_OF_DAY);
            int minutes = cal.get(Calendar.MINUTE);
            int seconds = cal.get(Calendar.SECOND);

            // The fields are set to their own current values, so the only change is dropping the
            // milliseconds. For example, 10:15:42.731 becomes 10:15:42.000, and the alarm below
            // fires at 10:17:42.000.
            cal.set(Calendar.DAY_OF_YEAR, cal.get(Calendar.DAY_OF_YEAR));
            cal.set(Calendar.HOUR_OF_DAY,hours);
            cal.set(Calendar.MINUTE,minutes);
            cal.set(Calendar.SECOND,seconds);
            cal.set(Calendar.MILLISECOND, 0);


            // Fire the price check two minutes from now
            AlarmManager.AlarmClockInfo alarmClockInfo = new AlarmManager.AlarmClockInfo(cal.getTimeInMillis()+120000, notifyPendingIntent);
            // An alarm-clock entry fires at its exact time; the same PendingIntent also serves as
            // the alarm's show intent.
            alarmManager.setAlarmClock(alarmClockInfo, notifyPendingIntent);
        }

        return true;
    }



    /**
     * Needs a focused view for its window token; with nothing focused, the keyboard is left as it
     * is.
     */
    private void closeKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(),0);
        }
    }

    // When user leaves the page, this code will execute. For example, press home button
    @Override
    protected void onPause() {
        super.onPause();
        // The "Refresh" flag in the "savefile" preferences is raised only after a symbol has been
        // clicked.
        if (isItemClicked){
            SharedPreferences mSharedPrefs = getSharedPreferences("savefile",MODE_PRIVATE);
            SharedPreferences.Editor prefsEditor = mSharedPrefs.edit();
            prefsEditor.putBoolean("Refresh", true);
            prefsEditor.apply();
        }
        // Any pause finishes this activity, so it never stays in the back stack, and the exit
        // plays the reverse of the opening slide.
        finish();
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
    }
}
