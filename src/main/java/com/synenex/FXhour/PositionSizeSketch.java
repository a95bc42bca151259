package com.synenex.FXhour;

import android.content.Intent;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import processing.core.PApplet;
import processing.core.PFont;
import processing.core.PImage;
import processing.data.JSONArray;
import processing.data.JSONObject;

/**
 * Full-screen position size calculator. The left column holds the inputs, the middle column shows
 * the results, and the right side is a 3×4 keypad. Every widget is redrawn and hit-tested on every
 * frame.
 */
public class PositionSizeSketch extends PApplet {

  String[] num = new String[12];
  /**
   * Typed digits are appended to a leading "0", so parseFloat always sees a number. For example,
   * typing "12.5" gives "012.5", which parses to 12.5, and a bare "." gives "0.".
   */
  String myNum = "0";
  String currencyPairShow = "";
  String accountBalanceShow = "";
  String riskByPercentShow = "";
  String stopLossInPipShow = "";
  String EnterPriceManualyShow = "";
  PImage backB;
  PImage fxlogo;
  int calculateON = 0;
  int calculatePressed = 0;
  int pivotOFF = 0;
  int displaycurrencyPair = 0;
  int displayaccountBalance = 0;
  int displayriskByPercent = 0;
  int displaystopLossInPip = 0;
  int displayEnterPriceManualy = 0;
  float high = (float) 0.0;
  float low = (float) 0.0;
  float close = (float) 0.0;
  float pivot = (float) 0.0;
  float xx = (float) 0.0;
  float yy = (float) 0.0;
  float xxx = (float) 0.0;
  float yyy = (float) 0.0;
  String currencyPair = "";
  float accountBalance = 0;
  float riskByPercent = 0;
  float stopLossInPip = 0;
  /**
   * Holds the price of the last quote the fetch read. A value above 0 means live prices are in
   * use; 0 or less switches the price box to manual entry.
   */
  public float checkPipPriceStatus = 0;
  public float USDJPY = (float) 0.0;
  public float USDCHF = (float) 0.0;
  public float USDCAD = (float) 0.0;
  public float USDCNH = (float) 0.0;
  public float EURUSD = (float) 0.0;
  public float GBPUSD = (float) 0.0;
  public float AUDUSD = (float) 0.0;
  public float NZDUSD = (float) 0.0;
  public float USDCZK = (float) 0.0;
  public float USDDKK = (float) 0.0;
  public float USDHKD = (float) 0.0;
  public float USDMXN = (float) 0.0;
  public float USDNOK = (float) 0.0;
  public float USDPLN = (float) 0.0;
  public float USDSEK = (float) 0.0;
  public float USDSGD = (float) 0.0;
  public float USDTRY = (float) 0.0;
  public float USDZAR = (float) 0.0;
  public float XAUUSD = (float) 0.0;
  public float XAUEUR = (float) 0.0;
  public float XAUGBP = (float) 0.0;
  public float XAUAUD = (float) 0.0;
  public float XAGUSD = (float) 0.0;
  public float BTCUSD = (float) 0.0;
  public float ETHUSD = (float) 0.0;
  public int quotaRemaining = 0;
  /**
   * Cleared before the fetch starts, so the prices are requested at most once per sketch, even
   * though draw starts a thread every frame.
   */
  public final AtomicBoolean pairsPricesForPipSwitch = new AtomicBoolean(true);
  /**
   * Set as a side effect of PipValue and kept when the pair is not listed there. 1 and 5 have a
   * fixed pip value; 5 and 6 use 100 units per lot.
   */
  int pairNum = 0;
  float currentPrice = 0;
  String requiredPair = "";
  PFont font;
  PFont fontExo;
  PFont fontB;
  public static String selectedPairs = "EUR/USD";
  public static int selectedAccountCurrency = 0;
  PImage currencyListDropIcon;
      boolean pipNumBoxLight = false;
      boolean numBoxLight = false;
      boolean currencyPairLight = false;
  /**
   * Each entry is the USD price of one unit of the currency at the same index in
   * accountCurrencyName. Only index 0 is non-zero until the fetch succeeds.
   */
  public float[] accountCurrencyPrice = new float[26];
  public String[] accountCurrencyName = {"USD", "GBP", "EUR", "CHF", "CAD", "AUD", "NZD", "SAR", "JPY", "CHY", "SGD", "HKD", "RUB", "MXN", "ZAR", "TRY", "ARS", "BRL", "INR", "KRW", "THB", "AED", "KWD", "QAR", "BHD", "OMR",};
  public boolean SelectedCurrencyActivitySwitch = false;

  public void settings() {
    size(displayWidth, displayHeight);
  }

  public void setup() {

    Arrays.fill(accountCurrencyPrice, 0);
    // USD accounts need no conversion, so they work with no connection at all.
    accountCurrencyPrice[0] = (float) 1.0;
    font = createFont("SansSerif", 128);
    fontB = createFont("SansSerif-Bold", 128);
    fontExo = createFont("exo2_light.ttf", 128);
    backB = loadImage("backicon.png");
    fxlogo = loadImage("fxlogo.png");
    currencyListDropIcon = loadImage("expandicon.png");

  }

  float miliisCount = 0;

  public void draw() {
    background(21, 25, 36);
    // Each press raises the rate to 15 and restarts this timer. After 3 s with no press, the
    // sketch drops to 6 frames per second.
    if (millis() - miliisCount >= 3000) {
      frameRate(6);
    }

    // A new thread is started every frame, but only the first one to see the switch set does any
    // work.
    Thread alight = new Thread(new Runnable() {
      public void run() {
        if (pairsPricesForPipSwitch.getAndSet(false)) {

          try {
            getPairsPricesForPip();
          } catch (Exception e) {
            USDJPY = (float) 0.0;
            USDCHF = (float) 0.0;
            USDCAD = (float) 0.0;
            USDCNH = (float) 0.0;
            GBPUSD = (float) 0.0;
            AUDUSD = (float) 0.0;
            NZDUSD = (float) 0.0;
            quotaRemaining = 0;
            checkPipPriceStatus = 0;
          }
        }
      }
    });
    alight.start();

    pivot();

  }


