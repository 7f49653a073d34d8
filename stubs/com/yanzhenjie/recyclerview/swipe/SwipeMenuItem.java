// Stand-in for the swipe-menu RecyclerView library (com.yanzhenjie.recyclerview.swipe; its served builds need the old support library, not androidx): called members only.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;

/** One button of a swipe menu: text, text size and colour, background colour, width and height. */
public class SwipeMenuItem {

    private final Context context;
    private String text;
    private int textSize;
    private int textColor;
    private int backgroundColor;
    private int width = -2;
    private int height = -2;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public SwipeMenuItem setText(String text) {
        this.text = text;
        return this;
    }

    public SwipeMenuItem setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public SwipeMenuItem setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public SwipeMenuItem setBackgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    public SwipeMenuItem setWidth(int width) {
        this.width = width;
        return this;
    }

    public SwipeMenuItem setHeight(int height) {
        this.height = height;
        return this;
    }

    public String getText() {
        return text;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
