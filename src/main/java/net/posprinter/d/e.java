/*
 * SDK log switch and hex text. a is set by POSConnect.openLog; b logs only while it is true;
 * a(byte[]) gives two uppercase hex digits per byte, no separators.
 */
package net.posprinter.d;

import android.util.Log;

public class e {
    public static boolean a = false;

    public static void b(String msg) {
        if (a) {
            Log.d("POSConnect", msg);
        }
    }

    public static String a(byte[] data) {
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte v : data) {
            sb.append(Character.toUpperCase(Character.forDigit((v >> 4) & 0xF, 16)))
                    .append(Character.toUpperCase(Character.forDigit(v & 0xF, 16)));
        }
        return sb.toString();
    }
}
