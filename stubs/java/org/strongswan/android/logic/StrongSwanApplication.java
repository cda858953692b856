// Stand-in for strongSwan's StrongSwanApplication (VPN engine, org.strongswan.android; plain stand-in
// that lets the app's code run – no tunnel, no native engine is loaded).
package org.strongswan.android.logic;

import android.app.Application;

public class StrongSwanApplication extends Application {
}
