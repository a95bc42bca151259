/*
 * Settings screen for ElliotSketch's wave ratios. onCreate builds seven spinners, one per wave,
 * from the matching RATIOS row, and preselects the position stored in ElliotSketch. Each selection
 * goes through setRatio(), which writes both the ratio and its position back to ElliotSketch's
 * statics. The sketch uses the new value whenever it next reads those fields, and reopening this
 * screen shows the same choice.
 */
package com.synenex.FXhour;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Chooses the Fibonacci ratios of ElliotSketch's waves 2, 3, 4, 5, A, B and C. Each list starts
 * with the sketch's default ratio, so the stored positions (0 at first) select the ratio in use.
 */
public class WaveRatiosActivity extends AppCompatActivity {

    /**
     * WAVES, RATIOS, the spinner ids and setRatio()'s switch are index-aligned: index i means the
     * same wave in all four, so their order must match.
     */
    static final String[] WAVES = {"Wave 2", "Wave 3", "Wave 4", "Wave 5", "Wave A", "Wave B", "Wave C"};
    /**
     * Rows differ in length (4, 5, 3, 3, 3, 3, 3 entries), so a position is only valid within its
     * own row.
     */
    static final double[][] RATIOS = {
            {0.618, 0.5, 0.382, 0.786},
            {1.618, 1.0, 1.272, 2.0, 2.618},
            {0.382, 0.236, 0.5},
            {1.0, 0.618, 1.618},
            {0.382, 0.5, 0.618},
            {0.618, 0.5, 0.786},
            {1.0, 1.272, 1.618}};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wave_ratios_activity);
        overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
        int[] spinners = {R.id.spinner2, R.id.spinner3, R.id.spinner4, R.id.spinner5,
                R.id.spinnerA, R.id.spinnerB, R.id.spinnerC};
        // A snapshot taken before any listener is attached, so the positions cannot change while
        // the spinners are set up.
        int[] positions = {ElliotSketch.wave2RatioPos, ElliotSketch.wave3RatioPos, ElliotSketch.wave4RatioPos,
                ElliotSketch.wave5RatioPos, ElliotSketch.waveARatioPos, ElliotSketch.waveBRatioPos,
                ElliotSketch.waveCRatioPos};
        for (int i = 0; i < spinners.length; i++) {
            String[] labels = new String[RATIOS[i].length];
            for (int j = 0; j < labels.length; j++) {
                // Example: wave 1, entry 0 gives "Wave 3   1.618" with three spaces;
                // Double.toString shows 1.0 as "1.0".
                labels[j] = WAVES[i] + "   " + RATIOS[i][j];
            }
            Spinner spinner = (Spinner) findViewById(spinners[i]);
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, labels);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(adapter);
            // Setting the selection before the listener is attached means a selection event for
            // the preselected item only writes back the values already stored.
            spinner.setSelection(positions[i]);
            final int wave = i;
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    setRatio(wave, position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
    }

    static void setRatio(int wave, int position) {
        // Example: wave 1, position 3 gives RATIOS[1][3] = 2.0, so wave3Ratio becomes 2.0 and
        // wave3RatioPos 3; an out-of-range position throws here, before any field changes.
        double ratio = RATIOS[wave][position];
        switch (wave) {
            case 0: ElliotSketch.wave2Ratio = ratio; ElliotSketch.wave2RatioPos = position; break;
            case 1: ElliotSketch.wave3Ratio = ratio; ElliotSketch.wave3RatioPos = position; break;
            case 2: ElliotSketch.wave4Ratio = ratio; ElliotSketch.wave4RatioPos = position; break;
            case 3: ElliotSketch.wave5Ratio = ratio; ElliotSketch.wave5RatioPos = position; break;
            case 4: ElliotSketch.waveARatio = ratio; ElliotSketch.waveARatioPos = position; break;
            case 5: ElliotSketch.waveBRatio = ratio; ElliotSketch.waveBRatioPos = position; break;
            // The default branch covers wave C (index 6) and any other index.
            default: ElliotSketch.waveCRatio = ratio; ElliotSketch.waveCRatioPos = position;
        }
    }
}
