/*
 * Small floating button for stopping the screen recording, drawn with a StopButtonShape whose
 * color follows the view's enabled state, and carrying a fixed content description.
 */
package recordingbutton;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;

import com.instabug.library.R;

/**
 * This view displays a button that the user can use to stop the screen video recording
 */
public final class StopRecordingButton extends FloatingButtonBase {

    public StopRecordingButton(final Context context) {
        super(context);
    }

    @Override
    public final void init(final Context context) {
        super.init(context);

        setSize(1);
        setId(R.id.instabug_video_stop_button);
        // Keyboard focus continues from this button to the floating button, completing the chain
        // begun by the mute button.
        setNextFocusForwardId(R.id.instabug_floating_button);
    }

    @Override
    public Drawable getIconDrawable() {
        float iconSize = dimension(R.dimen.instabug_fab_icon_size_mini);
        float size = dimension(R.dimen.instabug_fab_size_mini);
        float radius = iconSize / 2f;

        float strokeWidth = dimension(R.dimen.instabug_fab_circle_icon_stroke);

        // Half the icon size is passed as the shape's center, and the mini button size as its
        // diameter.
        StopButtonShape shape = new StopButtonShape(this, strokeWidth, radius, size, iconSize);
        ShapeDrawable drawable = new ShapeDrawable(shape);
        drawable.getPaint().setAntiAlias(true);
        return drawable;
    }

    @Override
    public int getButtonContentDescription() {
        return R.string.ibg_scren_recording_stop_btn_content_description;
    }
}
