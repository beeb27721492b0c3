package com.lanvitia.recent_speakers

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.feed.items2.FeedItem
import app.feed.items2.UserItem
import app.speakers.RecentSpeakersViewState
import app.speakers.ToggleFollowUser
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.app.R
import com.lanvitia.recent_speakers.databinding.FragmentRecentSpeakersBinding
import dagger.hilt.android.AndroidEntryPoint
import following.FollowingStatus
import kotlinx.coroutines.launch
import listitems.FollowableListUserModel
import viewbinding.FragmentViewBindingProperty

/**
 * The people heard speaking lately in the rooms one was in, opened from explore's recent speakers
 * button: each with a follow toggle ([RecentSpeakersViewModel] follows or unfollows).
 */
@AndroidEntryPoint
class RecentSpeakersFragment : Hilt_RecentSpeakersFragment(R.layout.fragment_recent_speakers) {

    private val binding by FragmentViewBindingProperty(FragmentRecentSpeakersBinding::class.java, this)

    private val viewModel: RecentSpeakersViewModel by fragmentViewModel()

    private val controller = PagingController(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButton.setOnClickListener { findNavController().navigateUp() }
        binding.speakerList.setController(controller)
    }

    override fun invalidate() = withState(viewModel) { state: RecentSpeakersViewState ->
        viewLifecycleOwner.lifecycleScope.launch { controller.submitData(state.recentSpeakersData) }
        Unit
    }

    /** The speakers' rows, paged as the view model loads them. */
    class PagingController(private val fragment: RecentSpeakersFragment) : PagingDataEpoxyController<FeedItem>() {
        override fun buildItemModel(currentPosition: Int, item: FeedItem?): EpoxyModel<*> {
            val speaker = item as UserItem
            val user = speaker.user
            return FollowableListUserModel()
                .id(user.id)
                .user(user)
                .profilePhotoUrl(user.photoUrl)
                .name(user.name)
                .following(speaker.followingStatus != FollowingStatus.NotFollowing)
                .followAction { fragment.viewModel.processAction(ToggleFollowUser(user.id)) }
        }
    }
}
