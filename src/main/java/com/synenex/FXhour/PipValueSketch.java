/*
 * Draws a full-screen pip value calculator on a Processing canvas inside an Android activity,
 * redrawing everything each frame from shared fields. Each frame, draw calls pipValue, which
 * starts a once-only background fetch of live quotes. pipValue then reads the last touch point and
 * copies the keypad buffer myNum into the lot size, the pip amount or a manual price. It calls
 * PipValue to turn the selected pair, lot size and a required rate into a USD amount. pipShowBox
 * divides that amount by the account currency's USD rate and shows it once Calculate has been
 * pressed and released. mousePressed appends keypad characters and sets flags that draw acts on
 * only after the finger lifts, such as opening the pair or currency pickers.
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

public class PipValueSketch extends PApplet {

    /**
     * Set by a touch in either the lot size or the pip amount box; the pair box, the price box and
     * a shown result each clear it.
     */
    boolean numBoxLight = false; // numBox border when pressed
    /**
     * Top-left corner of the number box touched last, saved by pipNumBox so both of its calls draw
     * the highlight border on that one box.
     */
    float xx = 0, yy = 0;
    /**
     * Index into accountCurrencyName and accountCurrencyPrice, so it must stay within 0 to 25;
     * being static, it outlives this sketch and is read fresh every frame.
     */
    public static int selectedAccountCurrency=0;
    PImage backB;

    PFont font, fontB, fontExo;
    int backOFF=0;

    /**
     * Keypad target flags: a value of 1 makes draw copy myNum into that field each frame, and the
     * apply steps in draw clear the other flags so only one box takes digits at a time.
     */
    int displayLotSize = 0; // mouse2 inside create boxes  when mousePressed true
    int displayPipAmount = 0; // mouse2 inside create boxes  when mousePressed true

    /**
     * mousePressed stores each key's character at its digit's index, with 10 for the point, before
     * appending it to myNum.
     */
    String num[] = new String[12]; // get numbers from numKey when mouse2 pressed
    /**
     * Shared entry buffer for whichever box is active; every reset puts back "0", so it always
     * starts with a zero, and the boxes test show.length() > 1 to tell whether anything was typed.
     */
    String myNum = "0"; // final string number from numKey
    float lotSize = 0;
    /**
     * Starts at 1 so the result is the value of one pip until an amount is entered; pipNumBox
     * forces it back to 1 whenever the pip amount text is empty or "0".
     */
    float pipAmount = 1;
    float currentPrice = 0;
    /**
     * calculateON is set while the Calculate button is held, and the box methods turn it into
     * calculatePressed once the finger lifts; touching any input box clears both, hiding results
     * and warnings until Calculate is pressed again. pairNum is the pip formula type that PipValue
     * picks for the current pair.
     */
    int calculateON=0, calculatePressed=0, pipOFF=0, pairNum=0;
    String currencyPair = "";
    String currencyPairShow = "";
    String pairChoice = "";
    String lotSizeShow = "";
    String EnterPriceManualyShow ="";
    String pipAmountShow = "";

    /**
     * Live quotes written by getPairsPricesForPip on a background thread; each stays 0 until a
     * fetch succeeds, and PipValue copies the one a pair needs into currentPrice.
     */
    public float EURUSD =0;
    public float USDJPY =0;
    public float USDCHF =0;
    public float USDCAD =0;
    public float USDCNH =0;
    public float GBPUSD =0;
    public float AUDUSD =0;
    public float NZDUSD =0;

    public float USDCZK=0;
    public float USDDKK=0;
    public float USDHKD=0;
    public float USDMXN=0;
    public float USDNOK=0;
    public float USDPLN=0;
    public float USDSEK=0;
    public float USDSGD=0;
    public float USDTRY=0;
    public float USDZAR=0;

    public float XAUUSD =0;
    public float XAGUSD =0;
    /**
     * Filled by getMarketCap rather than by the quote fetch.
     */
    public float BTCUSD =0;
    public float ETHUSD =0;
    /**
     * Read from the quota response; the clear key treats a value of 0 or less as meaning
     * currentPrice came from manual entry.
     */
    public int quotaRemaining =0;
    PImage fxlogo;

    /**
     * Starts true so the thread started on the first frame performs the fetch; getAndSet turns it
     * into a once-only switch.
     */
    public final AtomicBoolean pairsPricesForPipSwitch =new AtomicBoolean(true);
    /**
     * Holds the price of the last quote parsed, so a positive value means the quote fetch returned
     * data; draw and PipValue use it to prefer live prices over the manual price box.
     */
    public float checkPipPriceStatus =0;
    public boolean currencyPairLight=false, pipNumBoxLight=false;
    public int displayCurrencyPair=0;
    /**
     * Pair shown and calculated, copied into currencyPair every frame by draw; being static, a
     * value set while the picker is open takes effect when this sketch draws again.
     */
    public static String selectedPairs="EUR/USD";

    /**
     * 1 while the keypad feeds the manually entered price; draw only honours it while no live
     * prices are available.
     */
    public int displayEnterPriceManualy =0;
    /**
     * Quote that PipValue needs for the current pair, shown in the price box label and in the
     * read-only live price panel.
     */
    public String requiredPair ="";
    /**
     * USD value of one unit of each account currency, index-aligned with accountCurrencyName;
     * index 0 is USD and fixed at 1, and the rest stay 0 until the quote fetch fills them, which
     * pipShowBox treats as no connection.
     */
    public float[] accountCurrencyPrice= new float[26];
    public String[] accountCurrencyName={"USD", "GBP", "EUR", "CHF", "CAD", "AUD", "NZD", "SAR",
                                         "JPY", "CHY", "SGD", "HKD", "RUB", "MXN","ZAR", "TRY",
                                         "ARS", "BRL", "INR", "KRW", "THB", "AED", "KWD", "QAR",
                                         "BHD", "OMR"};
    /**
     * Set by a touch in the top right corner; draw opens the currency picker only after the finger
     * lifts and clears the flag first so the activity starts once.
     */
    public boolean SelectedCurrencyActivitySwitch =false;
    PImage currencyListDropIcon;
    /**
     * Time of the last touch in milliseconds; draw lowers the frame rate once 5000 ms have passed
     * since it, and since it starts at 0 that also happens 5 seconds after launch.
     */
    float miliisCount=0;

    public void settings() {
        // Fills the device screen; x(), y() and w() then express every layout value as a
        // percentage of this size.
        size(displayWidth,displayHeight);
    }

    public void setup() {
        frameRate(15);
                // All rates start at 0 so every non-USD account currency counts as unavailable
                // until fetched, while USD's own rate is 1 so a USD account works without a
                // connection.
                Arrays.fill(accountCurrencyPrice, 0);
        accountCurrencyPrice[0]= 1;
        font = createFont("SansSerif", 128);
        fontB = createFont("SansSerif-Bold", 128);
        // Loaded by file name from the sketch's data; used only for the title text.
        fontExo = createFont("exo2_light.ttf", 128);
        backB = loadImage("backicon.png");
        fxlogo= loadImage("fxlogo.png");
        currencyListDropIcon=loadImage("expandicon.png");
    }

    public void draw() {
        background(65);
        // After 5 seconds without a touch the sketch redraws 6 times a second; mousePressed sets
        // the rate back to 15.
        if(millis()-miliisCount>=5000){
            frameRate(6);
        }
        pipValue();
    }

    void pipValue() {
        // A new thread is started on every frame, but the flag is read and cleared in one step, so
        // only one thread fetches. After a failure the flag stays false,
        // so prices are not fetched again while this sketch lives.
        new Thread(new Runnable() {
            public void run() {
                if (pairsPricesForPipSwitch.getAndSet(false)) {
                    try {
                        getPairsPricesForPip();
                        // Runs only if the quote fetch returned without throwing, since both calls
                        // share one try block.
                        getMarketCap();
                    }
                    catch (Exception e){
                        // On any failure in either fetch these quotes and checkPipPriceStatus go
                        // to 0, which makes draw offer the manual price box instead of live
                        // prices.
                        USDJPY =0;
                        USDCHF =0;
                        USDCAD =0;
                        USDCNH =0;
                        GBPUSD =0;
                        AUDUSD =0;
                        NZDUSD =0;
                        quotaRemaining =0;
                        checkPipPriceStatus =0;
                    }
                }
            }
        }).start();
        noStroke();
        fill(21, 25, 36);
        // Covers the whole canvas every frame; every box and label below is redrawn from the
        // fields.
        rect(0, 0, width, height);

        image(fxlogo,x(6), y(3), x(2.8f), y(5.3f));


        textAlign(LEFT);
        textSize(y(4.8f));
        fill(239, 83, 80);
        text("|", x(9.5f), y(7.2f));
        fill(240);
        textFont(fontExo);
        textSize(y(3.9f));
        text("PIP VALUE", x(10.5f), y(7.1f));

        textFont(font);
        fill(0xFF239688);
        textSize(x(1.8f));
        text("ACCOUNT CURRENCY ", x(70), y(7.6f));

        fill(255);
        text(""+accountCurrencyName[selectedAccountCurrency], x(90), y(7.6f));
        image(currencyListDropIcon, x(94.0f), y(3.7f), x(2.2f), x(2.2f));


        // Waits until the finger lifts before starting the account currency picker; the flag is
        // cleared first so later frames do not start it again.
        if (!mousePressed && SelectedCurrencyActivitySwitch ){
            SelectedCurrencyActivitySwitch =false;
            Intent selectedCurrencyActivity = new Intent(getActivity(), SelectedCurrencyActivity.class);
            selectedCurrencyActivity.putExtra("msgKey", "PipValueSketch");
            startActivity(selectedCurrencyActivity);
        }



        textAlign(CENTER);
        textFont(font);

        // box Border  Shadow
        noStroke();
        fill(255);
        // The white rectangle starts a little higher and ends a little lower than the dark panel
        // drawn next, leaving thin light edges above and below it.
        rect(x(2.65f), y (9.31f), x(93.65f), y(84.15f));
        // keys Ground

        fill(30, 34, 45);
        rect(x(2.6f), y(9.72f), x(93.75f), y(83.33f));

        // num key Box
        for (float y=0; y<y(77.78f); y+=y(19.5f)) { // 3 keys num_up_to_down
            for (float x=0; x<x(32.81f); x+=x(10.94f)) { // 3 keys num_forward
                float d = dist(mouseX, mouseY, x(67.71f) + x, y(20.37f) + y);
                fill(200, 8);
                noStroke();


                // A key lights while pressed within x(4.69) of its centre, the same radius
                // mousePressed uses to accept the key.
                if (mousePressed && d <x(4.69f)) {
                    fill(0xFFF94A69, 220);
                }
                ellipse(x(67.71f)+x, y(20.37f)+y, w(9), w(9));
            }
        }


        fill(255);
        textSize(x(3.39f));
        // Labels sit at the circle centres' x positions, slightly below each centre; the
        // bottom-right key is drawn as Clear.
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


        // boxes zone
        noStroke();
        fill(21, 25, 36);
        // Left panel behind the input boxes, square on its left side and rounded on its right.
        rect(x(2.6f), y(9.72f), x(24f), y(83.33f),x(0), x(2),x(2), x(0));


        /// start
        if (!mousePressed && displayCurrencyPair == 1){
            displayCurrencyPair = 0;
            myNum = "0";
            displayLotSize = 0;
            displayPipAmount = 0;
            displayEnterPriceManualy = 0;
            Intent selectedPairsActivity = new Intent(getActivity(), SelectedPairsActivity.class);
            selectedPairsActivity.putExtra("msgKey", "pipv");
            startActivity(selectedPairsActivity);
        }

        // The picked pair is re-read every frame, so a change made in the picker shows up on the
        // first frame after returning.
        currencyPairShow = currencyPair=selectedPairs;

        //  press inside pipvalueBox1 for lotsize
        if (mouseX > x(5.33f) && mouseX < x(20.96f) && mouseY > y(30.98f) && mouseY < y(37.46f)) {
            displayLotSize = 1;
            myNum = "0";
        }
        //  apply numKey input to lot size
        if (displayLotSize == 1) {
            // myNum always starts with "0", so "01.5" parses to 1.5. The "." key adds at most one
            // point, so the entry always parses.
            lotSize = parseFloat(myNum);
            lotSizeShow = myNum;
            // Clearing the other targets keeps the same digits from also flowing into another
            // field.
            displayEnterPriceManualy = 0;
            displayPipAmount = 0;
        }
        //  press inside pipvalueBox2 for pipamount
        if (mouseX > x(5.33f) && mouseX < x(20.96f) && mouseY > y(45.98f) && mouseY < y(52.46f)) {
            displayPipAmount = 1;
            myNum = "0";
        }
        //  apply numKey input to pip amount
        if (displayPipAmount == 1) {
            pipAmount = parseFloat(myNum);
            pipAmountShow = myNum;
            displayEnterPriceManualy = 0;
            displayLotSize = 0;
        }


        ////////////////////////////
        // pipvalve calculator zone
        currencyPairBox(x(5.33f), y(15.52f), x(15.63f), y(6.48f), currencyPair, "", currencyPairShow);
        pipNumBox(x(5.33f), y(30.98f), x(15.52f), y(6.48f), lotSize, "Lot Size", lotSizeShow);
        pipNumBox(x(5.33f), y(45.98f), x(15.52f), y(6.48f), pipAmount, "Pip Amount (optional)", pipAmountShow);
        PipValue(currencyPair, pipAmount);





            // The price box can only be selected and fed from the keypad while no live prices are
            // available; otherwise currentPrice comes from PipValue.
            if(checkPipPriceStatus <=0 ){
                //  press inside enter value manually  box
                if (mouseX > x(5.33f) && mouseX < x(20.96f) && mouseY > y(59.08f) && mouseY < y(72.97f)) {
                    displayLotSize = 0;
                    displayPipAmount = 0;
                    displayEnterPriceManualy = 1;
                    myNum = "0";
                }
                //  apply numKey input to the manually entered price
                if (displayEnterPriceManualy == 1) {
                    currentPrice = parseFloat(myNum);
                    EnterPriceManualyShow = myNum;
                    displayLotSize = 0;
                    displayPipAmount = 0;
                }
            }
//////////////////////////////////////
        if(checkPipPriceStatus <=0 ){
           // enter manually for any  pairs
            if(pairNum==1 || pairNum==5 ){

            }else{
                pipNumBoxPrice(x(5.33f), y(59.08f), x(15.63f), y(6.48f), currentPrice, EnterPriceManualyShow);
            }

        }else{
            //  no show enter value manually  box if pairNum==1 else only for cross pairs show it
            if(pairNum==1 || pairNum==5 ){

            }else{
                // Read-only panel: the required pair on top and the live currentPrice that
                // PipValue copied in below it.
                fill(0xFF239688);
                noStroke();
                rect(x(5.3f), y(60.0f), x(15.6f), y(9.5f),x(0.3f));
                fill(30, 34, 45);
                rect(x(5.3f), y(65.0f), x(15.6f), y(5.5f),0,0,x(0.3f),x(
                        0.3f));
                textAlign(CENTER);
                fill(37);
                textSize(x(1.6f));
                text(""+requiredPair, x(10.1f), y(63.5f));


                fill(50);
                textSize(x(1.15f));
                text("(*required)", x(17.0f), y(63.0f));

                fill(0xFF239688);
                textSize(x(1.75f));
                text(currentPrice, x(13.14f), y(68.8f));
            }
        }

        fill(255);
        // Holding a touch on Calculate colours its label and sets calculateON; the result appears
        // only after release, when a box method promotes it to calculatePressed.
        if (mousePressed && mouseX > x(5.33f) && mouseX < x(20.96f) && mouseY > y(78.15f) && mouseY < y(85.56f)) {
            fill(0xFF239688);
            calculateON=1;
            calculatePressed=0;
        }
        textSize(x(2.34f));
        text("Calculate", x(13.15f), y(83.24f));

        // PipValue runs a second time with the same inputs as above, this time for the USD pip
        // value that the result box converts and shows.
        pipShowBox(x(33.33f), y(46.3f), "Pip Value", currencyPair, PipValue(currencyPair, pipAmount));

        /// end
        image(backB, x(2.2f), y(2.8f), x(3.0f), y(5.6f));

    }



    /**
     * Draws the pair selector and highlights it while the last touch lies inside it; the picker
     * itself is opened from draw. Pair text longer than 9 characters is not drawn and instead
     * resets myNum.
     */
    public void currencyPairBox(float xx, float yy, float x_size, float y_size, String pairs, String chooseTxt, String show) {
        textAlign(CENTER);
        textSize(x(0.63f));


        noStroke();
        fill(200); // gray
        rect(xx, yy, x_size, y_size);


        // down arrow
        fill(21, 25, 36);
        noStroke();
        triangle(xx+x_size-x(0.5f), yy+y_size-y(2.5f), xx+x_size-x(0.5f), yy+y_size-y(1.0f), xx+x_size-x(1.3f), yy+y_size-y(1.0f));


        // choose currency pair
        if (mouseX > xx && mouseX < xx+x_size && mouseY > yy && mouseY < yy+y_size) {
            // Touching the pair box clears the calculate state and the other highlights, so a
            // changed pair hides the old result until Calculate is pressed again.
            calculateON=0;
            currencyPairLight = true;
            pipNumBoxLight = false;
            numBoxLight = false;
            calculatePressed=0;
        }
        if (currencyPairLight) {
            // select effect
            strokeWeight(x(0.16f));
            stroke(0xFFF94A69);
            noFill();
            rect(xx, yy, x_size, y_size);
        }


        if (pairs.length() > 9 || show.length() > 9) {
            myNum = "0";
        } else {
            fill(30, 34, 45);
            textFont(fontB);
            textSize(x(2.1f));
            // A single character or less counts as nothing to draw.
            if (show.length() > 1) {
                text(show, xx+x_size/2, yy+y_size/2.6f+y(2.31f));
            }
        }
    }



    /**
     * Draws a labelled number box for lot size or pip amount, where value is the parsed number and
     * show the raw keypad text. It also sets highlights and promotes calculateON to
     * calculatePressed on release. It warns about an empty or zero lot size, and forces the pip
     * amount back to 1 when its text is empty or "0".
     */
    public void pipNumBox(float xx, float yy, float x_size, float y_size, float value, String name, String show) {
        textAlign(CENTER);
        noStroke();
        fill(100);
        textSize(x(1.56f));
        text(name, xx+x_size/2, yy+y_size/2-y(4.67f));

        fill(200); // gray
        rect(xx, yy, x_size, y_size);
        // Only the last touch point is tested, so the box stays highlighted until a touch lands in
        // another box.
        if (mouseX > xx && mouseX < xx+x_size && mouseY > yy && mouseY < yy+y_size) {
            this.xx=xx; // numBox border when pressed
            this.yy=yy;
            calculateON=0;
            calculatePressed=0;
            numBoxLight=true;
            pipNumBoxLight=false;
            currencyPairLight=false;
        }
        if (numBoxLight) {

            // stroke color
            strokeWeight(x(0.16f));
            stroke(0xFFF94A69);
            noFill();
            rect(this.xx, this.yy, x_size, y_size);
        }
        // "#.##" keeps at most two decimals, and grouping by threes adds the default locale's
        // separator, so 12345.678 becomes 12,345.68 where the separator is a comma.
        DecimalFormat df = new DecimalFormat("#.##");
        df.setGroupingUsed(true);
        df.setGroupingSize(3);

        String valueN=df.format(value);
        // A NaN value is displayed as 0.
        if(valueN.equals("NaN")){
            valueN="0";
        }
        // A formatted value longer than 10 characters, such as 1,234,567.89 with 12, resets myNum
        // to "0", so while the box is active the next frame's parse sets the field back to 0; this
        // caps how long an entry can grow.
        if (valueN.length() > 10) {
            myNum = "0";
        } else {
            fill(0);
            textSize(x(2.4f));
            if (calculateON==1 && !mousePressed) {
                calculatePressed=1;
            }
            // Only the lot size box warns; valueN is emptied so the number is not drawn over the
            // warning.
            if (calculatePressed==1 && name.equals("Lot Size") && (valueN.equals("0") || show.equals(""))) {
                textSize(x(1.5f));
                fill(180, 0, 0);
                text("Enter a valid Value !", xx+x_size/2, yy+y_size/2.4f+y(1.7f));
                valueN="";
            }
            if (show.length() > 1) {
                text(valueN, xx+x_size/2, yy+y_size/2.4f+y(2.31f));
            }
        }
        // Reads the field pipAmountShow rather than show. Within one frame draw has already copied
        // a parsed 0 into pipAmount, and this resets it to 1 before PipValue reads it, so an empty
        // pip amount still yields a one-pip value.
        if (name.equals("Pip Amount (optional)") && (pipAmountShow.equals("0") || pipAmountShow.equals(""))) {
            fill(140);
            textSize(x(1.5f));
            text("1 Pip by Default", xx+x_size/2, yy+y_size/2.4f+y(1.8f));
            pipAmount=1;
        }
    }



    /**
     * Draws the manual price box below its label, offset down by y_size/2.2, with the required
     * pair named in the label. show is the raw keypad text, drawn without its leading zero; a
     * missing price triggers a warning once Calculate has been released.
     */
    public void pipNumBoxPrice(float xx, float yy, float x_size, float y_size, float price, String show) {
        String numAsText = price + "";
        textAlign(CENTER);
        noStroke();
        fill(100);
        textSize(x(1.46f));
        text("Enter ( "+requiredPair+" ) Price", xx+x_size/2, yy+y_size/2-y(2.1f));

        fill(200); // gray
        rect(xx, yy+y_size/2.2f, x_size, y_size);
        // The hit test uses the same shifted rectangle as the drawn box.
        if (mouseX > xx && mouseX < xx+x_size && mouseY > yy+y_size/2.2f && mouseY < yy+y_size/2.2f+y_size) {
            calculateON=0;
            pipNumBoxLight=true;
            numBoxLight=false;
            currencyPairLight=false;
            calculatePressed=0;
        }
        if (pipNumBoxLight) {

            // stroke color
            strokeWeight(x(0.16f));
            stroke(0xFFF94A69);
            noFill();
            rect(xx, yy+y_size/2.2f, x_size, y_size);
        }
        if (calculateON==1 && !mousePressed) {
            calculatePressed=1;
        }

        // Type 1 needs no price and is skipped; show is emptied so digits are not drawn under the
        // warning.
        if (calculatePressed==1 && pairNum!=1 && currentPrice<=0) {
            textSize(x(1.5f));
            fill(180, 0, 0);
            text("Enter Last Price !", xx+x_size/2, yy+y_size+y(0.8f));
            show="";
        }

        // price+"" gives Java's float text, for example "1234.5" for 1234.5; text over 9
        // characters, or raw input over 10, resets myNum so the entry restarts.
        if (numAsText.length() > 9 || show.length() > 10) {
            myNum = "0";
        } else {
            fill(0);
            textSize(x(2.3f));
            if (show.length() > 1) {
                // substring(1) drops the leading "0" that every myNum starts with, so "01.25" is
                // drawn as 1.25.
                text(show.substring(1), xx+x_size/2, yy+(y_size+y(1.4f)));
            }
        }
    }



    /**
     * Shows the pair and its pip value in the account currency by dividing usdPipValue by that
     * currency's USD rate: 10 USD with a rate of 1.25 gives 8. The value cell stays empty until
     * calculatePressed is set.
     */
    public void pipShowBox(float xx, float yy, String name, String symbol, float usdPipValue) {
        // pip value
        float accountPipValue = usdPipValue/accountCurrencyPrice[selectedAccountCurrency];
        // Pattern "#" with at most four fraction digits turns 8.123456 into "8.1235".
        DecimalFormat decimalFormat = new DecimalFormat("#");
        decimalFormat.setMaximumFractionDigits(4);
        String numAsText = decimalFormat.format(accountPipValue);
        // modNum is the text length capped at 6, so 1234.5678 is cut, not rounded, to "1234.5".
        int modNum=numAsText.length();
        if (numAsText.length() < 6) {
            modNum = numAsText.length();
        } else {
            modNum = 6;
        }
        textSize(x(2.4f));
        noStroke();
        fill(0xFF239688);
        rect(xx, yy-y(7.87f), x(23.7f), y(6.48f),x(0.37f));
        fill(30, 34, 45);
        text(name, xx+x(11.46f), yy-y(2.7f));

        // currency
        textSize(x(1.72f));
        fill(200, 8); // gray
        rect(xx, yy, x(11.72f), y(6.48f),x(0.37f),0,0,x(0.37f));
        fill(200);
        text(symbol, xx+x(5.73f), yy+y(4.17f));

        // pip value
        fill(200, 8); // gray
        rect(xx+x(11.98f), yy, x(11.72f), y(6.48f),0,x(0.37f),x(
                0.37f),0);

        if (calculateON==1 && !mousePressed) {
            calculatePressed=1;
        }
        // Checked in order: lot size below 1, a missing required price for pairs other than types
        // 1 and 5, then a missing account-currency rate. The value is shown only when all three
        // pass.
        if (calculatePressed==1) {
            // Showing a result or warning drops the number box highlight.
            numBoxLight=false;
            textSize(x(1.8f));
            if (lotSize<1) {
                fill(0xFFF94A69, 200); // warn
                text("0  "+accountCurrencyName[selectedAccountCurrency], xx+x(17.97f), yy+y(4.44f));
            } else if (pairNum!=1 && pairNum!=5 && currentPrice<=0) {
                fill(0xFFF94A69, 200); // warn
                text("0  "+accountCurrencyName[selectedAccountCurrency],xx+x(17.97f), yy+y(4.44f));
            } else if(accountCurrencyPrice[selectedAccountCurrency]<=0){
                fill(0xFFF94A69, 200); // warn
                textSize(x(1.4f));
                text("WARNING: No Connection is Available, Please Set Account Currency to USD" +
                        " for Getting Pip Value Manually .", x(50), y(96.8f));

            } else {
                fill(0xFF239688);
                // A value of 0 still reaches this branch when the inputs are valid, and is shown
                // as the number 0.
                text(numAsText.substring(0, modNum)+"  "+accountCurrencyName[selectedAccountCurrency],xx+x(17.97f), yy+y(4.44f)); // pip
                // value
            }
        }
    }

    /**
     * Fetches the remaining request quota, then one batch of quotes. Each quote is stored in the
     * per-pair field that PipValue reads and, for X/USD pairs, as a USD rate per account currency.
     * Each element is read as an object with price "p" and symbol "s". Any network or parse
     * failure throws out to the catch in pipValue.
     */
    private void getPairsPricesForPip() {
        JSONObject quota = loadJSONObject("https://api.1forge.com/quota?api_key=YOUR_API_KEY");
        // The quota is requested and stored before the quotes, so a failure here skips the quote
        // request.
        quotaRemaining = (quota.getInt("quota_remaining"));

            JSONArray json = loadJSONArray("https://api.1forge.com/quotes?pairs=GBP/USD,EUR/USD,CHF/USD,CAD/USD," +
                    "AUD/USD,NZD/USD,SAR/USD,JPY/USD,CNH/USD,SGD/USD," +
                    "HKD/USD,RUB/USD,MXN/USD,ZAR/USD,TRY/USD," +
                    "ARS/USD,BRL/USD,INR/USD,KRW/USD,THB/USD," +
                    "AED/USD,KWD/USD,QAR/USD,BHD/USD,OMR/USD," +
                    "USD/JPY,USD/CHF,USD/CAD,USD/CNH,EUR/USD," +
                    "GBP/USD,AUD/USD,NZD/USD,USD/CZK,USD/DKK," +
                    "USD/HKD,USD/MXN,USD/NOK,USD/PLN,USD/SEK," +
                    "USD/SGD,USD/TRY,USD/ZAR,XAU/USD,XAG/USD&api_key=YOUR_API_KEY");
            for (int i = 0; i < json.size(); i++) {

                    JSONObject pr = json.getJSONObject(i);
                    float price=pr.getFloat("p");
                    String symb=(pr.getString("s"));
                     // Overwritten by every element, so after the loop it holds the last quote's
                     // price; any positive value marks live prices as available.
                     checkPipPriceStatus =price;

                // Symbols without a field here, such as most X/USD account currency rates, print
                // "No Data" and are handled by the second switch.
                switch (symb) {
                    case "EUR/USD":
                        EURUSD =price;
                        break;
                    case "USD/JPY":
                        USDJPY=price;
                        break;
                    case "USD/CHF":
                        USDCHF=price;
                        break;
                    case "USD/CAD":
                        USDCAD=price;
                        break;
                    case "USD/CNH":
                        USDCNH=price;
                        break;
                    case "GBP/USD":
                        GBPUSD=price;
                        break;
                    case "AUD/USD":
                        AUDUSD=price;
                        break;
                    case "NZD/USD":
                        NZDUSD=price;
                        break;

                    case "USD/CZK":
                        USDCZK=price;
                        break;
                    case "USD/DKK":
                        USDDKK=price;
                        break;
                    case "USD/HKD":
                        USDHKD=price;
                        break;
                    case "USD/MXN":
                        USDMXN=price;
                        break;
                    case "USD/NOK":
                        USDNOK=price;
                        break;
                    case "USD/PLN":
                        USDPLN=price;
                        break;
                    case "USD/SEK":
                        USDSEK=price;
                        break;
                    case "USD/SGD":
                        USDSGD=price;
                        break;
                    case "USD/TRY":
                        USDTRY=price;
                        break;
                    case "USD/ZAR":
                        USDZAR=price;
                        break;
                    case "XAU/USD":
                        XAUUSD=price;
                        break;
                    case "XAG/USD":
                        XAGUSD=price;
                        break;
                    default:
                        print("No Data");
                        break;
                }


               // Sets USD's own rate on the first element, whatever that element is.
               if(i==0){accountCurrencyPrice[0]=1;}
                // Maps a quote of the form X/USD to the index of X in accountCurrencyName, giving
                // the USD value of one unit; for example a GBP/USD quote of 1.25 stores 1.25 at
                // index 1.
                switch (symb) {
                    case "GBP/USD":
                        accountCurrencyPrice[1]=price;
                        break;
                    case "EUR/USD":
                        accountCurrencyPrice[2]=price;
                        break;
                    case "CHF/USD":
                        accountCurrencyPrice[3]=price;
                        break;
                    case "CAD/USD":
                        accountCurrencyPrice[4]=price;
                        break;
                    case "AUD/USD":
                        accountCurrencyPrice[5]=price;
                        break;
                    case "NZD/USD":
                        accountCurrencyPrice[6]=price;
                        break;

                    case "SAR/USD":
                        accountCurrencyPrice[7]=price;
                        break;
                    case "JPY/USD":
                        accountCurrencyPrice[8]=price;
                        break;
                    case "CNH/USD":
                        accountCurrencyPrice[9]=price;
                        break;
                    case "SGD/USD":
                        accountCurrencyPrice[10]=price;
                        break;
                    case "HKD/USD":
                        accountCurrencyPrice[11]=price;
                        break;
                    case "RUB/USD":
                        accountCurrencyPrice[12]=price;
                        break;
                    case "MXN/USD":
                        accountCurrencyPrice[13]=price;
                        break;
                    case "ZAR/USD":
                        accountCurrencyPrice[14]=price;
                        break;
                    case "TRY/USD":
                        accountCurrencyPrice[15]=price;
                        break;
                    case "ARS/USD":
                        accountCurrencyPrice[16]=price;
                        break;
                    case "BRL/USD":
                        accountCurrencyPrice[17]=price;
                        break;
                    case "INR/USD":
                        accountCurrencyPrice[18]=price;
                        break;
                    case "KRW/USD":
                        accountCurrencyPrice[19]=price;
                        break;
                    case "THB/USD":
                        accountCurrencyPrice[20]=price;
                        break;
                    case "AED/USD":
                        accountCurrencyPrice[21]=price;
                        break;
                    case "KWD/USD":
                        accountCurrencyPrice[22]=price;
                        break;
                    case "QAR/USD":
                        accountCurrencyPrice[23]=price;
                        break;
                    case "BHD/USD":
                        accountCurrencyPrice[24]=price;
                        break;
                    case "OMR/USD":
                        accountCurrencyPrice[25]=price;
                        break;


                    default:
                        // A symbol without an account currency slot only rewrites index 0, keeping
                        // USD at 1.
                        accountCurrencyPrice[0]=1;
                        break;
                }

            }
    }


    /**
     * Runs on each new touch: it restores the frame rate and records the time. It turns the touch
     * point into flags for draw and into characters appended to myNum. Key centres lie 10.94% of
     * width apart and about 19.44% of height apart, and a key counts when the touch falls within
     * x(4.69) of its centre.
     */
    public void mousePressed() {
        frameRate(15);
                miliisCount=millis();
       // switch accound currency
        if (mousePressed && mouseY<y(10) && mouseX>x(70)){SelectedCurrencyActivitySwitch =true;}
        // switch curr pairs pips
        if (mousePressed && mouseX > x(5.33f) && mouseX < x(20.96f) && mouseY > y(15.52f) && mouseY < y(22.0f)){displayCurrencyPair =1;}



      //  back icon turn draw false
        float d = dist(mouseX, mouseY, x(3.6f), y(5.2f));
        if (mousePressed && d < x(3.4f)) {
            pipOFF = 1;
        }
        d = dist(mouseX, mouseY, x(67.71f), y(20.37f));
        // Each key appends to the "0"-led buffer, so tapping 1, the point and 5 turns "0" into
        // "01.5".
        if (d < x(4.69f)) {
            num[1] = "1"; // needed as second peace for text
            myNum=myNum+num[1];
        }

        d = dist(mouseX, mouseY, x(78.65f), y(20.37f));
        if (d < x(4.69f)) {
            num[2] = "2"; // needed as second peace for text
            myNum=myNum+num[2];
        }

        d = dist(mouseX, mouseY, x(89.58f), y(20.37f));
        if (d < x(4.69f)) {
            num[3] = "3"; // needed as second peace for text
            myNum=myNum+num[3];
        }

        d = dist(mouseX, mouseY, x(67.71f), y(39.81f));
        if (d < x(4.69f)) {
            num[4] = "4"; // needed as second peace for text
            myNum=myNum+num[4];
        }

        d = dist(mouseX, mouseY, x(78.65f), y(39.81f));
        if (d < x(4.69f)) {
            num[5] = "5"; // needed as second peace for text
            myNum=myNum+num[5];
        }

        d = dist(mouseX, mouseY, x(89.58f), y(39.81f));
        if (d < x(4.69f)) {
            num[6] = "6"; // needed as second peace for text
            myNum=myNum+num[6];
        }

        d = dist(mouseX, mouseY, x(67.71f), y(59.26f));
        if (d < x(4.69f)) {
            num[7] = "7"; // needed as second peace for text
            myNum=myNum+num[7];
        }

        d = dist(mouseX, mouseY, x(78.65f), y(59.26f));
        if (d < x(4.69f)) {
            num[8] = "8"; // needed as second peace for text
            myNum=myNum+num[8];
        }

        d = dist(mouseX, mouseY, x(89.58f), y(59.26f));
        if (d < x(4.69f)) {
            num[9] = "9"; // needed as second peace for text
            myNum=myNum+num[9];
        }

        d = dist(mouseX, mouseY, x(78.65f), y(78.7f));
        if (d < x(4.69f)) {
            num[0] = "0"; // needed as second peace for text
            myNum=myNum+num[0];
        }

        d = dist(mouseX, mouseY, x(67.71f), y(78.7f));
        if (d < x(4.69f) && !myNum.contains(".")) { // one "." per entry
            num[10] = "."; // needed as second peace for text
            myNum=myNum+num[10];
        }

        // clear key
        d = dist(mouseX, mouseY, x(89.58f), y(78.7f));
        // Clears the lot size and the price text, but leaves the pip amount entry as it is.
        if (d < x(4.69f)) {
            lotSizeShow = "";
            EnterPriceManualyShow = "";
            myNum = "0";
            lotSize = 0;
            calculateON=0;
            calculatePressed=0;

            // currentPrice is kept when live prices are in use, so only a manually entered price
            // is cleared.
            if(quotaRemaining<=0 || checkPipPriceStatus<=0){currentPrice=0;}
        }
    }

    public void mouseReleased() {
        // The reset waits for the release that follows the back icon touch, clearing entry state
        // and the pair type before the activity closes.
        if (pipOFF==1) {
            pipOFF=0;
            pairNum=0;
            backOFF = 0;
            lotSizeShow = "";
            displayLotSize = 0;
            displayPipAmount = 0;
            numBoxLight = false;
            myNum = "0";
            lotSize = 0;
            currentPrice=0;
            calculateON=0;
            pairChoice = "";
            calculatePressed=0;
            // Closing the activity ends this screen; the transition slides the next screen in from
            // the bottom.
            getActivity().finish();
            getActivity().overridePendingTransition(R.anim.slide_in_bottom,R.anim.slide_out_top);
          }
    }

    /**
     * Returns the USD value of amount pips for the current lot size. The first switch maps chPair
     * to a formula type in pairNum; the second picks the quote the formula needs. A pair in
     * neither switch keeps pairNum from the previous pair.
     */
    float PipValue(String chPair, float amount) {
        //  here to decide the value (lot*)
        switch(chPair) {
            case "GBP/USD":
                pairNum=1;
                break;
            case "EUR/USD":
                pairNum=1;
                break;
            case "AUD/USD":
                pairNum=1;
                break;
            case "NZD/USD":
                pairNum=1;
                break;
            case "USD/JPY":
                pairNum=2;
                break;
            case "USD/CHF":
                pairNum=3;
                break;
            case "USD/CAD":
                pairNum=3;
                break;
            case "USD/CNH":
                pairNum=3;
                break;

            case "USD/CZK":
                pairNum=3;
                break;
            case "USD/DKK":
                pairNum=3;
                break;
            case "USD/HKD":
                pairNum=3;
                break;

            case "USD/MXN":
                pairNum=3;
                break;
            case "USD/NOK":
                pairNum=3;
                break;
            case "USD/PLN":
                pairNum=3;
                break;
            case "USD/SEK":
                pairNum=3;
                break;

            case "USD/SGD":
                pairNum=3;
                break;
            case "USD/TRY":
                pairNum=3;
                break;
            case "USD/ZAR":
                pairNum=3;
                break;

            case "XAU/USD":
                pairNum=5;
                break;
            case "XAG/USD":
                pairNum=5;
                break;
            case "BTC/USD":
                pairNum=5;
                break;
            case "ETH/USD":
                pairNum=5;
                break;
            case "ETH/BTC": // need (crypto)
                pairNum=6;
                break;
            case "EUR/JPY":
                pairNum=2;
                break;
            case "GBP/JPY":
                pairNum=2;
                break;
            case "AUD/JPY":
                pairNum=2;
                break;
            case "CHF/JPY":
                pairNum=2;
                break;
            case "CAD/JPY":
                pairNum=2;
                break;
            case "CAD/CHF":
                pairNum=3;
                break;
            case "GBP/CHF":
                pairNum=3;
                break;
            case "GBP/CAD":
                pairNum=3;
                break;
            case "EUR/CHF":
                pairNum=3;
                break;
            case "EUR/CAD":
                pairNum=3;
                break;
            case "AUD/CHF":
                pairNum=3;
                break;
            case "AUD/CAD":
                pairNum=3;
                break;

            case "EUR/CZK":
                pairNum=3;
                break;
            case "EUR/DKK":
                pairNum=3;
                break;
            case "GBP/DKK":
                pairNum=3;
                break;

            case "EUR/NOK":
                pairNum=3;
                break;
            case "GBP/NOK":
                pairNum=3;
                break;
            case "EUR/PLN":
                pairNum=3;
                break;
            case "GBP/PLN":
                pairNum=3;
                break;
            case "EUR/SEK":
                pairNum=3;
                break;
            case "GBP/SEK":
                pairNum=3;
                break;
            case "EUR/SGD":
                pairNum=3;
                break;
            case "GBP/SGD":
                pairNum=3;
                break;

            case "NZD/JPY":
                pairNum=2;
                break;
            case "NZD/CHF":
                pairNum=3;
                break;
            case "NZD/CAD":
                pairNum=3;
                break;
            case "EUR/NZD":
                pairNum=4;
                break;
            case "GBP/NZD":
                pairNum=4;
                break;

            case "EUR/GBP":
                pairNum=4;
                break;
            case "EUR/AUD":
                pairNum=4;
                break;
            case "GBP/AUD":
                pairNum=4;
                break;
            case "AUD/NZD":
                pairNum=4;
                break;

            case "XAU/EUR":
                pairNum=6;
                break;
            case "XAU/GBP":
                pairNum=6;
                break;
            case "XAU/AUD":
                pairNum=6;
                break;

            case "XAG/EUR":
                pairNum=6;
                break;
            case "XAG/GBP":
                pairNum=6;
                break;
            case "XAG/AUD":
                pairNum=6;
                break;
            default:
                break;
        }

        // this switch for known values in 1 pip
        switch(currencyPair) {
            case "USD/JPY":
                requiredPair= "USD/JPY";
                if(checkPipPriceStatus >0){
                    currentPrice= USDJPY;
                }
                break;
            case "USD/CHF":
                requiredPair= "USD/CHF";
                if(checkPipPriceStatus >0){
                    currentPrice= USDCHF;
                }
                break;
            case "USD/CAD":
                requiredPair= "USD/CAD";
                if(checkPipPriceStatus >0){
                    currentPrice= USDCAD;
                }
                break;
            case "USD/CNH":
                requiredPair= "USD/CNH";
                if(checkPipPriceStatus>0){
                    currentPrice=USDCNH;
                }
                break;

            case "USD/CZK":
                requiredPair= "USD/CZK";
                if(checkPipPriceStatus >0){
                    currentPrice= USDCZK;
                }
                break;
            case "USD/DKK":
                requiredPair= "USD/DKK";
                if(checkPipPriceStatus >0){
                    currentPrice= USDDKK;
                }
                break;
            case "USD/HKD":
                requiredPair= "USD/HKD";
                if(checkPipPriceStatus >0){
                    currentPrice= USDHKD;
                }
                break;
            case "USD/MXN":
                requiredPair= "USD/MXN";
                if(checkPipPriceStatus >0){
                    currentPrice= USDMXN;
                }
                break;
            case "USD/NOK":
                requiredPair= "USD/NOK";
                if(checkPipPriceStatus >0){
                    currentPrice= USDNOK;
                }
                break;
            case "USD/PLN":
                requiredPair= "USD/PLN";
                if(checkPipPriceStatus >0){
                    currentPrice= USDPLN;
                }
                break;
            case "USD/SEK":
                requiredPair= "USD/SEK";
                if(checkPipPriceStatus >0){
                    currentPrice= USDSEK;
                }
                break;
            case "USD/SGD":
                requiredPair= "USD/SGD";
                if(checkPipPriceStatus >0){
                    currentPrice= USDSGD;
                }
                break;
            case "USD/TRY":
                requiredPair= "USD/TRY";
                if(checkPipPriceStatus >0){
                    currentPrice= USDTRY;
                }
                break;
            case "USD/ZAR":
                requiredPair= "USD/ZAR";
                if(checkPipPriceStatus >0){
                    currentPrice= USDZAR;
                }
                break;


            case "XAU/USD":
                requiredPair= "XAU/USD";
                if(checkPipPriceStatus >0){
                    currentPrice= XAUUSD;
                }
                break;
            case "XAG/USD":
                requiredPair= "XAG/USD";
                if(checkPipPriceStatus >0){
                    currentPrice= XAGUSD;
                }
                break;
            case "BTC/USD":
                requiredPair= "BTC/USD";
                currentPrice= BTCUSD;
                break;
            case "ETH/USD":
                requiredPair= "ETH/USD";
                currentPrice= ETHUSD;
                break;
            case "ETH/BTC":
                requiredPair= "BTC/USD"; // need value
                currentPrice= BTCUSD;
                break;
            case "EUR/JPY":
                requiredPair= "USD/JPY";
                if(checkPipPriceStatus >0){
                    currentPrice= USDJPY;
                }
                break;
            case "GBP/JPY":
                requiredPair= "USD/JPY";
                if(checkPipPriceStatus>0){
                    currentPrice=USDJPY ;
                }
                break;
            case "AUD/JPY":
                requiredPair= "USD/JPY";
                if(checkPipPriceStatus >0){
                    currentPrice= USDJPY;
                }
                break;
            case "CHF/JPY":
                requiredPair= "USD/JPY";
                if(checkPipPriceStatus >0){
                    currentPrice= USDJPY;
                }
                break;
            case "CAD/JPY":
                requiredPair= "USD/JPY";
                if(checkPipPriceStatus >0){
                    currentPrice= USDJPY;
                }
                break;
            case "CAD/CHF":
                requiredPair= "USD/CHF";
                if(checkPipPriceStatus >0){
                    currentPrice= USDCHF;
                }
                break;
            case "GBP/CHF":
                requiredPair= "USD/CHF";
                if(checkPipPriceStatus >0){
                    currentPrice= USDCHF;
                }
                break;
            case "GBP/CAD":
                requiredPair= "USD/CAD";
                if(checkPipPriceStatus >0){
                    currentPrice= USDCAD;
                }
                break;
            case "EUR/CHF":
                requiredPair= "USD/CHF";
                if(checkPipPriceStatus >0){
                    currentPrice= USDCHF;
                }
                break;
            case "EUR/CAD":
                requiredPair= "USD/CAD";
                if(checkPipPriceStatus >0){
                    currentPrice= USDCAD;
                }
                break;
            case "AUD/CHF":
                requiredPair= "USD/CHF";
                if(checkPipPriceStatus >0){
                    currentPrice= USDCHF;
                }
                break;
            case "AUD/CAD":
                requiredPair= "USD/CAD";
                if(checkPipPriceStatus >0){
                    currentPrice= USDCAD;
                }
                break;
            case "NZD/CAD":
                requiredPair= "USD/CAD";
                if(checkPipPriceStatus >0){
                    currentPrice= USDCAD;
                }
                break;
            case "NZD/CHF":
                requiredPair= "USD/CHF";
                if(checkPipPriceStatus >0){
                    currentPrice= USDCHF;
                }
                break;

            case "EUR/CZK":
                requiredPair= "USD/CZK";
                if(checkPipPriceStatus >0){
                    currentPrice= USDCZK;
                }
                break;

            case "EUR/DKK":
                requiredPair= "USD/DKK";
                if(checkPipPriceStatus >0){
                    currentPrice= USDDKK;
                }
                break;
            case "GBP/DKK":
                requiredPair= "USD/DKK";
                if(checkPipPriceStatus >0){
                    currentPrice= USDDKK;
                }
                break;


            case "EUR/NOK":
                requiredPair= "USD/NOK";
                if(checkPipPriceStatus >0){
                    currentPrice= USDNOK;
                }
                break;
            case "GBP/NOK":
                requiredPair= "USD/NOK";
                if(checkPipPriceStatus >0){
                    currentPrice= USDNOK;
                }
                break;
            case "EUR/PLN":
                requiredPair= "USD/PLN";
                if(checkPipPriceStatus >0){
                    currentPrice= USDPLN;
                }
                break;
            case "GBP/PLN":
                requiredPair= "USD/PLN";
                if(checkPipPriceStatus >0){
                    currentPrice= USDPLN;
                }
                break;
            case "EUR/SEK":
                requiredPair= "USD/SEK";
                if(checkPipPriceStatus >0){
                    currentPrice= USDSEK;
                }
                break;
            case "GBP/SEK":
                requiredPair= "USD/SEK";
                if(checkPipPriceStatus >0){
                    currentPrice= USDSEK;
                }
                break;
            case "EUR/SGD":
                requiredPair= "USD/SGD";
                if(checkPipPriceStatus >0){
                    currentPrice= USDSGD;
                }
                break;
            case "GBP/SGD":
                requiredPair= "USD/SGD";
                if(checkPipPriceStatus >0){
                    currentPrice= USDSGD;
                }
                break;

            case "NZD/JPY":
                requiredPair= "USD/JPY";
                if(checkPipPriceStatus >0){
                    currentPrice= USDJPY ;
                }
                break;

            case "EUR/NZD":
                requiredPair= "NZD/USD";
                if(checkPipPriceStatus >0){
                    currentPrice= NZDUSD;
                }
                break;

            case "EUR/GBP":
                requiredPair= "GBP/USD";
                if(checkPipPriceStatus >0){
                    currentPrice= GBPUSD;
                }
                break;
            case "EUR/AUD":
                requiredPair= "AUD/USD";
                if(checkPipPriceStatus >0){
                    currentPrice= AUDUSD;
                }
                break;
            case "GBP/AUD":
                requiredPair= "AUD/USD";
                if(checkPipPriceStatus >0){
                    currentPrice= AUDUSD;
                }
                break;
            case "AUD/NZD":
                requiredPair= "NZD/USD";
                if(checkPipPriceStatus >0){
                    currentPrice= NZDUSD;
                }
                break;

            case "GBP/NZD":
                requiredPair= "NZD/USD";
                if(checkPipPriceStatus >0){
                    currentPrice= NZDUSD;
                }
                break;

            case "XAU/EUR":
                requiredPair= "EUR/USD";
                if(checkPipPriceStatus >0){
                    currentPrice= EURUSD;
                }
                break;
            case "XAU/GBP":
                requiredPair= "GBP/USD";
                if(checkPipPriceStatus >0){
                    currentPrice= GBPUSD;
                }
                break;
            case "XAU/AUD":
                requiredPair= "AUD/USD";
                if(checkPipPriceStatus >0){
                    currentPrice= AUDUSD;
                }
                break;

            case "XAG/EUR":
                requiredPair= "EUR/USD";
                if(checkPipPriceStatus >0){
                    currentPrice= EURUSD;
                }
                break;
            case "XAG/GBP":
                requiredPair= "GBP/USD";
                if(checkPipPriceStatus >0){
                    currentPrice= GBPUSD;
                }
                break;
            case "XAG/AUD":
                requiredPair= "AUD/USD";
                if(checkPipPriceStatus >0){
                    currentPrice= AUDUSD;
                }
                break;


            default:
                break;
        }

        // With a lot size of 100000: type 1 gives 100000 × 0.0001 = 10; type 2 with a rate of 110
        // gives 100000 × 0.01 / 110 ≈ 9.09; type 3 with 1.25 gives 8; type 4 with 1.3 gives 13.
        // With a lot size of 100, type 5 gives 1 and type 6 with 1.1 gives 1.1. pip stays 0 while
        // pairNum is 0.
        float pip = 0;
        switch (pairNum) {
            case 1: // 1 USD // ( 1 pip = 0.0001 )
                pip = (lotSize*0.0001f);
                break;
            case 2: // y U // ( 1 pip = 0.01 )
                // For types 2 and 3 a currentPrice of 0 makes this float division infinite or NaN;
                // pipShowBox never displays it, since those types need a positive price there.
                pip = (lotSize*0.01f/currentPrice);
                break;
            case 3: // X U // ( 1 pip = 0.0001 )
                pip = lotSize*0.0001f/currentPrice;
                break;
            case 4: // X Y // ( 1 pip = 0.0001 )
                pip = (lotSize*0.0001f*currentPrice);
                break;
            case 5: // G USD // ( 1 pip = 0.01 )
                pip = (lotSize*0.01f);
                break;
            case 6: // G Y // ( 1 pip = 0.01 )
                pip = (lotSize*0.01f*currentPrice);
                break;

            default:
                break;
        }
        // amount scales the one-pip value linearly, so an amount of 3 turns 10 into 30.
        pip=pip*amount;
        return pip;
    }
    ///////////////////////////////////////////////

    public void getMarketCap(){
        // Loads one page of up to 250 coins ordered by market cap and copies the USD price of the
        // entries whose symbol is "btc" or "eth"; if either is absent its field keeps its earlier
        // value.
        JSONArray json = loadJSONArray("https://api.coingecko.com/api/v3/coins/markets?vs_currency=USD&order=market_cap_desc&per_page=250&page=1&sparkline=false");
        for (int i=0;i<json.size();i++){
            JSONObject pr=json.getJSONObject(i);

            if(pr.getString("symbol").equals("btc")){
                BTCUSD=(float) pr.getDouble("current_price");

            }
            if(pr.getString("symbol").equals("eth")){
                ETHUSD=(float) pr.getDouble("current_price");



            }

        }


    }

    // resize elements
    public float x(float percent){return (percent*width)/100;}
    /**
     * Same scaling as x(), against height.
     */
    public float y(float percent){return (percent*height)/100;}
    /**
     * Like x(), but scaled against a width adjusted by the aspect ratio width × 100 / height:
     * below 177.77 a height-based term is added, at 205.5 or above one is subtracted, and in
     * between plain width is used. For a 1600 × 1000 screen the ratio is 160, so w(9) = 9 × (1600
     * + 1000 × 17.77 / 100) / 100 ≈ 160.0; it sizes the keypad circles.
     */
    public float w(float percent){
        float aspectRatio=(width*100f)/height;
        float scaledWidth;
        if (aspectRatio<177.77f){
            scaledWidth=(percent*(width+(height*(177.77f-aspectRatio)/100)))/100;
            return scaledWidth;
        }
        else if(aspectRatio>=205.5){
            scaledWidth=(percent*(width-(height*(aspectRatio-177.77f)/100)))/100;
        }
        else{
            scaledWidth=(percent*width)/100;
        }
        return scaledWidth;
    }
    /**
     * Identical to y(), scaling a percentage of height.
     */
    public float h(float percent){return (percent*height)/100;}
}
