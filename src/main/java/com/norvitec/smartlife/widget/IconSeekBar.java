/*
 * A compound widget that inflates a data-bound layout containing a SeekBar. It reads two icon
 * resource ids, a spacing and a maximum from styled attributes into public fields, then hands
 * itself to the binding so the layout can read those fields. The progress setters, getters and the
 * listener setter all act on the same bound SeekBar.
 */
package com.norvitec.smartlife.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.common.util.DensityUtil;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.WidgetIconSeekBarBinding;

public class IconSeekBar extends LinearLayout {

    /**
     * Public so the bound layout can read them; they stay 0 when the widget is built without
     * attributes.
     */
    public int iconSmall;
    public int iconLarge;
    public float spacing;
    public int maxValue;

    private WidgetIconSeekBarBinding binding;
    private SeekBar seekBar;

    public IconSeekBar(Context context) {
        this(context, null);
    }

    public IconSeekBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public IconSeekBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttrs(context, attrs);
    }

    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener callback) {
        binding.seekBar.setOnSeekBarChangeListener(callback);
    }


    public void initAttrs(Context context, AttributeSet attrs) {
        // Inflates with attachToRoot true, so the layout becomes a child of this view.
        binding = DataBindingUtil.inflate(
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.widget_icon_seek_bar,
                this,
                true);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IconSeekBar);
            // Reads the attribute as a resource id, with drawable ids as defaults.
            iconSmall = typedArray.getResourceId(1, R.drawable.ic_light_small);
            iconLarge = typedArray.getResourceId(2, R.drawable.ic_light_large);
            // The attribute is in dp and is stored after conversion by DensityUtil.dp2px.
            spacing = DensityUtil.dp2px(context, typedArray.getFloat(0, 0.0f));
            maxValue = typedArray.getInt(3, 10);

            typedArray.recycle();
        }
        // Called after the fields are read so the binding sees the attribute values.
        binding.setIconSeekBar(this);
        seekBar = binding.seekBar;
    }

    public void setProgress(int progress) {
        seekBar.setProgress(progress);
    }

    public int getProgress() {
        return seekBar.getProgress();
    }

    public SeekBar getSeekBar() {
        return seekBar;
    }
}
