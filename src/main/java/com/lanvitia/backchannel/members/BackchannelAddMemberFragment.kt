package com.lanvitia.backchannel.members

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import app.chat.members.AddMember
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.data.models.local.user.UserInStatus
import com.lanvitia.app.R
import com.lanvitia.backchannel.databinding.CreateChatUserItemBinding
import com.lanvitia.backchannel.databinding.FragmentBackchannelAddMemberBinding
import dagger.hilt.android.AndroidEntryPoint
import items.MemberAction
import users.SelectableUser
import viewbinding.FragmentViewBindingProperty

/**
 * Adds people to a group chat: a search over the people one can message, without those
 * already in the chat; tapping one adds them. Opened by the members sheet, whose view model it shares.
 */
@AndroidEntryPoint
class BackchannelAddMemberFragment : Hilt_BackchannelAddMemberFragment() {
    val binding by FragmentViewBindingProperty(FragmentBackchannelAddMemberBinding::class.java, this)
    val viewModel: BackchannelMembersViewModel by parentFragmentViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.setText(R.string.backchannel_add_member)
        binding.close.setOnClickListener { dismiss() }
        binding.search.doOnTextChanged { text, _, _, _ -> viewModel.dispatch(MemberAction(text.toString())) }
        viewModel.dispatch(MemberAction(""))
    }

    override fun invalidate() = withState(viewModel) { state ->
        binding.loading.isVisible = state.results is Loading || state.loading
        binding.results.withModels {
            state.results()?.forEach { add(UserItemModel(it) { viewModel.dispatch(AddMember(it.user.id)) }) }
        }
    }

    /** One person who can be added: face and name. */
    private class UserItemModel(val item: SelectableUser, val onClick: () -> Unit) : EpoxyModel<View>() {
        init {
            id(item.user.id)
        }

        override fun getDefaultLayout() = R.layout.create_chat_user_item

        override fun bind(view: View) {
            val binding = CreateChatUserItemBinding.bind(view)
            binding.name.text = item.user.name
            binding.avatar.setUser(UserInStatus(item.user.id, item.user.name, photoUrl = item.user.photoUrl))
            binding.remove.isVisible = false
            view.setOnClickListener { onClick() }
        }
    }
}
