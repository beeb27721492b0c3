/*
 * Banner event carrying the SimpleTopic to navigate to.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.topic.SimpleTopic
import viewmodel.BannerEvent

data class NavigateToTopic(val topic: SimpleTopic) : BannerEvent
