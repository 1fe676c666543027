/*
 * Draws two concentric circles under the text. The stroke paint fills the full circle and the
 * solid paint fills a smaller one inset by the stroke width, leaving a ring. Both paints start
 * transparent until the setters colour them.
 */
package dallalio.movie_wiki.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A text drawn on a filled circle with an outline
 */
public class CircularTextView extends AppCompatTextView {
    private final Paint mSolidPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mStrokeWidth;

    public CircularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSolidPaint.setColor(Color.TRANSPARENT);
        mStrokePaint.setColor(Color.TRANSPARENT);
    }

    public void setStrokeColor(String color) {
        // parseColor accepts forms like #RRGGBB or #AARRGGBB and throws IllegalArgumentException
        // for text it can't read.
        mStrokePaint.setColor(Color.parseColor(color));
        invalidate();
    }

    public void setSolidColor(String color) {
        mSolidPaint.setColor(Color.parseColor(color));
        invalidate();
    }

    public void setStrokeWidth(int width) {
        // The width is given in dp: 2 at density 2.75 gives 5.5 px, truncated to 5.
        mStrokeWidth = (int) (width * getResources().getDisplayMetrics().density);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, mStrokePaint);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius - mStrokeWidth, mSolidPaint);
        // Drawn last, the text sits on top of the circles.
        super.onDraw(canvas);
    }
}
