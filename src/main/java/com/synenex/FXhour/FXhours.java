/*
 * Draws a full-screen Processing sketch of the Sydney, Tokyo, Frankfurt, London and New York
 * sessions on a world map, with a 24-hour ruler in the user's local time, and runs the network
 * loads that fill the shared static fields. setup starts one background thread for the remote
 * settings, the economic calendar, three news feeds and the book and course catalogue. draw starts
 * more one-shot threads whenever a switch flag is true, and clears that flag in the same frame.
 * Each frame, draw works out each city's weekday and bar positions, paints bars, flags and labels,
 * then calls timeZone for the clocks, the ruler, the current-time line xline and the next
 * high-impact banner. The day deltas, lo, lo24 and xline that draw reads are written later by
 * timeZone, so draw uses the previous frame's values, and the first frame sees their defaults.
 */
package com.synenex.FXhour;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import processing.core.PApplet;
import processing.core.PFont;
import processing.core.PImage;
import processing.core.PShape;
import processing.data.JSONArray;
import processing.data.JSONObject;
import processing.data.XML;

public class FXhours extends PApplet {
    /**
     * Two-digit day of the month in each city's zone, written by countryZone; timeZone turns it
     * into a day delta against the user's own day of the month.
     */
    public static String FrankfurtDate="";
    /**
     * Weekday number of the city in Calendar style (1 Sunday to 7 Saturday). It is the device
     * weekday shifted by one day either way, so 0 and 8 can occur; draw maps them to SAT and SUN.
     */
    public static int FrankfurtNo;
    public static String LondonDate="";
    public static int LondonNo;
    public static String NewYorkDate="";
    public static int NewYorkNo;
    public static String SydneyDate="";
    public static int SydneyNo;
    public static String TokyoDate="";
    public static int TokyoNo;
    public static int UTCNo;
    public static String UTCdate="";
    /**
     * Signal counts and pip totals, recomputed from the signals table by
     * connectDataBaseForSignals, which sets them back to zero before it counts.
     */
    public static int activeSignals;
    public static String[] bookComment;
    public static String[] bookContent;
    public static String[] bookImgUrl;
    public static String[] bookLink;
    /**
     * When true, draw starts a background catalogue load and clears the flag in the same frame; it
     * starts true so the first frames request a load.
     */
    public static boolean bookServerSwitch=true;
    public static String[] centralBankNewsContent;
    public static String[] centralBankNewsImgUrl;
    public static String[] centralBankNewsLink;
    public static String[] centralBankNewsTime;
    public static String[] centralBankNewsTitle;
    public static int closedSignals;
    public static XML cryptoMarketNewsChannel;
    public static XML[] cryptoMarketNewsItem;
    public static XML cryptoMarketNewsXml;
    public static String[] cryptoNewsContent;
    public static String[] cryptoNewsImgUrl;
    public static String[] cryptoNewsLink;
    public static String[] cryptoNewsTime;
    public static String[] cryptoNewsTitle;
    public static int dataBaseRowCounter;
    public static double defAust;
    public static double defNY;
    public static String[] finBookComment;
    public static String[] finBookContent;
    public static String[] finBookImgUrl;
    public static String[] finBookLink;
    public static String[] forexCourseComment;
    public static String[] forexCourseContent;
    public static String[] forexCourseImgUrl;
    public static String[] forexCourseLink;
    public static String[] forexCourseTitle;
    public static String fxCalendarLink="";
    public static String[] fxNewsContent;
    public static String[] fxNewsImgUrl;
    public static String[] fxNewsLink;
    public static String[] fxNewsTime;
    public static String[] fxNewsTitle;
    /**
     * Overwritten by fxhoursLite with the integer read from the remote settings; it keeps 1 when
     * that read fails before the assignment.
     */
    public static int fxhoursLiteActive=1;
    public static boolean goldActivitySwitch=true;
    /**
     * User-local opening hour (0-23) of each session, copied from lo24 in draw every frame.
     */
    public static long loAUST24;
    public static long loFRANK24;
    public static long loLOND24;
    public static long loNY24;
    public static long loTOK24;
    public static double losedPips;
    public static int losedSignals;
    public static XML marketNewsChannel;
    public static XML[] marketNewsItem;
    public static XML marketNewsXml;
    public static String metalLastUpdate="";
    public static boolean metalPriceSwitch=true;
    public static boolean newsServerSwitch=true;
    static boolean openGold;
    public static boolean premiumNote=true;
    public static float screenRate;
    public static String serialNumber="";
    public static boolean signalNotificationSwitch=true;
    public static boolean signalsServerSwitch=true;
    public static boolean switchTo24Format;
    public static String[] techBookComment;
    public static String[] techBookContent;
    public static String[] techBookImgUrl;
    public static String[] techBookLink;
    public static String[] techCourseComment;
    public static String[] techCourseContent;
    public static String[] techCourseImgUrl;
    public static String[] techCourseLink;
    public static String[] techCourseTitle;
    public static boolean toApperToastWhenMarketOpen;
    /**
     * Remainder minutes of the device's UTC offset, from countryZone. Java's % keeps the sign of
     * the offset, so UTC-3:30 gives -30 here and -3 in userHoursOffset.
     */
    public static int userMinutesOffset;
    public static double wonPips;
    public static int wonSignals;
    /**
     * Three 24-slot tables that setup fills with -1 before any loader thread starts, so no slot
     * keeps Java's default 0.
     */
    public static int[] posArr=new int[24];
    public static int[] cryptoPosArr=new int[24];
    public static int[] centralBankPosArr=new int[24];
    /**
     * lo24[j] is the user's local hour (0-23) at UTC hour j, rebuilt by timeZone every frame; it
     * is public and static so other classes can read it.
     */
    public static long[] lo24=new long[24];
    /**
     * Metal prices by currency slot, filled by getGoldPrices: slot 0 is the USD price and slots 1
     * to 25 follow the currency order of its request.
     */
    public static float[] XAUBID=new float[30];
    public static float[] XAGBID=new float[30];
    public static float[] XPTBID=new float[30];
    public static float[] XPDBID=new float[30];
    float AustImage;
    float AustRect;
    float AustText;
    int FrankfurtDD;
    float JapanImage;
    float JapanRect;
    float JapanText;
    int LondonDD;
    float NYImage;
    float NYRect;
    float NYText;
    int NewYorkDD;
    int SydneyDD;
    int TokyoDD;
    int UTCDD;
    PImage activeAlert;
    PImage alertNone;
    PImage arrow;
    PImage aust;
    PShape australiaBG;
    int australianColor;
    int australianShortLineColor;
    PImage backB;
    PImage bank;
    PImage booksicon;
    PShape britainBG;
    PImage british;
    int c;
    PImage calendar;
    PImage charticon;
    PImage chfHolidayBackground;
    PImage closeB;
    private Connection con;
    private Connection con2;
    PImage correlationIcon;
    PImage coursesicon;
    PImage cryptoicon;
    PImage currencyConverterIcon;
    int day;
    SharedPreferences.Editor editor;
    PImage email;
    PFont font,fontB,fontExo;
    PImage forextools;
    PImage fxhours;
    PImage fxlogo;
    PImage fxnews;
    PImage german;
    float germanImage;
    float germanRect;
    float germanText;
    PShape germanyBG;
    int germayColor;
    int germayShortLineColor;
    PImage goldIcon;
    PImage holidayDown;
    PImage holidayUp;
    PImage inactiveAlert;
    PImage instagramlogo;
    PShape japanBG;
    int japanColor;
    int japanShortLineColor;
    PImage jpy;
    PImage like;
    int londonColor;
    float londonImage;
    float londonRect;
    int londonShortLineColor;
    float londonText;
    PImage menu;
    boolean noteAppearing;
    PImage pipIcon;
    PImage pivotIcon;
    PImage share;
    SharedPreferences shref;
    PImage skillsicon;
    PImage starrate;
    private Statement stmt;
    /**
     * Minutes from a calendar event to now, set in serverConnect for today's high-impact rows;
     * zero or less means the event has not yet passed.
     */
    Long timeCounterInMinute;
    PImage twitterlogo;
    private String unicode;
    PImage usa;
    PShape usaBG;
    int usaColor;
    int usaShortLineColor;
    PShape worldBG;
    /**
     * x of the current-time line. Hours grow from right to left on the ruler, so the line moves
     * left as the minutes pass. timeZone writes it and the session tests in draw read it.
     */
    float xline;
    XML xml;
    String dayname="";
    /**
     * gre[j] is j, set in setup; timeZone adds the user's zone difference to it in lt, then
     * truncates the result into lo and lo24.
     */
    double[] gre=new double[24];
    double[] lt=new double[24];
    long[] lo=new long[24];
    /**
     * x of each hour mark, indexed by UTC hour and filled once by timeLine; index 21 is at the
     * right end.
     */
    float[] ruler=new float[24];
    String LondonClock="";
    String NewYorkClock="";
    String SydneyClock="";
    String FrankfurtClock="";
    String TokyoClock="";
    String London="";
    String UTC="";
    String NewYork="";
    String Sydney="";
    String Frankfurt="";
    String Tokyo="";
    String SydneyDay="";
    String TokyoDay="";
    String FrankfurtDay="";
    String LondonDay="";
    String NewYorkDay="";
    String UTCDay="";
    /**
     * Whole hours of the device's UTC offset, from countryZone; negative west of UTC.
     */
    public int userHoursOffset=0;

    boolean openAlert=false;
    boolean openChart=false;
    boolean openCrypto=false;
    boolean listOpen=false;
    /**
     * Raised by nextHighImpact one minute after the shown event; draw then reruns serverConnect in
     * a thread to choose the next one, and clears the flag.
     */
    boolean serverSwitch=false;

    public boolean timeLineSwitch=true;
    public boolean updateMsgSwitch=true;
    /**
     * Version number read by newUpadeCheck; it stays 0 until that read succeeds, and draw compares
     * it with SplashSketch.currentVersion.
     */
    public float newVersion=0;
    public String fxhoursMsg="";
    public String upDateLink="";
    public boolean UpdateMsgCloseButton=false;
    public boolean UpdateMsgUpdateButton=false;
    float countryStrokeSize=0;
    /**
     * millis() at the last touch; draw lowers the frame rate to 6 once three seconds have passed
     * since it.
     */
    float miliisCount=0;

    boolean ausHoliday=false;
    boolean jpyHoliday=false;
    boolean gbpHoliday=false;
    boolean eurHoliday=false;
    boolean chfHoliday=false;
    boolean usdHoliday=false;
    boolean nzdHoliday=false;
    boolean cnyHoliday=false;
    boolean cadHoliday=false;
    /**
     * Open while serverConnect may still pick the next high-impact event. It closes after the
     * first match, so later events in the same scan are skipped until nextHighImpact reopens it.
     */
    boolean serverConnectGate=true;
    /**
     * Armed by a press on the bottom band in mousePressed; nextHighImpact opens the agenda on the
     * release and clears it.
     */
    boolean goToAgendaSketch=false;

    /**
     * Map fills for countries without a session bar. Only the holiday branches change them, and
     * worldMapBackground paints them every frame.
     */
    int switzerlandColor=color(55);
    int newzealandColor=color(55);
    int canadaColor=color(55);
    int chinaColor=color(55);

    /**
     * The next high-impact event: title, currency, times in 12- and 24-hour form, and minutes. The
     * banner and the dashed ruler line are drawn only while the title is not empty.
     */
    public String nextHighNews="";
    public String nextHighCountry="";
    public String nextHighTime="";
    public String nextHighTime24H="";
    public String nextHighFullTime24H="";
    public String nextHighTimeMinutes="";

    /**
     * Host, user and password of the signals database. loadSignalsDbLogin parses them and
     * connectDataBaseForSignals uses them, so the login must be parsed before the connect.
     */
    public String msqlUrl2="";
    public String msqlUsr2="";
    public String msqlPass2="";

    /**
     * Day of month, month and year of the chosen event; nextHighImpact passes them with
     * nextHighTime to compute the minutes to the event.
     */
    int myDateNum=0;
    int myMonthNum=0;
    int myYearNum=0;

    /**
     * Set while a flag is held down. On the first frame after release, draw starts the price
     * screen for that currency and clears the flag, so one tap starts one screen.
     */
    boolean jpyPrices=false;
    boolean audPrices=false;
    boolean gbpPrices=false;
    boolean eurPrices=false;
    boolean usdPrices=false;

    public boolean fxhoursDB=true;
    /**
     * True while the update message covers the bottom band, so presses there neither arm the
     * agenda jump nor highlight the banner.
     */
    public boolean preventBeReadyBtn=false;
    public float checkPipPriceStatus=0;
    /**
     * Left shift of the session bars, in percent of the width, for time zones whose offset is not
     * a whole number of hours.
     */
    public float zoneDifLessThanHourX=0;

    /**
     * Alpha of the green map fill of an open market, with its direction flag. draw steps it on
     * idle frames so the country pulses.
     */
    public int austFlash=50;
    public boolean austFlashSwitch=true;
    public int japanFlash=60;
    public boolean japanFlashSwitch=true;
    public int frankFlash=60;
    public boolean frankFlashSwitch=true;
    public int londonFlash=60;
    public boolean londonFlashSwitch=true;
    public int usaFlash=50;
    public boolean usaFlashSwitch=true;

    /**
     * Open and close times of each session in the user's clock, as text from openCloseInLocal;
     * shown while the session is closed.
     */
    public String SydneyOpenInUserLocalTime="";
    public String TokyoOpenInUserLocalTime="";
    public String FrankfurtOpenInUserLocalTime="";
    public String LondonOpenInUserLocalTime="";
    public String NewYorkOpenInUserLocalTime="";

    public String SydneyCloseInUserLocalTime="";
    public String TokyoCloseInUserLocalTime="";
    public String FrankfurtCloseInUserLocalTime="";
    public String LondonCloseInUserLocalTime="";
    public String NewYorkCloseInUserLocalTime="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Processing requires fullScreen to be called in settings, before setup runs.
     */
    @Override
    public void settings() {
        fullScreen();
    }

    @Override
    public void setup() {
        // Width in pixels, kept in a public static field.
        screenRate=width;

        // ++++++ Start First Load ++++++
        worldBG=loadShape("World-map.svg");
        // The banner fields start empty, so timeZone skips the event line and nextHighImpact draws
        // nothing until serverConnect finds an event.
        nextHighNews="";
        nextHighCountry="";
        nextHighTime="";
        nextHighTime24H="";
        nextHighTimeMinutes="";

        japanColor=color(46,50,57);
        australianColor=color(46,50,57);
        germayColor=color(46,50,57);
        londonColor=color(46,50,57);
        usaColor=color(46,50,57);

        japanShortLineColor=color(0xffD32F2F);
        australianShortLineColor=color(0xffD32F2F);
        germayShortLineColor=color(0xffD32F2F);
        londonShortLineColor=color(0xffD32F2F);
        usaShortLineColor=color(0xffD32F2F);

        // All three tables share the length 24, so one loop resets them all.
        for (int o=0; o<posArr.length; o++) {
            posArr[o]=-1;
            cryptoPosArr[o]=-1;
            centralBankPosArr[o]=-1;
        }

        // load the remote data on a different thread
        new Thread(new Runnable() {
            @Override
            public void run() {
                // fxhoursLite and newUpadeCheck share one try, so a failure in the first skips the
                // update check. Each later step has its own try, so one failed load does not stop
                // the rest.
                try {
                    fxhoursLite();
                    newUpadeCheck();
                }
                catch(Exception e) {
                    print(e);
                };

                try {
                    serverConnect();
                }
                catch(Exception e) {
                    print(e);
                };

                try {
                    marketNews();
                    // Clearing the switch after a successful load means a draw frame that reads it
                    // afterwards starts no second news load; the two later news steps clear it the
                    // same way.
                    newsServerSwitch=false;
                }
                catch(Exception e) {
                    print(e);
                };

                try {
                    centralBankNews();
                    newsServerSwitch=false;
                }
                catch(Exception e) {
                    print(e);
                };

                try {
                    cryptoMarketNews();
                    newsServerSwitch=false;
                }
                catch(Exception e) {
                    print(e);
                };

                try {
                    booksAndCourses();
                    bookServerSwitch=false;
                }
                catch(Exception e) {
                    print(e);
                };
            }
        }).start();

        // Some other values are set below for the first frame: gre is filled with 0-23 as UTC
        // hours, the fonts are made at size 128 so large text stays sharp, then the images used by
        // the flags, banners and markers are loaded.
        c=color(60,200);
        for (int j=0; j<24; j++) gre[j]=j;
        font=createFont("SansSerif",128);
        fontB=createFont("SansSerif-Bold",128);
        fontExo=createFont("exo2_medium.ttf",128);
        jpy=loadImage("jpy.png");
        aust=loadImage("aust.png");
        british=loadImage("british.png");
        usa=loadImage("usa.png");
        german=loadImage("german.png");
        fxhours=loadImage("fxhours2.png");
        activeAlert=loadImage("activeAlert.png");
        inactiveAlert=loadImage("inactiveAlert.png");
        closeB=loadImage("closeicon.png");
        fxlogo=loadImage("fxlogo.png");
        alertNone=loadImage("alertnone.png");
        holidayDown=loadImage("holidayDown.png");
        holidayUp=loadImage("holidayUp.png");
        chfHolidayBackground=loadImage("chfHoliday.png");
        arrow=loadImage("arrow.png");

        // The preference store "savefile" holds the note's hidden state; draw reads it again every
        // frame, so a change takes effect on the next frame.
        shref=getActivity().getSharedPreferences("savefile",Context.MODE_PRIVATE);
        noteAppearing=shref.getBoolean("FXhoursDisappearNote",true);
        // ------ End First Load ------

        // +++++ Start Setting +++++
        textAlign(CENTER);
        // Centred text and the base font are the defaults that later code returns to after any
        // LEFT alignment.
        textFont(font);
        background(23,27,38);
        // +++++ End Setting +++++
    }

