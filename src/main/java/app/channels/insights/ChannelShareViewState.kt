/*
 * Bundles one share with self and blocked flags and preformatted date text.
 */
package app.channels.insights

import com.lanvitia.android.data.models.local.channel.ChannelShare

data class ChannelShareViewState(
    val share: ChannelShare,
    val isSelf: Boolean,
    val dateTimeText: CharSequence,
    val blockedUser: Boolean
)
