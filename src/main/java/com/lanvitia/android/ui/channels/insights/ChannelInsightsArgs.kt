/*
 * Wraps one LocalWithAccessChannel in a Parcelable data class so it can travel inside a Bundle or
 * Intent.
 */
package com.lanvitia.android.ui.channels.insights

import android.os.Parcelable
import com.lanvitia.android.data.models.local.channel.LocalWithAccessChannel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChannelInsightsArgs(val channel: LocalWithAccessChannel) : Parcelable
