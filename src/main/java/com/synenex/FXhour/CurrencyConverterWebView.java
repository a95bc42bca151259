/*
 * Shows the currency converter page in a WebView, set up and loaded through WebPanes, with the
 * layout's progress bar handed to the setup.
 */
package com.synenex.FXhour;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/** The drawer's currency converter: its converter page in a WebView. */
public class CurrencyConverterWebView extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.currency_converter);
        // Enters with the same top-slide animation as the other screens here.
        overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
        WebView converter = findViewById(R.id.currencyConverterApi);
        WebPanes.setUp(converter, findViewById(R.id.livePriceProgressBar), false);
        WebPanes.load(this, converter, "file:///android_asset/converter/currencyConverter.html");
    }
}
