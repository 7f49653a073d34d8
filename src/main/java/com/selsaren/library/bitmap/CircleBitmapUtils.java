/*
 * Crops bitmaps to a circle. decodeCircleResource decodes a resource, scales it to a square whose
 * side is twice the radius, and passes it to toCircle. toCircle masks the centred largest square
 * of any bitmap with a circle.
 */
package com.selsaren.library.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import androidx.annotation.Nullable;

public class CircleBitmapUtils {

    @Nullable
    public static Bitmap decodeCircleResource(Context context, int radius, int resId) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        if (bitmap == null) {
            return null;
        }
        // Both sides are set to 2*radius regardless of aspect ratio, so non-square images are
        // stretched; radius 40 gives 80x80.
        bitmap = Bitmap.createScaledBitmap(bitmap, radius * 2, radius * 2, false);
        return toCircle(bitmap);
    }

    @Nullable
    public static Bitmap toCircle(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // For a 100x60 bitmap the side is 60, and the draw below shifts it left by 20 so the
        // middle 60 columns are kept.
        int squareWidth = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap output = Bitmap.createBitmap(squareWidth, squareWidth, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        // 画圆形遮罩
        canvas.drawCircle(squareWidth / 2, squareWidth / 2, squareWidth / 2, paint);
        // SRC_IN keeps source pixels only where the circle was already drawn, so the circle must
        // be painted first.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // 居中绘制原图，只保留圆形内的部分
        canvas.drawBitmap(bitmap, -(float) (bitmap.getWidth() - squareWidth) / 2,
                -(float) (bitmap.getHeight() - squareWidth) / 2, paint);
        return output;
    }
}
