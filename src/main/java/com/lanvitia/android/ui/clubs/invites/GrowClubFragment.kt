package com.lanvitia.android.ui.clubs.invites

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.paging.filter
import app.feed.items2.FeedItem
import app.clubs.invites.OpenUserProfileClickListener
import app.feed.items2.UserItem
import banners.showNegativeBanner
import clubinvites.AddToClubAction
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.databinding.FragmentGrowClubBinding
import com.lanvitia.android.extensions.setNavigationResult
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import items.MemberAction
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import navigation.ClubNavigator
import viewbinding.FragmentViewBindingProperty
import viewmodel.ShowErrorEvent

/**
 * Grows a club: the people the user follows, or those found by a search, each with a button that
 * adds them (an admin's add) or nominates them (a leader's); done goes back to the club, which
 * reloads.
 */
@AndroidEntryPoint
class GrowClubFragment : Hilt_GrowClubFragment(R.layout.fragment_grow_club) {
    val binding by FragmentViewBindingProperty(FragmentGrowClubBinding::class.java, this)
    val viewModel: GrowClubViewModel by fragmentViewModel()
    private val controller = UserController()
    private var submitted: PagingData<FeedItem>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val nominate = withState(viewModel) { it.method == GrowClubMethod.NOMINATION }
        binding.inviteMessage.setText(if (nominate) R.string.grow_club_nominate_message else R.string.grow_club_invite_message)
        binding.back.setOnClickListener { ClubNavigator.navigateUp(this) }
        binding.done.setOnClickListener {
            setNavigationResult("club_update_result", true)
            ClubNavigator.popBackStack(this)
        }
        binding.search.doAfterTextChanged { viewModel.processAction(MemberAction(it?.toString().orEmpty())) }
        binding.resultsList.setController(controller)
        viewModel.events.onEach {
            if (it is ShowErrorEvent) showNegativeBanner { text(it.message) }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun invalidate() = withState(viewModel) { state ->
        val data = if (state.query.isBlank()) state.users else state.searchResults
        if (data !== submitted) {
            submitted = data
            viewLifecycleOwner.lifecycleScope.launch { controller.submitData(data.filter { it is UserItem }) }
        }
        controller.requestModelBuild()
    }

    inner class UserController : PagingDataEpoxyController<FeedItem>() {
        override fun buildItemModel(currentPosition: Int, item: FeedItem?): EpoxyModel<*> = withState(viewModel) { state ->
            val row = requireNotNull(item) as UserItem
            val user = row.user
            AddableListUserModel().also {
                it.clickListener = OpenUserProfileClickListener(this@GrowClubFragment, row)
                it.id(user.id.toLong())
                it.user = user
                it.addMethod = if (state.method == GrowClubMethod.NOMINATION) AddableListUser.AddMethod.NOMINATE else AddableListUser.AddMethod.ADD
                it.added = user.id in state.addedIds
                it.loading = user.id in state.pendingIds
                it.addClickListener = View.OnClickListener { viewModel.processAction(AddToClubAction(user, "")) }
            }
        }
    }
}
