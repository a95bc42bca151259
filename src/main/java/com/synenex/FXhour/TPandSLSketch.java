/*
 * Runs a full-screen Processing screen on Android that works out stop-loss and take-profit levels,
 * the risk-reward ratio, the amounts at risk and to gain, and the pip value of a forex trade. Each
 * frame, draw repaints everything through tpAndSl. tpAndSl reads touches on the left-hand input
 * boxes to pick which field the shared keypad string myNum feeds, then recomputes every result
 * from the current field values. mousePressed appends keypad characters to myNum, clears fields
 * and switches between buy and sell, and mouseReleased closes the activity. A worker thread
 * started from draw loads quotes, filling the USD cross rates that PipValue uses and the
 * accountCurrencyPrice table that converts pip value into the account currency.
 */
package com.synenex.FXhour;

import android.content.Intent;

import quavibex.gui.RadioButton;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import processing.core.PApplet;
import processing.core.PFont;
import processing.core.PImage;
import processing.data.JSONArray;
import processing.data.JSONObject;

public class TPandSLSketch extends PApplet {

    /**
     * Slots 0 to 9 receive the digit of the key pressed and slot 10 the decimal point;
     * mousePressed appends the stored character to myNum.
     */
    String num[] = new String[12];
    /**
     * Keypad buffer shared by every input field. It always restarts at "0", so parseFloat gets a
     * number and the displays can drop that first character: pressing 1 then 2 gives "012", parsed
     * as 12 and shown as "12".
     */
    String myNum = "0";
    /**
     * Each *Show string copies myNum while its field is active; the boxes draw it without its
     * leading "0", and an empty or "0" string draws nothing.
     */
    String currencyPairShow = "", positionSizeShow = "", pipAmountToRiskShow = "", entryPriceShow = "", targetPriceShow = "", EnterPriceManualyShow = "";
    /**
     * Integer flags used as booleans. The display* flags mark the field the keypad feeds, and each
     * field's block clears the others, so one is active at a time. calculateON is set while
     * Calculate is held, and showBox turns it into calculatePressed on release; results are drawn
     * only while calculatePressed is 1.
     */
    int calculateON = 0, calculatePressed = 0, tpAndSlOFF = 0, displaycurrencyPair = 0, displayPositionSize = 0, displayPipAmountToRisk = 0, displayEntryPrice = 0, displayTargetPrice = 0, displayEnterPriceManualy = 0;
    /**
     * xx and yy store the top-left corner of the number box touched last, where numBox draws its
     * highlight frame.
     */
    float xx = 0, yy = 0, xxx = 0, yyy = 0;
    PFont font , fontB, fontExo;
    String currencyPair = "";
    float positionSize = 0;
    int pipAmountToRisk = 0;
    float entryPrice = 0, targetPrice = 0;
    /**
     * checkPipPriceStatus holds the last price read by the fetch, so a value above 0 means quotes
     * loaded; 0 means no quotes, which enables the manual price box. The other fields hold the
     * fetched price of the USD pair in their name.
     */
    public float checkPipPriceStatus = 0, USDJPY = 0, USDCHF = 0, USDCAD = 0, USDCNH = 0, GBPUSD = 0, AUDUSD = 0, NZDUSD = 0, USDCZK = 0, USDDKK = 0, USDHKD = 0, USDMXN = 0, USDNOK = 0, USDPLN = 0, USDSEK = 0, USDSGD = 0, USDTRY = 0, USDZAR = 0;
    /**
     * Read from the quota response at the start of each fetch, and zeroed if the fetch throws.
     */
    public int quotaRemaining = 0;
    /**
     * Starts true so the first worker thread started by draw performs the fetch.
     */
    public final AtomicBoolean pairsPricesForPipSwitch = new AtomicBoolean(true);
    public boolean manualPipCount = false;
    PImage backB, fxlogo, currencyListDropIcon;
    /**
     * Pip-value formula group set by PipValue for the current pair, 1 to 4; it starts at 0.
     */
    int pairNum = 0;
    /**
     * Price of requiredPair that PipValue divides or multiplies by; it comes from the fetched
     * rates when checkPipPriceStatus is above 0, otherwise from the manual price box.
     */
    float currentPrice = 0;
    /**
     * USD pair whose price the pair needs for conversion, named in the manual price prompt.
     */
    String requiredPair = "";
    /**
     * Highlight flags for the three kinds of input box; touching a box sets its own flag and
     * clears the other two.
     */
    boolean pipNumBoxLight = false, numBoxLight = false, currencyPairLight = false;
    /**
     * Size of one pip in price units, set by PipValue: 0.01 for the JPY group, 0.0001 for the
     * other groups, 0 for an unlisted pair. Equality tests against 0.01f work because it is
     * assigned from that same literal.
     */
    float pipBaseValue = 0;
    /**
     * USD value of one unit of each account currency, in the same order as accountCurrencyName. A
     * price of 0 means none is known, and showBox then shows a warning instead of results.
     */
    public float[] accountCurrencyPrice = new float[26];

    /**
     * Order must match the fixed indices that getPairsPricesForPip writes into
     * accountCurrencyPrice.
     */
    public String[] accountCurrencyName = {
            "USD",      // [0]  United States Dollar
            "GBP",      // [1]  British Pound
            "EUR",      // [2]  Euro
            "CHF",      // [3]  Swiss Franc
            "CAD",      // [4]  Canadian Dollar
            "AUD",      // [5]  Australian Dollar
            "NZD",      // [6]  New Zealand Dollar
            "SAR",      // [7]  Saudi Riyal
            "JPY",      // [8]  Japanese Yen
            "CHY",      // [9]  Chinese Yuan
            "SGD",      // [10] Singapore Dollar
            "HKD",      // [11] Hong Kong Dollar
            "RUB",      // [12] Russian Ruble
            "MXN",      // [13] Mexican Peso
            "ZAR",      // [14] South African Rand
            "TRY",      // [15] Turkish Lira
            "ARS",      // [16] Argentine Peso
            "BRL",      // [17] Brazilian Real
            "INR",      // [18] Indian Rupee
            "KRW",      // [19] Korean Won
            "THB",      // [20] Thai Baht
            "AED",      // [21] UAE Dirham
            "KWD",      // [22] Kuwaiti Dinar
            "QAR",      // [23] Qatari Riyal
            "BHD",      // [24] Bahraini Dinar
            "OMR"       // [25] Omani Riyal
    };
    /**
     * Static so the account-currency chooser can set it; it indexes both accountCurrencyName and
     * accountCurrencyPrice.
     */
    public static int selectedAccountCurrency = 0;
    /**
     * Set while the account-currency header is pressed; the chooser opens on the frame the touch
     * is released.
     */
    public boolean SelectedCurrencyActivitySwitch = false;
    /**
     * Static so the pair chooser can set it; tpAndSl copies it into currencyPair every frame.
     */
    public static String selectedPairs = "EUR/USD";

