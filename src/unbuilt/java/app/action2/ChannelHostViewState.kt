package app.action2

import s3.i

/**
 * chatButtonSelected defaults to false, so ChannelHostViewState() starts unselected.
 */
data class ChannelHostViewState(
    val chatButtonSelected: Boolean = false
) : i
