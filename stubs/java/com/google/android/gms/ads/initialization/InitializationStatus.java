// Stand-in for AdMob's InitializationStatus (ad service; not served). A plain stand-in; the code uses it as a
// type only.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
