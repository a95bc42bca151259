/*
 * Shows a week of economic calendar events in an Android Processing sketch and lets a tap on a row
 * start setting an alert for it. setup starts a background thread that loads the XML feed into
 * event and then logs a daily usage count to a MySQL database. Until event is loaded, draw fails
 * inside its try block and the catch draws a loading or no-connection screen. Once loaded, each
 * frame rebuilds the table for the chosen day, filtered by the impact tab and by currency choices
 * kept in SharedPreferences. mousePressed only sets flags; draw and mouseReleased act on them when
 * the touch is released. The tapped event is handed to other activities through static fields.
 */
package com.synenex.FXhour;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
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
import processing.data.XML;

/**
 * Frame rate is 5 while idle and 15 for three seconds after a press. All layout uses the 800 by
 * 400 design units converted by x, y, w and h.
 */
public class AgendaSketch extends PApplet {
	XML xml;
	PFont font, fontP;
	PImage backB, forexfactory, sadFace, alarmImg, filter, noteArrow, fxlogo;
	/**
	 * Holds the feed's event elements. It stays null until the loader thread assigns it, so
	 * event.length in draw throws and the loading screen shows.
	 */
	XML[] event;
	int impactIndex;
	int buttonSwitches = 0;
	/**
	 * Compared by exact float equality with x(5), x(70), x(145), x(223) and x(295) to light up the
	 * matching tab label. requestTime is the start time for the 20 second loading limit.
	 */
	float selectedTabX, requestTime = 0;
	boolean filterPanel = false;
	/**
	 * Y position of the slide-down day picker. It starts hidden at y(-46) and moves in steps of
	 * y(48).
	 */
	float changeDateY;
	boolean changeDate = false;
	boolean changeDateReadyToClose = false;
	/**
	 * When none of these is true (the default unless AgendaActivity asks for High or Holiday),
	 * impactIndex keeps its initial 0 and every impact passes.
	 */
	boolean all = false, high = false, medium = false, low = false, holiday = false;
	/**
	 * Up to seven distinct days, in the order the feed lists them. Slot i of dayOrder, monthOrder,
	 * yearOrder, showFullDate and dayOfWeek all describe the same day.
	 */
	int[] dayOrder = new int[7];
	int[] monthOrder = new int[7];
	int[] yearOrder = new int[7];
	/**
	 * dateChoice starts at today's day of the month. Only rows whose converted day equals it are
	 * drawn. dayIndex and lastDateNum persist across frames.
	 */
	int dayIndex = 0, dateNum,monthNum,yearNum, lastDateNum = 0, dateChoice = day();
	String dayChoice = "", dateShow = "";
	String[] showFullDate = new String[7];
	String localFullDate = "";
	String[] dayOfWeek = new String[7];
	boolean defaultDaySwitch = true;
	/**
	 * Set true only after a frame has drawn the table, and false on the loading screen. The Change
	 * Date label is coloured only while this and changeDate are both true.
	 */
	boolean changeDateLightButton = false;
	boolean goToWeb = false;
	String localTime = "";
	String noDataToday = "No Data Today, please change the date";
	private Connection con;
	public  AlarmManager alarmMgrEvent;
	public PendingIntent alarmIntentEvent;
	private Statement stmt;
	/**
	 * Armed by a press inside a listed row and used up when the touch is released over a row that
	 * has a clock time.
	 */
	public boolean calendarAlertSwitch = false;
	public  static boolean validAlarm;
	public static SharedPreferences shref;
	public static SharedPreferences.Editor editor; 
	public float validAlarmIndexRowY= 0;
	public static String savedEventTitle = "";
	/**
	 * Persisted alert state read from the savefile preferences. The title has the form "country  |
	 * time  |  title", and eventDate is the day of the month.
	 */
	public static int eventDate;

	/**
	 * Stays true until the first still-upcoming row of the chosen day is found. Nothing in this
	 * class sets it back to true, so the next-event marker keeps pointing at that row.
	 */
	public boolean nextNewsIndecator = true;
    public static long timeCounterInMinute ;
	public long myTimeCounterInMinute =0;
	/**
	 * The tapped row's day, time, display title and calendar fields, published as statics when a
	 * row is tapped.
	 */
	public static String nowEventTitle = "";
	public static int nowEventDate ;
	public static String nowEventlocalTime = "";
    public static int eventYear,eventMonth,eventHour,eventMinute ;
	String nextNewsTitle ="";
	String nextNewsTime ="";
	String nextNewsCountry ="";
	int nextNewsDate = 0;
    /**
     * Time of the last press. draw drops the frame rate back to 5 once three seconds have passed.
     */
    float miliisCount = 0;
	/**
	 * noteAppearing mirrors the AgendadisappearNote preference, which decides whether the help
	 * overlay shows. noteSwitch turns false when the overlay's close button is pressed.
	 */
	boolean noteAppearing;
	boolean noteSwitch = true;

	private String unicode;
	boolean fxhoursDB = true;


	@Override public void settings() {
		requestTime = millis(); // time the sketch has been running in milliseconds
		// Integer division comes before the multiplication. For example, a displayHeight of 1080
		// gives 1080 / 29 = 37, so the canvas is 3700 pixels tall.
		size(displayWidth, ((displayHeight / 29) * 100));
	}
	