    @Override
    public void draw() {
        // The whole frame is repainted over the app's dark background colour.
        background(23,27,38);

        // After three seconds without a touch the rate falls back to 6. mousePressed raises it to
        // 15 and stores the time, and the flag pulsing below steps only while the rate is between
        // 4 and 8.
        if (millis()-miliisCount>=3000) {
            frameRate(6);
        }
        // Each of the three switches starts at most one thread. It is cleared in the UI thread
        // right after the start, so the load runs once each time the flag is set.
        if (signalsServerSwitch) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Order matters: the database login must be parsed before
                        // connectDataBaseForSignals uses it, and a failure in the login parse
                        // skips the connect.
                        loadSignalsDbLogin();
                        connectDataBaseForSignals();
                    }
                    catch(Exception e) {
                        print(e);
                    };
                }
            }).start();
            signalsServerSwitch=false;
        }

        // The three news loads share one try, so a failure in one feed skips the feeds after it.
        if (newsServerSwitch) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        marketNews();
                        centralBankNews();
                        cryptoMarketNews();
                    }
                    catch(Exception e) {
                        print(e);
                    };
                }
            }).start();
            newsServerSwitch=false;
        }

        if (bookServerSwitch) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        booksAndCourses();
                        bookServerSwitch=false;
                    }
                    catch(Exception e) {
                        print(e);
                    };
                }
            }).start();
            // The flag is cleared here at once, and again inside the thread after a successful
            // load.
            bookServerSwitch=false;
        }

        // timeLine needs the final width, so the ruler is filled on the first frame. After that
        // the flag stays false, and the main block below runs from this same frame on.
        if (timeLineSwitch) {
            timeLine();
            timeLineSwitch=false;
        }

        // -- START OF FXHOURS MAIN CODE --
        if (!timeLineSwitch) {
            worldMapBackground();
            toApperToastWhenMarketOpen=true;
            noStroke();
            // Display Background Rect At the bottom
            fill(23,27,38);
            rect(x(-0.1f),y(83.06f),x(100.52f),y(23.61f));
            // Calendar.DAY_OF_WEEK gives 1 for Sunday through 7 for Saturday; dayname feeds the
            // weekday marker in timeZone.
            day=Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
            if (day==Calendar.SUNDAY) {
                dayname="SUN";
            }
            if (day==Calendar.MONDAY) {
                dayname="MON";
            }
            if (day==Calendar.TUESDAY) {
                dayname="TUE";
            }
            if (day==Calendar.WEDNESDAY) {
                dayname="WED";
            }
            if (day==Calendar.THURSDAY) {
                dayname="THU";
            }
            if (day==Calendar.FRIDAY) {
                dayname="FRI";
            }
            if (day==Calendar.SATURDAY) {
                dayname="SAT";
            }
            // SydneyDD is Sydney's day of the month minus the user's, from the previous frame's
            // timeZone. 1, or -29 and -30 across a month end, means Sydney is a day ahead; -1, 29
            // and 30 mean a day behind. Example: a user on Saturday (7) with Sydney a day ahead
            // gets 8, shown as SUN.
            if (SydneyDD==1 | SydneyDD==-29 | SydneyDD==-30) {
                SydneyNo=day+1;
            }
            if (SydneyDD==0) {
                SydneyNo=day;
            }
            if (SydneyDD==-1 | SydneyDD==29| SydneyDD==30) {
                SydneyNo=day-1;
            }
            // 8 comes from moving Saturday forward and 0 from moving Sunday back, so both wrap to
            // the other end of the week.
            if (SydneyNo==1 | SydneyNo==8) {
                SydneyDay="SUN";
            }
            if (SydneyNo==2) {
                SydneyDay="MON";
            }
            if (SydneyNo==3) {
                SydneyDay="TUE";
            }
            if (SydneyNo==4) {
                SydneyDay="WED";
            }
            if (SydneyNo==5) {
                SydneyDay="THU";
            }
            if (SydneyNo==6) {
                SydneyDay="FRI";
            }
            if (SydneyNo==7 | SydneyNo==0) {
                SydneyDay="SAT";
            }

            // Tokyo's weekday, with the same rules and month-end values as Sydney's.
            if (TokyoDD==1 | TokyoDD==-29 | TokyoDD==-30) {
                TokyoNo=day+1;
            }
            if (TokyoDD==0) {
                TokyoNo=day;
            }
            if (TokyoDD==-1 | TokyoDD==29| TokyoDD==30) {
                TokyoNo=day-1;
            }
            if (TokyoNo==1 | TokyoNo==8) {
                TokyoDay="SUN";
            }
            if (TokyoNo==2) {
                TokyoDay="MON";
            }
            if (TokyoNo==3) {
                TokyoDay="TUE";
            }
            if (TokyoNo==4) {
                TokyoDay="WED";
            }
            if (TokyoNo==5) {
                TokyoDay="THU";
            }
            if (TokyoNo==6) {
                TokyoDay="FRI";
            }
            if (TokyoNo==7 | TokyoNo==0) {
                TokyoDay="SAT";
            }

            // Frankfurt's weekday, from its own day delta.
            if (FrankfurtDD==1 | FrankfurtDD==-29 | FrankfurtDD==-30) {
                FrankfurtNo=day+1;
            }
            if (FrankfurtDD==0) {
                FrankfurtNo=day;
            }
            if (FrankfurtDD==-1 | FrankfurtDD==29| FrankfurtDD==30) {
                FrankfurtNo=day-1;
            }
            if (FrankfurtNo==1 | FrankfurtNo==8) {
                FrankfurtDay="SUN";
            }
            if (FrankfurtNo==2) {
                FrankfurtDay="MON";
            }
            if (FrankfurtNo==3) {
                FrankfurtDay="TUE";
            }
            if (FrankfurtNo==4) {
                FrankfurtDay="WED";
            }
            if (FrankfurtNo==5) {
                FrankfurtDay="THU";
            }
            if (FrankfurtNo==6) {
                FrankfurtDay="FRI";
            }
            if (FrankfurtNo==7 | FrankfurtNo==0) {
                FrankfurtDay="SAT";
            }

            // London's weekday, from its own day delta.
            if (LondonDD==1 | LondonDD==-29 | LondonDD==-30) {
                LondonNo=day+1;
            }
            if (LondonDD==0) {
                LondonNo=day;
            }
            if (LondonDD==-1 | LondonDD==29| LondonDD==30) {
                LondonNo=day-1;
            }
            if (LondonNo==1 | LondonNo==8) {
                LondonDay="SUN";
            }
            if (LondonNo==2) {
                LondonDay="MON";
            }
            if (LondonNo==3) {
                LondonDay="TUE";
            }
            if (LondonNo==4) {
                LondonDay="WED";
            }
            if (LondonNo==5) {
                LondonDay="THU";
            }
            if (LondonNo==6) {
                LondonDay="FRI";
            }
            if (LondonNo==7 | LondonNo==0) {
                LondonDay="SAT";
            }

            // New York's weekday; a delta of -1 is common here, since the city lies behind most
            // users.
            if (NewYorkDD==1 | NewYorkDD==-29 | NewYorkDD==-30) {
                NewYorkNo=day+1;
            }
            if (NewYorkDD==0) {
                NewYorkNo=day;
            }
            if (NewYorkDD==-1 | NewYorkDD==29| NewYorkDD==30) {
                NewYorkNo=day-1;
            }
            if (NewYorkNo==1 | NewYorkNo==8) {
                NewYorkDay="SUN";
            }
            if (NewYorkNo==2) {
                NewYorkDay="MON";
            }
            if (NewYorkNo==3) {
                NewYorkDay="TUE";
            }
            if (NewYorkNo==4) {
                NewYorkDay="WED";
            }
            if (NewYorkNo==5) {
                NewYorkDay="THU";
            }
            if (NewYorkNo==6) {
                NewYorkDay="FRI";
            }
            if (NewYorkNo==7 | NewYorkNo==0) {
                NewYorkDay="SAT";
            }
            // Refreshes the city hour strings and the user's offset before the bar positions below
            // use them.
            countryZone();
            // shift for time zones that are not whole hours
            if (userMinutesOffset==15 | userMinutesOffset==-15) {
                // 0.7825 percent is a quarter of the ruler's hour spacing of about 3.13 percent,
                // so offsets of 15, 30 and 45 minutes shift every bar by one, two or three
                // quarters of an hour.
                zoneDifLessThanHourX=0.7825f;
            } else if (userMinutesOffset==30 | userMinutesOffset==-30) {
                zoneDifLessThanHourX=1.565f;
            } else if (userMinutesOffset==45 | userMinutesOffset==-45) {
                zoneDifLessThanHourX=2.3475f;
            } else {
                zoneDifLessThanHourX=0;
            }

            // London's hour equal to UTC's means London is on winter time. Frankfurt then trades
            // 7-16 UTC and London 8-17 UTC, one ruler step further left than in summer (6-15 and
            // 7-16). Rect is the bar's left edge, Text the label centre and Image the flag and
            // open-test edge.
            if (timeDiff(PApplet.parseInt(UTC), PApplet.parseInt(London))==0) {
                // GERMAN RECT
                germanRect=x(31.25f-zoneDifLessThanHourX);
                germanText=x(46.61f-zoneDifLessThanHourX);
                germanImage=x(30.21f-zoneDifLessThanHourX);
                // LONDON RECT
                londonRect=x(28.13f-zoneDifLessThanHourX);
                londonText=x(43.49f-zoneDifLessThanHourX);
                londonImage=x(27.08f-zoneDifLessThanHourX);
                // >>> GERMAN LONDON Open & Close IN Local Time
                FrankfurtOpenInUserLocalTime=openCloseInLocal(7,0);
                FrankfurtCloseInUserLocalTime=openCloseInLocal(16,0);
                LondonOpenInUserLocalTime=openCloseInLocal(8,0);
                LondonCloseInUserLocalTime=openCloseInLocal(17,0);
                // <<< GERMAN LONDON Open & Close IN Local Time
            } else {
                // GERMAN RECT
                germanRect=x(34.38f-zoneDifLessThanHourX);
                germanText=x(49.74f-zoneDifLessThanHourX);
                germanImage=x(33.33f-zoneDifLessThanHourX);
                // LONDON RECT
                londonRect=x(31.25f-zoneDifLessThanHourX);
                londonText=x(46.61f-zoneDifLessThanHourX);
                londonImage=x(30.21f-zoneDifLessThanHourX);
                // >>> GERMAN LONDON Open & Close IN Local Time
                FrankfurtOpenInUserLocalTime=openCloseInLocal(6,0);
                FrankfurtCloseInUserLocalTime=openCloseInLocal(15,0);
                LondonOpenInUserLocalTime=openCloseInLocal(7,0);
                LondonCloseInUserLocalTime=openCloseInLocal(16,0);
                // <<< GERMAN LONDON Open & Close IN Local Time
            }

            // timeDiff gives (city hour minus UTC hour) mod 24, so UTC-5 gives 19, UTC-4 gives 20
            // and UTC+11 gives 11.
            double sydneyDiff=timeDiff(PApplet.parseInt(UTC), PApplet.parseInt(Sydney));
            double newYorkDiff=timeDiff(PApplet.parseInt(UTC), PApplet.parseInt(NewYork));
            // Check Summer Time for NY (19 hours ahead of UTC means winter time)
            if (newYorkDiff==19) {
                // >>> NY RECT
                NYRect=x(12.5f-zoneDifLessThanHourX);
                NYText=x(27.6f-zoneDifLessThanHourX);
                NYImage=x(11.46f-zoneDifLessThanHourX);
                // >>> NY Local Time
                NewYorkOpenInUserLocalTime=openCloseInLocal(13,0);
                NewYorkCloseInUserLocalTime=openCloseInLocal(22,0);
                // <<< NY Local Time
            } else {
                // >>> NY RECT
                NYRect=x(15.63f-zoneDifLessThanHourX);
                NYText=x(30.73f-zoneDifLessThanHourX);
                NYImage=x(14.59f-zoneDifLessThanHourX);
                // >>>> NY Local Time
                NewYorkOpenInUserLocalTime=openCloseInLocal(12,0);
                NewYorkCloseInUserLocalTime=openCloseInLocal(21,0);
                // <<<< NY Local Time
            }
            // Sydney 11 hours ahead of UTC means summer time
            if (sydneyDiff==11) {
                // >>> AUST RECT
                AustRect=x(58.33f-zoneDifLessThanHourX);
                AustText=x(69.79f-zoneDifLessThanHourX);
                AustImage=x(81.25f-zoneDifLessThanHourX);
                // >>>> Aust Local Time
                SydneyOpenInUserLocalTime=openCloseInLocal(22,0);
                SydneyCloseInUserLocalTime=openCloseInLocal(7,0);
                // <<<< AUST Local Time
            } else {
                // >>> AUST RECT
                AustRect=x(61.46f-zoneDifLessThanHourX);
                AustText=x(72.92f-zoneDifLessThanHourX);
                AustImage=x(84.38f-zoneDifLessThanHourX);
                // >>> Aust Local Time
                SydneyOpenInUserLocalTime=openCloseInLocal(21,0);
                SydneyCloseInUserLocalTime=openCloseInLocal(6,0);
                // <<<< AUST Local Time
            }
            // Japan RECT, Japan does not use summer time
            JapanRect=x(52.08f-zoneDifLessThanHourX);
            JapanText=x(63.54f-zoneDifLessThanHourX);
            JapanImage=x(77.49f-zoneDifLessThanHourX);
            // >>> JAPAN Local Time
            TokyoOpenInUserLocalTime=openCloseInLocal(0,0);
            TokyoCloseInUserLocalTime=openCloseInLocal(9,0);
            // <<< JAPAN Local Time

            // +++++ INFORMATION_START +++++
            // >>> SYDNEY
            long loAUST=lo[21];
            loAUST24=lo24[21];
            long loAUSTClose24=lo24[5];
            if (sydneyDiff==11) {
                loAUST24=lo24[22];
                loAUST=lo[22];
                loAUSTClose24=lo24[6];
            }
            timeDiff(hour(),loAUSTClose24);
            // >>> TOKYO
            long loTOK=lo[0];
            loTOK24=lo24[0];
            long loTOKClose24=lo24[8];
            timeDiff(hour(),loTOKClose24);
            // >>> FRANKFURT
            long loFRANK=lo[6];
            loFRANK24=lo24[6];
            long loFRANKClose24=lo24[14];
            // When London's hour equals UTC's, both European sessions move one UTC hour later; the
            // London block below uses the same test.
            if (PApplet.parseInt(London)==PApplet.parseInt(UTC)) {
                loFRANK24=lo24[7];
                loFRANK=lo[7];
                loFRANKClose24=lo24[15];
            }
            timeDiff(hour(),loFRANKClose24);
            // >>> LONDON
            long loLOND=lo[7];
            loLOND24=lo24[7];
            long loLONDClose24=lo24[15];
            if (PApplet.parseInt(London)==PApplet.parseInt(UTC)) {
                loLOND24=lo24[8];
                loLOND=lo[8];
                loLONDClose24=lo24[16];
            }
            timeDiff(hour(),loLONDClose24);
            // >>> NEW YORK
            long loNY=lo[12];
            loNY24=lo24[12];
            long loNYClose24=lo24[20];
            // In New York's winter the open moves from 12 to 13 UTC and the last open hour from 20
            // to 21.
            if (newYorkDiff==19) {
                loNY24=lo24[13];
                loNY=lo[13];
                loNYClose24=lo24[21];
            }
            timeDiff(hour(),loNYClose24);
            // +++++ INFORMATION_END +++++

            AlarmSetting.austOpen=(int)loAUST;
            AlarmSetting.tokyoOpen=(int)loTOK;
            AlarmSetting.frankOpen=(int)loFRANK;
            AlarmSetting.londonOpen=(int)loLOND;
            AlarmSetting.newYorkOpen=(int)loNY;

            // +++++ START COUNTRY RECT +++++
            textSize(x(1.7f));
            float rectWidth=x(28.13f);
            imageMode(CENTER);

            // +++++ AUSTRALIA +++++
            int austCountryColor=color(164,167,175,240);
            fill(180,200);
            // A holiday takes precedence over an open session, so a holiday bar never turns green
            // or pulses.
            if (ausHoliday) {
                austCountryColor=color(114,205,240,130);
                australianColor=color(114,205,240,100);
            } else if (xline<=AustRect+rectWidth && xline>AustRect && SydneyDay!="SAT" && SydneyDay!="SUN") {
                // Flash
                if (frameRate<=8&&frameRate>4) {
                    if (austFlash<=40) {
                        austFlashSwitch=true;
                    }
                    if (austFlashSwitch) {
                        austFlash+=2;
                    }

                    if (austFlash>=50) {
                        austFlashSwitch=false;
                    }
                    if (!austFlashSwitch) {
                        austFlash-=2;
                    }
                }
                australianColor=color(12,245,130,austFlash);
                fill(0xff00b686,200);
            } else {
                // color(60) is the closed colour. worldMapBackground tests for exactly this value
                // to draw the red outline, so the two must stay in step.
                australianColor=color(60);
            }
            rect(AustRect,y(56.44f),x(27.08f),y(9.2f),x(1));
            fill(austCountryColor);
            rect(AustRect,y(61.07f),x(27.08f),y(4.63f),x(0),x(0),x(1),x(1));
            // +++++ AUSTRALIA +++++

            // ..........JAPAN TOKYO..........
            int japanCountryColor=color(164,167,175,240);
            fill(180,200);
            if (jpyHoliday) {
                japanCountryColor=color(114,205,240,130);
                japanColor=color(114,205,240,100);
            } else if (xline<=JapanRect+rectWidth && xline>JapanRect && TokyoDay!="SAT" && TokyoDay!="SUN") {
                // Flash
                if (frameRate<=8&&frameRate>4) {
                    // Same pulse with steps of 5 and a top test of 70, so the alpha moves between
                    // 40 and 65.
                    if (japanFlash<=40) {
                        japanFlashSwitch=true;
                    }
                    if (japanFlashSwitch) {
                        japanFlash+=5;
                    }

                    if (japanFlash>=70) {
                        japanFlashSwitch=false;
                    }
                    if (!japanFlashSwitch) {
                        japanFlash-=5;
                    }
                }
                japanColor=color(12,245,130,japanFlash);
                fill(0xff00b686,200);
            } else {
                japanColor=color(60);
            }
            rect(JapanRect,y(27.78f),x(27.08f),y(9.2f),x(1));
            fill(japanCountryColor);
            rect(JapanRect,y(32.41f),x(27.08f),y(4.63f),x(0),x(0),x(1),x(1));
            // ..........JAPAN TOKYO..........

            // ..........GERMANY..........
            int germayCountryColor=color(164,167,175,240);
            fill(180,200);
            // On a EUR holiday germayColor is not set here; the label section below sets it,
            // together with the Swiss case.
            if (eurHoliday) {
                germayCountryColor=color(114,205,240,130);
            } else if (xline<=germanImage+rectWidth && xline>germanImage && FrankfurtDay!="SAT"
                    && FrankfurtDay!="SUN") {
                // Flash
                if (frameRate<=8&&frameRate>4) {
                    if (frankFlash<=40) {
                        frankFlashSwitch=true;
                    }
                    if (frankFlashSwitch) {
                        frankFlash+=5;
                    }

                    if (frankFlash>=70) {
                        frankFlashSwitch=false;
                    }
                    if (!frankFlashSwitch) {
                        frankFlash-=5;
                    }
                }
                germayColor=color(12,245,130,frankFlash);
                fill(0xff00b686,200);
            } else {
                germayColor=color(60);
            }
            rect(germanRect,y(39.46f),x(27.08f),y(9.2f),x(1));
            fill(germayCountryColor);
            rect(germanRect,y(44.09f),x(27.08f),y(4.63f),x(0),x(0),x(1),x(1));
            // ..........GERMANY..........

            // ..........ENGLAND..........
            int londonCountryColor=color(164,167,175,240);
            fill(180,180);
            if (gbpHoliday) {
                londonCountryColor=color(114,205,240,130);
                londonColor=color(114,205,240,120);
            } else if (xline<=londonImage+rectWidth && xline>londonImage && LondonDay!="SAT" && LondonDay!="SUN") {
                // Flash
                if (frameRate<=8&&frameRate>4) {
                    if (londonFlash<=40) {
                        londonFlashSwitch=true;
                    }
                    if (londonFlashSwitch) {
                        londonFlash+=5;
                    }

                    if (londonFlash>=70) {
                        londonFlashSwitch=false;
                    }
                    if (!londonFlashSwitch) {
                        londonFlash-=5;
                    }
                }
                londonColor=color(12,245,130,londonFlash);
                fill(0xff00b686,200);
            } else {
                londonColor=color(60);
            }
            rect(londonRect,y(16.19f),x(27.08f),y(9.2f),x(1));
            fill(londonCountryColor);
            rect(londonRect,y(20.82f),x(27.08f),y(4.63f),x(0),x(0),x(1),x(1));
            // ..........ENGLAND..........

            // ..........USA..........
            // New York session also counts the hour wrapping around the end of the ruler
            boolean nyWeekday=NewYorkDay!="SAT" && NewYorkDay!="SUN";
            boolean nyOpen;
            if (userMinutesOffset==0) {
                nyOpen=nyWeekday && (xline<=NYImage+rectWidth && xline>NYImage
                        || newYorkDiff==19 && xline<=ruler[21] && xline>ruler[22]);
            } else {
                nyOpen=nyWeekday && (xline<=NYImage+rectWidth && xline>NYImage
                        || xline<=ruler[21] && xline>ruler[21]-x(zoneDifLessThanHourX)
                        || newYorkDiff==19 && xline<=ruler[21] && xline>ruler[22]-x(zoneDifLessThanHourX));
            }
            int nyCountryColor=color(164,167,175,240);
            fill(180,200);
            if (usdHoliday) {
                nyCountryColor=color(114,205,240,130);
                usaColor=color(114,205,240,100);
            } else if (nyOpen) {
                // Flash
                if (frameRate<=8&&frameRate>4) {
                    if (usaFlash<=40) {
                        usaFlashSwitch=true;
                    }
                    if (usaFlashSwitch) {
                        usaFlash+=2;
                    }

                    if (usaFlash>=50) {
                        usaFlashSwitch=false;
                    }
                    if (!usaFlashSwitch) {
                        usaFlash-=2;
                    }
                }
                usaColor=color(12,245,130,usaFlash);
                fill(0xff00b686,200);
            } else {
                usaColor=color(60);
            }
            rect(NYRect,y(27.78f),x(27.08f),y(9.2f),x(1));
            fill(nyCountryColor);
            rect(NYRect,y(32.41f),x(27.08f),y(4.63f),x(0),x(0),x(1),x(1));
            // ..........USA..........

            // +++++ COUNTRY TEXTS +++++
            fill(60);
            text("SYDNEY",AustText,y(60.1f));
            if (!ausHoliday) {
                // An open session shows a countdown to its close; a closed one shows its local
                // open-to-close range.
                if (xline<=AustRect+rectWidth && xline>AustRect && SydneyDay!="SAT" && SydneyDay!="SUN") {
                    // The last open hour in local time and the offset's minutes give the time
                    // left, in the form "2h 29m 39s".
                    text(defferBetweenOpenAndCloseTimes((int)loAUSTClose24,userMinutesOffset)+": to close",AustText,
                            y(64.5f));
                } else {
                    text("From "+SydneyOpenInUserLocalTime+" To "+SydneyCloseInUserLocalTime,AustText,y(64.5f));
                }
            } else {
                text("AUD | Bank Holiday ",AustText,y(64.5f));
            }
            fill(60);
            text("TOKYO",x(63.54f),y(31.45f));
            if (!jpyHoliday) {
                if (xline<=JapanRect+rectWidth && xline>JapanRect && TokyoDay!="SAT" && TokyoDay!="SUN") {
                    text(defferBetweenOpenAndCloseTimes((int)loTOKClose24,userMinutesOffset)+": to close",JapanText,
                            y(35.7f));
                } else {
                    text("From "+TokyoOpenInUserLocalTime+" To "+TokyoCloseInUserLocalTime,JapanText,y(35.7f));
                }
            } else {
                text("JPY | Bank Holiday ",JapanText,y(35.7f));
            }
            fill(60);
            text("FRANKFURT",germanText,y(42.96f));
            if (!eurHoliday) {
                if (xline<=germanImage+rectWidth && xline>germanImage && FrankfurtDay!="SAT" && FrankfurtDay!="SUN") {
                    text(defferBetweenOpenAndCloseTimes((int)loFRANKClose24,userMinutesOffset)+": to close",
                            germanText,y(47.5f));
                } else {
                    text("From "+FrankfurtOpenInUserLocalTime+" To "+FrankfurtCloseInUserLocalTime,germanText,
                            y(47.5f));
                }
            } else if (eurHoliday && chfHoliday) {
                switzerlandColor=color(114,205,240,120);
                germayColor=color(114,205,240,120);
                text(" EUR|CHF| Bank Holidays",germanText,y(47.5f));
            } else if (eurHoliday && !chfHoliday) {
                germayColor=color(114,205,240,120);
                switzerlandColor=color(90);
                text("EUR | Bank Holiday",germanText,y(47.5f));
            }
            fill(60);
            text("LONDON",londonText,y(19.85f));
            if (!gbpHoliday) {
                if (xline<=londonImage+rectWidth && xline>londonImage && LondonDay!="SAT" && LondonDay!="SUN") {
                    text(defferBetweenOpenAndCloseTimes((int)loLONDClose24,userMinutesOffset)+": to close",
                            londonText,y(24.3f));
                } else {
                    text("From "+LondonOpenInUserLocalTime+" To "+LondonCloseInUserLocalTime,londonText,y(24.3f));
                }
            } else {
                text("GBP | Bank Holiday ",londonText,y(24.3f));
            }
            fill(60);
            text("NEW YORK",NYText,y(31.45f));
            if (!usdHoliday) {
                if (nyOpen) {
                    text(defferBetweenOpenAndCloseTimes((int)loNYClose24,userMinutesOffset)+": to close",NYText,
                            y(35.7f));
                } else {
                    text("From "+NewYorkOpenInUserLocalTime+" To "+NewYorkCloseInUserLocalTime,NYText,y(35.7f));
                }
            } else {
                text("USD | Bank Holiday ",NYText,y(35.7f));
            }

            // +++++ FLAGS, pressing a flag opens its real-time prices +++++
            float jpyDist=dist(mouseX,mouseY,x(77.49f-zoneDifLessThanHourX),y(32.4f));
            if (mousePressed && jpyDist<x(4.5f) && !listOpen) {
                // Seven arcs, for a from 0 to 3.6 in steps of 0.6, with alpha falling by 33 each,
                // draw a fading fan while the flag is held.
                for (float a=0; a<4.2f; a+=0.6f) {
                    fill(0xff2962ff,255-55*a);
                    arc(x(77.49f-zoneDifLessThanHourX),y(32.4f),w(7.5f),w(7.5f),0.03f+(-2.1f+a),a-1.5f,PIE);
                }
                jpyPrices=true;
            }
            // The screen starts on the first frame after release and the flag is cleared at once,
            // so one tap opens one screen.
            if (!mousePressed && jpyPrices) {
                Intent i=new Intent(getActivity(),PairPriceActivity.class);
                // pairName chooses what PairPriceActivity shows; the AUD, EUR and USD flags each
                // send two currencies.
                i.putExtra("pairName","JPY");
                startActivity(i);
                jpyPrices=false;
            }
            // The flag image is drawn after the arcs and is smaller than them, so it covers their
            // centres and leaves a ring.
            image(jpy,JapanImage,y(32.4f),w(6.5f),w(6.5f));

            // The Australian flag sits 2.5 percent right of AustImage, and the hit test uses the
            // same centre.
            float audDist=dist(mouseX,mouseY,AustImage+x(2.5f),y(61.2f));
            if (mousePressed && audDist<x(4.5f) && !listOpen) {
                for (float a=0; a<4.2f; a+=0.6f) {
                    fill(0xff2962ff,255-55*a);
                    arc(x(2.5f)+AustImage,y(61.2f),w(7.5f),w(7.5f),0.03f+(-2.1f+a),a-1.5f,PIE);
                }
                audPrices=true;
            }
            if (!mousePressed && audPrices) {
                Intent i=new Intent(getActivity(),PairPriceActivity.class);
                i.putExtra("pairName","AUD & NZD");
                startActivity(i);
                audPrices=false;
            }
            image(aust,x(2.5f)+AustImage,y(61.2f),w(6.5f),w(6.5f));

            // The European flag is centred 2.56 percent right of germanImage; the London and New
            // York flags below use their own small offsets too.
            float eurDist=dist(mouseX,mouseY,germanImage+x(2.56f),y(44.2f));
            if (mousePressed && eurDist<x(4.5f) && !listOpen) {
                for (float a=0; a<4.2f; a+=0.6f) {
                    fill(0xff2962ff,255-55*a);
                    arc(x(2.56f)+germanImage,y(44.2f),w(7.5f),w(7.5f),4.7f-a,5.3f-a-0.03f,PIE);
                }
                eurPrices=true;
            }
            if (!mousePressed && eurPrices) {
                Intent i=new Intent(getActivity(),PairPriceActivity.class);
                i.putExtra("pairName","EUR & CHF");
                startActivity(i);
                eurPrices=false;
            }
            image(german,x(2.56f)+germanImage,y(44.2f),w(6.5f),w(6.5f));

            float gbpDist=dist(mouseX,mouseY,londonImage+x(2.55f),y(20.89f));
            if (mousePressed && gbpDist<x(4.5f) && !listOpen) {
                for (float a=0; a<4.2f; a+=0.6f) {
                    fill(0xff2962ff,255-55*a);
                    arc(x(2.55f)+londonImage,y(20.89f),w(7.5f),w(7.5f),4.7f-a,5.3f-a-0.03f,PIE);
                }
                gbpPrices=true;
            }
            if (!mousePressed && gbpPrices) {
                Intent i=new Intent(getActivity(),PairPriceActivity.class);
                i.putExtra("pairName","GBP");
                startActivity(i);
                gbpPrices=false;
            }
            image(british,x(2.55f)+londonImage,y(20.89f),w(6.5f),w(6.5f));

            float usdDist=dist(mouseX,mouseY,NYImage+x(2.54f),y(32.51f));
            if (mousePressed && usdDist<x(4.5f) && !listOpen) {
                for (float a=0; a<4.2f; a+=0.6f) {
                    fill(0xff2962ff,255-55*a);
                    arc(x(2.54f)+NYImage,y(32.51f),w(7.5f),w(7.5f),4.7f-a,5.3f-a-0.03f,PIE);
                }
                usdPrices=true;
            }
            if (!mousePressed && usdPrices) {
                Intent i=new Intent(getActivity(),PairPriceActivity.class);
                i.putExtra("pairName","USD & CAD");
                startActivity(i);
                usdPrices=false;
            }
            image(usa,x(2.54f)+NYImage,y(32.51f),w(6.5f),w(6.5f));

            // A CHF holiday without a EUR holiday is shown as a badge over the German flag; with
            // both, the bar label covers it instead.
            if (!eurHoliday && chfHoliday) {
                switzerlandColor=color(114,205,240,120);// Color For Switzerland
                image(chfHolidayBackground,x(2.55f)+germanImage,y(44.1f),w(5.1f),w(5.1f));
                textSize(w(1.1f));
                fill(30);
                text("CHF",germanImage+x(2.53f),y(43.09f));
                textSize(w(1.0f));
                text("Holiday",germanImage+x(2.53f),y(45.350002f));
                textSize(w(1.8f));
            }
            // New Zealand
            if (nzdHoliday) {
                newzealandColor=color(114,205,240,100);

                // Marker coordinates are percentages of the screen; "down" places the arrow image
                // below the point.
                holidayPointer(92.5f,67,"NZD","down");
            }
            // Canada
            if (cadHoliday) {
                canadaColor=color(114,205,240,100);

                holidayPointer(22,17.2f,"CAD","down");
            }
            // China
            if (cnyHoliday) {
                chinaColor=color(114,205,240,100);

                holidayPointer(72,49,"CNY","up");
            }

            imageMode(CORNER);
            noStroke();
            fill(0xff1E222D);
            // Five panels 14.5 percent apart, at x 0.5, 15, 29.5, 44 and 58.5, hold the city
            // clocks; the loop stops before 73, where the market box begins.
            for (float rectX=x(0.5f); rectX<=x(71.3f); rectX+=x(14.5f)) {
                rect(rectX,y(83.2f),x(14),h(17),x(0.2f));
            }

            // Line under Country Name
            stroke(usaShortLineColor);
            line(x(3),y(88.5f),x(3),h(95f));
            stroke(londonShortLineColor);
            line(x(17.5f),y(88.5f),x(17.5f),h(95f));
            stroke(germayShortLineColor);
            line(x(32),y(88.5f),x(32),h(95f));
            stroke(japanShortLineColor);
            line(x(46.5f),y(88.5f),x(46.5f),h(95f));
            stroke(australianShortLineColor);
            line(x(61),y(88.5f),x(61),h(95f));

            noStroke();
            fill(0xff1E222D);
            //Check If Sydney Daylight Saving Time is active
            if (sydneyDiff==11) {
                textSize(x(1));
                fill(0xffD32F2F);
                text("●",x(60.99f),y(86.8f));
                fill(150);
                text(" Summer Time",x(61.2f)+x(3.7f),y(86.8f));
            }
            //Check If London Daylight Saving Time is active
            if (PApplet.parseInt(London)!=PApplet.parseInt(UTC)) {
                textSize(x(1));
                fill(0xffD32F2F);
                text("●",x(32),y(86.8f));
                fill(150);
                text(" Summer Time",x(32.1f)+x(3.7f),y(86.8f));
            }
            if (PApplet.parseInt(London)!=PApplet.parseInt(UTC)) {
                textSize(x(1));
                fill(0xffD32F2F);
                text("●",x(17.5f),y(86.8f));
                fill(150);
                text(" Summer Time",x(17.6f)+x(3.7f),y(86.8f));
            }
            //Check If New York Daylight Saving Time is active
            if (newYorkDiff!=19) {
                textSize(x(1));
                fill(0xffD32F2F);
                text("●",x(3),y(86.8f));
                fill(150);
                text(" Summer Time",x(3.1f)+x(3.7f),y(86.8f));
            }
            // timeZone draws the clocks, the ruler and the time line, and writes the values the
            // code above reads on the next frame.
            timeZone(rectWidth);

            // -- reconnect the server when requested by nextHighImpact --
            if (serverSwitch) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            serverConnect();
                        }
                        catch(Exception e) {
                            print(e);
                        };
                    }
                }).start();// Run it in another Thread
                serverSwitch=false;
            }
        } // end of main code

        // Read every frame, so closing the note in mousePressed hides it from the next frame on.
        shref=getActivity().getSharedPreferences("savefile",Context.MODE_PRIVATE);
        noteAppearing=shref.getBoolean("FXhoursDisappearNote",true);
        if (noteAppearing) {
            note(16,40);
        }

        // Msg
        if (updateMsgSwitch&&newVersion>SplashSketch.currentVersion) {
            updateMsg();
            preventBeReadyBtn=true;
        } else {
            preventBeReadyBtn=false;
        }
        // Msg
    }

    /**
     * Dims the whole screen and draws the flag hint with its arrow at (x, y) in percent, plus a
     * round close mark at (93, 10), the point that mousePressed hit-tests.
     */
    private void note(float x,float y) {
        noStroke();
        fill(0,170);
        rect(0,0,width,height);
        image(arrow,x(x),y(y),w(6),w(8));
        fill(220);
        textSize(w(2.0f));
        textAlign(LEFT);
        text("Press any FLAG to watch its Real-Time Prices",x(x+6.5f),y(y+13));
        textAlign(CENTER);
        noFill();
        stroke(220);
        ellipse(x(93),y(10),x(6),x(6));
        textSize(w(3.5f));
        text("X",x(93),y(12));
    }

    public void serverConnect() throws Exception {
        // ++++ DATA_CONNECTION_START ++++
        // Economic Calendar
        try {
            // The calendar address comes from a remote link file. If that fails or gives empty
            // text, the built-in feed address below is used.
            fxCalendarLink=loadXML("https://api.example/fxapi/srclinks.xml").getChild("fxcalendarlink").getContent();
        }
        catch(Exception e) {
            print(e);
        }
        // Default Value
        if (fxCalendarLink.equals("")) {
            // no data or empty API
            fxCalendarLink="https://nfs.faireconomy.media/ff_calendar_thisweek.xml";
        }

        // Unlike the link lookup, a failure here is not caught, and it reaches the caller's catch.
        xml=loadXML(fxCalendarLink);
        XML[] children=xml.getChildren("event");

        // Events are read in feed order. The first one today that is high impact, not yet passed
        // and in a chosen currency becomes the next event.
        for (int i=0; i<children.length; i++) {

            /* Extract information from the DOM nodes */
            XML tImpact=children[i].getChild("impact");
            XML tDate=children[i].getChild("date");
            XML tTime=children[i].getChild("time");
            XML tCountry=children[i].getChild("country");
            XML tNews=children[i].getChild("title");

            String impact=tImpact.getContent();
            String tDate2=tDate.getContent();
            String tTime2=tTime.getContent();
            String tCountry2=tCountry.getContent();

            // convertDate moves the event from UTC to the device zone as MM-dd-yyyy/hh:mma.
            // Characters 0-1 are the month, 3-4 the day, 6-9 the year, and the 12-hour time starts
            // at 11.
            String date2=convertDate(tDate2,tTime2);
            String date2To24=convertDate24H(tDate2,tTime2);

            int dayCalendar=PApplet.parseInt(date2.substring(3,5));
            int monthCalendar=PApplet.parseInt(date2.substring(0,2));
            int yearCalendar=PApplet.parseInt(date2.substring(6,10));
            String time24=date2.substring(11);
            String fullTime24=date2To24.substring(11); // Full data with Seconds
            String timeReal24=date2To24.substring(11,13); // Get the hour only
            String timeRealMins24=date2To24.substring(14,16); // Get the Minutes only

            // day() is only the day of the month. A holiday row sets the flag of each currency
            // named in its country text, and nothing in this class clears these flags.
            if (dayCalendar==day()&&impact.indexOf("Holiday")>=0) {
                String countryCurrencyHolidays=tCountry.getContent();
                if (countryCurrencyHolidays.contains("NZD")) {
                    nzdHoliday=true;
                }
                if (countryCurrencyHolidays.contains("CNY")) {
                    cnyHoliday=true;
                }
                if (countryCurrencyHolidays.contains("AUD")) {
                    ausHoliday=true;
                }
                if (countryCurrencyHolidays.contains("JPY")) {
                    jpyHoliday=true;
                }
                if (countryCurrencyHolidays.contains("EUR")) {
                    eurHoliday=true;
                }
                if (countryCurrencyHolidays.contains("CHF")) {
                    chfHoliday=true;
                }
                if (countryCurrencyHolidays.contains("GBP")) {
                    gbpHoliday=true;
                }
                if (countryCurrencyHolidays.contains("CAD")) {
                    cadHoliday=true;
                }
                if (countryCurrencyHolidays.contains("USD")) {
                    usdHoliday=true;
                }
            }
            // country user choice
            SharedPreferences preferences=getActivity().getSharedPreferences("savefile",Context.MODE_PRIVATE);
            CurrencyFilter.usdChoice=preferences.getBoolean("usdCase",true);
            CurrencyFilter.eurChoice=preferences.getBoolean("eurCase",true);
            CurrencyFilter.gbpChoice=preferences.getBoolean("gbpCase",true);
            CurrencyFilter.audChoice=preferences.getBoolean("audCase",true);
            CurrencyFilter.cadChoice=preferences.getBoolean("cadCase",true);
            CurrencyFilter.chfChoice=preferences.getBoolean("chfCase",true);
            CurrencyFilter.cnyChoice=preferences.getBoolean("cnyCase",true);
            CurrencyFilter.jpyChoice=preferences.getBoolean("jpyCase",true);
            CurrencyFilter.nzdChoice=preferences.getBoolean("nzdCase",true);
            // The gate limits this block to one match per scan; nextHighImpact reopens it when the
            // chosen event has passed.
            if (dayCalendar==day()&&impact.indexOf("High")>=0&&serverConnectGate) {

                timeCounterInMinute=defferBetweenTwoDateAndTime(dayCalendar, monthCalendar, yearCalendar,
                        time24);
                // The value is now minus the event time, so 0 or less means the event is in this
                // minute or still ahead; "ALL" rows match whatever the choices are.
                if (timeCounterInMinute<=0) {
                    if ((tCountry2.equals("USD")&&CurrencyFilter.usdChoice)
                            ||(tCountry2.equals("EUR")&&CurrencyFilter.eurChoice)
                            ||(tCountry2.equals("GBP")&&CurrencyFilter.gbpChoice)
                            ||(tCountry2.equals("AUD")&&CurrencyFilter.audChoice)
                            ||(tCountry2.equals("CAD")&&CurrencyFilter.cadChoice)
                            ||(tCountry2.equals("CHF")&&CurrencyFilter.chfChoice)
                            ||(tCountry2.equals("CNY")&&CurrencyFilter.cnyChoice)
                            ||(tCountry2.equals("JPY")&&CurrencyFilter.jpyChoice)
                            ||(tCountry2.equals("NZD")&&CurrencyFilter.nzdChoice)||(tCountry2.equals("ALL"))) {

                        nextHighCountry=tCountry.getContent();
                        nextHighTime=time24;
                        nextHighTime24H=timeReal24;
                        nextHighFullTime24H=fullTime24;
                        nextHighTimeMinutes=timeRealMins24;
                        nextHighNews=tNews.getContent(); // last: draw reads the times once this is set

                        myDateNum=dayCalendar;
                        myMonthNum=monthCalendar;
                        myYearNum=yearCalendar;
                        // Closing the gate keeps later rows from replacing the chosen event or
                        // clearing its title.
                        serverConnectGate=false;
                    }
                } else {
                    // A past high-impact event clears the title, so if no later matching event
                    // follows today the banner stays hidden.
                    nextHighNews="";
                }
            }
        }
        // ++++ DATA_CONNECTION_END ++++
    }

    /**
     * Parses the feed's date text, "/", a 12-hour time such as 1:30pm and a literal Z as UTC, then
     * formats it in the device zone. On a device two hours ahead, 1:30pm UTC becomes 03:30PM. Text
     * that does not fit throws ParseException.
     */
    String convertDate(String dateInMilliseconds,String timeInMilli) throws ParseException {
        String dateFormat="MM-dd-yyyy'/'hh:mma'Z'";
        DateFormat myDateFormath=new SimpleDateFormat(dateFormat,Locale.ENGLISH);
        myDateFormath.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date mydate=myDateFormath.parse(dateInMilliseconds+"/"+timeInMilli+"Z");
        dateFormat="MM-dd-yyyy'/'hh:mma";
        DateFormat myDateFormat=new SimpleDateFormat(dateFormat,Locale.ENGLISH);
        myDateFormat.setTimeZone(TimeZone.getDefault());
        return myDateFormat.format(mydate);
    }

    /**
     * Same conversion, but with a 24-hour HH:mm:ss result. serverConnect reads the hour from
     * characters 11-12 and the minutes from 14-15 to place the event on the ruler.
     */
    String convertDate24H(String dateInMilliseconds,String timeInMilli) throws ParseException {
        String dateFormat="MM-dd-yyyy'/'hh:mma'Z'";
        DateFormat myDateFormath=new SimpleDateFormat(dateFormat,Locale.ENGLISH);
        myDateFormath.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date mydate=myDateFormath.parse(dateInMilliseconds+"/"+timeInMilli+"Z");
        dateFormat="MM-dd-yyyy'/'HH:mm:ss";
        DateFormat myDateFormat=new SimpleDateFormat(dateFormat,Locale.ENGLISH);
        myDateFormat.setTimeZone(TimeZone.getDefault());
        return myDateFormat.format(mydate);
    }

    // A method to calculate the difference in minutes between now and a given date and time
    public long defferBetweenTwoDateAndTime(int dayCalendar,int monthCalendar,int yearCalendar,
            String time24) {
        // Returns now minus the given local date and time in whole minutes: negative before the
        // event, 0 in its minute, 1 a minute after. Both sides are parsed with one pattern in the
        // device zone, so the zone cancels; text that does not parse gives 0.
        long minutes1;
        // Builds the current time in the same hh:mma form as convertDate's output; 14:05 becomes
        // 2:5PM, and the lenient parser reads the unpadded minute.
        int hour3=hour();
        if (hour3>12) {
            hour3=hour3-12;
        }
        if (hour3==0) {
            hour3=12;
        }
        String AmPm;
        if (hour()>=12&&hour()<=23) {
            AmPm="PM";
        } else {
            AmPm="AM";
        }

        SimpleDateFormat sdf=new SimpleDateFormat("dd-MM-yyyy'/'hh:mma",Locale.ENGLISH);

        String dateEnd=dayCalendar+"-"+monthCalendar+"-"+yearCalendar+"/"+time24;
        String dateStart=day()+"-"+month()+"-"+year()+"/"+hour3+":"+minute()+AmPm;

        try {
            Date date1=sdf.parse(dateEnd);
            Date date2=sdf.parse(dateStart);
            long difference=date2.getTime()-date1.getTime();
            // Both times fall on whole minutes, so the conversion is exact.
            minutes1=TimeUnit.MINUTES.convert(difference,TimeUnit.MILLISECONDS);
        }
        catch(ParseException e) {
            e.printStackTrace();
            minutes1=0;
        }
        return minutes1;
    }

    public void timeLine() {
        // ruler Original
        ruler[21]=x(89.58f);
        ruler[22]=x(86.46f);
        ruler[23]=x(83.33f);
        ruler[0]=x(80.21f);
        ruler[1]=x(77.08f);
        ruler[2]=x(73.96f);
        ruler[3]=x(70.83f);
        ruler[4]=x(67.71f);
        ruler[5]=x(64.58f);
        ruler[6]=x(61.46f);
        ruler[7]=x(58.33f);
        ruler[8]=x(55.21f);
        ruler[9]=x(52.08f);
        ruler[10]=x(48.96f);
        ruler[11]=x(45.83f);
        ruler[12]=x(42.71f);
        ruler[13]=x(39.58f);
        ruler[14]=x(36.46f);
        ruler[15]=x(33.33f);
        ruler[16]=x(30.21f);
        ruler[17]=x(27.08f);
        ruler[18]=x(23.96f);
        ruler[19]=x(20.83f);
        ruler[20]=x(17.71f);
    }

    public void countryZone() {
        // One instant is formatted in every zone, so all the cities' hours, days and clocks agree
        // with each other within a frame.
        Date date=new Date();

        // Each formatter is reused by switching its zone before each call: HH for hour strings and
        // dd for day strings.
        DateFormat dateFormat=new SimpleDateFormat("HH",Locale.ENGLISH);
        DateFormat dateFormatDD=new SimpleDateFormat("dd",Locale.ENGLISH);

        dateFormat.setTimeZone(TimeZone.getTimeZone("America/New_York"));
        NewYork=dateFormat.format(date);
        dateFormatDD.setTimeZone(TimeZone.getTimeZone("America/New_York"));
        NewYorkDate=dateFormatDD.format(date);

        dateFormat.setTimeZone(TimeZone.getTimeZone("Australia/Sydney"));
        Sydney=dateFormat.format(date);
        dateFormatDD.setTimeZone(TimeZone.getTimeZone("Australia/Sydney"));
        SydneyDate=dateFormatDD.format(date);

        dateFormat.setTimeZone(TimeZone.getTimeZone("Europe/Berlin"));
        Frankfurt=dateFormat.format(date);
        dateFormatDD.setTimeZone(TimeZone.getTimeZone("Europe/Berlin"));
        FrankfurtDate=dateFormatDD.format(date);

        dateFormat.setTimeZone(TimeZone.getTimeZone("Europe/London"));
        London=dateFormat.format(date);
        dateFormatDD.setTimeZone(TimeZone.getTimeZone("Europe/London"));
        LondonDate=dateFormatDD.format(date);

        dateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Tokyo"));
        Tokyo=dateFormat.format(date);
        dateFormatDD.setTimeZone(TimeZone.getTimeZone("Asia/Tokyo"));
        TokyoDate=dateFormatDD.format(date);

        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        UTC=dateFormat.format(date);
        dateFormatDD.setTimeZone(TimeZone.getTimeZone("UTC"));
        UTCdate=dateFormatDD.format(date);

        DateFormat dateFormathh;
        // The clock text for the bottom panels is hh:mma in 12-hour mode or HH:mm:ss in 24-hour
        // mode.
        if (!switchTo24Format) {
            dateFormathh=new SimpleDateFormat("hh:mma",Locale.ENGLISH);
        } else {
            dateFormathh=new SimpleDateFormat("HH:mm:ss",Locale.ENGLISH);
        }

        dateFormathh.setTimeZone(TimeZone.getTimeZone("America/New_York"));
        NewYorkClock=dateFormathh.format(date);

        dateFormathh.setTimeZone(TimeZone.getTimeZone("Australia/Sydney"));
        SydneyClock=dateFormathh.format(date);

        dateFormathh.setTimeZone(TimeZone.getTimeZone("Europe/Berlin"));
        FrankfurtClock=dateFormathh.format(date);

        dateFormathh.setTimeZone(TimeZone.getTimeZone("Europe/London"));
        LondonClock=dateFormathh.format(date);

        dateFormathh.setTimeZone(TimeZone.getTimeZone("Asia/Tokyo"));
        TokyoClock=dateFormathh.format(date);

        // user's offset from UTC in minutes
        int offset=Calendar.getInstance().getTimeZone().getOffset(new Date().getTime())/1000/60;
        // Integer division and remainder keep the offset's sign in both parts: +5:45 gives 5 and
        // 45, and -3:30 gives -3 and -30.
        userHoursOffset=offset/60;
        userMinutesOffset=offset%60;
    }

    public void timeZone(float marketWidth) {

        // Called again here, so the clocks below use a fresh instant rather than the one draw
        // used.
        countryZone();

        // Check if the Date day less, equal, or more than the user's day
        SydneyDD=PApplet.parseInt(SydneyDate)-day();
        TokyoDD=PApplet.parseInt(TokyoDate)-day();
        FrankfurtDD=PApplet.parseInt(FrankfurtDate)-day();
        LondonDD=PApplet.parseInt(LondonDate)-day();
        NewYorkDD=PApplet.parseInt(NewYorkDate)-day();
        UTCDD=PApplet.parseInt(UTCdate)-day();

        // The big clock's hour: in 12-hour mode 0 becomes 12 and 13-23 lose 12, so 0:40 shows as
        // 12 and 15:40 as 3.
        int hour=hour();
        if (!switchTo24Format) {
            if (hour>12) {
                hour=hour-12;
            }
            if (hour==0) {
                hour=hour+12;
            }
        }

        textSize(x(1.65f));
        double newYorkDiff=timeDiff(PApplet.parseInt(UTC), PApplet.parseInt(NewYork));
        textAlign(LEFT);
        fill(180);
        // ------ new york ------
        boolean nyWeekday=NewYorkDay!="SAT" && NewYorkDay!="SUN";
        if (userMinutesOffset==0) {
            if (xline<=NYImage+marketWidth && xline>NYImage && nyWeekday) {
                usaShortLineColor=color(0xff00b686);
            } else if (newYorkDiff==19 && xline<=ruler[21] && xline>ruler[22] && nyWeekday) {
                usaShortLineColor=color(0xff00b686);
            } else {
                usaShortLineColor=color(0xffD32F2F);
            }
        } else {
            // Not 0 means +-45 - +-30 -+15
            if ((xline<=NYImage+marketWidth && xline>NYImage
                    || xline<=ruler[21] && xline>ruler[21]-x(zoneDifLessThanHourX)) && nyWeekday) {
                usaShortLineColor=color(0xff00b686);
            } else if (newYorkDiff!=19) {
                usaShortLineColor=color(0xffD32F2F);
            } else if (xline<=ruler[21] && xline>ruler[22]-x(zoneDifLessThanHourX) && nyWeekday) {
                usaShortLineColor=color(0xff00b686);
            } else {
                usaShortLineColor=color(0xffD32F2F);
            }
        }
        textSize(x(1.6f));
        text("NEW YORK",x(3.7f),y(90.9f));
        fill(150);
        textSize(x(1.45f));
        text(NewYorkClock,x(3.7f),y(94.5f));
        // ------ london ------
        fill(180);
        // London, Frankfurt, Tokyo and Sydney use plain span tests against the edges set in draw,
        // on the city's weekdays only.
        if (xline<=londonImage+marketWidth && xline>londonImage
                && LondonDay!="SAT"
                && LondonDay!="SUN") {
            londonShortLineColor=color(0xff00b686);
        } else {
            londonShortLineColor=color(0xffD32F2F);
        }
        textSize(x(1.6f));
        text("LONDON",x(18.3f),y(90.9f));
        fill(150);
        textSize(x(1.45f));
        text(LondonClock,x(18.3f),y(94.5f));
        // ------ Frankfurt ------
        fill(180);
        if (xline<=germanImage+marketWidth && xline>germanImage
                && FrankfurtDay!="SAT"
                && FrankfurtDay!="SUN") {
            germayShortLineColor=color(0xff00b686);
        } else {
            germayShortLineColor=color(0xffD32F2F);
        }
        textSize(x(1.6f));
        text("FRANKFURT",x(32.8f),y(90.9f));
        fill(150);
        textSize(x(1.45f));
        text(FrankfurtClock,x(32.8f),y(94.5f));
        // ------ Tokyo ------
        fill(180);
        if (xline<=JapanRect+marketWidth && xline>JapanRect
                && TokyoDay!="SAT"
                && TokyoDay!="SUN") {
            japanShortLineColor=color(0xff00b686);
        } else {
            japanShortLineColor=color(0xffD32F2F);
        }
        textSize(x(1.6f));
        text("TOKYO",x(47.4f),y(90.9f));
        fill(150);
        textSize(x(1.45f));
        text(TokyoClock,x(47.4f),y(94.5f));
        // ------ Sydney ------
        fill(180);
        if (xline<=AustRect+marketWidth && xline>AustRect
                && SydneyDay!="SAT"
                && SydneyDay!="SUN") {
            australianShortLineColor=color(0xff00b686);
        } else {
            australianShortLineColor=color(0xffD32F2F);
        }
        textSize(x(1.6f));
        text("SYDNEY",x(62f),y(90.9f));
        fill(150);
        textSize(x(1.45f));
        text(SydneyClock,x(62f),y(94.5f));

        // ------ days of the markets ------
        textAlign(CENTER);
        textSize(x(1.2f));
        fill(71,128,255);
        text(SydneyDay,x(65.4f),y(98.5f));
        text(TokyoDay,x(51f),y(98.5f));
        text(FrankfurtDay,x(36.4f),y(98.5f));
        text(LondonDay,x(21.8f),y(98.5f));
        text(NewYorkDay,x(7.4f),y(98.5f));
        noStroke();
        fill(0xff1E222D);

        // Box at the bottom right for the user's clock, the market status and the week strip.
        rect(x(73),y(83.2f),x(26.5f),h(10),x(0.3f));
        String AmPm;
        if (hour()>=12&&hour()<=23) {
            AmPm="PM";
        } else {
            AmPm="AM";
        }
        textAlign(LEFT);
        fill(180);
        textSize(x(3.5f));
        // Hours and minutes below 10 get a leading zero, e.g. 9:05 shows as 09 with 05.
        if (hour<10) {
            text("0"+hour,x(90.8f),y(90.5f));
        } else {
            text(hour,x(90.8f),y(90.5f));
        }
        textSize(x(1.6f));
        if (minute()<10) {
            text("0"+minute(),x(95.4f),y(88.1f));
        } else {
            text(minute(),x(95.4f),y(88.1f));
        }
        fill(150);
        textSize(x(1.2f));
        if (!switchTo24Format) {
            text(AmPm,x(95.4f),y(90.5f));
        } else {
            if (second()<10) {
                text("0"+second(),x(95.6f),y(90.5f));
            } else {
                text(second(),x(95.6f),y(90.5f));
            }
        }

        // day name in UTC
        if (UTCDD==1 | UTCDD==-29 | UTCDD==-30) {
            UTCNo=day+1;
        }
        if (UTCDD==0) {
            UTCNo=day;
        }
        if (UTCDD==-1 | UTCDD==29| UTCDD==30) {
            UTCNo=day-1;
        }
        if (UTCNo==1 | UTCNo==8) {
            UTCDay="SUN";
        }
        if (UTCNo==2) {
            UTCDay="MON";
        }
        if (UTCNo==3) {
            UTCDay="TUE";
        }
        if (UTCNo==4) {
            UTCDay="WED";
        }
        if (UTCNo==5) {
            UTCDay="THU";
        }
        if (UTCNo==6) {
            UTCDay="FRI";
        }
        if (UTCNo==7 | UTCNo==0) {
            UTCDay="SAT";
        }
        String AmPmMarket;
        String marketOpenDay;
        // lo24[21] is the user's hour at 21 UTC, the Sunday open. A local hour of 12-23 still
        // falls on Sunday; 0-11 means the open is already Monday locally. UTC+9 gives 6am on Mon.
        // and UTC-5 gives 4pm on Sunday.
        if (lo24[21]>=12&&lo24[21]<=23) {
            AmPmMarket="pm";
            marketOpenDay="on Sunday";
        } else {
            AmPmMarket="am";
            marketOpenDay="on Mon.";
        }
        // Closed all Saturday UTC, on Sunday before 21 UTC, and on Friday from the New York close:
        // 21 UTC with New York on summer time (difference 20) or 22 UTC on winter time (difference
        // 19). && binds tighter than ||, so each line is one case.
        if (UTCDay.equals("SAT")||UTCDay.equals("SUN")&&PApplet.parseInt(UTC)<21
                ||newYorkDiff==20&&UTCDay.equals("FRI")&&PApplet.parseInt(UTC)>=21
                ||newYorkDiff==19&&UTCDay.equals("FRI")&&PApplet.parseInt(UTC)>=22) {
            fill(0xffD32F2F,50);
            ellipse(x(74.7f),y(86.7f),x(1.4f),x(1.4f));
            fill(0xffD32F2F);
            ellipse(x(74.7f),y(86.7f),x(0.5f),x(0.5f));
            fill(180);
            textSize(x(1.5f));
            text("MARKET: CLOSED",x(75.9f),y(87.7f));
            textSize(x(1.2f));
            fill(0xffD32F2F);

            // With a fractional offset the open minute is the offset's size: UTC+5:30 gives
            // lo[21]=2 and "Opens at 2:30am on Mon.".
            if (userMinutesOffset!=0) {
                if (!switchTo24Format) {
                    text("Opens at "+lo[21]+":"+Math.abs(userMinutesOffset)+AmPmMarket+" "+marketOpenDay,x(74.4f),y(89.2f),x(30),x(12.5f));
                } else {
                    if (lo24[21]>=0&&lo24[21]<10) {
                        text("Opens at 0"+lo24[21]+":"+Math.abs(userMinutesOffset)+" "+marketOpenDay,x(74.4f),y(89.2f),x(30),x(12.5f));
                    } else {
                        text("Opens at "+lo24[21]+":"+Math.abs(userMinutesOffset)+" "+marketOpenDay,x(74.4f),y(89.2f),x(30),x(12.5f));
                    }
                }
            } else {
                if (!switchTo24Format) {
                    text("Opens at "+lo[21]+":00"+AmPmMarket+" "+marketOpenDay,x(74.4f),y(89.2f),x(30),x(12.5f));
                } else {
                    if (lo24[21]>=0&&lo24[21]<10) {
                        text("Opens at 0"+lo24[21]+":00 "+marketOpenDay,x(74.4f),y(89.2f),x(30),x(12.5f));
                    } else {
                        text("Opens at "+lo24[21]+":00 "+marketOpenDay,x(74.4f),y(89.2f),x(30),x(12.5f));
                    }
                }
            }
        } else {
            fill(0xff00b686,50);
            ellipse(x(74.7f),y(88.3f),x(1.4f),x(1.4f));
            fill(0xff00b686);
            ellipse(x(74.7f),y(88.3f),x(0.5f),x(0.5f));
            fill(180);
            textSize(x(1.5f));
            text("MARKET: OPEN",x(75.9f),y(89.3f));
        }
        // week days with a marker under today
        float rx=x(86.4f);
        textSize(x(1.3f));
        textAlign(CENTER);
        fill(65);
        if (dayname.equals("MON")) {
            fill(0xff37aa9c);
            rx=x(75);
        }
        text("MON",x(75),y(98));
        fill(65);
        if (dayname.equals("TUE")) {
            fill(0xff37aa9c);
            rx=x(78.8f);
        }
        text("TUE",x(78.8f),y(98));
        fill(65);
        if (dayname.equals("WED")) {
            fill(0xff37aa9c);
            rx=x(82.6f);
        }
        text("WED",x(82.6f),y(98));
        fill(65);
        if (dayname.equals("THU")) {
            fill(0xff37aa9c);
            rx=x(86.4f);
        }
        text("THU",x(86.4f),y(98));
        fill(65);
        if (dayname.equals("FRI")) {
            fill(0xff37aa9c);
            rx=x(90.2f);
        }
        text("FRI",x(90.2f),y(98));
        fill(65);
        if (dayname.equals("SAT")) {
            fill(0xffD32F2F);
            rx=x(94);
        }
        text("SAT",x(94),y(98));
        fill(65);
        if (dayname.equals("SUN")) {
            fill(0xffD32F2F);
            rx=x(97.8f);
        }
        text("SUN",x(97.8f),y(98));

        fill(0xff1E222D);
        noStroke();
        triangle(rx-x(1.3f),y(93.1f),rx,y(95.5f),rx+x(1.3f),y(93.1f));
        textAlign(CENTER);

        // zoneDiff is the user's hour minus the UTC hour, mod 24. For fractional offsets the
        // offset's whole hours are used instead. At -2 and -3 hours the clocks are compared, using
        // the previous local hour during the first half hour.
        double zoneDiff=timeDiff(PApplet.parseInt(UTC), hour());
        if (userMinutesOffset!=0) {
            if (userHoursOffset!=-3&&userHoursOffset!=-2) {
                zoneDiff=userHoursOffset;
            } else {
                zoneDiff=timeDiff(PApplet.parseInt(UTC), hour());
                if (minute()>=0&&minute()<30) {
                    zoneDiff=timeDiff(PApplet.parseInt(UTC), hour()-1);
                }
            }
        }

        // lt[j] is the local hour at UTC hour j, with values above 23 wrapped: UTC-5 gives
        // zoneDiff 19, so lt[13]=32 becomes 8.
        for (int j=0; j<24; j++) {
            lt[j]=gre[j]+zoneDiff;
            if (lt[j]>23) {
                lt[j]=lt[j]-24;
            }
        }
        for (int j=0; j<24; j++) {
            lo[j]=(long)lt[j];
            lo24[j]=lo[j];

            // In 12-hour mode lo shows 13-23 as 1-11 and 0 as 12, while lo24 keeps 0-23 for every
            // comparison.
            if (!switchTo24Format) {
                if (lo[j]>12) {
                    lo[j]=lo[j]-12;
                }
                if (lo[j]==0) {
                    lo[j]=lo[j]+12;
                }
            }
        }

        // Pixels per minute are the hour spacing divided by 60, and the loop leaves pixelBehind at
        // minute() times that. On a 2000-pixel-wide screen this is about 1.04 pixels per minute,
        // so minute 30 sits 31 pixels left of the hour mark.
        float pixelx2=(ruler[0]-ruler[1])/60;
        float pixelBehind=0;
        for (int imn=0; imn<60; imn++) {
            if (minute()==imn) {
                pixelBehind=imn*pixelx2;
            }
        }

        textSize(x(1.18f));
        // The UTC index whose local hour matches the device hour places xline; the pointer shape
        // and the am/pm tag are drawn over that mark.
        for (int j=0; j<24; j++) {
            if (hour()==lo24[j]) {
                xline=ruler[j]-pixelBehind;
                strokeWeight(x(0.07f));
                fill(45,49,60);
                beginShape();
                vertex(ruler[j]-x(1.48f),y(0));
                vertex(ruler[j]+x(1.48f),y(0));
                vertex(ruler[j]+x(1.48f),y(5.5f));
                vertex(ruler[j],y(8.1f));
                vertex(ruler[j]-x(1.48f),y(5.5f));
                endShape();

                if (!switchTo24Format) {
                    if (lo24[j]>=12&&lo24[j]<=23) {
                        fill(71,128,255);
                        text("pm",ruler[j],y(2.5f));
                    } else {
                        fill(71,128,255);
                        text("am",ruler[j],y(2.5f));
                    }
                }
            }
        }

        fill(150);
        textSize(x(1.2f));
        text("m\n.",x(14.58f),y(6.2f));
        fill(240);
        textSize(x(1.54f));
        for (int j=0; j<24; j++) {
            // Only 24-hour mode produces 0 here, since 12-hour mode has already turned 0 into 12.
            if (lo[j]==0) {
                text("0"+lo[j]+"\n"+".",ruler[j],y(5.56f));
            } else {
                text(lo[j]+"\n"+".",ruler[j],y(5.56f));
            }
        }

        boolean anyNews;
        // The event's local hour and minute give a second x, found the same way as xline. Its
        // dashed line is drawn only at or left of xline, which on this right-to-left axis means
        // not yet passed.
        if (!nextHighNews.equals("")) {
            int nextHighTime24H2=Integer.parseInt(nextHighTime24H);
            int nextHighTimeMinutesReal=Integer.parseInt(nextHighTimeMinutes);
            float pixelx2News=(ruler[0]-ruler[1])/60;
            float pixelxNews=0;
            for (int imn=0; imn<60; imn++) {
                if (nextHighTimeMinutesReal==imn) {
                    pixelxNews=imn*pixelx2News;
                }
            }

            float nextHighXline=0;
            for (int imn=0; imn<24; imn++) {
                if (nextHighTime24H2==lo24[imn]) {
                    nextHighXline=ruler[imn]-pixelxNews;
                }
            }
            // dashed line marking the next high impact news
            if (nextHighXline<=xline) {
                // 21 dashes from 11 to 71 percent of the height, each a wide dark stroke under a
                // thin red one, with a small triangle under the lowest dash.
                for (int ad=0; ad<63; ad+=3) {
                    strokeWeight(x(0.25f));
                    stroke(0xff1E222D,150);
                    line(nextHighXline,y(11+ad),nextHighXline,y(12+ad));

                    strokeWeight(x(0.075f));
                    stroke(0xffff1744,155);
                    line(nextHighXline,y(11+ad),nextHighXline,y(12+ad));

                    fill(0xff1E222D,150);
                    noStroke();
                    triangle(nextHighXline-x(1.5f),y(76.275f),nextHighXline,y(73.27f),nextHighXline+x(1.5f),y(76.275f));
                }
            }

            // The time line turns red only when both positions match exactly, which happens in the
            // event's own minute.
            if (nextHighXline==xline) {
                anyNews=true;
            } else {
                anyNews=false;
            }
        } else {
            anyNews=false;
        }

        strokeWeight(x(0.7f));
        stroke(0xff1E222D,100);
        line(xline,y(10),xline,y(82.41f));

        strokeWeight(x(0.26f));
        stroke(71,128,255);
        if (anyNews) {
            stroke(200,0,0,200);
        }
        line(xline,y(10),xline,y(82.84f));

        // In the first minute of the local hour that matches 21 UTC, xline is put at the right end
        // of the ruler.
        if (hour()==lo24[21]&&minute()==0) {
            xline=x(89.58f)-minute();
        }

        noStroke();

        // Runs last, so the banner is drawn over the map and the ruler.
        nextHighImpact();
    }

    public double fixhour(double hour) {
        // Wraps an hour into [0, 24): -5 becomes 19 and 27 becomes 3.
        hour=hour-Math.floor(hour/24)*24;
        if (hour<0) {
            hour=hour+24;
        }
        return hour;
    }

    public double timeDiff(double fromHour, double toHour) {
        // Hours to move forward from fromHour to reach toHour: UTC 3 and New York 22 give 19.
        double hourDiff=toHour-fromHour;
        hourDiff=fixhour(hourDiff);
        return hourDiff;
    }

    public String defferBetweenOpenAndCloseTimes(int officeUTChours,int officeUTCminutes) {
        // officeUTChours is the session's last open hour in local time, not its close. Both times
        // are parsed as HH:mm on the same day, now is moved back 59 minutes, and the forward
        // difference mod 1440 is taken. Example: last hour 16, now 14:30:20 gives 960-(870-59)=149
        // minutes and 59-20=39 seconds, "2h 29m 39s". Text that does not parse returns "".
        String time="";
        SimpleDateFormat sdf=new SimpleDateFormat("HH:mm",Locale.ENGLISH);

        String dateEnd=hour()+":"+minute();
        String dateStart=officeUTChours+":"+officeUTCminutes;

        try {
            Date date1=sdf.parse(dateEnd);
            Date date2=sdf.parse(dateStart);
            long minutes=TimeUnit.MINUTES.convert(date1.getTime(),TimeUnit.MILLISECONDS);
            long minutes2=TimeUnit.MINUTES.convert(date2.getTime(),TimeUnit.MILLISECONDS);
            double difference2;
            // The same -2 and -3 hour offsets that timeZone handles apart take off 119 minutes
            // instead of 59.
            if (userMinutesOffset!=0) {
                if (userHoursOffset==-3 || userHoursOffset==-2) {
                    difference2=timeDiffInMinute(minutes-119L,minutes2);
                } else {
                    difference2=timeDiffInMinute(minutes-59L,minutes2);
                }
            } else {
                difference2=timeDiffInMinute(minutes-59L,minutes2);
            }
            int seconds=(59-second());

            int difference2int=(int)difference2;
            // Splits the minutes into hours and the rest: 149 gives 2 and 29.
            int minute=difference2int%60;
            time=difference2int/60+"h "+minute+"m "+seconds+"s  ";
        }
        catch(ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public double fixhourInMinute(double minutes) {
        // Wraps minutes into one day, [0, 1440): -60 becomes 1380.
        minutes=minutes-Math.floor(minutes/1440)*1440;
        if (minutes<0) {
            minutes=minutes+1440;
        }
        return minutes;
    }

    public double timeDiffInMinute(double hourMinuts2, double hourMinuts3) {
        // Minutes to move forward from the first value to reach the second, mod one day.
        double hourMinutsDiff=hourMinuts3-hourMinuts2;
        hourMinutsDiff=fixhourInMinute(hourMinutsDiff);
        return hourMinutsDiff;
    }

    @Override
    public void mousePressed() {
        // A touch raises the frame rate and records the time; draw returns to 6 fps three seconds
        // later.
        frameRate(15);
        miliisCount=millis();

        // A press on the bottom band (75-85 percent of the height) arms the agenda jump, unless
        // the update message is up or a list is open; nextHighImpact acts on the release.
        if (!preventBeReadyBtn&&!listOpen&&mouseX>=0&&mouseX<=x(100)&&mouseY>=y(75)&&mouseY<=y(85)) {
            goToAgendaSketch=true;
        }

        // Note-Close
        float noteDist=dist(mouseX,mouseY,x(93),y(10));
        // A press within 4 percent of the width of the note's close mark stores the preference
        // that draw reads to hide the note.
        editor=shref.edit();
        if (noteDist<x(4)) {
            editor.putBoolean("FXhoursDisappearNote",false);
            editor.apply();
        }
    }

    public static String formatVersion(int someVersion) {
        // Puts a point between every digit: 215 becomes 2.1.5. split("") gives one string per
        // character, so each digit is its own part.
        String version=String.valueOf(someVersion);
        String[] splitedVersion=version.split("");
        String newVersion=String.join(".",splitedVersion);
        return newVersion;
    }

    public void updateMsg() {
        // Draws the update banner over the bottom band, with a round close button at (93, 83) and
        // an UPDATE button at 45-57 percent across.
        fill(55,97,246,240);
        noStroke();
        rect(0,y(82.8f),width,y(17),x(1.5f));

        float closeDist=dist(mouseX,mouseY,x(93),y(83));
        stroke(23,27,38);
        fill(55,97,246);
        strokeWeight(x(0.4f));
        // Both buttons work as a press then a release: the press darkens the button and sets its
        // flag, and the first frame without a press performs the action.
        if (mousePressed&&closeDist<x(3)) {
            fill(35,77,226);
            UpdateMsgCloseButton=true;
        }
        if (!mousePressed&&UpdateMsgCloseButton) {
            updateMsgSwitch=false;
            UpdateMsgCloseButton=false;
        }
        ellipse(x(93),y(83),w(6),w(6));
        image(closeB,x(91.2f),y(79.8f),w(3.5f),w(3.5f));

        stroke(23,27,38);
        strokeWeight(x(0.4f));
        fill(55,97,246);
        // ----- update button -----
        if (mousePressed&&mouseX>=x(45)&&mouseX<=x(57)&&mouseY>=y(78)&&mouseY<=y(89)) {
            fill(35,77,226);
            UpdateMsgUpdateButton=true;
        }
        if (!mousePressed&&UpdateMsgUpdateButton) {
            UpdateMsgUpdateButton=false;
            updateMsgSwitch=false;
            // Tries the store app's market link first; when no activity handles it, the store's
            // web page for the same package name is opened.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+upDateLink)));
            }
            catch(ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id="+upDateLink)));
            }
        }
        rect(x(45),y(78),x(12),y(10.5f),x(0.5f));
        fill(220);
        textSize(w(1.8f));
        text("UPDATE",x(51),y(84));

        fill(23,27,38);
        ellipse(x(6),y(91.4f),w(7),w(7));
        image(fxlogo,x(3.5f),y(86.7f),w(4.5f),w(4.5f));
        fill(200);
        textSize(w(1.7f));
        textAlign(LEFT);
        // The installed version is shown with formatVersion, with a point between each digit.
        text("Your Current Version is "+formatVersion(SplashSketch.currentVersion),x(11),y(89));

        fill(23,27,38);
        textSize(w(2.2f));
        text(fxhoursMsg,x(11),y(95.5f));
        textAlign(CENTER);
    }

    public void newUpadeCheck() {
        // Reads the version number, message and package name from a remote XML. If the read fails
        // before the number is stored, newVersion stays 0.
        XML updateData=loadXML("https://api.example/fxapi/fxhours_notifications.xml");
        XML updateVersion=updateData.getChild("version");

        newVersion=updateVersion.getChild("number").getIntContent();
        fxhoursMsg=updateVersion.getChild("message").getContent();
        upDateLink=updateVersion.getChild("package_name").getContent();
    }

    public void fxhoursLite() {
        // The integer inside active/value of the remote XML; a missing node throws to the thread's
        // catch in setup.
        XML fxhoursLiteMarker=loadXML("https://api.example/fxapi/fxhourslite.xml");
        XML fxhoursLiteParameter=fxhoursLiteMarker.getChild("active");
        XML fxhoursLiteData=fxhoursLiteParameter.getChild("value");

        fxhoursLiteActive=fxhoursLiteData.getIntContent();
    }

    public void worldMapBackground() {
        // PShape fills and strokes persist between frames, so every part is first reset to the
        // base grey with a zero-weight stroke in the same colour; without this, old outlines would
        // remain. Then the session countries are coloured, and those exactly at color(60), the
        // closed colour, get a thin red outline.
        PShape[] worldParts=worldBG.getChildren();
        for (int i=0; i<worldParts.length; i++) {
            worldParts[i].setFill(color(46,50,57));
            worldParts[i].setStroke(true);
            worldParts[i].setStrokeWeight(x(0.0f));
            worldParts[i].setStroke(color(46,50,57));
        }
        // Japan is four island shapes, and each must be coloured and outlined on its own; the
        // child names must match the SVG loaded in setup.
        worldBG.getChild("honshu").setFill(japanColor);
        worldBG.getChild("shikoku").setFill(japanColor);
        worldBG.getChild("kyushu").setFill(japanColor);
        worldBG.getChild("hokkaido").setFill(japanColor);
        australiaBG=worldBG.getChild("australia");
        australiaBG.setFill(color(australianColor));
        germanyBG=worldBG.getChild("germany");
        germanyBG.setFill(color(germayColor));
        // closed markets get a red outline
        if (germayColor==color(60)) {
            worldBG.getChild("germany").setStrokeWeight(x(0.05f));
            worldBG.getChild("germany").setStroke(color(180,0,0,90));
        }
        if (australianColor==color(60)) {
            worldBG.getChild("australia").setStrokeWeight(x(0.05f));
            worldBG.getChild("australia").setStroke(color(180,0,0,90));
        }
        if (londonColor==color(60)) {
            worldBG.getChild("britain").setStrokeWeight(x(0.05f));
            worldBG.getChild("britain").setStroke(color(180,0,0,90));
        }
        if (japanColor==color(60)) {
            worldBG.getChild("honshu").setStrokeWeight(x(0.05f));
            worldBG.getChild("honshu").setStroke(color(180,0,0,90));
            worldBG.getChild("shikoku").setStrokeWeight(x(0.05f));
            worldBG.getChild("shikoku").setStroke(color(180,0,0,90));
            worldBG.getChild("kyushu").setStrokeWeight(x(0.05f));
            worldBG.getChild("kyushu").setStroke(color(180,0,0,90));
            worldBG.getChild("hokkaido").setStrokeWeight(x(0.05f));
            worldBG.getChild("hokkaido").setStroke(color(180,0,0,90));
        }
        if (usaColor==color(60)) {
            worldBG.getChild("usa").setStrokeWeight(x(0.05f));
            worldBG.getChild("usa").setStroke(color(180,0,0,90));
        }
        britainBG=worldBG.getChild("britain");
        britainBG.setFill(color(londonColor));
        usaBG=worldBG.getChild("usa");
        usaBG.setFill(color(usaColor));
        // South Island
        worldBG.getChild("new zealand south island").setFill(newzealandColor);
        // North Island
        worldBG.getChild("new zealand north island").setFill(newzealandColor);

        worldBG.getChild("switzerland").setFill(switzerlandColor);

        worldBG.getChild("canada").setFill(canadaColor);
        worldBG.getChild("china").setFill(chinaColor);

        // The map covers 3 to 95.5 percent of the width and 10.42 to 94.42 percent of the height.
        shape(worldBG,x(3),y(10.42f),x(92.5f),y(84));
    }

    // draws a holiday marker for a currency on the map
    void holidayPointer(float x,float y,String currencyName,String direction) {
        // x and y are percentages. The arrow image sits above the point for "up" and below it
        // otherwise, and the currency code and "Holiday" are drawn at y-2.4 and y.
        if (direction.equals("up")) {
            image(holidayUp,x(x),y(y-3.6f),w(6),w(8));
        } else {
            image(holidayDown,x(x),y(0.4f+y),w(6),w(8));
        }
        textSize(w(1.1f));
        fill(30);
        text(currencyName,x(x),y(y-2.4f));
        textSize(w(1));
        text("Holiday",x(x),y(y));
    }

    // reads the signals database connection data from the server
    private void loadSignalsDbLogin() {
        XML dData=loadXML("https://api.example/fxapi/temp.xml");
        XML subData=dData.getChild("b");
        String encodedData=subData.getContent();
        // The text holds the host, user and password in that order. '*' comes before the host, '+'
        // before the user, '^' before the password and '?' after it. A missing marker makes
        // substring throw, and the connect that follows in the same try is skipped.
        int hostMark=encodedData.indexOf("*");
        int userMark=encodedData.indexOf("+");
        int passwordMark=encodedData.indexOf("^");
        int endMark=encodedData.indexOf("?");
        String host=encodedData.substring(hostMark+1,userMark);
        String user=encodedData.substring(userMark+1,passwordMark);
        String password=encodedData.substring(passwordMark+1,endMark);

        // Each character from the set !@#%=~> is removed from all three fields, and the password
        // is then wrapped in two fixed strings.
        msqlUrl2=host.replaceAll("[!@#%=~>]","");
        msqlUsr2=user.replaceAll("[!@#%=~>]","");
        msqlPass2="PASSWORD_PREFIX"+password.replaceAll("[!@#%=~>]","")+"PASSWORD_SUFFIX";
    }

    public static String getSerialNumber() {
        // Asks the non-public SystemProperties.get, through reflection, for four property keys in
        // turn, then falls back to Build.SERIAL, stopping at the first non-empty value. It returns
        // null when all are empty or when reflection throws.
        String serialNumber=null;

        try {
            Class<?> c=Class.forName("android.os.SystemProperties");
            Method get=c.getMethod("get",String.class);
            String value=(String)get.invoke(c,"gsm.sn1");
            if (value.equals(""))
                value=(String)get.invoke(c,"ril.serialnumber");
            if (value.equals(""))
                value=(String)get.invoke(c,"ro.serialno");
            if (value.equals(""))
                value=(String)get.invoke(c,"sys.serialnumber");
            if (value.equals(""))
                value=Build.SERIAL;
            // If none of the methods above worked the result stays null
            if (!value.equals(""))
                serialNumber=value;
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        return serialNumber;
    }

    public String loadImageUrl(String url) {

        // Joins the page into one string and searches for "publisher", then "image", then url":
        // after it. The address starts 7 characters on, past the space and the opening quote, and
        // ends at the next quote-comma: "url": "X", gives X.
        String[] lines=loadStrings(url);
        String page=join(lines,"");
        int num=page.indexOf("publisher");// check publisher
        num=page.indexOf("image",num); // find image link
        num=page.indexOf("url\": ",num); // find link url
        String img="";
        img=img+page.substring(num+7,page.indexOf("\",",num));

        return img;
    }

    public String loadImageUrlFromFXStreet(String url) {

        // Finds the og:image meta tag and the = after its content attribute, then takes the text
        // from 2 characters on, past the quote, up to the next quote followed by a space:
        // content="X" gives X.
        String[] lines=loadStrings(url);
        String page=join(lines,"");
        // <meta property="og:image" content="...
        int num=page.indexOf("og:image");
        num=page.indexOf("content",num);
        num=page.indexOf("=",num);

        String img="";
        img=img+page.substring(num+2,page.indexOf("\" ",num));

        return img;
    }

    public void booksAndCourses() {
        // Reads a remote catalogue into parallel arrays, so entry i of content, imgurl, link,
        // comment (and title, for courses) all describe the same item. Three book groups come from
        // one parent node and two course groups from another.
        XML catalog=loadXML("https://api.example/fxapi/booksandcourses.xml");
        XML actBook=catalog.getChild("amazonbooks");

        XML[] forexBooks=actBook.getChild("forexbooks").getChildren("book");
        XML[] technicalBooks=actBook.getChild("technicalbooks").getChildren("book");
        XML[] financeBooks=actBook.getChild("financebooks").getChildren("book");

        // FOREX BOOKS
        bookContent=new String[forexBooks.length];
        bookImgUrl=new String[forexBooks.length];
        bookLink=new String[forexBooks.length];
        bookComment=new String[forexBooks.length];

        for (int i=0; i<forexBooks.length; i++) {
            // read book content
            XML bookstoreTitleChild=forexBooks[i].getChild("content");
            bookContent[i]=bookstoreTitleChild.getContent();
            // read book image and its link and then its description
            XML imgUrlChild=forexBooks[i].getChild("imgurl");
            bookImgUrl[i]=imgUrlChild.getContent();
            XML imgLinkChild=forexBooks[i].getChild("link");
            bookLink[i]=imgLinkChild.getContent();
            XML imgCommentChild=forexBooks[i].getChild("comment");
            bookComment[i]=imgCommentChild.getContent();
        }

        // TECHNICAL BOOKS
        techBookContent=new String[technicalBooks.length];
        techBookImgUrl=new String[technicalBooks.length];
        techBookLink=new String[technicalBooks.length];
        techBookComment=new String[technicalBooks.length];
        for (int i=0; i<technicalBooks.length; i++) {
            XML technicalstoreTitleContent=technicalBooks[i].getChild("content");
            techBookContent[i]=technicalstoreTitleContent.getContent();
            XML technicalimgUrlChild=technicalBooks[i].getChild("imgurl");
            techBookImgUrl[i]=technicalimgUrlChild.getContent();
            XML technicalimgLinkChild=technicalBooks[i].getChild("link");
            techBookLink[i]=technicalimgLinkChild.getContent();
            XML technicalimgCommentChild=technicalBooks[i].getChild("comment");
            techBookComment[i]=technicalimgCommentChild.getContent();
        }

        // FINANCE BOOKS
        finBookContent=new String[financeBooks.length];
        finBookImgUrl=new String[financeBooks.length];
        finBookLink=new String[financeBooks.length];
        finBookComment=new String[financeBooks.length];
        for (int i=0; i<financeBooks.length; i++) {
            XML financestoreTitleChild=financeBooks[i].getChild("content");
            finBookContent[i]=financestoreTitleChild.getContent();
            XML financeimgUrlChild=financeBooks[i].getChild("imgurl");
            finBookImgUrl[i]=financeimgUrlChild.getContent();
            XML financeimgLinkChild=financeBooks[i].getChild("link");
            finBookLink[i]=financeimgLinkChild.getContent();
            XML finaceimgCommentChild=financeBooks[i].getChild("comment");
            finBookComment[i]=finaceimgCommentChild.getContent();
        }

        // COURSES
        XML actUdemy=catalog.getChild("udemycourses");
        XML[] forexCourses=actUdemy.getChild("forexcourses").getChildren("course");
        XML[] technicalCourses=actUdemy.getChild("technicalcourses").getChildren("course");

        // 1- forex course
        forexCourseTitle=new String[forexCourses.length];
        forexCourseContent=new String[forexCourses.length];
        forexCourseImgUrl=new String[forexCourses.length];
        forexCourseLink=new String[forexCourses.length];
        forexCourseComment=new String[forexCourses.length];
        for (int i=0; i<forexCourses.length; i++) {
            XML forexcourseTitleChild=forexCourses[i].getChild("title");
            forexCourseTitle[i]=forexcourseTitleChild.getContent();
            XML forexcourseContentChild=forexCourses[i].getChild("content");
            forexCourseContent[i]=forexcourseContentChild.getContent();
            XML forexcourseimgUrlChild=forexCourses[i].getChild("imgurl");
            forexCourseImgUrl[i]=forexcourseimgUrlChild.getContent();
            XML forexcourseimgLinkChild=forexCourses[i].getChild("link");
            forexCourseLink[i]=forexcourseimgLinkChild.getContent();
            XML forexcourseimgCommentChild=forexCourses[i].getChild("comment");
            forexCourseComment[i]=forexcourseimgCommentChild.getContent();
        }

        // 2- technical course
        techCourseTitle=new String[technicalCourses.length];
        techCourseContent=new String[technicalCourses.length];
        techCourseImgUrl=new String[technicalCourses.length];
        techCourseLink=new String[technicalCourses.length];
        techCourseComment=new String[technicalCourses.length];
        for (int i=0; i<technicalCourses.length; i++) {
            XML technicalcourseContentTitleChild=technicalCourses[i].getChild("title");
            techCourseTitle[i]=technicalcourseContentTitleChild.getContent();
            XML technicalcourseContentChild=technicalCourses[i].getChild("content");
            techCourseContent[i]=technicalcourseContentChild.getContent();
            XML technicalcourseimgUrlChild=technicalCourses[i].getChild("imgurl");
            techCourseImgUrl[i]=technicalcourseimgUrlChild.getContent();
            XML technicalcourseimgLinkChild=technicalCourses[i].getChild("link");
            techCourseLink[i]=technicalcourseimgLinkChild.getContent();
            XML technicalcourseimgCommentChild=technicalCourses[i].getChild("comment");
            techCourseComment[i]=technicalcourseimgCommentChild.getContent();
        }
    }

    public void marketNews() {
        // Loads a news RSS feed and keeps its first 20 items or all of them if fewer. It fills
        // five arrays of that length, reading each item's image from the article page, which costs
        // one more request per item.
        marketNewsXml=loadXML("https://fxstreet.com/rss/news");
        marketNewsChannel=marketNewsXml.getChild("channel");
        XML[] items=marketNewsChannel.getChildren("item");
        marketNewsItem=items;
        int limitNews=20;
        if (items.length<20) {
            limitNews=items.length;
        }

        fxNewsTitle=new String[limitNews];
        fxNewsLink=new String[limitNews];
        fxNewsContent=new String[limitNews];
        fxNewsTime=new String[limitNews];
        fxNewsImgUrl=new String[limitNews];

        for (int i=0; i<limitNews; i++) {
            XML marketNewsLink2=marketNewsItem[i].getChild("link");
            fxNewsImgUrl[i]=loadImageUrlFromFXStreet(marketNewsLink2.getContent());
            fxNewsLink[i]=marketNewsLink2.getContent();

            String titleContent=trim(marketNewsItem[i].getChild("title").getContent());
            String contentDrop=trim(marketNewsItem[i].getChild("description").getContent());

            // replace broken characters and html entities
            titleContent=titleContent.replaceAll("\n","").replaceAll("\uFFFD","'").replaceAll("\u0092","'");
            titleContent=titleContent.replaceAll("\u0096","-");
            titleContent=titleContent.replaceAll("\u0096","-");
            titleContent=titleContent.replaceAll("&rsquo;","'");
            titleContent=titleContent.replaceAll("&lsquo;","'");
            titleContent=titleContent.replaceAll("&amp;","&");
            titleContent=titleContent.replaceAll("amp;","");
            titleContent=titleContent.replaceAll("&#039;","'");

            contentDrop=contentDrop.replaceAll("\n","").replaceAll("\uFFFD","'").replaceAll("\u0092","'");
            contentDrop=contentDrop.replaceAll("\u0096","-");
            contentDrop=contentDrop.replaceAll("\u0096","-");
            contentDrop=contentDrop.replaceAll("&rsquo;","'");
            contentDrop=contentDrop.replaceAll("&lsquo;","'");
            contentDrop=contentDrop.replaceAll("&amp;","&");
            contentDrop=contentDrop.replaceAll("amp;","");
            contentDrop=contentDrop.replaceAll("&#039;","'");
            int indexNum=contentDrop.indexOf("<br/>"); // cut a very long description
            // A break at position 0 leaves the description uncut.
            if (indexNum>0) {
                contentDrop=contentDrop.substring(0,indexNum);
            }

            fxNewsTitle[i]=titleContent;
            fxNewsContent[i]=contentDrop;

            String pubDate=marketNewsItem[i].getChild("pubDate").getContent();
            fxNewsTime[i]=pubDate+"  |  FXStreet";
        }
    }

    public String loadImageUrlForForecasts(String url) {
        String[] lines=loadStrings(url);
        String page=join(lines,"");
        int num=page.indexOf("og:image");
        num=page.indexOf("content",num); // find img url
        num=page.indexOf("=\"",num);

        String img="";
        img=img+page.substring(num+2,page.indexOf("\"/><style",num));

        return img;
    }

    public void marketForecasts() {
        // Same steps as marketNews on a forecasts feed, writing the same fields, so whichever of
        // the two runs last supplies the list. The image is cut from the og:image tag up to the
        // "/><style" that follows it.
        marketNewsXml=loadXML("https://www.fxempire.com/api/v1/en/articles/rss/forecasts");
        marketNewsChannel=marketNewsXml.getChild("channel");
        XML[] items=marketNewsChannel.getChildren("item");
        marketNewsItem=items;
        int limitNews=20;
        if (items.length<20) {
            limitNews=items.length;
        }

        fxNewsTitle=new String[limitNews];
        fxNewsLink=new String[limitNews];
        fxNewsContent=new String[limitNews];
        fxNewsTime=new String[limitNews];
        fxNewsImgUrl=new String[limitNews];

        for (int i=0; i<limitNews; i++) {
            XML marketNewsLink2=marketNewsItem[i].getChild("link");
            fxNewsImgUrl[i]=loadImageUrlForForecasts(marketNewsLink2.getContent());
            fxNewsLink[i]=marketNewsLink2.getContent();

            String titleContent=trim(marketNewsItem[i].getChild("title").getContent());
            String contentDrop=trim(marketNewsItem[i].getChild("description").getContent());

            // replace broken characters and html entities
            titleContent=titleContent.replaceAll("\n","").replaceAll("\uFFFD","'").replaceAll("\u0092","'");
            titleContent=titleContent.replaceAll("\u0096","-");
            titleContent=titleContent.replaceAll("\u0096","-");
            titleContent=titleContent.replaceAll("&rsquo;","'");
            titleContent=titleContent.replaceAll("&lsquo;","'");
            titleContent=titleContent.replaceAll("&amp;","&");
            titleContent=titleContent.replaceAll("amp;","");
            titleContent=titleContent.replaceAll("&#039;","'");

            contentDrop=contentDrop.replaceAll("\n","").replaceAll("\uFFFD","'").replaceAll("\u0092","'");
            contentDrop=contentDrop.replaceAll("\u0096","-");
            contentDrop=contentDrop.replaceAll("\u0096","-");
            contentDrop=contentDrop.replaceAll("&rsquo;","'");
            contentDrop=contentDrop.replaceAll("&lsquo;","'");
            contentDrop=contentDrop.replaceAll("&amp;","&");
            contentDrop=contentDrop.replaceAll("amp;","");
            contentDrop=contentDrop.replaceAll("&#039;","'");
            int indexNum=contentDrop.indexOf("<br/>"); // cut a very long description
            if (indexNum>0) {
                contentDrop=contentDrop.substring(0,indexNum);
            }

            fxNewsTitle[i]=titleContent;
            fxNewsContent[i]=contentDrop;

            String pubDate=marketNewsItem[i].getChild("pubDate").getContent();
            fxNewsTime[i]=pubDate+"  |  DailyFX";
        }
    }

    public void cryptoMarketNews() {

        // Loads a crypto news feed, capped at 20 items like the others.
        cryptoMarketNewsXml=loadXML("https://cointelegraph.com/rss");
        cryptoMarketNewsChannel=cryptoMarketNewsXml.getChild("channel");
        XML[] items=cryptoMarketNewsChannel.getChildren("item");
        cryptoMarketNewsItem=items;

        int limitNews=20;
        if (items.length<20) {
            limitNews=items.length;
        }

        cryptoNewsTitle=new String[limitNews];
        cryptoNewsLink=new String[limitNews];
        cryptoNewsContent=new String[limitNews];
        cryptoNewsTime=new String[limitNews];
        cryptoNewsImgUrl=new String[limitNews];

        for (int i=0; i<limitNews; i++) {
            XML marketNewsLink2=cryptoMarketNewsItem[i].getChild("link");
            // The image found on the article page is then replaced by the one taken from the
            // description below.
            cryptoNewsImgUrl[i]=loadImageUrl(marketNewsLink2.getContent());
            cryptoNewsLink[i]=marketNewsLink2.getContent();

            String titleContent=trim(cryptoMarketNewsItem[i].getChild("title").getContent());
            String content2=cryptoMarketNewsItem[i].getChild("description").getContent();

            // the description starts with <img src="...jpg" />
            int srcIndex=content2.indexOf("src=");
            int extensionIndex;
            // The address runs from 5 characters after src=, past src=", up to and including the
            // extension: "jpg" adds 3 and "jpeg" adds 4, so src="a/b.jpg" gives a/b.jpg.
            if (content2.indexOf("jpg")==-1) {
                extensionIndex=content2.indexOf("jpeg");
            } else {
                extensionIndex=content2.indexOf("jpg");
            }
            if (content2.indexOf("jpg")==-1) {
                cryptoNewsImgUrl[i]=""+content2.substring(srcIndex+5,extensionIndex+4);
            } else {
                cryptoNewsImgUrl[i]=""+content2.substring(srcIndex+5,extensionIndex+3);
            }

            // the text between the first "</p><p>" and the next "</p>"
            int indexOfp=content2.indexOf("</p><p>");
            int indexOfp2=content2.indexOf("</p>",indexOfp+8);

            // Kept when the paragraph cut below throws.
            String contentDrop="... read more.";
            try {
                contentDrop=""+content2.substring(indexOfp+7,indexOfp2);
            }
            catch(Exception e) {
            }

            // replace broken characters and html entities
            titleContent=titleContent.replaceAll("\n","").replaceAll("\uFFFD","'").replaceAll("\u0092","'");
            titleContent=titleContent.replaceAll("\u0096","-");
            titleContent=titleContent.replaceAll("\u0096","-");
            titleContent=titleContent.replaceAll("&rsquo;","'");
            titleContent=titleContent.replaceAll("&lsquo;","'");
            titleContent=titleContent.replaceAll("&amp;","&");
            titleContent=titleContent.replaceAll("amp;","");
            titleContent=titleContent.replaceAll("&#039;","'");

            contentDrop=contentDrop.replaceAll("\n","").replaceAll("\uFFFD","'").replaceAll("\u0092","'");
            contentDrop=contentDrop.replaceAll("\u0096","-");
            contentDrop=contentDrop.replaceAll("\u0096","-");
            contentDrop=contentDrop.replaceAll("&rsquo;","'");
            contentDrop=contentDrop.replaceAll("&lsquo;","'");
            contentDrop=contentDrop.replaceAll("&amp;","&");
            contentDrop=contentDrop.replaceAll("amp;","");
            contentDrop=contentDrop.replaceAll("&#039;","'");

            cryptoNewsTitle[i]=titleContent;
            cryptoNewsContent[i]=contentDrop;

            String pubDate=cryptoMarketNewsItem[i].getChild("pubDate").getContent();
            cryptoNewsTime[i]=pubDate+"  |  CoinTelegraph";
        }
    }

    public void centralBankNews() {

        XML[] centralBankItems=loadXML("https://www.forexlive.com/feed/centralbank").getChild("channel")
                .getChildren("item");

        int limitNews=20;
        if (centralBankItems.length<20) {
            limitNews=centralBankItems.length;
        }

        centralBankNewsTitle=new String[limitNews];
        centralBankNewsLink=new String[limitNews];
        centralBankNewsContent=new String[limitNews];
        centralBankNewsTime=new String[limitNews];

        for (int i=0; i<limitNews; i++) {
            XML centralBankNewsLink2=centralBankItems[i].getChild("link");
            centralBankNewsLink[i]=centralBankNewsLink2.getContent();

            String titleContent=trim(centralBankItems[i].getChild("title").getContent());
            String newsPoster=centralBankItems[i].getChild("dc:creator").getContent()+"  |  Forexlive";

            // replace broken characters and html entities
            titleContent=titleContent.replaceAll("\n","").replaceAll("\uFFFD","'").replaceAll("\u0092","'");
            titleContent=titleContent.replaceAll("\u0096","-");
            titleContent=titleContent.replaceAll("\u0096","-");
            titleContent=titleContent.replaceAll("&rsquo;","'");
            titleContent=titleContent.replaceAll("&lsquo;","'");
            titleContent=titleContent.replaceAll("&amp;","&");
            titleContent=titleContent.replaceAll("amp;","");
            titleContent=titleContent.replaceAll("&#039;","'");

            newsPoster=newsPoster.replaceAll("\n","").replaceAll("\uFFFD","'").replaceAll("\u0092","'");
            newsPoster=newsPoster.replaceAll("\u0096","-");
            newsPoster=newsPoster.replaceAll("\u0096","-");
            newsPoster=newsPoster.replaceAll("&rsquo;","'");
            newsPoster=newsPoster.replaceAll("&lsquo;","'");
            newsPoster=newsPoster.replaceAll("&amp;","&");
            newsPoster=newsPoster.replaceAll("amp;","");
            newsPoster=newsPoster.replaceAll("&#039;","'");

            centralBankNewsTitle[i]=titleContent;
            centralBankNewsContent[i]=newsPoster;

            String pubDate=centralBankItems[i].getChild("pubDate").getContent();
            centralBankNewsTime[i]=""+pubDate;
        }
    }

    // A method to calculate the difference in minutes between the current UTC time and a given date and time
    public long defferBetweenTwoDateAndTime(String dayCalendar,String monthCalendar,
            String yearCalendar,String hourText,String minuteText) {
        // Reads the given texts as a UTC wall-clock time. The current instant is formatted in UTC,
        // then both texts are parsed with one pattern in the device zone, so the zone cancels. The
        // result is now minus that time in minutes, positive once it has passed, and 0 when a text
        // does not parse. hourText is 0-23, e.g. 13 becomes 1PM.
        long minutes1;
        Date date=new Date();
        DateFormat sdf23=new SimpleDateFormat("dd-MM-yyyy'/'hh:mma");
        sdf23.setTimeZone(TimeZone.getTimeZone("UTC"));

        int hour3=Integer.parseInt(hourText);
        if (hour3>12) {
            hour3=hour3-12;
        }
        if (hour3==0) {
            hour3=12;
        }
        String AmPm2;
        if (Integer.parseInt(hourText)>=12&&Integer.parseInt(hourText)<=23) {
            AmPm2="PM";
        } else {
            AmPm2="AM";
        }

        SimpleDateFormat sdf2=new SimpleDateFormat("dd-MM-yyyy'/'hh:mma",Locale.ENGLISH);

        String dateEnd2=dayCalendar+"-"+monthCalendar+"-"+yearCalendar+"/"+hour3+":"+minuteText+AmPm2;
        String dateStart2=""+sdf23.format(date);

        try {
            Date date1=sdf2.parse(dateEnd2);
            Date date2=sdf2.parse(dateStart2);
            long difference=date2.getTime()-date1.getTime();
            minutes1=TimeUnit.MINUTES.convert(difference,TimeUnit.MILLISECONDS);
        }
        catch(ParseException e) {
            e.printStackTrace();
            minutes1=0;
        }
        return minutes1;
    }

    private void getGoldPrices() {

        JSONArray values=loadJSONArray(
                "https://api.1forge.com/quotes?pairs=XAU/USD,XAU/GBP,XAU/EUR,XAU/CHF,XAU/CAD,XAU/AUD,XAU/NZD,XAU/SAR,XAU/JPY,XAU/CNH,XAU/SGD,XAU/HKD,XAU/RUB,XAU/MXN,XAU/ZAR,XAU/TRY,XAU/ARS,XAU/BRL,XAU/INR,XAU/KRW,XAU/THB,AED/USD,KWD/USD,QAR/USD,BHD/USD,OMR/USD,XAG/USD,XPT/USD,XPD/USD,GBP/USD,EUR/USD,CHF/USD,CAD/USD,AUD/USD,NZD/USD,SAR/USD,JPY/USD,CNH/USD,SGD/USD,HKD/USD,RUB/USD,MXN/USD,ZAR/USD,TRY/USD,ARS/USD,BRL/USD,INR/USD,KRW/USD,THB/USD,AED/USD,KWD/USD,QAR/USD,BHD/USD,OMR/USD"+
                "&api_key=YOUR_API_KEY");
        float jsonMetalPRICE;
        for (int gp=0; gp<values.size(); gp++) {
            JSONObject subValue=values.getJSONObject(gp);
            jsonMetalPRICE=subValue.getFloat("p");
            if (gp<26) {
                if (gp==21) // AED
                {
                    // Gold in a currency quoted as currency/USD is the USD gold price divided by
                    // that quote: 2000 USD and 0.27 USD per AED give about 7407 AED. Slot 0 is
                    // stored first, so it is ready here.
                    XAUBID[gp]=XAUBID[0]/jsonMetalPRICE;
                } else if (gp==22) // KWD
                {
                    XAUBID[gp]=XAUBID[0]/jsonMetalPRICE;
                } else if (gp==23) // QAR
                {
                    XAUBID[gp]=XAUBID[0]/jsonMetalPRICE;
                } else if (gp==24) // BHD
                {
                    XAUBID[gp]=XAUBID[0]/jsonMetalPRICE;
                } else if (gp==25) // OMR
                {
                    XAUBID[gp]=XAUBID[0]/jsonMetalPRICE;
                } else {
                    XAUBID[gp]=jsonMetalPRICE;
                }
            }
            if (gp==26) // SILVER
            {
                XAGBID[0]=jsonMetalPRICE;
            }
            if (gp==27) // PLATINUM
            {
                XPTBID[0]=jsonMetalPRICE;
            }
            if (gp==28) // PALLADIUM
            {
                XPDBID[0]=jsonMetalPRICE;
            }

            // other metals converted into the currencies
            if (gp>28)
            {
                // gp-28 maps quote 29 (GBP) to slot 1, GBP's slot in XAUBID, up to 53 (OMR) at
                // slot 25; the USD prices stored at 26-28 are ready by then.
                XAGBID[gp-28]=XAGBID[0]/jsonMetalPRICE;
                XPTBID[gp-28]=XPTBID[0]/jsonMetalPRICE;
                XPDBID[gp-28]=XPDBID[0]/jsonMetalPRICE;
            }
        }

        // metalLastUpdate is the local time of this update in 12-hour form, with zero-padded
        // minutes and seconds: 21:05:07 becomes 9:05:07 PM.
        int hour=hour();
        if (hour>12) {
            hour=hour-12;
        }
        if (hour==0) {
            hour=hour+12;
        }
        String AmPm2;
        if (hour()>=12&&hour()<=23) {
            AmPm2="PM";
        } else {
            AmPm2="AM";
        }

        if (minute()<10) {
            if (second()<10) {
                metalLastUpdate=hour+":0"+minute()+":0"+second()+" "+AmPm2;
            } else {
                metalLastUpdate=hour+":0"+minute()+":"+second()+" "+AmPm2;
            }

        } else {
            if (second()<10) {
                metalLastUpdate=hour+":"+minute()+":0"+second()+" "+AmPm2;
            } else {
                metalLastUpdate=hour+":"+minute()+":"+second()+" "+AmPm2;
            }
        }
    }

    public void nextHighImpact() {
        // Runs every frame from timeZone; the value is now minus the chosen event, in minutes.
        long newsDifference=defferBetweenTwoDateAndTime(myDateNum,myMonthNum,myYearNum,nextHighTime);
        // Exactly one minute after the event, the gate is reopened and serverSwitch is set, so
        // draw reloads the calendar and picks the next event.
        if (newsDifference==1&&!nextHighNews.equals("")) {
            serverConnectGate=true;
            serverSwitch=true;
        }
        if (!nextHighNews.equals("")) {
            // The release half of the agenda tap armed in mousePressed; the agenda opens only
            // while an event is shown.
            if (!mousePressed&&goToAgendaSketch) {
                Intent i=new Intent(getActivity(),AgendaActivity.class);
                i.putExtra("highImpact","yes");
                startActivity(i);
                goToAgendaSketch=false;
            }

            // Before the event the banner reads "Next High Impact", in its minute it reads "NOW",
            // and afterwards nothing is drawn.
            if (newsDifference<0) {
                fill(0xff1E222D,200);
                noStroke();
                rect(x(0.5f), y(76.3f), x(99), y(6.01f), x(10));
                fill(0xffff1744,100);
                rect(x(1.2f), y(77.2f), x(3), y(4.1f), x(10));
                fill(0xffff1744,180);
                if (!preventBeReadyBtn&&mousePressed&&mouseX>=0&&mouseX<=x(100)&&mouseY>=y(75)&&mouseY<=y(85)) {
                    fill(0xffff1744,250);
                }
                textAlign(LEFT);
                // In 24-hour mode the event time is shown with seconds.
                text(!switchTo24Format ? nextHighTime+"    |    "+nextHighCountry+"    |    "+nextHighNews
                        : nextHighFullTime24H+"    |    "+nextHighCountry+"    |    "+nextHighNews,
                        x(35),y(80.2f));
                textAlign(CENTER);
                fill(170);
                if (!preventBeReadyBtn&&mousePressed&&mouseX>=0&&mouseX<=x(100)&&mouseY>=y(75)&&mouseY<=y(85)) {
                    fill(250);
                }

                text("Next High Impact ",x(12),y(80.2f));
                // alarm icon is active if this event was saved in the agenda
                shref=getActivity().getSharedPreferences("savefile",Context.MODE_PRIVATE);
                AgendaSketch.savedEventTitle=shref.getString("EventTitleOn","");

                String alarmedGood=nextHighCountry+"  |  "+nextHighTime+"  |  "+nextHighNews;
                String alarmedGood2=nextHighCountry+"  |  "+nextHighFullTime24H+"  |  "+nextHighNews;
                if (!AgendaSketch.savedEventTitle.equals(alarmedGood)&&!AgendaSketch.savedEventTitle.equals(alarmedGood2)) {
                    tint(200);
                    image(inactiveAlert,x(1.8f),y(77.4f),x(1.7f),x(1.7f));
                    tint(255);
                } else {
                    tint(200);
                    image(activeAlert,x(1.8f),y(77.4f),x(1.7f),x(1.7f));
                    tint(255);
                }
            } else if (newsDifference==0) {
                fill(0xff1E222D,200);
                noStroke();
                rect(x(0.5f), y(76.3f), x(99), y(6.01f), x(10));
                fill(0xffff1744,100);
                rect(x(1.2f), y(77.2f), x(3), y(4.1f), x(10));
                fill(0xffff1744,200);
                if (!preventBeReadyBtn&&mousePressed&&mouseX>=0&&mouseX<=x(100)&&mouseY>=y(75)&&mouseY<=y(85)) {
                    fill(0xffff1744,250);
                }

                textAlign(LEFT);
                text(!switchTo24Format ? nextHighTime+"    |    "+nextHighCountry+"    |    "+nextHighNews
                        : nextHighFullTime24H+"    |    "+nextHighCountry+"    |    "+nextHighNews,
                        x(35),y(80.2f));
                textAlign(CENTER);
                fill(200);
                if (!preventBeReadyBtn&&mousePressed&&mouseX>=0&&mouseX<=x(100)&&mouseY>=y(75)&&mouseY<=y(85)) {
                    fill(250);
                }
                text("NOW ",x(7.5f),y(80.2f));

                // alarm icon is active if this event was saved in the agenda
                shref=getActivity().getSharedPreferences("savefile",Context.MODE_PRIVATE);
                AgendaSketch.savedEventTitle=shref.getString("EventTitleOn","");
                String alarmedGood=nextHighCountry+"  |  "+nextHighTime+"  |  "+nextHighNews;
                String alarmedGood2=nextHighCountry+"  |  "+nextHighFullTime24H+"  |  "+nextHighNews;
                if (!AgendaSketch.savedEventTitle.equals(alarmedGood)&&!AgendaSketch.savedEventTitle.equals(alarmedGood2)) {
                    tint(200);
                    image(inactiveAlert,x(1.8f),y(77.4f),x(1.7f),x(1.7f));
                    tint(255);
                } else {
                    tint(200);
                    image(activeAlert,x(1.8f),y(77.4f),x(1.7f),x(1.7f));
                    tint(255);
                }
            }
        }
    }

    // converts a UTC hour into the user's local time text
    String openCloseInLocal(int utcHour,int utcMinute) {
        String localTime;
        int minutesOfDay;
        // For western offsets down to -12 hours the offset is subtracted, and hour 0 becomes 24 so
        // a midnight open stays positive; other offsets are added. UTC-5 with hour 13 gives 480
        // minutes, 8:00am; UTC+5:30 with hour 7 gives 750, 12:30pm.
        if (userHoursOffset<0&&userHoursOffset>=-12) {
            if (utcHour==0) {
                utcHour=24;
            }
            minutesOfDay=(utcHour*60)-Math.abs(userHoursOffset)*60-Math.abs(userMinutesOffset);
        } else {
            minutesOfDay=(utcHour*60)+Math.abs(userHoursOffset)*60+Math.abs(userMinutesOffset);
        }
        int localHour;
        // Totals past one day lose 1440. A total of exactly 1440 stays at hour 24, printed as
        // 00:00, or as 12:00am in 12-hour mode: UTC+2 with hour 22 lands here.
        if (minutesOfDay>1440) {
            localHour=(minutesOfDay-1440)/60;
        } else if (minutesOfDay<0) {
            localHour=(minutesOfDay+1440)/60;
        } else {
            localHour=minutesOfDay/60;
        }
        int localMinute=minutesOfDay%60;

        // Only a zero minute is padded, giving 8:00 rather than 8:0.
        if (localMinute==0) {
            if (localHour==24) {
                localTime="00:0"+localMinute;
            } else {
                localTime=localHour+":0"+localMinute;
            }
        } else {
            if (localHour==24) {
                localTime="00:"+localMinute;
            } else {
                localTime=localHour+":"+localMinute;
            }
        }
        if (!switchTo24Format) {
            String amPm;
            // The am/pm marker is chosen from the 24-hour value, before the hour is folded into
            // 1-12.
            if (localHour>=12&&localHour<=23) {
                amPm="pm";
            } else {
                amPm="am";
            }
            // Check If The Hour goes Above 12 hour
            if (localHour>12) {
                localHour=localHour-12;
            }
            if (localHour<=0) {
                localHour=localHour+12;
            }

            if (localMinute==0) {
                localTime=localHour+":0"+localMinute+amPm;
            } else {
                localTime=localHour+":"+localMinute+amPm;
            }
        }

        return localTime;
    }

    public void connectDataBaseForSignals() {
        // Zeroes the shared counters, then reads every row of the signals table over JDBC with the
        // parsed login and UTF-8 URL options. SUCCESSFUL and FAILED rows count as closed, and
        // ACTIVE rows as active.
        closedSignals=0;
        activeSignals=0;
        wonSignals=0;
        losedSignals=0;
        wonPips=0;
        losedPips=0;

        try {
            unicode="?useUnicode=yes&characterEncoding=UTF-8";

            Class.forName("com.mysql.jdbc.Driver");
            con2=DriverManager.getConnection("jdbc:mysql://"+msqlUrl2+unicode, msqlUsr2,
                    msqlPass2);
            Statement stmt2=con2.createStatement();

            ResultSet rs=stmt2.executeQuery("SELECT type,entry,profit,stoploss,status FROM signals_30m");
            while (rs.next()) {
                if (rs.getString("status").equals("SUCCESSFUL")||rs.getString("status").equals("FAILED")) {
                    closedSignals+=1;
                } else if (rs.getString("status").equals("ACTIVE")) {
                    activeSignals+=1;
                }
                if (rs.getString("status").equals("SUCCESSFUL")) {
                    wonSignals+=1;
                    // digits before the point tell the pip size
                    String profitText=Double.valueOf(rs.getDouble("profit")).toString();
                    // The digits before the point in the profit price choose the pip size: one
                    // digit (1.1050) uses 0.0001, three digits (145.20) use 0.01, and other
                    // lengths add no pips. A BUY from 1.1000 to 1.1050 adds 50 won pips; a SELL
                    // reverses the sign.
                    int profitLength=profitText.substring(0,profitText.indexOf('.')).length();
                    if (profitLength==1) {
                        if (rs.getString("type").equals("BUY")) {
                            wonPips+=(rs.getDouble("profit")-rs.getDouble("entry"))/0.0001;
                        } else if (rs.getString("type").equals("SELL")) {
                            wonPips+=(rs.getDouble("entry")-rs.getDouble("profit"))/0.0001;
                        }
                    } else if (profitLength==3) {
                        if (rs.getString("type").equals("BUY")) {
                            wonPips+=(rs.getDouble("profit")-rs.getDouble("entry"))/0.01;
                        } else if (rs.getString("type").equals("SELL")) {
                            wonPips+=(rs.getDouble("entry")-rs.getDouble("profit"))/0.01;
                        }
                    }
                } else if (rs.getString("status").equals("FAILED")) {
                    losedSignals+=1;
                    String profitText=Double.valueOf(rs.getDouble("profit")).toString();
                    int profitLength=profitText.substring(0,profitText.indexOf('.')).length();
                    if (profitLength==1) {
                        if (rs.getString("type").equals("BUY")) {
                            // A BUY entered at 1.1000 with its stop at 1.0970 adds 30 lost pips; a
                            // SELL measures stop minus entry.
                            losedPips+=(rs.getDouble("entry")-rs.getDouble("stoploss"))/0.0001;
                        } else if (rs.getString("type").equals("SELL")) {
                            losedPips+=(rs.getDouble("stoploss")-rs.getDouble("entry"))/0.0001;
                        }
                    } else if (profitLength==3) {
                        if (rs.getString("type").equals("BUY")) {
                            losedPips+=(rs.getDouble("entry")-rs.getDouble("stoploss"))/0.01;
                        } else if (rs.getString("type").equals("SELL")) {
                            losedPips+=(rs.getDouble("stoploss")-rs.getDouble("entry"))/0.01;
                        }
                    }
                }
            }

            rs.close();
            stmt2.close();
            con2.close();
        }
        catch(Exception e) {
            // On a failure, the counts read so far remain, and the connection is closed if it was
            // opened.
            e.printStackTrace();
            try { if (con2!=null) con2.close(); } catch (Exception ignored) { }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public float x(float a) {
        // Layout values are written as percentages; x turns a percentage of the width into pixels,
        // and y and h do the same for the height.
        return (a*width)/100;
    }

    public float y(float b) {
        return (b*height)/100;
    }

    // size scaled for the screen aspect ratio
    public float w(float l) {
        // rate is the width over the height, times 100, and 177.77 is 16:9. Below it, and from
        // 205.5 up, width±b equals 1.7777 times the height, so w(l) is l percent of a 16:9 width
        // at this height; in between it uses the real width. 1600x1000 gives b=177.7 and
        // w(10)=177.77.
        float rate=(width*100f)/height;
        float scaled;
        if (rate<177.77f) {
            float b=height*(177.77f-rate)/100;
            scaled=l*(width+b);
        } else if (rate>=205.5) {
            float b=height*(rate-177.77f)/100;
            scaled=l*(width-b);
        } else {
            scaled=l*width;
        }
        return scaled/100;
    }

    public float h(float c) {
        return (c*height)/100;
    }

    public static void main(String[] passedArgs) {
        // Processing's usual entry point: starts the sketch named FXhours, with any passed
        // arguments added after the name.
        String[] appletArgs={"FXhours"};
        if (passedArgs!=null) {
            PApplet.main(concat(appletArgs,passedArgs));
        } else {
            PApplet.main(appletArgs);
        }
    }
}
