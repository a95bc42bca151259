package com.synenex.FXhour;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Rows of the active alerts: pair, Ask/Bid, the direction sign, target, the live price (".." while
 * it is still missing) and how many price steps it is away from the target. The archive adapter
 * reuses it with its own row, the closed price in place of the live one, and no steps.
 */
public class PriceAlertAdapter extends ArrayAdapter<String> {

    private final Activity context;
    private final int row;
    private final String[] pairs, prices, targets, types, greater;
    private final double[] steps;

    public PriceAlertAdapter(Activity context, String[] pairs, String[] prices, String[] targets,
                             String[] types, String[] greater, double[] steps) {
        this(context, R.layout.activity_price_alert_row, pairs, prices, targets, types, greater, steps);
    }

    PriceAlertAdapter(Activity context, int row, String[] pairs, String[] prices, String[] targets,
                      String[] types, String[] greater, double[] steps) {
        super(context, row, pairs);
        this.context = context;
        this.row = row;
        this.pairs = pairs;
        this.prices = prices;
        this.targets = targets;
        this.types = types;
        this.greater = greater;
        this.steps = steps;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View rowView = context.getLayoutInflater().inflate(row, null, true);
        String price = prices[position];
        String away = "";
        if (steps != null && price != null) {
            away = "" + Math.round((Double.parseDouble(targets[position]) - Double.parseDouble(price)) / steps[position]);
        }
        text(rowView, R.id.pairName, pairs[position]);
        text(rowView, R.id.priceTypeTxt, types[position].equals("a") ? "Ask" : "Bid");
        text(rowView, R.id.greaterSymbol, greater[position]);
        text(rowView, R.id.targetPrice, targets[position]);
        text(rowView, R.id.currentPrice, price == null ? ".." : price);
        text(rowView, R.id.pipTarget, away);
        text(rowView, R.id.status, steps == null ? "Closed" : "Active");
        return rowView;
    }

    private static void text(View rowView, int id, String value) {
        ((TextView) rowView.findViewById(id)).setText(value);
    }
}
