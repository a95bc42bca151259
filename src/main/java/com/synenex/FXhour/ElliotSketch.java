/*
 * Draws a full-screen Elliott wave projection calculator on a Processing canvas and handles its
 * touch input. The user picks the High or Low box, types on an on-screen keypad and chooses
 * uptrend or downtrend. Each frame, elliot() computes seven price levels from the two prices and
 * the static ratios and draws them. mousePressed only appends characters to the shared buffer
 * myNum or sets flags. elliot() copies the buffer into the selected field, and draw() or
 * mouseReleased act on the navigation flags once the press ends.
 */
package com.synenex.FXhour;

import android.content.Intent;

import quavibex.gui.RadioButton;

import processing.core.PApplet;
import processing.core.PFont;
import processing.core.PImage;

public class ElliotSketch extends PApplet {

//DECLARATION
	    PFont font;
	    PFont fontB;
	    PFont fontExo;
	    /**
	     * Slots 0–9 take the digit strings and slot 10 takes the point, each set just before it is
	     * appended to myNum.
	     */
	    String[] num = new String[12];
	    /**
	     * Entry buffer, which always starts with a leading "0". Pressing 1, 2, ".", 5 gives
	     * "012.5", which parses as 12.5 and is shown as "12.5" once numBox drops the first
	     * character.
	     */
	    String myNum = "0";
	    /**
	     * Raw buffer text shown in the High and Low boxes, kept apart from the parsed floats.
	     */
	    String highShow = "";
	    String lowShow = "";
	    /**
	     * calculateON is set while Calculate is held and calculatePressed once it is released.
	     * Results are drawn only while calculatePressed is 1.
	     */
	    int calculateON = 0;
	    int calculatePressed = 0;
	    int elliotOFF = 0;
	    /**
	     * While 1, numBox outlines the last touched box at this.xx/this.yy.
	     */
	    int numBoxLight = 0;
	    /**
	     * Marks which field takes myNum each frame. Setting one clears the other, so digits go to
	     * one field at a time.
	     */
	    int displayHigh = 0;
	    int displayLow = 0;
	    int displayClose = 0;
	    float high = 0;
	    float low = 0;
	    float xx = 0;
	    float yy = 0;
	    /**
	     * Time in milliseconds of the last press; draw() compares it with millis() to lower the
	     * frame rate.
	     */
	    float miliisCount = 0;
	    RadioButton uptrend;
	    RadioButton downtrend;
	    PImage backB;
	    PImage fxlogo;
	    PImage upArrow;
	    PImage downArrow;
	    PImage listDropIcon;
	    /**
	     * Set by a press on the header's right side and acted on in draw() after release.
	     */
	    public boolean SelectedWaveRatiosSwitch = false;
	    
	    //declaring the wave ratio values.
	    public static double wave2Ratio = 0.618;
	    /**
	     * elliot() reads these ratios on every frame, so a new value shows on the next frame. The
	     * label prints the raw value, so 0.618 shows as "0.618 %".
	     */
	    public static double wave3Ratio = 1.618;
	    public static double wave4Ratio = 0.382;
	    public static double wave5Ratio = 1.0;
	    public static double waveARatio = 0.382;
	    public static double waveBRatio = 0.618;
	    public static double waveCRatio = 1.0;
	    
	    public static int wave2RatioPos = 0;
	    public static int wave3RatioPos = 0;
	    public static int wave4RatioPos = 0;
	    public static int wave5RatioPos = 0;
	    public static int waveARatioPos = 0;
	    public static int waveBRatioPos = 0;
	    public static int waveCRatioPos = 0;
	    
		
		/**
		 * x() and y() take percentages of the size set here.
		 */
		public void settings() {
			
				//sets full-screen
				size(displayWidth, displayHeight);
				
			}

