package com.synenex.FXhour;

import android.app.Activity;

/**
 * The crypto news rows of FxNewsActivity (row crypto_news_list), read rows dimmed by
 * FXhours.cryptoPosArr.
 */
public class MyCryptoListAdapter extends MyListAdapter {
    public MyCryptoListAdapter(Activity context, String[] title, String[] time, String[] content, String[] imgUrl) {
        super(context, title, time, content, imgUrl, R.layout.crypto_news_list, FXhours.cryptoPosArr,
                R.id.myCryptoCard, R.id.cryptoNewsText, R.id.cryptoNewsTime, R.id.cryptoNewsContent,
                R.id.cryptoNewsImg, R.id.cryptoNewsClockImg);
    }
}
