/*
 * Defers a call on an audio player: run passes the playWhenReady flag to y on the player's inner
 * player.
 */
package app.audio;

import com.lanvitia.audio.AudioPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class PlayWhenReadyTask implements Runnable {
    public final /* synthetic */ AudioPlayer player;
    /**
     * Fixed at true, and the constructor takes no flag, so every task passes true.
     */
    public final /* synthetic */ boolean playWhenReady = true;

    public /* synthetic */ PlayWhenReadyTask(AudioPlayer audioPlayer) {
        this.player = audioPlayer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AudioPlayer audioPlayer = this.player;
        boolean playWhenReady = this.playWhenReady;
        Intrinsics.checkNotNullParameter(audioPlayer, "this$0");
        audioPlayer.player.y(playWhenReady);
    }
}