  /**
   * Draws the whole screen and also handles taps, field selection and the calculation. Every step
   * after this one depends on the current touch state.
   */
  void pivot() {
    noStroke();
    fill(21, 25, 36);
    rect(0, 0, width, height);
    strokeWeight(x((float) 0.2));
    fill(255);
    rect(x((float) 2.65), y((float) 9.31), x((float) 93.65), y((float) 84.15));
    fill(30, 34, 45);
    rect(x((float) 2.6), y((float) 9.72), x((float) 93.75), y((float) 83.33));
    // Each circle brightens while it is pressed. The radius of 4.69 % of the width matches the hit
    // test in mousePressed.
    for (float yct = (float) 0.0; yct < y((float) 77.78); yct += y((float) 19.5)) {
      for (float xct = (float) 0.0; xct < x((float) 32.81); xct += x((float) 10.94)) {
        float radius = dist(mouseX, mouseY, x((float) 67.71) + xct, y((float) 20.37) + yct);
        fill(200, 8);
        noStroke();
        if (mousePressed == true && radius < x((float) 4.69)) {
          fill(0xFFF94A69, 220);
        }
        ellipse(x((float) 67.71) + xct, y((float) 20.37) + yct, w(9), w(9));
      }
    }
    image(fxlogo, x(6), y(3), x((float) 2.8), y((float) 5.3));
    textAlign(LEFT);
    textSize(y((float) 4.8));
    fill(239, 83, 80);
    text("|", x((float)9.5), y((float)7.2));
    fill(240);
    textFont(fontExo);
    textSize(y((float) 3.9));
    text("POSITION SIZE", x((float)10.5), y((float)7.1));
    textFont(font);
//SelectedCurrencyActivity start////

    fill(0xFF239688);
    textSize(x((float)1.8));
    text("ACCOUNT CURRENCY ", x(70), y((float)7.6));
    fill(255);
    text("" + accountCurrencyName[selectedAccountCurrency], x((float)90), y((float)7.6));
    image(currencyListDropIcon, x((float)94), y((float)3.7), x((float)2.2), x((float)2.2));
    // A press in the top-right area only sets a flag. The activity is opened on release, so each
    // tap opens it once instead of once per frame.
    if (mousePressed == true && mouseY < y((float)10) && mouseX > x(70)) {
      SelectedCurrencyActivitySwitch = true;
    }
    if (mousePressed == false && SelectedCurrencyActivitySwitch == true) {
      SelectedCurrencyActivitySwitch = false;
      Intent intent = new Intent(getActivity(), SelectedCurrencyActivity.class);
      intent.putExtra("msgKey", "PositionSizeSketch");
      startActivity(intent);

    }
//SelectedCurrencyActivity end////
    textAlign(CENTER);
    textFont(font);
    fill(255);
    textSize(x((float) 3.39));
    text(1, x((float) 67.71), y((float) 22.22));
    text(2, x((float) 78.65), y((float) 22.22));
    text(3, x((float) 89.58), y((float) 22.22));
    text(4, x((float) 67.71), y((float) 41.67));
    text(5, x((float) 78.65), y((float) 41.67));
    text(6, x((float) 89.58), y((float) 41.67));
    text(7, x((float) 67.71), y((float) 61.11));
    text(8, x((float) 78.65), y((float) 61.11));
    text(9, x((float) 89.58), y((float) 61.11));
    text(".", x((float) 67.71), y((float) 79.17));
    text(0, x((float) 78.65), y((float) 80.56));
    textSize(x((float)2.08));
    text("Clear", x((float) 89.58), y((float)79.7));

    //------------***____info box begin____***------------//

noStroke();
    fill(21,25,36);
    rect(x((float)2.6), y((float)9.72), x((float)24), y((float)83.33),x((float) 0),x((float) 2.0),x((float) 2.0),x((float) 0));

    
    // Touching the pair box closes every numeric field and empties the buffer, so digits typed
    // afterwards don't go into an old field.
    if (mousePressed == true && mouseX > x((float) 5.33) && mouseX < x((float) 20.96) && mouseY > y((float) 15.52) && mouseY < y((float) 22.00)) {
      displaycurrencyPair = 1;
      myNum = "0";
      displayaccountBalance = 0;
      displayriskByPercent = 0;
      displaystopLossInPip = 0;
      displayEnterPriceManualy = 0;
    }
    if (mousePressed == false && displaycurrencyPair == 1) {
      displaycurrencyPair = 0;
      Intent intent = new Intent(getActivity(), SelectedPairsActivity.class);
      intent.putExtra("msgKey", "ps");
      startActivity(intent);
    }
    // Read from the static field on every frame, so a change to it shows up on the next frame.
    currencyPair = selectedPairs;
    currencyPairShow = currencyPair;


    // There is no press check here. mouseX and mouseY keep the last touch position, so the field
    // stays selected until a touch lands elsewhere. While the touch stays inside the box, the
    // buffer is reset on every frame.
    if (mouseX > x((float) 5.33) && mouseX < x((float) 20.96) && mouseY > y((float) 29.41) && mouseY < y((float) 35.89)) {
      displayaccountBalance = 1;
      myNum = "0";
    }
    if (displayaccountBalance == 1) {
      // The selected field follows the buffer live and switches the other fields off, so only one
      // field receives keypad input.
      accountBalance = parseFloat(myNum);
      accountBalanceShow = myNum;
      displayriskByPercent = 0;
      displaystopLossInPip = 0;
      displayEnterPriceManualy = 0;
    }
    
    if (mouseX > x((float) 5.33) && mouseX < x((float) 20.96) && mouseY > y((float) 43.30) && mouseY < y((float) 49.78)) {
      displayriskByPercent = 1;
      myNum = "0";
    }
    if (displayriskByPercent == 1) {
      riskByPercent = parseFloat(myNum);
      riskByPercentShow = myNum;
      displayaccountBalance = 0;
      displaystopLossInPip = 0;
      displayEnterPriceManualy = 0;
    }


    if (mouseX > x((float) 5.33) && mouseX < x((float) 20.96) && mouseY > y((float) 57.19) && mouseY < y((float) 63.67)) {
      displaystopLossInPip = 1;
      myNum = "0";
    }
    if (displaystopLossInPip == 1) {
      stopLossInPip = parseFloat(myNum);
      stopLossInPipShow = myNum;
      displayaccountBalance = 0;
      displayriskByPercent = 0;
      displayEnterPriceManualy = 0;
    }
    
    currencyPairBox(x((float) 5.33), y((float) 15.52), x((float) 15.63), y((float) 6.48), currencyPair, "", currencyPairShow);
    numBox(x((float) 5.33), y((float) 29.41), x((float) 15.63), y((float) 6.48), accountBalance, "Account Balance", accountBalanceShow);
    numBox(x((float) 5.33), y((float) 43.30), x((float) 15.63), y((float) 6.48), riskByPercent, "Risk By Percent %", riskByPercentShow);
    numBox(x((float) 5.33), y((float) 57.19), x((float) 15.63), y((float) 6.48), stopLossInPip, "Stop Loss in Pip", stopLossInPipShow);
    // Must run before the checks below that read pairNum, because this call is what sets pairNum,
    // requiredPair and the live currentPrice.
    PipValue(currencyPair);

    // Manual price entry is available only when no live quote is present.
    if (checkPipPriceStatus <= 0) {
      if (mouseX > x((float) 5.33) && mouseX < x((float) 20.96) && mouseY > y((float) 68.08) && mouseY < y((float) 81.97)) {
        displayEnterPriceManualy = 1;
        myNum = "0";
      }
      if (displayEnterPriceManualy == 1) {
        currentPrice = parseFloat(myNum);
        EnterPriceManualyShow = myNum;
        displayaccountBalance = 0;
        displayriskByPercent = 0;
        displaystopLossInPip = 0;
      }
      
    }


if (checkPipPriceStatus <= 0) {
 // Pairs with pairNum 1 or 5 have a constant pip value, so no conversion price is asked for.
 if(pairNum!=1 && pairNum!=5){
  pipNumBoxPrice(x((float)5.33), y((float)68.08), x((float)15.63), y((float)6.48), currentPrice,EnterPriceManualyShow);
  }
}else{

  if(pairNum!=1 && pairNum!=5){
    fill(0xFF239688);
  noStroke();
  rect(x((float)5.3), y((float)67), x((float)15.6), y((float)9.5), x((float)0.3));
  fill(30, 34, 45);
  rect(x((float)5.3), y((float)72), x((float)15.6), y((float)5.5),(float)0,(float)0, x((float)0.3),x((float)0.3));
  textAlign(CENTER);
  fill(37);
  textSize(x((float)1.6));
  text(""+requiredPair,x((float)10.1),y((float)70.5));
  fill(50);
  textSize(x((float)1.15));
  text("(*required)",x((float)17),y((float)70));
  fill(0xFF239688);

  textSize(x((float)1.75));
  text(currentPrice,x((float)13.14),y((float)75.8));
  }



}


 
    fill(255);
    // Pressing only arms the result. showBox latches it on release, and touching any input box
    // hides it again.
    if (mousePressed == true && mouseX > x((float) 8.33) && mouseX < x((float) 23.96) && mouseY > y((float) 82.15) && mouseY < y((float) 89.56)) {
      fill(0xFF239688);
      calculateON = 1;
      calculatePressed = 0;
    }
    textSize(x((float) 2.34));
    text("Calculate", x((float) 13.15), y((float) 87.24));

    // Example: a balance of 10000 at 2 % risks 200. With a 50 pip stop and a pip value of 10, that
    // gives 200 / 500 = 0.4 lots, which is 40000 units, 4 mini lots or 40 micro lots.
    float amountToRisk = (accountBalance * riskByPercent) / 100;
    float standardLots = amountToRisk / (stopLossInPip * PipValue(selectedPairs));
    // Gold pairs use 100 units per lot; everything else uses 100000.
    float position = ((pairNum == 5 || pairNum == 6) ? (float) 100.0 : (float) 100000.0) * standardLots;
    float miniLots = (float)10.0 * standardLots;
    float microLots = (float) 100.0 * standardLots;

    //------------***____show box begin____***------------//

    showBox(x((float) 29.77), y((float) 19.74), "Amount to Risk", amountToRisk);
    showBox(x((float) 29.77), y((float) 29.93), "Position Units", position);
    showBox(x((float) 29.77), y((float) 40.11), "Standard Lots", standardLots);
    showBox(x((float) 29.77), y((float) 50.3), "Mini Lots", miniLots);
    showBox(x((float) 29.77), y((float) 60.48), "Micro Lots", microLots);
    showBox(x((float) 29.77), y((float) 70.67), "Pip Value per Lot", PipValue(currencyPair));

    //------------***____show box end____***------------//

    stroke(250);
    strokeWeight(x((float) 0.2));
    noFill();
    
    image(backB, x((float)2.2), y((float)2.8), x((float)3), x((float)3));

  }
  /**
   * myNum here is the parameter, so the buffer reset below has to go through this.myNum.
   */
  public void pipNumBoxPrice(float xct, float yct, float rct, float hct, float type, String myNum){
  String numI = Float.toString(type);
  textAlign(CENTER);


  noStroke();
  fill(100);
  textSize(x((float)1.46));


  text("Enter"+" ( "+requiredPair+" )"+" Price", xct+(rct/2), yct + (hct/2 )-y((float)2.1));
  fill(200);
  rect(xct, yct+(hct/(float)2.2), rct , hct);

  if(mouseX >xct&&mouseX <xct+rct&&mouseY >yct+(hct/(float)2.2)&&mouseY <yct+(hct/(float)2.2)+hct){
    calculateON=0;
    pipNumBoxLight = true;
    numBoxLight=false;
    currencyPairLight =false;
    calculatePressed=0;
  }
  if(pipNumBoxLight == true){
  strokeWeight(x((float)0.16));
  stroke(0xFFF94A69);
  noFill();
  rect(xct,(yct+(hct/(float)2.2)),rct ,hct);

  }






  //ON SCREEN typed value portion begin here  //////////


  if (numI.length() <= 9 && myNum.length() <= 10) {

    fill(0);
    textSize(x((float) 2.3));
    // Index 0 is the fixed leading "0", so a buffer of length 1 shows nothing.
    if (myNum.length() >1) {
      text(myNum.substring(1),xct+(rct/2),yct+(hct+y((float)1.85)));
    }


  } else {
    // More than 9 typed characters, or a price with a long float text, empties the buffer.
    this.myNum = "0";
  }

//ON SCREEN typed value portion end here  //////////

}

