/*
 * A custom view that draws a filled circle in the inner color. While an animator exists, it also
 * draws a stroked ring on the same circle whose width grows and whose alpha falls. startAnimation
 * creates the animator, onAnimationUpdate turns each value into ringProgress and schedules a
 * redraw, and stopAnimation cancels it and nulls it so the ring disappears. Detaching from the
 * window cancels a running animator.
 */
package com.norvitec.smartlife.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.norvitec.smartlife.R;

import java.util.concurrent.CopyOnWriteArrayList;

public class DoorBellAnimal extends View {
    private int halfWidth;
    private int centerX;
    private int centerY;
    /**
     * Set to half the width minus 30 px. The ring stroke is centered on the circle edge, so the
     * widest stroke of 31 px extends about 15.5 px outside the radius.
     */
    private int radius;


    private int innerColor;
    private int outerColor;


    private int durationMs = 250;
    private ValueAnimator animator;
    //外圈进度
    private int ringProgress=0;

    private CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();



    public DoorBellAnimal(Context context) {
        this(context, null);
        initAttrs(context, null);
    }


    public DoorBellAnimal(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        initAttrs(context,attrs);
    }

    public DoorBellAnimal(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }


    private void initAttrs(Context context, AttributeSet attrs) {
        if (attrs != null) {
            //获取自定义属性的值
            TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.DoorBellAnimal);
            innerColor = attributes.getInt(0, R.color.door_bell_animal_innter);
            // Attribute index 0 is the inner color and index 1 the outer color. With null attrs
            // both stay 0, which paints fully transparent.
            outerColor=attributes.getInt(1, R.color.door_bell_animal_outner);
            Log.e("innerColor", innerColor + "," + outerColor);
            //回收资源
            attributes.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        centerX = width / 2;
        centerY = height / 2;

        //根据宽度计算半径
        halfWidth = centerX;

        radius = halfWidth - 30;

        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawInner(canvas);
        // The ring is drawn only while an animator exists; after stopAnimation nulls it, the next
        // frame shows just the inner disc.
        if (animator != null) {
            drawRing(canvas);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    /**
     * 绘制内圈圆形
     */
    private void drawInner(Canvas canvas) {
        Paint paint = new Paint();
        Log.e("innerColor", "" + innerColor);


        paint.setColor(innerColor);
        paint.setAntiAlias(true);
        canvas.drawCircle(centerX, centerY, radius, paint);
    }

    /**
     * 绘制外圈动态效果
     */
    private void drawRing(Canvas canvas) {
        Paint paint = new Paint();


        paint.setColor(outerColor);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ringProgress);
        // Alpha falls linearly with integer math: progress 1 gives 255 - 8 = 247, and progress 16
        // gives 255 - 136 = 119.
        paint.setAlpha(255 - ringProgress * 0xff / 30);
        canvas.drawCircle(centerX, centerY, radius, paint);
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The field is not nulled here, so onDraw keeps drawing the ring at its last progress if
        // the view is drawn again.
        if (animator != null) {
            animator.cancel();
            animator.end();
        }
    }


    public void startAnimation(){
        // Each cycle animates 0 to 30 linearly over 3000 ms and restarts until stopAnimation or
        // detach.
        animator = ValueAnimator.ofInt(0, 30);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(3000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.addUpdateListener(this::onAnimationUpdate);
        animator.start();
    }


    private void onAnimationUpdate(ValueAnimator animation) {
        // The +1 makes the stroke start at 1 px rather than 0, which Paint treats as a hairline.
        ringProgress = (int) animation.getAnimatedValue() + 1;

        postInvalidateOnAnimation();
    }


    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator.end();
            animator = null;

        }
        // The redraw is needed so the ring is removed even when no animator was running.
        postInvalidateOnAnimation();
    }
}
