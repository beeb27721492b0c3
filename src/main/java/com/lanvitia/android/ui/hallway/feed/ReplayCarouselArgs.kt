/*
 * Parcelable arguments holding a title and a non-null replay list, from which
 * ExpandedReplayCarouselState builds its initial state.
 */
package com.lanvitia.android.ui.hallway.feed

import android.os.Parcelable
import com.lanvitia.android.data.models.local.replay.SimpleReplay
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReplayCarouselArgs(val title: String, val replays: List<SimpleReplay>) : Parcelable