		public void setup() {
		    
			// Runs once. uptrend starts selected, so elliot() has a branch to draw from the first
			// frame.
			frameRate(15);
			font= createFont("SansSerif", 128 );
		    fontB= createFont("SansSerif-Bold", 128 );
		    fontExo= createFont("exo2_light.ttf", 128 );
		    backB= loadImage("backicon.png");
			fxlogo= loadImage("fxlogo.png");
		    upArrow= loadImage("uparrow.png");
		    downArrow= loadImage("downarrow.png");
		    uptrend= new RadioButton(this);
		    downtrend= new RadioButton(this);
		    uptrend.setValue(true);
		    
		    //get icons
		    listDropIcon= loadImage("expandicon.png");
		    
		  }

		  public void draw() {
			  
			  background(21, 25, 36);
			  
			  //lower the frame rate after 3 seconds without a press
			  
			  if (millis()-miliisCount >=3000){
			  frameRate(6);
			  }
			  
			  elliot();
		    
		  }
		  
		  
		  //ELLIOT WAVE
		  
			void elliot(){
				
				// Repaints the whole screen each frame. The input boxes update high and low before
				// the wave levels are computed, so a typed digit shows in the results in the same
				// frame.
				noStroke();
			     fill(21, 25, 36);
			     rect(0, 0, width, height);
			     strokeWeight(x(0.2f));
			     //outer border
			     fill(255);
			     rect(x(2.65f), y(9.31f), x(93.65f),y(84.15f));
			     fill(30, 34, 45);
			     //inner border
			     rect(x(2.6f), y(9.72f), x(93.75f), y(83.33f));
			   
			     float d = 0;
			     // Keypad grid of 4 rows (offsets 0, 19.5, 39, 58.5 below 77.78) and 3 columns (0,
			     // 10.94, 21.88 below 32.81), which makes 12 circles. A circle lights while it is
			     // pressed within radius x(4.69).
			     for(float ypos=0; ypos<y(77.78f); ypos+=y(19.5f)) {
			      for(float xPos=0; xPos<x(32.81f); xPos+=x(10.94f)) {
			        d = dist(mouseX, mouseY, x(67.71f)+xPos, y(20.37f)+ypos);
			        fill(200, 8);
			        noStroke();
			        if(mousePressed && d<x(4.69f)) {
			          fill(0xFFF94A69, 220f);
			        }
			        ellipse(x(67.71f)+xPos, y(20.37f)+ypos, w(9), w(9));
			        }
			     }
			     
			     //fxhour logo
			     image(fxlogo, x(6), y(3), x(2.8f), y(5.3f));
			     //vertical |
			     textAlign(LEFT);
			     textSize(y(4.8f));
			     fill(239, 83, 80);
			     text("|", x(9.5f), y(7.2f));
			     fill(240);
			     textFont(fontExo);
			     textSize(y(3.9f));
			     text("ELLIOT WAVE PROJECTION", x(10.5f), y(7.1f));
			     //textbutton
			     textFont(font);
			     fill(0xFF239688);
			     textSize(x(1.8f));
			     text("CHANGE RATIOS", x(80), y(7.6f));
			 	 
			     //icon
			     image(listDropIcon, x(94), y(3.7f), x(2.2f), x(2.2f));
			     
			     //REDIRECT TO THE WaveRatiosActivity
			     
			     if (!mousePressed && SelectedWaveRatiosSwitch){
			       	// The flag is cleared before the activity starts, so one press starts it once,
			       	// and only after the finger lifts.
			       	SelectedWaveRatiosSwitch = false;
			       	startActivity(new Intent(getActivity(), WaveRatiosActivity.class));
			       	}
			     //pad
			     textAlign(CENTER);
			     textFont(font);
			     fill(255);
			     textSize(x(3.39f));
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
			     //erase button
			     textSize(x(2.08f));
			     text("Clear", x(89.58f), y(79.7f));
			     noStroke();
			     fill(21, 25, 36);

			     // Covers the left input column with a plain panel. The corner radii run top-left,
			     // top-right, bottom-right, bottom-left, so only the right corners are rounded.
			     rect(x(2.6f), y(9.72f), x(24.0f), y(83.33f), x(0.0f), x(2.0f),
			          x(2.0f), x(0.0f));
			     
			     //TEXT BOXES
			     
			     //high
			     if(mouseX>x(5.33f) && mouseX<x(20.96f) &&
			       mouseY>y(20.41f) && mouseY<y(26.89f)){
			       // On a touch screen the pointer keeps its last position, so this reset to "0"
			       // repeats each frame until the next touch lands elsewhere, such as on the
			       // keypad.
			       displayHigh = 1;
			       myNum = "0";
			     }
			     if(displayHigh == 1){
			       // The leading "0" means a buffer of "0" alone parses to 0, and "0.5" to 0.5.
			       high = parseFloat(myNum);
			       highShow = myNum;
			       //other numbers with suffix display off...
			       displayLow = 0;
			       displayClose = 0;
			     }
			     //low
			     if(mouseX>x(5.33f) && mouseX<x(20.96f) &&
			       mouseY>y(36.3f) && mouseY<y(42.78f)){
			       displayLow = 1;
			       myNum = "0";
			     }
			     if(displayLow == 1){
			       low = parseFloat(myNum);
			       lowShow = myNum;
			       //other numbers with suffix display off...
			       displayHigh = 0;
			       displayClose = 0;
			     }
			     //textboxes
			     numBox(x(5.33f), y(20.41f), x(15.63f), y(6.48f), high, "High Price", highShow);
			     numBox(x(5.33f), y(36.3f), x(15.63f), y(6.48f), low, "Low Price", lowShow);
			     
			     //inner box
			     fill(200, 10);
			     noStroke();
			     rect(x(5.33f), y(49), x(15.63f), y(20.00f), x(1.0f));
			     //trend radiobutton

			     uptrend.createRadioButton(this,x(7.33f), y(54));
			     uptrend.setSize(x(1.8f));
			     uptrend.setStrokeWeight(x(0.18f));
			     uptrend.setOnColor(0xFF239688);
			     uptrend.setOffColor(color(100, 100, 100));

			     downtrend.createRadioButton(this,x(7.33f), y(64));
			     downtrend.setSize(x(1.8f));
			     downtrend.setStrokeWeight(x(0.18f));
			     downtrend.setOnColor(0xFFF94A69);
			     downtrend.setOffColor(color(100, 100, 100));

			     fill(200);
			     textSize(x(1.7f));
			     textAlign(LEFT);
			     text("Uptrend", x(8.83f), y(55.22f));
			     text("Downtrend", x(8.83f), y(65.22f));

			     textAlign(CENTER);
			     fill(255);

			     //here we create the calculate button
			     if(mousePressed && mouseX>x(5.33f) && mouseX<x(20.96f) &&
			       mouseY>y(77.15f) && mouseY<y(84.56f)){
			       // The Calculate button has no drawn box; its label turns teal while the press
			       // is inside this rectangle. showBox tests the same rectangle to start showing
			       // results.
			       fill(0xFF239688);
			     }

			     textSize(x(2.34f));
			     text("Calculate", x(13.15f), y(82.24f));
			     //calculations starts from here
			       
			       float distance = high-low;
			     
			     // distance is the length of wave 1. Each xStart value is where the wave of that
			     // name ends. With high 1.2 and low 1.0 (distance 0.2): wave 2 ends at 1.0764,
			     // wave 3 at 1.4, wave 4 at 1.2763848, wave 5 at 1.4763848, A at 1.3999848, B at
			     // 1.4472 and C at 1.3708.
			     if (uptrend.getValue()){
			    	 double wave2Start = high-wave2Ratio*distance;
			         double wave3Start = wave2Start+wave3Ratio*distance;
			         double wave4Start = wave3Start-((wave3Start-wave2Start)*wave4Ratio);
			         double wave5Start = wave4Start+wave5Ratio*distance;
			         double waveAStart = wave5Start-((wave5Start-wave4Start)*waveARatio);
			         double waveBStart = waveAStart+waveBRatio*(wave5Start-waveAStart);
			         double waveCStart = waveBStart-waveCRatio*(wave5Start-waveAStart);
			         
			         //display
			         
			         textSize(y(3.2f));
				     // push/pop keep the rotation to this vertical label only.
				     pushMatrix();
				     translate(x(31),y(35));
				     rotate(radians(270));
				     fill(0xFF239688);
				     text("→  Impulse Waves",0,0);
				     popMatrix();
				     // Boxes are drawn top to bottom from wave 5 down to wave 1, then A to C, each
				     // 10.19% of height apart.
				     showBox(x(31.77f), y(10.74f), "Wave 5", wave4Start, wave5Start, "utrend", ""+wave5Ratio+" %");
				     showBox(x(31.77f), y(20.93f), "Wave 4", wave3Start, wave4Start, "utrend", ""+wave4Ratio+" %");
				     showBox(x(31.77f), y(31.12f), "Wave 3", wave2Start, wave3Start, "utrend", ""+wave3Ratio+" %");
				     showBox(x(31.77f), y(41.31f), "Wave 2", high, wave2Start, "utrend", ""+wave2Ratio+" %");
				     showBox(x(31.77f), y(51.5f), "Wave 1", low, high, "utrend", "");
				     textSize(y(3.2f));
				     pushMatrix();
				     translate(x(31),y(78.0f));
				     rotate(radians(270));
				     fill(0xFFF94A69, 200);
				     text("Corrective Waves",0,0);
				     popMatrix();
				     showBox(x(31.77f), y(62.69f), "Wave A",wave5Start, waveAStart, "utrend", ""+waveARatio+" %");
				     showBox(x(31.77f), y(72.88f), "Wave B", waveAStart, waveBStart, "utrend", ""+waveBRatio+" %");
				     showBox(x(31.77f), y(83.07f), "Wave C", waveBStart, waveCStart, "utrend", ""+waveCRatio+" %");
			     }
			     else if (downtrend.getValue()){
			    	 // The mirror of the uptrend from low. B and C use the same formulas, but
			    	 // wave5Start − waveAStart is negative here, so B falls and C rises. With high
			    	 // 1.2 and low 1.0: wave 2 ends at 1.1236, wave 3 at 0.8, wave 4 at 0.9236152,
			    	 // wave 5 at 0.7236152, A at 0.8000152, B at 0.7528 and C at 0.8292.
			    	 double wave2Start = low+wave2Ratio*distance;
			         double wave3Start = wave2Start-wave3Ratio*distance;
			         double wave4Start = wave3Start+((wave2Start-wave3Start)*wave4Ratio);
			         double wave5Start = wave4Start-wave5Ratio*distance;
			         double waveAStart = wave5Start+((wave4Start-wave5Start)*waveARatio);
			         double waveBStart = waveAStart+waveBRatio*(wave5Start-waveAStart);
			         double waveCStart = waveBStart-waveCRatio*(wave5Start-waveAStart);
			         
			         //display
			         
			         textSize(y(3.2f));
				     pushMatrix();
				     translate(x(31),y(26));
				     rotate(radians(270));
				     fill(0xFF239688);
				     text("Corrective Waves",0,0);
				     popMatrix();

				     showBox(x(31.77f), y(10.74f), "Wave C", waveBStart, waveCStart, "dtrend", ""+waveCRatio+" %");
				     showBox(x(31.77f), y(20.93f), "Wave B", waveAStart, waveBStart, "dtrend", ""+waveBRatio+" %");
				     showBox(x(31.77f), y(31.12f), "Wave A", wave5Start, waveAStart, "dtrend", ""+waveARatio+" %");
				     textSize(y(3.2f));
				     pushMatrix();
				     translate(x(31),y(67));
				     rotate(radians(270));
				     fill(0xFFF94A69, 200);
				     text("Impulse Waves  ←",0,0);
				     popMatrix();

				     // In a downtrend wave 1 runs from high to low.
				     showBox(x(31.77f), y(42.31f), "Wave 1", high, low, "dtrend", "");
				     showBox(x(31.77f), y(52.5f), "Wave 2", low, wave2Start, "dtrend", ""+wave2Ratio+" %");
				     showBox(x(31.77f), y(62.69f), "Wave 3", wave2Start, wave3Start, "dtrend", ""+wave3Ratio+" %");
				     showBox(x(31.77f), y(72.88f), "Wave 4", wave3Start, wave4Start, "dtrend", ""+wave4Ratio+" %");
				     showBox(x(31.77f), y(83.07f), "Wave 5", wave4Start, wave5Start, "dtrend", ""+wave5Ratio+" %");
			     }
			     
			     stroke(250);
			     strokeWeight(x(0.2f));
			     noFill();
			     // Back icon; mousePressed hit-tests it around x(3.6), y(5.2).
			     image(backB, x(2.2f), y(2.8f), x(3), x(3));
				
			}

