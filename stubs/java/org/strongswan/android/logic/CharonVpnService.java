// Stand-in for strongSwan's CharonVpnService (VPN engine, org.strongswan.android; plain stand-in that
// lets the app's code run – no tunnel is opened and no packet is sent). It moves the connection state in
// VpnStateService the way the engine reports it.
package org.strongswan.android.logic;

import android.content.Intent;
import android.net.VpnService;
import android.os.Handler;
import android.os.Looper;

import org.strongswan.android.data.VpnProfile;
import org.strongswan.android.data.VpnProfileDataSource;

public class CharonVpnService extends VpnService {
    public static final String DISCONNECT_ACTION = "org.strongswan.android.CharonVpnService.DISCONNECT";
    /**
     * Extra with the uuid of the profile to connect.
     */
    public static final String KEY_UUID = "_uuid";
    /**
     * Time the stand-in takes to report the next state, in ms.
     */
    private static final long STATE_DELAY = 1000;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (DISCONNECT_ACTION.equals(intent.getAction())) {
                disconnect();
            } else {
                VpnProfile profile = new VpnProfileDataSource(this).getVpnProfile(intent.getStringExtra(KEY_UUID));
                if (profile != null) {
                    connect();
                }
            }
        }
        return START_NOT_STICKY;
    }

    /**
     * Always reaches CONNECTED one second after CONNECTING with no peer contacted, while the real
     * service gets there only when negotiation with the gateway succeeds and otherwise reports an
     * error state.
     */
    private void connect() {
        mHandler.removeCallbacksAndMessages(null);
        VpnStateService.setState(VpnStateService.State.CONNECTING);
        mHandler.postDelayed(() -> report(VpnStateService.State.CONNECTING, VpnStateService.State.CONNECTED), STATE_DELAY);
    }

    /**
     * Without a connection (state DISABLED) there is nothing to end.
     */
    private void disconnect() {
        if (VpnStateService.getState() == VpnStateService.State.DISABLED) {
            return;
        }
        mHandler.removeCallbacksAndMessages(null);
        VpnStateService.setState(VpnStateService.State.DISCONNECTING);
        mHandler.postDelayed(() -> report(VpnStateService.State.DISCONNECTING, VpnStateService.State.DISABLED), STATE_DELAY);
    }

    /**
     * Reports next only while the state is still from; a later start or disconnect has moved it on.
     */
    private static void report(VpnStateService.State from, VpnStateService.State next) {
        if (VpnStateService.getState() == from) {
            VpnStateService.setState(next);
        }
    }
}
