package com.lanvitia.backchannel.members

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.chat.members.RemoveMember
import banners.showNegativeBanner
import chat.ChatAddMemberView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.data.models.local.user.UserInStatus
import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.app.R
import com.lanvitia.backchannel.databinding.ChatMemberBinding
import com.lanvitia.backchannel.databinding.FragmentBackchannelMembersBinding
import com.lanvitia.pubsub.user.backchannel.models.remote.ChatMember
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import viewbinding.FragmentViewBindingProperty
import viewmodel.ErrorMessage

/**
 * A group chat's members, opened from the chat's title: a row that opens the add-member
 * sheet, then each member, with a remove button on the others and a leave button on oneself.
 */
@AndroidEntryPoint
class BackchannelChatMembersFragment : Hilt_BackchannelChatMembersFragment() {
    val binding by FragmentViewBindingProperty(FragmentBackchannelMembersBinding::class.java, this)
    val viewModel: BackchannelMembersViewModel by fragmentViewModel()
    lateinit var userManager: UserManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.setText(R.string.backchannel_members)
        binding.close.setOnClickListener { dismiss() }
        viewModel.events.onEach { event ->
            if (event is ErrorMessage) showNegativeBanner { message(event.message) }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun invalidate() = withState(viewModel) { state ->
        binding.membersList.withModels {
            add(AddMemberModel { showAddMember() })
            state.members.forEach { member ->
                add(MemberModel(member, MemberRemoveClickListener(this@BackchannelChatMembersFragment, member.id == userManager.currentUserId(), member)))
            }
        }
    }

    /** The add-member sheet, over this one and sharing its view model. */
    private fun showAddMember() = withState(viewModel) { state ->
        BackchannelAddMemberFragment().apply {
            arguments = bundleOf(Mavericks.KEY_ARG to com.lanvitia.backchannel.chat.ChatArgs(state.chatId))
        }.show(childFragmentManager, "add_member")
    }

    /** The confirmation MemberRemoveClickListener shows: leaving the chat for oneself, else removing the member. */
    fun removeConfirmation(member: ChatMember, isSelf: Boolean): (AlertDialog.Builder) -> Unit = { builder ->
        builder
            .setMessage(if (isSelf) getString(R.string.backchannel_leave_chat_confirm) else getString(R.string.backchannel_remove_member_confirm, member.name))
            .setPositiveButton(if (isSelf) R.string.backchannel_leave_chat else R.string.backchannel_remove_member) { _, _ ->
                viewModel.dispatch(RemoveMember(member.id))
            }
            .setNegativeButton(R.string.backchannel_members_cancel, null)
    }

    private class AddMemberModel(val onClick: () -> Unit) : EpoxyModel<ChatAddMemberView>() {
        init {
            id("add_member")
        }

        override fun getDefaultLayout() = 0

        override fun buildView(parent: android.view.ViewGroup) = ChatAddMemberView(parent.context)

        override fun bind(view: ChatAddMemberView) = view.setClickListener { onClick() }
    }

    /** One member: face, name, and the remove (or leave) button. */
    private class MemberModel(val member: ChatMember, val onRemove: View.OnClickListener) : EpoxyModel<View>() {
        init {
            id(member.id)
        }

        override fun getDefaultLayout() = R.layout.chat_member

        override fun bind(view: View) {
            val binding = ChatMemberBinding.bind(view)
            binding.name.text = member.name
            binding.avatar.setUser(UserInStatus(member.id, member.name, photoUrl = member.photoUrl))
            binding.admin.isVisible = false
            binding.remove.setOnClickListener(onRemove)
        }
    }
}
