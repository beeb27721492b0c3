/*
 * BannerEvent bundling an existing PinnedLink with the new target link string, compared field by
 * field.
 */
package app.action2

import com.lanvitia.android.data.models.local.channel.PinnedLink
import viewmodel.BannerEvent

data class ShowPinnedLinkModeratorOptions(
    val pinnedLink: PinnedLink,
    val newTargetLink: String
) : BannerEvent
