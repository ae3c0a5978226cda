/*
 * Turns the bitmap passed to init into one GS v 0 raster command; the single shared instance holds
 * that bitmap, so init must come before printDraw.
 */
package com.norlevan.activity.EBILL;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * The logo at the head of a printed bill, as an ESC/POS raster image (GS v 0): one bit a pixel, dark pixels printed.
 */
public class PrintPic {

    private static PrintPic instance;
    private Bitmap bitmap;

    public static PrintPic getInstance() {
        if (instance == null) {
            instance = new PrintPic();
        }
        return instance;
    }

    public void init(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public byte[] printDraw() {
        // Each row is padded to whole bytes, so width 384 gives 48 bytes and width 10 gives 2; the
        // header carries this byte count and the height, low byte first.
        int width = bitmap.getWidth(), height = bitmap.getHeight(), row = (width + 7) / 8;
        byte[] raster = new byte[8 + row * height];
        byte[] head = {0x1D, 0x76, 0x30, 0, (byte) row, (byte) (row >> 8), (byte) height, (byte) (height >> 8)};
        System.arraycopy(head, 0, raster, 0, head.length);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int pixel = bitmap.getPixel(x, y);
                // A pixel prints when its weighted grey is under 128 and it is more than half
                // opaque, so transparent areas stay blank. Bit 7 is a byte's leftmost pixel, so x
                // 9 sets 0x40 in byte 1 of its row.
                int grey = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
                if (Color.alpha(pixel) > 127 && grey < 128) {
                    raster[8 + y * row + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
        }
        return raster;
    }
}
