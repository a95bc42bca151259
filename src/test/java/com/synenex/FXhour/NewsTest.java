/*
 * Robolectric tests for the news screen, the article web view, and the volatility and correlation
 * screens. The first test fills FXhours' static title and link arrays by calling its loaders,
 * clears the static read-position arrays, then builds FxNewsActivity, which shows those arrays in
 * three tabs. title() inflates a row and reads its text, and open() taps row 0 and follows the
 * started intent to the URL the article screen loads. Opening an item records it as read, so its
 * row is drawn in the read colour afterwards. The last test shows that the volatility and
 * correlation screens each switch between two WebViews.
 */
package com.synenex.FXhour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DataSetObserver;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/** The news screen with the feeds of the local web server, the article view, the correlation and volatility screens. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    private static String title(ListView list, int row) {
        // The text id follows the list's id; any list other than the fx and crypto lists is read
        // as the central-bank list. A null convertView inflates a fresh row on every call.
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(
                list.getId() == R.id.fxNewsList ? R.id.fxNewsText : list.getId() == R.id.cryptoNewsList
                        ? R.id.cryptoNewsText : R.id.centralBankNewsText)).getText().toString();
    }

    /** Opens row 0 of a tab and returns the URL the article view loads. */
    private static String open(FxNewsActivity news, ListView list) {
        // Passes the row view, position 0 and id 0 as a real tap would.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent next = shadowOf(news).getNextStartedActivity();
        assertEquals(NewsWebViewActivity.class.getName(), next.getComponent().getClassName());
        NewsWebViewActivity article = Robolectric.buildActivity(NewsWebViewActivity.class, next).setup().get();
        // The article screen shows one of three WebViews depending on the tab the item came from;
        // the visible one holds the loaded URL.
        for (int id : new int[]{R.id.newsWeb, R.id.cryptoNewsWeb, R.id.centralBankNewsWeb}) {
            WebView web = article.findViewById(id);
            if (web.getVisibility() == View.VISIBLE) return shadowOf(web).getLastLoadedUrl();
        }
        // Null when none is visible, which fails the caller's assertEquals.
        return null;
    }

    @Test
    public void tabsShowServedNewsAndOpenedItemsAreDimmed() {
        FXhours sketch = new FXhours();
        // Fills the static arrays that the news screen reads when it is built.
        sketch.marketNews();
        sketch.cryptoMarketNews();
        sketch.centralBankNews();
        // -1 in every slot clears read marks left by earlier runs, so only the row opened below is
        // dimmed.
        for (int[] read : new int[][]{FXhours.posArr, FXhours.cryptoPosArr, FXhours.centralBankPosArr}) Arrays.fill(read, -1);
        FxNewsActivity news = Robolectric.setupActivity(FxNewsActivity.class);
        ListView fx = news.findViewById(R.id.fxNewsList), crypto = news.findViewById(R.id.cryptoNewsList),
                bank = news.findViewById(R.id.centralBankNewsList);

        assertEquals("EUR/USD holds near 1.0850 ahead of US data", title(fx, 0));
        assertEquals("https://fxstreet.com/news/eur-usd-holds-near-1-0850", open(news, fx));
        TextView read = fx.getAdapter().getView(0, null, fx).findViewById(R.id.fxNewsText);
        TextView unread = fx.getAdapter().getView(1, null, fx).findViewById(R.id.fxNewsText);
        // The read colour is checked exactly; an unread row only has to differ from it.
        assertEquals(0xFF646464, read.getCurrentTextColor());
        assertTrue(unread.getCurrentTextColor() != 0xFF646464);

        news.findViewById(R.id.cryptoNewsButton).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // the tab's fade ends and stops
        assertEquals(View.VISIBLE, crypto.getVisibility());
        assertEquals(View.GONE, fx.getVisibility());
        assertEquals("Bitcoin holds above $43,000 as traders await the Fed", title(crypto, 0));
        assertEquals("https://cointelegraph.com/news/bitcoin-holds-above-43k", open(news, crypto));

        news.findViewById(R.id.centralBankNewsButton).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, bank.getVisibility());
        assertEquals("Fed's Waller: no rush to cut rates", title(bank, 0));
        // A one-element array, because a local captured by the anonymous observer must be
        // effectively final.
        int[] changes = {0};
        bank.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        // Drawing row 1 must not call notifyDataSetChanged, which would bump the counter.
        title(bank, 1);
        assertEquals("drawing a row leaves the list's data unchanged", 0, changes[0]);
        assertEquals("https://www.forexlive.com/news/fed-waller-no-rush-to-cut", open(news, bank));

        // The refresh must build a new adapter from the static array; assertNotSame rules out the
        // old one being reused.
        Object before = fx.getAdapter();
        FXhours.fxNewsTitle = new String[]{"Refreshed"};
        news.findViewById(R.id.refreshNewsButton).performClick();
        assertNotSame(before, fx.getAdapter());
        assertEquals("Refreshed", title(fx, 0));
    }

    @Test
    public void newsNotYetLoadedShowsNoConnectionAndAsksForThem() {
        // Null titles are how the screen tells that the news has not loaded yet.
        FXhours.fxNewsTitle = null;
        FXhours.newsServerSwitch = false;
        FxNewsActivity news = Robolectric.setupActivity(FxNewsActivity.class);
        assertEquals(View.VISIBLE, news.findViewById(R.id.noConnectionLayout).getVisibility());
        assertEquals(View.GONE, news.findViewById(R.id.fxNewsList).getVisibility());
        // The screen sets the switch so the loader fetches the news again.
        assertTrue(FXhours.newsServerSwitch);
    }

    @Test
    public void volatilityAndCorrelationSwitchTheirViews() {
        FxVolatilityActivity volatility = Robolectric.setupActivity(FxVolatilityActivity.class);
        WebView pips = volatility.findViewById(R.id.volatilityWeb), percent = volatility.findViewById(R.id.volatilityWebPercent);
        assertEquals(volatility.volatilityUrl, shadowOf(pips).getLastLoadedUrl());
        View spinner = volatility.findViewById(R.id.volatilityProgressBar);
        // Forced invisible first, so VISIBLE afterwards can only come from onPageStarted.
        spinner.setVisibility(View.INVISIBLE);
        shadowOf(pips).getWebViewClient().onPageStarted(pips, volatility.volatilityUrl, null); // as WebView calls it
        assertEquals(View.VISIBLE, spinner.getVisibility());
        volatility.findViewById(R.id.percentButton).performClick();
        assertEquals(View.VISIBLE, percent.getVisibility());
        assertEquals(View.GONE, pips.getVisibility());

        FxCorrelationActivity correlation = Robolectric.setupActivity(FxCorrelationActivity.class);
        WebView hour = correlation.findViewById(R.id.correlationWebH), week = correlation.findViewById(R.id.correlationWebW);
        // endsWith leaves the host part of the page URL free; only the path and period query are
        // fixed.
        assertTrue(shadowOf(hour).getLastLoadedUrl().endsWith("fxcorrelation.html?period=hour"));
        assertTrue(shadowOf(week).getLastLoadedUrl().endsWith("fxcorrelation.html?period=week"));
        correlation.findViewById(R.id.weekButton).performClick();
        assertEquals(View.VISIBLE, week.getVisibility());
        assertEquals(View.GONE, hour.getVisibility());
    }
}
