/*
 * Builds the rows of a news list from four parallel arrays, one entry per article. The public
 * constructor fills in the forex layout, its view ids and FXhours.posArr. The package constructor
 * lets a subclass pass another layout, read array and ids, in the same order. getView inflates a
 * fresh row, dims it when the read array marks that position, then sets the texts and starts the
 * image load.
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

import com.squareup.picasso.Picasso;

/**
 * The forex news rows of FxNewsActivity (row news_list): title, summary, time and the article
 * image. A row is dimmed as read when FXhours.posArr holds its own index.
 */
public class MyListAdapter extends ArrayAdapter<String> {
    private final Activity context;
    private final String[] title, time, content, imgUrl;
    private final int row;
    private final int[] readArr, ids;

    public MyListAdapter(Activity context, String[] title, String[] time, String[] content, String[] imgUrl) {
        this(context, title, time, content, imgUrl, R.layout.news_list, FXhours.posArr,
                R.id.mycard, R.id.fxNewsText, R.id.fxNewsTime, R.id.fxNewsContent, R.id.fxNewsImg, R.id.newsClockImg);
    }

    /** ids: card, title, time, content, image, clock image of the row layout. */
    MyListAdapter(Activity context, String[] title, String[] time, String[] content, String[] imgUrl,
                  int row, int[] readArr, int... ids) {
        // title is the adapter's list, so the row count is title.length; time, content, imgUrl and
        // readArr must each be at least that long or getView indexes past their end.
        super(context, row, title);
        this.context = context;
        this.title = title;
        this.time = time;
        this.content = content;
        this.imgUrl = imgUrl;
        this.row = row;
        this.readArr = readArr;
        this.ids = ids;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // A new row is inflated on every call, so the dimmed colors of a read row never carry over
        // to an unread one; unread rows keep the layout's own colors.
        View rowView = inflater.inflate(row, null, true);
        CardView card = rowView.findViewById(ids[0]);
        TextView titleNews = rowView.findViewById(ids[1]);
        TextView timeNews = rowView.findViewById(ids[2]);
        TextView contentNews = rowView.findViewById(ids[3]);
        ImageView newsImg = rowView.findViewById(ids[4]);
        ImageView clockImg = rowView.findViewById(ids[5]);

        if (readArr[position] == position) {
            card.setBackgroundColor(Color.parseColor("#151924"));
            titleNews.setTextColor(Color.parseColor("#FF646464"));
            timeNews.setTextColor(Color.parseColor("#FF646464"));
            contentNews.setTextColor(Color.parseColor("#FF646464"));
            clockImg.setColorFilter(Color.parseColor("#FF646464"));
            newsImg.setAlpha((float) 0.3);
        }
        titleNews.setText(title[position]);
        timeNews.setText(time[position]);
        contentNews.setText(content[position]);
        // Picasso loads the image in the background, showing fxwaitingland until it arrives and
        // alternativeimg when the load fails.
        Picasso.with(rowView.getContext()).load(imgUrl[position]).placeholder(R.drawable.fxwaitingland)
                .error(R.drawable.alternativeimg).into(newsImg);
        return rowView;
    }
}
