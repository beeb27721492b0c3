package com.lanvitia.android.ui.hallway.feed

import app.ui.banner.BannerBuilder
import com.lanvitia.android.data.models.local.EventInClub
import com.lanvitia.android.databinding.FragmentListFeedBinding
import com.lanvitia.android.shared.ui.ThemedSwipeRefreshLayout
import com.lanvitia.app.R
import viewmodel.Action

/** The feed list's pull-to-refresh layout (its root). */
internal val FragmentListFeedBinding.swipeRefresh: ThemedSwipeRefreshLayout get() = swipeRefreshLayout

/** The banner shown when the feed's languages were changed on the languages screen. */
object LanguagesUpdatedBannerAction : (BannerBuilder) -> Unit {
    override fun invoke(banner: BannerBuilder) = banner.messageRes(R.string.feed_languages_updated)
}

/** An event edited on a screen opened from the feed, handed back as that screen's result. */
data class NavigationResult(val event: EventInClub) : Action
