package com.lanvitia.backchannel.chat

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.backchannel.action.StartRoom
import app.backchannel.ui.MissedWaveMessageModel
import app.navigation.NavigateToChannel
import banners.showNegativeBanner
import ca.ChatMessageItem
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.airbnb.epoxy.VisibilityState
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.airbnb.mvrx.Mavericks
import androidx.core.os.bundleOf
import com.lanvitia.android.data.models.local.user.UserInStatus
import com.lanvitia.app.R
import com.lanvitia.backchannel.data.models.local.DeliveryStatus
import com.lanvitia.backchannel.databinding.ChatMessageBinding
import com.lanvitia.backchannel.databinding.FragmentBackchannelChatBinding
import app.backchannel.action.BackPressClickListener
import com.lanvitia.navigation.ui.NavigationViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import social.nav.NavigationViewModelProvider
import segments.MessagesSegment
import v9.Retry
import v9.SendMessage
import v9.SimpleEventA as CloseChat
import v9.UpdateText
import viewbinding.FragmentViewBindingProperty
import viewmodel.ShowErrorEvent

/** One chat: its messages, the composer, and the block, wave and start-a-room buttons. */
@AndroidEntryPoint
class BackchannelChatFragment : Hilt_BackchannelChatFragment(R.layout.fragment_backchannel_chat) {
    val binding by FragmentViewBindingProperty(FragmentBackchannelChatBinding::class.java, this)
    val viewModel: BackchannelChatViewModel by fragmentViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.back.setOnClickListener(BackPressClickListener(this))
        // The title opens the chat's members
        binding.title.setOnClickListener {
            withState(viewModel) { state -> findNavController().navigate(R.id.action_chatFragment_to_chatMembersFragment, bundleOf(Mavericks.KEY_ARG to ChatArgs(state.chatId))) }
        }
        binding.send.setText(R.string.backchannel_send)
        binding.startRoom.setText(R.string.backchannel_start_room)
        binding.blockButton.setText(R.string.backchannel_block)
        // A message shown whole is read (MessageModel.onVisibilityStateChanged)
        EpoxyVisibilityTracker().attach(binding.chatList)
        binding.composer.doOnTextChanged { text, _, _, _ -> viewModel.dispatch(UpdateText(text.toString())) }
        binding.send.setOnClickListener {
            viewModel.dispatch(SendMessage(binding.composer.text.toString()))
            binding.composer.text.clear()
        }
        binding.startRoom.setOnClickListener { viewModel.dispatch(StartRoom) }
        binding.waveButton.setOnClickListener { viewModel.dispatch(BackchannelChatViewModel.ToggleWave) }
        viewModel.events.onEach { event ->
            when (event) {
                is ShowErrorEvent -> showNegativeBanner { message(event.message) }
                is NavigateToChannel -> (requireActivity() as NavigationViewModelProvider).navigationViewModel
                    .dispatch(NavigationViewModel.NavigateToChannelEffect(event))
                CloseChat -> findNavController().popBackStack()
                else -> Unit
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun invalidate() = withState(viewModel) { state ->
        binding.title.text = state.chat?.otherMembers?.mapNotNull { it.name }?.joinToString()
        binding.send.isVisible = state.showSendButton
        binding.send.isEnabled = state.sendEnabled
        binding.startRoom.isVisible = state.showStartRoomButton
        binding.waveButton.isVisible = state.showWaveButton
        binding.composer.isVisible = !state.isInputHidden
        binding.blockRequest.isVisible = state.isRequest
        // The block click asks first (BlockUserClickListener), for the request's sender.
        binding.blockButton.setOnClickListener(state.chat?.otherMembers?.firstOrNull()?.let { BlockUserClickListener(this, it) })
        binding.roomLoading.isVisible = state.roomLoading
        binding.chatList.withModels {
            state.chatSegments.filterIsInstance<MessagesSegment>().flatMap { it.items }.forEach { message ->
                when (message) {
                    is ChatMessageItem.Text ->
                        add(MessageModel(message, { viewModel.dispatch(Retry(message.clientMessageId)) }) { viewModel.dispatch(BackchannelChatViewModel.MessageFullyVisible(it)) })
                    // The missed-wave row: the other member, the server's text and a button that waves
                    // (or cancels the wave) as the composer's does; while it shows, the view model hides the composer's.
                    is ChatMessageItem.MissedWave -> add(MissedWaveMessageModel().apply {
                        id("missed_wave", message.messageId.toString())
                        chatMember = message.otherMember
                        text = message.body
                        wavedAt = state.sentWave != null
                        onWaveClickListener = View.OnClickListener { viewModel.dispatch(BackchannelChatViewModel.ToggleWave) }
                        boundListener = OnModelVisibilityStateChangedListener { _, _, visibility ->
                            val id = message.messageId ?: return@OnModelVisibilityStateChangedListener
                            when (visibility) {
                                VisibilityState.FULL_IMPRESSION_VISIBLE -> viewModel.dispatch(BackchannelChatViewModel.MessageFullyVisible(id))
                                VisibilityState.INVISIBLE -> viewModel.dispatch(BackchannelChatViewModel.MessageInvisible(id))
                            }
                        }
                    })
                    else -> Unit
                }
            }
        }
    }

    /** A text message: mine on the right, others' on the left with the sender's face and name. */
    private class MessageModel(val message: ChatMessageItem.Text, val onRetry: () -> Unit, val onFullyVisible: (Int) -> Unit) : EpoxyModel<View>() {
        init {
            id(message.key)
        }

        // Epoxy rebinds a row only when its model differs: a message's status and body are its content
        override fun equals(other: Any?) = other is MessageModel && other.message == message

        override fun hashCode() = message.hashCode()

        override fun getDefaultLayout() = R.layout.chat_message

        override fun onVisibilityStateChanged(visibilityState: Int, view: View) {
            if (visibilityState == VisibilityState.FULL_IMPRESSION_VISIBLE) message.messageId?.let(onFullyVisible)
        }

        override fun bind(view: View) {
            val binding = ChatMessageBinding.bind(view)
            binding.messageBody.text = message.body
            binding.name.text = message.sender.name
            binding.name.isVisible = !message.isMine
            binding.avatar.isVisible = !message.isMine
            binding.avatar.setUser(UserInStatus(message.sender.id, message.sender.name, photoUrl = message.sender.photoUrl))
            (binding.chatBackground.layoutParams as ConstraintLayout.LayoutParams).horizontalBias = if (message.isMine) 1f else 0f
            val otherColor = (binding.chatBackground.tag as? ColorStateList) ?: binding.chatBackground.cardBackgroundColor.also { binding.chatBackground.tag = it }
            if (message.isMine) binding.chatBackground.setCardBackgroundColor(ContextCompat.getColor(view.context, R.color.backchannel_my_message))
            else binding.chatBackground.setCardBackgroundColor(otherColor)
            val failed = message.status == DeliveryStatus.ERRORED
            binding.notDelivered.isVisible = failed
            binding.retry.isVisible = failed
            binding.retry.setOnClickListener { onRetry() }
        }
    }
}
