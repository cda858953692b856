// Stand-in for strongSwan's VpnStateService (VPN engine, org.strongswan.android; plain stand-in that
// lets the app's code run – no tunnel). Upstream is a bound Service; here it is one process-wide holder
// that CharonVpnService reports to and the app's listeners read. With no tunnel of its own, it counts
// the device's traffic while connected (TrafficStats), which a real tunnel would carry.
package org.strongswan.android.logic;

import android.net.TrafficStats;

import java.util.ArrayList;
import java.util.List;

public class VpnStateService {
    public enum State {
        DISABLED,
        CONNECTING,
        CONNECTED,
        DISCONNECTING,
    }

    /**
     * Called on the main thread after each state change.
     */
    public interface VpnStateListener {
        void stateChanged();
    }

    private static final List<VpnStateListener> mListeners = new ArrayList<>();
    private static State mState = State.DISABLED;
    // Bytes counted in earlier connections, and the device's totals when the current one began.
    private static long mBytesSent;
    private static long mBytesReceived;
    private static long mTxAtConnect;
    private static long mRxAtConnect;

    public static void registerListener(VpnStateListener listener) {
        mListeners.add(listener);
    }

    public static void unregisterListener(VpnStateListener listener) {
        mListeners.remove(listener);
    }

    public static State getState() {
        return mState;
    }

    /**
     * Bytes sent through the tunnel, over all connections of the process.
     */
    public static long getBytesSent() {
        return mState == State.CONNECTED ? mBytesSent + TrafficStats.getTotalTxBytes() - mTxAtConnect : mBytesSent;
    }

    /**
     * Bytes received through the tunnel, over all connections of the process.
     */
    public static long getBytesReceived() {
        return mState == State.CONNECTED ? mBytesReceived + TrafficStats.getTotalRxBytes() - mRxAtConnect : mBytesReceived;
    }

    static void setState(State state) {
        mBytesSent = getBytesSent();
        mBytesReceived = getBytesReceived();
        mTxAtConnect = TrafficStats.getTotalTxBytes();
        mRxAtConnect = TrafficStats.getTotalRxBytes();
        mState = state;
        for (VpnStateListener listener : new ArrayList<>(mListeners)) {
            listener.stateChanged();
        }
    }
}
