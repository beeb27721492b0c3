/*
 * Turns each BannerEvent that a channel screen's flow emits into a UI effect on the owning
 * ChannelFragment. The effect may be a banner, an error banner, an alert dialog, a tooltip, a
 * child sheet, navigation, a share intent or a view-model fetch. Every call to emit runs one
 * branch of a single when and returns once the effect has been started. Several branches instead
 * launch work in the fragment's viewLifecycleScope through launchInScope, so that work is bound to
 * the view's lifecycle rather than to emit. Many branches use requireContext or the fragment's
 * binding, so events are expected to arrive only while the fragment is attached and has a live
 * view.
 */
package com.lanvitia.android.ui.channels

import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.navigation.findNavController
import banners.showFragmentBanner
import banners.showFragmentErrorBanner
import bundles.toBundle
import app.action2.ConfirmModeratorNotFollowing
import app.action2.ConfirmModeratorSocialRoom
import channelevents.ConfirmOnlyModeratorLeaving
import channelevents.ConfirmOnlySpeakerLeaving
import app.action2.FetchPingBarUsers
import app.action2.NavigateToChannelInsights
import app.action2.NavigateToShareComposer
import app.action2.NavigateToShowTopicsCompose
import app.action2.NavigateToTopic
import app.action2.OpenUrl
import channelevents.PingPeopleIntoRoomEvent
import app.action2.PinnedLinkSuccessfullyAdded
import channelevents.ReportDepartedSpeakersEvent
import channelevents.ReportRoomTitleEvent
import app.action2.RequestSpeakAction
import channelevents.SearchInChannelEvent
import app.action2.ShowAlertFromMessage
import app.action2.ShowBlockedFromChannel
import app.action2.ShowClubRulesWithCTA
import app.action2.ShowEndClubEvent
import channelevents.ShowInfoBanner
import app.action2.ShowInviteMessage
import app.action2.ShowLoadingEvent
import channelevents.ShowMicrophoneMutedTooltip
import app.action2.ShowNativeShareSheet
import app.action2.ShowNativeShareSheetForClip
import channelevents.ShowNoticeBanner
import app.action2.ShowPinnedLinkModeratorOptions
import app.action2.ShowProfileEvent
import channelevents.ShowRaiseHandSheet
import app.action2.ShowRaisedHand
import app.action2.ShowRaisedHandRequest
import app.action2.ShowShareChannelActionSheet
import app.action2.ShowShareChannelClip
import app.action2.ShowShareClub
import app.action2.WelcomeChannelRejected
import app.action2.WelcomeUser
import app.channel.listeners.ChannelMenuDismissListener
import app.channel.listeners.ClubRulesFragmentCallback
import app.channel.listeners.PlayerDetachListener
import app.channel.listeners.TopicsComposerLifecycleCallback
import com.lanvitia.android.data.models.local.channel.AllUserMessage
import com.lanvitia.android.di.FragmentName
import com.lanvitia.android.di.showFragment
import com.lanvitia.android.extensions.runChildTransactionSafely
import com.lanvitia.android.ui.channels.insights.ChannelInsightsArgs
import com.lanvitia.android.ui.channels.insights.ChannelInsightsFragment
import com.lanvitia.android.ui.channels.views.showRaiseHandFragment
import com.lanvitia.android.ui.clubs.HalfClubRulesArgs
import com.lanvitia.android.ui.clubs.HalfClubRulesFragment
import com.lanvitia.android.ui.topics.TopicPageArgs
import com.lanvitia.app.R
import com.lanvitia.rooms.sharing.ShareChannelActionSheetArgs
import com.lanvitia.rooms.sharing.ShareChannelActionSheetFragment
import com.lanvitia.rooms.sharing.ShareChannelComposerArgs
import com.lanvitia.rooms.sharing.ShareChannelComposerFragment
import com.lanvitia.topics.ui.TopicsComposerArgs
import com.lanvitia.topics.ui.TopicsComposerFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import replayevents.ShowReplayPlayer
import scopes.launchInScope
import app.ui.banner.ShareHelper
import tooltips.showTooltip
import viewmodel.BannerEvent
import viewmodel.ClubBannerSuccess
import viewmodel.ErrorMessage

/**
 * Implements FlowCollector so an instance can be passed straight to a flow's collect. The fragment
 * supplies the context, bindings, view model, child fragment manager and lifecycle scope that the
 * branches use.
 */
