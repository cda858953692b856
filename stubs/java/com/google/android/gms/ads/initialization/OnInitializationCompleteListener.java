// Stand-in for AdMob's OnInitializationCompleteListener (ad service; not served). A plain stand-in.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {

    void onInitializationComplete(InitializationStatus initializationStatus);
}
