/*
 * Builds a compound card view showing an icon, a name and a status line, inflated from a layout
 * into this frame. Its first content comes from XML attributes read once in init, and the setters
 * replace that content afterwards. setHasDevice picks one of two fixed status texts and colors,
 * looking the colors up through the context kept at construction.
 */
package com.norvitec.smartlife.ui.main.discovery.smartScene.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.norvitec.smartlife.R;

public class SmartSceneConfigView extends FrameLayout {

    private ImageView iconView;

    private TextView nameView;

    private TextView statusView;

    /**
     * Kept so that setHasDevice can resolve color resources after construction.
     */
    private Context context;

    public SmartSceneConfigView(Context context) {
        this(context, null);
    }

    public SmartSceneConfigView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.SmartSceneConfigView);
        // Inflating with this view as root attaches the layout as a child, so the findViewById
        // lookups below search that inflated tree.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_smart_scene_widget, this);
        iconView = view.findViewById(R.id.iv_icon);
        nameView = view.findViewById(R.id.tv_name);
        statusView = view.findViewById(R.id.tv_status);

        // styleable indices: 0 icon, 1 name, 2 status, 3 status text color
        iconView.setImageResource(
                typedArray.getResourceId(0, R.drawable.ic_smartlife_logo));
        // When the name or status attribute is absent, getString yields null and the TextView is
        // left empty.
        nameView.setText(typedArray.getString(1));
        statusView.setText(
                typedArray.getString(2));
        statusView.setTextColor(
                typedArray.getColor(3,
                        ContextCompat.getColor(context, R.color.color_text_black_02)));
        // Recycling hands the array back for reuse, so every attribute read must happen before
        // this call.
        typedArray.recycle();
    }

    public void setName(String name) {
        nameView.setText(name);
    }

    public void setImageResource(@DrawableRes int resId) {
        iconView.setImageResource(resId);
    }

    public void setStatus(String status) {
        statusView.setText(status);
    }

    public void setStatusTextColor(@ColorInt int color) {
        statusView.setTextColor(color);
    }

    /**
     * true shows the has-device text in the primary color. false shows the no-device text in the
     * same gray that init uses as the XML default.
     */
    public void setHasDevice(boolean has) {
        if (has) {
            setStatus("已有设备");
            setStatusTextColor(ContextCompat.getColor(context, R.color.color_primary));
        } else {
            setStatus("暂无该设备");
            setStatusTextColor(ContextCompat.getColor(context, R.color.color_text_black_02));
        }
    }
}
