/*
 * Handles SoundPool load completions for one LiveAudioOutput: each successful load is recorded in
 * loadedSounds, and a sample id waiting in pendingSounds is removed from it and played.
 */
package app.audio;

import android.media.SoundPool;

import kotlin.jvm.internal.Intrinsics;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final /* synthetic */ LiveAudioOutput host;

    public /* synthetic */ SoundLoadListener(LiveAudioOutput liveAudioOutput) {
        this.host = liveAudioOutput;
    }

    @Override // android.media.SoundPool.OnLoadCompleteListener
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        LiveAudioOutput liveAudioOutput = this.host;
        Intrinsics.checkNotNullParameter(liveAudioOutput, "this$0");
        // SoundPool reports success as status 0; on any other status the sample is neither
        // recorded nor played, and any pending entry stays.
        if (status == 0) {
            liveAudioOutput.loadedSounds.add(sampleId);
            // Play a sound that was requested before it finished loading
            if (liveAudioOutput.pendingSounds.contains(sampleId)) {
                // Integer.valueOf makes this remove the element itself, not the entry at index
                // sampleId.
                liveAudioOutput.pendingSounds.remove(Integer.valueOf(sampleId));
                // Full volume on both channels, priority 0, loop 0 (play once), rate 1.0.
                liveAudioOutput.soundPool.play(sampleId, 1.0f, 1.0f, 0, 0, 1.0f);
            }
        }
    }
}
