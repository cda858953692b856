// Stand-in for AdMob's RewardItem (ad service; not served). A plain stand-in; the code uses it as a type only.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
