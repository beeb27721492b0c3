package com.lanvitia.backchannel.inbox

import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import actions.Refresh
import backchannel.inbox.ActionInboxFragmentToChatFragment
import backchannel.inbox.ActionInboxFragmentToCreateChatFragment
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.ui.backchannel.CreateChatArgs
import backchannel.inbox.ArchiveChat
import backchannel.inbox.RefreshNextPage
import backchannel.inbox.SelectTab
import backchannel.inbox.SetRequestsEnabled
import com.lanvitia.android.ui.actionsheet.ActionSheetBuilder
import com.lanvitia.android.ui.actionsheet.showActionSheet
import banners.showNegativeBanner
import ca.BackchannelChat
import ca.ChatMessageItem
import ca.NextCursorItem
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.app.R
import com.lanvitia.android.data.models.local.user.UserInStatus
import com.lanvitia.backchannel.chat.ChatArgs
import com.lanvitia.backchannel.databinding.FragmentBackchannelInboxBinding
import com.lanvitia.backchannel.databinding.InboxItemBinding
import com.lanvitia.pubsub.user.backchannel.models.remote.ChatDestination
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import viewbinding.FragmentViewBindingProperty
import viewmodel.ShowErrorEvent

/** The inbox: the user's chats and message requests, in two tabs; a chat opens the chat screen. */
@AndroidEntryPoint
class BackchannelInboxFragment : Hilt_BackchannelInboxFragment(R.layout.fragment_backchannel_inbox) {
    private val binding by FragmentViewBindingProperty(FragmentBackchannelInboxBinding::class.java, this)
    val viewModel: BackchannelInboxViewModel by fragmentViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.back.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.refresh.setOnRefreshListener { viewModel.dispatch(Refresh) }
        binding.createChat.setOnClickListener {
            findNavController().navigate(ActionInboxFragmentToCreateChatFragment(CreateChatArgs(SourceLocation.BACKCHANNEL, null)))
        }
        binding.settings.setOnClickListener {
            withState(viewModel) { state ->
                showActionSheet {
                    addAction {
                        title = getString(R.string.backchannel_archived_chats)
                        onClick = { findNavController().navigate(R.id.action_inboxFragment_to_archiveFragment) }
                    }
                    if (state.canToggleMessageRequests) addAction {
                        title = getString(R.string.backchannel_allow_requests)
                        checked = state.requestsEnabled
                        onClick = { viewModel.dispatch(SetRequestsEnabled(!state.requestsEnabled)) }
                    }
                }
            }
        }
        listOf(ChatDestination.CHATS to R.string.backchannel_chats, ChatDestination.REQUESTS to R.string.backchannel_requests)
            .forEach { (destination, title) -> binding.tabs.addTab(binding.tabs.newTab().setText(title).setTag(destination)) }
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = viewModel.dispatch(SelectTab(tab.tag as ChatDestination))
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        viewModel.events.onEach { event ->
            if (event is ShowErrorEvent) showNegativeBanner { message(event.message) }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.dispatch(Refresh)
    }

    override fun invalidate() = withState(viewModel) { state ->
        val items = if (state.selectedTab == ChatDestination.REQUESTS) state.requestItems else state.chatItems
        binding.refresh.isRefreshing = state.loading
        binding.tabs.isVisible = state.requestsToggleVisible
        binding.emptyView.setText(R.string.backchannel_inbox_empty)
        binding.emptyView.isVisible = !state.loading && items.none { it is BackchannelChat }
        binding.inboxList.withModels {
            items.filter { it.isVisible }.forEach { item ->
                when (item) {
                    is BackchannelChat -> add(InboxItemModel(item, onLongClick = InboxItemLongClickListener(this@BackchannelInboxFragment, item)) {
                        findNavController().navigate(ActionInboxFragmentToChatFragment(ChatArgs(item.id)))
                    })
                    // The next page loads once the list shows its cursor row.
                    is NextCursorItem -> add(LoadingModel(item.cursor) { viewModel.dispatch(RefreshNextPage(state.selectedTab, item.cursor)) })
                }
            }
        }
    }

    /** The long-pressed chat's action sheet (InboxItemLongClickListener shows it): archive the chat. */
    fun chatActions(item: BackchannelChat): ActionSheetBuilder.() -> Unit = {
        addAction {
            title = getString(R.string.backchannel_archive)
            onClick = { viewModel.dispatch(ArchiveChat(item.id)) }
        }
    }

    /** The row at a list's end: a spinner that loads the next page when shown. */
    internal class LoadingModel(cursor: String, val onShown: () -> Unit) : EpoxyModel<View>() {
        init {
            id(cursor)
        }

        override fun getDefaultLayout() = R.layout.inbox_loading

        override fun bind(view: View) = onShown()
    }

    /** One chat row: its other members' names and faces, its last message and when it changed. */
    internal class InboxItemModel(val chat: BackchannelChat, val onLongClick: View.OnLongClickListener? = null, val onClick: () -> Unit) : EpoxyModel<View>() {
        init {
            id(chat.id)
        }

        // Epoxy rebinds a row only when its model differs: the chat's data is the row's content
        override fun equals(other: Any?) = other is InboxItemModel && other.chat == chat

        override fun hashCode() = chat.hashCode()

        override fun getDefaultLayout() = R.layout.inbox_item

        override fun bind(view: View) {
            val binding = InboxItemBinding.bind(view)
            binding.conversationTitle.text = chat.otherMembers.mapNotNull { it.name }.joinToString()
            binding.subtitle.text = (chat.lastMessage as? ChatMessageItem.Text)?.body
            binding.timestamp.text = DateUtils.getRelativeTimeSpanString(chat.timeUpdated.toInstant().toEpochMilli())
            binding.unreadBadge.isVisible = chat.unreadCount > 0
            binding.facepile.setAvatars(chat.otherMembers.map { UserInStatus(it.id, it.name, photoUrl = it.photoUrl) })
            view.setOnClickListener { onClick() }
            view.setOnLongClickListener(onLongClick)
        }
    }
}
