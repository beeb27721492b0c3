package utils

/**
 * What kind of build this is. There is one build here, the release one that talks to the configured
 * (production) server, so it counts as production.
 */
object BuildConfigUtils {
    val isProdOrStaging: Boolean = true
}
