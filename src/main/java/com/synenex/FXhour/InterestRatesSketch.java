/*
 * Draws a full-screen Processing chart of central bank interest rates from an XML feed, with one
 * bar per event and a table row showing the latest change, next release and days remaining. On the
 * first draw, a background thread loads the feed into event and then logs daily usage in MySQL.
 * Every frame, draw calls interestRatesDiagram. Until event is filled, that call throws, and the
 * catch draws a loading panel, which becomes a no-connection message after 20 seconds. Positions
 * are given on an 800x400 design grid and scaled to the screen by x, y and w.
 */
package com.synenex.FXhour;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import processing.core.PApplet;
import processing.core.PFont;
import processing.core.PImage;
import processing.data.XML;

public class InterestRatesSketch extends PApplet {

    XML interestRateXML;
    /**
     * Written by the feed thread and read by draw on the animation thread; volatile lets draw see
     * the new array once it is assigned.
     */
    volatile XML[] event;
    /**
     * These are design-grid defaults; setup replaces them with the same numbers passed through
     * x().
     */
    public float triangleTopX = 655;
    public float triangleRightX = 670;
    public float triangleLeftX = 640;
    PFont font;
    PFont fontP;
    PImage sadFace;
    PImage backB;
    PImage fxlogo;
    int buttonSwitches = 0;
    /**
     * Set to millis() in setup; draw measures the 20000 ms loading window from it.
     */
    float requestTime = 0;
    /**
     * Stays true until the first draw starts the feed thread, then is cleared so only one thread
     * is ever started.
     */
    public boolean fxhoursApi = true;
    public boolean fxhoursDB = true;
    static public boolean CurrencyPrices = false;
    private Connection con;
    private String unicode;
    private Statement stmt;
    /**
     * millis() of the last touch; draw drops the frame rate back to 5 once 3000 ms have passed
     * since it.
     */
    public float miliisCount = 0;

    @Override
    public void settings() {
        size(displayWidth, displayHeight);
    }

    @Override
    public void setup() {
        CurrencyPrices = true;
        background(21, 25, 36);
        frameRate(5);
        triangleTopX = x(655);
        triangleRightX = x(670);
        triangleLeftX = x(640);
        requestTime = millis();

        fontP = createFont("exo2_medium.ttf", 32);
        font = createFont("SansSerif", 32);
        backB = loadImage("backicon.png");
        sadFace = loadImage("sadface.png");

        fxlogo = loadImage("fxlogo.png");

    }

