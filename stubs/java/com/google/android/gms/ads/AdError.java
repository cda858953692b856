// Stand-in for AdMob's AdError (ad service; not served). A plain stand-in; the code uses it as a type only.
package com.google.android.gms.ads;

public class AdError {
}
