// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads; not served): a request
// that carries nothing, built by AdRequest.Builder.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
