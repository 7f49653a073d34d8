// Stand-in for the QR code library (com.xys.libzxing: QR encoding and the scanner fragment): called members only.
package com.xys.libzxing.zxing.encoding;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/** Draws text as a QR code bitmap. */
public final class EncodingUtils {

    private EncodingUtils() {
    }

    /** The QR code of content, width x height pixels, black on white; null for empty content. */
    public static Bitmap createQRCode(String content, int width, int height) {
        if (content == null || content.isEmpty() || width <= 0 || height <= 0) {
            return null;
        }
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            return null;
        }
    }

    /** As createQRCode(content, width, height), with the logo drawn in the middle when one is given. */
    public static Bitmap createQRCode(String content, int width, int height, Bitmap logo) {
        Bitmap code = createQRCode(content, width, height);
        if (code == null || logo == null) {
            return code;
        }
        android.graphics.Canvas canvas = new android.graphics.Canvas(code);
        int size = Math.min(width, height) / 5;
        android.graphics.Rect target = new android.graphics.Rect((width - size) / 2, (height - size) / 2, (width + size) / 2, (height + size) / 2);
        canvas.drawBitmap(logo, null, target, null);
        return code;
    }
}
