/*
 * Releases the captured media player when playback completes, ignoring the player passed to the
 * callback.
 */
package chat.notification;

import android.media.MediaPlayer;

public final class ReleasePlayerListener implements MediaPlayer.OnCompletionListener {
    public final MediaPlayer player;

    public ReleasePlayerListener(MediaPlayer mediaPlayer) {
        this.player = mediaPlayer;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        player.release();
    }
}
