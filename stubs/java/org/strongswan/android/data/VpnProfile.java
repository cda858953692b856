// Stand-in for strongSwan's VpnProfile (VPN engine, org.strongswan.android; plain stand-in that lets
// the app's code run – no tunnel). Holds what the app puts in: uuid, name and gateway.
package org.strongswan.android.data;

public class VpnProfile {
    private String mUUID;
    private String mName;
    private String mGateway;

    public String getUUID() {
        return mUUID;
    }

    public void setUUID(String uuid) {
        mUUID = uuid;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getGateway() {
        return mGateway;
    }

    public void setGateway(String gateway) {
        mGateway = gateway;
    }
}
