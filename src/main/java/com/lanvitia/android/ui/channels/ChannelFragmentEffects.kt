package com.lanvitia.android.ui.channels

import app.channel.action.ShowRaiseHandTutorial
import app.channel.action.ShowRaisedHand
import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController
import banners.showBanner
import banners.showNegativeBanner
import app.action2.ShowBlockedFromChannel
import com.lanvitia.android.extensions.commitSafe
import com.lanvitia.android.extensions.commitSafelyToChildren
import com.lanvitia.android.extensions.runChildTransactionSafely
import com.lanvitia.android.ui.channels.dalbeto.DalbeToQueueFragment
import channelactions.MakeMeListenerOrEndRoom
import com.lanvitia.android.ui.channels.views.showRaiseHandEducation
import viewmodel.BannerEvent
import viewmodel.ShowErrorEvent
import navargs.toBundle

/** The room view model's one-off events (its effects) that the room screen shows. */
internal fun ChannelFragment.handleChannelEffect(effect: BannerEvent) {
    when (effect) {
        is ShowErrorEvent -> showNegativeBanner(ShowErrorBanner(effect))
        is viewmodel.ErrorMessage -> showNegativeBanner(ShowNegativeBanner(effect))
        is app.action2.OpenUrl -> app.ui.banner.ShareHelper.openUrl(this, effect.link)
        is events.ChannelMessageEvent -> showBanner(com.lanvitia.dralerex.ui.message_threads.OnViewCreatedBanner(effect))
        is app.action2.ShowPinnedLinkModeratorOptions -> com.airbnb.mvrx.withState(viewModel, PinnedLinkOptions(this, effect))
        is app.action2.PinnedLinkSuccessfullyAdded -> showBanner(PinnedLinkBanner(effect))
        // The topic's page opens on the app's main navigation, and the room collapses as its collapse button does.
        is app.channel.action.NavigateToTopic -> {
            (requireActivity() as social.nav.NavigationViewModelProvider).navigationViewModel.setChannelDisplayState(com.lanvitia.navigation.ui.ChannelDisplayState.COLLAPSED)
            requireActivity().findNavController(com.lanvitia.app.R.id.main_nav_host)
                .navigate(com.lanvitia.app.R.id.topicPageFragment, com.lanvitia.android.ui.topics.TopicPageArgs(effect.topicId, effect.loggingContext).toBundle())
        }
        is app.channel.action.NavigateToShowTopicsCompose -> showTopicsComposer(effect.topics)
        ShowRaiseHandTutorial -> showRaiseHandEducation()
        is ShowRaisedHand -> showBanner(RaiseHandSuccessBanner(this, effect))
        app.channel.action.NoArgActionD -> showBanner(HideFromAudienceBanner) // a replay's listener hid from its audience
        is ShowBlockedFromChannel -> showBanner(ChannelFragmentBlockedBanner(this, effect))
        is app.action2.ShowInviteMessage -> showBanner(SpeakerInviteBanner(effect, this))
        // The profile sheet's Make a moderator, for someone the moderator doesn't follow.
        is app.action2.ConfirmModeratorNotFollowing -> AlertDialog.Builder(requireContext()).also(ConfirmNotFollowingModeratorDialog(this, effect.user)).show()
        MakeMeListenerOrEndRoom -> AlertDialog.Builder(requireContext()).also(OnlySpeakerLeavingDialog(this)).show()
        app.channel.action.ShowLeaveConfirmation -> AlertDialog.Builder(requireContext()).also(OnlyModeratorLeavingConfirmation(this)).show()
        channelevents.PingPeopleIntoRoomEvent -> com.airbnb.mvrx.withState(viewModel, PingPeopleIntoRoom(this))
        is app.action2.ShowShareChannelActionSheet -> showShareChannelActionSheet(effect)
        is com.lanvitia.chat.ui.ViewUserProfile -> com.airbnb.mvrx.withState(viewModel) { state -> // the room chat's profile taps
            showProfile(state, effect.user, state.session.currentUser?.let { state.session.roles.isModerator(it.id) } == true)
        }
        is app.channel.action.NavigateToShareComposer -> com.lanvitia.rooms.sharing.ShareChannelComposerFragment()
            .apply { arguments = navargs.argsBundleOf(com.lanvitia.rooms.sharing.ShareChannelComposerArgs(effect.channel)) }.show(childFragmentManager, null)
        is app.channel.action.ShowNativeShareSheet -> app.ui.banner.ShareHelper.shareLink(requireContext(), effect.channelUrl, "Share-Type-Channel", 5, effect.channelId)
        // The header's insights: a child sheet of the room screen, so they go away with it.
        is app.channel.action.NavigateToChannelInsights -> com.lanvitia.android.ui.channels.insights.ChannelInsightsFragment()
            .apply { arguments = com.lanvitia.android.ui.channels.insights.ChannelInsightsArgs(effect.channel).toBundle() }.show(childFragmentManager, null)
        app.action2.RequestSpeakAction.SHARE_SUCCESS -> showBanner { message(getString(com.lanvitia.app.R.string.share_channel_success)) }
    }
}

/** The ping sheet over the room screen, with the room as its arguments. */
fun ChannelFragment.showPingIntoRoom(channel: com.lanvitia.android.data.models.local.channel.Channel) {
    val room = channel as? com.lanvitia.android.data.models.local.channel.LocalWithAccessChannel ?: return
    com.lanvitia.ping.ui.PingUserFragment().apply { arguments = androidx.core.os.bundleOf(com.airbnb.mvrx.Mavericks.KEY_ARG to room) }
        .show(childFragmentManager, null)
}


/** The raised-hands queue, as a sheet over the room screen (its view model found through the room's container). */
fun ChannelFragment.showDalbeToQueue() = commitSafe { add(DalbeToQueueFragment::class.java, null, null) }

fun ChannelContainerFragment.showDalbeToQueue() = commitSafelyToChildren { add(DalbeToQueueFragment::class.java, null, null) }

/** The room's share sheet over the room screen, with the rows the room offers. */
fun ChannelFragment.showShareChannelActionSheet(event: app.action2.ShowShareChannelActionSheet) = with(event) {
    val args = com.lanvitia.rooms.sharing.ShareChannelActionSheetArgs(channel.channelId, channel.url, shareType, sourceLocation, shareMenuOptions)
    com.lanvitia.rooms.sharing.ShareChannelActionSheetFragment().apply { arguments = navargs.argsBundleOf(args) }
        .show(childFragmentManager, null)
}

/** The topics composer over the room screen: the topics picked there go to the room. */
fun ChannelFragment.showTopicsComposer(topics: List<com.lanvitia.android.data.models.local.topic.SimpleTopic>) {
    val callback = TopicsSelectedHandler(this)
    val topicsComposerFragment = com.lanvitia.topics.ui.TopicsComposerFragment().apply {
        arguments = com.lanvitia.topics.ui.TopicsComposerArgs(topics).toBundle()
    }
    // Registered before the transaction, so the composer has its callback once it attaches.
    childFragmentManager.addFragmentOnAttachListener(app.channel.listeners.TopicsComposerLifecycleCallback(topicsComposerFragment, callback))
    runChildTransactionSafely { add(topicsComposerFragment, null) }
}
