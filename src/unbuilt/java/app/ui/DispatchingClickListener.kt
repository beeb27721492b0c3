/*
 * A single click listener that routes each click by its integer type. Each case casts target to
 * the class it expects and runs that screen's action, such as navigating up, recording an
 * action-trail event, sending an action to a view model or launching a picker. Type and target
 * must be paired when the listener is built, because a mismatched target throws ClassCastException
 * only when the view is clicked. Any type other than 0 to 28, including negatives, falls into the
 * else branch and is treated as an ExploreEventModel click.
 */
package app.ui

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.channel.action.CtaBarClicked
import app.event.models.EventInfoModelBase
import app.explore.epoxy.ExploreEventModel
import app.report.incident.ActionProfileToSelectCategory
import app.topics.UserTopicItemModel
import com.lanvitia.android.data.models.local.ReportTarget
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.extensions.hideKeyboard
import com.lanvitia.android.extensions.screenLocation
import com.lanvitia.android.extensions.setNavigationResult
import com.lanvitia.android.ui.channels.ChannelFragment
import com.lanvitia.android.ui.channels.views.ChannelMiniPlayerView
import com.lanvitia.android.ui.clubs.create.CreateClubFragment
import com.lanvitia.android.ui.clubs.invites.GrowClubFragment
import com.lanvitia.android.ui.clubs.nominations.ClubNominationsFragment
import com.lanvitia.android.ui.clubs.rules.EditClubRulesFragment
import com.lanvitia.android.ui.events.EventsFragment
import com.lanvitia.android.ui.events.creation.AddEditEventFragment
import com.lanvitia.android.ui.explore.ExploreFragment
import com.lanvitia.android.ui.hallway.HallwayTabFragment
import com.lanvitia.android.ui.invites.InvitesFragment
import com.lanvitia.android.ui.invites.PendingInvitesFragment
import com.lanvitia.android.ui.main.MainTabBottomSheetAccessoryToolbarFragment
import com.lanvitia.android.ui.onboarding.AddPhotoFragment
import com.lanvitia.android.ui.onboarding.CollectUsernameWithSuggestionsFragment
import com.lanvitia.android.ui.onboarding.ConnectSocialAccountsFragment
import com.lanvitia.android.ui.onboarding.FollowFriendsFragment
import com.lanvitia.android.ui.onboarding.FollowSuggestionsFragment
import com.lanvitia.android.ui.onboarding.WelcomeRoomFragment
import com.lanvitia.android.ui.onboarding.clubs.OnboardingClubsFragment
import com.lanvitia.android.ui.onboarding.notifications.OnboardingNotificationsFragment
import com.lanvitia.android.ui.profile.FollowListArgs
import com.lanvitia.android.ui.profile.FollowListType
import com.lanvitia.android.ui.profile.reports.ReportIncidentAddDetailsFragment
import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectCategoryArgs
import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectChannelFragment
import com.lanvitia.android.ui.profile.reports.ReportIncidentThanksFragment
import com.lanvitia.android.ui.profile.reports.ReportProfileFragment
import com.lanvitia.android.ui.search.UniversalSearchFragment
import com.lanvitia.app.R
import id.NavigationUtils
import logging.ArgsBundles
import onboarding.AdvanceToNext
import onboarding.StartOnboarding
import social.StartInstagramAuth

/**
 * target is held as Any and only cast inside onClick, so nothing checks its class when the
 * listener is created.
 */
