// Stand-in for AdMob's LoadAdError (ad service; not served). A plain stand-in; the code uses it as a type only.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
