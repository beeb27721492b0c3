/*
 * Defers a seek on an audio player: the player and target position are captured at construction,
 * and run applies them later.
 */
package app.audio;

import com.lanvitia.audio.AudioPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class SeekTask implements Runnable {
    public final /* synthetic */ AudioPlayer player;
    public final /* synthetic */ long positionMs;

    public /* synthetic */ SeekTask(AudioPlayer audioPlayer, long positionMs) {
        this.player = audioPlayer;
        this.positionMs = positionMs;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AudioPlayer audioPlayer = this.player;
        long positionMs = this.positionMs;
        // Throws NullPointerException on a null captured player, before any seek.
        Intrinsics.checkNotNullParameter(audioPlayer, "this$0");
        audioPlayer.player.seekTo(positionMs);
    }
}
