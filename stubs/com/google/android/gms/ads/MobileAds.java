// Stand-in for com.google.android.gms.ads.MobileAds (Google Mobile Ads; not served): a plain
// stand-in that never loads or shows an ad.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