    public void draw() {
        background(21, 25, 36);

        // mousePressed raises the rate to 15 so touches feel responsive, and this returns it to 5
        // three seconds later to save work.
        if (millis() - miliisCount >= 3000) {
            frameRate(5);
        }


        if (fxhoursApi == true) {
            // Network and database work run off the animation thread, so draw keeps rendering the
            // loading panel meanwhile.
            Thread xmlThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    /////////******* Get event list ********////////
                    try {
                        interestRateXML = loadXML("https://rates-feed.example/api/interest_rate.xml");
                        event = interestRateXML.getChildren("event");

                    } catch (Exception e) {
                        print(e);
                    }
                    // Runs after the feed attempt in the same thread, whether or not the load
                    // succeeded.
                    dataBaseConnection();

                }

            });
            xmlThread.start();

            fxhoursApi = false;
        }


        /////////******* draw event list ********////////

        try {
            // While event is still null, event.length throws inside the call and the catch draws
            // the loading or error panel instead.
            interestRatesDiagram(30, 290);
        } catch (Exception e) {
            fill(30, 34, 45);
            noStroke();
            rect(x(18), y(87), width - x(38), y(330));
            fill(150);
            textSize(x(19));
            if (millis() - requestTime <= 20000.0f) {
                waitingIcon(400, 200);
                textAlign(LEFT);
                text("Loading ..", x(360), y(245));
            } else {
                image(sadFace, x(370), y(160), x(63), x(63));
                textAlign(CENTER);
                text("No connection or the server doesn't respond,\n please try later.", x(400), y(245));
            }

            textAlign(LEFT);
            image(backB, x(12), y(12), x(30), x(30));

        }

        // The header is drawn after the chart or panel so it stays on top of both.
        image(backB, x(12), y(12), x(30), x(30));
        image(fxlogo, x(19), y(57), x(22), y(22));
        textFont(fontP);
        textSize(y(19.5f));
        fill(239, 83, 80);
        text("|", x(43), y(74.5f));
        fill(240);
        textSize(y(15));
        text("INTEREST RATES", x(55), y(73.8f));
        stroke(255);
        strokeWeight(x(3));
        line(x(16), y(85), width - x(18), y(85));


    }

    public void onBackPressed() {
        CurrencyPrices = false;
        this.getActivity().finish();

    }

    public void onPause() {
        super.onPause();
    }

    public void onStop() {
        super.onStop();
        CurrencyPrices = false;
    }

    public void onDestroy() {
        super.onDestroy();
        this.getActivity().finish();
    }


    public void mousePressed() {
        frameRate(15);
        miliisCount = millis();
        // Counts as a back tap when the touch lands within x(63) of design point (10,10), around
        // the top-left back icon.
        if (dist(mouseX, mouseY, x(10), y(10)) < x(63)) {

            buttonSwitches = 1;

        }

    }

    public void mouseReleased() {

        // Finishes only when the press began on the back icon; the flag is reset so a later
        // release elsewhere does nothing.
        if (buttonSwitches == 1) {
            buttonSwitches = 0;

            this.getActivity().finish();
            this.getActivity().overridePendingTransition(R.anim.slide_in_bottom,
                    R.anim.slide_out_top);
        }


    }

    /////////*************** Waiting Icon ********************///////////
    public void waitingIcon(float _posx, float _posy) {
        pushMatrix();
        translate(x(_posx), y(_posy));
        stroke(55, 97, 246);
        strokeWeight(x(3));
        // The angle grows 0.08 rad per frame, about 0.4 rad/s at 5 fps, and the loop lays out ten
        // ticks 36 degrees apart.
        rotate(frameCount * 0.08f);
        int num = 10;
        for (int i = 0; i < num; i++) {
            rotate(radians(360.0f / num));
            float yy = 0;
            float xx = 21;
            line(x(xx - 8), y(yy - 8), x(xx - 13), y(yy - 8));
        }
        popMatrix();

    }

    public void interestRatesDiagram(float _ix, float _iy) {

        float ix = x(_ix);
        float iy = y(_iy);

        fill(30, 34, 45);
        stroke(30, 34, 45);
        rect(x(16), y(87), width - x(34), y(330));

        //////////*********** Background Boxes ********************///////

        fill(35, 39, 50);
        noStroke();
        int posxx = 470;

        // i takes 0, 54, 108 and 162, giving four boxes.
        for (int i = 0; i < 165; i = i + 54) {
            rect(x(posxx), y(155 + i), x(293), y(30), x(3));
        }


        fill(21, 25, 36);
        textFont(font);
        textAlign(LEFT);
        textSize(w(60));
        text("Central Bank Interest Rates", x(30), y(380));

        fill(160, 160, 180);
        textFont(fontP);
        textAlign(CENTER);
        textSize(x(11));
        text("Currency\nSymbol", x(492), y(133));
        text("Latest\nChange", x(565), y(133));
        text("Next\nRelease", x(665), y(133));
        text("Remaining\nDays", x(735), y(133));


        //////********** base line *************//////

        stroke(220);
        strokeWeight(x(3));
        line(ix, y(1.5f) + iy, x(420) + ix, y(1.5f) + iy);

        //////********** Document Parsing *************//////
        String currencySymbol;
        String currencyValue;
        String nextRelease;
        String latestChange;

        // Each event is expected to have country, rate, nextrelease and latestchange children; a
        // missing child makes getContent throw, which lands in draw's catch.
        for (int i = 0; i < event.length; i++) {
            XML country = event[i].getChild("country");
            XML rate = event[i].getChild("rate");
            XML next = event[i].getChild("nextrelease");
            XML latest = event[i].getChild("latestchange");

            currencyValue = rate.getContent();
            currencySymbol = country.getContent();
            latestChange = latest.getContent();
            nextRelease = next.getContent();

            /////////////********* Plotting ***********//////////////////
            float boxht = y(Float.valueOf(currencyValue) * -27);
            noStroke();
            fill(-16730490);
            float downRate = 0;
            float labelY = iy - y(30);
            // A negative rate gives a positive height: the bar is drawn red, starts y(3) below the
            // baseline, and its label goes below it.
            if (boxht > 0) {
                fill(229, 57, 53);
                labelY = iy + y(6);
                downRate = y(3);
            }

            // Columns are x(53) apart and bars x(50) wide, leaving an x(3) gap.
            rect(ix + x(i * 53), iy + downRate, x(50), boxht, x(3));
            fill(220);
            stroke(220);
            strokeWeight(x(1));
            rect(ix + x(i * 53), labelY + boxht, x(50), y(27), x(7));
            fill(55);
            textFont(fontP);
            textAlign(CENTER);
            textSize(x(10));

            String rateLabel = " " + currencySymbol + "\n" + currencyValue + "%";
            text(rateLabel, x(22) + ix + x(i * 53), labelY + boxht + y(12));
            /////////////********* Right side numbers ***********//////////////////
            textFont(font);
            fill(240);
            textAlign(LEFT);
            textSize(x(12));
            // Rows sit y(27) apart, from y(175); that is half the 54 spacing of the background
            // boxes, so each box lies behind every other row.
            text(currencySymbol, x(480), y(175 + (i * 27)));

            fill(41, 98, 255);
            text(latestChange, x(530), y(175 + (i * 27)));

            fill(55, 170, 156);
            text(nextRelease, x(630), y(175 + (i * 27)));

            textFont(font);
            textSize(x(12));
            textAlign(CENTER);
            fill(239, 83, 80);
            // Releases already past are shown as 0 days rather than a negative count.
            int remainingDays = (int) defferBetweenTwoDateAndTime(nextRelease);
            if (remainingDays < 0) {
                remainingDays = 0;
            }

            text(remainingDays, x(734), y(175 + (i * 27)));

            textAlign(LEFT);
        }

        textFont(font);
    }

    /**
     * Parses both strings as dd-MM-yyyy, builds today from day(), month() and year() without zero
     * padding, and converts the millisecond difference to whole days, truncating. On a parse
     * failure it prints the trace and returns 0.
     */
    public long defferBetweenTwoDateAndTime(String releaseDate) {
        long diffDays = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        String currentDate = day() + "-" + month() + "-" + year();
        try {

            Date release = sdf.parse(releaseDate);
            Date currDate = sdf.parse(currentDate);

            long diff = release.getTime() - currDate.getTime();

            diffDays = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return diffDays;
    }

    /**
     * Connects with the SplashSketch credentials, keeps a per-day usage count in the 'rates' row
     * and records this device in rates_daily_users. Any exception silently skips the remaining
     * steps; finally closes the connection.
     */
    public void dataBaseConnection() {

        try {
            unicode = "?useUnicode=yes&characterEncoding=UTF-8";
            Class.forName("com.mysql.jdbc.Driver");

            String dbUrl = "jdbc:mysql://" + SplashSketch.msqlUrl + unicode;
            con = DriverManager.getConnection(dbUrl, SplashSketch.msqlUsr, SplashSketch.msqlPass);

            stmt = con.createStatement();
            SplashSketch.dailyUsersData = false;


            String date = "";
            String dateCurrent = "";


            // The server clock is used for today, so the comparison matches the timestamps the
            // database itself writes.
            ResultSet currentTime = stmt.executeQuery("SELECT CURRENT_TIMESTAMP");
            while (currentTime.next()) {
                dateCurrent = currentTime.getString("CURRENT_TIMESTAMP");
            }

            currentTime.close();

            // If several rows match, the last one read wins.
            ResultSet rs = stmt.executeQuery("SELECT * FROM daily_usage WHERE id='rates';");
            while (rs.next()) {
                date = rs.getString("date");
            }
            rs.close();

            // The first ten characters of a MySQL timestamp are its yyyy-MM-dd date part, so the
            // check ignores the time of day.
            String lastUseDay = date.substring(0, 10);//the first 10 characters of the string
            String today = dateCurrent.substring(0, 10);//the first 10 characters of the string

            // Same day: increment the count. New day: reset it to 1 and empty the user table, so
            // that table holds only today's devices.
            if (lastUseDay.equals(today)) {
                stmt.executeUpdate("UPDATE daily_usage SET  num=num+1,date=CURRENT_TIMESTAMP WHERE id='rates';");
            } else {
                stmt.executeUpdate("UPDATE daily_usage SET  num=1,date=CURRENT_TIMESTAMP WHERE id='rates';");
                stmt.executeUpdate("DELETE FROM rates_daily_users;");
            }
            //update daily unique users table rates_daily_users
            PreparedStatement insertUser = con.prepareStatement("insert into rates_daily_users(id,date)  values(?,CURRENT_TIMESTAMP);");
            insertUser.setString(1, String.valueOf(FXhours.serialNumber));
            insertUser.executeUpdate();
            insertUser.close();


            stmt.close();
            con.close();
        } catch (Exception e) {
        } finally {
            // Closing the connection also closes its statements and result sets on the error path.
            try { if (con != null) con.close(); } catch (Exception e) {}
        }

    }

    public float x(float r) {
        // Maps an 800-wide design unit to pixels; for example, at width 1600, x(655) = 655 / 800 *
        // 1600 = 1310.
        return ((r / 800 * 100) * width / 100);
    }

    public float y(float r) {
        // Maps a 400-high design unit to pixels; for example, at height 900, y(290) = 652.5.
        return ((r / 400 * 100) * height / 100);
    }

    /**
     * Uses the same formula as y.
     */
    public float h(float r) {
        return ((r / 400 * 100) * height / 100);
    }

    /**
     * On screens wider than 9:16, scales against a 9/16-of-height width. For example, at
     * 2400x1080: appWidth is 222.2, xx is about 1792.5, and the base is 607.5, so w(60) = 7.5% of
     * that, about 45.6 px.
     */
    public float w(float r) {
        float ratio = r / 800 * 100;
        float appWidth = width * 100.0f / height;
        float result = 0;
        if (appWidth > 56.25f) {
            float offset = (appWidth - 56.25f);
            float xx = (height * offset) / 100;
            result = ratio * (width - xx) / 100;


        } else {
            result = ratio * width / 100;

        }
        return result;
    }

    public static void main(String[] args) {
        // Passes the sketch class name to PApplet.main, followed by any command-line arguments.
        String[] processingArgs = {"InterestRatesSketch"};
        if (args != null) {
            PApplet.main(concat(processingArgs, args));
        } else {
            PApplet.main(processingArgs);
        }
    }
}
