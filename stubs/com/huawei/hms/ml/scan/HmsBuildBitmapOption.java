// Stand-in for HMS Scan Kit's HmsBuildBitmapOption (com.huawei.hms:scan), written from the project's callers.
package com.huawei.hms.ml.scan;

import android.graphics.Bitmap;
import android.graphics.Color;

public class HmsBuildBitmapOption {
    private final int bitmapMargin;
    private final int bitmapColor;
    private final int bitmapBackgroundColor;
    private final Bitmap qrLogoBitmap;

    private HmsBuildBitmapOption(Creator c) {
        bitmapMargin = c.bitmapMargin;
        bitmapColor = c.bitmapColor;
        bitmapBackgroundColor = c.bitmapBackgroundColor;
        qrLogoBitmap = c.qrLogoBitmap;
    }

    public int getBitmapMargin() {
        return bitmapMargin;
    }

    public int getBitmapColor() {
        return bitmapColor;
    }

    public int getBitmapBackgroundColor() {
        return bitmapBackgroundColor;
    }

    public Bitmap getQRLogoBitmap() {
        return qrLogoBitmap;
    }

    public static class Creator {
        private int bitmapMargin = 1;
        private int bitmapColor = Color.BLACK;
        private int bitmapBackgroundColor = Color.WHITE;
        private Bitmap qrLogoBitmap;

        public Creator setBitmapMargin(int margin) {
            bitmapMargin = margin;
            return this;
        }

        public Creator setBitmapColor(int color) {
            bitmapColor = color;
            return this;
        }

        public Creator setBitmapBackgroundColor(int color) {
            bitmapBackgroundColor = color;
            return this;
        }

        public Creator setQRLogoBitmap(Bitmap logo) {
            qrLogoBitmap = logo;
            return this;
        }

        public HmsBuildBitmapOption create() {
            return new HmsBuildBitmapOption(this);
        }
    }
}
