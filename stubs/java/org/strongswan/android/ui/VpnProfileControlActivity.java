// Stand-in for strongSwan's VpnProfileControlActivity (VPN engine, org.strongswan.android; plain
// stand-in that lets the app's code run – no tunnel). START_PROFILE loads the profile named by
// EXTRA_VPN_PROFILE_ID and hands it to CharonVpnService.
package org.strongswan.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.strongswan.android.data.VpnProfile;
import org.strongswan.android.data.VpnProfileDataSource;
import org.strongswan.android.logic.CharonVpnService;

public class VpnProfileControlActivity extends Activity {
    public static final String START_PROFILE = "org.strongswan.android.action.START_PROFILE";
    public static final String EXTRA_VPN_PROFILE_ID = "org.strongswan.android.VPN_PROFILE_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Unlike strongSwan's own activity, which first asks for the VPN permission through
        // VpnService.prepare and may prompt for a password, this stub starts the service at once.
        if (START_PROFILE.equals(intent.getAction())) {
            VpnProfile profile = new VpnProfileDataSource(this).getVpnProfile(intent.getStringExtra(EXTRA_VPN_PROFILE_ID));
            if (profile != null) {
                Intent service = new Intent(this, CharonVpnService.class);
                service.putExtra(CharonVpnService.KEY_UUID, profile.getUUID());
                startService(service);
            }
        }
        finish();
    }
}
