package app.settings

import s3.i

/**
 * Starts with loading false, unlike LanguagesViewState, which starts with it true.
 */
data class DeactivateState(
    val loading: Boolean = false
) : i
