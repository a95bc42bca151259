/*
 * Builds one row per weight entry for a list of prices. Each row shows weight, carat and price
 * from parallel arrays at its position, plus the code of the currency currently selected in
 * CommodityActivity.
 */
package com.synenex.FXhour;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class CommodityAdapter extends ArrayAdapter<String>{

    /**
     * Currency codes indexed by CommodityActivity.selectedCurrency, which must therefore lie
     * between 0 and 25. Every row shows the same code.
     */
    String[] currencyName = {"USD","GBP","EUR","CHF","CAD","AUD","NZD","SAR",
                            "JPY","CHY","SGD","HKD","RUB","MXN",
                            "ZAR","TRY","ARS","BRL","INR",
                            "KRW","THB","AED","KWD","QAR","BHD","OMR"};
    int nn = 0;
    Handler handler;
    Runnable refresh;
    private final Activity context;
    private final String[] weight;
    private final String[] carat;
    private final String[] price;

    public CommodityAdapter(Activity context, String[] weight, String[] carat, String[] price) {
        super(context, R.layout.gold_prices_list, weight);

        this.context=context;
        this.weight = weight;
        this.carat = carat;
        this.price = price;
    }

    /**
     * A new row is inflated on each call. Carat and price must have at least as many entries as
     * weight, which sets the row count through the super constructor.
     */
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater=context.getLayoutInflater();
        View rowView=inflater.inflate(R.layout.gold_prices_list, null,true);

        final TextView weightG = rowView.findViewById(R.id.goldWeightId);
        final TextView caratCt = rowView.findViewById(R.id.goldCaratId);
        final TextView priceV = rowView.findViewById(R.id.goldPricesId);
        final TextView currencyTxt = rowView.findViewById(R.id.currencyId);

        weightG.setText(weight[position]);
        caratCt.setText(carat[position]);
        priceV.setText(price[position]);
        currencyTxt.setText(currencyName[CommodityActivity.selectedCurrency]);

        return rowView;
    }
}
