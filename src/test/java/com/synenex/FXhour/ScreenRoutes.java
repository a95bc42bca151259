package com.synenex.FXhour;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import org.robolectric.Robolectric;

/** What the screen tests share: the bottom bar's route through Loading, a row tap, a pane's page. */
final class ScreenRoutes {
    private ScreenRoutes() {
    }

    /** Sets the section as the bottom bar's button does and returns the screen Loading starts. */
    static Intent route(String section) throws InterruptedException {
        MainActivity.activitySelected = section;
        Loading loading = Robolectric.setupActivity(Loading.class);
        for (int i = 0; i < 100 && shadowOf(loading).peekNextStartedActivity() == null; i++) {
            Thread.sleep(20); // Loading's timer waits 100 ms
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(loading).getNextStartedActivity();
    }

    static void tap(ListView list, int row) {
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
    }

    static String page(View activityView, int webId) {
        return shadowOf((WebView) activityView.findViewById(webId)).getLastLoadedUrl();
    }
}
