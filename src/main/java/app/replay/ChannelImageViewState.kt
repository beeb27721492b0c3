/*
 * Holds an image url, its alternate text and two control visibility flags.
 */
package app.replay

data class ChannelImageViewState(
    val url: String,
    val alternateText: String?,
    val showAdvanceButton: Boolean,
    val showLoadingIndicator: Boolean
)
