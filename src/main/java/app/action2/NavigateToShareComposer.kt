/*
 * BannerEvent carrying a Channel; equal events hold equal Channel values.
 */
package app.action2

import com.lanvitia.android.data.models.local.channel.Channel
import viewmodel.BannerEvent

internal data class NavigateToShareComposer(
    val channel: Channel
) : BannerEvent
