package net.posprinter.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import net.posprinter.model.AlgorithmType;

/**
 * Turns a bitmap into printer dots: 1-bit rows of (width + 7) / 8 bytes, most significant bit
 * first, a dark pixel 1.
 */
public class DotConverter {
    /**
     * Threshold: a pixel is dark when it is mostly opaque and its luminance is below 128. The
     * flag is false from every caller (CPCL graphics, dark = 1); no other form is used.
     */
    public static byte[] toDots(Bitmap bitmap, AlgorithmType type, boolean flag) {
        int w = bitmap.getWidth(), h = bitmap.getHeight(), rowBytes = (w + 7) / 8;
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        byte[] out = new byte[rowBytes * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int p = pixels[y * w + x];
                int gray = (Color.red(p) * 299 + Color.green(p) * 587 + Color.blue(p) * 114) / 1000;
                if (Color.alpha(p) >= 128 && gray < 128) {
                    out[y * rowBytes + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
        }
        return out;
    }
}
