/*
 * Paints a world map loaded from an SVG, tinting each country shape by a per-country commodity
 * figure and outlining one selected country. setup loads the map and starts one background thread
 * that fetches five JSON datasets in turn. Each loader fills static parallel country and value
 * arrays plus date and unit strings, and sets its volatile switch last. draw, at ten frames a
 * second, reads the commodity position and button name from CommodityActivity, picks the matching
 * arrays and calls one of five map methods, or prints placeholder text. x, y, w and h turn
 * percentages into pixels.
 */
package com.synenex.FXhour;

import processing.core.PApplet;
import processing.core.PShape;
import processing.data.JSONArray;
import processing.data.JSONObject;

/**
 * Runs as a Processing PApplet. The Processing runtime calls settings, then setup, then draw
 * repeatedly on its animation thread. The five loaders run on the separate thread setup starts, so
 * fields written there are shared between two threads.
 */
public class CommodityMapDataSketch extends PApplet {
    /**
     * One flag per dataset, set true by its loader and read by draw on the animation thread.
     * Because the flag is volatile, once draw sees true it also sees every array and string the
     * loader wrote before setting it. That only holds while each loader sets its flag as its very
     * last step. A flag stays false if its loader throws, which keeps that commodity on the
     * LOADING text.
     */
    volatile boolean goldShowMapSwitch, silverShowMapSwitch, platShowMapSwitch, palladShowMapSwitch, oilShowMapSwitch;
    /**
     * Date text copied from each dataset's comment object and printed under the map for the chosen
     * mode. Each stays empty until its loader runs. The pallad set has only a production entry,
     * matching a loader that reads no res keys.
     */
    public String goldUpdatePr = "", goldUpdateRe = "",silverUpdatePr = "", silverUpdateRe = "",platUpdatePr = "", platUpdateRe = "",palladUpdatePr = "",oilUpdatePr = "", oilUpdateRe = "";
    /**
     * Unit text from each dataset's comment object, written by the loader thread. These are
     * static, so they belong to the class rather than to one sketch instance and can be read as
     * CommodityMapDataSketch.goldMunitPr and so on.
     */
    public static String goldMunitPr = "", goldMunitRe = "",silverMunitPr = "", silverMunitRe = "",platMunitPr = "", platMunitRe = "",palladMunitPr = "",oilMunitPr = "", oilMunitRe = "";
    /**
     * Root SVG shape whose named children are the map regions. Both tinting and outlining look
     * children up by name, so a data country only affects the map when its lower-cased name equals
     * a child name or it is one of the explicit multi-part cases.
     */
    public static PShape worldBG;
    public static PShape countryBG;
    /**
     * Country names per dataset, each paired by index with the float array of the same suffix on
     * the next line, so countryGp[i] goes with valueGp[i]. Each pair is allocated together from
     * one JSON array's size, so their lengths match. Each stays null until its loader runs, and
     * draw only passes it on once the matching switch is true.
     */
    public static String[] countryGp, countryGr, countrySp, countrySr, countryPtp, countryPtr, countryPdp, countryOilp, countryOilr;
    /**
     * Figures that match the country arrays by index. Each map method scales them against the
     * largest figure in the same array to get the fill alpha.
     */
    public static float[] valueGp, valueGr, valueSp, valueSr, valuePtp, valuePtr, valuePdp, valueOilp, valueOilr;

    int breath = 255;
    boolean breathSwitch = false;

    /**
     * Sizes the canvas to the full display. Processing requires size() with non-constant arguments
     * such as displayWidth to be called in settings() rather than setup(), before the drawing
     * surface exists.
     */
    public void settings() {
        size(displayWidth, displayHeight);
    }

