// Stand-in for the strongSwan fork's Utils (VPN engine, org.strongswan.android; plain stand-in that lets
// the app's code run – no tunnel). parseTotal writes a byte total for people to read.
package org.strongswan.android.utils;

public class Utils {
    private static final String[] UNITS = {"KB", "MB", "GB", "TB", "PB", "EB"};

    /**
     * Bytes below 1024 as "512 B", more in the largest fitting unit of 1024, e.g. "1.5 MB".
     */
    public static String parseTotal(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        double value = bytes;
        int unit = -1;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format("%.1f %s", value, UNITS[unit]);
    }
}
