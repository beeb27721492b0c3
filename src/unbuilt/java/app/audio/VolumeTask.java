package app.audio;

import com.lanvitia.audio.AudioPlayer;
import com.google.android.exoplayer2.x;

/**
 * Applies a volume fixed at construction to the player's x instance when run.
 */
public final class VolumeTask implements Runnable {
    public final AudioPlayer player;
    public final float volume;
    @Override
    public final void run() {
        AudioPlayer player = this.player;
        float volume = this.volume;
        x exoPlayer = player.player;
        exoPlayer.f(exoPlayer.b().b(volume));
    }

    public VolumeTask(AudioPlayer player, float volume) {
        this.player = player;
        this.volume = volume;
    }
}
