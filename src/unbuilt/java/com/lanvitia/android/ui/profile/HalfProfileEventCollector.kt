/*
 * Turns each event from a banner event flow into a UI effect on the half profile fragment, such as
 * banners, navigation, dialogs, file downloads or view-model state collection.
 * collectHalfProfileEvents collects inside repeatOnLifecycle, so a new HalfProfileEventCollector
 * collects while the owner is at least in the given state and is cancelled when it drops below
 * that. The collector picks its branch by the runtime type of each event.
 */
package com.lanvitia.android.ui.profile

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.ui.banner.ShareHelper
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.extensions.getNavigationResult
import com.lanvitia.android.ui.clubs.HalfClubRulesArgs
import com.lanvitia.android.ui.hallway.feed.FeedClickDispatcher
import com.lanvitia.android.ui.profile.topics.UserTopicsArgs
import com.lanvitia.android.ui.topics.TopicPageArgs
import com.lanvitia.email.util.showVerifyEmailSuccess
import com.lanvitia.navigation.ui.NavigationViewModel
import events.BannerStopEvent
import app.action3.ActionHalfProfileFragmentToTopicPageFragment
import app.action3.ActionHalfProfileFragmentToUserTopicsFragment
import app.action3.DismissAndRunListener
import app.action3.EmptyBack
import app.action3.EmptyDialog
import app.action3.EmptyDismiss
import app.action3.EmptyNavigation
import app.action3.HalfProfileToHalfClubRulesAction
import app.action3.NavigateToTopic
import app.action3.NavigateToUserTopics
import app.action3.ShowBlockSuccess
import app.action3.ShowClubRules
import app.action3.ShowUnblockSuccess
import app.action3.ShowVerifyEmailSuccess
import app.action3.ShowWaveBanner
import app.action3.StartFileDownload
import app.action3.WaveDismissListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import viewmodel.BannerEvent
import viewmodel.ClubBannerSuccess
import viewmodel.ErrorMessage
import navigation.DismissEvent
import navigator.navigate
import banners.showNegativeBanner
import banners.showPositiveBanner
import viewstate.collectState
import viewstate.collectStateWith
import wave.WaveBannerBuilder

/**
 * A [FlowCollector] that handles the events shown on the half profile.
 */
private class HalfProfileEventCollector<T>(
  private val profileFragment: HalfProfileFragment,
  private val scope: CoroutineScope,
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // This when is a statement with no else branch, so an event that matches no branch does
    // nothing.
    when (value) {
      is ShowVerifyEmailSuccess -> showVerifyEmailSuccess(profileFragment, value.email)
      is ErrorMessage -> {
        // The whole event is wrapped, so the banner takes its content from the ErrorMessage
        // itself.
        profileFragment.showNegativeBanner(ErrorMessageBanner(value))
      }
      is ShowClubRules -> {
        // The club_rules_shown result listener is registered before the navigate call below, so it
        // is in place when the rules screen reports back.
        profileFragment.getNavigationResult("club_rules_shown", ClubRulesShownListener(profileFragment))
        // Only the club comes from the event; the true flag and the PROFILE source location are
        // the same for every club.
        val args = HalfClubRulesArgs(value.club, true, sourceLocation = SourceLocation.PROFILE)
        profileFragment.navigate(HalfProfileToHalfClubRulesAction(args), null)
      }
      is ClubBannerSuccess -> profileFragment.showPositiveBanner(ClubSuccessBanner(value))
      is ShowBlockSuccess -> {
        // The banner is shown whether or not a channel view model exists.
        profileFragment.showPositiveBanner(BlockSuccessBanner(profileFragment, value))
        // State is collected with BlockSuccessAction only when the fragment has a channel view
        // model; when it is null, the banner is the only effect.
        profileFragment.channelViewModel?.let { channelViewModel ->
          profileFragment.viewModel.collectStateWith(channelViewModel, BlockSuccessAction(profileFragment))
        }
      }
      is ShowUnblockSuccess -> profileFragment.showPositiveBanner(UnblockSuccessBanner(profileFragment, value))
      is DismissEvent -> {
        // The original event is passed to the navigation view model so that it can act on this
        // dismiss.
        val navigationViewModel = profileFragment.navigationViewModel
        navigationViewModel.send(NavigationViewModel.Dismiss(value))
        // The fragment dismisses itself only after the navigation view model has been told.
        profileFragment.dismiss()
      }
      is ShowWaveBanner -> {
        // Inside with, bannerListener and requireContext resolve on the fragment; requireContext
        // throws if the fragment is not attached.
        with(profileFragment) {
          val gradientDrawableView = bannerListener()
          WaveBannerBuilder(gradientDrawableView, requireContext()).apply {
            // A null name becomes an empty string here and again for the wave-dismiss listener, so
            // the builder and listener never get null.
            name = value.name.orEmpty()
            // Both listeners get the builder and the user id, so the dismiss handling can reach
            // the banner and the waved user.
            onDismissAction(DismissAndRunListener(this, profileFragment, value.userId))
            onWaveDismiss(WaveDismissListener(this, profileFragment, value.userId, value.waveId, value.name.orEmpty()))
            onClick(FeedClickDispatcher(this, 5))
          }.show()
        }
      }
      is BannerStopEvent -> profileFragment.bannerListener().onStop()
      is StartFileDownload -> ShareHelper.downloadFile(profileFragment, value.url)
      is EmptyDialog -> profileFragment.showPositiveBanner(EmptyDialogBanner)
      is EmptyNavigation -> profileFragment.showPositiveBanner(EmptyNavigationBanner)
      is NavigateToUserTopics -> {
        // Only the user id from the event goes into the topics screen arguments.
        val args = UserTopicsArgs(value.userId)
        // The navigation options are null here and in the other navigate calls.
        profileFragment.navigate(ActionHalfProfileFragmentToUserTopicsFragment(args), null)
      }
      is NavigateToTopic -> {
        val args = TopicPageArgs(value.topicId, value.loggingContext)
        // The topic id and logging context are passed unchanged to the topic page.
        profileFragment.navigate(ActionHalfProfileFragmentToTopicPageFragment(args), null)
      }
      is EmptyDismiss -> {
        // Shows the share profile dialog
        val builder = AlertDialog.Builder(profileFragment.requireContext())
        // The setup must configure the builder before show, because show builds and displays the
        // dialog in one step.
        ShareProfileDialogSetup(profileFragment).invoke(builder)
        builder.show()
      }
      is EmptyBack -> profileFragment.viewModel.collectState(EmptyBackAction(profileFragment))
    }
  }
}

/**
 * Collects half profile events while [owner] is at least in [state].
 */
internal suspend fun collectHalfProfileEvents(
  owner: LifecycleOwner,
  state: Lifecycle.State,
  events: Flow<BannerEvent>,
  fragment: HalfProfileFragment
) = owner.repeatOnLifecycle(state) { events.collect(HalfProfileEventCollector(fragment, this)) }