	@Override public void setup() {

		background(21, 25, 36);

		frameRate(5);
		// The feed download and the database logging run off the animation thread, so drawing
		// keeps going meanwhile. The database step runs whether or not the feed loaded.
		new Thread(new Runnable() {
	         public void run(){
	        	 try {
					// Uses the built-in feed address when no address has been configured.
					if (FXhours.fxCalendarLink.equals("")) {
						FXhours.fxCalendarLink = "https://nfs.faireconomy.media/ff_calendar_thisweek.xml";
					}
					 xml = loadXML(FXhours.fxCalendarLink);
					 event = xml.getChildren("event");

				} catch (Exception ex) {
					// On failure event stays null. After 20 seconds draw switches from Loading to
					// the no-connection message.
					print(ex);
				}

				dataBaseConnection();

	        	  
	         } 
	      }
	   	).start() ;
				
		// The default tab is All, and the day picker starts above the visible area.
		selectedTabX = x(5);
		changeDateY = y(-46);

		   fontP = createFont("exo2_medium.ttf", 32);
		font = createFont("SansSerif", 32);

		 backB = loadImage("backicon.png");
		 forexfactory = loadImage("fx.png");
		 sadFace = loadImage("sadface.png");
		 alarmImg = loadImage("alertnone.png");
		 filter = loadImage("filter.png");
		 noteArrow = loadImage("arrow.png");
		 fxlogo =loadImage("fxlogo.png");
		// The opening tab comes from AgendaActivity. With neither flag set to "yes", no impact
		// flag is set and all impacts are listed.
		if (AgendaActivity.highImpact.equals("yes")) {
			selectedTabX = x(70);
			all = false;
			high = true;
			medium = false;
			low = false;
			holiday = false;
		}else if(AgendaActivity.holiday.equals("yes")) {
			selectedTabX = x(295);
			all = false;
			high = false;
			medium = false;
			low = false;
			holiday = true;
		}
		// Restores the saved alert and the overlay flag. The editor is kept so draw can persist
		// the overlay's dismissal.
		shref = getActivity().getSharedPreferences("savefile", Context.MODE_PRIVATE);
		validAlarm = shref.getBoolean("ValidAlarmOn", false);
		savedEventTitle = shref.getString("EventTitleOn", "");
		eventDate = shref.getInt("EventDateOn", 0);
		noteAppearing =  shref.getBoolean("AgendadisappearNote", true);
		editor = shref.edit();

			}

