/*
 * Renders one row of a trading-signal list from parallel string arrays, one array per column, all
 * indexed by the same list position. getView fills the texts, chooses an up or down arrow from the
 * direction, and works out a pip target from entry and take-profit. It then styles the row by
 * status: "✔" and "✘" rows show their open and close times with muted colours, while any other
 * status shows the date, a pulsing status label and a background that depends on
 * SignalsActivity.selectedItem. The pip fields are shared adapter state, reset at the start of
 * each getView call.
 */
package com.synenex.FXhour;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The base adapter gets pairName as its item array, so the row count follows pairName's length.
 * Each of the other arrays must be at least that long, or getView throws for the extra positions.
 */
public class FxSignalsAdapter extends ArrayAdapter<String> {
    /**
     * Parallel columns: index i of every array describes the same signal. They are held as given,
     * so later changes to the caller's arrays show on the next redraw.
     */
    public String[] pairName,signalDate,openTime,closeTime,sellORbuy,
            entryPrice,stopLoss ,takeProfit,status;

    private final Activity context;
    /**
     * These are fields, not locals. getView sets them to 0 for each row, so a row with an empty
     * entry or take-profit, or an unmatched direction or digit count, shows a target of 0.
     */
    public double entryF=0,profitF=0,targetInPipF=0;

