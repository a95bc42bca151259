package com.synenex.FXhour;

import android.app.Activity;

/**
 * Rows of the archive: alerts whose target was reached, with the price they closed at.
 */
public class PriceAlertArchiveAdapter extends PriceAlertAdapter {

    public PriceAlertArchiveAdapter(Activity context, String[] pairs, String[] closePrices,
                                    String[] targets, String[] types, String[] greater) {
        super(context, R.layout.activity_price_alert_archive_row, pairs, closePrices, targets, types, greater, null);
    }
}
