/*
 * Floating button showing the screen recording state with a red circle icon and an optional glyph.
 * init prepares a white centered text paint and the icon typeface, and sets the default glyph as
 * the view's text. The icon is a RecordingIconShape sized by getSize, which on each draw sets the
 * view's text from recordingState; setRecordingState stores the state and refreshes the icon.
 */
package recordingbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.Gravity;

import com.instabug.library.R;
import com.instabug.library.internal.view.floatingactionbutton.RecordingState;

/**
 * Button that displays the screen recording state
 */
public abstract class RecordingButton extends FloatingButtonBase {

    public RecordingState recordingState;
    public Paint textPaint;
    public String iconText;
    /**
     * Taken from the circle stroke dimension and subtracted from the text y in onDraw, lifting the
     * drawn text by one stroke width.
     */
    public float iconTextBaseline;

    public RecordingButton(final Context context) {
        super(context);
    }

    @Override
    public final void init(final Context context) {
        super.init(context);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(context.getResources().getDimension(R.dimen.instabug_fab_text_size));
        iconTextBaseline = dimension(R.dimen.instabug_fab_circle_icon_stroke);

        setTypeface(c0.f_2.a(context, R.font.ibg_video_icon));
        setIconText("\ue900", false);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
    }

    /**
     * With shouldRaiseInvalidate true the text is kept in iconText and drawn by onDraw after
     * invalidate; with false it becomes the view's own text and iconText is left unchanged.
     */
    public final void setIconText(final String text, final boolean shouldRaiseInvalidate) {
        if (shouldRaiseInvalidate) {
            this.iconText = text;
            invalidate();
        } else {
            super.setText(text);
        }
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        final String text = iconText;
        final Paint textPaint = this.textPaint;
        if (text != null && textPaint != null) {
            final int x = canvas.getWidth() / 2;
            // vertically center the text around the middle of the canvas
            final float y = (canvas.getHeight() / 2f) - (textPaint.ascent() + textPaint.descent()) / 2f - iconTextBaseline;
            // For height 100, ascent -30, descent 10 and a stroke of 2, y = 50 - (-30 + 10) / 2 -
            // 2 = 58; the value is truncated to int before drawing.
            canvas.drawText(text, x, (int) y, textPaint);
        }
    }

    @Override
    public Drawable getIconDrawable() {
        float circleRadius;
        float size;

        // Size 0 selects the normal dimensions; any other size value selects the mini ones.
        if (getSize() == 0) {
            size = dimension(R.dimen.instabug_fab_size_normal);
            circleRadius = dimension(R.dimen.instabug_fab_icon_size_normal);
        } else {
            size = dimension(R.dimen.instabug_fab_size_mini);
            circleRadius = dimension(R.dimen.instabug_fab_icon_size_mini);
        }

        // Half the icon size becomes the circle's center coordinate, while the full button size is
        // passed as the diameter.
        float center = circleRadius / 2f;
        float strokeWidth = dimension(R.dimen.instabug_fab_circle_icon_stroke);

        RecordingIconShape shape = new RecordingIconShape(this, strokeWidth, center, size);
        ShapeDrawable drawable = new ShapeDrawable(shape);
        drawable.getPaint().setAntiAlias(true);
        return drawable;
    }

    public void setRecordingState(final RecordingState recordingState) {
        this.recordingState = recordingState;
        refreshIcon();
    }
}
