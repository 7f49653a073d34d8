// Stand-in for ImagePicker (com.lzy.imagepicker, not served by Maven Central): called members only.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

/**
 * Shows the picture at EXTRA_SELECTED_IMAGE_POSITION of EXTRA_IMAGE_ITEMS with a delete button
 * (which shows the next one); leaving answers RESULT_CODE_BACK with the pictures that are left.
 */
public class ImagePreviewDelActivity extends Activity {

    private ArrayList<ImageItem> items;
    private int position;
    private ImageView image;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        items = (ArrayList<ImageItem>) getIntent().getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
        if (items == null) {
            items = new ArrayList<>();
        }
        position = getIntent().getIntExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, 0);
        // One picture is shown at a time with no swiping, unlike the library's preview, which
        // pages through the whole list.
        FrameLayout root = new FrameLayout(this);
        image = new ImageView(this);
        root.addView(image, new FrameLayout.LayoutParams(-1, -1));
        Button delete = new Button(this);
        delete.setText("删除");
        delete.setOnClickListener(v -> deleteCurrent());
        root.addView(delete, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        setContentView(root);
        showCurrent();
    }

    private void deleteCurrent() {
        if (position >= 0 && position < items.size()) {
            items.remove(position);
        }
        if (items.isEmpty()) {
            finish();
            return;
        }
        position = Math.min(position, items.size() - 1);
        showCurrent();
    }

    private void showCurrent() {
        if (position < 0 || position >= items.size()) {
            return;
        }
        ImageItem item = items.get(position);
        if (ImagePicker.getInstance().getImageLoader() != null) {
            ImagePicker.getInstance().getImageLoader().displayImagePreview(this, item.path, image, 0, 0);
        }
    }

    @Override
    public void finish() {
        setResult(ImagePicker.RESULT_CODE_BACK, new Intent().putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, items));
        super.finish();
    }
}
