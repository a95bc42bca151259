package com.synenex.FXhour;

import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Rows of the gold price widget, worked out from the bid per troy ounce (31.1035 g) that
 * FxWidgetPricesProvider puts in the extra "gold": weight and carat, price, and the time it was
 * loaded.
 */
public class MyWidgetRemoteViewsService extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(final Intent intent) {
        return new RemoteViewsFactory() {
            final String[] weight = {"1 Ounce 24K", "1 Gram 24K", "1 Gram 22K", "1 Gram 21K", "1 Gram 18K", "1 Kilo 24K"};
            final float[] grams = {31.1035f, 1, 1, 1, 1, 1000};
            final int[] carat = {24, 24, 22, 21, 18, 24};
            float gold;
            String time;

            public void onCreate() {
            }

            public void onDataSetChanged() {
                gold = intent.getFloatExtra("gold", 0);
                time = new SimpleDateFormat("HH:mm", Locale.US).format(new Date());
            }

            public void onDestroy() {
            }

            public int getCount() {
                return weight.length;
            }

            public RemoteViews getViewAt(int position) {
                RemoteViews row = new RemoteViews(getPackageName(), R.layout.widget_prices_list);
                row.setTextViewText(R.id.pairNameId, weight[position]);
                row.setTextViewText(R.id.pairPricesId, String.format(Locale.US, "%,.2f", gold * grams[position] / 31.1035f * carat[position] / 24));
                row.setTextViewText(R.id.pairTimeId, time);
                return row;
            }

            public RemoteViews getLoadingView() {
                return null;
            }

            public int getViewTypeCount() {
                return 1;
            }

            public long getItemId(int position) {
                return position;
            }

            public boolean hasStableIds() {
                return true;
            }
        };
    }
}
