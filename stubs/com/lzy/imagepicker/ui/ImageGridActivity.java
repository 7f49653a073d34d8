// Stand-in for ImagePicker (com.lzy.imagepicker, not served by Maven Central): called members only.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Picks pictures through the system: the gallery (the "IMAGES" extra is the selection so far, kept
 * in front of the new picks up to the select limit) or, with "TAKE", the camera. Answers
 * RESULT_CODE_ITEMS with the list under EXTRA_RESULT_ITEMS; cancelled, it answers RESULT_CANCELED.
 */
public class ImageGridActivity extends Activity {

    private static final int REQUEST_GALLERY = 1;
    private static final int REQUEST_CAMERA = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        try {
            if (getIntent().getBooleanExtra("TAKE", false)) {
                // Without MediaStore.EXTRA_OUTPUT the camera app returns only a small thumbnail
                // bitmap, so the saved JPEG is thumbnail-sized, whereas the library's own camera
                // path writes the full photo to a file.
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
            } else {
                // The system picker here takes the place of the library's own picture grid, so the
                // picker's showCamera, crop and output size settings have no effect on what is
                // returned.
                Intent gallery = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, ImagePicker.getInstance().isMultiMode());
                startActivityForResult(gallery, REQUEST_GALLERY);
            }
        } catch (RuntimeException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<ImageItem> items = new ArrayList<>();
        if (resultCode == RESULT_OK && requestCode == REQUEST_CAMERA && data != null
                && data.getParcelableExtra("data") instanceof Bitmap) {
            // The camera app hands back the photo as a bitmap; it is kept as a JPEG file.
            File photo = new File(getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream os = new FileOutputStream(photo)) {
                ((Bitmap) data.getParcelableExtra("data")).compress(Bitmap.CompressFormat.JPEG, 90, os);
                items.add(item(photo, "image/jpeg"));
            } catch (Exception e) {
                // Nothing was taken.
            }
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_GALLERY && data != null) {
            @SuppressWarnings("unchecked")
            ArrayList<ImageItem> before = (ArrayList<ImageItem>) getIntent().getSerializableExtra("IMAGES");
            if (before != null) {
                items.addAll(before);
            }
            ArrayList<Uri> picked = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    picked.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                picked.add(data.getData());
            }
            // Picks beyond the limit are dropped without telling the user, where the library's
            // grid stops the selection in its own screen.
            int limit = ImagePicker.getInstance().getSelectLimit();
            for (Uri uri : picked) {
                if (items.size() >= limit) {
                    break;
                }
                File copy = copy(uri);
                if (copy != null) {
                    items.add(item(copy, getContentResolver().getType(uri)));
                }
            }
        }
        if (items.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        }
        finish();
    }

    private File copy(Uri uri) {
        File out = new File(getCacheDir(), "picked_" + System.nanoTime() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                os.write(buffer, 0, n);
            }
            return out;
        } catch (Exception e) {
            return null;
        }
    }

    private static ImageItem item(File file, String mimeType) {
        ImageItem item = new ImageItem();
        item.name = file.getName();
        item.path = file.getPath();
        item.size = file.length();
        item.mimeType = mimeType;
        item.addTime = file.lastModified();
        return item;
    }
}
