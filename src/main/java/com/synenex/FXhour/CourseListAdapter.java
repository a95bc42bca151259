/*
 * Builds one row per title for a list of courses. Each row shows title, content and comment text,
 * plus an image that Picasso loads from the URL at the same position.
 */
package com.synenex.FXhour;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

public class CourseListAdapter extends ArrayAdapter<String>{
    private final Activity context;
    private final String[] title, content, imgUrl, comment;

    public CourseListAdapter(Activity context, String[] title, String[] content, String[] imgUrl, String[] comment) {
        // Row count comes from title. Content, imgUrl and comment are read at the same index, so
        // each needs at least as many entries.
        super(context, R.layout.courses_list, title);

        this.context=context;
        this.title = title;
        this.content = content;
        this.imgUrl = imgUrl;
        this.comment = comment;
    }

    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater=context.getLayoutInflater();
        View rowView=inflater.inflate(R.layout.courses_list, null,true);

        final TextView titleTxt = rowView.findViewById(R.id.courseTitle);
        final ImageView imageView = rowView.findViewById(R.id.courseImg);
        final TextView contentTxt = rowView.findViewById(R.id.courseContent);
        final TextView commentTxt = rowView.findViewById(R.id.courseComment);
        titleTxt.setText(title[position]);
        contentTxt.setText(content[position]);
        commentTxt.setText(comment[position]);

        // One drawable shows while the image loads and a different one replaces it if the load
        // fails. The callbacks do nothing.
        Picasso.with(rowView.getContext()).load(imgUrl[position]).placeholder(R.drawable.fxwaitingland).error(R.drawable.alternativeimg).
                into(imageView, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError() {
                    }
                });

        return rowView;

    }
}