	@Override public void draw() {
		
		background(21, 25, 36);
		
		// Restores the idle frame rate that mousePressed raised to 15.
		if (millis() - miliisCount >=3000) {
			frameRate(5);
		}
		
		////Go to Filter Activity
		if (mousePressed == false && filterPanel == true) {
			
			Intent filterActivity = new Intent(getActivity(), CurrencyFilter.class);
			startActivity(filterActivity);	
			filterPanel = false;
		}
		////////////////////////
		if (mousePressed && noteAppearing == false && mouseX >= x(660) && mouseX <= x(800) && mouseY >= y(0)
				&& mouseY <= y(45)) {
			goToWeb = true;
			fill(60);
			noStroke();
			rect(x(670), y(0), x(130), y(40));

		}
		if (mousePressed == false && goToWeb == true) {/////ForexFactory
			Intent agendaWebViewIntent = new Intent(getActivity(), AgendaWebViewActivity.class);
			startActivity(agendaWebViewIntent);
			goToWeb = false;
		}
		///////////////////////////
		try {//*******Top Table*****************//
			image(forexfactory, x(670), y(10), x(115), x(23)); // image(imgName,xAxis,yAxis,Width,height)
			
			image(backB, x(15), y(12), x(30), x(30));

			image(fxlogo, x(25), y(68), x(22), y(22));

			textFont(fontP);
			textSize(y(19));
			fill(239, 83, 80);
			text("|", x(52), y(85.50f));
			textSize(y(15));
			fill(240);
			text(" ECONOMIC CALENDAR", x(62), y(85));

			   stroke(255);
				strokeWeight(x(2));
				line(x(18), y(95), width - x(20), y(95));

			// The Filter button
			image(filter, x(245), y(73), x(18), y(18));
			textSize(x(14));
			fill(100);
			if(changeDateLightButton && changeDate) {
				fill(35, 150, 136);

			}
			text("Change Date", x(300), y(85));

			

			fill(100);
			if (selectedTabX == x(5))
				fill(255);
			text("All", x(432), y(85));

			fill(100);
			if (selectedTabX == x(70))
				fill(255);
			text("High", x(490), y(85));

			fill(100);
			if (selectedTabX == x(145))
				fill(255);
			text("Medium", x(555), y(85));

			fill(100);
			if (selectedTabX == x(223))
				fill(255);
			text("Low", x(645), y(85));

			fill(100);
			if (selectedTabX == x(295))
				fill(255);
			text("Holiday", x(705), y(85));

			//// Main table Background 
			float backgroundRowY = 1;
			// One background strip is drawn for every event in the feed, not only the rows that
			// pass the filters. A strip under the finger is drawn as an outline for feedback.
			for (int i = 0; i < event.length; i++) {
				fill(30, 34, 45);
				noStroke();
				if (mousePressed && mouseX >= x(132) && mouseX <= width - x(155) && mouseY >= y(162) + backgroundRowY
						&& mouseY <= y(162) + backgroundRowY + y(33)) {
					noFill();
					stroke(30, 34, 45);
				}
				rect(x(132), y(162) + backgroundRowY, width - x(155), y(33));
				backgroundRowY = backgroundRowY + y(36);

			}

			noFill();
			stroke(30, 34, 45);
			strokeWeight(x(3));
			// After the loop backgroundRowY is 1 + n·y(36) for n events, so the outer frame grows
			// with the whole feed.
			rect(x(20), y(125), width - x(38), y(36) + backgroundRowY);

			textFont(fontP);
			textSize(x(14));
			fill(0xffF94A69);
			
			text("Date", x(60), y(145));
			text("Time", x(145), y(145));
			text("Currency", x(215), y(145));
			text("Impact", x(300), y(145));
			text("Title", x(370), y(145));
			text("Forecast", x(625), y(145));
			text("Previous", x(710), y(145));

			textFont(font);
			// rowY moves on only for rows that are actually drawn, so filtered-out events leave no
			// gap.
			float rowY = 1;	

			// ******Fill table		
			for (int i = 0; i < event.length; i++) {

				XML countryID = event[i].getChild("country");
				XML date = event[i].getChild("date");
				XML impactID = event[i].getChild("impact");
				XML titleID = event[i].getChild("title");
				XML time = event[i].getChild("time");


				XML forecastID = event[i].getChild("forecast");
				XML previousID = event[i].getChild("previous");

				String countryCase = countryID.getContent();
				String datePiece = date.getContent();
				String timeCase = time.getContent(); // without local time
				String impactCase = impactID.getContent();
				String titleCase = titleID.getContent();
				String newsTime="", newsTime24="";
				boolean clockTime = true;
				// Both the 12 hour and the 24 hour forms are kept because the saved alert title is
				// matched against either one further down.
				try {
					newsTime = convertDate(datePiece,timeCase);// Converting to 12h
					newsTime24 = convertDate24h(datePiece,timeCase);// Converting to 24h
					String convertedTime;
					if (!FXhours.switchTo24Format) {
						convertedTime = convertDate(datePiece, timeCase);
					} else {
						convertedTime = convertDate24h(datePiece, timeCase);
					}
					// Getting the date numbers from the converted server date
					 dateNum = parseInt(convertedTime.substring(3, 5));
					 monthNum = parseInt(convertedTime.substring(0, 2));
					 yearNum = parseInt(convertedTime.substring(6, 10));
					 localTime = convertedTime.substring(11);
					
					 localFullDate = convertedTime.substring(0,10);
				} catch (ParseException e) {
					e.printStackTrace();
					// No clock time (All Day, Tentative): the feed's own date and the time as written; no alarm can be set on it
					clockTime = false;
					newsTime = newsTime24 = datePiece + "/" + timeCase;
					dateNum = parseInt(datePiece.substring(3, 5));
					monthNum = parseInt(datePiece.substring(0, 2));
					yearNum = parseInt(datePiece.substring(6, 10));
					localTime = timeCase;
					localFullDate = datePiece;
				}
	
				 // Collecting the distinct days in the order they appear
			    if (dayIndex < 7 && dateNum != dayOrder[dayIndex] && dateNum!=lastDateNum) {
					dayOrder[dayIndex] = dateNum;
					monthOrder[dayIndex] =monthNum;
					yearOrder[dayIndex] = yearNum;
					showFullDate[dayIndex] = localFullDate;
	
					lastDateNum =dateNum;
		            String dateRow = String.format(Locale.ENGLISH,"%d-%d-%d",
							yearOrder[dayIndex], monthOrder[dayIndex],dayOrder[dayIndex]);

					// Turns the stored numbers back into a date only to get the upper-case weekday
					// name, such as MONDAY, that dayChoice is compared with.
					java.util.Date date1=new SimpleDateFormat("yyyy-M-d", Locale.ENGLISH).parse(dateRow);
					    dayOfWeek[dayIndex] = new SimpleDateFormat("EEEE",Locale.ENGLISH).format(date1).toUpperCase();
					dayIndex++;

				}
				// A local copy, so the rest of the row uses this event's time even if the field
				// changes.
				String localTime = this.localTime;
				String forecastCase = forecastID.getContent();
				String previousCase = previousID.getContent();
				// indexOf("") is always 0, so All passes every impact, while any other tab gives
				// -1 for non-matching rows. The tab position is also re-applied here on each row.
				if (all) {
					impactIndex = impactCase.indexOf("");
					selectedTabX = x(5);
				} else if (high) {
					impactIndex = impactCase.indexOf("High");
					selectedTabX = x(70);
				} else if (medium) {
					impactIndex = impactCase.indexOf("Medium");
					selectedTabX = x(145);
				} else if (low) {
					impactIndex = impactCase.indexOf("Low");
					selectedTabX = x(223);
				} else if (holiday) {
					impactIndex = impactCase.indexOf("Holiday");
					selectedTabX = x(295);
				}
				 
				
				// The currency choices are re-read on every matching row. Changes made in the
				// filter activity therefore show as soon as this sketch draws again.
				if (dateNum == dateChoice) {
					noDataToday = "";
					dateShow = localFullDate;
					// Reload the currency filter choices
					SharedPreferences prefs = getActivity().getSharedPreferences("savefile", Context.MODE_PRIVATE);
					CurrencyFilter.usdChoice = prefs.getBoolean("usdCase", true);
					CurrencyFilter.eurChoice = prefs.getBoolean("eurCase", true);
					CurrencyFilter.gbpChoice = prefs.getBoolean("gbpCase", true);
					CurrencyFilter.audChoice = prefs.getBoolean("audCase", true);
					CurrencyFilter.cadChoice = prefs.getBoolean("cadCase", true);
					CurrencyFilter.chfChoice = prefs.getBoolean("chfCase", true);
					CurrencyFilter.cnyChoice = prefs.getBoolean("cnyCase", true);
					CurrencyFilter.jpyChoice = prefs.getBoolean("jpyCase", true);
					CurrencyFilter.nzdChoice = prefs.getBoolean("nzdCase", true);
				// A row is listed when its impact passes the tab and either its currency is
				// enabled or its currency field is ALL.
				if (impactIndex >= 0 && (countryCase.equals("USD") && CurrencyFilter.usdChoice
						|| countryCase.equals("EUR") && CurrencyFilter.eurChoice
						|| countryCase.equals("GBP") && CurrencyFilter.gbpChoice
						|| countryCase.equals("AUD") && CurrencyFilter.audChoice
						|| countryCase.equals("CAD") && CurrencyFilter.cadChoice
						|| countryCase.equals("CHF") && CurrencyFilter.chfChoice
						|| countryCase.equals("CNY") && CurrencyFilter.cnyChoice
						|| countryCase.equals("JPY") && CurrencyFilter.jpyChoice
						|| countryCase.equals("NZD") && CurrencyFilter.nzdChoice || countryCase.equals("ALL"))) {
					if(mousePressed
							&& mouseX >= x(132) && mouseX <= width - x(155) && mouseY >= y(162) + rowY && mouseY <= y(162) + rowY + y(33)) {
						calendarAlertSwitch = true;
					}
					// Rows without a clock time have clockTime false and cannot start an alert.
					// The release must land inside this row's band.
					if (!mousePressed && calendarAlertSwitch && clockTime
					&& mouseX >= x(132) && mouseX <= width - x(155) && mouseY >= y(162) + rowY && mouseY <= y(162) + rowY + y(33)){
						 nowEventDate = dateNum;
						 nowEventlocalTime = localTime;
						 nowEventTitle = countryCase + "  |  " + localTime + "  |  " + titleCase;
						 eventYear = yearNum;
						 eventMonth = monthNum;
						 // localTime is in the current clock format. For 02:30PM, substring(5) is
						 // PM and the hour becomes 14. For 14:30:00, substring(5) is :00, so
						 // neither AM/PM branch applies and the hour stays 14.
						 eventHour = parseInt(localTime.substring(0, 2));
						 eventMinute =  parseInt(localTime.substring(3, 5));
                         String ampm = localTime.substring(5);
						if ((ampm.equals("PM") || ampm.equals("pm")) && eventHour !=12) {
                        	eventHour += 12;//0XAM-0XPM
						}
					 if ((ampm.equals("AM") || ampm.equals("am"))&& eventHour == 12) {
                        	eventHour = 0;//12AM
						}
						timeCounterInMinute = defferBetweenTwoDateAndTime(nowEventDate,eventMonth,eventYear,  nowEventlocalTime);
		                // A negative count means the event is still ahead. With no alert saved
		                // this opens the time picker. Otherwise the Alert activity opens, both for
		                // a past event and when an alert already exists.
		                if( timeCounterInMinute < 0 && validAlarm == false) {
							Intent timeBox = new Intent(getActivity(), TimePickerActivity.class);
		                	startActivity(timeBox);
		                }
		                else {
		                	Intent myIntent = new Intent(getActivity(), Alert.class);
		                	startActivity(myIntent);
		                }
						calendarAlertSwitch = false;
					}

					// Rows whose time cannot be parsed give 0 minutes, which is not negative, so
					// an All Day row is never chosen as the next event.
					if (nextNewsIndecator) {
					myTimeCounterInMinute = defferBetweenTwoDateAndTime(dateNum,monthNum,yearNum,  localTime);
					}
					
				if (myTimeCounterInMinute <0) {
					if (nextNewsIndecator) {
						nextNewsTime = localTime;
						nextNewsCountry = countryCase;
						nextNewsTitle = titleCase;
						nextNewsDate = dateNum;
						nextNewsIndecator=false;
						
					}
				}
				// Marks the next event with a red bar at the row's left edge. The row is
				// identified by day, time, currency and title together.
				if (nextNewsDate == dateNum && nextNewsTime.equals(localTime) && nextNewsCountry.equals(countryCase) && nextNewsTitle.equals(titleCase)) {
					fill(255,90,90);
					stroke(36,35,32);
					rect(x(132), y(162) + rowY, x(9), y(33));
					
				
				}	

					// ***Second column***//
					textSize(x(12.5f));
					fill(220);
					text(localTime, x(145), y(181) + rowY);

					// ***Third column***//
					text(countryCase, x(245), y(181) + rowY);

					// ***Fourth column***//
					if (impactCase.indexOf("High") >= 0)
						fill(255,90,90);// Red
					else if (impactCase.indexOf("Medium") >= 0)
						fill(0xffFF9800);// Orange
					else if (impactCase.indexOf("Low") >= 0)
						fill(0xffFAF253); // Yellow
					else
						fill(0xffB3E5FC);// Light blue
					text(impactCase, x(305), y(181) + rowY);

					// ***Fifth column***//
					fill(220);
					text(titleCase, x(370), y(181) + rowY);

					// ***Sixth column***//
					text(forecastCase, x(640), y(181) + rowY);

					// ***Seventh column***//
					text(previousCase, x(715), y(181) + rowY);

					//Setting alert icon for specific row 
				
					validAlarm = prefs.getBoolean("ValidAlarmOn", false); 
			
					if (validAlarm ) {
						eventDate = prefs.getInt("EventDateOn", 0);
						savedEventTitle = prefs.getString("EventTitleOn","");
						
						// substring(11) drops the date part so these strings have the same shape
						// as the saved title. Both clock formats are tried, so a saved alert still
						// matches after the 24 hour setting changes.
						String alertTilte24 = countryCase + "  |  " + newsTime24.substring(11) + "  |  "
								+ titleCase;
						String alertTilte = countryCase + "  |  " + newsTime.substring(11) + "  |  "
								+ titleCase;
						if ((savedEventTitle.equals(alertTilte) ||savedEventTitle.equals(alertTilte24)) && eventDate == dateNum) {
							validAlarmIndexRowY = rowY;
							fill(41, 182, 246, 100);
							stroke(21,25,36);
							strokeWeight(x(3));
							// The alert badge sits over the currency column of the matched row.
							// The triangle in the page colour cuts a notch into its lower edge.
							rect(x(207), y(160.5f)+validAlarmIndexRowY, x(25), y(36));
							image(alarmImg,x(207+5.2f),y(160+7.0f)+validAlarmIndexRowY,x(14),x(14));

							fill(21,25,36);
							noStroke();
							triangle(x(219.5f), y(186) + validAlarmIndexRowY, x(232), y(196.5f) + validAlarmIndexRowY, x(207),y(196.5f) + validAlarmIndexRowY);
						} 

					}

				// -----Move to next row -36 pixels
				rowY = rowY + y(36);

			}
				}//close if
				// ------------------------//
				else {
					// noDataToday is emptied once any row of the chosen day is seen. After that
					// this branch draws nothing visible, so the message shows only while the
					// chosen day, such as today on first load, has no events in the feed.
					if (dateNum !=dateChoice) {
						textSize(x(19));
						fill(54);
						text(noDataToday, x(328), y(255));
					}
			}
				
			} ///////////////close For loop Fill table	

			// Chosen day and date
			textFont(font);
			textSize(x(12.5f));
			textAlign(CENTER);
			fill(0xff00B686);
			text(dayChoice, x(75), y(195));
			fill(200);
			text(dateShow, x(75), y(215));
			textAlign(LEFT);

	///******* change date activation buttons
		changeDateLightButton = true;
			// Slide the day panel down once the Change Date button is released
			if (!mousePressed && changeDate) {
				if (changeDateY <= y(0)) {
					changeDateY = changeDateY + y(48);
				}
				changeDateReadyToClose = true;
			}
			// Pressing Change Date again closes the picker, but only after it has opened on a
			// release. This stops the opening press from closing it at once.
			if (changeDateReadyToClose && mousePressed && mouseY >= y(70) && mouseY <= y(110) && mouseX >= x(290)
					&& mouseX <= x(395)) {
				changeDate = false;
			}

			// Draws seven boxes at x(120), x(195) and so on up to x(570), 71 wide. They match the
			// tap ranges in mousePressed.
			for(int j = 120; j <=626;j=j+75) {
				fill(30, 34, 45);
				noStroke();
				rect(x(j), changeDateY, x(71), y(45));	
			}
						
			textSize(x(10.20f));
			textAlign(CENTER);
			fill(220);
			if (dayChoice.equals(dayOfWeek[0]))
				fill(0xff00B686);
			text(dayOfWeek[0] + "\n" + showFullDate[0], x(155), changeDateY + y(15));

			fill(220);
			if (dayChoice.equals(dayOfWeek[1]))
				fill(0xff00B686);
			text(dayOfWeek[1] + "\n" + showFullDate[1], x(230), changeDateY + y(15));

			fill(220);
			if (dayChoice.equals(dayOfWeek[2]))
				fill(0xff00B686);
			text(dayOfWeek[2] + "\n" + showFullDate[2], x(305), changeDateY + y(15));

			fill(220);
			if (dayChoice.equals(dayOfWeek[3]))
				fill(0xff00B686);
			text(dayOfWeek[3] + "\n" + showFullDate[3], x(380), changeDateY + y(15));

			fill(220);
			if (dayChoice.equals(dayOfWeek[4]))
				fill(0xff00B686);
			text(dayOfWeek[4] + "\n" + showFullDate[4], x(455), changeDateY + y(15));

			// Slot 5 is shown only if its day differs from every day in slots 0 to 4. The label is
			// drawn when the loop reaches i == 4 without a match, and otherwise the box reads No
			// Data.
			for (int i = 0; i < 5; i++) {
				if (dayOrder[5] == dayOrder[i]) {
					fill(220);
					text("No Data", x(530), changeDateY + y(21));
					break;// breaks out of inner loop
				} else if (i == 4) {
					fill(220);
					if (dayChoice.equals(dayOfWeek[5]))
						fill(0xff81C784);
					text(dayOfWeek[5] + "\n" + showFullDate[5], x(530), changeDateY + y(15));
				}
			}

			for (int i = 0; i < 5; i++) {
				if (dayOrder[6] == dayOrder[i]) {
					fill(220);
					text("No Data", x(605), changeDateY + y(21));
					break;// breaks out of inner loop
				} else if (i == 4) {
					fill(220);
					if (dayChoice.equals(dayOfWeek[6]))

						fill(0xff81C784);
					text(dayOfWeek[6] + "\n" + showFullDate[6], x(605), changeDateY + y(15));
				}
			}
		
			textAlign(LEFT);
				
			// Set the Day Choice for the first time
			if (defaultDaySwitch) {
				for(int i=0; i<7;i++) {
					if (day() == dayOrder[i]) {
						dayChoice = dayOfWeek[i];
						}
				}
				defaultDaySwitch = false;
			}
			// Slides the picker back above the screen on release once changeDate has been cleared
			// by a day tap or a second press.
			if (!mousePressed && changeDateY > y(-46) && changeDate == false) {
				changeDateY = changeDateY - y(48);
				changeDateReadyToClose = false;
			}
			// Getting the mouse relative to the back button
			float touchDist = dist(mouseX, mouseY, x(15),y(15));
			
			// Getting the new shared Preference
			 noteAppearing =  shref.getBoolean("AgendadisappearNote", true);
			// The close press is written to the preference on release. The read above picks it up,
			// so the overlay disappears on a following frame and stays hidden on later visits.
			if (!mousePressed && noteSwitch == false) {
		 editor.putBoolean("AgendadisappearNote", false);
		 editor.apply();
			}
			//******Note Description*******************//
			if (noteAppearing) {
			  note(220,180);
			}
			
			//*****************************************//
		}  
		catch (Exception e) {
		// No calendar data yet: loading or connection failure screen
		changeDateLightButton = false;
		fill(150);
		textSize(x(19));
		// Loading ..
		if (millis() - requestTime <= 20000)
		{
			waitingIcon(400, 200);
			text("Loading ..", x(360), y(245));
		}
		// No connection
		else
		{
			image(sadFace,x(370), y(160),x(63), x(63));
			textAlign(CENTER);
			text("No connection or the server doesn't respond,\n please try later.",x(400), y(245));
		
		}
	
		textAlign(LEFT);
		// The back activity button
		image(backB, x(15), y(12), x(30), x(30));
		float touchDist = dist(mouseX, mouseY, x(15), y(15));
		// Pressing within x(60) of the back icon arms it, and releasing within x(55) leaves the
		// activity. mousePressed arms the same flag, and mouseReleased also acts on it.
		if ((mousePressed && touchDist < x(60))) {
			buttonSwitches = 1;
		}
		if ((!mousePressed && touchDist < x(55)) && buttonSwitches == 1) {
			buttonSwitches = 0;

			onBackPressed();
			getActivity().finish();
		}
		}

	}
	
