// Stand-in for AdMob's AdRequest (ad service; not served). A plain stand-in: it carries no targeting.
package com.google.android.gms.ads;

public class AdRequest {

    protected AdRequest(Builder builder) {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