  /**
   * Draws a labelled numeric input and selects it when the touch falls inside. Here myNum is the
   * field buffer, because there is no parameter with that name.
   */
  public void numBox(float xct, float yct, float rct, float hct, float type, String txt1, String txt2)
  {
    textAlign(CENTER);
    textSize(x((float)0.63));

    noStroke();
    fill(100);
    textSize(x((float)1.56));

    text(txt1, xct + (rct / 2), yct + (hct / (float)2.7) - y((float) 4.17));
    fill(200);
    rect(xct, yct, rct, hct);

    if (mouseX > xct && mouseX < xct + rct && mouseY > yct && mouseY < yct + hct) {
      xx = xct;
      yy = yct;
      calculateON = 0;
      numBoxLight = true;
      pipNumBoxLight= false;
      currencyPairLight  = false;
      calculatePressed = 0;
    }

    if(numBoxLight == true){
    strokeWeight(x((float)0.16));
    stroke(0xFFF94A69);
    noFill();
    rect((xx),(yy),rct , hct);

  }

    // Shows at most two decimals, with groups of three. For example, 1234567.891 becomes
    // "1,234,567.89".
    DecimalFormat df = new DecimalFormat("#.##");

    df.setGroupingUsed(true);
    df.setGroupingSize(3); // value 3 use for comma separated two Number i.e 100,203


    String numX1X = String.valueOf(df.format(type));

    if (!numX1X.equals("NaN")) {

      // A formatted value longer than 10 characters resets the buffer. For example, "12,345,678"
      // fits, but "123,456,789" does not.
      if (numX1X.length() > 10) {
        myNum = "0";

    } else {
        fill(60);
        textSize(x((float) 2.3));     //typing portion


      // An empty field shows no text until at least one key has been typed after the leading "0".
      if (txt2.length() > 1) {
        text(numX1X,xct+(rct/2),yct+(((hct/(float)2.5))+y((float)2.31)));
      }
    }

  }

}


//!!!!!!!!!!!! Currency Pair Check box !!!!!!!!!!!!//

public void currencyPairBox(float xct,float yct,float rct,float hct,String txt1,String txt2,String txt3){
textAlign(CENTER);
textSize(x((float)0.63));

noStroke();
fill(200);

rect(xct,yct,rct,hct);

fill(21, 25, 36);
noStroke();
triangle((xct+rct-x((float)0.5)),(yct+hct-y((float)2.5)),(xct+rct-x((float)0.5)),(yct+hct-y((float)1)),(xct+rct-x((float)1.3)),(yct+hct-y((float)1)));

if (mouseX > xct && mouseX < xct + rct && mouseY > yct && mouseY < yct + hct) {
  calculateON = 0;
  currencyPairLight = true;
  pipNumBoxLight = false;
  numBoxLight=false;
  calculatePressed = 0;
}
if(currencyPairLight == true){

  strokeWeight(x((float)0.16));
  stroke(0xFFF94A69);
  noFill();
  rect(xct,yct,rct,hct);


}

// The pair text is drawn only when it fits in 9 characters, for example "EUR/USD". A longer text
// resets the buffer.
if (txt1.length() <= 9 && txt3.length() <= 9) {
    fill(30, 34, 45);
  textFont(fontB);
  textSize(x((float)2.1));
  if (txt3.length() >1) {
    text(txt3,xct+(rct/2),yct+((hct/(float)2.6)+y((float)2.31)));
  }
} else {

  myNum = "0";

}
}

//!!!!!!!!!!!! Currency Pair Check box end here!!!!!!!!!!!!//

