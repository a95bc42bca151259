/*
 * Shows three news lists (forex, crypto and central bank) built from parallel arrays held in
 * FXhours, and lets the user switch between them with tab buttons that fade the list area out,
 * swap which list is visible, and fade it back in. Tapping a row dims that row, stores its link in
 * one of three static URL fields while blanking the other two, and opens NewsWebViewActivity. When
 * any adapter fails to build, the catch sets FXhours.newsServerSwitch, and the forex path and the
 * tab paths also show the no-connection panel. In parallel, a background thread opens a MySQL
 * connection using credentials from SplashSketch, updates a daily usage counter for the news
 * screen, and records this device's serial number.
 */
package com.synenex.FXhour;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

public class FxNewsActivity extends AppCompatActivity {

    /**
     * Each tap handler writes its list's link into one of these static fields and blanks the other
     * two, and each tab button blanks the two that belong to other tabs, so after any of those
     * handlers at most one field is non-empty.
     */
    public static String newsUrl  = "";
    public static String cryptoNewsUrl  = "";
    public static String centralBankNewsUrl  = "";

    ListView listView;
    ListView cryptoListView;
    ListView centralBankListView;

    public LinearLayout  newsListLayout;
    public LinearLayout  noConnectLayout;

    MyListAdapter adapter;
    MyCryptoListAdapter cryptoAdapter;
    CentralBankNewsListAdapter centralBankAdapter;

    /**
     * Connection and statement used only inside dataBaseConnection, which runs on the worker
     * thread started in onCreate.
     */
    private Connection con;
    private Statement stmt;
    private String unicode;

