package app.audio

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import com.lanvitia.audio.model.Sound

/**
 * The live room's sound effects (Sound): one SoundPool per room, the pool's ids of the sounds loaded
 * into it, and the ones asked for before they loaded, which SoundLoadListener plays once they have.
 * LiveControlModel reads it as its soundPoolManager; SoundLoadListener reads its fields.
 */
class LiveAudioOutput(val context: Context) {
    @JvmField val soundPool: SoundPool = SoundPool.Builder()
        .setMaxStreams(1)
        .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build())
        .build()
    val ids = mutableMapOf<Sound, Int>()
    @JvmField val loadedSounds = mutableSetOf<Int>()
    @JvmField val pendingSounds = mutableListOf<Int>()

    init {
        soundPool.setOnLoadCompleteListener(SoundLoadListener(this))
    }

    // The names LiveControlModel.playSound reads them by.
    val player: SoundPool get() = soundPool
    val loaded: Set<Int> get() = loadedSounds
    val pending: MutableList<Int> get() = pendingSounds
}
