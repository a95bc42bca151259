/*
 * Fills a list of categories, one row per entry of categName, from parallel string arrays read at
 * the row's position. Each row shows a one-based rank, the name, market cap, 24h change, volume,
 * optional content text and three images loaded with Picasso. Tapping a row's header toggles its
 * expandable panel. getView stores that panel in expandablePanels[position], and expand and
 * collapse animate the stored panel's height through slideAnimator. The click handlers therefore
 * act on whichever panel getView stored last for that position.
 */
package com.synenex.FXhour;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.squareup.picasso.Picasso;

public class CategoriesAdapter extends ArrayAdapter<String>{
    private final Activity context;
    /**
     * Row count comes from this array through the super constructor. Every other array is read at
     * the same index, so each must have at least as many entries.
     */
    private final String[] categName;
    private final String[] categMktCap;
    private final String[] categMktCapChg24;
    private final String[] categVol24;
    private final String[] categContent;
    private final String[] categTopCoinUrl1;
    private final String[] categTopCoinUrl2;
    private final String[] categTopCoinUrl3;
    /**
     * Holds the expandable panel of each row by position, one slot per entry of categName.
     */
    public LinearLayout expandablePanels[];
    /**
     * Reassigned to the header of whichever row was built most recently. Each click listener
     * captures its own position and does not read this field.
     */
    public LinearLayout headerLayout;

    public CategoriesAdapter(Activity context, String[] categName, String[] categMktCap,
                             String[] categMktCapChg24, String[] categContent,
                             String[] categTopCoinUrl1, String[] categTopCoinUrl2,
                             String[] categTopCoinUrl3, String[] categVol24) {
        super(context, R.layout.categories_list, categName);

        this.context=context;
        this.categName = categName;
        this.categMktCap = categMktCap;
        this.categMktCapChg24 = categMktCapChg24;
        this.categContent = categContent;
        this.categTopCoinUrl1 = categTopCoinUrl1;
        this.categTopCoinUrl2 = categTopCoinUrl2;
        this.categTopCoinUrl3 = categTopCoinUrl3;
        this.categVol24 = categVol24;
        // Sized once from categName, so positions 0 to categName.length - 1 are the only valid
        // slots.
        this.expandablePanels = new LinearLayout[categName.length];
    }

    /**
     * A new row is inflated on each call and filled from the arrays at position, so each row has
     * its own views and click listener.
     */
    public View getView(final int position, View view, ViewGroup parent) {
        LayoutInflater inflater=context.getLayoutInflater();
        View rowView=inflater.inflate(R.layout.categories_list, null,true);

        final ImageView coinImg1 = rowView.findViewById(R.id.topCoinImg1);
        final ImageView coinImg2 = rowView.findViewById(R.id.topCoinImg2);
        final ImageView coinImg3 = rowView.findViewById(R.id.topCoinImg3);
        final TextView rank = rowView.findViewById(R.id.categRankText);
        final TextView name = rowView.findViewById(R.id.categNameText);
        final TextView mktCap = rowView.findViewById(R.id.categMktCapText);
        final TextView mktCapChange = rowView.findViewById(R.id.categMktCapChangeText);
        final TextView contentText = rowView.findViewById(R.id.categContentText);
        final TextView categVol = rowView.findViewById(R.id.categVolText);
        final NestedScrollView contentScroll = rowView.findViewById(R.id.myNestScrol);

        // Rank is one-based: position 0 shows "1".
        rank.setText(""+(position+1));
        name.setText(categName[position]);
        mktCap.setText(categMktCap[position] + " $");
        // The sign is detected in the text itself. "-1.2" takes the first colour, while "0.8" or
        // "0" take the second; both branches append " %".
        if (categMktCapChg24[position].contains("-")){
            mktCapChange.setTextColor(Color.parseColor("#FFF94A69"));
            mktCapChange.setText(categMktCapChg24[position] + " %");
        }
        else{
            mktCapChange.setTextColor(Color.parseColor("#FF239688"));
            mktCapChange.setText(categMktCapChg24[position] + " %");
        }
        // Empty content hides the whole scroll area, so no blank box is left. A null entry would
        // throw here.
        if (categContent[position].equals("")){
            contentScroll.setVisibility(View.GONE);
        }
        else{
            contentScroll.setVisibility(View.VISIBLE);
            contentText.setText(categContent[position]);
        }
        categVol.setText(categVol24[position] + " $");

        // Stored so that expand and collapse, which receive only the position, can find this row's
        // panel.
        expandablePanels[position] = rowView.findViewById(R.id.categExpandable);
        headerLayout = rowView.findViewById(R.id.categHeader);
        headerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Visibility is the toggle state: GONE means collapsed, and any other value is
                // treated as expanded.
                if (expandablePanels[position].getVisibility() == View.GONE) {
                    expand(position);
                } else {
                    collapse(position);
                }
            }
        });

        // The placeholder shows while the image loads, and the same drawable stays if the load
        // fails. The callbacks do nothing.
        Picasso.with(rowView.getContext()).load(categTopCoinUrl1[position])
                .placeholder(R.drawable.cryptoiconalt).error(R.drawable.cryptoiconalt)
                .into(coinImg1, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError() {
                    }
                });

        Picasso.with(rowView.getContext()).load(categTopCoinUrl2[position])
                .placeholder(R.drawable.cryptoiconalt).error(R.drawable.cryptoiconalt)
                .into(coinImg2, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError() {
                    }
                });

        Picasso.with(rowView.getContext()).load(categTopCoinUrl3[position])
                .placeholder(R.drawable.cryptoiconalt).error(R.drawable.cryptoiconalt)
                .into(coinImg3, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError() {
                    }
                });

        return rowView;

    }

    /**
     * Makes the panel visible, then measures it with unspecified width and height so it reports
     * its full content height. The height is then animated up from 0. For a measured height of 300
     * px, the animator writes values from 0 to 300 into the layout params frame by frame, and the
     * panel ends fixed at 300.
     */
    private void expand(final int position){
        expandablePanels[position].setVisibility(View.VISIBLE);
        final int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        final int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        expandablePanels[position].measure(widthSpec, heightSpec);
        ValueAnimator mAnimator = slideAnimator(0, expandablePanels[position].getMeasuredHeight(), position);
        mAnimator.start();
    }
    /**
     * Returns an unstarted animator that writes each interpolated int between start and end into
     * the panel's layout height. Callers add any extra listeners and start it.
     */
    private ValueAnimator slideAnimator(int start, int end, final int position) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                //Update Height
                int value = (Integer) valueAnimator.getAnimatedValue();

                ViewGroup.LayoutParams layoutParams = expandablePanels[position].getLayoutParams();
                layoutParams.height = value;
                expandablePanels[position].setLayoutParams(layoutParams);
            }
        });
        return animator;
    }

    private void collapse(final int position) {
        // Starts from the panel's current on-screen height. The panel is set to GONE only when the
        // animation ends, so it shrinks visibly first. After that, the next click sees GONE and
        // expands it again.
        int currentHeight = expandablePanels[position].getHeight();
        ValueAnimator mAnimator = slideAnimator(currentHeight, 0, position);
        mAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                expandablePanels[position].setVisibility(View.GONE);
            }

            @Override
            public void onAnimationStart(Animator animator) {
                //Nothing to do
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                //Nothing to do
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                //Nothing to do
            }
        });
        mAnimator.start();
    }
}
