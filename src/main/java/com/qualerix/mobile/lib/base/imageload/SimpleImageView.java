/*
 * Thin subclass of Fresco's SimpleDraweeView that passes each standard view constructor through
 * unchanged, giving ImageLoadBuilder.into() a dedicated target type that can be built in code with
 * a custom hierarchy or inflated from XML attributes.
 */
package com.qualerix.mobile.lib.base.imageload;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;

public class SimpleImageView extends SimpleDraweeView {

    public SimpleImageView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
    }

    public SimpleImageView(Context context) {
        super(context);
    }

    public SimpleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
