/*
 * Fluent builder that collects display and request settings for one image URI and applies them to
 * a SimpleImageView in into(). Display setters (placeholder, scale type, rounding and fade) all
 * write into one lazily created Fresco hierarchy builder. Resize, blur and animation choices are
 * kept in fields instead. into() is the final call: it installs the hierarchy if one was created,
 * builds a fresh ImageRequest from the URI and the stored options, and attaches a new controller
 * to the view. Stored settings persist, so the same builder can be applied to further views.
 */
package com.qualerix.mobile.lib.base.imageload;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.qualerix.mobile.lib.BaseLibrary;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.base.util.SizeUtils;

public class ImageLoadBuilder {

    /**
     * Stays null until a display setter calls checkHierarchyBuilder(). into() replaces the view's
     * hierarchy only when this is non-null, so a builder with no display settings leaves the
     * view's existing hierarchy untouched.
     */
    private GenericDraweeHierarchyBuilder mHierarchyBuilder;
    /**
     * into() overwrites this with a request built from the URI and the stored options, so any
     * request set earlier is replaced there.
     */
    private ImageRequest mRequest;
    private Uri mUri;
    private static final int SIZE_INVALID = 0;
    /**
     * When true, into() derives the resize dimensions from the target view's own size.
     */
    private boolean isResizeSelf = false;
    /**
     * Explicit decode size from resizeOptions(). into() applies it before the self-size step, so a
     * usable view size from resize() takes precedence over it.
     */
    private ResizeOptions mResizeOptions;
    private boolean isAutoPlayAnimations = false;
    /**
     * Blur radius from fuzzy(). The default of 0, or any negative value, adds no blur
     * postprocessor.
     */
    private int blurRadius;

    /**
     * The URI is the source of every request that into() builds.
     */
    public ImageLoadBuilder(@NonNull Uri uri) {
        mUri = uri;
    }

    /**
     * 占位符
     *
     * @param placeholderDrawable
     * @return
     */
    public ImageLoadBuilder placeholder(@NonNull Drawable placeholderDrawable) {
        Logger.d("Set the PlaceholderImage by Drawable.");
        checkHierarchyBuilder();
        mHierarchyBuilder.setPlaceholderImage(placeholderDrawable);
        return this;
    }

    /**
     * 占位符, drawableId
     *
     * @param placeholderImage
     * @return
     */
    public ImageLoadBuilder placeholder(@DrawableRes int placeholderImage) {
        Logger.d("Set the PlaceholderImage by resourceId: " + placeholderImage);
        checkHierarchyBuilder();
        mHierarchyBuilder.setPlaceholderImage(placeholderImage);
        return this;
    }

    /**
     * 图片展示方式为 FIT_XY
     *
     * @return
     */
    public ImageLoadBuilder fixXY() {
        Logger.d("Set the scaleType: fixXY");
        checkHierarchyBuilder();
        // Each scale-type setter applies the same type to both the placeholder and the actual
        // image, so they are laid out alike; the last scale call wins.
        mHierarchyBuilder.setPlaceholderImageScaleType(ScalingUtils.ScaleType.FIT_XY);
        mHierarchyBuilder.setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
        return this;
    }

    /**
     * 图片展示方式为 FIT_START
     *
     * @return
     */
    public ImageLoadBuilder fitStart() {
        Logger.d("Set the scaleType: fitStart");
        checkHierarchyBuilder();
        mHierarchyBuilder.setPlaceholderImageScaleType(ScalingUtils.ScaleType.FIT_START);
        mHierarchyBuilder.setActualImageScaleType(ScalingUtils.ScaleType.FIT_START);
        return this;
    }

    /**
     * 图片展示方式为 FIT_END
     *
     * @return
     */
    public ImageLoadBuilder fitEnd() {
        Logger.d("Set the scaleType: fitEnd");
        checkHierarchyBuilder();
        mHierarchyBuilder.setPlaceholderImageScaleType(ScalingUtils.ScaleType.FIT_END);
        mHierarchyBuilder.setActualImageScaleType(ScalingUtils.ScaleType.FIT_END);
        return this;
    }

    /**
     * 图片展示方式为 FIT_CENTER
     *
     * @return
     */
    public ImageLoadBuilder fitCenter() {
        Logger.d("Set the scaleType: fitCenter");
        checkHierarchyBuilder();
        mHierarchyBuilder.setPlaceholderImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        mHierarchyBuilder.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        return this;
    }

