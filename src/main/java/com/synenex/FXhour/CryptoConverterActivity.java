/*
 * Shows the crypto converter page in a WebView and swaps in the buy page when the buy button is
 * tapped, both loaded through WebPanes into the same view.
 */
package com.synenex.FXhour;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/** The drawer's crypto converter: its converter page in a WebView; the buy button opens the buy page there. */
public class CryptoConverterActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crypto_converter);
        overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
        final WebView converter = findViewById(R.id.cryptoConverterApi);
        // No progress bar is passed for this view, unlike the currency converter.
        WebPanes.setUp(converter, null, false);
        WebPanes.load(this, converter, "file:///android_asset/converter/cryptoConverter.html");
        findViewById(R.id.buybtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The buy page replaces the converter in the same WebView rather than opening a
                // new screen.
                WebPanes.load(CryptoConverterActivity.this, converter, "file:///android_asset/crypto/buy.html");
            }
        });
    }
}
