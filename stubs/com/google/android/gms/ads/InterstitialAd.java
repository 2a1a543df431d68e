// Stand-in for com.google.android.gms.ads.InterstitialAd (Google Mobile Ads; not served): a plain
// stand-in whose ad never loads, so isLoaded() is always false and nothing is ever shown.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