	/**
	 * Dims the whole canvas and draws the help text and arrow offset by the given amounts. The
	 * close circle stays at a fixed x(744), y(40), which mousePressed tests with a radius of
	 * x(32). imageMode is set back to CORNER because every other image call relies on it.
	 */
	private void note(float addNoteWidth,float addNoteHeight){
		
		///*****Notebackground****************///
		 noStroke();
		 imageMode(CENTER);
		 fill(0, 170);
		 rect(0, 0, width, height);
         ///////************************//
		 image(noteArrow, x(22+addNoteWidth), y(31+addNoteHeight), w(48), w(64));
		 fill(220);
		 textSize(w(16));
		 textAlign(LEFT);
		 text("Press any ROW to set an Alert ", x(52+addNoteWidth), y(52+addNoteHeight));
		 textAlign(CENTER);
		 // Title Image
		 image(alarmImg, x(290+addNoteWidth), y(46+addNoteHeight), w(32), w(32));
		 // Button
		 noFill();
		 stroke(220);
		 ellipse(x(744), y(40), x(48), x(48));
		
		 textSize(w(28));
		 text("X", x(744), y(48));

		 textAlign(LEFT);
		 imageMode(CORNER);
	    
	}
	@Override public void onBackPressed() 
	{
		super.onBackPressed();
		getActivity().finish();


	}
    @Override public void onPause() {
		super.onPause();
			}
	@Override public void onDestroy() {
		super.onDestroy();
		getActivity().finish();

		}
	
