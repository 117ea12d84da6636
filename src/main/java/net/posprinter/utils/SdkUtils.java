/*
 * SDK log switch and hex text. showLog is set by POSConnect.openLog; log logs only while it is
 * true; toHex gives two uppercase hex digits per byte, no separators.
 */
package net.posprinter.utils;

import android.util.Log;

public class SdkUtils {
    public static boolean showLog = false;

    public static void log(String msg) {
        if (showLog) {
            Log.d("POSConnect", msg);
        }
    }

    public static String toHex(byte[] data) {
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte v : data) {
            sb.append(Character.toUpperCase(Character.forDigit((v >> 4) & 0xF, 16)))
                    .append(Character.toUpperCase(Character.forDigit(v & 0xF, 16)));
        }
        return sb.toString();
    }
}