class ChannelFragmentCollector(
  private val scope: CoroutineScope,
  private val fragment: ChannelFragment
) : FlowCollector<BannerEvent> {
  /**
   * Object and enum events, such as ShowNoticeBanner or RequestSpeakAction.REQUEST_SPEAK, are
   * matched by equality. Event classes that carry data are matched with is checks.
   */
  override suspend fun emit(value: BannerEvent) {
    when (value) {
      is ShowInviteMessage -> {
        showFragmentBanner(
          fragment,
          ShowSpeakerInviteAction(value, fragment)
        )
      }
      // Dispatches on the ordinal of the message's type
      is ShowAlertFromMessage -> when (value.message.type.ordinal) {

        // Each ordinal appears only once, so the order of these branches does not matter. An
        // ordinal that is not listed reaches the empty else and shows nothing.
        7 -> {
          showFragmentBanner(
            fragment,
            ShowAlert1
          )
        }

        6 -> {
          showFragmentBanner(
            fragment,
            ShowAlert2(fragment, value)
          )
        }

        8 -> {
          showFragmentBanner(
            fragment,
            ShowAlert3
          )
        }

        10 -> {
          // This alert is launched in the view lifecycle scope rather than passed to
          // showFragmentBanner, so it stops if the view is destroyed.
          fragment.viewLifecycleScope.launchInScope(ShowAlert4(fragment))
        }

        26 -> {
          fragment.viewLifecycleScope.launchInScope(ShowAlert5(fragment))
        }

        5 -> {
          showFragmentBanner(
            fragment,
            ShowAlert8
          )
        }

        27 -> {
          showFragmentBanner(
            fragment,
            ShowAlert6(value, fragment)
          )
        }

        28 -> {
          showFragmentBanner(
            fragment,
            ShowAlert7(value, fragment)
          )
        }

        1 -> {
          // A message with this ordinal is assumed to be an AllUserMessage, and the cast throws
          // ClassCastException if it is not. When user is null, no banner is shown.
          val user = (value.message as AllUserMessage).user
          user?.let {
            showFragmentBanner(
              fragment,
              ShowAlertUser(fragment, it)
            )
          }
        }

        29 -> {
          showFragmentBanner(
            fragment,
            ShowAlert10
          )
        }

        30 -> {
          showFragmentBanner(
            fragment,
            ShowAlert9
          )
        }

        else -> {}
      }
      is ClubBannerSuccess -> {
        showFragmentBanner(
          fragment,
          ViewCreatedClubBanner(value)
        )
      }
      is ErrorMessage -> {
        // Errors use the error banner variant rather than showFragmentBanner. ShowLoadingEvent
        // below takes the same route.
        showFragmentErrorBanner(
          fragment,
          ViewCreatedErrorMessage(value)
        )
      }
      ShowNoticeBanner -> {
        showFragmentBanner(
          fragment,
          ViewCreatedAction3
        )
      }
      // Only the REQUEST_SPEAK and SHARE_SUCCESS constants of RequestSpeakAction are handled, each
      // in its own branch.
      RequestSpeakAction.REQUEST_SPEAK -> {
        showFragmentBanner(
          fragment,
          ViewCreatedAction4
        )
      }
      ShowInfoBanner -> {
        showFragmentBanner(
          fragment,
          ViewCreatedAction5
        )
      }
      is ShowRaisedHand -> {
        showFragmentBanner(
          fragment,
          ViewCreatedAction6(fragment, value)
        )
      }
      ShowRaiseHandSheet -> {
        // Opens the raise-hand sheet directly rather than as a banner.
        showRaiseHandFragment(fragment)
      }
      is ShowShareChannelClip -> {
        // Only the clip's audio source is handed on; the rest of the event is not used.
        fragment.viewLifecycleScope.launchInScope(ShowClipChannel(fragment, value.audioSource))
      }
      ShowLoadingEvent -> {
        showFragmentErrorBanner(
          fragment,
          ViewCreatedAction7(fragment)
        )
      }
      is ConfirmModeratorSocialRoom -> {
        fragment.requireContext().run {
          // The builder is built on the fragment's context, which throws IllegalStateException if
          // the fragment is detached. ShowConfirmModeratorSocialRoom configures the builder before
          // show creates and displays the dialog. The three dialog branches below follow the same
          // pattern.
          val builder = AlertDialog.Builder(this)
          ShowConfirmModeratorSocialRoom(fragment, value.user).invoke(builder)
          builder.show()
        }
      }
      is ConfirmModeratorNotFollowing -> {
        fragment.requireContext().run {
          val builder = AlertDialog.Builder(this)
          ShowConfirmModeratorNotFollowing(fragment, value.user).invoke(builder)
          builder.show()
        }
      }
      is WelcomeChannelRejected -> {
        showFragmentBanner(
          fragment,
          ShowWelcomeRoomRejected(fragment, value.user)
        )
      }
      is WelcomeUser -> {
        // The user's name fills the placeholder of the welcome prompt. The raised-hand branch uses
        // the same ShowInviteAsSpeakerPrompt banner but passes a different string.
        val message = fragment.getString(R.string.welcome_room_prompt, value.user.name)
        showFragmentBanner(
          fragment,
          ShowInviteAsSpeakerPrompt(message, fragment, value.user)
        )
      }
      is ShowRaisedHandRequest -> {
        val message = fragment.getString(R.string.raised_hand_alert, value.user.name)
        showFragmentBanner(
          fragment,
          ShowInviteAsSpeakerPrompt(message, fragment, value.user)
        )
      }
      ConfirmOnlyModeratorLeaving -> {
        fragment.requireContext().run {
          val builder = AlertDialog.Builder(this)
          ShowOnlyModeratorLeaving(fragment).invoke(builder)
          builder.show()
        }
      }
      ConfirmOnlySpeakerLeaving -> {
        fragment.requireContext().run {
          val builder = AlertDialog.Builder(this)
          ShowOnlySpeakerLeaving(fragment).invoke(builder)
          builder.show()
        }
      }
      ShowMicrophoneMutedTooltip -> {
        // The view is inflated with a null parent and attachToRoot false, so it is not added to
        // any hierarchy here; showTooltip receives it unattached. The tooltip is anchored to the
        // mute icon, and dismissing it calls ChannelMenuDismissListener.
        val tooltipView = LayoutInflater.from(fragment.requireContext())
          .inflate(R.layout.tooltip_microphone_muted, null, false)
        val mute = fragment.binding.iconMute
        showTooltip(
          tooltipView,
          mute,
          onDismissListener = ChannelMenuDismissListener(fragment)
        )
      }
      ShowEndClubEvent.LOCK_A_ROOM_TOOLTIP -> {
        val tooltipView = LayoutInflater.from(fragment.requireContext())
          .inflate(R.layout.tooltip_lock_a_room, null, false)
        // Unlike the muted-microphone tooltip, this one is shown through a launch in the view
        // lifecycle scope rather than right away.
        fragment.viewLifecycleScope.launchInScope(ShowLockARoomTooltip(tooltipView, fragment))
      }
      is FetchPingBarUsers -> {
        // Produces no UI effect here; the channel id and ping bar mode are forwarded to the view
        // model.
        fragment.viewModel.fetchPingBarUsers(
          value.channelId,
          value.pingBarMode
        )
      }
      is ShowReplayPlayer -> {
        with(fragment) {
          val player = value.audioPlayer.playerWrapper
          // The player and progress listener are set before the attachment check, so the check
          // below has to undo them when the controls are not attached.
          binding.replayControls.player = player
          binding.replayControls.showTimeoutMs = -1
          binding.replayControls.setProgressUpdateListener(
            ChannelFragment.PositionTimeUpdater(
              player,
              replayControlsBinding.timeRemaining
            )
          )
          // If the controls are already detached from the window, the player and progress listener
          // are cleared at once so the view does not keep holding the player. Otherwise
          // PlayerDetachListener is registered to handle the detach when it happens.
          binding.replayControls.run {
            if (!ViewCompat.isAttachedToWindow(this)) {
              binding.replayControls.player = null
              binding.replayControls.setProgressUpdateListener(null)
            } else {
              addOnAttachStateChangeListener(PlayerDetachListener(this, fragment))
            }
          }
        }
      }
      is OpenUrl -> {
        ShareHelper.openUrl(fragment, value.link)
      }
      is ShowClubRulesWithCTA -> {
        with(fragment) {
          val callback = ViewCreatedAction8(fragment)
          // The same HalfClubRulesFragment receives the arguments bundle, is passed to the attach
          // callback and is passed to the transaction, so the callback recognises that exact
          // instance. showCta is forced to true in this branch.
          val clubRulesFragment = HalfClubRulesFragment().apply {
            arguments = HalfClubRulesArgs(
              value.club,
              showCta = true,
              fromUserId2 = value.fromUserId2,
              sourceLocation = value.sourceLocation
            ).toBundle()
          }
          // The attach listener is registered before the transaction runs, so it is already in
          // place when the new child fragment attaches.
          childFragmentManager.addFragmentOnAttachListener(
            ClubRulesFragmentCallback(
              clubRulesFragment,
              callback
            )
          )
          runChildTransactionSafely(fragment, ShowClubRulesNavigation(clubRulesFragment))
        }
      }
      is ShowShareClub -> {
        with(value) {
          // Passes the club's URL, a fixed share-type label, the source location's code and the
          // club id converted to a string.
          ShareHelper.shareLink(
            fragment.requireContext(),
            club.url,
            "Share-Type-Club",
            sourceLocation.code,
            club.id.toString()
          )
        }
      }
      is ShowPinnedLinkModeratorOptions -> {
        fragment.viewLifecycleScope.launchInScope(ShowPinnedLinkOptions(fragment, value))
      }
      is PinnedLinkSuccessfullyAdded -> {
        showFragmentBanner(
          fragment,
          ViewCreatedPinnedLink(value)
        )
      }
      is NavigateToTopic -> {
        with(fragment) {
          // Navigates on the activity's main graph, not through this fragment's own NavController,
          // and collapses the room as its collapse button does.
          (requireActivity() as social.nav.NavigationViewModelProvider).navigationViewModel.setChannelDisplayState(com.lanvitia.navigation.ui.ChannelDisplayState.COLLAPSED)
          // Activity.findNavController throws IllegalStateException if no NavController is set on
          // main_nav_host.
          requireActivity().findNavController(R.id.main_nav_host)
            .navigate(R.id.topicPageFragment, TopicPageArgs(value.topicId, value.loggingContext).toBundle())
        }
      }
      is NavigateToShowTopicsCompose -> {
        with(fragment) {
          // Built the same way as the club rules branch: the composer instance is created, its
          // attach callback is registered, and only then is the child transaction run.
          val callback = ShowTopicsComposer(fragment)
          val topicsComposerFragment = TopicsComposerFragment().apply {
            arguments = TopicsComposerArgs(value.topics).toBundle()
          }
          childFragmentManager.addFragmentOnAttachListener(
            TopicsComposerLifecycleCallback(
              topicsComposerFragment,
              callback
            )
          )
          runChildTransactionSafely(fragment, ShowTopicsComposeNavigation(topicsComposerFragment))
        }
      }
      is ShowShareChannelActionSheet -> {
        with(value) {
          val args = ShareChannelActionSheetArgs(
            channel.channelId,
            channel.url,
            shareType,
            sourceLocation,
            shareMenuOptions
          )
          val composer = ShareChannelActionSheetFragment().apply { arguments = args.toBundle() }
          // Shown through the fragment's child fragment manager with a null tag, so the sheet
          // belongs to the channel fragment.
          composer.show(fragment.childFragmentManager, null)
        }
      }
      is ShowNativeShareSheet -> {
        with(value) {
          // Unlike ShowShareClub, the source location argument here is the literal 5 rather than a
          // sourceLocation code, and channelId is passed as it stands.
          ShareHelper.shareLink(
            fragment.requireContext(),
            channelUrl,
            "Share-Type-Channel",
            5,
            channelId
          )
        }
      }
      is ShowNativeShareSheetForClip -> {
        with(value) {
          ShareHelper.shareClip(
            fragment.requireContext(),
            channelUrl,
            "Share-Type-Clip",
            5,
            channelId,
            fragment.requireContext().let {
              // The authority is the package name plus ".provider". It must match a FileProvider
              // declared with a path that covers the clip file, otherwise getUriForFile throws
              // IllegalArgumentException.
              FileProvider.getUriForFile(
                it,
                "${it.packageName}.provider",
                clipFile.absoluteFile
              )
            }
          )
        }
      }
      is NavigateToShareComposer -> {
        with(fragment) {
          val args = ShareChannelComposerArgs(value.channel)
          val composer =
            ShareChannelComposerFragment().apply { arguments = args.toBundle() }
          // Shown as a child sheet with a null tag, like the action sheet above.
          composer.show(fragment.childFragmentManager, null)
        }
      }
      RequestSpeakAction.SHARE_SUCCESS -> {
        showFragmentBanner(
          fragment,
          ShowShareSuccessBanner(fragment)
        )
      }
      is NavigateToChannelInsights -> {
        with(fragment) {
          val args = ChannelInsightsArgs(value.channel)
          val insights =
            ChannelInsightsFragment().apply { arguments = args.toBundle() }
          // Insights are shown the same way, as a child sheet with no tag.
          insights.show(fragment.childFragmentManager, null)
        }
      }

      is ReportRoomTitleEvent -> {
        // The report flow runs in the view lifecycle scope, as do the two branches that follow.
        fragment.viewLifecycleScope.launchInScope(ReportRoomTitle(fragment))
      }

      is ReportDepartedSpeakersEvent -> {
        fragment.viewLifecycleScope.launchInScope(ReportRecentlyDepartedSpeakers(fragment))
      }

      is PingPeopleIntoRoomEvent -> {
        fragment.viewLifecycleScope.launchInScope(PingPeopleIntoRoom(fragment))
      }

      is SearchInChannelEvent -> {
        // The search screen is opened through the shared showFragment helper with its
        // FragmentName.
        fragment.showFragment(FragmentName.SEARCH_IN_CHANNEL)
      }

      is ShowBlockedFromChannel -> {
        // Unlike most banner branches, this one passes the whole event together with the fragment.
        showFragmentBanner(
          fragment,
          ViewCreatedAction10(fragment, value)
        )
      }

      is ShowProfileEvent -> {
        // The event carries no data that is used here; the fragment decides which profile to show.
        fragment.showProfile()
      }
    }
  }
}