    /**
     * Runs once before the first draw. The SVG is loaded here on the calling thread, so worldBG is
     * set before any draw call can reach a map method. The JSON fetches go to a separate thread,
     * so early frames can show LOADING instead of blocking on the network.
     */
    public void setup(){
        background(30, 34, 45);
        worldBG = loadShape("World-sta-map.svg");
        // One thread runs the five loaders one after another in the order written: silver starts
        // only after gold has finished or failed, and oil comes last. draw begins showing each
        // commodity as soon as its own switch turns true, without waiting for the rest.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each loader has its own try block. An exception in one of them keeps only that
                // commodity's switch false, so draw keeps showing LOADING for it alone.
                try { getGoldMining(); } catch (Exception e){ e.printStackTrace(); }
                try { getSilverMining(); } catch (Exception e){ e.printStackTrace(); }
                try { getPlatMining(); } catch (Exception e){ e.printStackTrace(); }
                try { getPalladMining(); } catch (Exception e){ e.printStackTrace(); }
                try { getOilProd(); } catch (Exception e){ e.printStackTrace(); }
            }
        }).start();
        // Caps draw at ten calls a second. Every call resets and recolours all map shapes, so a
        // higher rate repeats that work more often.
        frameRate(10);
    }

    /**
     * Chooses what to paint each frame. selectedCommodityPos picks the dataset (0 gold, 1 silver,
     * 2 plat, 3 pallad, 4 or 5 oil), and horizSelectedBtn picks the production or reservation
     * arrays. A branch is taken only when its loader's switch is true. Otherwise, and for any
     * position not listed, the chain falls through to the LOADING text. If the button name matches
     * neither string, only the cleared background is shown.
     */
    public void draw(){
        // Clears the whole frame first, so the map, legend and placeholder text from the previous
        // frame do not stay on screen underneath.
        background(30, 34, 45);
        if (goldShowMapSwitch&&CommodityActivity.selectedCommodityPos==0){
            // Button names are compared exactly with equals, so horizSelectedBtn must be non-null
            // whenever a switch is true and the position matches.
            if (CommodityActivity.horizSelectedBtn.equals("productionButton")){
                // The third argument only picks which date string is printed under the map. The
                // arrays passed decide the colours and the outlined country.
                worldGoldMapBackground(countryGp,valueGp,"prod");
            } else if (CommodityActivity.horizSelectedBtn.equals("reservationButton")) {
                worldGoldMapBackground(countryGr,valueGr,"res");
            }
        } else if (silverShowMapSwitch&&CommodityActivity.selectedCommodityPos==1) {
            if (CommodityActivity.horizSelectedBtn.equals("productionButton")){
                worldSilverMapBackground(countrySp,valueSp,"prod");
            } else if (CommodityActivity.horizSelectedBtn.equals("reservationButton")) {
                worldSilverMapBackground(countrySr,valueSr,"res");
            }
        } else if (platShowMapSwitch&&CommodityActivity.selectedCommodityPos==2) {
            if (CommodityActivity.horizSelectedBtn.equals("productionButton")){
                worldPlatMapBackground(countryPtp,valuePtp,"prod");
            } else if (CommodityActivity.horizSelectedBtn.equals("reservationButton")) {
                worldPlatMapBackground(countryPtr,valuePtr,"res");
            }
        } else if (palladShowMapSwitch&&CommodityActivity.selectedCommodityPos==3) {
            if (CommodityActivity.horizSelectedBtn.equals("productionButton")){
                worldPalladMapBackground(countryPdp,valuePdp,"prod");
            } else if (CommodityActivity.horizSelectedBtn.equals("reservationButton")) {
                // Pallad has no reservation arrays, so this button gets a fixed message in the
                // same colour and size as LOADING instead of a map.
                fill(46, 50, 57);
                textSize(x(5f));
                text("No Data Here Yet...",x(30),y(50));
            }
        } else if (oilShowMapSwitch&&(CommodityActivity.selectedCommodityPos==4||CommodityActivity.selectedCommodityPos==5)) {
            if (CommodityActivity.horizSelectedBtn.equals("productionButton")){
                worldOilMapBackground(countryOilp,valueOilp,"prod");
            } else if (CommodityActivity.horizSelectedBtn.equals("reservationButton")) {
                worldOilMapBackground(countryOilr,valueOilr,"res");
            }
        } else {
            // Reached while the chosen commodity's data is still loading, after its loader threw,
            // or when the position matches no branch. Its text starts 40 percent across and
            // halfway down.
            fill(46, 50, 57);
            textSize(x(5f));
            text("LOADING...",x(40),y(50));
        }
    }

    /**
     * Draws the gold map for one pair of country/value arrays. It first resets every region and
     * tints the data countries. It then outlines the country at CommodityActivity.selectedCountry,
     * which must be a valid index into country. Last it draws the map and the date line for mode.
     * Fills and strokes persist on worldBG's children between calls, which is why every call
     * resets them first.
     */
    public void worldGoldMapBackground(String[]country, float[]value, String mode){
        // getChildren gives the region shapes reset one by one below. Every tint goes through
        // worldBG.getChild(name), which reaches the same child objects by name.
        PShape[] countryMapShape = worldBG.getChildren();
        // The largest figure becomes the top of the alpha scale, so the shading is relative to
        // this array alone, not to other commodities.
        float maxValue = max(value);
        // For each region i, the reset runs first and then every data row j is checked. A direct
        // name match fires only on the pass for that same region, right after its reset. The
        // multi-part branches fire on every pass whatever i is, so their parts are tinted again
        // after each later reset and end the loop tinted.
        for (int i = 0; i < countryMapShape.length; i++) {
            // Fill and stroke both use the base grey and the weight x(0) is 0 pixels, so untinted
            // regions show no border. This also clears any outline left by the previous frame's
            // selection.
            countryMapShape[i].setFill(color(46, 50, 57));
            countryMapShape[i].setStroke(true);
            countryMapShape[i].setStrokeWeight(x(0));
            countryMapShape[i].setStroke(color(46, 50, 57));
            for (int j = 0; j < country.length; j++) {
                // Alpha rises linearly from 80 at a figure of 0 to 255 at the maximum, while RGB
                // stays 251, 192, 45. For example, with maxValue 200 a figure of 50 gives 80 +
                // 50/200 × 175 = 123.75, and 200 gives 255. A listed country with figure 0 is
                // still tinted, at alpha 80.
                int color = color(251, 192, 45, map(value[j],0,maxValue,80,255));
                // The region name is compared with the lower-cased data name, so SVG child names
                // must be stored in lower case to match.
                if (countryMapShape[i].getName().equals(country[j].toLowerCase())) {
                    worldBG.getChild(country[j].toLowerCase()).setFill(color);
                } else if (country[j].equals("United States")) {
                    worldBG.getChild("united states").setFill(color);
                    worldBG.getChild("united states alaska").setFill(color);
                } else if (country[j].equals("New Zealand")) {
                    worldBG.getChild("new zealand north island").setFill(color);
                    worldBG.getChild("new zealand south island").setFill(color);
                } else if (country[j].equals("Philippines")) {
                    worldBG.getChild("luzon").setFill(color);
                    worldBG.getChild("negros").setFill(color);
                    worldBG.getChild("cebu").setFill(color);
                    worldBG.getChild("samar").setFill(color);
                    worldBG.getChild("palawan").setFill(color);
                    worldBG.getChild("mindoro").setFill(color);
                } else if (country[j].equals("Japan")) {
                    worldBG.getChild("honshu").setFill(color);
                    worldBG.getChild("shikoku").setFill(color);
                    worldBG.getChild("kyushu").setFill(color);
                    worldBG.getChild("hokkaido").setFill(color);
                } else if (country[j].equals("Indonesia")) {
                    worldBG.getChild("java").setFill(color);
                    worldBG.getChild("sumatra").setFill(color);
                    worldBG.getChild("kalimantan").setFill(color);
                    worldBG.getChild("sulawesi").setFill(color);
                    worldBG.getChild("irian jaya").setFill(color);
                    worldBG.getChild("maluku").setFill(color);
                    worldBG.getChild("seram").setFill(color);
                    worldBG.getChild("sumba").setFill(color);
                }
            }
        }
        //add stroke to hightlight the selected country in the map
        int strokeW = color(200);
        // The highlighted row is looked up by CommodityActivity.selectedCountry in the same array
        // used for tinting, so the index refers to whichever dataset is shown. Multi-part
        // countries outline every listed part. The small places and Other countries listed below
        // get no outline. Any other name is outlined through the child with its lower-cased form.
        switch (country[CommodityActivity.selectedCountry]) {
            case "United States":
                // x(0.15f) is 0.15 percent of the width, 2.88 pixels on a canvas 1920 pixels wide.
                // The Philippines and Japan parts use x(0.1f), which is 1.92 pixels on the same
                // canvas.
                worldBG.getChild("united states").setStrokeWeight(x(0.15f));
                worldBG.getChild("united states alaska").setStrokeWeight(x(0.15f));
                worldBG.getChild("united states").setStroke(strokeW);
                worldBG.getChild("united states alaska").setStroke(strokeW);
                break;
            // These names break out without touching any shape, so nothing is outlined for them
            // and every region keeps the zero-width stroke from the reset loop.
            case "Bahrain":
                break;
            case "Singapore":
                break;
            case "Barbados":
                break;
            case "Aruba":
                break;
            case "Luxembourg":
                break;
            case "Hong Kong":
                break;
            case "Other countries":
                break;
            case "New Zealand":
                worldBG.getChild("new zealand north island").setStrokeWeight(x(0.15f));
                worldBG.getChild("new zealand south island").setStrokeWeight(x(0.15f));
                worldBG.getChild("new zealand north island").setStroke(strokeW);
                worldBG.getChild("new zealand south island").setStroke(strokeW);
                break;
            case "Philippines":
                worldBG.getChild("luzon").setStrokeWeight(x(0.1f));
                worldBG.getChild("negros").setStrokeWeight(x(0.1f));
                worldBG.getChild("cebu").setStrokeWeight(x(0.1f));
                worldBG.getChild("samar").setStrokeWeight(x(0.1f));
                worldBG.getChild("palawan").setStrokeWeight(x(0.1f));
                worldBG.getChild("mindoro").setStrokeWeight(x(0.1f));
                worldBG.getChild("luzon").setStroke(strokeW);
                worldBG.getChild("negros").setStroke(strokeW);
                worldBG.getChild("cebu").setStroke(strokeW);
                worldBG.getChild("samar").setStroke(strokeW);
                worldBG.getChild("palawan").setStroke(strokeW);
                worldBG.getChild("mindoro").setStroke(strokeW);
                break;
            case "Japan":
                worldBG.getChild("honshu").setStrokeWeight(x(0.1f));
                worldBG.getChild("shikoku").setStrokeWeight(x(0.1f));
                worldBG.getChild("kyushu").setStrokeWeight(x(0.1f));
                worldBG.getChild("hokkaido").setStrokeWeight(x(0.1f));
                worldBG.getChild("honshu").setStroke(strokeW);
                worldBG.getChild("shikoku").setStroke(strokeW);
                worldBG.getChild("kyushu").setStroke(strokeW);
                worldBG.getChild("hokkaido").setStroke(strokeW);
                break;
            case "Indonesia":
                worldBG.getChild("java").setStrokeWeight(x(0.15f));
                worldBG.getChild("sumatra").setStrokeWeight(x(0.15f));
                worldBG.getChild("kalimantan").setStrokeWeight(x(0.15f));
                worldBG.getChild("sulawesi").setStrokeWeight(x(0.15f));
                worldBG.getChild("irian jaya").setStrokeWeight(x(0.15f));
                worldBG.getChild("maluku").setStrokeWeight(x(0.15f));
                worldBG.getChild("seram").setStrokeWeight(x(0.15f));
                worldBG.getChild("sumba").setStrokeWeight(x(0.15f));
                worldBG.getChild("java").setStroke(strokeW);
                worldBG.getChild("sumatra").setStroke(strokeW);
                worldBG.getChild("kalimantan").setStroke(strokeW);
                worldBG.getChild("sulawesi").setStroke(strokeW);
                worldBG.getChild("irian jaya").setStroke(strokeW);
                worldBG.getChild("maluku").setStroke(strokeW);
                worldBG.getChild("seram").setStroke(strokeW);
                worldBG.getChild("sumba").setStroke(strokeW);
                break;
            default:
                // Requires a child whose name is the lower-cased country string. That child gets
                // both the wider stroke weight and the outline colour.
                worldBG.getChild(country[CommodityActivity.selectedCountry].toLowerCase()).setStrokeWeight(x(0.15f));
                worldBG.getChild(country[CommodityActivity.selectedCountry].toLowerCase()).setStroke(strokeW);
                break;
        }
        // Draws the SVG 5 percent down the canvas, scaled to 99 percent of the width and the full
        // height. On a 1920×1080 canvas that is position 0, 54 and size 1900.8 × 1080.
        shape(worldBG, x(0), y(5), x(99), y(100));

        //add description of the map
        fill(0xFFF94A69);
        textSize(x(2.5f));
        // The bar sits 3 percent across and 95.8 percent down. The date follows at 5 percent
        // across and 95.5 percent down, which is x 96 and y 1031.4 on a 1920×1080 canvas.
        text("|",x(3),y(95.8f));
        fill(180);
        // show the update date of the displayed data
        textSize(x(1.7f));
        // mode picks the date string: prod prints goldUpdatePr and res prints goldUpdateRe. Any
        // other mode prints no date.
        if (mode.equals("prod")){
            text(goldUpdatePr,x(5),y(95.5f));
        } else if (mode.equals("res")) {
            text(goldUpdateRe,x(5),y(95.5f));
        }
    }

    /**
     * Silver version of the gold map, with the same reset, tint, outline and legend steps. The
     * difference is in colours: fills are grey 240 with figure-scaled alpha, and the outline
     * colour is RGB 41, 98, 255.
     */
    public void worldSilverMapBackground(String[]country, float[]value, String mode){
        PShape[] countryMapShape = worldBG.getChildren();
        // The silver maximum is taken only from the array passed in, so the production and
        // reservation views are each scaled on their own.
        float maxValue = max(value);
        for (int i = 0; i < countryMapShape.length; i++) {
            countryMapShape[i].setFill(color(46, 50, 57));
            countryMapShape[i].setStroke(true);
            countryMapShape[i].setStrokeWeight(x(0));
            countryMapShape[i].setStroke(color(46, 50, 57));
            for (int j = 0; j < country.length; j++) {
                // color with two arguments is grey plus alpha, so silver countries differ only in
                // opacity. With maxValue 400, a figure of 100 gives alpha 80 + 0.25 × 175 =
                // 123.75.
                int color = color(240, map(value[j],0,maxValue,80,255));
                if (countryMapShape[i].getName().equals(country[j].toLowerCase())) {
                    worldBG.getChild(country[j].toLowerCase()).setFill(color);
                } else if (country[j].equals("United States")) {
                    worldBG.getChild("united states").setFill(color);
                    worldBG.getChild("united states alaska").setFill(color);
                } else if (country[j].equals("New Zealand")) {
                    worldBG.getChild("new zealand north island").setFill(color);
                    worldBG.getChild("new zealand south island").setFill(color);
                } else if (country[j].equals("Philippines")) {
                    worldBG.getChild("luzon").setFill(color);
                    worldBG.getChild("negros").setFill(color);
                    worldBG.getChild("cebu").setFill(color);
                    worldBG.getChild("samar").setFill(color);
                    worldBG.getChild("palawan").setFill(color);
                    worldBG.getChild("mindoro").setFill(color);
                } else if (country[j].equals("Japan")) {
                    worldBG.getChild("honshu").setFill(color);
                    worldBG.getChild("shikoku").setFill(color);
                    worldBG.getChild("kyushu").setFill(color);
                    worldBG.getChild("hokkaido").setFill(color);
                } else if (country[j].equals("Indonesia")) {
                    worldBG.getChild("java").setFill(color);
                    worldBG.getChild("sumatra").setFill(color);
                    worldBG.getChild("kalimantan").setFill(color);
                    worldBG.getChild("sulawesi").setFill(color);
                    worldBG.getChild("irian jaya").setFill(color);
                    worldBG.getChild("maluku").setFill(color);
                    worldBG.getChild("seram").setFill(color);
                    worldBG.getChild("sumba").setFill(color);
                }
            }
        }
        //add stroke to hightlight the selected country in the map
        int strokeW = color(41, 98, 255);
        // Uses the same selectedCountry index as the other maps, so it must be within countrySp or
        // countrySr, whichever draw passed.
        switch (country[CommodityActivity.selectedCountry]) {
            case "United States":
                worldBG.getChild("united states").setStrokeWeight(x(0.15f));
                worldBG.getChild("united states alaska").setStrokeWeight(x(0.15f));
                worldBG.getChild("united states").setStroke(strokeW);
                worldBG.getChild("united states alaska").setStroke(strokeW);
                break;
            case "Bahrain":
                break;
            case "Singapore":
                break;
            case "Barbados":
                break;
            case "Aruba":
                break;
            case "Luxembourg":
                break;
            case "Hong Kong":
                break;
            case "Other countries":
                break;
            case "New Zealand":
                worldBG.getChild("new zealand north island").setStrokeWeight(x(0.15f));
                worldBG.getChild("new zealand south island").setStrokeWeight(x(0.15f));
                worldBG.getChild("new zealand north island").setStroke(strokeW);
                worldBG.getChild("new zealand south island").setStroke(strokeW);
                break;
            case "Philippines":
                worldBG.getChild("luzon").setStrokeWeight(x(0.1f));
                worldBG.getChild("negros").setStrokeWeight(x(0.1f));
                worldBG.getChild("cebu").setStrokeWeight(x(0.1f));
                worldBG.getChild("samar").setStrokeWeight(x(0.1f));
                worldBG.getChild("palawan").setStrokeWeight(x(0.1f));
                worldBG.getChild("mindoro").setStrokeWeight(x(0.1f));
                worldBG.getChild("luzon").setStroke(strokeW);
                worldBG.getChild("negros").setStroke(strokeW);
                worldBG.getChild("cebu").setStroke(strokeW);
                worldBG.getChild("samar").setStroke(strokeW);
                worldBG.getChild("palawan").setStroke(strokeW);
                worldBG.getChild("mindoro").setStroke(strokeW);
                break;
            case "Japan":
                worldBG.getChild("honshu").setStrokeWeight(x(0.1f));
                worldBG.getChild("shikoku").setStrokeWeight(x(0.1f));
                worldBG.getChild("kyushu").setStrokeWeight(x(0.1f));
                worldBG.getChild("hokkaido").setStrokeWeight(x(0.1f));
                worldBG.getChild("honshu").setStroke(strokeW);
                worldBG.getChild("shikoku").setStroke(strokeW);
                worldBG.getChild("kyushu").setStroke(strokeW);
                worldBG.getChild("hokkaido").setStroke(strokeW);
                break;
            case "Indonesia":
                worldBG.getChild("java").setStrokeWeight(x(0.15f));
                worldBG.getChild("sumatra").setStrokeWeight(x(0.15f));
                worldBG.getChild("kalimantan").setStrokeWeight(x(0.15f));
                worldBG.getChild("sulawesi").setStrokeWeight(x(0.15f));
                worldBG.getChild("irian jaya").setStrokeWeight(x(0.15f));
                worldBG.getChild("maluku").setStrokeWeight(x(0.15f));
                worldBG.getChild("seram").setStrokeWeight(x(0.15f));
                worldBG.getChild("sumba").setStrokeWeight(x(0.15f));
                worldBG.getChild("java").setStroke(strokeW);
                worldBG.getChild("sumatra").setStroke(strokeW);
                worldBG.getChild("kalimantan").setStroke(strokeW);
                worldBG.getChild("sulawesi").setStroke(strokeW);
                worldBG.getChild("irian jaya").setStroke(strokeW);
                worldBG.getChild("maluku").setStroke(strokeW);
                worldBG.getChild("seram").setStroke(strokeW);
                worldBG.getChild("sumba").setStroke(strokeW);
                break;
            default:
                worldBG.getChild(country[CommodityActivity.selectedCountry].toLowerCase()).setStrokeWeight(x(0.15f));
                worldBG.getChild(country[CommodityActivity.selectedCountry].toLowerCase()).setStroke(strokeW);
                break;
        }
        // Map placement and size match the other commodities, so switching commodity keeps the map
        // in the same place on screen.
        shape(worldBG, x(0), y(5), x(99), y(100));

        //add description of the map
        fill(0xFFF94A69);
        textSize(x(2.5f));
        text("|",x(3),y(95.8f));
        fill(180);
        // show the update date of the displayed data
        textSize(x(1.7f));
        // Prints silverUpdatePr for prod and silverUpdateRe for res, using the same layout as the
        // gold legend.
        if (mode.equals("prod")){
            text(silverUpdatePr,x(5),y(95.5f));
        } else if (mode.equals("res")) {
            text(silverUpdateRe,x(5),y(95.5f));
        }

    }

    /**
     * Draws the plat arrays with the same steps and colours as the silver map: grey 240 fills with
     * scaled alpha and an RGB 41, 98, 255 outline. Only the date fields differ.
     */
    public void worldPlatMapBackground(String[]country, float[]value, String mode){
        PShape[] countryMapShape = worldBG.getChildren();
        float maxValue = max(value);
        for (int i = 0; i < countryMapShape.length; i++) {
            countryMapShape[i].setFill(color(46, 50, 57));
            countryMapShape[i].setStroke(true);
            countryMapShape[i].setStrokeWeight(x(0));
            countryMapShape[i].setStroke(color(46, 50, 57));
            for (int j = 0; j < country.length; j++) {
                // With maxValue 120, a figure of 120 gives alpha 255 and a figure of 30 gives 80 +
                // 0.25 × 175 = 123.75. Countries missing from the array keep the opaque base grey.
                int color = color(240, map(value[j],0,maxValue,80,255));
                if (countryMapShape[i].getName().equals(country[j].toLowerCase())) {
                    worldBG.getChild(country[j].toLowerCase()).setFill(color);
                } else if (country[j].equals("United States")) {
                    worldBG.getChild("united states").setFill(color);
                    worldBG.getChild("united states alaska").setFill(color);
                } else if (country[j].equals("New Zealand")) {
                    worldBG.getChild("new zealand north island").setFill(color);
                    worldBG.getChild("new zealand south island").setFill(color);
                } else if (country[j].equals("Philippines")) {
                    worldBG.getChild("luzon").setFill(color);
                    worldBG.getChild("negros").setFill(color);
                    worldBG.getChild("cebu").setFill(color);
                    worldBG.getChild("samar").setFill(color);
                    worldBG.getChild("palawan").setFill(color);
                    worldBG.getChild("mindoro").setFill(color);
                } else if (country[j].equals("Japan")) {
                    worldBG.getChild("honshu").setFill(color);
                    worldBG.getChild("shikoku").setFill(color);
                    worldBG.getChild("kyushu").setFill(color);
                    worldBG.getChild("hokkaido").setFill(color);
                } else if (country[j].equals("Indonesia")) {
                    worldBG.getChild("java").setFill(color);
                    worldBG.getChild("sumatra").setFill(color);
                    worldBG.getChild("kalimantan").setFill(color);
                    worldBG.getChild("sulawesi").setFill(color);
                    worldBG.getChild("irian jaya").setFill(color);
                    worldBG.getChild("maluku").setFill(color);
                    worldBG.getChild("seram").setFill(color);
                    worldBG.getChild("sumba").setFill(color);
                }
            }
        }
        //add stroke to hightlight the selected country in the map
        int strokeW = color(41, 98, 255);
        // An outline set here stays on its shape until the next call's reset loop clears it, so a
        // change in selectedCountry moves the outline on the next frame.
        switch (country[CommodityActivity.selectedCountry]) {
            case "United States":
                worldBG.getChild("united states").setStrokeWeight(x(0.15f));
                worldBG.getChild("united states alaska").setStrokeWeight(x(0.15f));
                worldBG.getChild("united states").setStroke(strokeW);
                worldBG.getChild("united states alaska").setStroke(strokeW);
                break;
            case "Bahrain":
                break;
            case "Singapore":
                break;
            case "Barbados":
                break;
            case "Aruba":
                break;
            case "Luxembourg":
                break;
            case "Hong Kong":
                break;
            case "Other countries":
                break;
            case "New Zealand":
                worldBG.getChild("new zealand north island").setStrokeWeight(x(0.15f));
                worldBG.getChild("new zealand south island").setStrokeWeight(x(0.15f));
                worldBG.getChild("new zealand north island").setStroke(strokeW);
                worldBG.getChild("new zealand south island").setStroke(strokeW);
                break;
            case "Philippines":
                worldBG.getChild("luzon").setStrokeWeight(x(0.1f));
                worldBG.getChild("negros").setStrokeWeight(x(0.1f));
                worldBG.getChild("cebu").setStrokeWeight(x(0.1f));
                worldBG.getChild("samar").setStrokeWeight(x(0.1f));
                worldBG.getChild("palawan").setStrokeWeight(x(0.1f));
                worldBG.getChild("mindoro").setStrokeWeight(x(0.1f));
                worldBG.getChild("luzon").setStroke(strokeW);
                worldBG.getChild("negros").setStroke(strokeW);
                worldBG.getChild("cebu").setStroke(strokeW);
                worldBG.getChild("samar").setStroke(strokeW);
                worldBG.getChild("palawan").setStroke(strokeW);
                worldBG.getChild("mindoro").setStroke(strokeW);
                break;
            case "Japan":
                worldBG.getChild("honshu").setStrokeWeight(x(0.1f));
                worldBG.getChild("shikoku").setStrokeWeight(x(0.1f));
                worldBG.getChild("kyushu").setStrokeWeight(x(0.1f));
                worldBG.getChild("hokkaido").setStrokeWeight(x(0.1f));
                worldBG.getChild("honshu").setStroke(strokeW);
                worldBG.getChild("shikoku").setStroke(strokeW);
                worldBG.getChild("kyushu").setStroke(strokeW);
                worldBG.getChild("hokkaido").setStroke(strokeW);
                break;
            case "Indonesia":
                worldBG.getChild("java").setStrokeWeight(x(0.15f));
                worldBG.getChild("sumatra").setStrokeWeight(x(0.15f));
                worldBG.getChild("kalimantan").setStrokeWeight(x(0.15f));
                worldBG.getChild("sulawesi").setStrokeWeight(x(0.15f));
                worldBG.getChild("irian jaya").setStrokeWeight(x(0.15f));
                worldBG.getChild("maluku").setStrokeWeight(x(0.15f));
                worldBG.getChild("seram").setStrokeWeight(x(0.15f));
                worldBG.getChild("sumba").setStrokeWeight(x(0.15f));
                worldBG.getChild("java").setStroke(strokeW);
                worldBG.getChild("sumatra").setStroke(strokeW);
                worldBG.getChild("kalimantan").setStroke(strokeW);
                worldBG.getChild("sulawesi").setStroke(strokeW);
                worldBG.getChild("irian jaya").setStroke(strokeW);
                worldBG.getChild("maluku").setStroke(strokeW);
                worldBG.getChild("seram").setStroke(strokeW);
                worldBG.getChild("sumba").setStroke(strokeW);
                break;
            default:
                worldBG.getChild(country[CommodityActivity.selectedCountry].toLowerCase()).setStrokeWeight(x(0.15f));
                worldBG.getChild(country[CommodityActivity.selectedCountry].toLowerCase()).setStroke(strokeW);
                break;
        }
        shape(worldBG, x(0), y(5), x(99), y(100));

        //add description of the map
        fill(0xFFF94A69);
        textSize(x(2.5f));
        text("|",x(3),y(95.8f));
        fill(180);
        // show the update date of the displayed data
        textSize(x(1.7f));
        // Prints platUpdatePr for prod and platUpdateRe for res. Any other mode leaves the date
        // line empty.
        if (mode.equals("prod")){
            text(platUpdatePr,x(5),y(95.5f));
        } else if (mode.equals("res")) {
            text(platUpdateRe,x(5),y(95.5f));
        }
    }

    /**
     * Called by draw only with the pallad production arrays. Tinting and outlining match the plat
     * map. The mode argument is not consulted, and the date line always shows palladUpdatePr.
     */
    public void worldPalladMapBackground(String[]country, float[]value, String mode){
        PShape[] countryMapShape = worldBG.getChildren();
        float maxValue = max(value);
        for (int i = 0; i < countryMapShape.length; i++) {
            countryMapShape[i].setFill(color(46, 50, 57));
            countryMapShape[i].setStroke(true);
            countryMapShape[i].setStrokeWeight(x(0));
            countryMapShape[i].setStroke(color(46, 50, 57));
            for (int j = 0; j < country.length; j++) {
                // Same grey-240 alpha scale as silver and plat. For example, with maxValue 80 a
                // figure of 40 gives 80 + 0.5 × 175 = 167.5.
                int color = color(240, map(value[j],0,maxValue,80,255));
                if (countryMapShape[i].getName().equals(country[j].toLowerCase())) {
                    worldBG.getChild(country[j].toLowerCase()).setFill(color);
                } else if (country[j].equals("United States")) {
                    worldBG.getChild("united states").setFill(color);
                    worldBG.getChild("united states alaska").setFill(color);
                } else if (country[j].equals("New Zealand")) {
                    worldBG.getChild("new zealand north island").setFill(color);
                    worldBG.getChild("new zealand south island").setFill(color);
                } else if (country[j].equals("Philippines")) {
                    worldBG.getChild("luzon").setFill(color);
                    worldBG.getChild("negros").setFill(color);
                    worldBG.getChild("cebu").setFill(color);
                    worldBG.getChild("samar").setFill(color);
                    worldBG.getChild("palawan").setFill(color);
                    worldBG.getChild("mindoro").setFill(color);
                } else if (country[j].equals("Japan")) {
                    worldBG.getChild("honshu").setFill(color);
                    worldBG.getChild("shikoku").setFill(color);
                    worldBG.getChild("kyushu").setFill(color);
                    worldBG.getChild("hokkaido").setFill(color);
                } else if (country[j].equals("Indonesia")) {
                    worldBG.getChild("java").setFill(color);
                    worldBG.getChild("sumatra").setFill(color);
                    worldBG.getChild("kalimantan").setFill(color);
                    worldBG.getChild("sulawesi").setFill(color);
                    worldBG.getChild("irian jaya").setFill(color);
                    worldBG.getChild("maluku").setFill(color);
                    worldBG.getChild("seram").setFill(color);
                    worldBG.getChild("sumba").setFill(color);
                }
            }
        }
        //add stroke to hightlight the selected country in the map
        int strokeW = color(41, 98, 255);
        // selectedCountry must index into countryPdp here, because draw passes no other array to
        // this method.
        switch (country[CommodityActivity.selectedCountry]) {
            case "United States":
                worldBG.getChild("united states").setStrokeWeight(x(0.15f));
                worldBG.getChild("united states alaska").setStrokeWeight(x(0.15f));
                worldBG.getChild("united states").setStroke(strokeW);
                worldBG.getChild("united states alaska").setStroke(strokeW);
                break;
            case "Bahrain":
                break;
            case "Singapore":
                break;
            case "Barbados":
                break;
            case "Aruba":
                break;
            case "Luxembourg":
                break;
            case "Hong Kong":
                break;
            case "Other countries":
                break;
            case "New Zealand":
                worldBG.getChild("new zealand north island").setStrokeWeight(x(0.15f));
                worldBG.getChild("new zealand south island").setStrokeWeight(x(0.15f));
                worldBG.getChild("new zealand north island").setStroke(strokeW);
                worldBG.getChild("new zealand south island").setStroke(strokeW);
                break;
            case "Philippines":
                worldBG.getChild("luzon").setStrokeWeight(x(0.1f));
                worldBG.getChild("negros").setStrokeWeight(x(0.1f));
                worldBG.getChild("cebu").setStrokeWeight(x(0.1f));
                worldBG.getChild("samar").setStrokeWeight(x(0.1f));
                worldBG.getChild("palawan").setStrokeWeight(x(0.1f));
                worldBG.getChild("mindoro").setStrokeWeight(x(0.1f));
                worldBG.getChild("luzon").setStroke(strokeW);
                worldBG.getChild("negros").setStroke(strokeW);
                worldBG.getChild("cebu").setStroke(strokeW);
                worldBG.getChild("samar").setStroke(strokeW);
                worldBG.getChild("palawan").setStroke(strokeW);
                worldBG.getChild("mindoro").setStroke(strokeW);
                break;
            case "Japan":
                worldBG.getChild("honshu").setStrokeWeight(x(0.1f));
                worldBG.getChild("shikoku").setStrokeWeight(x(0.1f));
                worldBG.getChild("kyushu").setStrokeWeight(x(0.1f));
                worldBG.getChild("hokkaido").setStrokeWeight(x(0.1f));
                worldBG.getChild("honshu").setStroke(strokeW);
                worldBG.getChild("shikoku").setStroke(strokeW);
                worldBG.getChild("kyushu").setStroke(strokeW);
                worldBG.getChild("hokkaido").setStroke(strokeW);
                break;
            case "Indonesia":
                worldBG.getChild("java").setStrokeWeight(x(0.15f));
                worldBG.getChild("sumatra").setStrokeWeight(x(0.15f));
                worldBG.getChild("kalimantan").setStrokeWeight(x(0.15f));
                worldBG.getChild("sulawesi").setStrokeWeight(x(0.15f));
                worldBG.getChild("irian jaya").setStrokeWeight(x(0.15f));
                worldBG.getChild("maluku").setStrokeWeight(x(0.15f));
                worldBG.getChild("seram").setStrokeWeight(x(0.15f));
                worldBG.getChild("sumba").setStrokeWeight(x(0.15f));
                worldBG.getChild("java").setStroke(strokeW);
                worldBG.getChild("sumatra").setStroke(strokeW);
                worldBG.getChild("kalimantan").setStroke(strokeW);
                worldBG.getChild("sulawesi").setStroke(strokeW);
                worldBG.getChild("irian jaya").setStroke(strokeW);
                worldBG.getChild("maluku").setStroke(strokeW);
                worldBG.getChild("seram").setStroke(strokeW);
                worldBG.getChild("sumba").setStroke(strokeW);
                break;
            default:
                worldBG.getChild(country[CommodityActivity.selectedCountry].toLowerCase()).setStrokeWeight(x(0.15f));
                worldBG.getChild(country[CommodityActivity.selectedCountry].toLowerCase()).setStroke(strokeW);
                break;
        }
        shape(worldBG, x(0), y(5), x(99), y(100));

        //add description of the map
        fill(0xFFF94A69);
        textSize(x(2.5f));
        text("|",x(3),y(95.8f));
        fill(180);
        // show the update date of the displayed data
        textSize(x(1.7f));
        // There is a single pallad date string, so this prints it whatever mode was passed.
        text(palladUpdatePr,x(5),y(95.5f));
    }

    /**
     * Oil map, which draw calls for positions 4 and 5 alike. Fills are RGB 41, 98, 255 with
     * figure-scaled alpha and the outline is grey 200, the reverse of the silver and plat pairing.
     * The reset, tint, outline and legend steps follow the gold map.
     */
    public void worldOilMapBackground(String[]country, float[]value, String mode){
        PShape[] countryMapShape = worldBG.getChildren();
        float maxValue = max(value);
        for (int i = 0; i < countryMapShape.length; i++) {
            countryMapShape[i].setFill(color(46, 50, 57));
            countryMapShape[i].setStroke(true);
            countryMapShape[i].setStrokeWeight(x(0));
            countryMapShape[i].setStroke(color(46, 50, 57));
            for (int j = 0; j < country.length; j++) {
                // With maxValue 1000, a figure of 600 gives alpha 80 + 0.6 × 175 = 185 on the blue
                // fill.
                int color = color(41, 98, 255, map(value[j],0,maxValue,80,255));
                if (countryMapShape[i].getName().equals(country[j].toLowerCase())) {
                    worldBG.getChild(country[j].toLowerCase()).setFill(color);
                } else if (country[j].equals("United States")) {
                    worldBG.getChild("united states").setFill(color);
                    worldBG.getChild("united states alaska").setFill(color);
                } else if (country[j].equals("New Zealand")) {
                    worldBG.getChild("new zealand north island").setFill(color);
                    worldBG.getChild("new zealand south island").setFill(color);
                } else if (country[j].equals("Philippines")) {
                    worldBG.getChild("luzon").setFill(color);
                    worldBG.getChild("negros").setFill(color);
                    worldBG.getChild("cebu").setFill(color);
                    worldBG.getChild("samar").setFill(color);
                    worldBG.getChild("palawan").setFill(color);
                    worldBG.getChild("mindoro").setFill(color);
                } else if (country[j].equals("Japan")) {
                    worldBG.getChild("honshu").setFill(color);
                    worldBG.getChild("shikoku").setFill(color);
                    worldBG.getChild("kyushu").setFill(color);
                    worldBG.getChild("hokkaido").setFill(color);
                } else if (country[j].equals("Indonesia")) {
                    worldBG.getChild("java").setFill(color);
                    worldBG.getChild("sumatra").setFill(color);
                    worldBG.getChild("kalimantan").setFill(color);
                    worldBG.getChild("sulawesi").setFill(color);
                    worldBG.getChild("irian jaya").setFill(color);
                    worldBG.getChild("maluku").setFill(color);
                    worldBG.getChild("seram").setFill(color);
                    worldBG.getChild("sumba").setFill(color);
                }
            }
        }
        //add stroke to hightlight the selected country in the map
        int strokeW = color(200);
        // Indexes countryOilp or countryOilr, whichever draw passed for the button, so
        // selectedCountry must fit that array.
        switch (country[CommodityActivity.selectedCountry]) {
            case "United States":
                worldBG.getChild("united states").setStrokeWeight(x(0.15f));
                worldBG.getChild("united states alaska").setStrokeWeight(x(0.15f));
                worldBG.getChild("united states").setStroke(strokeW);
                worldBG.getChild("united states alaska").setStroke(strokeW);
                break;
            case "Bahrain":
                break;
            case "Singapore":
                break;
            case "Barbados":
                break;
            case "Aruba":
                break;
            case "Luxembourg":
                break;
            case "Hong Kong":
                break;
            case "Other countries":
                break;
            case "New Zealand":
                worldBG.getChild("new zealand north island").setStrokeWeight(x(0.15f));
                worldBG.getChild("new zealand south island").setStrokeWeight(x(0.15f));
                worldBG.getChild("new zealand north island").setStroke(strokeW);
                worldBG.getChild("new zealand south island").setStroke(strokeW);
                break;
            case "Philippines":
                worldBG.getChild("luzon").setStrokeWeight(x(0.1f));
                worldBG.getChild("negros").setStrokeWeight(x(0.1f));
                worldBG.getChild("cebu").setStrokeWeight(x(0.1f));
                worldBG.getChild("samar").setStrokeWeight(x(0.1f));
                worldBG.getChild("palawan").setStrokeWeight(x(0.1f));
                worldBG.getChild("mindoro").setStrokeWeight(x(0.1f));
                worldBG.getChild("luzon").setStroke(strokeW);
                worldBG.getChild("negros").setStroke(strokeW);
                worldBG.getChild("cebu").setStroke(strokeW);
                worldBG.getChild("samar").setStroke(strokeW);
                worldBG.getChild("palawan").setStroke(strokeW);
                worldBG.getChild("mindoro").setStroke(strokeW);
                break;
            case "Japan":
                worldBG.getChild("honshu").setStrokeWeight(x(0.1f));
                worldBG.getChild("shikoku").setStrokeWeight(x(0.1f));
                worldBG.getChild("kyushu").setStrokeWeight(x(0.1f));
                worldBG.getChild("hokkaido").setStrokeWeight(x(0.1f));
                worldBG.getChild("honshu").setStroke(strokeW);
                worldBG.getChild("shikoku").setStroke(strokeW);
                worldBG.getChild("kyushu").setStroke(strokeW);
                worldBG.getChild("hokkaido").setStroke(strokeW);
                break;
            case "Indonesia":
                worldBG.getChild("java").setStrokeWeight(x(0.15f));
                worldBG.getChild("sumatra").setStrokeWeight(x(0.15f));
                worldBG.getChild("kalimantan").setStrokeWeight(x(0.15f));
                worldBG.getChild("sulawesi").setStrokeWeight(x(0.15f));
                worldBG.getChild("irian jaya").setStrokeWeight(x(0.15f));
                worldBG.getChild("maluku").setStrokeWeight(x(0.15f));
                worldBG.getChild("seram").setStrokeWeight(x(0.15f));
                worldBG.getChild("sumba").setStrokeWeight(x(0.15f));
                worldBG.getChild("java").setStroke(strokeW);
                worldBG.getChild("sumatra").setStroke(strokeW);
                worldBG.getChild("kalimantan").setStroke(strokeW);
                worldBG.getChild("sulawesi").setStroke(strokeW);
                worldBG.getChild("irian jaya").setStroke(strokeW);
                worldBG.getChild("maluku").setStroke(strokeW);
                worldBG.getChild("seram").setStroke(strokeW);
                worldBG.getChild("sumba").setStroke(strokeW);
                break;
            default:
                worldBG.getChild(country[CommodityActivity.selectedCountry].toLowerCase()).setStrokeWeight(x(0.15f));
                worldBG.getChild(country[CommodityActivity.selectedCountry].toLowerCase()).setStroke(strokeW);
                break;
        }
        // Drawn after all fills and strokes are set, so this frame shows the current selection.
        shape(worldBG, x(0), y(5), x(99), y(100));

        //add description of the map
        fill(0xFFF94A69);
        textSize(x(2.5f));
        text("|",x(3),y(95.8f));
        fill(180);
        // show the update date of the displayed data
        textSize(x(1.7f));
        // Prints oilUpdatePr for prod and oilUpdateRe for res.
        if (mode.equals("prod")){
            text(oilUpdatePr,x(5),y(95.5f));
        } else if (mode.equals("res")) {
            text(oilUpdateRe,x(5),y(95.5f));
        }

    }

    /**
     * Runs on the loader thread from setup. Fetches the gold JSON with loadJSONObject, which
     * blocks until the document is read. It then copies the first comment object's date and unit
     * strings and the prod and res rows of country and value. Any exception ends the method before
     * the switch is set, so draw keeps showing LOADING for gold while setup's catch prints the
     * trace.
     */
    public void getGoldMining(){
        JSONObject goldData = loadJSONObject("https://commodity-data.example/api/comdata/gold.json");
        // Only element 0 of the comment array is read, and it must carry all four prod and res
        // date and unit keys.
        JSONArray goldPrNote = goldData.getJSONArray("comment");
        JSONObject goldPrNoteObj = goldPrNote.getJSONObject(0);
        goldUpdatePr = goldPrNoteObj.getString("prod update");
        goldMunitPr = goldPrNoteObj.getString("prod measuring unit");
        goldUpdateRe = goldPrNoteObj.getString("res update");
        goldMunitRe = goldPrNoteObj.getString("res measuring unit");
        // read production data
        JSONArray goldProdValues = goldData.getJSONArray("prod");
        // Fresh arrays are allocated on each call and sized from the JSON array, so countryGp[i]
        // and valueGp[i] always come from the same row i.
        countryGp = new String[goldProdValues.size()];
        valueGp = new float[goldProdValues.size()];
        for (int i = 0;i<goldProdValues.size();i++){
            JSONObject goldProdList = goldProdValues.getJSONObject(i);
            countryGp[i] = goldProdList.getString("country");
            // getFloat reads each row's value field. These figures set the tint alpha in
            // worldGoldMapBackground.
            valueGp[i] = goldProdList.getFloat("value");
        }
        // read reservation data
        JSONArray goldResValues = goldData.getJSONArray("res");
        // The reservation arrays are sized from the res array alone, so their length can differ
        // from the production arrays. selectedCountry must fit whichever pair is shown.
        countryGr = new String[goldResValues.size()];
        valueGr = new float[goldResValues.size()];
        for (int i = 0;i<goldResValues.size();i++){
            JSONObject goldResList = goldResValues.getJSONObject(i);
            countryGr[i] = goldResList.getString("country");
            valueGr[i] = goldResList.getFloat("value");
        }
        // Set last: draw reads the arrays as soon as this volatile flag is true, and the volatile
        // write makes everything written above visible to the animation thread.
        goldShowMapSwitch = true;
    }

    /**
     * Same fetch-and-fill steps as getGoldMining for the silver JSON. It fills countrySp and
     * valueSp from prod and countrySr and valueSr from res, and runs only after the gold loader
     * has finished or failed.
     */
    public void getSilverMining(){
        JSONObject silverData = loadJSONObject("https://commodity-data.example/api/comdata/silver.json");
        JSONArray silverPrNote = silverData.getJSONArray("comment");
        JSONObject silverPrNoteObj = silverPrNote.getJSONObject(0);
        silverUpdatePr = silverPrNoteObj.getString("prod update");
        silverMunitPr = silverPrNoteObj.getString("prod measuring unit");
        silverUpdateRe = silverPrNoteObj.getString("res update");
        silverMunitRe = silverPrNoteObj.getString("res measuring unit");
        // read production data
        JSONArray silverProdValues = silverData.getJSONArray("prod");
        // Paired arrays sized from one JSON array, so indices line up for
        // worldSilverMapBackground.
        countrySp = new String[silverProdValues.size()];
        valueSp = new float[silverProdValues.size()];
        for (int i = 0;i<silverProdValues.size();i++){
            JSONObject silverProdList = silverProdValues.getJSONObject(i);
            countrySp[i] = silverProdList.getString("country");
            valueSp[i] = silverProdList.getFloat("value");
        }
        // read reservation data
        JSONArray silverResValues = silverData.getJSONArray("res");
        countrySr = new String[silverResValues.size()];
        valueSr = new float[silverResValues.size()];
        for (int i = 0;i<silverResValues.size();i++){
            JSONObject silverResList = silverResValues.getJSONObject(i);
            countrySr[i] = silverResList.getString("country");
            valueSr[i] = silverResList.getFloat("value");
        }
        // Set only after both array pairs and the strings are complete, for the same visibility
        // reason as the gold flag.
        silverShowMapSwitch = true;
    }

    /**
     * Same steps for the plat JSON, filling countryPtp and valuePtp from prod and countryPtr and
     * valuePtr from res.
     */
    public void getPlatMining(){
        JSONObject platData = loadJSONObject("https://commodity-data.example/api/comdata/plat.json");
        JSONArray platPrNote = platData.getJSONArray("comment");
        JSONObject platPrNoteObj = platPrNote.getJSONObject(0);
        platUpdatePr = platPrNoteObj.getString("prod update");
        platMunitPr = platPrNoteObj.getString("prod measuring unit");
        platUpdateRe = platPrNoteObj.getString("res update");
        platMunitRe = platPrNoteObj.getString("res measuring unit");
        // read production data
        JSONArray platProdValues = platData.getJSONArray("prod");
        countryPtp = new String[platProdValues.size()];
        valuePtp = new float[platProdValues.size()];
        for (int i = 0;i<platProdValues.size();i++){
            JSONObject platProdList = platProdValues.getJSONObject(i);
            countryPtp[i] = platProdList.getString("country");
            valuePtp[i] = platProdList.getFloat("value");
        }
        // read reservation data
        JSONArray platResValues = platData.getJSONArray("res");
        countryPtr = new String[platResValues.size()];
        valuePtr = new float[platResValues.size()];
        for (int i = 0;i<platResValues.size();i++){
            JSONObject platResList = platResValues.getJSONObject(i);
            countryPtr[i] = platResList.getString("country");
            valuePtr[i] = platResList.getFloat("value");
        }
        // Last write of the plat loader, so draw never sees the plat flag true before its arrays
        // are filled.
        platShowMapSwitch = true;
    }

    /**
     * Reads only the prod date, unit and rows from the pallad JSON. No res keys are read, which is
     * why draw has no pallad reservation map.
     */
    public void getPalladMining(){
        JSONObject palladData = loadJSONObject("https://commodity-data.example/api/comdata/pallad.json");
        JSONArray palladPrNote = palladData.getJSONArray("comment");
        JSONObject palladPrNoteObj = palladPrNote.getJSONObject(0);
        palladUpdatePr = palladPrNoteObj.getString("prod update");
        palladMunitPr = palladPrNoteObj.getString("prod measuring unit");
        // read production data
        JSONArray palladProdValues = palladData.getJSONArray("prod");
        countryPdp = new String[palladProdValues.size()];
        valuePdp = new float[palladProdValues.size()];
        for (int i = 0;i<palladProdValues.size();i++){
            JSONObject palladProdList = palladProdValues.getJSONObject(i);
            countryPdp[i] = palladProdList.getString("country");
            valuePdp[i] = palladProdList.getFloat("value");
        }
        // Only the production pair needs to be ready before this flag is set.
        palladShowMapSwitch = true;
    }

    //init json data src
    public void getOilProd(){
        // Oil loader, the last one the setup thread runs. The same steps as getGoldMining fill
        // countryOilp and valueOilp from prod and countryOilr and valueOilr from res.
        JSONObject oilData = loadJSONObject("https://commodity-data.example/api/comdata/oil.json");
        JSONArray oilPrNote = oilData.getJSONArray("comment");
        JSONObject oilPrNoteObj = oilPrNote.getJSONObject(0);
        oilUpdatePr = oilPrNoteObj.getString("prod update");
        oilMunitPr = oilPrNoteObj.getString("prod measuring unit");
        oilUpdateRe = oilPrNoteObj.getString("res update");
        oilMunitRe = oilPrNoteObj.getString("res measuring unit");
        // read production data
        JSONArray oilProdValues = oilData.getJSONArray("prod");
        countryOilp = new String[oilProdValues.size()];
        valueOilp = new float[oilProdValues.size()];
        for (int i = 0;i<oilProdValues.size();i++){
            JSONObject oilProdList = oilProdValues.getJSONObject(i);
            countryOilp[i] = oilProdList.getString("country");
            valueOilp[i] = oilProdList.getFloat("value");
        }
        // read reservation data
        JSONArray oilResValues = oilData.getJSONArray("res");
        countryOilr = new String[oilResValues.size()];
        valueOilr = new float[oilResValues.size()];
        for (int i = 0;i<oilResValues.size();i++){
            JSONObject oilResList = oilResValues.getJSONObject(i);
            countryOilr[i] = oilResList.getString("country");
            valueOilr[i] = oilResList.getFloat("value");
        }
        // Set after both oil pairs are filled, so draw's oil branch for positions 4 and 5 reads
        // complete arrays.
        oilShowMapSwitch= true;
    }

    /**
     * Converts a percentage of the canvas width to pixels: x(5) on a 1920-pixel width is 1920 × 5
     * / 100 = 96. Layout, text sizes and stroke widths in this class go through x or y, so the
     * drawing scales with the display.
     */
    public float x(float input){
        return width * input / 100;
    }
    /**
     * Same conversion for height: y(95.5) on a 1080-pixel height is 1031.4.
     */
    public float y(float input){
        return height * input / 100;
    }
    /**
     * Returns a percentage of an adjusted width that depends on the ratio width × 100 / height.
     * Below 177.77 the gap is added to the width, from 205.5 up it is subtracted, and in between
     * plain width is used. Example: 1600×1200 gives ratio 133.33 and adjusted width 1600 + 1200 ×
     * 44.44 / 100 = 2133.28, so w(50) is 1066.64.
     */
    public float w(float input){
        float gapW = 0;
        // A 1920×1080 canvas gives 177.78, which falls in the middle band, so w returns plain
        // width percentages there.
        float currentWhRatio = width * 100f / height;
        if (currentWhRatio < 177.77f){
            gapW = height * (177.77f - currentWhRatio) /100;
            gapW = width + gapW;
        } else {
            // Example: 2400×1080 gives ratio 222.22, and the adjusted width is 2400 − 1080 × 44.45
            // / 100, about 1919.9.
            if (currentWhRatio >= 205.5){
                gapW = height * (currentWhRatio - 177.77f) /100;
                gapW = width - gapW;
            } else {
                gapW = width;
            }
        }
        return gapW * input/100;
    }
    /**
     * Same result as y: a percentage of the canvas height.
     */
    public float h(float input){
        return height * input / 100;
    }

}
