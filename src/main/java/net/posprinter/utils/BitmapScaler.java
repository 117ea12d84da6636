package net.posprinter.utils;

import android.graphics.Bitmap;

/**
 * Bitmap scaling for printer graphics.
 */
public class BitmapScaler {
    /**
     * The bitmap scaled to the given width, its height scaled by the same factor.
     */
    public static Bitmap scale(Bitmap bitmap, int width) {
        int height = Math.round((float) bitmap.getHeight() * width / bitmap.getWidth());
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
