/*
 * Defers a volume change on an audio player: the player and volume are captured at construction
 * and applied to the player's inner player when run executes.
 */
package app.audio;

import com.lanvitia.audio.AudioPlayer;
import com.google.android.exoplayer2.x_2;

import kotlin.jvm.internal.Intrinsics;

public final class SetVolumeTask implements Runnable {
    public final /* synthetic */ AudioPlayer player;
    public final /* synthetic */ float volume;

    public /* synthetic */ SetVolumeTask(AudioPlayer audioPlayer, float volume) {
        this.player = audioPlayer;
        this.volume = volume;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AudioPlayer audioPlayer = this.player;
        float volume = this.volume;
        Intrinsics.checkNotNullParameter(audioPlayer, "this$0");
        x_2 player = audioPlayer.player;
        // The volume goes to b on the value returned by f, and that result is handed to g on the
        // same player.
        player.g(player.f().b(volume));
    }
}
