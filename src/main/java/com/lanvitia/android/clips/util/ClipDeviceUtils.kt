package com.lanvitia.android.clips.util

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

object ClipDeviceUtils {
    /**
     * Returns true if a 720x720 video encoder can be created within one second
     */
    suspend fun isClipGenerationSupported(): Boolean = withContext(coroutineContext + Dispatchers.IO) {
        // An encoder that throws, or takes longer than 1,000 ms to create, counts as unsupported.
        // A timeout yields null, which is not equal to true.
        withTimeoutOrNull(1_000) {
            try {
                val codec = MediaCodecFactory.createCodecForFormat(720, 720)
                codec.release()
                true
            } catch (ignored: Exception) {
                false
            }
        } == true
    }
}
