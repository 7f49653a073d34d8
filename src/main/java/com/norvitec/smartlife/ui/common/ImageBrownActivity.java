/*
 * Builds its view in code instead of from a layout. One black ImageView becomes the whole content,
 * and Glide loads the intent's IMAGE_URL string into it, showing the ic_logo_placeholder_rect
 * drawable until the load finishes.
 */
package com.norvitec.smartlife.ui.common;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.BaseActivity;

/**
 * Shows one picture (extra IMAGE_URL) over the whole screen; a tap closes it.
 */
public class ImageBrownActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        image.setBackgroundColor(Color.BLACK);
        // FIT_CENTER keeps the picture's aspect ratio, and the black background fills the bars
        // left over.
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        setContentView(image);
        Glide.with(this).load(getIntent().getStringExtra("IMAGE_URL"))
                .placeholder(R.drawable.ic_logo_placeholder_rect)
                .into(image);
        image.setOnClickListener(v -> finish());
    }
}
