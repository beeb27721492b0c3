/*
 * BannerEvent carrying a SimpleTopic list, which may be empty.
 */
package app.action2

import com.lanvitia.android.data.models.local.topic.SimpleTopic
import viewmodel.BannerEvent

internal data class NavigateToShowTopicsCompose(
    val topics: List<SimpleTopic>
) : BannerEvent