    String fxhoursMsg = "";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.fxnews);

      overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);

      newsListLayout = findViewById(R.id.newsListLayout);
      noConnectLayout = findViewById(R.id.noConnectionLayout);


      // JDBC calls go over the network, and Android throws NetworkOnMainThreadException for
      // network work on the main thread, so they run here; the thread is never joined, and the
      // list setup below does not wait for it.
      Thread thread = new Thread(new Runnable()
      {

      public void run() {
          dataBaseConnection();
        }
      });
      thread.start();

      ImageButton newsBtn = findViewById(R.id.newsImageButton);

      newsBtn.setOnClickListener(new View.OnClickListener()
      {
      @Override
      public void onClick(View v)
      {

        // Leaving the screen plays the reverse of the slide-in set at the top of onCreate.
        finish();
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);

      }
      });



           listView = findViewById(R.id.fxNewsList);

           cryptoListView = findViewById(R.id.cryptoNewsList);
           centralBankListView = findViewById(R.id.centralBankNewsList);

      // The forex list is the starting tab, matching the white/grey button colours set further
      // down.
      listView.setVisibility(View.VISIBLE);
      noConnectLayout.setVisibility(View.GONE);


        // Any exception from building or attaching the adapter swaps the list for the
        // no-connection panel and raises FXhours.newsServerSwitch instead of crashing the screen.
        try
        {
          adapter=new MyListAdapter(this, FXhours.fxNewsTitle,FXhours.fxNewsTime,FXhours.fxNewsContent,FXhours.fxNewsImgUrl);
          listView.setAdapter(adapter);

        }catch(Exception e)
        {
          FXhours.newsServerSwitch = true;


          listView.setVisibility(View.GONE);
          noConnectLayout.setVisibility(View.VISIBLE);

        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
        {
          // The tapped position is stored at that same index in FXhours.posArr, so posArr[3]
          // becomes 3 after tapping the fourth row.
          FXhours.posArr[position] = position;

          CardView cardView = view.findViewById(R.id.mycard);
          TextView newstxt = view.findViewById(R.id.fxNewsText);

          TextView timeTxt = view.findViewById(R.id.fxNewsTime);
          TextView contentTxt = view.findViewById(R.id.fxNewsContent);
          ImageView clockImg = view.findViewById(R.id.newsClockImg);
          ImageView newsImg = view.findViewById(R.id.fxNewsImg);

          // Styling is applied straight to the tapped row's views: background, text and clock icon
          // turn grey and the image drops to 30% opacity.
          cardView.setBackgroundColor(Color.parseColor("#151924"));
          newstxt.setTextColor(Color.parseColor("#FF646464"));
          timeTxt.setTextColor(Color.parseColor("#FF646464"));
          contentTxt.setTextColor(Color.parseColor("#FF646464"));
          clockImg.setColorFilter(Color.parseColor("#FF646464"));
          newsImg.setAlpha((float)0.3);

          // Blanking the crypto and central bank URLs leaves newsUrl as the only filled field when
          // NewsWebViewActivity starts.
          cryptoNewsUrl = "";
          centralBankNewsUrl = "";

          newsUrl = FXhours.fxNewsLink[position];

          Intent intent = new Intent(FxNewsActivity.this,NewsWebViewActivity.class);
          startActivity(intent);

        }

        });


        try
        {
          // Unlike the forex list, a failure here only sets the flag; the crypto list's visibility
          // is left as it is.
          cryptoAdapter=new MyCryptoListAdapter(this, FXhours.cryptoNewsTitle,FXhours.cryptoNewsTime,FXhours.cryptoNewsContent,FXhours.cryptoNewsImgUrl);
          cryptoListView.setAdapter(cryptoAdapter);

        }catch(Exception e)
        {
          FXhours.newsServerSwitch = true;

        }

        cryptoListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
        {
          // Same pattern as the forex handler, but on the crypto ids, cryptoPosArr and
          // cryptoNewsUrl.
          FXhours.cryptoPosArr[position] = position;

          CardView cardView = view.findViewById(R.id.myCryptoCard);
          TextView newstxt = view.findViewById(R.id.cryptoNewsText);

          TextView timeTxt = view.findViewById(R.id.cryptoNewsTime);
          TextView contentTxt = view.findViewById(R.id.cryptoNewsContent);
          ImageView clockImg = view.findViewById(R.id.cryptoNewsClockImg);
          ImageView newsImg = view.findViewById(R.id.cryptoNewsImg);

          cardView.setBackgroundColor(Color.parseColor("#151924"));
          newstxt.setTextColor(Color.parseColor("#FF646464"));
          timeTxt.setTextColor(Color.parseColor("#FF646464"));
          contentTxt.setTextColor(Color.parseColor("#FF646464"));
          clockImg.setColorFilter(Color.parseColor("#FF646464"));
          newsImg.setAlpha((float)0.3);

          newsUrl = "";
          centralBankNewsUrl = "";

          cryptoNewsUrl = FXhours.cryptoNewsLink[position];

          Intent intent = new Intent(FxNewsActivity.this,NewsWebViewActivity.class);
          startActivity(intent);

        }

        });


        try
        {
          // This adapter gets title, time and content arrays only, with no image URL array as the
          // other two lists have.
          centralBankAdapter=new CentralBankNewsListAdapter(this, FXhours.centralBankNewsTitle,FXhours.centralBankNewsTime,FXhours.centralBankNewsContent);
          centralBankListView.setAdapter(centralBankAdapter);

        }catch(Exception e)
        {
          FXhours.newsServerSwitch = true;

        }

        centralBankListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
        {
          // Same pattern again, on the central bank ids, centralBankPosArr and centralBankNewsUrl.
          FXhours.centralBankPosArr[position] = position;

          CardView cardView = view.findViewById(R.id.myCentralBankCard);
          TextView newstxt = view.findViewById(R.id.centralBankNewsText);

          TextView timeTxt = view.findViewById(R.id.centralBankNewsTime);
          TextView contentTxt = view.findViewById(R.id.centralBankNewsContent);
          ImageView clockImg = view.findViewById(R.id.centralBankNewsClockImg);
          ImageView newsImg = view.findViewById(R.id.centralBankNewsImg);

          cardView.setBackgroundColor(Color.parseColor("#151924"));
          newstxt.setTextColor(Color.parseColor("#FF646464"));
          timeTxt.setTextColor(Color.parseColor("#FF646464"));
          contentTxt.setTextColor(Color.parseColor("#FF646464"));
          clockImg.setColorFilter(Color.parseColor("#FF646464"));
          newsImg.setAlpha((float)0.3);

          newsUrl = "";
          cryptoNewsUrl = "";

          centralBankNewsUrl = FXhours.centralBankNewsLink[position];

          Intent intent = new Intent(FxNewsActivity.this,NewsWebViewActivity.class);
          startActivity(intent);

        }

        });



      Button forexNewsButton = findViewById(R.id.forexNewsButton);
      Button cryptoNewsButton = findViewById(R.id.cryptoNewsButton);
      Button centralBankNewsButton = findViewById(R.id.centralBankNewsButton);
      ImageButton refreshNewsButton = findViewById(R.id.refreshNewsButton);

      // White marks the active tab and grey the inactive ones; every tab handler below repaints
      // all three buttons this way.
      forexNewsButton.setTextColor(Color.parseColor("#FFFFFFFF"));
      cryptoNewsButton.setTextColor(Color.parseColor("#FF787878"));
      centralBankNewsButton.setTextColor(Color.parseColor("#FF787878"));


      // Refresh does not fetch anything itself: it rebuilds all three adapters from whatever the
      // FXhours arrays hold now. Each adapter has its own try, so one failure does not stop the
      // others, and no visibility is changed here.
      refreshNewsButton.setOnClickListener(new View.OnClickListener()
      {
      @Override
      public void onClick(View v)
      {
            try
            {
              cryptoAdapter=new MyCryptoListAdapter(FxNewsActivity.this, FXhours.cryptoNewsTitle,FXhours.cryptoNewsTime,FXhours.cryptoNewsContent,FXhours.cryptoNewsImgUrl);
              cryptoListView.setAdapter(cryptoAdapter);

            }catch(Exception e)
            {
              FXhours.newsServerSwitch = true;

            }

            try
            {
              adapter=new MyListAdapter(FxNewsActivity.this, FXhours.fxNewsTitle,FXhours.fxNewsTime,FXhours.fxNewsContent,FXhours.fxNewsImgUrl);
              listView.setAdapter(adapter);

            }catch(Exception e)
            {
              FXhours.newsServerSwitch = true;

            }

            try
            {
              centralBankAdapter=new CentralBankNewsListAdapter(FxNewsActivity.this, FXhours.centralBankNewsTitle,FXhours.centralBankNewsTime,FXhours.centralBankNewsContent);
              centralBankListView.setAdapter(centralBankAdapter);

            }catch(Exception e)
            {
              FXhours.newsServerSwitch = true;

            }

      }
      });

      // The forex tab rebuilds its adapter, fades the whole list area to transparent, swaps
      // visibility once the fade ends, then fades back in.
      forexNewsButton.setOnClickListener(new View.OnClickListener()
      {
      @Override
      public void onClick(View v)
      {
        cryptoNewsUrl = "";
        centralBankNewsUrl = "";

        try
        {
          adapter=new MyListAdapter(FxNewsActivity.this, FXhours.fxNewsTitle,FXhours.fxNewsTime,FXhours.fxNewsContent,FXhours.fxNewsImgUrl);
          listView.setAdapter(adapter);

        }catch(Exception e)
        {
          FXhours.newsServerSwitch = true;

            listView.setVisibility(View.GONE);
          noConnectLayout.setVisibility(View.VISIBLE);

        }

        // The visibility swap sits in onAnimationEnd so the switch happens while the layout is
        // fully transparent. The fade-in clears the listener because a ViewPropertyAnimator keeps
        // its listener for later animations; without the null, the end of the fade-in would rerun
        // this handler and start the cycle again.
        newsListLayout.animate().alpha(0.0f).setListener(new AnimatorListenerAdapter()
        {
        @Override
        public void onAnimationEnd(Animator animation)
        {
          super.onAnimationEnd(animation);

          listView.setVisibility(View.VISIBLE);
          cryptoListView.setVisibility(View.GONE);
          centralBankListView.setVisibility(View.GONE);

          newsListLayout.animate().alpha(1f).setListener(null);
        }
        });

        forexNewsButton.setTextColor(Color.parseColor("#FFFFFFFF"));
        cryptoNewsButton.setTextColor(Color.parseColor("#FF787878"));
        centralBankNewsButton.setTextColor(Color.parseColor("#FF787878"));

      }
      });


      cryptoNewsButton.setOnClickListener(new View.OnClickListener()
      {
      @Override
      public void onClick(View v)
      {
        newsUrl = "";
        centralBankNewsUrl = "";

        try
        {
          // Crypto tab: same fade-and-swap sequence, here showing only cryptoListView.
          MyCryptoListAdapter cryptoAdapter=new MyCryptoListAdapter(FxNewsActivity.this,
                   FXhours.cryptoNewsTitle,FXhours.cryptoNewsTime,FXhours.cryptoNewsContent,FXhours.cryptoNewsImgUrl);
          cryptoListView.setAdapter(cryptoAdapter);

        }catch(Exception e)
        {
          FXhours.newsServerSwitch = true;

            cryptoListView.setVisibility(View.GONE);
          noConnectLayout.setVisibility(View.VISIBLE);

        }

        newsListLayout.animate().alpha(0.0f).setListener(new AnimatorListenerAdapter()
        {
        @Override
        public void onAnimationEnd(Animator animation)
        {
          super.onAnimationEnd(animation);

          listView.setVisibility(View.GONE);
          cryptoListView.setVisibility(View.VISIBLE);
          centralBankListView.setVisibility(View.GONE);

          newsListLayout.animate().alpha(1f).setListener(null);
        }
        });

        cryptoNewsButton.setTextColor(Color.parseColor("#FFFFFFFF"));
        forexNewsButton.setTextColor(Color.parseColor("#FF787878"));
        centralBankNewsButton.setTextColor(Color.parseColor("#FF787878"));

      }
      });


      centralBankNewsButton.setOnClickListener(new View.OnClickListener()
      {
      @Override
      public void onClick(View v)
      {
        cryptoNewsUrl = "";
        newsUrl = "";

        try
        {
          // Central bank tab: same sequence, ending with only centralBankListView visible.
          centralBankAdapter=new CentralBankNewsListAdapter(FxNewsActivity.this,
                   FXhours.centralBankNewsTitle,FXhours.centralBankNewsTime,FXhours.centralBankNewsContent);
          centralBankListView.setAdapter(centralBankAdapter);

        }catch(Exception e)
        {
          FXhours.newsServerSwitch = true;

            centralBankListView.setVisibility(View.GONE);
          noConnectLayout.setVisibility(View.VISIBLE);

        }

        newsListLayout.animate().alpha(0.0f).setListener(new AnimatorListenerAdapter()
        {
        @Override
        public void onAnimationEnd(Animator animation)
        {
          super.onAnimationEnd(animation);

          listView.setVisibility(View.GONE);
          cryptoListView.setVisibility(View.GONE);
          centralBankListView.setVisibility(View.VISIBLE);

          newsListLayout.animate().alpha(1f).setListener(null);
        }
        });

        centralBankNewsButton.setTextColor(Color.parseColor("#FFFFFFFF"));
        cryptoNewsButton.setTextColor(Color.parseColor("#FF787878"));
        forexNewsButton.setTextColor(Color.parseColor("#FF787878"));

      }
      });

      }


    @Override
    public void onWindowFocusChanged(boolean hasFocus){
        super.onWindowFocusChanged(hasFocus);
        if(hasFocus)
            hideSystemUI();
    }
    private void hideSystemUI() {
        // The HIDE flags remove the status and navigation bars, while the LAYOUT flags size
        // content as if the bars were gone, so the views do not jump when bars appear or vanish.
        getWindow().getDecorView().setSystemUiVisibility((View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE));
    }
    /**
     * Keeps the three layout flags but drops the hide flags, so the bars become visible while
     * content stays laid out full screen.
     */
    private void showSystemUI() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }



    /**
     * Runs on the worker thread from onCreate. It reads the server's current time, compares its
     * day with the last recorded use of the 'news' row in daily_usage, updates the counter, then
     * inserts this device's serial number into news_daily_users. Any exception silently ends the
     * run.
     */
    public void dataBaseConnection() {
      try
      {
          // Connector/J URL parameters asking for UTF-8 character handling on this connection.
          unicode = "?useUnicode=yes&characterEncoding=UTF-8";
          // Loading the driver class registers it with DriverManager before getConnection looks
          // for a matching driver.
          Class.forName("com.mysql.jdbc.Driver");
          con = DriverManager.getConnection("jdbc:mysql://" + SplashSketch.msqlUrl + unicode, SplashSketch.msqlUsr, SplashSketch.msqlPass);
          stmt = con.createStatement();
          SplashSketch.dailyUsersData = false;
          // The day is taken from the database clock, not the device clock, so every client
          // compares against the same date; the loop keeps the value from the last row read.
          ResultSet rs = stmt.executeQuery("SELECT CURRENT_TIMESTAMP");
          String dateTime = "";
          while (rs.next())
          {
              dateTime = rs.getString("CURRENT_TIMESTAMP");
          }
          rs.close();

          //check and update daily users list table
          ResultSet usage = stmt.executeQuery("SELECT * FROM daily_usage WHERE id='news';");
          String dateUsed = "";
          while (usage.next())
          {
              dateUsed = usage.getString("date");
          }
          usage.close();

          // The first ten characters are the year-month-day part of the timestamp strings. If no
          // 'news' row exists, dateUsed stays empty, substring throws, and the empty catch skips
          // every update and insert below.
          String lastUseDay = dateUsed.substring(0, 10);
          String today = dateTime.substring(0, 10);

          // Same day: the counter grows by one. New day: the counter restarts at 1 and
          // news_daily_users is emptied, so that table is cleared at the first visit of each new
          // day.
          if(lastUseDay.equals(today)) {
            stmt.executeUpdate("UPDATE daily_usage SET  num=num+1,date=CURRENT_TIMESTAMP WHERE id='news';");
          }else{
            stmt.executeUpdate("UPDATE daily_usage SET  num=1,date=CURRENT_TIMESTAMP WHERE id='news';");
            stmt.executeUpdate("DELETE FROM news_daily_users;");
          }

          //record connected user
          String recordUser = "insert into news_daily_users(id,date)  values(?,CURRENT_TIMESTAMP);";
          // A prepared statement binds FXhours.serialNumber as the id, with the server's time as
          // the date.
          PreparedStatement recordStmt = con.prepareStatement(recordUser);
          recordStmt.setString(1, String.valueOf(FXhours.serialNumber));
          recordStmt.executeUpdate();
          recordStmt.close();
          stmt.close();
          // On this path con is already closed before the finally block runs; JDBC makes a second
          // close on a closed Connection a no-op.
          con.close();

        }catch(Exception e)
        {
        }
        finally
        {
          // Closing the connection also closes its statements and result sets on the error path.
          try { if (con != null) con.close(); } catch (Exception e) {}
        }
    }

    /**
     * Restarts this screen with the same intent, using zero-duration transitions on both finish
     * and start so the reload shows no animation.
     */
    public void refreshActivity()
      {
          finish();
          overridePendingTransition(0, 0);
          startActivity(getIntent());
          overridePendingTransition(0, 0);
      }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Also hides the bars on resume, so coming back from the web view screen restores full
        // screen even before a focus change arrives.
        hideSystemUI();
    }

    @Override
    public void onDestroy()
    {
       super.onDestroy();
       finish();

    }

}