			/**
			 * Draws one input box with its label and highlight. Touching a box stores its position
			 * for the outline and hides the results until Calculate is pressed again.
			 */
			public void numBox(
			  float xx, float yy,
			  float wid, float hei, float value, String label, String showNum){

			    String valueText = Float.toString(value);

			    textAlign(CENTER);

			    textSize(x(0.63f));
			    //bounding box
			    noStroke();
			    fill(100);
			    textSize(x(1.56f));

			    text(label, xx+wid/2, yy+hei/2 -y(5.0f));
			    fill(200);
			    rect(xx, yy, wid, hei);

			    if(mouseX>xx && mouseX<xx+wid &&
			      mouseY>yy && mouseY<yy+hei){
			      this.xx=xx;
			      this.yy=yy;
			      calculateON=0;
			      numBoxLight=1;
			      calculatePressed = 0;
			    }
			    if(numBoxLight==1){
			      strokeWeight(x(0.16f));
			      stroke(0xFFF94A69);
			      noFill();
			      rect(this.xx, this.yy, wid, hei);
			    }
			    
			    // An overlong entry, such as a showNum of "012345678" (9 characters), resets the
			    // buffer. The active field then reads "0" next frame and shows blank. This runs
			    // for both boxes, so either one can reset the buffer.
			    if(valueText.length()>7 || showNum.length()>8){
			    	myNum="0"; 
			    }
			    else{
			    fill(0);
			    textSize(x(3.13f));

			    // substring(1) drops the leading "0". A buffer of just "0" leaves the box empty.
			    if(showNum.length()>1){
			    text(showNum.substring(1), xx+wid/2, yy+hei/2+y(2.31f));
			    }
			    	
			    }

			    

			  }
						public void showBox(
						  float xx, float yy, 
						  String waveNum, double start, double end, String trend, String ratio){

						  // Numbers are cut to at most 6 characters, not rounded. For example,
						  // 1.3236000000000001 shows as "1.3236". A longer whole part, or an
						  // E-notation value, is kept whole so its magnitude stays.
						  String startTxt = Double.toString(start);
						  int startLength = 0;
						  if(startTxt.length()<6){
						    startLength = startTxt.length();
						  }
						  else startLength = startTxt.contains("E") ? startTxt.length() : Math.max(6, startTxt.indexOf('.'));
						  String endTxt = Double.toString(end);
						  int endLength = 0;
						  if(endTxt.length()<6){
						    endLength = endTxt.length();
						  }
						  else endLength = endTxt.contains("E") ? endTxt.length() : Math.max(6, endTxt.indexOf('.'));
						 String inBox = startTxt.substring(0, startLength)+" → "+endTxt.substring(0, endLength);
						  //box begins here
						  noStroke();
						  fill(200, 10);
						  //for the first box - "Wave 1"
						  if(waveNum.equals("Wave 1")){
						    noFill();
						    stroke(200, 10);
						    strokeWeight(x(0.4f));
						  }
						  // Left part holds the wave name and ratio and right part holds the
						  // values; each is rounded only on its outer corners.
						  rect(xx, yy, x(13.02f), y(9.0f), x(0.37f), 0, 0, x(0.37f));
						  rect(xx+x(13.54f), yy, x(15.5f), y(9.0f), 0, x(0.37f), x(0.37f), 0);
						  //wave text
						  textSize(x(1.6f));
						  fill(200);
						  
						  text(waveNum, xx+x(4.0f), yy+y(5.17f));
						  //percent text
						  textSize(x(1.2f));
						  fill(41, 98, 255);
						  text(ratio, xx+x(10), yy+y(5.17f));
						  //now to calculate the values for individual boxes in the main pane...

						  if(mousePressed && mouseX>x(5.33f) && mouseX<x(20.96f) &&
						    mouseY>y(77.15f) && mouseY<y(84.56f)){
						    // The Calculate press is detected here, not in elliot(), so it only
						    // takes effect in frames where wave boxes are drawn.
						    calculateON = 1;
						    calculatePressed = 0;
						  }
						  if(calculateON == 1 && mousePressed == false){
						    // Results stay shown after release until numBox or Clear resets
						    // calculatePressed.
						    calculatePressed = 1;
						  }
						  if(calculatePressed == 1){
						    numBoxLight = 0;
						    //individual textbox values
						    textFont(fontB);
						    textSize(x(1.6f));
						    // In an uptrend, waves 1, 3, 5 and B are teal and the rest pink; the
						    // downtrend swaps them. Any other label keeps the previous fill.
						    if(trend.equals("utrend")){ 


						      //color depending on wave number to upper trend box text
						      switch(waveNum){
						      case "Wave 1":
						      case "Wave B":
						      case "Wave 3":
						      case "Wave 5": 
						        fill(0xFF239688);
						        break;
						      case "Wave C":
						      case "Wave A":
						      case "Wave 4":
						      case "Wave 2": 
						        fill(0xFFF94A69, 200);
						        break;
						      }
						    }
						    else if(trend.equals("dtrend")){


						      //color depending on wave number to down trend box text
						      switch(waveNum){
						      case "Wave 1":
						      case "Wave B":
						      case "Wave 3":
						      case "Wave 5": 
						        fill(0xFFF94A69, 200);
						        break;
						      case "Wave C":
						      case "Wave A":
						      case "Wave 4":
						      case "Wave 2": 
						        fill(0xFF239688);
						        break;
						      }
						    }
						    // Drawn in fontB, then the default font is restored so later text is
						    // unaffected.
						    text(inBox, xx+x(21.1f), yy+y(5.17f));
						    //text values for desired wave boxes are given here...
						    textFont(font);
						  }
						}
		  
