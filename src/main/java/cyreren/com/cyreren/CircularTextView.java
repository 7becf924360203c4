/*
 * Draws the text over a filled circle with a colored ring around it. draw paints a full-size
 * circle in the stroke color, then a smaller circle in the solid color inset by the stroke width,
 * and then lets the text view draw its text over both. Until the setters run, both colors are 0,
 * which is fully transparent, and the ring width is 0.
 */
package cyreren.com.cyreren;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class CircularTextView extends AppCompatTextView {

    int strokeColor;
    int solidColor;
    private float strokeWidth;

    public CircularTextView(Context context) {
        super(context);
    }

    public CircularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void draw(Canvas canvas) {

        Paint backgroundCircle = new Paint();
        backgroundCircle.setColor(solidColor);
        backgroundCircle.setFlags(Paint.ANTI_ALIAS_FLAG);

        Paint strokePaint = new Paint();
        strokePaint.setColor(strokeColor);
        strokePaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        int h = this.getHeight();
        int w = this.getWidth();

        //Use largest value
        int diameter = ((h > w) ? h : w);
        // With width 120 and height 80 the diameter is 120 and the radius 60; a 4 px stroke then
        // gives an inner circle of radius 56, leaving a 4 px ring.
        int radius = diameter / 2;

        // Forces the view square, with both sides set to the diameter in pixels.
        this.setHeight(diameter);
        this.setWidth(diameter);

        canvas.drawCircle(radius, radius, radius, strokePaint);
        canvas.drawCircle(radius, radius, radius - strokeWidth, backgroundCircle);

        super.draw(canvas);
    }

    public void setStrokeWidth(int dp) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        // Converts dp to pixels with the screen density, e.g. 2 dp at density 3.0 gives 6 px.
        strokeWidth = dp * scale;
    }

    public void setStrokeColor(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and the
        // same holds for the solid color setter.
        this.strokeColor = Color.parseColor(color);
    }

    public void setSolidColor(String color) {
        this.solidColor = Color.parseColor(color);
    }
}