  public void showBox(float xct, float yct, String txt, float type) {

    textSize(x((float) 1.7));
    noStroke();
    fill(200,10);
    rect(xct, yct, x((float) 16.02),y((float)9) ,x((float) 0.37),(float)0,(float)0,x((float) 0.37));
    rect(xct+x((float) 16.54), yct, x((float) 14),y((float)9),(float)0,(float)x((float) 0.37),(float)x((float) 0.37),(float)0);

    fill(37);
    fill(200);
    textAlign(LEFT);
    text(txt, xct + x((float) 1.51), yct + y((float) 5.17));
    
    textAlign(CENTER);
    
    // Results appear only after Calculate has been pressed and then released. The numeric boxes
    // and the Clear key clear this latch.
    if(calculateON ==1 && mousePressed == false){
      calculatePressed =1;
    }
    if(calculatePressed ==1){
    DecimalFormat df = new DecimalFormat("#.##");

    df.setGroupingUsed(true);
    df.setGroupingSize(3); //3 use for comma separated two Number i.e 100,203


    String numX1X = String.valueOf(df.format(type));
    if(numX1X.equals("NaN")){
        numX1X = "0";
    }
    // With no USD price for the chosen account currency, no result is drawn and a warning appears
    // instead. Dividing by that price would otherwise give an infinite value.
    if(accountCurrencyPrice[selectedAccountCurrency] <= 0){
      textFont(fontExo);
      textSize(x((float)1.4));
      fill(0xFFF94A69,150);
      text("WARNING: No Connection is Available, Please Set Account Currency to USD for Getting Pip Value Manually .",x((float)50),y((float)97.2));
      

    }else{
    textFont(fontB);
    textSize(x((float) 1.7));
    fill(37);
    fill(0xFF239688);
    if(txt.equals("Amount to Risk")||txt.equals("Pip Value per Lot")){
      text(numX1X + "  " + accountCurrencyName[selectedAccountCurrency], xct + x((float) 23.5), yct + y((float) 5.17));
    }else{
    text(numX1X, xct + x((float) 23.5), yct + y((float) 5.17));
  }
  }
    textFont(font);
  }
}
/////////// typing portion begin here: keypad digits, point and clear /////////////////