		  public void mousePressed(){
			  
			  // Restores the full frame rate and restarts the 3000 ms idle timer that draw()
			  // checks.
			  frameRate(15);
			  miliisCount =  millis();
			  //pad func
			  float d=0;
			  // The hit centres (y 20.37, 39.81, 59.26, 78.7) sit on or just above the drawn
			  // circles, with a radius of x(4.69). More than one press may append repeated digits
			  // only if the circles overlap, which they do not at these spacings.
			  d = dist(mouseX, mouseY, x(67.71f), y(20.37f));
			  // Each key appends one character to myNum; elliot() reads it into the selected field
			  // on the next frame.
			  if(d<x(4.69f)){ 
			    num[1]="1";
			    myNum = myNum+num[1];
			  }
			  d = dist(mouseX, mouseY, x(78.65f), y(20.37f));
			  if(d<x(4.69f)){ 
			    num[2]="2";
			    myNum = myNum+num[2];
			  }
			  d = dist(mouseX, mouseY, x(89.58f), y(20.37f));
			  if(d<x(4.69f)){ 
			    num[3]="3";
			    myNum = myNum+num[3];
			  }
			  d = dist(mouseX, mouseY, x(67.71f), y(39.81f));
			  if(d<x(4.69f)){ 
			    num[4]="4";
			    myNum = myNum+num[4];
			  }
			  d = dist(mouseX, mouseY, x(78.65f), y(39.81f));
			  if(d<x(4.69f)){ 
			    num[5]="5";
			    myNum = myNum+num[5];
			  }
			  d = dist(mouseX, mouseY, x(89.58f), y(39.81f));
			  if(d<x(4.69f)){ 
			    num[6]="6";
			    myNum = myNum+num[6];
			  }
			  d = dist(mouseX, mouseY, x(67.71f), y(59.26f));
			  if(d<x(4.69f)){ 
			    num[7]="7";
			    myNum = myNum+num[7];
			  }
			  d = dist(mouseX, mouseY, x(78.65f), y(59.26f));
			  if(d<x(4.69f)){ 
			    num[8]="8";
			    myNum = myNum+num[8];
			  }
			  d = dist(mouseX, mouseY, x(89.58f), y(59.26f));
			  if(d<x(4.69f)){ 
			    num[9]="9";
			    myNum = myNum+num[9];
			  }
			  d = dist(mouseX, mouseY, x(78.65f), y(78.7f));
			  if(d<x(4.69f)){ 
			    // "0" after the leading "0" gives "00", which still parses as 0.
			    num[0]="0";
			    myNum = myNum+num[0];
			  }
			  d = dist(mouseX, mouseY, x(67.71f), y(78.7f));
			  // A second "." in one entry is ignored, so the entry still parses.
			  if(d<x(4.69f) && !myNum.contains(".")){ 
			    num[10]=".";
			    myNum = myNum+num[10];
			  }
			  d = dist(mouseX, mouseY, x(89.58f), y(78.7f));
			  // Clear empties both fields and hides results. displayHigh/displayLow keep their
			  // values, so the selected field stays selected and reads "0".
			  if(d<x(4.69f)){ 
			    highShow  = "";
			    lowShow = "";
			    myNum = "0";
			    //clear all fields
			    high = 0;
			    low = 0;
			    //when cleared, we need to reset the calculate as well...
			    calculateON = 0;
			    calculatePressed = 0;
			  }
			  
			  //back button
			  
			  d = dist(mouseX, mouseY, x(3.6f), y(5.2f));
			  // The radius uses w() rather than x(), matching the icon drawn at a width-based
			  // size. The activity is closed on release.
			  if(d<w(3.4f)){ 
				  elliotOFF = 1;
				  }
			  
			  
			  
			  //radiogroup
			  uptrend.mousePressedListener(this);
			  downtrend.mousePressedListener(this);
			  // The group is set on every press; if both buttons end up on, uptrend wins.
			  RadioButton.setRadioGroup(new RadioButton[]{uptrend,downtrend});
			  if(uptrend.getValue() && downtrend.getValue()){
			     downtrend.setValue(false);
			     }
			  
			  //switch to the wave ratios screen
			  
			  if(mousePressed && mouseY < y(10f) && mouseX > x(70f))
			  {
				  // Top 10% of height right of 70% of width is the "CHANGE RATIOS" header area;
				  // the switch waits for release in draw().
				  SelectedWaveRatiosSwitch =true;
			  }
		  }
		  
