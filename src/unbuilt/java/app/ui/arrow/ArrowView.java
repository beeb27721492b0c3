/*
 * Text view drawn as a dark gray rounded box with a triangular arrow head pointing right, behind
 * white text. The constructor sets up the paint, a 7dp arrow size and padding around the text.
 * Each measure pass fits the box to the view minus the arrow width and rebuilds the triangle from
 * a tip at the right edge's vertical center. onDraw paints the box and the arrow, then the text on
 * top.
 */
package app.ui.arrow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.TypedValue;
import android.widget.TextView;

import helpers.SurveyHelper;

public final class ArrowView extends TextView {
    public RectF bounds;
    public PointF topPoint;
    public PointF tipPoint;
    public PointF bottomPoint;
    public Paint paint;
    public Path arrowPath;
    public float arrowSize;
    public float radius;

    public ArrowView(Context context) {
        super(context);
        setTextColor(Color.WHITE);
        bounds = new RectF();
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the rounded corners and the triangle
        // edges.
        paint = new Paint(1);
        paint.setColor(Color.DKGRAY);
        paint.setStyle(Paint.Style.FILL);
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP. At density 2.0, 7dp becomes 14px, giving a 7px
        // corner radius, 21px left padding, 35px right padding and 14px top and bottom padding.
        arrowSize = TypedValue.applyDimension(1, 7.0F, getContext().getResources().getDisplayMetrics());
        radius = arrowSize / 2.0F;
        int padTopBottom = (int) arrowSize;
        int padLeft = (int) (arrowSize * 1.5);
        // The right side leaves extra room for the arrow head
        int padRight = (int) (arrowSize * 1.5 + arrowSize);
        setPadding(padLeft, padTopBottom, padRight, padTopBottom);
        tipPoint = new PointF();
        topPoint = new PointF();
        bottomPoint = new PointF();
        arrowPath = new Path();
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawRoundRect(bounds, radius, radius, paint);
        canvas.drawPath(arrowPath, paint);
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredHeight = getMeasuredHeight();
        int measuredWidth = getMeasuredWidth();
        setMeasuredDimension(measuredWidth, measuredHeight);
        // The box ends arrowSize short of the right edge, which leaves that width for the arrow
        // head. left and top stay 0 from the new RectF.
        bounds.right = (float)measuredWidth - arrowSize;
        bounds.bottom = (float)measuredHeight;
        tipPoint.x = (float)measuredWidth;
        tipPoint.y = bounds.centerY();
        // Math.cos takes radians, so 45 degrees is converted first.
        float sideLength = (float)(arrowSize / Math.cos(Math.toRadians(45.0D)));
        // The arrow head's corners lie at 225 and 135 degrees from the tip
        SurveyHelper.setPolarPoint(sideLength, 225.0F, tipPoint, topPoint);
        // Each corner lies about 1.414 × arrowSize from the tip, so both sit arrowSize back
        // horizontally and arrowSize above or below the center.
        SurveyHelper.setPolarPoint(sideLength, 135.0F, tipPoint, bottomPoint);
        // The path is reset on each measure pass, so repeated passes draw a single triangle.
        arrowPath.reset();
        arrowPath.moveTo(topPoint.x, topPoint.y);
        arrowPath.lineTo(tipPoint.x, tipPoint.y);
        arrowPath.lineTo(bottomPoint.x, bottomPoint.y);
        arrowPath.close();
    }

}
