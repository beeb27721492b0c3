/*
 * Mute toggle for screen recording, drawn as a small floating button whose icon and colors follow
 * the public muted flag. init sizes and wires the button, then starts it unmuted; setMutedState
 * and setUnmutedState flip the flag, refresh the icon, swap the text color and set a localized
 * content description. The icon is a MuteButtonShape that reads muted back from this view each
 * time it draws, so the flag is set before the icon refresh.
 */
package recordingbutton;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.Gravity;

import com.instabug.library.R;

import app.defaults.LocaleUtils2;
import app.events.EncryptionStateSync;
import files.FeatureFlags2;

/**
 * This view acts as a button to mute and unmute the screen video recording
 */
public final class MuteButton extends FloatingButtonBase {

    /**
     * Read by MuteButtonShape on every draw; change it only through the two state setters so the
     * text color and description stay in step.
     */
    public boolean muted;

    public MuteButton(final Context context) {
        super(context);
    }

    @Override
    public final void init(final Context context) {
        super.init(context);

        setSize(1);
        setId(R.id.instabug_video_mute_button);
        // Keyboard focus moves from this button to the stop button.
        setNextFocusForwardId(R.id.instabug_video_stop_button);
        setText(EncryptionStateSync.getIconText(1));
        setGravity(Gravity.CENTER);
        setUnmutedState();
    }

    @Override
    public Drawable getIconDrawable() {
        float iconSize = dimension(R.dimen.instabug_fab_icon_size_mini);
        float size = dimension(R.dimen.instabug_fab_size_mini);
        float radius = iconSize / 2f;

        float strokeWidth = dimension(R.dimen.instabug_fab_circle_icon_stroke);

        MuteButtonShape shape = new MuteButtonShape(this, strokeWidth, radius, size, iconSize);
        ShapeDrawable drawable = new ShapeDrawable(shape);
        drawable.getPaint().setAntiAlias(true);
        return drawable;
    }

    @Override
    public int getButtonContentDescription() {
        // The description names the action a tap would take: unmute while muted, mute otherwise.
        return muted ? R.string.ibg_screen_recording_unmute_btn_content_description :
                R.string.ibg_screen_recording_mute_btn_content_description;
    }

    public final void setUnmutedState() {
        muted = false;
        refreshIcon();
        setTextColor(Color.BLACK);
        setContentDescription(LocaleUtils2.getLocalizedString(
                FeatureFlags2.getLocale(getContext()),
                R.string.ibg_screen_recording_mute_btn_content_description,
                getContext(),
                null
        ));
    }

    public final void setMutedState() {
        muted = true;
        refreshIcon();
        setTextColor(Color.WHITE);
        setContentDescription(LocaleUtils2.getLocalizedString(
                FeatureFlags2.getLocale(getContext()),
                R.string.ibg_screen_recording_unmute_btn_content_description,
                getContext(),
                null
        ));
    }
}
