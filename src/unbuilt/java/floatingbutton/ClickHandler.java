/*
 * Click listener whose type picks the action: 0 toggles microphone mute for a VideoRecordingFab
 * target, and any other value finishes an Activity target.
 */
package floatingbutton;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import audio.Listener;
import recordingbutton.MuteButton;

public final class ClickHandler implements View.OnClickListener {

    /**
     * Selects the branch in onClick and so fixes how target is cast; a target of the wrong class
     * throws ClassCastException.
     */
    public final int type;
    public final Object target;

    public ClickHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                Context appContext = com.instabug.library.c_2.c();
                // Without a context nothing happens, so the mute state is left as it was.
                if (appContext != null) {
                    MuteButton muteBtn = ((VideoRecordingFab) target).muteButton;
                    if (muteBtn != null) {
                        if (muteBtn.muted) {
                            muteBtn.setUnmutedState();
                        } else {
                            muteBtn.setMutedState();
                        }
                        // Reads muted again after the toggle, so this branch tests the new state.
                        if (muteBtn.muted) {
                            Listener.muteMicrophone(appContext);
                            ((VideoRecordingFab) target).audioEnabled = false;
                            return;
                        }
                    }
                    // Reached when there is no mute button or the toggle left it unmuted; audio is
                    // then enabled.
                    Listener.unmuteMicrophone(appContext);
                    ((VideoRecordingFab) target).audioEnabled = true;
                }
                return;
            default:
                ((Activity) target).finish();
                return;
        }
    }
}