    public FxSignalsAdapter(Activity context, String[] pairName, String[] signalDate,
                            String[] openTime, String[] closeTime, String[] sellORbuy,
                            String[] entryPrice, String[] stopLoss , String[] takeProfit,
                            String[] status) {
        // signals_list is passed as the row layout, but getView inflates that layout itself, so
        // this id matters only to ArrayAdapter's own code paths.
        super(context, R.layout.signals_list, pairName);
        this.context = context;
        this.pairName = pairName;
        this.signalDate = signalDate;
        this.openTime = openTime;
        this.closeTime = closeTime;
        this.sellORbuy = sellORbuy;
        this.entryPrice = entryPrice;
        this.stopLoss  = stopLoss ;
        this.takeProfit = takeProfit;
        this.status = status;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // A fresh row is inflated on every call and the recycled view is not used. Colours,
        // visibility and animations set for one position therefore never carry over to another.
        View rowView = inflater.inflate(R.layout.signals_list, null, true);
        TextView textViewPairName = rowView.findViewById(R.id.pairName);
        TextView textViewSignalDate = rowView.findViewById(R.id.signalsDate);
        TextView textViewOpenTime = rowView.findViewById(R.id.open_time);
        TextView textViewCloseTime = rowView.findViewById(R.id.close_time);
        TextView textViewSellORbuy = rowView.findViewById(R.id.sellORbuy);
        TextView textViewEntryPrice = rowView.findViewById(R.id.entryPrice);
        TextView textViewStopLoss = rowView.findViewById(R.id.stopLoss);
        TextView textViewTakeProfit = rowView.findViewById(R.id.takeProfit);
        TextView textViewStatus = rowView.findViewById(R.id.status);
         TextView textViewPipTarget = rowView.findViewById(R.id.pipTarget);
         ImageView imgViewUpArrow = rowView.findViewById(R.id.upArrowImg);
         ImageView imgViewDownArrow = rowView.findViewById(R.id.downArrowImg);

         LinearLayout signalsListLayout = rowView.findViewById(R.id.signalsListLayout);
         LinearLayout openCloseTimeLayout = rowView.findViewById(R.id.openCloseTimeLayout);
        entryF = 0; profitF = 0; targetInPipF = 0;
        // Both values are parsed only when both strings are non-empty. A non-numeric string makes
        // parseDouble throw a NumberFormatException out of getView.
        if (!entryPrice[position].equals("") && !takeProfit[position].equals("")){
         entryF = Double.parseDouble(entryPrice[position]);
        profitF = Double.parseDouble(takeProfit[position]);
         }
        // integerDigits is the number of digits before the decimal point of the take-profit, e.g.
        // 1.0850 gives 1 and 145.50 gives 3.
        String profitStr = Double.valueOf(profitF).toString();
        // When nothing was parsed, profitF is 0.0, which gives "0.0" and 1 digit. The target then
        // works out to (0 - 0) / 0.0001 = 0.
        int integerDigits = profitStr.substring(0,profitStr.indexOf('.')).length();
        textViewPairName.setText(pairName[position]);
        textViewSignalDate.setText(signalDate[position]);
        textViewOpenTime.setText(openTime[position]);
        textViewCloseTime.setText(closeTime[position]);
          // Closed signals show their open and close times in place of the signal date. Every
          // other status shows only the date.
          if (status[position].equals("✔") || status[position].equals("✘")){
              openCloseTimeLayout.setVisibility(View.VISIBLE);
              textViewSignalDate.setVisibility(View.GONE);
          }else {
              openCloseTimeLayout.setVisibility(View.GONE);
              textViewSignalDate.setVisibility(View.VISIBLE);
          }
        if (sellORbuy[position].equals("BUY")) {
            imgViewUpArrow.setVisibility(View.VISIBLE);
            imgViewDownArrow.setVisibility(View.GONE);
           // The pip size follows the take-profit's integer digits. For example, BUY from 1.0850
           // to 1.0900 gives 0.0050 / 0.0001 = 50, and from 145.50 to 146.00 gives 0.50 / 0.01 =
           // 50. With four or more digits the target stays 0.
           if (integerDigits == 1 || integerDigits == 2){
               targetInPipF = (profitF - entryF) / 0.0001 ;
           }else if (integerDigits == 3 ) {
                targetInPipF = (profitF - entryF) / 0.01;
            }
        }else if (sellORbuy[position].equals("SELL")) {
            imgViewUpArrow.setVisibility(View.GONE);
            imgViewDownArrow.setVisibility(View.VISIBLE);
            if (integerDigits == 1 || integerDigits == 2){
                // The subtraction is reversed for SELL, so a take-profit below the entry gives a
                // positive pip count, just as one above the entry does for BUY.
                targetInPipF = (entryF - profitF) / 0.0001 ;
            }else if (integerDigits == 3 ) {
                targetInPipF = (entryF - profitF) / 0.01;
            }
         } else {
            imgViewUpArrow.setVisibility(View.GONE);
            imgViewDownArrow.setVisibility(View.GONE);
         }
         // The leading space separates the direction text from whatever sits before it in the
         // layout.
         textViewSellORbuy.setText(" "+sellORbuy[position]);
        textViewEntryPrice.setText(entryPrice[position]);
        textViewStopLoss.setText(stopLoss [position]);
        textViewTakeProfit.setText(takeProfit[position]);
        textViewStatus.setText(status[position]);
        // The target is rounded because the division leaves float noise. For example, (1.0900 -
        // 1.0850) / 0.0001 comes out just under 50 and would otherwise truncate to 49.
        textViewPipTarget.setText(""+Math.round(targetInPipF));
        // Exactly three styles exist: a won-style row ("✔"), a lost-style row ("✘", where the stop
        // loss is highlighted in place of the take-profit), and every other status string, which
        // counts as still open.
        if (status[position].equals("✔")){
            signalsListLayout.setBackgroundResource(R.drawable.roundgoldlist);
            imgViewUpArrow.setColorFilter(Color.parseColor("#707070"));
            imgViewDownArrow.setColorFilter(Color.parseColor("#707070"));
            textViewStatus.setTextColor(Color.parseColor("#239688"));
            textViewPairName.setTextColor(Color.parseColor("#9696A0"));
            textViewSignalDate.setTextColor(Color.parseColor("#9696A0"));
            textViewSellORbuy.setTextColor(Color.parseColor("#707070"));
            textViewEntryPrice.setTextColor(Color.parseColor("#707070"));
            textViewStopLoss .setTextColor(Color.parseColor("#707070"));
            textViewPipTarget.setTextColor(Color.parseColor("#707070"));
            textViewTakeProfit.setTextColor(Color.parseColor("#239688"));
         }else if (status[position].equals("✘")){
            signalsListLayout.setBackgroundResource(R.drawable.roundgoldlist);
            imgViewUpArrow.setColorFilter(Color.parseColor("#707070"));
            imgViewDownArrow.setColorFilter(Color.parseColor("#707070"));
            textViewStatus.setTextColor(Color.parseColor("#F94A69"));
            textViewPairName.setTextColor(Color.parseColor("#9696A0"));
            textViewSignalDate.setTextColor(Color.parseColor("#9696A0"));
            textViewSellORbuy.setTextColor(Color.parseColor("#707070"));
            textViewEntryPrice.setTextColor(Color.parseColor("#707070"));
            textViewStopLoss .setTextColor(Color.parseColor("#F94A69"));
            textViewTakeProfit.setTextColor(Color.parseColor("#707070"));
            textViewPipTarget.setTextColor(Color.parseColor("#707070"));
        }else {
            textViewStatus.setTextColor(Color.parseColor("#FF3861F6"));
            // Only an open row can get the selected background. Closed rows use the same
            // background whatever is selected.
            if (position == SignalsActivity.selectedItem) {
                signalsListLayout.setBackgroundResource(R.drawable.roundselverlist);
            }else{
                signalsListLayout.setBackgroundResource(R.drawable.roundgoldlist);

            }
            // The alpha goes from 0.4 to 1.0 over 1200 ms, then back again, forever, so the status
            // label pulses with a 2.4 s cycle. Because each row is freshly inflated, every redraw
            // starts a new animation.
            Animation animation = new AlphaAnimation(0.4f, 1.0f);
            animation.setDuration(1200);
            animation.setStartOffset(20);
            animation.setRepeatMode(Animation.REVERSE);
            animation.setRepeatCount(Animation.INFINITE);
            textViewStatus.startAnimation(animation);
            // In open rows, any direction other than "SELL" (including an empty or unknown one)
            // gets the green text colour.
            if (sellORbuy[position].equals("SELL"))
                textViewSellORbuy.setTextColor(Color.parseColor("#F94A69"));
            else
                textViewSellORbuy.setTextColor(Color.parseColor("#239688"));
        }
        return rowView;
    }

}
