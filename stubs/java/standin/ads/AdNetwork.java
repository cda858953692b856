// Part of the AdMob stand-in (ad service; not served): an ad request needs the network, as AdMob's does.
// Online, the load succeeds later on the main thread; with no connected network it fails after a short wait,
// the time that a request takes to find no route, and the failure is logged (tag "Ads"), as AdMob logs it.
package standin.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class AdNetwork {
    private static final long NO_ROUTE_MS = 50;

    private AdNetwork() {
    }

    public static void request(Context context, Runnable loaded, Runnable failed) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        Handler main = new Handler(Looper.getMainLooper());
        if (network != null && network.isConnected()) {
            // Online, the load always succeeds here, while AdMob's can still fail, as when there
            // is no ad to fill.
            main.post(loaded);
        } else {
            main.postDelayed(() -> {
                Log.w("Ads", "Ad request failed: no network");
                failed.run();
            }, NO_ROUTE_MS);
        }
    }
}