    /**
     * Buy and sell are kept mutually exclusive in mousePressed, and tpAndSl computes with
     * whichever is on.
     */
    RadioButton buyButton;
    RadioButton sellButton;


    @Override
    public void settings() {
        // The sketch always fills the whole display, so every x() and y() percentage maps to
        // screen pixels.
        size(displayWidth, displayHeight);
    }

    /**
     * Zeroes the price table except USD at 1.0, so a USD account converts pip values before any
     * quotes arrive. It then loads fonts and icons and creates the radio buttons with buy on.
     */
    @Override
    public void setup() {

            // Initialize all with 0f
            java.util.Arrays.fill(accountCurrencyPrice, 0f);

            // USD = Base Currency
            accountCurrencyPrice[0] = 1.0f;

        font = createFont("SansSerif", 128);
        fontB = createFont("SansSerif-Bold", 128);
        fontExo = createFont("exo2_light.ttf", 128);
        backB = loadImage("backicon.png");
        fxlogo = loadImage("fxlogo.png");
        currencyListDropIcon = loadImage("expandicon.png");

        buyButton = new RadioButton(this);
        sellButton = new RadioButton(this);
        buyButton.setValue(true);
    }

    @Override
    public void draw() {
        // After the last touch, draw drops to 6 frames per second once 3000 ms pass; a press at
        // 10000 ms keeps 15 fps, set by mousePressed, until 13000 ms.
        background(21, 25, 36);
        if (millis() - miliisCount >= 3000) { frameRate(6); }
        // A new thread starts on every frame, but it fetches only while pairsPricesForPipSwitch is
        // true. The flag is read and cleared in one step, so only one thread ever fetches.
        // Nothing here sets the flag back to true, so a failed fetch is not repeated.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (pairsPricesForPipSwitch.getAndSet(false)) {
                    try {getPairsPricesForPip();}
                    catch (Exception e) {
                        // Zeroing checkPipPriceStatus on failure switches tpAndSl to the manual
                        // price box.
                        USDJPY = 0;
                        USDCHF = 0;
                        USDCAD = 0;
                        USDCNH = 0;
                        GBPUSD = 0;
                        AUDUSD = 0;
                        NZDUSD = 0;
                        quotaRemaining = 0;
                        checkPipPriceStatus = 0;
                    }
                }
            }
        }).start();


        // All drawing and calculation for the screen happens in tpAndSl.
        tpAndSl();
    } // drawEND

    /**
     * Each frame, tpAndSl draws the frame and keypad and handles the header and input fields. It
     * then draws the boxes, resolves the pip value and computes the results. Last it draws the
     * result boxes and radio buttons. Field input is polled from mouse state rather than events.
     */
    void tpAndSl() {
        noStroke();
        fill(21, 25, 36);
        rect(0, 0, width, height);

        strokeWeight(x(0.2f));

        fill(255);
        rect(x(2.65f), y(9.31f), x(93.65f), y(84.15f));

        fill(30, 34, 45);
        rect(x(2.6f), y(9.72f), x(93.75f), y(83.33f));

        // Lays out the keypad as 3 columns by 4 rows: x offsets 0, 10.94 and 21.88 percent stop
        // below 32.81, and y offsets 0, 19.5, 39 and 58.5 percent stop below 77.78. A circle turns
        // red while pressed within 4.69 percent of width of its centre.
        for (float y = 0; y < y(77.78f); y = y + y(19.5f)) {
            for (float x = 0; x < x(32.81f); x = x + x(10.94f)) {
                float distance = dist(mouseX, mouseY, x(67.71f) + x, y(20.37f) + y);
                fill(200, 8);
                noStroke();
                if (mousePressed && distance < x(4.69f)) {
                    fill(0xFFF94A69, 220);
                }
                // Circle size uses w(), so keys keep a 16:9-based size on wider or narrower
                // screens.
                ellipse(x(67.71f) + x, y(20.37f) + y, w(9), w(9));
            }
        }

        image(fxlogo, x(6), y(3), x(2.8f), y(5.3f));

        textAlign(LEFT);

        // Logo and Text
        textSize(y(4.8f)); fill(239, 83, 80); text("|", x(9.5f), y(7.2f));
        fill(240); textFont(fontExo); textSize(y(3.9f)); text("STOP LOSS & TAKE PROFIT", x(10.5f), y(7.1f));
        textFont(font);


        //- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
        fill(0xFF239688);
        textSize(x(1.8f));
        text("ACCOUNT CURRENCY ", x(70.0f), y(7.6f));
        fill(255);
        text("" + accountCurrencyName[selectedAccountCurrency], x(90.0f), y(7.6f));
        image(currencyListDropIcon, x(94.0f), y(3.7f), x(2.2f), x(2.2f));

        // Watch touch button and determine
        if (mousePressed && mouseY < y(10) && mouseX > x(70)) {
            SelectedCurrencyActivitySwitch = true;}
        // Open new activity
        if (SelectedCurrencyActivitySwitch && !mousePressed) { SelectedCurrencyActivitySwitch = false;
            Intent intent = new Intent(getActivity(), SelectedCurrencyActivity.class);
            intent.putExtra("msgKey", "TPandSLSketch");
            startActivity(intent);}
        //- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -



        // keypad numbers
        textAlign(CENTER); textFont(font); fill(255);
        textSize(x(3.39f)); text(1, x(67.71f), y(22.22f)); text(2, x(78.65f), y(22.22f)); text(3, x(89.58f), y(22.22f));
        text(4, x(67.71f), y(41.67f)); text(5, x(78.65f), y(41.67f)); text(6, x(89.58f), y(41.67f));
        text(7, x(67.71f), y(61.11f)); text(8, x(78.65f), y(61.11f)); text(9, x(89.58f), y(61.11f));
        text(".", x(67.71f), y(79.17f)); text(0, x(78.65f), y(80.56f));
        textSize(x(2.08f));   text("Clear", x(89.58f), y(79.70f));

        // Currency Pair Name Background
        noStroke();
        fill(21, 25, 36);
        // Dark left panel behind the input boxes, with rounded right-hand corners.
        rect(x(2.6f), y(9.72f), x(22f), y(83.33f), 0, x(3), x(3), 0);


        /*--------------------------- 1 ---------------------------*/

        // Currency Pair
        if (mousePressed && mouseX > x(5.33f) && mouseX < x(20.96f) && mouseY > y(15.52f) && mouseY < y(22)) {
            displaycurrencyPair = 1;
            myNum = "0";
            displayPositionSize = 0;
            displayPipAmountToRisk = 0;
            displayEntryPrice = 0;
            displayTargetPrice = 0;
        }
        if (!mousePressed && displaycurrencyPair == 1) {
            displaycurrencyPair = 0;
            Intent intent = new Intent(getActivity(), SelectedPairsActivity.class);
            intent.putExtra("msgKey", "sltp");
            startActivity(intent);}

        // Re-read every frame, so a pair chosen in the chooser shows on the next frame.
        currencyPair = selectedPairs; currencyPairShow = currencyPair;

        /*--------------------------- 2 ---------------------------*/

        // Position Size
        if (mouseX > x(5.33f) && mouseX < x(20.96f) && mouseY > y(29.41f) && mouseY < y(35.89f)) {
            displayPositionSize = 1;
            myNum = "0";
        }
        // While active, the field re-parses myNum every frame, so each keypad character shows at
        // once: "012.5" becomes 12.5.
        if (displayPositionSize == 1) {
            positionSize = parseFloat(myNum); positionSizeShow = myNum;
            displaycurrencyPair = 0; displayPipAmountToRisk = 0; displayEntryPrice = 0; displayTargetPrice = 0; displayEnterPriceManualy = 0;
        }

        /*--------------------------- 3 ---------------------------*/

        // Pip Amount to Risk
        if (mouseX > x(5.33f) && mouseX < x(20.96f) && mouseY > y(43.3f) && mouseY < y(49.78f)) {
            // The same touch-and-reset pattern as position size, with its own vertical band.
            displayPipAmountToRisk = 1;
            myNum = "0";
        }
        if (displayPipAmountToRisk == 1) {
            // Stored as an int, since pips at risk are counted in whole pips for the stop-loss and
            // ratio maths.
            pipAmountToRisk = parseInt(myNum); pipAmountToRiskShow = myNum;
            displaycurrencyPair = 0; displayPositionSize = 0; displayEntryPrice = 0; displayTargetPrice = 0; displayEnterPriceManualy = 0;
        }

        /*--------------------------- 4 ---------------------------*/

        // Entry Price
        if (mouseX > x(5.33f) && mouseX < x(20.96f) && mouseY > y(57.19f) && mouseY < y(63.67f)) {
            // The entry price band; it gets the same reset and clears the other fields as above.
            displayEntryPrice = 1;
            myNum = "0";
        }
        if (displayEntryPrice == 1) {
            entryPrice = parseFloat(myNum); entryPriceShow = myNum;
            displaycurrencyPair = 0; displayPositionSize = 0; displayPipAmountToRisk = 0; displayTargetPrice = 0; displayEnterPriceManualy = 0;
        }

        /*--------------------------- 5 ---------------------------*/

        // Target Price
        if (mouseX > x(5.33f) && mouseX < x(20.96f) && mouseY > y(71.08f) && mouseY < y(77.56f)) {
            // The target price band, handled in the same way as entry price.
            displayTargetPrice = 1;
            myNum = "0";
        }
        if (displayTargetPrice == 1) {
            targetPrice = parseFloat(myNum); targetPriceShow = myNum;
            displaycurrencyPair = 0; displayPositionSize = 0; displayPipAmountToRisk = 0; displayEntryPrice = 0; displayEnterPriceManualy = 0;
        }


        // Boxes Draw
        // Draw Name Box (xx, yy, boxWidth, boxHeight, currencyPair, unused, currencyPairToShow)                          1
        // Draw Num Boxes (xx, yy, boxWidth, boxHeight, numberToShow(float), numBoxName, numberToShow(String), decimalFormat)   2,3,4,5

        currencyPairBox(x(5.33f), y(15.52f), x(15.63f), y(6.48f), currencyPair, "", currencyPairShow);
        numBox(x(5.33f), y(29.41f), x(15.63f), y(6.48f), positionSize, "Position Size", positionSizeShow, "#.##");
        numBox(x(5.33f), y(43.3f), x(15.63f), y(6.48f), pipAmountToRisk, "Pip Amount to Risk", pipAmountToRiskShow, "#.##");
        // pipBaseValue here still holds the value from the previous frame's PipValue call, because
        // PipValue runs below. JPY-group pairs use three decimals and the rest five.
        if (pipBaseValue == 0.01f) {
            numBox(x(5.33f), y(57.19f), x(15.63f), y(6.48f), entryPrice, "Entry Price", entryPriceShow, "#.###");
            numBox(x(5.33f), y(71.08f), x(15.63f), y(6.48f), targetPrice, "Target Price", targetPriceShow, "#.###");
        } else {
            numBox(x(5.33f), y(57.19f), x(15.63f), y(6.48f), entryPrice, "Entry Price", entryPriceShow, "#.#####");
            numBox(x(5.33f), y(71.08f), x(15.63f), y(6.48f), targetPrice, "Target Price", targetPriceShow, "#.#####");
        }

        // Called for its side effects: it sets pairNum, requiredPair, pipBaseValue and, when
        // quotes exist, currentPrice before the calculations read them.
        PipValue(currencyPair);





        // Pip Input Manualy Switch
            if ( checkPipPriceStatus <= 0) {
                if (mouseX > x(47.0f) && mouseX < x(60) && mouseY > y(81.7f) && mouseY < y(88.18f)) {
                    displayEnterPriceManualy = 1;
                    myNum = "0";
                }
                if (displayEnterPriceManualy == 1) {
                    currentPrice = parseFloat(myNum);
                    EnterPriceManualyShow = myNum; displayPositionSize = 0; displayPipAmountToRisk = 0; displayEntryPrice = 0; displayTargetPrice = 0;
                }
            }

        // Group 1 pairs (EUR/USD, GBP/USD, AUD/USD, NZD/USD) need no conversion price, so the
        // manual box is hidden for them.
        if (checkPipPriceStatus <= 0 && pairNum != 1) {
            pipNumBoxPrice(x(47.0f), y(81.7f), x(13.0f), y(6.48f), currentPrice, EnterPriceManualyShow);
        }

        // Calculate Button
        fill(255);
        // Holding Calculate sets calculateON and clears calculatePressed; showBox sets
        // calculatePressed once the touch is released, so results appear after the finger lifts.
        if (mousePressed && mouseX > x(8.33f) && mouseX < x(23.96f) && mouseY > y(82.15f) && mouseY < y(89.56f)) {
            fill(0xFF239688);
            calculateON = 1; calculatePressed = 0;}
        textSize(x(2.34f)); text("Calculate", x(13.15f), y(87.24f));

        // - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -

        // Calculations
        float stopLoss = 0, takeProfit = 0, riskReward = 0, amountToRisk = 0, amountToGain = 0, pips = 0;
        String riskRewardText = "";

        if (buyButton.getValue()) {
            // Example: entry 1.1000, target 1.1050, pip size 0.0001 gives about 50 pips.
            pips = (targetPrice - entryPrice) / pipBaseValue;
            // negative on purpose; showBox drops the leading sign for a buy stop loss
            stopLoss = ((pipBaseValue * pipAmountToRisk) - entryPrice);
            // takeProfit reduces to targetPrice.
            takeProfit = ((targetPrice - entryPrice)+ entryPrice);
            // ................... Risk Reward Ratio
            if (pipAmountToRisk > pips ) {
                riskReward = pipAmountToRisk / pips;
                riskRewardText = "highRisk";
            } else {
                riskReward = pips / pipAmountToRisk;
                riskRewardText = "lowRisk";
            }
            // EUR/USD, 100000 units and a USD account give a pip value of about 10, so 20 pips at
            // risk is about 200 and 50 pips to gain about 500.
            amountToRisk = (PipValue(currencyPair) * pipAmountToRisk );
            amountToGain = (PipValue(currencyPair) * pips);
        }



        else if (sellButton.getValue()) {
            // Sell example: entry 1.1000, target 1.0950 gives about 50 pips; with 20 pips at risk,
            // stopLoss = 1.1000 + 0.0020 = 1.1020.
            pips = (entryPrice - targetPrice) / pipBaseValue ;
            stopLoss = (entryPrice + (pipBaseValue * pipAmountToRisk));
            // takeProfit reduces to targetPrice.
            takeProfit = (entryPrice - (entryPrice - targetPrice));
            // ................... Risk Reward Ratio
            if (pipAmountToRisk > pips ) {
                riskReward = pipAmountToRisk / pips ;
                riskRewardText = "highRisk";
            } else {
                riskReward = pips / pipAmountToRisk ;
                riskRewardText = "lowRisk";
            }
            amountToRisk = (PipValue(currencyPair) * pipAmountToRisk );
            amountToGain = (PipValue(currencyPair) * pips);
        }

        // * Show boxes
        // * showBox(xx, yy, showBoxName, valueToShow, decimalFormat, showTextAfterValue(if needed));
        if (pipBaseValue == 0.01f) {
        showBox(x(26.77f), y(13.74f), "Stop Loss at", stopLoss, "#.###", "(" + pipAmountToRisk + " pips)");
        showBox(x(26.77f), y(23.93f), "Take Profit at", takeProfit, "#.###", "(" + parseInt(pips) + " pips)");
    } else {
        showBox(x(26.77f), y(13.74f), "Stop Loss at", stopLoss, "#.#####", "(" + pipAmountToRisk + " pips)");
        showBox(x(26.77f), y(23.93f), "Take Profit at", takeProfit, "#.#####", "(" + parseInt(pips) + " pips)");
    }

        // riskRewardText goes in as optionalText, which showBox uses to choose between "x : 1" and
        // "1 : x".
        showBox(x(26.77f), y(34.11f), "Risk Reward Ratio", riskReward, "#.##", riskRewardText);
        // Money boxes are suffixed with the selected account currency code.
        showBox(x(26.77f), y(44.3f), "Amount to Risk", amountToRisk, "#.##", accountCurrencyName[selectedAccountCurrency]);
        showBox(x(26.77f), y(54.48f), "Amount to Gain", amountToGain, "#.##", accountCurrencyName[selectedAccountCurrency]);
        // PipValue is called once more here only to show its result; the call recomputes the same
        // values.
        showBox(x(26.77f), y(64.67f), "Pip Value", PipValue(currencyPair), "#.###", accountCurrencyName[selectedAccountCurrency]);

        // BUY Radio Button
        buyButton.createRadioButton(this, x(34), y(78.67f));
        buyButton.setSize(x(1.80f));
        buyButton.setStrokeWeight(x(0.18f));
        // Button color
        buyButton.setOnColor(0xFF239688);
        buyButton.setOffColor(color(100, 100, 100));
        // SELL Radio Button
        sellButton.createRadioButton(this, x(50), y(78.67f));
        sellButton.setSize(x(1.80f));
        sellButton.setStrokeWeight(x(0.18f));
        sellButton.setOnColor(0xFFF94A69);
        sellButton.setOffColor(color(100, 100, 100));
        fill(200);
        textSize(x(1.7f));
        textAlign(LEFT);
        text("BUY", x(36.5f), y(79.89f));
        text("SELL", x(52.5f), y(79.89f));


        stroke(250);
        strokeWeight(x(0.2f));
        noFill();
        // Back icon; its touch area is tested in mousePressed and it closes the activity in
        // mouseReleased.
        image(backB, x(2.2f), y(2.8f), x(3), x(3));

    } // tpAndSlEND

    /*===============================================================================
     *===============================================================================/
     ===============================================================================*/

    public void pipNumBoxPrice(float xx, float yy, float boxWidth, float boxHeight, float currentPrice, String currentPriceInput) {

        // converted number
        String newCurrentPrice = Float.toString(currentPrice);

        // Draws the manual price box for requiredPair. The red prompt sits to the left, and the
        // body sits lower by boxHeight / 2.2 so it lines up with the prompt; the hit test below
        // uses the same offset.
        textAlign(CENTER);
        noStroke();
        fill(0xFFF94A69, 160);
        rect(xx - x(17.52f), yy + (boxHeight / 2.3f), x(17.02f), boxHeight + y(0.3f));
        fill(240);
        textSize(x(1.39f));
        text("* Enter ( " + requiredPair + " ) Price", xx - (boxWidth / 1.4f), yy + (boxHeight / 0.9f));

        // NumBox Body
        fill(200);
        rect(xx, yy + (boxHeight / 2.2f), boxWidth, boxHeight);

        // Touching the box highlights it, clears the other highlights and hides the results until
        // Calculate is pressed again.
        if (mouseX > xx && mouseX < xx + boxWidth && mouseY > yy + (boxHeight / 2.2f)
                && mouseY < yy + (boxHeight / 2.2f) + boxHeight) {
            calculateON = 0;
            pipNumBoxLight = true;
            numBoxLight = false;
            currencyPairLight = false;
            calculatePressed = 0;
        }
        if (pipNumBoxLight == true) {
            strokeWeight(x(0.16f));
            stroke(0xFFF94A69);
            noFill();
            rect(xx, yy + (boxHeight / 2.2f), boxWidth, boxHeight);
        }

        // More than 8 characters resets myNum: "01.23456" (8) is kept, but one more digit makes 9
        // and restarts entry at "0".
        if (newCurrentPrice.length() > 8 || currentPriceInput.length() > 8) {
            myNum = "0";
        } else {
            fill(0);
            textSize(x(2.2f));
            if (currentPriceInput.length() > 1) {
                // substring(1) drops the buffer's leading "0"; a string of just "0" draws nothing.
                text(currentPriceInput.substring(1), xx + (boxWidth / 2), yy + (boxHeight + y(1.45f)));
            }
        }
    } // pipNumBoxPriceEND

    public void numBox(float xx, float yy, float boxWidth, float boxHeight, float enteredNum, String numBoTitle, String enteredNumString, String decimalFormat) {

        // Shared renderer for the four numeric fields: it draws the title, the body, a highlight
        // when touched and the value.
        textAlign(CENTER);
        textSize(x(.63f));

        noStroke();

        // numBox Name Plate
        fill(100);
        textSize(x(1.56f));
        text(numBoTitle, xx + (boxWidth / 2), yy + (boxHeight / 2.7f) - y(4.17f));

        // NumBox Body
        fill(200);
        rect(xx, yy, boxWidth, boxHeight);

        // All four boxes share numBoxLight, so the touched box's corner is stored in xx and yy,
        // and the highlight is drawn there rather than around each box.
        if (mouseX > xx && mouseX < xx + boxWidth && mouseY > yy && mouseY < yy + boxHeight) {
            this.xx = xx;
            this.yy = yy;
            calculateON = 0;
            numBoxLight = true;
            pipNumBoxLight = false;
            currencyPairLight = false;
            calculatePressed = 0;
        }
        if (numBoxLight) {
            strokeWeight(x(.16f));
            stroke(0xFFF94A69);
            noFill();
            rect(this.xx, this.yy, boxWidth, boxHeight);
        }

        // comma format
        DecimalFormat df = new DecimalFormat(decimalFormat);
        df.setGroupingUsed(true);
        df.setGroupingSize(3);
        String newEnteredNum = df.format(enteredNum);
        // A NaN value draws nothing.
        if (!newEnteredNum.equals("NaN")) {
            // More than 10 formatted characters resets myNum: "12,345,678" (10) is kept, while
            // "123,456,789" (11) restarts entry.
            if (newEnteredNum.length() > 10) {
                myNum = "0";
            } else {
                fill(60);
                textSize(x(2.3f));

                // Nothing is drawn until a digit is typed.
                if (enteredNumString.length() > 1) {
                    // Prices show the typed string without its leading "0", keeping trailing zeros
                    // such as "1.10" that "#.#####" would turn into "1.1"; other fields show the
                    // grouped format.
                    if (numBoTitle.equals("Entry Price") || numBoTitle.equals("Target Price")) {
                        text(enteredNumString.substring(1), xx + (boxWidth / 2), yy + (boxHeight / 2) + y(2.31f));
                    } else {
                        text(newEnteredNum, xx + (boxWidth / 2), yy + (boxHeight / 2.5f) + y(2.31f));
                    }
                }
            }
        }
    } // numBoxEND

    public void currencyPairBox(float xx, float yy, float boxWidth, float boxHeight, String currencyPairSelected, String puppetNunString, String currencyPairToShow) {
        // Draws the pair box with a small dropdown triangle in its lower-right corner and the
        // chosen pair in bold.
        textAlign(CENTER);
        textSize(x(.63f));
        noStroke();

        fill(200);
        rect(xx, yy, boxWidth, boxHeight);

        fill(21, 25, 36);
        noStroke();

        triangle(xx + boxWidth - x(.5f), yy + boxHeight - y(2.5f), xx + boxWidth - x(.5f), yy + boxHeight - y(1f), xx + boxWidth - x(1.3f), yy + boxHeight - y(1f));

        // Touching the box highlights it, clears the other highlights and hides the results.
        if (mouseX > xx && mouseX < xx + boxWidth && mouseY > yy && mouseY < yy + boxHeight) {
            calculateON = 0;
            currencyPairLight = true;
            pipNumBoxLight = false;
            numBoxLight = false;
            calculatePressed = 0;
        }
        if (currencyPairLight) {
            strokeWeight(x(0.16f));
            stroke(0xFFF94A69);
            noFill();
            rect(xx, yy, boxWidth, boxHeight);
        }

        // A pair string longer than 9 characters resets myNum and is not drawn; "EUR/USD" has 7.
        if (currencyPairSelected.length() > 9 || currencyPairToShow.length() > 9) {
            myNum = "0";
        } else {
            fill(30, 34, 45);
            textFont(fontB);
            textSize(x(2.1f));
            // An empty or one-character string draws nothing.
            if (currencyPairToShow.length() > 1) {
                text(currencyPairToShow, xx + (boxWidth / 2), yy + (boxHeight / 2.6f) + y(2.31f));
            }
        }

    } // currencyPairBoxEND

    public void showBox(float xx, float yy, String showBoTitle, float valueToShow, String decimalFormat, String optionalText) {
        // Draws one result row as a title cell and a value cell; the value appears only after
        // Calculate is pressed and released.
        textSize(x(1.7f));
        noStroke();

        // boxes
        fill(200, 10);
        rect(xx, yy, x(16.02f), y(9), x(0.37f), 0, 0, x(.37f));
        rect(xx + x(16.54f), yy, x(18f), y(9), 0, x(.37f), x(.37f), 0);
        fill(37);
        fill(200);
        textAlign(LEFT);
        text(showBoTitle, xx + x(1.51f), yy + y(5.17f));
        textAlign(CENTER);

        // Latches the calculation on release; it stays on until an input box is touched, Calculate
        // is pressed again or Clear is tapped.
        if (calculateON == 1 && !mousePressed) {
            calculatePressed = 1;
        }
        if (calculatePressed == 1) {

            // Format decimal
            DecimalFormat df = new DecimalFormat(decimalFormat);
            df.setGroupingUsed(true);
            df.setGroupingSize(3);
            String newText = df.format(valueToShow);

            // A NaN shows as "0". With both pips and pips at risk at 0, the ratio takes 0 / 0,
            // which is NaN in float maths.
            if (newText.equals("NaN")) {
                newText = "0";
            }

            // With no price for the account currency, every result box draws the same warning at
            // the same spot instead of its value.
            if (accountCurrencyPrice[selectedAccountCurrency] <= 0) {
                textFont(fontExo);
                textSize(x(1.4f));
                fill(0xFFF94A69, 150);
                text("WARNING: No Connection is Available, Please Set Account Currency to USD for Getting Pip Value Manually .", x(50), y(97.2f));
            } else {
                textFont(fontB);
                textSize(x(1.6f));
                fill(37);
                fill(0xFF239688);
                // "highRisk" puts the value first ("2.5 : 1"), and "lowRisk" puts it second ("1 :
                // 2.5").
                if (optionalText.equals("highRisk")) {
                    text(newText + " : 1", xx + x(25.5f), yy + y(5.17f));
                } else if (optionalText.equals("lowRisk")) {
                    text("1 : " + newText, xx + x(25.5f), yy + y(5.17f));
                } else if (showBoTitle.equals("Stop Loss at") && buyButton.getValue()) {
                    // A buy stop loss arrives negative from tpAndSl, so its first character, the
                    // minus sign, is dropped.
                    text(newText.substring(1) + "  " + optionalText, xx + x(25.5f), yy + y(5.17f));
                } else {
                    text(newText + "  " + optionalText, xx + x(25.5f), yy + y(5.17f));
                }
            }

            // Restores the regular font, since the value branch switched to fontExo or fontB.
            textFont(font);
        }
    } // showBoxEND

    /**
     * Time of the last press; draw lowers the frame rate 3000 ms after it.
     */
    float miliisCount = 0;

    @Override
    public void mousePressed() {

        // Raises the frame rate for 3 s after each press so keypad feedback stays responsive.
        frameRate(15);
        miliisCount = millis();


        // Mouse Clicks - keyPad
        if (dist(mouseX, mouseY, x(67.71f), y(20.37f)) < x(4.69f)) {
            // Each key appends to myNum. Digits may repeat, but "." is added only once per entry.
            // Length is checked only by the display boxes.
            num[1] = "1"; myNum = myNum + num[1];}
        // Each key is a circle hit test of radius 4.69 percent of width, centred on the same
        // points where tpAndSl draws the keys.
        if (dist(mouseX, mouseY, x(78.65f), y(20.37f)) < x(4.69f)) {
            num[2] = "2"; myNum = myNum + num[2];}
        if (dist(mouseX, mouseY, x(89.58f), y(20.37f)) < x(4.69f)) {
            num[3] = "3"; myNum = myNum + num[3];}
        if (dist(mouseX, mouseY, x(67.71f), y(39.81f)) < x(4.69f)) {
            num[4] = "4"; myNum = myNum + num[4];}
        if (dist(mouseX, mouseY, x(78.65f), y(39.81f)) < x(4.69f)) {
            num[5] = "5"; myNum = myNum + num[5];}
        if (dist(mouseX, mouseY, x(89.58f), y(39.81f)) < x(4.69f)) {
            num[6] = "6"; myNum = myNum + num[6];}
        if (dist(mouseX, mouseY, x(67.71f), y(59.26f)) < x(4.69f)) {
            num[7] = "7"; myNum = myNum + num[7];}
        if (dist(mouseX, mouseY, x(78.65f), y(59.26f)) < x(4.69f)) {
            num[8] = "8"; myNum = myNum + num[8];}
        if (dist(mouseX, mouseY, x(89.58f), y(59.26f)) < x(4.69f)) {
            num[9] = "9"; myNum = myNum + num[9];}
        if (dist(mouseX, mouseY, x(78.65f), y(78.7f)) < x(4.69f)) {
            num[0] = "0"; myNum = myNum + num[0];}
        // The decimal point is added only if myNum has none yet, so "01.5" cannot get a second
        // point.
        if (dist(mouseX, mouseY, x(67.71f), y(78.7f)) < x(4.69f) && !myNum.contains(".")) {
            num[10] = "."; myNum = myNum + num[10];}
        // Clear resets every field, its display string and myNum, and hides the results until
        // Calculate is pressed again.
        if (dist(mouseX, mouseY, x(89.58f), y(78.7f)) < x(4.69f)) {
            currencyPairShow = ""; positionSizeShow = ""; pipAmountToRiskShow = ""; entryPriceShow = ""; targetPriceShow = ""; EnterPriceManualyShow = "";
            myNum = "0"; currencyPair = ""; positionSize = 0; pipAmountToRisk = 0; entryPrice = 0; targetPrice = 0; currentPrice = 0; calculateON = 0; calculatePressed = 0;
        }

        // back button
        if (dist(mouseX, mouseY, x(3.6f), y(5.2f)) < w(3.4f)) {
            // The back tap only sets a flag; the activity finishes in mouseReleased.
            tpAndSlOFF = 1;
        }


        // Both buttons get the press, then are grouped, and buy wins if both end up on.
        buyButton.mousePressedListener(this);
        sellButton.mousePressedListener(this);
        // Group them together
        RadioButton[] myRadioGroup = { buyButton, sellButton };
        RadioButton.setRadioGroup(myRadioGroup);
        // Only one of them may be on
        if (buyButton.getValue() && sellButton.getValue()) {
            sellButton.setValue(false);
        }
    }

    @Override
    public void mouseReleased() {
        // The back tap only sets tpAndSlOFF, and the activity is finished here on release.
        if (tpAndSlOFF == 1) {
            tpAndSlOFF = 0;
            getActivity().finish();
            // Runs a slide-in and slide-out animation as the activity closes.
            getActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);}
    }



    // Get Pairs Prices from 1forge //
    private void getPairsPricesForPip() {

        // Runs on the worker thread started in draw. Any network or parse exception goes back to
        // draw's catch, which zeros the main rates. The quote response is an array of objects,
        // each with price "p" and symbol "s".
        JSONObject jsonObjectQuota = loadJSONObject("https://api.1forge.com/quota?api_key=YOUR_API_KEY");
        quotaRemaining = jsonObjectQuota.getInt("quota_remaining");

        JSONArray allPairsPrices = loadJSONArray("https://api.1forge.com/quotes?pairs=GBP/USD,EUR/USD,CHF/USD,CAD/USD,AUD/USD,NZD/USD,SAR/USD,JPY/USD,CNH/USD,SGD/USD,HKD/USD,RUB/USD,MXN/USD,ZAR/USD,TRY/USD,ARS/USD,BRL/USD,INR/USD,KRW/USD,THB/USD,AED/USD,KWD/USD,QAR/USD,BHD/USD,OMR/USD,USD/JPY,USD/CHF,USD/CAD,USD/CNH,GBP/USD,AUD/USD,NZD/USD,USD/CZK,USD/DKK,USD/HKD,USD/MXN,USD/NOK,USD/PLN,USD/SEK,USD/SGD,USD/TRY,USD/ZAR&api_key=YOUR_API_KEY");

        for (int i = 0; i < allPairsPrices.size(); i++) {
            JSONObject priceInfo = allPairsPrices.getJSONObject(i);
            float price = priceInfo.getFloat("p");
            String symbol = priceInfo.getString("s");
            // Takes each price in turn, so after the loop it holds the last quote's price; any
            // value above 0 marks quotes as loaded.
            checkPipPriceStatus = price;

            // Stores the USD pairs that PipValue converts with; symbols not listed here, such as
            // "EUR/USD", print "No Data". "GBP/USD" also matches the second switch.
            switch (symbol) {
                case "USD/CHF": {USDCHF = price;}
                break;
                case "USD/CAD": {USDCAD = price;}
                break;
                case "USD/CNH": {USDCNH = price;}
                break;
                case "GBP/USD": {GBPUSD = price;}
                break;
                case "AUD/USD": {AUDUSD = price;}
                break;
                case "NZD/USD": {NZDUSD = price;}
                break;
                case "USD/CZK": {USDCZK = price;}
                break;
                case "USD/DKK": {USDDKK = price;}
                break;
                case "USD/HKD": {USDHKD = price;}
                break;
                case "USD/JPY": {USDJPY = price;}
                break;
                case "USD/MXN": {USDMXN = price;}
                break;
                case "USD/NOK": {USDNOK = price;}
                break;
                case "USD/PLN": {USDPLN = price;}
                break;
                case "USD/SEK": {USDSEK = price;}
                break;
                case "USD/SGD": {USDSGD = price;}
                break;
                case "USD/TRY": {USDTRY = price;}
                break;
                case "USD/ZAR": {USDZAR = price;}
                break;
                default: print("No Data");

            }

            /* - - - - - - - - - - - - - - - - - - - - - --------- - - - - - - - - - - - - - - - - - - - - - - - - -  */
            /* - - - - - - - - - - - - - - - - - - - - - - SET ALL ACCOUNT PRICES - - - - - - - - - - - - - - - - - - */

            if ( i == 0) {
                // Re-asserts USD at 1.0 at the start of each loaded list.
                accountCurrencyPrice[0] = 1.0f;
            }


            // Price of one unit of each account currency in USD [0]
            switch (symbol) {

                case "SAR/USD":
                    accountCurrencyPrice[7] = price;
                    break;

                case "JPY/USD":
                    accountCurrencyPrice[8] = price;
                    break;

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

                case "CNH/USD":
                    accountCurrencyPrice[9] = price;
                    break;

                case "HKD/USD":
                    accountCurrencyPrice[11] = price;
                    break;

                case "NZD/USD":
                    accountCurrencyPrice[6] = price;
                    break;

                case "SGD/USD":
                    accountCurrencyPrice[10] = price;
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

                default : {

                    // Any other symbol rewrites the USD price as 1.0.
                    accountCurrencyPrice[0] = 1.0f;

                }
            }
            /* - - - - - - - - - - - - - - - - - - - - - ................. - - - - - - - - - - - - - - - - - - - - - - - - -  */
            /* - - - - - - - - - - - - - - - - - - - - - ................. - - - - - - - - - - - - - - - - - - - - - - - - -  */
        }
    }

    /**
     * Works out the pip value of the position in the account currency. It first groups the pair
     * into pairNum, then picks the USD pair needed for conversion and its price. Next it applies
     * the group's formula and finally divides by the account currency's USD price. Every call in
     * this file passes the currencyPair field, so both switches see the same pair. Group 1 quotes
     * in USD, group 2 in JPY, group 3 in other currencies priced per USD, and group 4 in GBP, AUD
     * or NZD.
     */
    float PipValue(String currencyPair) {

        // pairNum
        switch (currencyPair) {

            case "EUR/USD":
            case "GBP/USD":
            case "AUD/USD":
            case "NZD/USD": { pairNum = 1;
            }
            break;

            case "EUR/JPY":
            case "USD/JPY":
            case "AUD/JPY":
            case "GBP/JPY":
            case "CAD/JPY":
            case "CHF/JPY":
            case "NZD/JPY": { pairNum = 2;
            }
            break;

            case "USD/CAD":
            case "USD/CHF":
            case "EUR/CHF":
            case "AUD/CHF":
            case "NZD/CHF":
            case "CAD/CHF":
            case "GBP/CHF":
            case "EUR/CAD":
            case "AUD/CAD":
            case "NZD/CAD":
            case "GBP/CAD":
            case "USD/CZK":
            case "EUR/CZK":
            case "EUR/PLN":
            case "EUR/SEK":
            case "GBP/SEK":
            case "EUR/SGD":
            case "GBP/SGD":
            case "USD/NOK":
            case "USD/PLN":
            case "USD/SEK":
            case "USD/SGD":
            case "USD/CNH":
            case "EUR/NOK":
            case "GBP/NOK":
            case "USD/DKK":
            case "EUR/DKK":
            case "GBP/DKK":
            case "GBP/PLN":
            case "USD/HKD":
            case "USD/MXN":
            case "USD/ZAR":
            case "USD/TRY": { pairNum = 3;
            }
            break;

            case "EUR/GBP":
            case "EUR/NZD":
            case "EUR/AUD":
            case "GBP/NZD":
            case "GBP/AUD":
            case "AUD/NZD": { pairNum = 4; }
            break;


        } // Switch end

        // Select required currency pair and its price
        switch (this.currencyPair) {
            case "USD/JPY":
            case "EUR/JPY":
            case "AUD/JPY":
            case "GBP/JPY":
            case "CAD/JPY":
            case "CHF/JPY":
            case "NZD/JPY":
                requiredPair = "USD/JPY";
                // Overwrites currentPrice only when quotes are loaded; otherwise the manually
                // entered price stays.
                if (checkPipPriceStatus > 0) { currentPrice = USDJPY; }
                break;

            case "USD/CHF":
            case "EUR/CHF":
            case "AUD/CHF":
            case "GBP/CHF":
            case "NZD/CHF":
            case "CAD/CHF":
                requiredPair = "USD/CHF";
                if (checkPipPriceStatus > 0) { currentPrice = USDCHF; }
                break;

            case "USD/CAD":
            case "AUD/CAD":
            case "GBP/CAD":
            case "NZD/CAD":
            case "EUR/CAD":
                requiredPair = "USD/CAD";
                if (checkPipPriceStatus > 0) { currentPrice = USDCAD;}
                break;

            // AUD, GBP and NZD quotes need that currency's USD price, which group 4 multiplies by.
            case "EUR/AUD":
            case "GBP/AUD":
                requiredPair = "AUD/USD";
                if (checkPipPriceStatus > 0) { currentPrice = AUDUSD; }
                break;

            case "EUR/GBP":
                requiredPair = "GBP/USD";
                if (checkPipPriceStatus > 0) { currentPrice = GBPUSD; }
                break;

            case "AUD/NZD":
            case "GBP/NZD":
            case "EUR/NZD":
                requiredPair = "NZD/USD";
                if (checkPipPriceStatus > 0) { currentPrice = NZDUSD; }
                break;
            // ................................................
            case "USD/CZK":
            case "EUR/CZK":
                requiredPair = "USD/CZK";
                if (checkPipPriceStatus > 0) { currentPrice = USDCZK; }
                break;

            case "USD/DKK":
            case "EUR/DKK":
            case "GBP/DKK":
                requiredPair = "USD/DKK";
                if (checkPipPriceStatus > 0) { currentPrice = USDDKK; }
                break;

            case "USD/HKD":
                requiredPair = "USD/HKD";
                if (checkPipPriceStatus > 0) { currentPrice = USDHKD; }
                break;

            case "USD/MXN":
                requiredPair = "USD/MXN";
                if (checkPipPriceStatus > 0) { currentPrice = USDMXN; }
                break;

            case "USD/NOK":
            case "EUR/NOK":
            case "GBP/NOK":
                requiredPair = "USD/NOK";
                if (checkPipPriceStatus > 0) { currentPrice = USDNOK; }
                break;

            case "USD/PLN":
            case "EUR/PLN":
            case "GBP/PLN":
                requiredPair = "USD/PLN";
                if (checkPipPriceStatus > 0) { currentPrice = USDPLN; }
                break;

            case "USD/SEK":
            case "EUR/SEK":
            case "GBP/SEK":
                requiredPair = "USD/SEK";
                if (checkPipPriceStatus > 0) { currentPrice = USDSEK; }
                break;

            case "USD/SGD":
            case "EUR/SGD":
            case "GBP/SGD":
                requiredPair = "USD/SGD";
                if (checkPipPriceStatus > 0) { currentPrice = USDSGD; }
                break;

            case "USD/ZAR":
                requiredPair = "USD/ZAR";
                if (checkPipPriceStatus > 0) { currentPrice = USDZAR; }
                break;

            case "USD/CNH":
                requiredPair = "USD/CNH";
                if (checkPipPriceStatus > 0) { currentPrice = USDCNH; }
                break;

            case "USD/TRY":
                requiredPair = "USD/TRY";
                if (checkPipPriceStatus > 0) { currentPrice = USDTRY; }
                break;
        } // Switch end

        float pipValue = 0;

        switch (pairNum) {
            case 1: {
                // Pip value is already in USD: 100000 units × 0.0001 = 10.
                pipValue = (positionSize * 0.0001f);
                pipBaseValue = 0.0001f;
            }
            break;

            case 2: {
                // Converted out of yen: 100000 × 0.01 / 150 (USD/JPY) ≈ 6.67 USD.
                pipValue = ((positionSize * 0.01f) / currentPrice);
                pipBaseValue = 0.01f;
            }
            break;

            case 3: {
                // Divided by the USD pair of the quote currency: 100000 × 0.0001 / 1.35 (USD/CAD)
                // ≈ 7.41 USD.
                pipValue = ((positionSize * 0.0001f) / currentPrice);
                pipBaseValue = 0.0001f;
            }
            break;

            case 4: {
                // Multiplied by the quote currency's USD price: EUR/GBP with GBP/USD at 1.25 gives
                // 10 × 1.25 = 12.5 USD.
                pipValue = ((positionSize * 0.0001f) * currentPrice);
                pipBaseValue = 0.0001f;
            }
            break;

            default : {
                // An unlisted pair gets a pip size of 0 and a base pip value of 0.
                pipBaseValue = 0;
            }
        }

        // The USD pip value plus 0.0001 is divided by the USD price of one unit of account
        // currency: 10 USD with a GBP account priced 1.25 gives about 8.0 GBP.
        float leverage = 0.0001f;
        // Convert to account base currency
        pipValue = (pipValue + leverage) / accountCurrencyPrice[selectedAccountCurrency]; // selectedAccountCurrency is the index of the account currency

        return pipValue;

    } // pipValueEND

    /**
     * Converts a percentage of screen width or height to pixels: x(50) on a 1080-pixel-wide screen
     * is 540.
     */
    public float x(float percentage) { return (percentage * width) / 100;}
    public float y(float percentage) { return (percentage * height) / 100;}

    /**
     * Scales a percentage against a 16:9 reference width taken from the height, except in the band
     * between 177.77 and 205.5 percent. At 1440×1080 the base is 1440 + 1080 × 0.4444 ≈ 1920. At
     * 2400×1080 it is 2400 − 1080 × 0.4445 ≈ 1920. At 1920×1080 it is the real width, so w(9) =
     * 172.8 pixels.
     */
    public float w(float percentage) {
        float result = 0;
        float percentOfWidth = (width * 100f) / height;
        if (percentOfWidth < 177.77f) {
            result  = percentage * (((height * (177.77f - percentOfWidth)) / 100) + width);
        } else {
            if (percentOfWidth >= 205.5) {
                result = percentage * (width - (((height * (percentOfWidth - 177.77f)) / 100)));
            }
            else {
                result = percentage * width;
            }
        }
        return result / 100;
    }

}