    /**
     * 图片展示方式为 CENTER
     *
     * @return
     */
    public ImageLoadBuilder center() {
        Logger.d("Set the scaleType: center");
        checkHierarchyBuilder();
        mHierarchyBuilder.setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER);
        mHierarchyBuilder.setActualImageScaleType(ScalingUtils.ScaleType.CENTER);
        return this;
    }

    /**
     * 图片展示方式为 CENTER_INSIDE
     *
     * @return
     */
    public ImageLoadBuilder centerInside() {
        Logger.d("Set the scaleType: centerInside");
        checkHierarchyBuilder();
        mHierarchyBuilder.setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
        mHierarchyBuilder.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
        return this;
    }

    /**
     * 图片展示方式为 CENTER_CROP
     *
     * @return
     */
    public ImageLoadBuilder centerCrop() {
        Logger.d("Set the scaleType: centerCrop");
        checkHierarchyBuilder();
        mHierarchyBuilder.setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        mHierarchyBuilder.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        return this;
    }

    /**
     * 图片展示方式 可选
     *
     * @param scaleType
     * @return
     */
    public ImageLoadBuilder scaleType(@NonNull String scaleType) {
        Logger.d("Set the scaleType: " + scaleType);
        checkHierarchyBuilder();
        ScalingUtils.ScaleType type;
        switch (scaleType) {
            case "fitXY":
                type = ScalingUtils.ScaleType.FIT_XY;
                break;
            case "fitStart":
                type = ScalingUtils.ScaleType.FIT_START;
                break;
            case "fitEnd":
                type = ScalingUtils.ScaleType.FIT_END;
                break;
            case "fitCenter":
                type = ScalingUtils.ScaleType.FIT_CENTER;
                break;
            case "center":
                type = ScalingUtils.ScaleType.CENTER;
                break;
            case "centerCrop":
                type = ScalingUtils.ScaleType.CENTER_CROP;
                break;
            case "centerInside":
                type = ScalingUtils.ScaleType.CENTER_INSIDE;
                break;
            // Matching is case-sensitive. Any other string, such as "FitXY" or "fit_xy", falls
            // back to CENTER_CROP.
            default:
                type = ScalingUtils.ScaleType.CENTER_CROP;
                break;
        }
        mHierarchyBuilder.setPlaceholderImageScaleType(type);
        mHierarchyBuilder.setActualImageScaleType(type);
        return this;
    }

    /**
     * 圆形
     *
     * @return
     */
    public ImageLoadBuilder circle() {
        Logger.d("The image is Circle");
        checkHierarchyBuilder();
        // Each rounding setter replaces the whole RoundingParams, so circle(), notCircle() and
        // both radius() overloads override one another, and the last call decides.
        mHierarchyBuilder.setRoundingParams(new RoundingParams().setRoundAsCircle(true));
        return this;
    }

    /**
     * 不是圆形
     *
     * @return
     */
    public ImageLoadBuilder notCircle() {
        Logger.d("The image is not circle");
        checkHierarchyBuilder();
        // Replaces any earlier rounding, including corner radii set by radius().
        mHierarchyBuilder.setRoundingParams(new RoundingParams().setRoundAsCircle(false));
        return this;
    }

    /**
     * 设置圆角
     *
     * @param radius
     */
    public ImageLoadBuilder radius(float radius) {
        Logger.d("The image is radius: " + radius);
        checkHierarchyBuilder();
        // The radius goes through SizeUtils.dp2px before it reaches Fresco, whose RoundingParams
        // radii are in pixels.
        mHierarchyBuilder.setRoundingParams(RoundingParams.fromCornersRadius(SizeUtils.dp2px(radius)));
        return this;
    }

    /**
     * 分别设置四个圆角
     *
     * @param topLeft
     * @param topRight
     * @param bottomLeft
     * @param bottomRight
     * @return
     */
    public ImageLoadBuilder radius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        Logger.d("The image is topLeft: " + topLeft + " ;topRight: " + topRight + " ;bottomRight: " + bottomRight + " ;bottomLeft: " + bottomLeft);
        checkHierarchyBuilder();
        // Fresco's fromCornersRadii takes corners clockwise (top-left, top-right, bottom-right,
        // bottom-left), so the last two parameters are passed in swapped order here.
        mHierarchyBuilder.setRoundingParams(RoundingParams.fromCornersRadii(
                SizeUtils.dp2px(topLeft), SizeUtils.dp2px(topRight), SizeUtils.dp2px(bottomRight), SizeUtils.dp2px(bottomLeft)));
        return this;
    }

    /**
     * 淡入淡出效果, Milliseconds
     *
     * @param milliseconds
     * @return
     */
    public ImageLoadBuilder fadeDuration(int milliseconds) {
        Logger.d("Set the image fade duration: " + milliseconds);
        checkHierarchyBuilder();
        // Fresco uses this duration for the fade from the placeholder to the loaded image.
        mHierarchyBuilder.setFadeDuration(milliseconds);
        return this;
    }

    public ImageLoadBuilder resize() {
        Logger.d("Set resize form self size.");
        // Only a flag is set here; the view size is read in into(), when layout params or a
        // measured size are more likely to be available.
        isResizeSelf = true;
        return this;
    }

    public ImageLoadBuilder resizeOptions(@IntRange(from = 1) int width, @IntRange(from = 1) int height) {
        Logger.d("Set resize form resize options, width: " + width + " ;height: " + height);
        // into() rebuilds mRequest, so the resize options are kept and applied there.
        mResizeOptions = new ResizeOptions(width, height);
        mRequest = ImageRequestBuilder.newBuilderWithSource(mUri)
                .setResizeOptions(new ResizeOptions(width, height))
                .setLocalThumbnailPreviewsEnabled(true)
                .build();
        return this;
    }

    public ImageLoadBuilder small() {
        Logger.d("Set the image small.");
        // The SMALL cache choice is lost once into() rebuilds the request.
        mRequest = ImageRequestBuilder.newBuilderWithSource(mUri)
                .setCacheChoice(ImageRequest.CacheChoice.SMALL)
                .setLocalThumbnailPreviewsEnabled(true)
                .build();
        return this;
    }

    public ImageLoadBuilder autoPlayAnimations() {
        Logger.d("Start to play animations.");
        // Read in into(), where it is passed to the controller so animated images start on load.
        isAutoPlayAnimations = true;
        return this;
    }

    public ImageLoadBuilder fuzzy(int radius) {
        // No check here; into() ignores values of 0 or below.
        blurRadius = radius;
        return this;
    }

    public void into(@NonNull SimpleImageView imageView) {
        Logger.d("Set the config the imageView: " + imageView.toString());
        if (mHierarchyBuilder != null) {
            Logger.d("This config is have a hierarchy, so set it.");
            // The hierarchy is built at this point, so display setters called after into() do not
            // affect this view until into() runs again.
            imageView.setHierarchy(mHierarchyBuilder.build());
        }
        // Every call starts a new request from the URI, with local thumbnail previews enabled as
        // in resizeOptions() and small().
        ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(mUri)
                .setLocalThumbnailPreviewsEnabled(true);
        if (mResizeOptions != null) {
            requestBuilder.setResizeOptions(mResizeOptions);
        }
        if (isResizeSelf) {
            // Layout-param sizes of MATCH_PARENT (-1), WRAP_CONTENT (-2) or 0 are not pixel sizes,
            // so the measured size is tried next; for example, width -1 on a view measured at
            // 720x480 resizes to 720x480.
            int width = imageView.getLayoutParams().width;
            int height = imageView.getLayoutParams().height;
            Logger.d("Resize the image form view layoutParams, width: " + width + " ;height: " + height);
            if (width <= 0 || height <= 0) {
                width = imageView.getMeasuredWidth();
                height = imageView.getMeasuredHeight();
                Logger.d("Resize the image form view measured, width: " + width + " ;height: " + height);
            }
            // Before the first layout pass the measured size is 0, so no self resize is applied
            // and any earlier resizeOptions() value stays in effect.
            if (width > 0 && height > 0) {
                requestBuilder.setResizeOptions(new ResizeOptions(width, height));
            }
        }
        if (blurRadius > 0) {
            // The blur runs as a postprocessor on the decoded bitmap, so it works on the already
            // resized image.
            requestBuilder.setPostprocessor(new IterativeBoxBlurPostProcessor(blurRadius));
        }
        mRequest = requestBuilder.build();
        if (mRequest != null) {
            Logger.d("This config is have a image request, so set it.");
            // Passing the view's current controller lets Fresco reuse it rather than allocate a
            // new one for the same view.
            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setOldController(imageView.getController())
                    .setImageRequest(mRequest)
                    .setAutoPlayAnimations(isAutoPlayAnimations)
                    .build();
            imageView.setController(controller);
        } else {
            if (mUri != null) {
                imageView.setImageURI(mUri);
            }
        }
    }

    private void checkHierarchyBuilder() {
        // Created by the first display setter from the application resources held by BaseLibrary.
        // Later setters then add to the same builder instead of resetting earlier settings.
        if (mHierarchyBuilder == null) {
            Logger.d("The Hierarchy is empty, so new it.");
            mHierarchyBuilder = new GenericDraweeHierarchyBuilder(BaseLibrary.getInstance().getContext().getResources());
        }
    }

}
