package com.synenex.FXhour;

import processing.core.PApplet;
import processing.core.PFont;
import processing.core.PImage;
import processing.data.XML;

/**
 * The launch screen: shows the logo while it reads the usage-statistics database connection
 * from the server. SplashActivity then goes on to MainActivity.
 */
public class SplashSketch extends PApplet {

    // usage-statistics database, read by the screens that log their daily users
    public static String msqlUrl="";
    public static String msqlUsr="";
    public static String msqlPass="";
    public static boolean dailyUsersData=true;
    // this version's digits, shown as x.y.z and compared with the server's version
    public static int currentVersion=100;

    PFont font;
    PImage fxlogo;

    @Override
    public void settings() {
        fullScreen();
    }

    @Override
    public void setup() {
        frameRate(15);
        font=createFont("SansSerif",128);
        fxlogo=loadImage("fxlogo.png");
        textAlign(CENTER);
        textFont(font);

        // load the remote data on a different thread
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    uData();
                }
                catch(Exception e) {
                    print(e);
                };
            }
        }).start();
    }

    @Override
    public void draw() {
        background(23,27,38);
        float s=Math.min(width,height);
        image(fxlogo,width/2f-s*0.15f,height*0.4f-s*0.15f,s*0.3f,s*0.3f);
        fill(220);
        textSize(s*0.08f);
        text("FX Hours",width/2f,height*0.4f+s*0.25f);
    }

    // reads the usage-statistics database connection data from the server
    private void uData() {
        XML dData=loadXML("https://config-host.example/fxapi/usage.xml");
        XML subData=dData.getChild("b");
        String encodedData=subData.getContent();
        int num1=encodedData.indexOf("*");
        int num2=encodedData.indexOf("+");
        int num3=encodedData.indexOf("^");
        int num4=encodedData.indexOf("?");

        msqlUrl=encodedData.substring(num1+1,num2).replaceAll("[!@#%=~>]","");
        msqlUsr=encodedData.substring(num2+1,num3).replaceAll("[!@#%=~>]","");
        msqlPass="PASSWORD_PREFIX"+encodedData.substring(num3+1,num4).replaceAll("[!@#%=~>]","")+"PASSWORD_SUFFIX";
    }
}
