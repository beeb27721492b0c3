package com.lanvitia.backchannel.create

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.navigation.fragment.findNavController
import app.backchannel.ActionCreateChatFragmentToChatFragment
import app.errors.ErrorMessageProvider
import backchannel.create.ui.UserSelectedEvent
import banners.showNegativeBanner
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.local.user.UserInStatus
import com.lanvitia.app.R
import com.lanvitia.backchannel.chat.ChatArgs
import com.lanvitia.backchannel.databinding.CreateChatUserItemBinding
import com.lanvitia.backchannel.databinding.FragmentBackchannelCreateChatBinding
import createchat.BackchannelCreateChatState
import createchat.CreateChatEvent
import dagger.hilt.android.AndroidEntryPoint
import items.MemberAction
import users.SelectableUser
import viewbinding.FragmentViewBindingProperty

/** Start a chat: search people, pick one or more, then open the chat with them. */
@AndroidEntryPoint
class BackchannelCreateChatFragment : Hilt_BackchannelCreateChatFragment(R.layout.fragment_backchannel_create_chat) {
    val binding by FragmentViewBindingProperty(FragmentBackchannelCreateChatBinding::class.java, this)
    val viewModel: BackchannelCreateChatViewModel by fragmentViewModel()
    lateinit var errorMessageProvider: ErrorMessageProvider

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.back.setOnClickListener { findNavController().popBackStack() }
        binding.search.doOnTextChanged { text, _, _, _ -> viewModel.dispatch(MemberAction(text.toString())) }
        binding.create.setOnClickListener {
            withState(viewModel) { viewModel.dispatch(CreateChatEvent(it.args?.source ?: SourceLocation.BACKCHANNEL)) }
        }
        viewModel.dispatch(MemberAction(""))
        viewModel.onAsync(BackchannelCreateChatState::chat, onFail = {
            showNegativeBanner { message(errorMessageProvider.getErrorMessage(it)) }
        }) { chat ->
            findNavController().navigate(ActionCreateChatFragmentToChatFragment(ChatArgs(chat.id)))
        }
    }

    override fun invalidate() = withState(viewModel) { state ->
        binding.loading.isVisible = state.recipients is Loading
        binding.fullScreenLoading.isVisible = state.chat is Loading
        binding.create.isVisible = state.users.isNotEmpty()
        binding.results.withModels {
            state.recipients()?.forEach { add(UserItemModel(it) { viewModel.dispatch(UserSelectedEvent(it.user)) }) }
        }
    }

    /** One person found: face and name, marked when picked. */
    private class UserItemModel(val item: SelectableUser, val onClick: () -> Unit) : EpoxyModel<View>() {
        init {
            id(item.user.id)
        }

        // Epoxy rebinds a row only when its model differs: whether the person is picked is its content
        override fun equals(other: Any?) = other is UserItemModel && other.item == item

        override fun hashCode() = item.hashCode()

        override fun getDefaultLayout() = R.layout.create_chat_user_item

        override fun bind(view: View) {
            val binding = CreateChatUserItemBinding.bind(view)
            binding.name.text = item.user.name
            binding.avatar.setUser(UserInStatus(item.user.id, item.user.name, photoUrl = item.user.photoUrl))
            binding.remove.isVisible = item.isSelected
            view.isSelected = item.isSelected
            view.setOnClickListener { onClick() }
        }
    }
}
