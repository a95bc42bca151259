/*
 * Draws a full-screen position-size calculator and turns keypad touches into trade-sizing figures.
 * On every frame it paints the input column, a twelve-key keypad and six result rows. On the first
 * frame a background thread also loads quotes into the USD price fields and accountCurrencyPrice.
 * mousePressed appends characters to the shared myNum buffer, and whichever input flag is set
 * parses that buffer into its float on each frame. PipValue derives the per-lot pip value from the
 * pair group, a conversion price and the account currency rate, and positionSize divides the
 * risked amount by the stop loss times that value. Pair and account currency arrive through the
 * static selectedPairs and selectedAccountCurrency, and the pickers are opened by intent when the
 * touch is released.
 */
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

public class PositionSizeSketch extends PApplet {

  /**
   * Scratch slots for keypad characters: each key writes its character here and then appends it to
   * myNum.
   */
  String[] num = new String[12];
  /**
   * Typing buffer shared by every input. It always begins with "0", so pressing 5, "." and 2 gives
   * "05.2", which parseFloat reads as 5.2.
   */
  String myNum = "0";
  String currencyPairShow = "";
  String accountBalanceShow = "";
  String riskByPercentShow = "";
  String stopLossInPipShow = "";
  String EnterPriceManualyShow = "";
  PImage backB;
  PImage fxlogo;
  /**
   * Becomes 1 while the Calculate label is pressed. showBox turns it into calculatePressed on
   * release, and touching any input box or Clear sets both back to 0, which hides the results.
   */
  int calculateON = 0;
  int calculatePressed = 0;
  /**
   * Armed by a press on the back icon and acted on in mouseReleased, so the screen closes only
   * when the touch ends.
   */
  int positionSizeOFF = 0;
  /**
   * A value of 1 marks the input that receives myNum. When positionSize parses into one numeric
   * input, it zeroes the other numeric flags.
   */
  int displaycurrencyPair = 0;
  int displayaccountBalance = 0;
  int displayriskByPercent = 0;
  int displaystopLossInPip = 0;
  int displayEnterPriceManualy = 0;
  float high = 0.0f;
  float low = 0.0f;
  float close = 0.0f;
  float pivot = 0.0f;
  /**
   * xx and yy hold the corner of the last touched numBox, and the highlight outline is drawn there
   * on later frames.
   */
  float xx = 0.0f;
  float yy = 0.0f;
  float xxx = 0.0f;
  float yyy = 0.0f;
  String currencyPair = "";
  float accountBalance = 0;
  float riskByPercent = 0;
  float stopLossInPip = 0;
  /**
   * The fetch sets this to each quote's price in turn, so afterwards it holds the last quote's
   * price. A positive value makes PipValue use fetched prices and hides the manual price box, and
   * a failed fetch puts it back to 0.
   */
  public float checkPipPriceStatus = 0;
  public float USDJPY = 0.0f;
  public float USDCHF = 0.0f;
  public float USDCAD = 0.0f;
  public float USDCNH = 0.0f;
  public float EURUSD = 0.0f;
  public float GBPUSD = 0.0f;
  public float AUDUSD = 0.0f;
  public float NZDUSD = 0.0f;
  public float USDCZK = 0.0f;
  public float USDDKK = 0.0f;
  public float USDHKD = 0.0f;
  public float USDMXN = 0.0f;
  public float USDNOK = 0.0f;
  public float USDPLN = 0.0f;
  public float USDSEK = 0.0f;
  public float USDSGD = 0.0f;
  public float USDTRY = 0.0f;
  public float USDZAR = 0.0f;
  public float XAUUSD = 0.0f;
  public float XAUEUR = 0.0f;
  public float XAUGBP = 0.0f;
  public float XAUAUD = 0.0f;
  public float XAGUSD = 0.0f;
  public float BTCUSD = 0.0f;
  public float ETHUSD = 0.0f;
  /**
   * Read from the quota response; a failed fetch sets it to 0.
   */
  public int quotaRemaining = 0;
  /**
   * Starts true so that the first worker thread claims the fetch. getAndSet(false) lets only one
   * thread see true, so threads started on later frames return at once unless something sets it
   * back to true.
   */
  public final AtomicBoolean pairsPricesForPipSwitch = new AtomicBoolean(true);
  /**
   * Pair group chosen by PipValue: 1 USD-quoted majors, 2 JPY quotes, 3 pairs converted by a
   * USD/quote price, 4 pairs converted by an AUD, GBP or NZD/USD price, 5 XAU/USD, 6 other gold
   * pairs. It also picks the contract size and whether a manual price is asked for.
   */
  int pairNum = 0;
  /**
   * Conversion price for PipValue: the fetched quote of requiredPair when prices exist, otherwise
   * the number typed into the manual price box.
   */
  float currentPrice = 0;
  /**
   * Quote needed to convert the selected pair's pip value to USD; PipValue sets it and the price
   * box shows it as a label.
   */
  String requiredPair = "";
  PFont font;
  PFont fontExo;
  PFont fontB;
  /**
   * Static, so it can be set without a sketch instance. positionSize copies it into currencyPair
   * on every frame, which is why Clear does not leave the pair empty.
   */
  public static String selectedPairs = "EUR/USD";
  /**
   * Index into both accountCurrencyName and accountCurrencyPrice.
   */
  public static int selectedAccountCurrency = 0;
  PImage currencyListDropIcon;
      /**
       * These three flags choose which box gets the pink outline. Touching a box sets its own flag
       * and clears the other two.
       */
      boolean pipNumBoxLight = false;
      boolean numBoxLight = false;
      boolean currencyPairLight = false;
  /**
   * USD value of one unit of each account currency, in the order of accountCurrencyName. PipValue
   * divides USD pip values by the selected entry.
   */
  public float[] accountCurrencyPrice = new float[26];
  public String[] accountCurrencyName = {"USD", "GBP", "EUR", "CHF", "CAD", "AUD", "NZD", "SAR", "JPY", "CHY", "SGD", "HKD", "RUB", "MXN", "ZAR", "TRY", "ARS", "BRL", "INR", "KRW", "THB", "AED", "KWD", "QAR", "BHD", "OMR",};
  /**
   * Set while the account-currency strip is pressed. The activity starts on the first released
   * frame and the flag clears, so one touch starts one activity.
   */
  public boolean SelectedCurrencyActivitySwitch = false;