	/**
	 * Clears AgendaActivity.highImpact so the next opening does not force the High tab again, then
	 * leaves with a slide animation.
	 */
	@Override public void mouseReleased() {
		if ((buttonSwitches== 1 )) {
			AgendaActivity.highImpact ="";
			buttonSwitches= 0;
		
			getActivity().finish();
			getActivity().overridePendingTransition(R.anim.slide_in_bottom,R.anim.slide_out_top);
						
		}

	}

	/**
	 * Raises the frame rate so the press feedback responds quickly, and records the time so draw
	 * can lower it again. The flags set here take effect in the next draw.
	 */
	@Override public void mousePressed() {
		frameRate(15);
		miliisCount = millis();
		// The header buttons
		if (mouseY >= y(70) && mouseY <= y(110)) {
			if (mouseX >= x(200) && mouseX <= x(270)) {
				filterPanel = true;
			}
			if (mouseX >= x(290) && mouseX <= x(395)) {
				changeDate = true;
			}
			if (mouseX >= x(422) && mouseX <= x(467)) {
				all = true;
				high = false;
				medium = false;
				low = false;
				holiday = false;

			} else if (mouseX > x(480) && mouseX <= x(530)) {
				all = false;
				high = true;
				medium = false;
				low = false;
				holiday = false;
			} else if (mouseX > x(545) && mouseX <= x(615)) {
				all = false;
				high = false;
				medium = true;
				low = false;
				holiday = false;
			} else if (mouseX > x(635) && mouseX <= x(680)) {
				all = false;
				high = false;
				medium = false;
				low = true;
				holiday = false;
			} else if (mouseX > x(695) && mouseX <= x(755)) {
				all = false;
				high = false;
				medium = false;
				low = false;
				holiday = true;
			}

		}
		// Day boxes can be tapped only while the picker is open. A tap copies that slot's day
		// number and weekday name and closes the picker.
		if (mouseY >= y(5) && mouseY <= y(50) && changeDate == true) {
			if (mouseX >= x(120) && mouseX <= x(191)) {
				dateChoice = dayOrder[0];
				dayChoice = dayOfWeek[0];
				changeDate = false;
			}
			if (mouseX >= x(195) && mouseX <= x(263)) {
				dateChoice = dayOrder[1];
				dayChoice = dayOfWeek[1];
				changeDate = false;
			}
			if (mouseX >= x(270) && mouseX <= x(341)) {
				dateChoice = dayOrder[2];
				dayChoice = dayOfWeek[2];
				changeDate = false;
			}
			if (mouseX >= x(345) && mouseX <= x(416)) {

				dateChoice = dayOrder[3];
				dayChoice = dayOfWeek[3];
				changeDate = false;
			}
			if (mouseX >= x(420) && mouseX <= x(491)) {

				dateChoice = dayOrder[4];
				dayChoice = dayOfWeek[4];
				changeDate = false;
			}
			// Slots 5 and 6 are selectable only under the same distinctness test the picker uses
			// to draw them.
			for (int i = 0; i < 5; i++) {
				if (dayOrder[5] == dayOrder[i])
				{
					break;
				}
				else if (i == 4)// last one
				{
					if (mouseX >= x(495) && mouseX <= x(566))
					{

						dateChoice = dayOrder[5];
						dayChoice = dayOfWeek[5];
						changeDate = false;
					}
				}
			}
			for (int i = 0; i < 5; i++) {
				if (dayOrder[6] == dayOrder[i])
				{
					break;
				}
				else if (i == 4)// last one
				{

					if (mouseX >= x(570) && mouseX <= x(641))
					{

						dateChoice = dayOrder[6];
						dayChoice = dayOfWeek[6];
						changeDate = false;

					}

				}
			}
		}
			float	touchDist = dist(mouseX, mouseY, x(744), y(40));
				  if(mousePressed && touchDist<x(32)) {
					  this.noteSwitch = false;
				  }

		// Back button
			 touchDist = dist(mouseX,mouseY, x(15), y(15));
		if (touchDist < x(60)) {
			buttonSwitches = 1;
		}


	}
	
