// Stand-in for CalendarView (com.haibin:calendarview): the scheme dot the default views draw under a day.
package com.haibin.calendarview;

import android.graphics.Canvas;
import android.graphics.Paint;

final class DefaultDayDrawing {

    private DefaultDayDrawing() {
    }

    static void drawSchemeDot(Canvas canvas, Calendar calendar, int x, int y, int itemWidth, int itemHeight,
                              Paint paint, int themeColor) {
        paint.setColor(calendar.getSchemeColor() != 0 ? calendar.getSchemeColor() : themeColor);
        float radius = itemHeight / 16f;
        canvas.drawCircle(x + itemWidth / 2f, y + itemHeight - radius * 3, radius, paint);
    }
}