  public void mousePressed() {
    // Keeps taps responsive and restarts the 3 s window after which draw drops the rate again.
    frameRate(15);
    miliisCount = millis();
    // The key centres and radius are fixed percentages of the screen. One tap can add at most one
    // character, because the keys don't overlap.
    float radius = dist(mouseX, mouseY, x((float)67.71), y((float)20.37));
    if (radius < x((float)4.69)) {
      num[1] = "1";
      myNum = myNum + num[1];
    }
    radius = dist(mouseX, mouseY, x((float)78.65), y((float)20.37));
    if (radius < x((float)4.69)) {
      num[2] = "2";
      myNum = myNum + num[2];
    }
    radius = dist(mouseX, mouseY, x((float)89.58), y((float)20.37));
    if (radius < x((float)4.69)) {
      num[3] = "3";
      myNum = myNum + num[3];
    }
    radius = dist(mouseX, mouseY, x((float)67.71), y((float)39.81));
    if (radius < x((float)4.69)) {
      num[4] = "4";
      myNum = myNum + num[4];
    }
    radius = dist(mouseX, mouseY, x((float)78.65), y((float)39.81));
    if (radius < x((float)4.69)) {
      num[5] = "5";
      myNum = myNum + num[5];
    }
    radius = dist(mouseX, mouseY, x((float)89.58), y((float)39.81));
    if (radius < x((float)4.69)) {
      num[6] = "6";
      myNum = myNum + num[6];
    }
    radius = dist(mouseX, mouseY, x((float)67.71), y((float)59.26));
    if (radius < x((float)4.69)) {
      num[7] = "7";
      myNum = myNum + num[7];
    }
    radius = dist(mouseX, mouseY, x((float)78.65), y((float)59.26));
    if (radius < x((float)4.69)) {
      num[8] = "8";
      myNum = myNum + num[8];
    }
    radius = dist(mouseX, mouseY, x((float)89.58), y((float)59.26));
    if (radius < x((float)4.69)) {
      num[9] = "9";
      myNum = myNum + num[9];
    }
    radius = dist(mouseX, mouseY, x((float)78.65), y((float)78.70));
    if (radius < x((float)4.69)) {
      num[0] = "0";
      myNum = myNum + num[0];
    }
    radius = dist(mouseX, mouseY, x((float)67.71), y((float)78.70));
    // A second "." in one entry is ignored, so the entry still parses.
    if (radius < x((float)4.69) && !myNum.contains(".")) {
      num[10] = ".";
      myNum = myNum + num[10];
    }
    radius = dist(mouseX, mouseY, x((float)89.58), y((float)78.7));
    // Clear empties the buffer and every input, and hides the results until Calculate is pressed
    // again.
    if (radius < x((float)4.69)) {
      currencyPairShow = "";
      accountBalanceShow = "";
      riskByPercentShow = "";
      stopLossInPipShow = "";
      EnterPriceManualyShow = "";

      myNum = "0";
      currencyPair = "";
      accountBalance = 0;
      riskByPercent = 0;
      stopLossInPip = 0;
      currentPrice = 0;

      calculateON = 0;
      calculatePressed = 0;
    }
    // The back icon is armed on press and acted on in mouseReleased.
    if (dist(mouseX, mouseY, x((float) 3.6), y((float) 5.2)) < w((float) 3.4)) {
      pivotOFF = 1;
    }
      }
public void mouseReleased() {
    if (pivotOFF == 1) {
      pivotOFF =0;
      getActivity().finish();
      getActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);

    }




  }




  /////////// typing portion ends here ///////////////


  private void getPairsPricesForPip() {

    // Runs on the worker thread. Any exception, from either request, is handled by the caller in
    // draw.
    String myQuota = "https://api.1forge.com/quota?api_key=YOUR_API_KEY";
    JSONObject counter = loadJSONObject(myQuota);
    quotaRemaining = counter.getInt("quota_remaining");

    String myAPI = "https://api.1forge.com/quotes?pairs=GBP/USD,EUR/USD,CHF/USD,CAD/USD,AUD/USD,NZD/USD,SAR/USD,JPY/USD,CNH/USD,SGD/USD,HKD/USD,RUB/USD,MXN/USD,ZAR/USD,TRY/USD,ARS/USD,BRL/USD,INR/USD,KRW/USD,THB/USD,AED/USD,KWD/USD,QAR/USD,BHD/USD,OMR/USD,USD/JPY,USD/CHF,USD/CAD,USD/CNH,EUR/USD,GBP/USD,AUD/USD,NZD/USD,USD/CZK,USD/DKK,USD/HKD,USD/MXN,USD/NOK,USD/PLN,USD/SEK,USD/SGD,USD/TRY,USD/ZAR,XAU/USD,XAU/EUR,XAU/GBP,XAU/AUD&api_key=YOUR_API_KEY";
    JSONArray values;
    values = loadJSONArray(myAPI);
    for (int i = 0; i < values.size(); i++) {
      JSONObject iData = values.getJSONObject(i);
      float type = iData.getFloat("p");
      String pairType = iData.getString("s");
      // Ends up holding the price of the last element in the array, so the live mode depends on
      // that last quote being positive.
      checkPipPriceStatus = type;
      switch (pairType) {
        case "USD/JPY":
          USDJPY = type;
          break;
        case "USD/CHF":
          USDCHF = type;
          break;
        case "USD/CAD":
          USDCAD = type;
          break;
        case "USD/CNH":
          USDCNH = type;
          break;
        case "EUR/USD":
          EURUSD = type;
          break;
        case "GBP/USD":
          GBPUSD = type;
          break;
        case "AUD/USD":
          AUDUSD = type;
          break;
        case "NZD/USD":
          NZDUSD = type;
          break;
        case "USD/CZK":
          USDCZK = type;
          break;
        case "USD/DKK":
          USDDKK = type;
          break;
        case "USD/HKD":
          USDHKD = type;
          break;
        case "USD/MXN":
          USDMXN = type;
          break;
        case "USD/NOK":
          USDNOK = type;
          break;
        case "USD/PLN":
          USDPLN = type;
          break;
        case "USD/SEK":
          USDSEK = type;
          break;
        case "USD/SGD":
          USDSGD = type;
          break;
        case "USD/TRY":
          USDTRY = type;
          break;
        case "USD/ZAR":
          USDZAR = type;
          break;
        case "XAU/USD":
          XAUUSD = type;
          break;
        case "XAU/EUR":
          XAUEUR = type;
          break;
        case "XAU/GBP":
          XAUGBP = type;
          break;
        case "XAU/AUD":
          XAUAUD = type;
          break;
        default:
          print("No Data");
      }

      // Repeated here so the USD entry stays 1 whatever the first element is.
      if (i == 0) { //  hard coded first for USD/any currency Accounts
        accountCurrencyPrice[0] = (float) 1.0;
      }
      // The case indices must match the order of accountCurrencyName. Symbols that are not listed
      // fall to default.
      switch (pairType) {
        case "GBP/USD":
          accountCurrencyPrice[1] = type;
          break;
        case "EUR/USD":
          accountCurrencyPrice[2] = type;
          break;
        case "CHF/USD":
          accountCurrencyPrice[3] = type;
          break;
        case "CAD/USD":
          accountCurrencyPrice[4] = type;
          break;
        case "AUD/USD":
          accountCurrencyPrice[5] = type;
          break;
        case "NZD/USD":
          accountCurrencyPrice[6] = type;
          break;
        case "SAR/USD":
          accountCurrencyPrice[7] = type;
          break;
        case "JPY/USD":
          accountCurrencyPrice[8] = type;
          break;
        case "CNH/USD":
          accountCurrencyPrice[9] = type;
          break;
        case "SGD/USD":
          accountCurrencyPrice[10] = type;
          break;
        case "HKD/USD":
          accountCurrencyPrice[11] = type;
          break;
        case "RUB/USD":
          accountCurrencyPrice[12] = type;
          break;
        case "MXN/USD":
          accountCurrencyPrice[13] = type;
          break;
        case "ZAR/USD":
          accountCurrencyPrice[14] = type;
          break;
        case "TRY/USD":
          accountCurrencyPrice[15] = type;
          break;
        case "ARS/USD":
          accountCurrencyPrice[16] = type;
          break;
        case "BRL/USD":
          accountCurrencyPrice[17] = type;
          break;
          case "INR/USD":
          accountCurrencyPrice[18] = type;
          break;
        case "KRW/USD":
          accountCurrencyPrice[19] = type;
          break;
        case "THB/USD":
          accountCurrencyPrice[20] = type;
          break;
        case "AED/USD":
          accountCurrencyPrice[21] = type;
          break;
        case "KWD/USD":
          accountCurrencyPrice[22] = type;
          break;
        case "QAR/USD":
          accountCurrencyPrice[23] = type;
          break;
        case "BHD/USD":
          accountCurrencyPrice[24] = type;
          break;
        case "OMR/USD":
          accountCurrencyPrice[25] = type;
          break;

        default:

          accountCurrencyPrice[0] = (float) 1.0;  // hard coded first for USD/any currency Accounts
      }
    }
  }

  /**
   * Returns the value of one pip for one standard lot, in the account currency. For example, 10
   * USD in a GBP account priced at 1.25 gives 8. It also sets pairNum, requiredPair and, while
   * live prices exist, currentPrice.
   */
  float PipValue(String forexPair) {

    switch (forexPair) {
      case "USD/JPY":
        pairNum= 2;
        break;
      case "USD/CHF":
        pairNum= 3;
        break;
      case "USD/CAD":
        pairNum= 3;
        break;
        case "USD/CNH":
        pairNum= 3;
        break;
      case "EUR/USD":
        pairNum= 1;
        break;
      case "GBP/USD":
        pairNum= 1;
        break;
      case "AUD/USD":
        pairNum= 1;
        break;
      case "NZD/USD":
        pairNum= 1;
        break;
      case "USD/CZK":
        pairNum= 3;
        break;
      case "USD/DKK":
        pairNum= 3;
        break;
      case "USD/HKD":
        pairNum= 3;
        break;
      case "USD/MXN":
        pairNum= 3;
        break;
      case "USD/NOK":
        pairNum= 3;
        break;
      case "USD/PLN":
        pairNum= 3;
        break;
      case "USD/SEK":
        pairNum= 3;
        break;
      case "USD/SGD":
        pairNum= 3;
        break;
      case "USD/TRY":
        pairNum= 3;
        break;
      case "USD/ZAR":
        pairNum= 3;
        break;
      case "XAU/USD":
        pairNum= 5;
        break;
      case "XAU/EUR":
        pairNum= 6;
        break;
      case "XAU/GBP":
        pairNum= 6;
        break;
      case "XAU/AUD":
        pairNum= 6;
        break;
      case "EUR/JPY":
        pairNum= 2;
        break;
      case "GBP/JPY":
        pairNum= 2;
        break;
      case "AUD/JPY":
        pairNum= 2;
        break;
      case "NZD/JPY":
        pairNum= 2;
        break;
      case "CAD/JPY":
        pairNum= 2;
        break;
      case "CHF/JPY":
        pairNum= 2;
        break;
      case "EUR/CHF":
        pairNum= 3;
        break;
      case "GBP/CHF":
        pairNum= 3;
        break;
      case "AUD/CHF":
        pairNum= 3;
        break;
      case "NZD/CHF":
        pairNum= 3;
        break;
      case "CAD/CHF":
        pairNum= 3;
        break;
      case "EUR/CAD":
        pairNum= 3;
        break;
      case "GBP/CAD":
        pairNum= 3;
        break;
      case "AUD/CAD":
        pairNum= 3;
        break;
      case "NZD/CAD":
        pairNum= 3;
        break;
      case "EUR/SGD":
        pairNum= 3;
        break;
      case "GBP/SGD":
        pairNum= 3;
        break;
      case "EUR/SEK":
        pairNum= 3;
        break;
      case "GBP/SEK":
        pairNum= 3;
        break;
      case "EUR/PLN":
        pairNum= 3;
        break;
      case "GBP/PLN":
        pairNum= 3;
        break;
      case "EUR/NOK":
        pairNum= 3;
        break;
      case "GBP/NOK":
        pairNum= 3;
        break;
      case "EUR/DKK":
        pairNum= 3;
        break;
      case "GBP/DKK":
        pairNum= 3;
        break;
      case "EUR/CZK":
        pairNum= 3;
        break;
      case "EUR/AUD":
        pairNum= 4;
        break;
      case "EUR/GBP":
        pairNum= 4;
        break;
      case "EUR/NZD":
        pairNum= 4;
        break;
      case "AUD/NZD":
        pairNum= 4;
        break;
      case "GBP/AUD":
        pairNum= 4;
        break;
      case "GBP/NZD":
        pairNum= 4;
        break;


      // An unlisted pair keeps the previous pairNum, so the formula from the last known pair still
      // applies.
      default:
        break;
    }

    // Switches on currencyPair, not on the argument, so requiredPair and currentPrice always
    // follow the selected pair.
    switch (currencyPair) {                    
      case "USD/JPY":
        requiredPair = "USD/JPY";        // pairs prices for Pip
        if (checkPipPriceStatus > 0) {
          currentPrice = USDJPY;
        }
        break;
      case "USD/CHF":
        requiredPair = "USD/CHF";
        if (checkPipPriceStatus > 0) {
          currentPrice = USDCHF;
        }
        break;
      case "USD/CAD":
        requiredPair = "USD/CAD";
        if (checkPipPriceStatus > 0) {
          currentPrice = USDCAD;
        }
        break;
        case "USD/CNH":
        requiredPair = "USD/CNH";
        if (checkPipPriceStatus > 0) {
          currentPrice = USDCNH;
        }
        break;
      case "USD/CZK":
        requiredPair = "USD/CZK";
        if (checkPipPriceStatus > 0) {
          currentPrice = USDCZK;
        }
        break;
      case "USD/DKK":
        requiredPair = "USD/DKK";
        if (checkPipPriceStatus > 0) {
          currentPrice = USDDKK;
        }
        break;
      case "USD/HKD":
        requiredPair = "USD/HKD";
        if (checkPipPriceStatus > 0) {
          currentPrice = USDHKD;
        }
        break;
      case "USD/MXN":
        requiredPair = "USD/MXN";
        if (checkPipPriceStatus > 0) {
          currentPrice = USDMXN;
        }
        break;
      case "USD/NOK":
        requiredPair = "USD/NOK";
        if (checkPipPriceStatus > 0) {
          currentPrice = USDNOK;
        }
        break;
      case "USD/PLN":
        requiredPair = "USD/PLN";
        if (checkPipPriceStatus > 0) {
          currentPrice = USDPLN;
        }
        break;
      case "USD/SEK":
        requiredPair = "USD/SEK";
        if (checkPipPriceStatus > 0) {
          currentPrice = USDSEK;
        }
        break;
      case "USD/SGD":
        requiredPair = "USD/SGD";
        if (checkPipPriceStatus > 0) {
          currentPrice = USDSGD;
        }
        break;
      case "USD/TRY":
        requiredPair = "USD/TRY";
        if (checkPipPriceStatus > 0) {
          currentPrice = USDTRY;
        }
        break;
      case "USD/ZAR":
        requiredPair = "USD/ZAR";
        if (checkPipPriceStatus > 0) {
          currentPrice = USDZAR;
        }
        break;
      case "XAU/USD":
        requiredPair = "XAU/USD";
        if (checkPipPriceStatus > 0) {
          currentPrice = XAUUSD;
        }
        break;
      case "XAU/EUR":
        // For gold pairs quoted in EUR, GBP or AUD, the price needed is that currency against USD.
        requiredPair = "EUR/USD";
        if (checkPipPriceStatus > 0) {
          currentPrice = EURUSD;
        }
        break;
      case "XAU/GBP":
        requiredPair = "GBP/USD";
        if (checkPipPriceStatus > 0) {
          currentPrice = GBPUSD;
        }
        break;
      case "XAU/AUD":
        requiredPair = "AUD/USD";
        if (checkPipPriceStatus > 0) {
          currentPrice = AUDUSD;
        }
        break;
      case "EUR/JPY":
      case "GBP/JPY":
      case "AUD/JPY":
      case "NZD/JPY":
      case "CAD/JPY":
      case "CHF/JPY":
        requiredPair = "USD/JPY";
        if (checkPipPriceStatus > 0) {
          currentPrice = USDJPY;
        }
        break;
      case "EUR/CHF":
      case "GBP/CHF":
      case "AUD/CHF":
      case "NZD/CHF":
      case "CAD/CHF":
        requiredPair = "USD/CHF";
        if (checkPipPriceStatus > 0) {
          currentPrice = USDCHF;
        }
        break;
      case "EUR/CAD":
      case "GBP/CAD":
      case "AUD/CAD":
      case "NZD/CAD":
        requiredPair = "USD/CAD";
        if (checkPipPriceStatus > 0) {
          currentPrice = USDCAD;
        }
        break;
      case "EUR/SGD":
      case "GBP/SGD":
        requiredPair = "USD/SGD";
        if (checkPipPriceStatus > 0) {
          currentPrice = USDSGD;
        }
        break;
      case "EUR/SEK":
      case "GBP/SEK":
        requiredPair = "USD/SEK";
        if (checkPipPriceStatus > 0) {
          currentPrice = USDSEK;
        }
        break;
      case "EUR/PLN":
      case "GBP/PLN":
        requiredPair = "USD/PLN";
        if (checkPipPriceStatus > 0) {
          currentPrice = USDPLN;
        }
        break;
      case "EUR/NOK":
      case "GBP/NOK":
        requiredPair = "USD/NOK";
        if (checkPipPriceStatus > 0) {
          currentPrice = USDNOK;
        }
        break;
      case "EUR/DKK":
      case "GBP/DKK":
        requiredPair = "USD/DKK";
        if (checkPipPriceStatus > 0) {
          currentPrice = USDDKK;
        }
        break;
      case "EUR/CZK":
        requiredPair = "USD/CZK";
        if (checkPipPriceStatus > 0) {
          currentPrice = USDCZK;
        }
        break;
      case "EUR/AUD":
        requiredPair = "AUD/USD";
        if (checkPipPriceStatus > 0) {
          currentPrice = AUDUSD;
        }
        break;
      case "EUR/GBP":
        requiredPair = "GBP/USD";
        if (checkPipPriceStatus > 0) {
          currentPrice = GBPUSD;
        }
        break;
      case "EUR/NZD":
      case "AUD/NZD":
      case "GBP/NZD":
        requiredPair = "NZD/USD";
        if (checkPipPriceStatus > 0) {
          currentPrice = NZDUSD;
        }
        break;
      case "GBP/AUD":
        requiredPair = "AUD/USD";
        if (checkPipPriceStatus > 0) {
          currentPrice = AUDUSD;
        }
        break;

    }

    // These are USD values per standard lot, before conversion to the account currency.
    float pipValue;
    switch (pairNum) {
      case 1: //// EUR/USD, GBP/USD, AUD/USD, NZD/USD        Formula = 10
      pipValue = (float)10;
      break;
      case 2: //// JPY pairs        Formula = 1000 / USD/JPY price
      // Example: with USD/JPY at 150, 1000 / 150 ≈ 6.67. A manual price of 0 gives an infinite
      // value.
      pipValue = ((float)1000/currentPrice);
      break;
      case 3: //// pairs quoted in CHF, CAD and other currencies        Formula = 10 / USD/quote price
      pipValue = ((float)10/currentPrice);
      break;
      case 4: //// pairs quoted in AUD, GBP or NZD        Formula = 10 * quote/USD price
      pipValue = ((float)10*currentPrice);
      break;
      case 5: //// XAU/USD        Formula = 1
      pipValue = (float)1;
      break;
      case 6: //// XAU/EUR, XAU/GBP, XAU/AUD      Formula = quote/USD price
      switch (currencyPair) {
        case "XAU/EUR":
        pipValue = EURUSD;
        break;
        case "XAU/GBP":
        pipValue = GBPUSD;
        break;
        case "XAU/AUD":
        pipValue = AUDUSD;
        break;
        default:
        pipValue = (float) 0.0;
      }
      break;
      default:
      pipValue = (float) 0.0;
    }
    // convert the USD pip value into the account currency
    pipValue = pipValue/accountCurrencyPrice[selectedAccountCurrency];

    return pipValue;
  }

  /**
   * Converts a percentage of the sketch width into pixels; y does the same for the height.
   */
  public float x(float value) {
    return (value * width) / 100;
  }
  public float y(float value) {
    return (value * height) / 100;
  }
  /**
   * Scales sizes as if the screen had a 16:9 ratio (177.77 = 100 × 16 / 9) at its real height. A
   * 1024×768 screen uses 1024 + 768 × 0.444 ≈ 1365 px as the base. A 2400×1080 screen uses 2400 −
   * 1080 × 0.444 ≈ 1920 px. Ratios from 177.77 up to 205.5 use the plain width.
   */
  public float w(float value) {
    float ratio = (width * (float) 100) / height;
    return ratio < (float) 177.77 ? (value * (width + (height * ((float) 177.77 - ratio) / 100))) / 100 :
    ratio >= (float) 205.5 ? (value * (width - (height * (ratio - (float) 177.77) / 100))) / 100 : (value * width) / 100;
  }
}