	////////////////////////////////////////
	public String convertDate(String mDate,String mTime) throws ParseException {
		SimpleDateFormat serverFormatter = new SimpleDateFormat("MM-dd-yyyy'/'hh:mma'Z'", Locale.ENGLISH);// UTC
		serverFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
		Date localDate = serverFormatter.parse(mDate + "/" + mTime + "Z");
		serverFormatter = new SimpleDateFormat("MM-dd-yyyy'/'hh:mma", Locale.ENGLISH);
		serverFormatter.setTimeZone(TimeZone.getDefault());
		mTime = serverFormatter.format(localDate);
		return mTime;

	}
	/**
	 * Same conversion as convertDate but prints HH:mm:ss, so 02:30PM UTC becomes 16:30:00 at
	 * UTC+2. The seconds are always 00.
	 */
	public String convertDate24h(String mDate,String mTime) throws ParseException {
		SimpleDateFormat serverFormatter = new SimpleDateFormat("MM-dd-yyyy'/'hh:mma'Z'", Locale.ENGLISH);// UTC
		serverFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
		Date localDate = serverFormatter.parse(mDate + "/" + mTime + "Z");
		serverFormatter = new SimpleDateFormat("MM-dd-yyyy'/'HH:mm:ss", Locale.ENGLISH);
		serverFormatter.setTimeZone(TimeZone.getDefault());
		mTime = serverFormatter.format(localDate);
		return mTime;

	}

