// Stand-in for the view capture library (com.hd.viewcapture: a view drawn to a bitmap, saved as an image): called members only.
package com.hd.viewcapture;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/** Captures one view: as a bitmap, or saved to a JPEG file under the app's pictures folder. */
public class CaptureManager {

    /** Where a save went. */
    public interface OnSaveResultListener {
        void onSaveResult(boolean success, String path, Uri uri);
    }

    private final View view;
    private Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
    private OnSaveResultListener listener;

    CaptureManager(View view) {
        this.view = view;
    }

    public Bitmap getBitmap() {
        int width = Math.max(1, view.getWidth());
        int height = Math.max(1, view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public CaptureManager asJPG() {
        format = Bitmap.CompressFormat.JPEG;
        return this;
    }

    public CaptureManager setOnSaveResultListener(OnSaveResultListener listener) {
        this.listener = listener;
        return this;
    }

    public void save() {
        File dir = view.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = view.getContext().getFilesDir();
        }
        dir.mkdirs();
        File file = new File(dir, "capture_" + System.currentTimeMillis()
                + (format == Bitmap.CompressFormat.JPEG ? ".jpg" : ".png"));
        boolean ok;
        try (OutputStream out = new FileOutputStream(file)) {
            ok = getBitmap().compress(format, 90, out);
        } catch (Exception e) {
            ok = false;
        }
        if (listener != null) {
            listener.onSaveResult(ok, ok ? file.getPath() : null, ok ? Uri.fromFile(file) : null);
        }
    }
}
