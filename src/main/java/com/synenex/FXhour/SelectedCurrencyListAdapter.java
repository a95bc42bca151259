/*
 * Supplies the currency picker's rows, each built from the selected_currency_list layout with the
 * label and icon at its index.
 */
package com.synenex.FXhour;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Pairs each label with the drawable at the same index, so icons needs at least as many entries
 * as content.
 */
public class SelectedCurrencyListAdapter extends ArrayAdapter<String> {

    private final Activity context;
    private final String[] content;
    private final Drawable[] icons;


    public SelectedCurrencyListAdapter(Activity context, String[] content, Drawable[] icons) {
        // Passing content to the superclass makes the row count equal content.length.
        super(context, R.layout.selected_currency_list, content);

        this.context=context;
        this.content=content;
        this.icons=icons;
    }

    @Override
    public View getView(int position,View view,ViewGroup parent) {

        LayoutInflater inflater=context.getLayoutInflater();
        // Inflates a new row on every call rather than reusing the recycled view argument. With a
        // null parent, the attach flag has no effect.
        View rowView=inflater.inflate(R.layout.selected_currency_list, null,true);

        ImageView imageView = (ImageView) rowView.findViewById(R.id.currencyImg);
        TextView currencyName = (TextView) rowView.findViewById(R.id.currencyName);

        currencyName.setText(content[position]);
        imageView.setImageDrawable(icons[position]);
        return rowView;

    }
}
