package net.posprinter.d;

import android.graphics.Bitmap;

/**
 * Bitmap scaling for printer graphics.
 */
public class a {
    /**
     * The bitmap scaled to the given width, its height scaled by the same factor.
     */
    public static Bitmap a(Bitmap bitmap, int width) {
        int height = Math.round((float) bitmap.getHeight() * width / bitmap.getWidth());
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
