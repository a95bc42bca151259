package com.synenex.FXhour;

import android.appwidget.AppWidgetProvider;

/**
 * Declares static gold price and currency fields on an otherwise empty widget provider.
 */
public class GoldWidgetPricesProvider extends AppWidgetProvider {
    public static float XAUBID,XAUASK;
    public static  int selectedCurrency;

}
