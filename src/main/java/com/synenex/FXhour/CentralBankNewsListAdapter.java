/*
 * Builds one row per title for a list of central bank news, setting title, time and content text
 * from parallel arrays by position. A null time hides the clock icon. Rows whose own index is
 * stored at their slot in FXhours.centralBankPosArr get a different card background, one shared
 * text and icon colour, and a faded image.
 */
package com.synenex.FXhour;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public class CentralBankNewsListAdapter extends ArrayAdapter<String>{
    private final Activity context;
    private final String[] title, time, content;

    public CentralBankNewsListAdapter(Activity context, String[] title, String[] time, String[] content) {
        // Row count comes from title, so time, content and FXhours.centralBankPosArr need at least
        // as many entries.
        super(context, R.layout.centralbank_news_list, title);
        this.context=context;
        this.title = title;
        this.time = time;
        this.content = content;
    }

    public View getView(final int position, View view, ViewGroup parent) {
        LayoutInflater inflater=context.getLayoutInflater();
        View rowView=inflater.inflate(R.layout.centralbank_news_list, null,true);

        final TextView titleNews = rowView.findViewById(R.id.centralBankNewsText);
        final TextView timeNews = rowView.findViewById(R.id.centralBankNewsTime);
        final ImageView newsImg = rowView.findViewById(R.id.centralBankNewsImg);
        final TextView contentNews = rowView.findViewById(R.id.centralBankNewsContent);
        final ImageView centralBankNewsClockImg = rowView.findViewById(R.id.centralBankNewsClockImg);

        // A null time hides the clock icon. Any non-null value, even an empty one, shows it.
        if (time[position] == null) {
            centralBankNewsClockImg.setVisibility(View.GONE);
        } else {
            centralBankNewsClockImg.setVisibility(View.VISIBLE);
        }

        final CardView myCentralBankCard = rowView.findViewById(R.id.myCentralBankCard);

        // A row matches when centralBankPosArr[position] equals position, for example slot 3
        // holding 3. Because every row is freshly inflated, unmatched rows keep the layout's
        // default styling without an else branch.
        if (FXhours.centralBankPosArr[position] == position){
            myCentralBankCard.setBackgroundColor(Color.parseColor("#151924"));
            titleNews.setTextColor(Color.parseColor("#FF646464"));
            timeNews.setTextColor(Color.parseColor("#FF646464"));
            contentNews.setTextColor(Color.parseColor("#FF646464"));
            centralBankNewsClockImg.setColorFilter(Color.parseColor("#FF646464"));
            // The image is drawn at 30% opacity.
            newsImg.setAlpha((float) 0.3);
        }

        titleNews.setText(title[position]);
        timeNews.setText(time[position]);

        contentNews.setText(content[position]);

        return rowView;
    }
}
