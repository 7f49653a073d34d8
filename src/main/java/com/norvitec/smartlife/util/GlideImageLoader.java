/*
 * Banner image loader that passes each path or resource object unchanged to Glide, which loads it
 * into the ImageView.
 */
package com.norvitec.smartlife.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        Glide.with(context).load(path).into(imageView);
    }
}
