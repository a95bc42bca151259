package com.synenex.FXhour;

import android.os.Bundle;

/**
 * Hosts AgendaSketch, the economic calendar. highImpact and holiday, when "yes", open it on the
 * High or Holiday filter.
 */
public class AgendaActivity extends SketchActivity {

    public static String highImpact = "";
    public static String holiday = "";

    public AgendaActivity() {
        super(R.layout.agenda, R.id.container2, AgendaSketch.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The map's next-event banner sends highImpact="yes"; the drawer sends nothing.
        highImpact = getIntent().hasExtra("highImpact") ? getIntent().getStringExtra("highImpact") : "";
        super.onCreate(savedInstanceState);
    }
}
