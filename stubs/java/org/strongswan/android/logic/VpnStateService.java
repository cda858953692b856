// Stand-in for strongSwan's VpnStateService (VPN engine, org.strongswan.android; plain stand-in that
// lets the app's code run – no tunnel). Upstream is a bound Service; here it is one process-wide holder
// that CharonVpnService reports to and the app's listeners read.
package org.strongswan.android.logic;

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
     * Bytes sent through the tunnel. The stand-in opens no tunnel and sends nothing.
     */
    public static long getBytesSent() {
        return 0;
    }

    /**
     * Bytes received through the tunnel. The stand-in opens no tunnel and receives nothing.
     */
    public static long getBytesReceived() {
        return 0;
    }

    static void setState(State state) {
        mState = state;
        for (VpnStateListener listener : new ArrayList<>(mListeners)) {
            listener.stateChanged();
        }
    }
}
