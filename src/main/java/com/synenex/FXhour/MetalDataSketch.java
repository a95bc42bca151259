/*
 * Fetches metal quotes once and keeps them in public static arrays and fields. The sketch is never
 * drawn: settings asks for a 10×10 surface, and setup runs getGoldPrices, sets updateIsDone only
 * if no exception escaped, then stops the draw loop. getGoldPrices fills gold in each currency,
 * then the USD prices of silver, platinum and palladium, and converts them with USD cross rates.
 * It also stamps metalLastUpdate with a 12-hour clock time.
 */
package com.synenex.FXhour;

import processing.core.PApplet;
import processing.data.JSONArray;
import processing.data.JSONObject;

public class MetalDataSketch extends PApplet {


public static float[] XAUBID = new float[30]; // 0:USD 1:GBP 2:EUR 3:CHF 4:CAD 5:AUD 6:NZD 7:SAR 8:JPY 9:CNH 10:SGD 11:HKD 12:RUB 13:MXN 14:ZAR 15:TRY 16:ARS 17:BRL 18:INR 19:KRW 20:THB 21:AED 22:KWD 23:QAR 24:BHD 25:OMR
public static float[] XAGBID = new float[30]; // 0:XAG/USD 1:XAG/GBP... 24:XAG/BHD 25:XAG/OMR
public static float[] XPTBID = new float[30]; // 0:XPT/USD 1:XPT/GBP... 24:XPT/BHD 25:XPT/OMR
public static float[] XPDBID = new float[30]; // 0:XPD/USD 1:XPD/GBP... 24:XPD/BHD 25:XPD/OMR
public static boolean updateIsDone = false;
public static String metalLastUpdate ="";


@Override
public void settings() {

size(10,10);
}


public void setup() {

 // On any download or parse exception, updateIsDone stays false and the arrays keep whatever they
 // held before.
 try{
  getGoldPrices();
  updateIsDone = true;
  }
  catch(Exception e){
  }
  noLoop();
}


public void draw() {

}

public void getGoldPrices(){
// The index checks below depend on quotes coming back in request order. Indexes 0–20 are gold per
// currency, 21–25 are Gulf currencies in USD, 26–28 are silver, platinum and palladium in USD, and
// 29–53 are GBP through OMR in USD.
JSONArray goldPrices = loadJSONArray("https://api.1forge.com/quotes?pairs=XAU/USD,XAU/GBP,XAU/EUR,XAU/CHF,XAU/CAD,XAU/AUD,XAU/NZD,XAU/SAR,XAU/JPY,XAU/CNH,XAU/SGD,XAU/HKD,XAU/RUB,XAU/MXN,XAU/ZAR,XAU/TRY,XAU/ARS,XAU/BRL,XAU/INR,XAU/KRW,XAU/THB,AED/USD,KWD/USD,QAR/USD,BHD/USD,OMR/USD,XAG/USD,XPT/USD,XPD/USD,GBP/USD,EUR/USD,CHF/USD,CAD/USD,AUD/USD,NZD/USD,SAR/USD,JPY/USD,CNH/USD,SGD/USD,HKD/USD,RUB/USD,MXN/USD,ZAR/USD,TRY/USD,ARS/USD,BRL/USD,INR/USD,KRW/USD,THB/USD,AED/USD,KWD/USD,QAR/USD,BHD/USD,OMR/USD&api_key=YOUR_API_KEY");


    for (int i = 0; i < goldPrices.size(); i++) {
      JSONObject goldPrice = goldPrices.getJSONObject(i);
      float valBid = goldPrice.getFloat("p");


      if (i < 26) {
        // Gold in USD divided by the currency's USD rate gives gold in that currency, e.g. 2000 /
        // 0.25 = 8000. Slot 0 is filled earlier in the same loop.
        if(i==21) XAUBID[i] = XAUBID[0] / valBid; // 21 = AED
        else if(i==22) XAUBID[i] = XAUBID[0] / valBid; // 22 = KWD
        else if(i==23) XAUBID[i] = XAUBID[0] / valBid; // 23 = QAR
        else if(i==24) XAUBID[i] = XAUBID[0] / valBid; // 24 = BHD
        else if(i==25) XAUBID[i] = XAUBID[0] / valBid; // 25 = OMR
        else{
        XAUBID[i] = valBid;
        }
      }
      if (i == 26) {
        XAGBID[0] = valBid;
      }
      if (i == 27) {
        XPTBID[0] = valBid;
      }
      if (i == 28) {
        XPDBID[0] = valBid;
      }
      // i − 28 sends index 29 (GBP/USD) to slot 1 and index 53 (OMR/USD) to slot 25, the layout
      // XAUBID uses. A 55th entry would overrun the 30-slot arrays and end the fetch through
      // setup's catch.
      if(i>28) {
        XAGBID[i-28] = XAGBID[0] / valBid;
        XPTBID[i-28] = XPTBID[0] / valBid;
        XPDBID[i-28] = XPDBID[0] / valBid;
      }
    }

    // Example: 14:05:09 gives "2:05:09 PM". Hour 0 shows as 12 AM and hour 12 as 12 PM. Minutes
    // and seconds under 10 get a leading zero.
    int hour12 = hour();
    String amPm="";
    if(hour12>12)hour12-=12;
    if(hour12==0)hour12+=12;

    if (hour() >= 12 && hour() <= 23 )amPm = "PM";
    else amPm = "AM";

    if(minute()<10){
      if(second()<10) metalLastUpdate = hour12+":0"+minute()+":0"+second()+" "+amPm;
      else  metalLastUpdate = hour12+":0"+minute()+":"+second()+" "+amPm;
    }else{
      if(second()<10)  metalLastUpdate = hour12+":"+minute()+":0"+second()+" "+amPm;
      else  metalLastUpdate = hour12+":"+minute()+":"+second()+" "+amPm;
    }

}

}
