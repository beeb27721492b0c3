package com.lanvitia.android.ui.clubs

import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import app.club.ui.ClubInviteClickListener
import app.club.ui.ClubMemberSearchBackClickListener
import app.club.ui.ClubMemberSearchClearClickListener
import app.club.ui.ClubMemberSearchFocusListener
import app.club.ui.RemoveFromClub
import app.club.ui.UpdateClubRole
import banners.showNegativeBanner
import banners.showPositiveBanner
import clubitems.ClubMemberItem
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.databinding.FragmentClubMemberSearchBinding
import com.lanvitia.android.extensions.setNavigationResult
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import viewbinding.FragmentViewBindingProperty
import viewmodel.ClubBannerSuccess
import viewmodel.ErrorMessage

/**
 * A club's members, searched by name; the club's admin changes a member's role or removes them from
 * the member's menu, and the club screen reloads when this screen closes.
 */
@AndroidEntryPoint
class ClubMemberSearchFragment : Hilt_ClubMemberSearchFragment(R.layout.fragment_club_member_search) {
    val binding by FragmentViewBindingProperty(FragmentClubMemberSearchBinding::class.java, this)
    val viewModel: ClubMemberSearchViewModel by fragmentViewModel()
    private val controller = MemberController()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.back.setOnClickListener(ClubMemberSearchBackClickListener(this))
        binding.cancel.setOnClickListener(ClubMemberSearchClearClickListener(this))
        binding.searchEditText.onFocusChangeListener = ClubMemberSearchFocusListener(this)
        binding.searchEditText.doAfterTextChanged { viewModel.setQuery(it?.toString()) }
        binding.membersList.setController(controller)
        viewModel.events.onEach {
            when (it) {
                is ClubBannerSuccess -> showPositiveBanner { text(it.message) }
                is ErrorMessage -> showNegativeBanner { text(it.message) }
                else -> Unit
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun invalidate() = withState(viewModel) { state ->
        viewLifecycleOwner.lifecycleScope.launch { controller.submitData(state.searchResults ?: state.members) }
        Unit
    }

    /** The member's menu: the role to give them, or their removal. */
    private fun showMemberMenu(anchor: View, member: ClubMemberItem) {
        PopupMenu(requireContext(), anchor).run {
            inflate(R.menu.menu_club_member_admin_action)
            val current = if (member.user.isAdmin) R.id.admin else if (member.user.isLeader) R.id.leader else R.id.member
            menu.findItem(current).isChecked = true
            setOnMenuItemClickListener { item ->
                val action = when (item.itemId) {
                    R.id.admin -> UpdateClubRole(member.user, ClubRole.ADMIN)
                    R.id.leader -> UpdateClubRole(member.user, ClubRole.LEADER)
                    R.id.member -> UpdateClubRole(member.user, ClubRole.MEMBER)
                    else -> RemoveFromClub(member.user)
                }
                viewModel.processAction(action)
                setNavigationResult(RESULT_KEY, true)
                true
            }
            show()
        }
    }

    inner class MemberController : PagingDataEpoxyController<ClubMemberItem>() {
        override fun buildItemModel(currentPosition: Int, item: ClubMemberItem?): EpoxyModel<*> {
            val member = requireNotNull(item)
            val isAdmin = withState(viewModel) { it.isAdmin }
            return ClubMemberModel_().id(member.id).item(member).sourceLocation(SourceLocation.CLUB)
                .onRoleClick(if (isAdmin) { anchor -> showMemberMenu(anchor, member) } else null)
                .onClick(ClubInviteClickListener(this@ClubMemberSearchFragment, member, 0))
        }
    }

    companion object {
        /** The club screen reloads the club when this is set. */
        const val RESULT_KEY = "club_member_search_result"
    }
}