class DispatchingClickListener(
    val target: Any,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Every action-trail record in this method (types 10, 17 and 22) passes this UNKNOWN
        // location.
        val unknownLocation = SourceLocation.UNKNOWN
        // For example, type 4 with a GrowClubFragment target stores the result and navigates up.
        // Type 4 with any other target throws at the cast.
        when (type) {
            // The callback is invoked with false; when callback is null, the click does nothing.
            0 -> (this.target as ViewModelFactoryBase).callback?.invoke(false)
            1 -> (this.target as ChannelFragment).viewModel.processAction(CtaBarClicked)
            // When no mute action is set, the click does nothing.
            2 -> (this.target as ChannelMiniPlayerView).onMuteClickAction?.invoke()
            3 -> CreateClubFragment.onButtonClick(this.target as CreateClubFragment)
            4 -> {
                val fragment: GrowClubFragment = this.target as GrowClubFragment
                // The plain navigate-up cases (6, 13 and 24) only leave the screen, but this case
                // first stores true under club_update_result.
                fragment.setNavigationResult("club_update_result", true)
                NavigationUtils.navigateUp(fragment)
            }
            5 -> ClubNominationsFragment.onButtonClick(this.target as ClubNominationsFragment)
            6 -> {
                val fragment: EditClubRulesFragment = this.target as EditClubRulesFragment
                NavigationUtils.navigateUp(fragment)
            }
            7 -> EventsFragment.onButtonClick(this.target as EventsFragment)
            8 -> AddEditEventFragment.onButtonClick(this.target as AddEditEventFragment)
            // Forwards the same clicked view to the model's own listener; nothing happens when
            // that listener is null.
            9 -> (this.target as EventInfoModelBase).clickListener?.onClick(view)
            10 -> {
                val fragment: ExploreFragment = this.target as ExploreFragment
                fragment.actionTrailRecorder.record("MORE_PEOPLE_TO_FOLLOW_TAPPED", unknownLocation)
                // Opens the follow list with FOLLOW_SUGGESTIONS and EXPLORE as the source location
                // in its arguments. The tap is recorded first.
                NavigationUtils.navigate(
                    fragment,
                    R.id.followListFragment,
                    ArgsBundles.toBundle(FollowListArgs(0, FollowListType.FOLLOW_SUGGESTIONS, SourceLocation.EXPLORE, 3)),
                    n1.m_2(
                        false, false, -1, false, false,
                        R.anim.slide_left, R.anim.stay, R.anim.stay, R.anim.slide_right
                    ), 8
                )
            }
            11 -> HallwayTabFragment.onInvitesClick(this.target as HallwayTabFragment)
            12 -> InvitesFragment.onButtonClick(this.target as InvitesFragment)
            13 -> {
                val fragment: PendingInvitesFragment = this.target as PendingInvitesFragment
                NavigationUtils.navigateUp(fragment)
            }
            14 -> MainTabBottomSheetAccessoryToolbarFragment.onBackchannelClicked(this.target as MainTabBottomSheetAccessoryToolbarFragment)
            15 -> AddPhotoFragment.onButtonClick(this.target as AddPhotoFragment)
            16 -> {
                val g: CollectUsernameWithSuggestionsFragment = this.target as CollectUsernameWithSuggestionsFragment
                // The username is read from the input at click time, so whatever is typed at that
                // moment is submitted.
                g.submitUsername(g.binding.usernameInput.text.toString())
            }
            17 -> {
                val fragment: ConnectSocialAccountsFragment = this.target as ConnectSocialAccountsFragment
                fragment.actionTrailRecorder.record("ONBOARDING_ADD_INSTAGRAM_TAP", unknownLocation)
                // When instagramAuthIntent returns null, the tap is still recorded, but neither
                // the StartInstagramAuth action nor the launch happens.
                val intent: Intent? = fragment.viewModel.instagramAuthIntent()
                if (intent != null) {
                    // The view model receives StartInstagramAuth before the auth intent is
                    // launched.
                    fragment.viewModel.processAction(StartInstagramAuth)
                    fragment.getInstagramOAuthToken.launch(intent)
                }
            }
            18 -> {
                val fragment: FollowFriendsFragment = this.target as FollowFriendsFragment
                fragment.viewModel.processAction(StartOnboarding)
            }
            19 -> {
                val followSuggestionFragment: FollowSuggestionsFragment = this.target as FollowSuggestionsFragment
                // Types 19 and 21 both send a new AdvanceToNext instance to their fragment's view
                // model on every click.
                followSuggestionFragment.viewModel.processAction(AdvanceToNext())
            }
            20 -> WelcomeRoomFragment.onButtonClick(this.target as WelcomeRoomFragment)
            21 -> {
                val fragment: OnboardingClubsFragment = this.target as OnboardingClubsFragment
                fragment.viewModel.processAction(AdvanceToNext())
            }
            22 -> {
                val fragment: OnboardingNotificationsFragment = this.target as OnboardingNotificationsFragment
                // Skipping the permissions step is recorded before onboarding completes.
                fragment.actionTrailRecorder.record("ONBOARDING_NOTIFICATIONS_PERMISSIONS_SKIP", unknownLocation)
                fragment.completeOnboarding()
            }
            23 -> {
                val fragment: ReportIncidentAddDetailsFragment = this.target as ReportIncidentAddDetailsFragment
                fragment.imagePicker.launch("image/*")
            }
            24 -> {
                val reportIncidentSelectChannelfragment: ReportIncidentSelectChannelFragment = this.target as ReportIncidentSelectChannelFragment
                NavigationUtils.navigateUp(reportIncidentSelectChannelfragment)
            }
            25 -> {
                val reportIncidentThanksFragment: ReportIncidentThanksFragment = this.target as ReportIncidentThanksFragment
                // Opens the URL held in a string resource, resolved through the fragment at click
                // time.
                NavigationUtils.links.openUrl(reportIncidentThanksFragment, reportIncidentThanksFragment.getString(R.string.clubhouse_guidelines))
            }
            26 -> {
                val reportProfileFragment: ReportProfileFragment = this.target as ReportProfileFragment
                // copy makes a new details object with reportTarget set to USER_PROFILE, so the
                // fragment's own reportDetails keeps its target. The copy is wrapped as the
                // argument for the category-selection step.
                NavigationUtils.navigateTo(
                    reportProfileFragment,
                    ActionProfileToSelectCategory(
                        ReportIncidentSelectCategoryArgs(
                            reportProfileFragment.reportDetails.copy(reportTarget = ReportTarget.USER_PROFILE)
                        )
                    ),
                    null
                )
            }
            27 -> {
                val holder: UserTopicItemModel.Holder = this.target as UserTopicItemModel.Holder
                val hiddenIndicator: View = holder.binding.hiddenIndicator
                // Requires the row's root view to be a direct child of a RecyclerView; any other
                // or null parent makes this cast throw.
                val recyclerView: RecyclerView = holder.binding.root.parent as RecyclerView
                // Inflated with no parent and not attached, so the tooltip view stays detached
                // until it is shown.
                val viewInflate: View = LayoutInflater.from(hiddenIndicator.context)
                    .inflate(R.layout.tooltip_hidden_topic_nux, null, false)
                val navigationUtils: NavigationUtils = NavigationUtils.instance
                val indicatorY = hiddenIndicator.screenLocation().y
                // Example: a list at screen y 200 with height 800 has its middle at 600, so an
                // indicator at y 550 gets Gravity.BOTTOM.
                val listMiddleY: Int = recyclerView.screenLocation().y + (recyclerView.height / 2)
                // Gravity.TOP when the indicator sits in the lower half of the list, else Gravity.BOTTOM
                var gravity = Gravity.TOP
                // An indicator exactly at the middle also gets BOTTOM. For example, with the
                // middle at 600, y 600 gives BOTTOM and y 601 gives TOP.
                if (indicatorY <= listMiddleY) {
                    gravity = Gravity.BOTTOM
                }
                navigationUtils.showTooltip(viewInflate, hiddenIndicator, true, gravity, null)
            }
            28 -> {
                val universalSearchFragment: UniversalSearchFragment = this.target as UniversalSearchFragment
                // The query is cleared and the keyboard hidden before leaving the screen.
                universalSearchFragment.binding.searchInput.setText(null)
                universalSearchFragment.hideKeyboard()
                NavigationUtils.navigateUp(universalSearchFragment)
            }
            else -> (this.target as ExploreEventModel).onClick?.onClick(view)
        }
    }
}
