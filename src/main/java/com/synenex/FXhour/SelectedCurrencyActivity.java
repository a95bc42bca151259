/*
 * Lets the user pick an account currency from a fixed list with icons. It reports the choice by
 * writing the tapped row index into a static field of the screen named by the "msgKey" intent
 * extra. The index refers to the currencies order here, so readers must decode it against that
 * same order. For "CommodityActivity" it also saves the index and a "Refresh" flag in the
 * "savefile" preferences. A tap or a pause finishes the activity.
 */
package com.synenex.FXhour;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

public class SelectedCurrencyActivity extends AppCompatActivity {
    ListView listView;
    CardView cardView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_currency);
        overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
        setTitle(" ");

        Drawable usd = getResources().getDrawable(R.drawable.usdicon);
        Drawable gbp = getResources().getDrawable(R.drawable.gbpicon);
        Drawable eur = getResources().getDrawable(R.drawable.euricon);
        Drawable chf = getResources().getDrawable(R.drawable.chficon);
        Drawable cad = getResources().getDrawable(R.drawable.cadicon);
        Drawable aud = getResources().getDrawable(R.drawable.audicon);
        Drawable nzd = getResources().getDrawable(R.drawable.nzdicon);
        Drawable sar = getResources().getDrawable(R.drawable.saricon);
        Drawable jpy = getResources().getDrawable(R.drawable.jpyicon);
        Drawable chy = getResources().getDrawable(R.drawable.chyicon);//Chinese Yuan
        Drawable sgd = getResources().getDrawable(R.drawable.sgdicon);//Singapore Dollar
        Drawable hkd = getResources().getDrawable(R.drawable.hkdicon);//Hong Kong Dollar
        Drawable rub = getResources().getDrawable(R.drawable.rubicon);
        Drawable mxn = getResources().getDrawable(R.drawable.mxnicon);//Mexican Peso
        Drawable zar = getResources().getDrawable(R.drawable.zaricon);//South African Rand
        Drawable tr = getResources().getDrawable(R.drawable.tryicon);
        Drawable ars = getResources().getDrawable(R.drawable.arsicon);//Argentine Peso
        Drawable brl = getResources().getDrawable(R.drawable.brlicon);//Brazilian Real
        Drawable inr = getResources().getDrawable(R.drawable.inricon);//Indian Rupee
        Drawable krw = getResources().getDrawable(R.drawable.krwicon);//South Korean Won
        Drawable thb = getResources().getDrawable(R.drawable.thbicon);//Thailand Baht
        Drawable aed = getResources().getDrawable(R.drawable.aedicon);//UAE Dirham
        Drawable kwd = getResources().getDrawable(R.drawable.kwdicon);//Kuwaiti Dinar
        Drawable qar = getResources().getDrawable(R.drawable.qaricon);//Qatari Riyal
        Drawable bhd = getResources().getDrawable(R.drawable.bhdicon);//Bahraini Dinar
        Drawable omr = getResources().getDrawable(R.drawable.omricon);//Omani Rial

        // Must match the currencies array in order and length, since the adapter pairs them by index.
        final Drawable icons[] = new Drawable[] {
                usd,gbp,eur,chf,cad,aud,nzd,
                sar,jpy,chy,sgd,hkd,rub,mxn,zar,tr,ars,brl,inr,krw,thb,aed,kwd,qar,bhd,omr
        };

        // Row labels; the adapter's position is an index into this array.
        final String[] currencies={"USD","GBP","EUR","CHF","CAD","AUD","NZD",
                "SAR","JPY","CHY","SGD","HKD","RUB","MXN","ZAR","TRY",
                "ARS","BRL","INR","KRW","THB","AED","KWD","QAR","BHD","OMR"
        };
        // The editor is created up front but only the CommodityActivity branch writes and applies
        // it.
        SharedPreferences.Editor editor = SelectedCurrencyActivity.this.getSharedPreferences("savefile", Context.MODE_PRIVATE).edit();
        // Read once; a key matching none of the branches below just closes the screen without
        // recording a choice.
        String msgKey = getIntent().getStringExtra("msgKey");

        cardView = (CardView) findViewById(R.id.card);

        listView=(ListView)findViewById(R.id.selectCurrencyList);

        SelectedCurrencyListAdapter adapter = new SelectedCurrencyListAdapter(this, currencies, icons);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapter, View v, int position, long id) {

                if (msgKey.equals("PipValueSketch")) {
                    // The stored value is the row index, so tapping the third row stores 2,
                    // meaning EUR.
                    PipValueSketch.selectedAccountCurrency = position;
                }
                else if (msgKey.equals("PositionSizeSketch")) {
                    PositionSizeSketch.selectedAccountCurrency = position;
                }
                else if (msgKey.equals("TPandSLSketch")) {
                    TPandSLSketch.selectedAccountCurrency = position;
                }
                else if (msgKey.equals("CommodityActivity")){
                    // Besides the static field, the index is persisted so it survives a restart,
                    // and the same "Refresh" key that SearchActivity writes is set.
                    FxWidgetPricesProvider.selectedCurrency = position;
                    editor.putInt("SelectedCurrency", position);
                    editor.putBoolean("Refresh", true);
                    editor.apply();
                }

                // Closes the picker after every tap, whether or not a branch matched.
                finish();
            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Finishing on pause means the picker never stays behind when the user leaves it.
        finish();
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
    }

}
