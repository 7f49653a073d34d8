/*
 * A placeholder view that inflates a layout with a tip text and a clickable action text, and
 * reports action clicks to an optional ActionListener. Both texts come from styled attributes and
 * fall back to string resources when missing or empty; the setters later overwrite them directly.
 */
package com.norvitec.smartlife.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitec.smartlife.R;

/**
 * Description: 空视图
 */

public class EmptyView extends FrameLayout {
    private TextView tipView;
    private TextView retryView;

    private CharSequence tipText;
    private CharSequence actionText;

    private ActionListener actionListener;

    public EmptyView(@NonNull Context context) {
        this(context, null);
    }

    public EmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // A failure while reading attributes is only printed. initViews still runs, so the
        // fallback strings fill any text left unset.
        try {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EmptyView);
            tipText = typedArray.getText(1);
            actionText = typedArray.getText(0);
            typedArray.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
        initViews();
    }

    private void initViews() {
        View view = inflate(getContext(), R.layout.empty_view, this);
        tipView = view.findViewById(R.id.tv_tip);
        retryView = view.findViewById(R.id.id_sfl_net_error_retry);

        // The fallback applies only at construction. setTipText and setActionText show whatever
        // they are given, including empty text.
        if (tipText == null || tipText.length() == 0) {
            tipText = getContext().getString(R.string.tip_network_error);
        }
        if (actionText == null || actionText.length() == 0) {
            actionText = getContext().getString(R.string.action_network_error);
        }

        tipView.setText(tipText);
        retryView.setText(actionText);
        retryView.setOnClickListener(this::onRetryClick);
    }

    private void onRetryClick(View view) {
        // With no listener set, a click does nothing.
        if (actionListener != null) {
            actionListener.onClick();
        }
    }

    public void setTipText(String text) {
        tipText = text;
        tipView.setText(tipText);
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
        retryView.setText(this.actionText);
    }

    public void setOnActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public interface ActionListener {
        void onClick();
    }
}
