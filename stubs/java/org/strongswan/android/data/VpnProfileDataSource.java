// Stand-in for strongSwan's VpnProfileDataSource (VPN engine, org.strongswan.android; plain stand-in
// that lets the app's code run – no tunnel). Keeps the VPN profiles in a SharedPreferences file, one
// JSON entry per profile uuid.
package org.strongswan.android.data;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

public class VpnProfileDataSource {
    private static final String PREFERENCES_NAME = "strongswan_vpn_profiles";
    private static final String KEY_NAME = "name";
    private static final String KEY_GATEWAY = "gateway";

    private final SharedPreferences mProfiles;

    /**
     * Usable at once, with no open() or close(), while the real data source keeps profiles in an
     * SQLite database that must be opened first.
     */
    public VpnProfileDataSource(Context context) {
        mProfiles = context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores the profile under its uuid; a profile stored earlier with the same uuid is replaced.
     */
    public VpnProfile insertProfile(VpnProfile profile) {
        JSONObject entry = new JSONObject();
        try {
            entry.put(KEY_NAME, profile.getName());
            entry.put(KEY_GATEWAY, profile.getGateway());
        } catch (JSONException e) {
            return null;
        }
        mProfiles.edit().putString(profile.getUUID(), entry.toString()).apply();
        return profile;
    }

    /**
     * The profile stored under uuid, or null when there is none.
     */
    public VpnProfile getVpnProfile(String uuid) {
        String stored = mProfiles.getString(uuid, null);
        if (stored == null) {
            return null;
        }
        try {
            JSONObject entry = new JSONObject(stored);
            VpnProfile profile = new VpnProfile();
            profile.setUUID(uuid);
            profile.setName(entry.isNull(KEY_NAME) ? null : entry.getString(KEY_NAME));
            profile.setGateway(entry.isNull(KEY_GATEWAY) ? null : entry.getString(KEY_GATEWAY));
            return profile;
        } catch (JSONException e) {
            return null;
        }
    }
}
