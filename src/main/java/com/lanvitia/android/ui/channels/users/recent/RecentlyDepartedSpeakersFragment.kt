package com.lanvitia.android.ui.channels.users.recent

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import app.feed.items2.ChannelUserItem
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.airbnb.mvrx.args
import com.airbnb.mvrx.asMavericksArgs
import com.lanvitia.android.data.models.local.report.IncidentReportDetails
import com.lanvitia.android.extensions.commitSafe
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.android.ui.channels.viewholder.ChannelUserModel
import com.lanvitia.android.ui.profile.reports.RecentlyDepartedSpeakersArgs
import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectCategoryArgs
import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectCategoryContainerFragment
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * "Report a recent speaker", opened by ReportNavigation.showReportRecentSpeakers over the room
 * screen: the speakers who have left the room; a tap on one closes the sheet and opens the report's
 * steps on what that person said in the room, with the screenshot taken when the sheet opened.
 */
@AndroidEntryPoint
class RecentlyDepartedSpeakersFragment : Hilt_RecentlyDepartedSpeakersFragment<ChannelUserItem>() {

    private val args: RecentlyDepartedSpeakersArgs by args()

    override val epoxyController = UserController(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = getString(R.string.report_a_recent_speaker)
        binding.search.setVisible(false)
    }

    override fun refreshData() {
        viewLifecycleOwner.lifecycleScope.launch {
            epoxyController.submitData(PagingData.from(args.recentSpeakers.map { ChannelUserItem(it) }))
            // The list was measured empty: it is measured again with its rows.
            binding.userGrid.requestLayout()
        }
    }

    override fun invalidate() = Unit

    /** Opens the report on [item]'s speaking in this room, over the room screen, and closes this sheet. */
    private fun report(item: ChannelUserItem) {
        val details = IncidentReportDetails.fromSpokenUser(item.user, false, args.channel, item.user.isModerator, true, null)
            .copy(reportImageUri = args.reportImageUri)
        commitSafe {
            add(ReportIncidentSelectCategoryContainerFragment::class.java, ReportIncidentSelectCategoryArgs(details).asMavericksArgs(), null)
        }
        dismiss()
    }

    /** The sheet's rows: each departed speaker's picture and name. */
    class UserController(private val fragment: RecentlyDepartedSpeakersFragment) : PagingDataEpoxyController<ChannelUserItem>() {
        override fun buildItemModel(currentPosition: Int, item: ChannelUserItem?): EpoxyModel<*> =
            ChannelUserModel().setUser(item!!.user).setClickListener { view -> onUserClick(fragment, item, view) }
                .also { it.id("departed_speaker", item.user.id.toLong()) }

        companion object {
            fun onUserClick(fragment: RecentlyDepartedSpeakersFragment, item: ChannelUserItem, view: View?) = fragment.report(item)
        }
    }
}