	////////////////////////////////////////
	public void waitingIcon(float wx, float wy) {
		pushMatrix();
		translate(x(wx), y(wy));

		stroke(55, 97, 246);
		strokeWeight(x(3));
		rotate(frameCount * 0.09f);
		for (int i = 0; i < 10; i++) {
			rotate(radians(36));
			line(x(13), y(-8), x(8), y(-8));
		}
		popMatrix();

	}
	///////// Set Alarm for specific date
	public void setAlarmEvent(int year, int day, int hour, int minute, int second){
        alarmMgrEvent = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(getActivity(), AlarmReceiver.class);
        alarmIntentEvent = PendingIntent.getBroadcast(getActivity(), 5, intent, 0);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        // Calendar months are 0-based, eventMonth (the tapped event's) is 1-based
        calendar.set(Calendar.MONTH, eventMonth - 1);
        calendar.set(Calendar.DATE, day);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        alarmMgrEvent.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), alarmIntentEvent);
	}
	
	// Minutes from the given event date and time until now (negative while the event is ahead)
	 public  long defferBetweenTwoDateAndTime(int alertEventDate,int alertEventMonth,int alertEventYear, String alertEventlocalTime) {
		 long alertEventNowDeffer = 0;
		 if (!FXhours.switchTo24Format) {

		//Converting from 24-13 to 12 h format
		int tempHour = hour();
		if (tempHour > 12) { // Format 12 hours System Time
			tempHour = tempHour -12;
										 }
			if (tempHour == 00) {
				tempHour = tempHour +12;
			}
						String timeZone = "AM";
                        if (hour() >= 12 && hour() <= 23) { // Format 12 hours System
                                                                        // Time
                                timeZone = "PM";
                        }
                        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy'/'hh:mma", Locale.ENGLISH);
                         String alertDate = alertEventDate+"-"+alertEventMonth+"-"+alertEventYear+"/"+alertEventlocalTime;
                        
                         String nowDate = day()+"-"+month()+"-"+year()+"/"+tempHour+":"+minute()+timeZone;
                         try {
                                 Date alertTime = sdf.parse(alertDate);
                                 Date now = sdf.parse(nowDate);
                                 alertEventNowDeffer = now.getTime() - alertTime.getTime();
                                 alertEventNowDeffer = TimeUnit.MINUTES.convert(alertEventNowDeffer, TimeUnit.MILLISECONDS);
                         } catch (ParseException e) {
                                 e.printStackTrace();
                         }
		} else { // Time format (24Hours)
			SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy'/'HH:mm:ss", Locale.ENGLISH);
			
            String alertDate = alertEventDate+"-"+alertEventMonth+"-"+alertEventYear+"/"+alertEventlocalTime;
            String nowDate = day()+"-"+month()+"-"+year()+"/"+hour()+":"+minute()+":"+second();
            try {
                    Date alertTime = sdf.parse(alertDate);
                    Date now = sdf.parse(nowDate);
                    alertEventNowDeffer = now.getTime() - alertTime.getTime();
                    alertEventNowDeffer = TimeUnit.MINUTES.convert(alertEventNowDeffer, TimeUnit.MILLISECONDS);
            } catch (ParseException e) {
                    e.printStackTrace();
            }
		}
		return alertEventNowDeffer;
	}
	 /**
	  * Runs on the loader thread. It compares the first ten characters of the stored calendar date
	  * with the server's current timestamp. On the same day it adds one to num. On a new day it
	  * resets num to 1 and empties calendar_daily_users. Either way it then inserts this device's
	  * serial number. Any failure, including a missing calendar row that leaves date empty so
	  * substring throws, is printed and the connection is closed.
	  */
	 public void dataBaseConnection() {
		
	 try {
			unicode = "?useUnicode=yes&characterEncoding=UTF-8";

			/** Determine the JDBC driver **/
			Class.forName("com.mysql.jdbc.Driver");

			/** Open a connection **/
			con = DriverManager.getConnection("jdbc:mysql://" + SplashSketch.msqlUrl + unicode, SplashSketch.msqlUsr, SplashSketch.msqlPass);

			/** Create a Statement and pass an SQL statement to the Statement **/
			stmt = con.createStatement();

			String sql = "";

			SplashSketch.dailyUsersData = false;
			// TIMESTAMP format

			ResultSet rsTimeStamp = stmt.executeQuery("SELECT CURRENT_TIMESTAMP");
			String timeStamp = "";
			while (rsTimeStamp.next())
			{
				timeStamp = rsTimeStamp.getString("CURRENT_TIMESTAMP");
			}
			rsTimeStamp.close();
			ResultSet rs2 = null;
			String date = "";
			rs2 = stmt.executeQuery("SELECT * FROM daily_usage WHERE id='calendar';");

			while (rs2.next())
			{
				date = rs2.getString("date"); // Daily_users
			}
			rs2.close();

			// Update the Daily_users number if date is same and First time
			// start_day
			if (date.substring(0, 10).equals(timeStamp.substring(0, 10)))
			{
				sql = "UPDATE daily_usage SET  num=num+1,date=CURRENT_TIMESTAMP WHERE id='calendar';";
			} else// New day
			{
				sql = "UPDATE daily_usage SET  num=1,date=CURRENT_TIMESTAMP WHERE id='calendar';";
				// On a new day the reset runs here and the delete runs at the shared executeUpdate
				// below. On the same day only the increment runs there.
				stmt.executeUpdate(sql);
				sql = "DELETE FROM calendar_daily_users;";
			}
			stmt.executeUpdate(sql);

			// Insert the Daily_users numbers.
			PreparedStatement insertUser = con.prepareStatement("insert into calendar_daily_users(id,date)  values(?,CURRENT_TIMESTAMP);");
			insertUser.setString(1, String.valueOf(FXhours.serialNumber));
			insertUser.executeUpdate();
			insertUser.close();

			stmt.close();
			con.close();

		} catch (Exception e) {
			print (e);
			try { if (con != null) con.close(); } catch (Exception ignored) { }

		}

	}
	/**
	 * Maps the 800-unit design width onto the canvas width, so x(400) is width / 2. The *100 and
	 * /100 cancel out.
	 */
	public float x(float x)
	{

		return (x / 800 * 100 * width / 100);
	}
	/**
	 * Maps 400 design units to one displayHeight rather than the taller canvas. For example, with
	 * displayHeight 1080, y(45) is 121.5.
	 */
	public float y(float y)
	{
		return ((y / 400 * 100 * displayHeight) / 100);
	}
	/**
	 * Scales 800 units across a width capped at 0.5625 × height. For example, width 2400 and
	 * height 3700 give rsAspect about 64.9 and an effective width of 2081.25, so w(16) is 2% of
	 * that, about 41.6. Narrower canvases use the full width.
	 */
	public float w(float r)// Note panel
	{
		float wPer = r / 800 * 100;
		float rsAspect = width * 100 / (float) height;// aspect ratio of the 800*400 design
		float dskWidth = width;

		// Desktop
		if (rsAspect > 56.25)
		{
			float noDraw = height * (rsAspect - 56.25f) / 100.0f;
			dskWidth = width - noDraw;
		}
		return (wPer * dskWidth / 100);
	}
	/**
	 * Like y but relative to the canvas height, so h(400) is the full canvas height.
	 */
	public float h(float r)
	{
		return (r / 400 * 100 * height / 100);
	}
	/**
	 * Desktop entry point that starts the sketch by class name and passes along any extra
	 * arguments.
	 */
	public static void main(String[] args) {
		String[] processingArgs = { "AgendaSketch" };
		if(args != null) {
			PApplet.main(concat(processingArgs, args));
		}else {
			PApplet.main(processingArgs);
		}

	}
}
