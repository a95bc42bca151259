/*
 * Drives a home-screen widget that lists gold prices. Each update shows a spinner, then a
 * background thread fetches quotes into static fields, passes the bid to
 * MyWidgetRemoteViewsService as the list's data and hides the spinner. The refresh button
 * re-broadcasts an update for just that widget, and the currency button opens WatchlistActivity.
 * The static price and currency fields are shared by every widget instance and thread.
 */
package com.synenex.FXhour;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.RemoteViews;

import processing.core.PApplet;
import processing.data.JSONArray;
import processing.data.JSONObject;

public class FxWidgetPricesProvider extends AppWidgetProvider {
  public static float XAUBID,XAUASK;
  public static  int selectedCurrency;

  public void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
     // Construct the RemoteViews object

    Intent intent = new Intent(context, FxWidgetPricesProvider.class);
    intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
    int[] ids = {appWidgetId};
    intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS,ids);
    // Using the widget id as the request code keeps one PendingIntent per widget. Without it,
    // FLAG_UPDATE_CURRENT would overwrite an earlier widget's id extra, and every refresh button
    // would update the same widget.
    PendingIntent pendingIntent = PendingIntent.getBroadcast(
            context,appWidgetId,intent,PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    final RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.fxwidgetprices);

    views.setViewVisibility(R.id.widgetPricesProgressBar,View.VISIBLE);
    // Instruct the widget manager to update the widget
    appWidgetManager.updateAppWidget(appWidgetId, views);



    Intent svcIntent=new Intent(context, MyWidgetRemoteViewsService.class);
    SharedPreferences sharedPreferences = context.getSharedPreferences("savefile",
          Context.MODE_PRIVATE);
     // The currency is read on the calling thread before the fetch starts, and getGoldPrice uses
     // it to pick the quote.
     selectedCurrency = sharedPreferences.getInt("SelectedCurrency",0);
    // The network fetch runs off the main thread. A failure is swallowed and only hides the
    // spinner.
    new Thread(new Runnable() {
      @Override
      public void run() {
        try {
          // One fetch at a time: the price fields are shared by every widget's thread.
          synchronized (FxWidgetPricesProvider.class) {
            getGoldPrice();
            svcIntent.putExtra("gold",XAUBID);
          }
          // Intent equality ignores extras, so the intent's own URI is placed in its data. This
          // keeps the remote adapter from being matched to an earlier intent that carried a
          // different price.
          svcIntent.setData(Uri.parse(svcIntent.toUri(Intent.URI_INTENT_SCHEME)));
          views.setRemoteAdapter(R.id.widgetList, svcIntent);
          views.setEmptyView(R.id.widgetList, R.id.empty_view);
          views.setViewVisibility(R.id.widgetPricesProgressBar,View.INVISIBLE);
          appWidgetManager.updateAppWidget(appWidgetId, views);
        } catch (Exception e) {
          views.setViewVisibility(R.id.widgetPricesProgressBar,View.INVISIBLE);
          appWidgetManager.updateAppWidget(appWidgetId, views);
        }
      }
    }).start();
    Intent open = new Intent(context, WatchlistActivity.class);
    open.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
    PendingIntent switchIntent = PendingIntent.getActivity(context, 0,
          open, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT );
    views.setOnClickPendingIntent(R.id.currencyhbtn,switchIntent);
    views.setOnClickPendingIntent(R.id.refreshPriceBtn,pendingIntent);
    // Instruct the widget manager to update the widget
    appWidgetManager.updateAppWidget(appWidgetId, views);
  }

  @Override
  public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
    for (int appWidgetId : appWidgetIds){
      updateAppWidget(context, appWidgetManager, appWidgetId);
    }
  }
  /**
   * loadJSONArray downloads the quote array and parses it. selectedCurrency 1 uses the second
   * quote, and every other value uses the first. The bid and ask are left in the static fields for
   * the caller.
   */
  private void getGoldPrice() throws Exception {
    PApplet app = new PApplet();
    String url = "https://api.1forge.com/quotes?pairs=XAU/USD,XAU/GBP,XAU/EUR,XAU/CHF,XAU/CAD,XAU/AUD,XAU/NZD,XAU/JPY,XAU/CNH,XAU/SGD,XAU/HKD,XAU/RUB,XAU/MXN,XAU/ZAR,XAU/TRY" +
              "&api_key=YOUR_API_KEY";
      JSONArray jArray = app.loadJSONArray(url);
      JSONObject jObject;
      if (selectedCurrency ==1){
         jObject = jArray.getJSONObject(1);
      }else {
        jObject = jArray.getJSONObject(0);
      }
      XAUBID = jObject.getFloat("b");
      XAUASK= jObject.getFloat("a");
   // currency 7 is converted from the first quote at a fixed rate
    if (selectedCurrency ==7){
       XAUBID = XAUBID*3.75f;
       XAUASK= XAUASK*3.75f;
    }
  }
}
