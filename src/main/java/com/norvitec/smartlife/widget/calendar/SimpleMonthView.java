/*
 * Extends the calendar library's MonthView to paint each day: a blurred circle drawn with paint o,
 * the day number as text, and, for days with a scheme, a small filled dot near the bottom. The
 * five-argument a draws the circle and calls the four-argument a for the dot only when hasScheme
 * is true. The text overload picks its paint on its own. circleRadius stays 0 until d() runs, and
 * d() also sets n's fill style.
 */
package com.norvitec.smartlife.widget.calendar;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class SimpleMonthView extends MonthView {

    private int circleRadius;

    public SimpleMonthView(Context context) {
        super(context);
        // 硬件加速下模糊效果无效，改用软件绘制
        setLayerType(View.LAYER_TYPE_SOFTWARE, o);
        // SOLID keeps the circle opaque inside its edge and blurs 25 pixels outside it.
        o.setMaskFilter(new BlurMaskFilter(25, BlurMaskFilter.Blur.SOLID));
    }

    @Override
    protected void d() {
        // Integer division runs before the multiply, so min 101 gives 101 / 5 = 20, then 40, not
        // 40.4.
        circleRadius = Math.min(w, v) / 5 * 2;
        n.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void b(int w, int h) {
    }

    @Override
    protected boolean a(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        final int cx = x + w / 2;
        final int cy = y + v / 2;
        canvas.drawCircle(cx, cy, circleRadius, o);
        if (hasScheme) {
            a(canvas, calendar, x, y);
        }
        return false;
    }

    @Override
    protected void a(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        final int cx = x + w / 2;
        // this.x is the field, not the x parameter; the text's baseline is that field shifted down
        // by y.
        final float baselineY = this.x + y;

        // Selection wins over scheme and current day. Both other branches use r for the current
        // day and this.i outside the current month.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, q);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentDay() ? r : calendar.isCurrentMonth() ? p : this.i);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentDay() ? r : calendar.isCurrentMonth() ? h : this.i);
        }
    }

    @Override
    protected void a(Canvas canvas, Calendar calendar, int x, int y) {
        // With v = 100 the dot has radius 4 and its centre sits at y + 100 * 19 / 20 = y + 95.
        final int d = v / 25;
        final int cx = x + w / 2;
        final int cy = y + v * 19 / 20;
        canvas.drawCircle(cx, cy, d, n);
    }
}
