package com.lanvitia.android.ui.profile

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.feed.items2.FeedItem
import app.feed.items2.UserBaseItem
import app.feed.items2.UserWithIncomingFollowRequestItem
import app.ui.FollowableUserBase_
import app.util3.FragmentArgsUtils
import banners.showNegativeBanner
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.core.ui.BaseFragment
import com.lanvitia.android.data.models.local.user.UserInList
import com.lanvitia.android.databinding.FragmentFollowListBinding
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import id.NavigationUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import viewbinding.FragmentViewBindingProperty
import viewmodel.ErrorMessage

/**
 * A user's followers, following or mutual follows ([FollowListArgs] under the Mavericks key), paged:
 * follow from a row, open its profile, and on the signed-in user's followers remove one or answer a
 * follow request.
 */
@AndroidEntryPoint
class FollowListFragment : Hilt_FollowListFragment(R.layout.fragment_follow_list) {
    val binding: FragmentFollowListBinding by FragmentViewBindingProperty(FragmentFollowListBinding::class.java, this)
    val viewModel: FollowListViewModel by fragmentViewModel()

    lateinit var actionTrailRecorder: ActionTrailRecorder

    private val controller = object : PagingDataEpoxyController<FeedItem>() {
        override fun buildItemModel(currentPosition: Int, item: FeedItem?): EpoxyModel<*> {
            val row = item as? UserBaseItem ?: return FollowableUserBase_().id("placeholder", currentPosition.toLong())
            val user = row.user as UserInList
            val ownFollowers = withState(viewModel) { it.listType == FollowListType.FOLLOWERS && it.selfUserId == it.userId }
            return FollowableUserBase_().apply {
                id(user.id.toLong())
                this.user = user
                userBio(user.bio)
                followingStatus(row.followingStatus)
                self(row.isSelf)
                hasFollowRequest(row is UserWithIncomingFollowRequestItem)
                showRemoveUserAffordance(ownFollowers)
                clickListener = View.OnClickListener { openProfile(user) }
                followClickListener { _ -> viewModel.processAction(FollowListViewModel.ToggleFollowUser(user)) }
                removeClickListener { _ -> viewModel.processAction(FollowListViewModel.RemoveFollowerClicked(user)) }
                acceptClickListener { _ -> viewModel.processAction(FollowListViewModel.AnswerFollowRequest(user, true)) }
                denyClickListener { _ -> viewModel.processAction(FollowListViewModel.AnswerFollowRequest(user, false)) }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.list.setController(controller)
        binding.back.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.toolbarTitle.setText(
            when (withState(viewModel) { it.listType }) {
                FollowListType.FOLLOWING -> R.string.following
                FollowListType.MUTUAL_FOLLOWS -> R.string.mutual_follows
                else -> R.string.followers
            }
        )
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect {
                    if (it is ErrorMessage) showNegativeBanner { text(it.message.orEmpty()) }
                }
            }
        }
        owner.lifecycleScope.launch {
            viewModel.stateFlow.map { it.data }.distinctUntilChanged().filterNotNull().collectLatest { controller.submitData(it) }
        }
    }

    private fun openProfile(user: UserInList) {
        NavigationUtils.navigate(this, R.id.profileFragment, FragmentArgsUtils.toBundle(ProfileArgs(user.id, source = withState(viewModel) { it.sourceLocation })))
    }

    override fun invalidate() {
        withState(viewModel) { state ->
            binding.loading.setVisible(state.data == null || state.isLoading)
        }
    }
}
