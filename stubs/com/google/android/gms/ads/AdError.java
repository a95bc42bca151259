// Stand-in for Google Mobile Ads' AdError: code, message and domain of an ad failure.
package com.google.android.gms.ads;

public class AdError {
    private final int mCode;
    private final String mMessage, mDomain;

    public AdError(int code, String message, String domain) { mCode = code; mMessage = message; mDomain = domain; }

    @Override
    public String toString() { return mDomain + " " + mCode + ": " + mMessage; }
}
