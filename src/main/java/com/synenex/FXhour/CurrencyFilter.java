/*
 * Binds nine currency check boxes to boolean preferences in the "savefile" store, restoring each
 * box's state on open and writing each change back at once.
 */
package com.synenex.FXhour;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The calendar's currency filter: each check box is stored under "usdCase" ... "nzdCase", which
 * AgendaSketch and the map read into the choices below.
 */
public class CurrencyFilter extends AppCompatActivity {

    /**
     * All start true, the same default used for a key that was never stored.
     */
    public static boolean usdChoice = true, eurChoice = true, gbpChoice = true, audChoice = true,
            cadChoice = true, chfChoice = true, cnyChoice = true, jpyChoice = true, nzdChoice = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.currency_filter);
        overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
        SharedPreferences prefs = getSharedPreferences("savefile", Context.MODE_PRIVATE);
        // The two arrays are paired by index, so index 0 joins "usd" to R.id.usdSwitch; reordering
        // one without the other stores a box under the wrong key.
        String[] currencies = {"usd", "eur", "gbp", "aud", "cad", "chf", "cny", "jpy", "nzd"};
        int[] boxes = {R.id.usdSwitch, R.id.eurSwitch, R.id.gbpSwitch, R.id.audSwitch, R.id.cadSwitch,
                R.id.chfSwitch, R.id.cnySwitch, R.id.jpySwitch, R.id.nzdSwitch};
        for (int i = 0; i < boxes.length; i++) {
            final String key = currencies[i] + "Case";
            CheckBox box = (CheckBox) findViewById(boxes[i]);
            // A currency never saved shows as checked.
            box.setChecked(prefs.getBoolean(key, true));
            box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean checked) {
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so readers in the same process see the change immediately.
                    prefs.edit().putBoolean(key, checked).apply();
                }
            });
        }
    }
}
