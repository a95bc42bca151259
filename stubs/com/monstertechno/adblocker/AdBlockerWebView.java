// Stand-in for the WebView ad blocker's AdBlockerWebView: tells whether a URL's host is a known ad host.
package com.monstertechno.adblocker;

import android.net.Uri;
import android.webkit.WebView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class AdBlockerWebView {
    private static final Set<String> AD_HOSTS = new HashSet<>(Arrays.asList(
            "doubleclick.net", "googlesyndication.com", "googleadservices.com", "google-analytics.com",
            "adservice.google.com", "amazon-adsystem.com", "adnxs.com", "taboola.com", "outbrain.com",
            "criteo.com", "pubmatic.com", "rubiconproject.com", "scorecardresearch.com", "moatads.com"));

    /** True when the host or one of its parent domains is on the list. */
    public static boolean blockAds(WebView view, String url) {
        String host = url == null ? null : Uri.parse(url).getHost();
        while (host != null && !host.isEmpty()) {
            if (AD_HOSTS.contains(host.toLowerCase())) return true;
            int dot = host.indexOf('.');
            host = dot < 0 ? null : host.substring(dot + 1);
        }
        return false;
    }
}
