package cliptiming

import java.time.Duration

/** How long the clip preview (MivoZaView) takes for one frame of its loop. */
object FrameTiming {
    val frameDuration: Duration = Duration.ofSeconds(1)
}
