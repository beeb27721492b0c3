package com.lanvitia.backchannel.archive

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.backchannel.archive.ArchiveToChatAction
import app.backchannel.archive.RefreshNextArchivePage
import backchannel.inbox.UnarchiveChat
import banners.showNegativeBanner
import ca.BackchannelChat
import ca.NextCursorItem
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.ui.actionsheet.ActionSheetBuilder
import com.lanvitia.app.R
import com.lanvitia.backchannel.chat.ChatArgs
import com.lanvitia.backchannel.databinding.FragmentBackchannelArchiveBinding
import com.lanvitia.backchannel.inbox.BackchannelInboxFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import viewbinding.FragmentViewBindingProperty
import viewmodel.ShowErrorEvent

/** The archived chats: a chat opens it, a long press offers to unarchive it. */
@AndroidEntryPoint
class BackchannelArchiveFragment : Hilt_BackchannelArchiveFragment(R.layout.fragment_backchannel_archive) {
    private val binding by FragmentViewBindingProperty(FragmentBackchannelArchiveBinding::class.java, this)
    val viewModel: BackchannelArchiveViewModel by fragmentViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.back.setOnClickListener { findNavController().popBackStack() }
        viewModel.events.onEach { event ->
            if (event is ShowErrorEvent) showNegativeBanner { message(event.message) }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun invalidate() = withState(viewModel) { state ->
        binding.loading.isVisible = state.loading
        binding.emptyView.setText(R.string.backchannel_archive_empty)
        binding.emptyView.isVisible = !state.loading && state.archivedChatItems.none { it is BackchannelChat }
        binding.chatsList.withModels {
            state.archivedChatItems.filter { it.isVisible }.forEach { item ->
                when (item) {
                    is BackchannelChat -> add(BackchannelInboxFragment.InboxItemModel(item, onLongClick = BackchannelArchiveLongClickListener(this@BackchannelArchiveFragment, item)) { findNavController().navigate(ArchiveToChatAction(ChatArgs(item.id))) })
                    is NextCursorItem -> add(BackchannelInboxFragment.LoadingModel(item.cursor) { viewModel.dispatch(RefreshNextArchivePage(item.cursor)) })
                }
            }
        }
    }

    /** The long-pressed archived chat's action sheet (BackchannelArchiveLongClickListener shows it): unarchive it. */
    fun chatActions(item: BackchannelChat): ActionSheetBuilder.() -> Unit = {
        addAction {
            title = getString(R.string.backchannel_unarchive)
            onClick = { viewModel.dispatch(UnarchiveChat(item.id)) }
        }
    }
}