		  public void mouseReleased(){
			  
			  // The flag is cleared before finishing the activity, which then slides out with the
			  // given animations.
			  if(elliotOFF == 1){
				  elliotOFF = 0;
				  getActivity().finish();
				  getActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
				  }
		  }
		  
		//percent to actual value
			  
			  public float x(float percent){
				  
				  // Percent of width; on a 1920-pixel-wide screen, x(50) is 960.
				  return width*percent/100;
			  }
			  
			  public float y(float percent){
				  
				  return height*percent/100;
			  }
			  
			//scaled width of objects with height and width percentage
			  
		  	public float w (float width_percent){
		  		
			  	// Outside the 177.77–205.5 band both branches reduce to 1.7777 × height, the width
			  	// of a 16:9 screen at this height. For 1600×1200 (ratio 133.33), hx is 533.28 and
			  	// w(9) is 192.0. For 1920×1080, w(9) is 9% of width, 172.8.
			  	float scaledWidth = 0;
			  	float screenRatio = width*100f/height;
			  	
			    if(screenRatio < 177.77f){
			      	float hx = height*(177.77f-screenRatio)/100;
			      	scaledWidth = width_percent*(width+hx); 
			    }  
			    else if(screenRatio < 205.5){
			      	scaledWidth = width_percent*width;
			    }
			    else {
			      	float wx = height*(screenRatio-177.77f)/100;
			      	scaledWidth = width_percent*(width-wx); 
			    }
				return scaledWidth/100;
		  		
		  	}
		  	
		  	//height percent to actual value
			  
		  	public float h(float height_percent){
			  	// Same result as y(); both take a percent of height.
			  	return height*height_percent/100;
		  	}
}
