/*
 * Maps custom layout attributes onto plain Android view calls. The generated binding classes
 * choose the method whose attribute and parameter types match the bound expression, and call it
 * again whenever that value changes. Many attributes are aliases forwarding to one shared method
 * (setVisible, setChecked, setTopDrawable, setHeight, setViewSize), so changing that method
 * changes every alias. All methods are static, keep no state and touch views, so they run on the
 * main thread.
 */
package com.norvitec.smartlife.binding;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.method.MovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;

/**
 * The static binding adapters the generated data-binding classes call.
 */
public class BindingAdapters {

    // ---- visibility ----

    @BindingAdapter("visible")
    public static void setVisible(View view, Boolean visible) {
        // A boxed Boolean lets a null value hide the view instead of failing to unbox. Only TRUE
        // shows it, and hiding uses GONE, which also frees the view's space.
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("visibleIf")
    public static void setVisibleIf(View view, Boolean visible) {
        setVisible(view, visible);
    }

    @BindingAdapter("booleanValue")
    public static void setBooleanValue(View view, Boolean value) {
        setVisible(view, value);
    }

    @BindingAdapter("imageVisible")
    public static void setImageVisible(View view, Boolean visible) {
        setVisible(view, visible);
    }

    /**
     * The compiler picks between the two visibility overloads by the expression's type. A boolean
     * gives VISIBLE or GONE; an int such as View.INVISIBLE is applied as is and keeps the space.
     */
    @BindingAdapter("visibility")
    public static void setVisibility(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("visibility")
    public static void setVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    /** A switch takes the flag as its checked state, an icon as its selected state, any other view shows or hides. */
    @BindingAdapter("flag")
    public static void setFlag(CompoundButton view, boolean flag) {
        setChecked(view, flag);
    }

    @BindingAdapter("flag")
    public static void setFlag(ImageView view, boolean flag) {
        view.setSelected(flag);
    }

    /**
     * The most general overload: any view that is neither a CompoundButton nor an ImageView lands
     * here, and a null flag hides it.
     */
    @BindingAdapter("flag")
    public static void setFlag(View view, Boolean flag) {
        setVisible(view, flag);
    }

    // ---- state ----

    @BindingAdapter("selected")
    public static void setSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    /**
     * bindSelected and layoutSelected are further names for the same setSelected call; the view's
     * state-list drawables and colours follow it.
     */
    @BindingAdapter("bindSelected")
    public static void bindSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    @BindingAdapter("layoutSelected")
    public static void setLayoutSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    /** The background is a state list: the selected state draws the highlighted one. */
    @BindingAdapter("selectedBackground")
    public static void setSelectedBackground(View view, boolean selected) {
        view.setSelected(selected);
    }

    /** The tab background is a state list: the selected state draws the current tab. */
    @BindingAdapter("viewBackground")
    public static void setViewBackground(View view, boolean selected) {
        view.setSelected(selected);
    }

    /** The button's image is a state list: selected shows "exit full screen". */
    @BindingAdapter("fullScreenImage")
    public static void setFullScreenImage(ImageView view, boolean fullScreen) {
        view.setSelected(fullScreen);
    }

    @BindingAdapter("activeState")
    public static void setActiveState(View view, boolean active) {
        // Uses the activated state, which state lists match with state_activated, separately from
        // state_selected.
        view.setActivated(active);
    }

    @BindingAdapter("bindActiveState")
    public static void bindActiveState(View view, Boolean active) {
        view.setActivated(Boolean.TRUE.equals(active));
    }

    @BindingAdapter("enabled")
    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    @BindingAdapter("imageEnabled")
    public static void setImageEnabled(ImageView view, boolean enabled) {
        // a power image shows the power by its state, not by disabling it: it is tapped to turn the device on
        view.setSelected(enabled);
    }

    @BindingAdapter("bindImageState")
    public static void bindImageState(ImageView view, boolean enabled) {
        // the fresh-air power image, as the air conditioner's
        setImageEnabled(view, enabled);
    }

    @BindingAdapter("dimmed")
    public static void setDimmed(View view, boolean dimmed) {
        // A dimmed view is drawn at 40% opacity but stays enabled and still takes touches.
        view.setAlpha(dimmed ? 0.4f : 1.0f);
    }

    @BindingAdapter("alphaValue")
    public static void setAlphaValue(View view, float alpha) {
        view.setAlpha(alpha);
    }

    @BindingAdapter("checked")
    public static void setChecked(CompoundButton view, boolean checked) {
        // Skips the call when the button already shows the value, so a binding that echoes back
        // the user's own toggle changes nothing.
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }

    @BindingAdapter("switchChecked")
    public static void setSwitchChecked(CompoundButton view, boolean checked) {
        setChecked(view, checked);
    }

    /** Enables or disables every button of the group. */
    @BindingAdapter("radioGroupState")
    public static void bindRadioGroupState(ViewGroup group, Boolean enabled) {
        // A null flag disables the group. Only direct children change, so buttons nested deeper
        // keep their state.
        boolean on = Boolean.TRUE.equals(enabled);
        group.setEnabled(on);
        for (int i = 0; i < group.getChildCount(); i++) {
            group.getChildAt(i).setEnabled(on);
        }
    }

    @BindingAdapter("radioGroupFlag")
    public static void setRadioGroupFlag(ViewGroup group, boolean enabled) {
        bindRadioGroupState(group, enabled);
    }

    @BindingAdapter("requestFocus")
    public static void setRequestFocus(View view, boolean focus) {
        if (focus) {
            // False does nothing: this attribute only takes focus and never clears it.
            view.requestFocus();
        }
    }

    /** Starts the view's wave animation while shown, stops it otherwise. */
    @BindingAdapter("waveView")
    public static void setWaveView(View view, boolean running) {
        Drawable drawable = view.getBackground();
        // A background that is not Animatable, or no background at all, is left alone, so the flag
        // has no effect on such views.
        if (drawable instanceof Animatable) {
            if (running) {
                ((Animatable) drawable).start();
            } else {
                ((Animatable) drawable).stop();
            }
        }
    }

    // ---- images ----

    @BindingAdapter("imageResource")
    public static void setImageResource(ImageView view, int resId) {
        // Each image alias below calls setImageResource itself rather than a shared method, so a
        // change in behaviour must be repeated in every one.
        view.setImageResource(resId);
    }

    @BindingAdapter("imageRes")
    public static void setImageRes(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    @BindingAdapter("imageIcon")
    public static void setImageIcon(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    @BindingAdapter("imageFromResource")
    public static void setImageFromResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    @BindingAdapter("resource")
    public static void setResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    @BindingAdapter("bindImageResource")
    public static void bindImageResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    @BindingAdapter("statusImage")
    public static void setStatusImage(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    @BindingAdapter("robotIcon")
    public static void setRobotIcon(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    @BindingAdapter("iconRes")
    public static void setIconRes(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    /** On a text view the icon sits above the text. */
    @BindingAdapter("iconRes")
    public static void setIconRes(TextView view, int resId) {
        setTopDrawable(view, resId);
    }

    @BindingAdapter("deviceIcon")
    public static void setDeviceIcon(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    /** The icon is named by its drawable resource name. */
    @BindingAdapter("iconSrc")
    public static void setIconSrc(ImageView view, String iconName) {
        if (TextUtils.isEmpty(iconName)) {
            view.setImageDrawable(null);
            return;
        }
        // getIdentifier searches this app's drawables by name, for example "ic_lamp" gives the id
        // of R.drawable.ic_lamp. It returns 0 when no drawable has that name.
        int resId = view.getResources().getIdentifier(iconName, "drawable", view.getContext().getPackageName());
        view.setImageResource(resId);
    }

    @BindingAdapter("imageUrl")
    public static void setImageUrl(ImageView view, String url) {
        // Glide.with(view) ties the load to the view's fragment or activity, so it is cancelled
        // when that host is destroyed. A new bind to the same view replaces any pending load.
        Glide.with(view).load(url).into(view);
    }

    @BindingAdapter({"imageUrl", "placeholder"})
    public static void loadImage(ImageView view, String url, int placeholder) {
        // The placeholder doubles as the error image, so a failed load or a null url ends on the
        // placeholder rather than a blank view.
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view);
    }

    @BindingAdapter({"circleImageUrl", "placeholder"})
    public static void setCircleImageUrl(ImageView view, String url, int placeholder) {
        // Same as loadImage but cropped to a circle. Both attributes must be set for this adapter
        // to be chosen.
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).circleCrop().into(view);
    }

    // ---- backgrounds, text ----

    @BindingAdapter("backgroundRes")
    public static void setBackgroundRes(View view, int resId) {
        view.setBackgroundResource(resId);
    }

    @BindingAdapter("backgroundFromResource")
    public static void setBackgroundFromResource(View view, int resId) {
        view.setBackgroundResource(resId);
    }

    @BindingAdapter("textColorRes")
    public static void setTextColorRes(TextView view, int colorRes) {
        // A colour resource of 0 keeps the current text colour; any other id is resolved through
        // the view's context.
        if (colorRes != 0) {
            view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
        }
    }

    @BindingAdapter("textColor")
    public static void setTextColor(TextView view, int colorRes) {
        setTextColorRes(view, colorRes);
    }

    @BindingAdapter("topDrawable")
    public static void setTopDrawable(TextView view, int resId) {
        // Passing 0 for the other three slots removes any left, right or bottom drawable the
        // layout set, and resId 0 clears the top too.
        view.setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0);
    }

    @BindingAdapter("drawable")
    public static void setDrawable(TextView view, int resId) {
        setTopDrawable(view, resId);
    }

    @BindingAdapter("endDrawable")
    public static void setEndDrawable(TextView view, int resId) {
        // Relative bounds place the drawable at the end: right in left-to-right layouts, left in
        // right-to-left ones. The other relative slots are cleared.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, resId, 0);
    }

    @BindingAdapter("linkMovement")
    public static void setLinkMovement(TextView view, MovementMethod method) {
        view.setMovementMethod(method);
    }

    // ---- sizes ----

    @BindingAdapter("height")
    public static void setHeight(View view, int height) {
        // The view must already have layout params, as it does once inflated inside a parent. The
        // height is in pixels or is MATCH_PARENT or WRAP_CONTENT.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        // Setting the params back is what requests a new layout; changing the field alone would
        // not.
        view.setLayoutParams(params);
    }

    @BindingAdapter("viewHeight")
    public static void setViewHeight(View view, int height) {
        setHeight(view, height);
    }

    @BindingAdapter("bannerHeight")
    public static void setBannerHeight(View view, int height) {
        setHeight(view, height);
    }

    @BindingAdapter({"viewWidth", "viewHeight"})
    public static void setViewSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

    @BindingAdapter({"layoutWidth", "layoutHeight"})
    public static void setLayoutSize(View view, int width, int height) {
        setViewSize(view, width, height);
    }

    /** Keeps the height at width * heightRatio / widthRatio. */
    @BindingAdapter({"widthRatio", "heightRatio"})
    public static void setAspectRatio(final View view, final int widthRatio, final int heightRatio) {
        // Posted so it runs after layout, when the view has a width. If getWidth is still 0, the
        // screen width is used instead.
        view.post(() -> {
            int width = view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
            // Multiplying before dividing keeps integer precision: width 1080 with ratio 16:9
            // gives 1080 * 9 / 16 = 607. widthRatio must not be 0.
            setHeight(view, width * heightRatio / widthRatio);
        });
    }

    @BindingAdapter("marginLeft")
    public static void setMarginLeft(View view, float margin) {
        // The params must be margin params, as those of LinearLayout, FrameLayout and similar
        // parents are. The float is cut to whole pixels, so 12.7 gives 12.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.leftMargin = (int) margin;
        view.setLayoutParams(params);
    }

    @BindingAdapter("marginRight")
    public static void setMarginRight(View view, float margin) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.rightMargin = (int) margin;
        view.setLayoutParams(params);
    }

    // ---- lists ----

    @BindingAdapter("itemDecoration")
    public static void setItemDecoration(RecyclerView view, RecyclerView.ItemDecoration decoration) {
        // Removing before adding keeps a single copy when the same decoration is bound again. A
        // null decoration leaves the list untouched.
        if (decoration != null) {
            view.removeItemDecoration(decoration);
            view.addItemDecoration(decoration);
        }
    }

    @BindingAdapter("refreshing")
    public static void setRefreshing(SwipeRefreshLayout view, boolean refreshing) {
        // A user's pull sets the spinner running by itself, so the bound flag has to turn false
        // when loading ends to stop it.
        view.setRefreshing(refreshing);
    }

    @BindingAdapter("onRefreshListener")
    public static void setOnRefreshListener(SwipeRefreshLayout view, SwipeRefreshLayout.OnRefreshListener listener) {
        // onRefreshListener and refreshListener are the same call under two names; a new listener
        // replaces the old one.
        view.setOnRefreshListener(listener);
    }

    @BindingAdapter("refreshListener")
    public static void setRefreshListener(SwipeRefreshLayout view, SwipeRefreshLayout.OnRefreshListener listener) {
        view.setOnRefreshListener(listener);
    }
}