  public void settings() {
    size(displayWidth, displayHeight);
  }

  public void setup() {

    // USD starts at 1 and every other currency at 0, so a non-USD account shows the no-connection
    // warning until quotes have loaded.
    Arrays.fill(accountCurrencyPrice, 0);
    accountCurrencyPrice[0] = 1.0f;
    font = createFont("SansSerif", 128);
    fontB = createFont("SansSerif-Bold", 128);
    fontExo = createFont("exo2_light.ttf", 128);
    backB = loadImage("backicon.png");
    fxlogo = loadImage("fxlogo.png");
    currencyListDropIcon = loadImage("expandicon.png");

  }

  /**
   * millis() time of the last press. Once 3000 ms pass without a press, draw lowers the frame rate
   * to 6; mousePressed raises it to 15.
   */
  float miliisCount = 0;

  public void draw() {
    background(21, 25, 36);
    if (millis() - miliisCount >= 3000) {
      frameRate(6);
    }

    // A thread is started on every frame, but the flag check inside lets only the first one fetch,
    // which keeps the network calls off the drawing thread.
    new Thread(new Runnable() {
      public void run() {
        if (pairsPricesForPipSwitch.getAndSet(false)) {

          try {
            getPairsPricesForPip();
          } catch (Exception e) {
            USDJPY = 0.0f;
            USDCHF = 0.0f;
            USDCAD = 0.0f;
            USDCNH = 0.0f;
            GBPUSD = 0.0f;
            AUDUSD = 0.0f;
            NZDUSD = 0.0f;
            quotaRemaining = 0;
            checkPipPriceStatus = 0;
          }
        }
      }
    }).start();

    // Everything visible, including input parsing and the result math, happens in positionSize.
    positionSize();

  }


