/*
 * Turns each banner event from a profile screen into UI work on the fragment. That work can be a
 * banner, an error banner, a dialog, navigation with custom animations, or a URL opened through
 * ShareHelper. Events are matched by runtime type in a single when, so the first matching branch
 * wins and values of unlisted types are ignored. Several branches build helper actions or click
 * listeners that receive the fragment, sometimes together with the event, for their own later
 * work.
 */
package com.lanvitia.android.ui.profile

import alerts.showFragmentBanner
import alerts.showFragmentErrorBanner
import androidx.appcompat.app.AlertDialog
import args.toBundle
import app.ui.banner.ShareHelper
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.extensions.getNavigationResult
import com.lanvitia.android.ui.clubs.HalfClubRulesArgs
import com.lanvitia.android.ui.profile.topics.UserTopicsArgs
import com.lanvitia.android.ui.topics.TopicPageArgs
import com.lanvitia.app.R
import com.lanvitia.email.util.showVerifyEmailBanner
import com.lanvitia.navigation.ui.NavigationViewModel
import dialogs.HalfBanner
import events.DismissEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import app.clubhouse.ui.SwitchClickListener
import navigation.ClubNavigator
import navoptions.NavigationOptions
import app.action3.DismissAndEditClickListener
import app.action3.EmptyDialog
import app.action3.EmptyDismiss
import app.action3.EmptyNavigation
import app.action3.NavigateToTopic
import app.action3.NavigateToUserTopics
import app.action3.ShowBlockSuccess
import app.action3.ShowClubRules
import app.action3.ShowUnblockSuccess
import app.action3.ShowVerifyEmailSuccess
import app.action3.ShowWaveBanner
import app.action3.StartFileDownload
import app.action3.WaveDialogClickListener
import viewmodel.ClubBannerSuccess
import viewmodel.ErrorMessage

class ProfileBannerCollector<T>(
  private val scope: CoroutineScope,
  private val fragment: ProfileFragment
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // There is no else branch, so an unmatched type is dropped silently; a new event type needs
    // its own branch here.
    when (value) {
      is ShowVerifyEmailSuccess -> fragment.showVerifyEmailBanner(value.email)
      is ErrorMessage -> fragment.showFragmentErrorBanner(ErrorMessageBannerAction(value))
      is ClubBannerSuccess -> fragment.showFragmentBanner(ClubBannerSuccessAction(value))
      is ShowUnblockSuccess -> fragment.showFragmentBanner(UnblockSuccessBannerAction(fragment, value))
      is ShowBlockSuccess -> fragment.showFragmentBanner(BlockSuccessBannerAction(fragment, value))
      is ShowClubRules -> {
        val club = value.club
        // ClubRulesShownAction is attached to the club_rules_shown key before the rules dialog is
        // opened.
        fragment.getNavigationResult("club_rules_shown", ClubRulesShownAction(fragment))
        // The dialog arguments carry the club, the flag true and PROFILE as the source location.
        ClubNavigator.navigate(
          fragment,
          R.id.halfClubRulesDialog, HalfClubRulesArgs(club, true, sourceLocation = SourceLocation.PROFILE).toBundle()
        )
      }
      is DismissEvent -> fragment.navigationViewModel.submit(NavigationViewModel.DismissAction(value))
      is ShowWaveBanner -> {
        val userId = value.userId
        // A null name becomes an empty string, so the banner message and the wave listener always
        // get a non-null name.
        val name = value.name ?: ""
        val waveId = value.waveId
        // All three buttons get listeners built around this same halfBanner, and show is called
        // only after the message and every button are set.
        val halfBanner = HalfBanner(fragment.activityBannerHandler, fragment.requireContext())
        halfBanner.message = name
        halfBanner.positive(DismissAndEditClickListener(halfBanner, fragment, userId))
        halfBanner.neutral(WaveDialogClickListener(halfBanner, fragment, userId, waveId, name))
        halfBanner.negative(SwitchClickListener(halfBanner, 8))
        halfBanner.show()
      }
      is StartFileDownload -> ShareHelper.openUrl(fragment, value.url)
      is EmptyDialog -> fragment.showFragmentBanner(EmptyDialogBannerAction)
      is EmptyNavigation -> fragment.showFragmentBanner(EmptyNavigationBannerAction)
      is NavigateToUserTopics -> ClubNavigator.navigate(
          fragment, R.id.userTopicsFragment, UserTopicsArgs(value.userId).toBundle(), NavigationOptions(
              removeHostFragment = false,
              isPopUpTo = false,
              popUpToFragmentId = -1,
              inclusive = false,
              isSingleTop = false,
              enterAnim = R.anim.slide_left,
              exitAnim = R.anim.stay,
              popEnterAnim = R.anim.stay,
              popExitAnim = R.anim.slide_right
          )
      )
      is NavigateToTopic -> ClubNavigator.navigate(
          fragment, R.id.topicPageFragment, TopicPageArgs(value.topicId, value.loggingContext).toBundle(), NavigationOptions(
              removeHostFragment = false,
              isPopUpTo = false,
              popUpToFragmentId = -1,
              inclusive = false,
              isSingleTop = false,
              enterAnim = R.anim.slide_left,
              exitAnim = R.anim.stay,
              popEnterAnim = R.anim.stay,
              popExitAnim = R.anim.slide_right
          )
      )
      is EmptyDismiss -> {
        // ShareProfileDialogAction fills the AlertDialog builder before show is called, so the
        // dialog displays whatever content that action sets.
        val dialogContent = ShareProfileDialogAction(fragment)
        val builder = AlertDialog.Builder(fragment.requireContext())
        dialogContent.invoke(builder)
        builder.show()
      }
    }
  }
}
