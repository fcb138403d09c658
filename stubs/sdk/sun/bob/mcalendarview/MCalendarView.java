// Stand-in for sun.bob:mcalendarview's MCalendarView; the app binds it as a view type only, so it draws this month's days.
package sun.bob.mcalendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Calendar;

public class MCalendarView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float rowHeight;

    public MCalendarView(Context context) {
        this(context, null);
    }

    public MCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        rowHeight = 32 * density;
        paint.setTextSize(14 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (rowHeight * 6) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Always draws the current month, with today in red, and ignores touches; the library's
        // paging between months and its marked dates are not drawn here.
        Calendar month = Calendar.getInstance();
        int today = month.get(Calendar.DAY_OF_MONTH);
        month.set(Calendar.DAY_OF_MONTH, 1);
        int firstColumn = (month.get(Calendar.DAY_OF_WEEK) - month.getFirstDayOfWeek() + 7) % 7;
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        float columnWidth = getWidth() / 7f;
        for (int day = 1; day <= days; day++) {
            int cell = firstColumn + day - 1;
            float x = (cell % 7 + 0.5f) * columnWidth;
            float y = (cell / 7 + 0.5f) * rowHeight - (paint.descent() + paint.ascent()) / 2;
            paint.setColor(day == today ? Color.RED : Color.DKGRAY);
            canvas.drawText(String.valueOf(day), x, y, paint);
        }
    }
}