  void positionSize() {
    noStroke();
    fill(21, 25, 36);
    rect(0, 0, width, height);
    strokeWeight(x(0.2f));
    fill(255);
    rect(x(2.65f), y(9.31f), x(93.65f), y(84.15f));
    fill(30, 34, 45);
    rect(x(2.6f), y(9.72f), x(93.75f), y(83.33f));
    // The offsets 0, 19.5, 39 and 58.5 percent of height and 0, 10.94 and 21.88 percent of width
    // give four rows of three, the twelve keypad circles.
    for (float yct = 0.0f; yct < y(77.78f); yct += y(19.5f)) {
      for (float xct = 0.0f; xct < x(32.81f); xct += x(10.94f)) {
        float radius = dist(mouseX, mouseY, x(67.71f) + xct, y(20.37f) + yct);
        fill(200, 8);
        noStroke();
        // A pressed key is tinted pink for as long as the touch stays within its hit radius.
        if (mousePressed == true && radius < x(4.69f)) {
          fill(0xFFF94A69, 220);
        }
        ellipse(x(67.71f) + xct, y(20.37f) + yct, w(9), w(9));
      }
    }
    image(fxlogo, x(6), y(3), x(2.8f), y(5.3f));
    textAlign(LEFT);
    textSize(y(4.8f));
    fill(239, 83, 80);
    text("|", x(9.5f), y(7.2f));
    fill(240);
    textFont(fontExo);
    textSize(y(3.9f));
    text("POSITION SIZE", x(10.5f), y(7.1f));
    textFont(font);
//SelectedCurrencyActivity start////

    fill(0xFF239688);
    textSize(x(1.8f));
    text("ACCOUNT CURRENCY ", x(70), y(7.6f));
    fill(255);
    text("" + accountCurrencyName[selectedAccountCurrency], x(90f), y(7.6f));
    image(currencyListDropIcon, x(94f), y(3.7f), x(2.2f), x(2.2f));
    // A press in the top-right strip only arms the switch; the intent goes out on the first frame
    // after the touch is released.
    if (mousePressed == true && mouseY < y(10f) && mouseX > x(70)) {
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
    textSize(x(3.39f));
    // These labels sit on the same centres that mousePressed tests, so changing one layout means
    // changing both.
    text(1, x(67.71f), y(22.22f));
    text(2, x(78.65f), y(22.22f));
    text(3, x(89.58f), y(22.22f));
    text(4, x(67.71f), y(41.67f));
    text(5, x(78.65f), y(41.67f));
    text(6, x(89.58f), y(41.67f));
    text(7, x(67.71f), y(61.11f));
    text(8, x(78.65f), y(61.11f));
    text(9, x(89.58f), y(61.11f));
    text(".", x(67.71f), y(79.17f));
    text(0, x(78.65f), y(80.56f));
    textSize(x(2.08f));
    text("Clear", x(89.58f), y(79.7f));

    //------------***____info box begin____***------------//

noStroke();
    fill(21,25,36);
    rect(x(2.6f), y(9.72f), x(24f), y(83.33f),x(0f),x(2.0f),x(2.0f),x(0f));

    
    // Pressing the pair box clears every input flag and the buffer, so keypad taps are ignored
    // until a field is chosen again. Releasing opens the pair list with "ps" as the caller extra.
    if (mousePressed == true && mouseX > x(5.33f) && mouseX < x(20.96f) && mouseY > y(15.52f) && mouseY < y(22.00f)) {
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
    currencyPair = selectedPairs;
    currencyPairShow = currencyPair;


    // Only the pointer position is tested here, so while the last touch stays inside this box,
    // myNum goes back to "0" on every frame. Taps on the keypad move the pointer away and let
    // digits build up.
    if (mouseX > x(5.33f) && mouseX < x(20.96f) && mouseY > y(29.41f) && mouseY < y(35.89f)) {
      displayaccountBalance = 1;
      myNum = "0";
    }
    if (displayaccountBalance == 1) {
      // For example, a buffer of "010000" parses to 10000.
      accountBalance = parseFloat(myNum);
      accountBalanceShow = myNum;
      displayriskByPercent = 0;
      displaystopLossInPip = 0;
      displayEnterPriceManualy = 0;
    }
    
    if (mouseX > x(5.33f) && mouseX < x(20.96f) && mouseY > y(43.30f) && mouseY < y(49.78f)) {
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


    if (mouseX > x(5.33f) && mouseX < x(20.96f) && mouseY > y(57.19f) && mouseY < y(63.67f)) {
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
    
    currencyPairBox(x(5.33f), y(15.52f), x(15.63f), y(6.48f), currencyPair, "", currencyPairShow);
    numBox(x(5.33f), y(29.41f), x(15.63f), y(6.48f), accountBalance, "Account Balance", accountBalanceShow);
    numBox(x(5.33f), y(43.30f), x(15.63f), y(6.48f), riskByPercent, "Risk By Percent %", riskByPercentShow);
    numBox(x(5.33f), y(57.19f), x(15.63f), y(6.48f), stopLossInPip, "Stop Loss in Pip", stopLossInPipShow);
    // Called here for its side effects: it sets pairNum and requiredPair, and currentPrice when
    // prices were fetched, before the price box below decides what to show.
    PipValue(currencyPair);

    // Typing a price is possible only when no fetched prices exist.
    if (checkPipPriceStatus <= 0) {
      if (mouseX > x(5.33f) && mouseX < x(20.96f) && mouseY > y(68.08f) && mouseY < y(81.97f)) {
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
 // Groups 1 and 5 have fixed pip values, so they need no conversion price and the box is not
 // drawn.
 if(pairNum!=1 && pairNum!=5){
  pipNumBoxPrice(x(5.33f), y(68.08f), x(15.63f), y(6.48f), currentPrice,EnterPriceManualyShow);
  }
}else{

  // With fetched prices, the box only shows the required pair and its fetched price, and nothing
  // can be typed into it.
  if(pairNum!=1 && pairNum!=5){
    fill(0xFF239688);
  noStroke();
  rect(x(5.3f), y(67f), x(15.6f), y(9.5f), x(0.3f));
  fill(30, 34, 45);
  rect(x(5.3f), y(72f), x(15.6f), y(5.5f),0f,0f, x(0.3f),x(0.3f));
  textAlign(CENTER);
  fill(37);
  textSize(x(1.6f));
  text(""+requiredPair,x(10.1f),y(70.5f));
  fill(50);
  textSize(x(1.15f));
  text("(*required)",x(17f),y(70f));
  fill(0xFF239688);

  textSize(x(1.75f));
  text(currentPrice,x(13.14f),y(75.8f));
  }



}


 
    fill(255);
    // Pressing the Calculate label arms calculateON and clears calculatePressed; the results
    // appear after release, in showBox.
    if (mousePressed == true && mouseX > x(8.33f) && mouseX < x(23.96f) && mouseY > y(82.15f) && mouseY < y(89.56f)) {
      fill(0xFF239688);
      calculateON = 1;
      calculatePressed = 0;
    }
    textSize(x(2.34f));
    text("Calculate", x(13.15f), y(87.24f));

    // Example: a balance of 10000, risk of 2 and a stop of 20 pips on EUR/USD in a USD account
    // give amountToRisk 200, pip value 10 and standardLots 200 / (20 * 10) = 1. That makes 100000
    // units, 10 mini lots and 100 micro lots.
    float amountToRisk = (accountBalance * riskByPercent) / 100;
    float standardLots = amountToRisk / (stopLossInPip * PipValue(selectedPairs));
    // The gold groups use 100 units per standard lot; every other pair uses 100000.
    float position = ((pairNum == 5 || pairNum == 6) ? 100.0f : 100000.0f) * standardLots;
    float miniLots = 10.0f * standardLots;
    float microLots = 100.0f * standardLots;

    //------------***____show box begin____***------------//

    showBox(x(29.77f), y(19.74f), "Amount to Risk", amountToRisk);
    showBox(x(29.77f), y(29.93f), "Position Units", position);
    showBox(x(29.77f), y(40.11f), "Standard Lots", standardLots);
    showBox(x(29.77f), y(50.3f), "Mini Lots", miniLots);
    showBox(x(29.77f), y(60.48f), "Micro Lots", microLots);
    // The pip value shown is per standard lot and already converted into the account currency.
    showBox(x(29.77f), y(70.67f), "Pip Value per Lot", PipValue(currencyPair));

    //------------***____show box end____***------------//

    stroke(250);
    strokeWeight(x(0.2f));
    noFill();
    
    image(backB, x(2.2f), y(2.8f), x(3f), x(3f));

  }
  /**
   * The manual price box for requiredPair. show is the typed text, with the buffer's leading "0".
   */
  public void pipNumBoxPrice(float xct, float yct, float rct, float hct, float price, String show){
  // priceText serves only the length limit further down.
  String priceText = Float.toString(price);
  textAlign(CENTER);


  noStroke();
  fill(100);
  textSize(x(1.46f));


  text("Enter"+" ( "+requiredPair+" )"+" Price", xct+(rct/2), yct + (hct/2 )-y(2.1f));
  fill(200);
  rect(xct, yct+(hct/2.2f), rct , hct);

  // Touching the box hides the results and moves the highlight here; positionSize's own hover test
  // is what routes typing into currentPrice.
  if(mouseX >xct&&mouseX <xct+rct&&mouseY >yct+(hct/2.2f)&&mouseY <yct+(hct/2.2f)+hct){
    calculateON=0;
    pipNumBoxLight = true;
    numBoxLight=false;
    currencyPairLight =false;
    calculatePressed=0;
  }
  if(pipNumBoxLight == true){
  strokeWeight(x(0.16f));
  stroke(0xFFF94A69);
  noFill();
  rect(xct,(yct+(hct/2.2f)),rct ,hct);

  }






  //ON SCREEN typed value portion begin here  //////////


  if (priceText.length() <= 9 && show.length() <= 10) {

    fill(0);
    textSize(x(2.3f));
    if (show.length() >1) {
      // With the buffer's leading character removed, a buffer of "01.35" shows as 1.35.
      text(show.substring(1),xct+(rct/2),yct+(hct+y(1.85f)));
    }


  } else {
    // A price over 9 characters or a buffer over 10 characters resets the buffer, which caps an
    // entry at nine typed characters.
    myNum = "0";
  }

//ON SCREEN typed value portion end here  //////////

}

  /**
   * Draws a labelled numeric input and selects it when the touch falls inside.
   */
  public void numBox(float xct, float yct, float rct, float hct, float value, String label, String show)
  {
    textAlign(CENTER);
    textSize(x(0.63f));

    noStroke();
    fill(100);
    textSize(x(1.56f));

    text(label, xct + (rct / 2), yct + (hct / 2.7f) - y(4.17f));
    fill(200);
    rect(xct, yct, rct, hct);

    // The corner is stored because all three numBox calls share numBoxLight, so the outline is
    // drawn at the last touched box on every call.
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
    strokeWeight(x(0.16f));
    stroke(0xFFF94A69);
    noFill();
    rect((xx),(yy),rct , hct);

  }

    // The pattern "#.##" rounds to at most two decimals and groups every three digits. In an
    // English locale, 12345.678 becomes 12,345.68.
    DecimalFormat df = new DecimalFormat("#.##");

    df.setGroupingUsed(true);
    df.setGroupingSize(3); // value 3 use for comma separated two Number i.e 100,203


    String formatted = df.format(value);

    // A NaN value leaves the box blank instead of printing "NaN".
    if (!formatted.equals("NaN")) {

      // Formatted text longer than 10 characters resets the buffer, so an oversized entry starts
      // over at "0".
      if (formatted.length() > 10) {
        myNum = "0";

    } else {
        fill(60);
        textSize(x(2.3f));     //typing portion


      // show holds the raw buffer, so a length above 1 means at least one key has been typed since
      // the box was chosen; until then the box stays blank.
      if (show.length() > 1) {
        text(formatted,xct+(rct/2),yct+(((hct/2.5f))+y(2.31f)));
      }
    }

  }

}


//!!!!!!!!!!!! Currency Pair Check box !!!!!!!!!!!!//

public void currencyPairBox(float xct,float yct,float rct,float hct,String pair,String chooseTxt,String show){
textAlign(CENTER);
textSize(x(0.63f));

noStroke();
fill(200);

rect(xct,yct,rct,hct);

fill(21, 25, 36);
noStroke();
// A small triangle in the lower-right corner marks this box as a picker.
triangle((xct+rct-x(0.5f)),(yct+hct-y(2.5f)),(xct+rct-x(0.5f)),(yct+hct-y(1f)),(xct+rct-x(1.3f)),(yct+hct-y(1f)));

if (mouseX > xct && mouseX < xct + rct && mouseY > yct && mouseY < yct + hct) {
  calculateON = 0;
  currencyPairLight = true;
  pipNumBoxLight = false;
  numBoxLight=false;
  calculatePressed = 0;
}
if(currencyPairLight == true){

  strokeWeight(x(0.16f));
  stroke(0xFFF94A69);
  noFill();
  rect(xct,yct,rct,hct);


}

// A pair such as "EUR/USD" (7 characters) fits the 9-character limit and is drawn; a longer one
// resets myNum instead.
if (pair.length() <= 9 && show.length() <= 9) {
    fill(30, 34, 45);
  textFont(fontB);
  textSize(x(2.1f));
  if (show.length() >1) {
    text(show,xct+(rct/2),yct+((hct/2.6f)+y(2.31f)));
  }
} else {

  myNum = "0";

}
}

//!!!!!!!!!!!! Currency Pair Check box end here!!!!!!!!!!!!//

  public void showBox(float xct, float yct, String label, float value) {

    textSize(x(1.7f));
    noStroke();
    fill(200,10);
    rect(xct, yct, x(16.02f),y(9f) ,x(0.37f),0f,0f,x(0.37f));
    rect(xct+x(16.54f), yct, x(14f),y(9f),0f,x(0.37f),x(0.37f),0f);

    fill(37);
    fill(200);
    textAlign(LEFT);
    text(label, xct + x(1.51f), yct + y(5.17f));
    
    textAlign(CENTER);
    
    // Releasing after a Calculate press latches calculatePressed. It stays 1 until an input box or
    // Clear resets it, so the rows keep showing while other keys are used.
    if(calculateON ==1 && mousePressed == false){
      calculatePressed =1;
    }
    if(calculatePressed ==1){
    DecimalFormat df = new DecimalFormat("#.##");

    df.setGroupingUsed(true);
    df.setGroupingSize(3); //3 use for comma separated two Number i.e 100,203


    String formatted = df.format(value);
    // NaN comes from 0 / 0 when the inputs are still empty, and it is shown as 0.
    if(formatted.equals("NaN")){
        formatted = "0";
    }
    // A non-positive rate means PipValue divided by a rate of 0, so the warning replaces the
    // value. Each of the six rows draws the same warning at the same spot.
    if(accountCurrencyPrice[selectedAccountCurrency] <= 0){
      textFont(fontExo);
      textSize(x(1.4f));
      fill(0xFFF94A69,150);
      text("WARNING: No Connection is Available, Please Set Account Currency to USD for Getting Pip Value Manually .",x(50f),y(97.2f));
      

    }else{
    textFont(fontB);
    textSize(x(1.7f));
    fill(37);
    fill(0xFF239688);
    // Only the two money rows get the account currency code appended.
    if(label.equals("Amount to Risk")||label.equals("Pip Value per Lot")){
      text(formatted + "  " + accountCurrencyName[selectedAccountCurrency], xct + x(23.5f), yct + y(5.17f));
    }else{
    text(formatted, xct + x(23.5f), yct + y(5.17f));
  }
  }
    textFont(font);
  }
}
/////////// typing portion begin here: keypad digits, point and clear /////////////////


  public void mousePressed() {
    // Each press raises the frame rate and restarts the idle timer that draw reads.
    frameRate(15);
    miliisCount = millis();
    // Each key is a circle of radius x(4.69) around its centre, and all keys are tested one after
    // another against the same touch.
    float radius = dist(mouseX, mouseY, x(67.71f), y(20.37f));
    if (radius < x(4.69f)) {
      num[1] = "1";
      myNum = myNum + num[1];
    }
    radius = dist(mouseX, mouseY, x(78.65f), y(20.37f));
    if (radius < x(4.69f)) {
      num[2] = "2";
      myNum = myNum + num[2];
    }
    radius = dist(mouseX, mouseY, x(89.58f), y(20.37f));
    if (radius < x(4.69f)) {
      num[3] = "3";
      myNum = myNum + num[3];
    }
    radius = dist(mouseX, mouseY, x(67.71f), y(39.81f));
    if (radius < x(4.69f)) {
      num[4] = "4";
      myNum = myNum + num[4];
    }
    radius = dist(mouseX, mouseY, x(78.65f), y(39.81f));
    if (radius < x(4.69f)) {
      num[5] = "5";
      myNum = myNum + num[5];
    }
    radius = dist(mouseX, mouseY, x(89.58f), y(39.81f));
    if (radius < x(4.69f)) {
      num[6] = "6";
      myNum = myNum + num[6];
    }
    radius = dist(mouseX, mouseY, x(67.71f), y(59.26f));
    if (radius < x(4.69f)) {
      num[7] = "7";
      myNum = myNum + num[7];
    }
    radius = dist(mouseX, mouseY, x(78.65f), y(59.26f));
    if (radius < x(4.69f)) {
      num[8] = "8";
      myNum = myNum + num[8];
    }
    radius = dist(mouseX, mouseY, x(89.58f), y(59.26f));
    if (radius < x(4.69f)) {
      num[9] = "9";
      myNum = myNum + num[9];
    }
    radius = dist(mouseX, mouseY, x(78.65f), y(78.70f));
    if (radius < x(4.69f)) {
      num[0] = "0";
      myNum = myNum + num[0];
    }
    radius = dist(mouseX, mouseY, x(67.71f), y(78.70f));
    // A second "." in one entry is ignored, so the entry still parses.
    if (radius < x(4.69f) && !myNum.contains(".")) {
      num[10] = ".";
      myNum = myNum + num[10];
    }
    // Clear wipes every input, the buffer and the results. currencyPair is refilled from
    // selectedPairs on the next frame.
    radius = dist(mouseX, mouseY, x(89.58f), y(78.7f));
    if (radius < x(4.69f)) {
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
    // The back icon's hit circle uses w(), so its size follows the aspect-corrected width.
    if (dist(mouseX, mouseY, x(3.6f), y(5.2f)) < w(3.4f)) {
      positionSizeOFF = 1;
    }
      }
/**
 * The screen is finished on release, with a slide transition, after the press that armed
 * positionSizeOFF.
 */
public void mouseReleased() {
    if (positionSizeOFF == 1) {
      positionSizeOFF =0;
      getActivity().finish();
      getActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);

    }




  }




  /////////// typing portion ends here ///////////////


  private void getPairsPricesForPip() {

    // Runs on the worker thread. Any exception from loading or reading the JSON goes up to the
    // catch block in draw.
    String myQuota = "https://api.1forge.com/quota?api_key=YOUR_API_KEY";
    JSONObject quota = loadJSONObject(myQuota);
    quotaRemaining = quota.getInt("quota_remaining");

    String myAPI = "https://api.1forge.com/quotes?pairs=GBP/USD,EUR/USD,CHF/USD,CAD/USD,AUD/USD,NZD/USD,SAR/USD,JPY/USD,CNH/USD,SGD/USD,HKD/USD,RUB/USD,MXN/USD,ZAR/USD,TRY/USD,ARS/USD,BRL/USD,INR/USD,KRW/USD,THB/USD,AED/USD,KWD/USD,QAR/USD,BHD/USD,OMR/USD,USD/JPY,USD/CHF,USD/CAD,USD/CNH,EUR/USD,GBP/USD,AUD/USD,NZD/USD,USD/CZK,USD/DKK,USD/HKD,USD/MXN,USD/NOK,USD/PLN,USD/SEK,USD/SGD,USD/TRY,USD/ZAR,XAU/USD,XAU/EUR,XAU/GBP,XAU/AUD&api_key=YOUR_API_KEY";
    // Each element carries its price under "p" and its symbol under "s".
    JSONArray values = loadJSONArray(myAPI);
    for (int i = 0; i < values.size(); i++) {
      JSONObject quote = values.getJSONObject(i);
      float price = quote.getFloat("p");
      String symbol = quote.getString("s");
      checkPipPriceStatus = price;
      // This switch stores the quotes used as conversion prices; symbols it does not list, such as
      // the XXX/USD account quotes, only print "No Data".
      switch (symbol) {
        case "USD/JPY":
          USDJPY = price;
          break;
        case "USD/CHF":
          USDCHF = price;
          break;
        case "USD/CAD":
          USDCAD = price;
          break;
        case "USD/CNH":
          USDCNH = price;
          break;
        case "EUR/USD":
          EURUSD = price;
          break;
        case "GBP/USD":
          GBPUSD = price;
          break;
        case "AUD/USD":
          AUDUSD = price;
          break;
        case "NZD/USD":
          NZDUSD = price;
          break;
        case "USD/CZK":
          USDCZK = price;
          break;
        case "USD/DKK":
          USDDKK = price;
          break;
        case "USD/HKD":
          USDHKD = price;
          break;
        case "USD/MXN":
          USDMXN = price;
          break;
        case "USD/NOK":
          USDNOK = price;
          break;
        case "USD/PLN":
          USDPLN = price;
          break;
        case "USD/SEK":
          USDSEK = price;
          break;
        case "USD/SGD":
          USDSGD = price;
          break;
        case "USD/TRY":
          USDTRY = price;
          break;
        case "USD/ZAR":
          USDZAR = price;
          break;
        case "XAU/USD":
          XAUUSD = price;
          break;
        case "XAU/EUR":
          XAUEUR = price;
          break;
        case "XAU/GBP":
          XAUGBP = price;
          break;
        case "XAU/AUD":
          XAUAUD = price;
          break;
        default:
          print("No Data");
      }

      // Index 0 is the USD account and always stays at 1.
      if (i == 0) { //  hard coded first for USD/any currency Accounts
        accountCurrencyPrice[0] = 1.0f;
      }
      // This switch maps each XXX/USD quote to its index in accountCurrencyName order; a GBP/USD
      // quote of 1.25, for example, fills index 1.
      switch (symbol) {
        case "GBP/USD":
          accountCurrencyPrice[1] = price;
          break;
        case "EUR/USD":
          accountCurrencyPrice[2] = price;
          break;
        case "CHF/USD":
          accountCurrencyPrice[3] = price;
          break;
        case "CAD/USD":
          accountCurrencyPrice[4] = price;
          break;
        case "AUD/USD":
          accountCurrencyPrice[5] = price;
          break;
        case "NZD/USD":
          accountCurrencyPrice[6] = price;
          break;
        case "SAR/USD":
          accountCurrencyPrice[7] = price;
          break;
        case "JPY/USD":
          accountCurrencyPrice[8] = price;
          break;
        case "CNH/USD":
          accountCurrencyPrice[9] = price;
          break;
        case "SGD/USD":
          accountCurrencyPrice[10] = price;
          break;
        case "HKD/USD":
          accountCurrencyPrice[11] = price;
          break;
        case "RUB/USD":
          accountCurrencyPrice[12] = price;
          break;
        case "MXN/USD":
          accountCurrencyPrice[13] = price;
          break;
        case "ZAR/USD":
          accountCurrencyPrice[14] = price;
          break;
        case "TRY/USD":
          accountCurrencyPrice[15] = price;
          break;
        case "ARS/USD":
          accountCurrencyPrice[16] = price;
          break;
        case "BRL/USD":
          accountCurrencyPrice[17] = price;
          break;
          case "INR/USD":
          accountCurrencyPrice[18] = price;
          break;
        case "KRW/USD":
          accountCurrencyPrice[19] = price;
          break;
        case "THB/USD":
          accountCurrencyPrice[20] = price;
          break;
        case "AED/USD":
          accountCurrencyPrice[21] = price;
          break;
        case "KWD/USD":
          accountCurrencyPrice[22] = price;
          break;
        case "QAR/USD":
          accountCurrencyPrice[23] = price;
          break;
        case "BHD/USD":
          accountCurrencyPrice[24] = price;
          break;
        case "OMR/USD":
          accountCurrencyPrice[25] = price;
          break;

        default:

          accountCurrencyPrice[0] = 1.0f;  // hard coded first for USD/any currency Accounts
      }
    }
  }

  /**
   * Returns the pip value of one standard lot in the account currency. Along the way it sets
   * pairNum, requiredPair and, when prices were fetched, currentPrice.
   */
  float PipValue(String forexPair) {

    // The group comes from the argument. A pair not listed here leaves pairNum as the previous
    // call set it.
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


      default:
        break;
    }

    // This switch reads the currencyPair field, not the argument; positionSize keeps the two equal
    // by copying selectedPairs into currencyPair first.
    switch (currencyPair) {                    
      case "USD/JPY":
        requiredPair = "USD/JPY";        // pairs prices for Pip
        // Without fetched prices, currentPrice keeps the value typed into the manual price box.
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

    float pipValue;
    // Examples: USD/JPY at 150 gives 1000 / 150 ≈ 6.67 in group 2, USD/CAD at 1.35 gives 10 / 1.35
    // ≈ 7.41 in group 3, and EUR/GBP with GBP/USD at 1.25 gives 10 * 1.25 = 12.5 in group 4.
    switch (pairNum) {
      case 1: //// EUR/USD, GBP/USD, AUD/USD, NZD/USD        Formula = 10
      pipValue = 10f;
      break;
      case 2: //// JPY pairs        Formula = 1000 / USD/JPY price
      pipValue = (1000f/currentPrice);
      break;
      case 3: //// pairs quoted in CHF, CAD and other currencies        Formula = 10 / USD/quote price
      pipValue = (10f/currentPrice);
      break;
      case 4: //// pairs quoted in AUD, GBP or NZD        Formula = 10 * quote/USD price
      pipValue = (10f*currentPrice);
      break;
      case 5: //// XAU/USD        Formula = 1
      pipValue = 1f;
      break;
      case 6: //// XAU/EUR, XAU/GBP, XAU/AUD      Formula = quote/USD price
      // The gold crosses read the fetched EURUSD, GBPUSD or AUDUSD fields directly, so a typed
      // currentPrice plays no part here.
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
        pipValue = 0.0f;
      }
      break;
      default:
      pipValue = 0.0f;
    }
    // convert the USD pip value into the account currency
    pipValue = pipValue/accountCurrencyPrice[selectedAccountCurrency];

    // Example: a 10 USD pip in a GBP account, with GBP priced at 1.25, returns 10 / 1.25 = 8.
    return pipValue;
  }

  /**
   * Percent of sketch width in pixels; x(50) on a 1920-pixel-wide screen is 960.
   */
  public float x(float value) {
    return (value * width) / 100;
  }
  /**
   * Percent of sketch height in pixels; y(10) on a 1080-pixel-tall screen is 108.
   */
  public float y(float value) {
    return (value * height) / 100;
  }
  /**
   * The base width is corrected by the screen ratio (width * 100 / height). At 1440x1080 (ratio
   * 133.33) the base is 1440 + 1080 * 0.4444 ≈ 1920, and at 2340x1080 (ratio 216.67) it is 2340 -
   * 1080 * 0.389 ≈ 1920. Between 177.77 and 205.5 it is the plain width.
   */
  public float w(float value) {
    float ratio = (width * 100f) / height;
    return ratio < 177.77f ? (value * (width + (height * (177.77f - ratio) / 100))) / 100 :
    ratio >= 205.5f ? (value * (width - (height * (ratio - 177.77f) / 100))) / 100 : (value * width) / 100;
  }
}
