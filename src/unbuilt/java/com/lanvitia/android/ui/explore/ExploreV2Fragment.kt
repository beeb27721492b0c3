/*
 * Shows the explore screen as a list of suggestion sections built from the view model's state, and
 * reacts to one-off events from that view model. When state changes, invalidate toggles the
 * loading and empty views and asks the list to rebuild its models. The build block reads the
 * current state and emits up to four sections in fixed order: a profile-completion banner, people
 * to follow, clubs to join and a topics carousel, each skipped when it has no data. A spacing
 * decoration pads ordinary rows but not section chrome, and an event flow collected for the view's
 * lifetime opens the club rules sheet or shows banners.
 */
package com.lanvitia.android.ui.explore

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.analytics.trail.ActionTrailRecorder
import com.lanvitia.android.common.events.ShowBannerEvent
import com.lanvitia.android.common.events.ShowNegativeBannerEvent
import banners.showBanner
import banners.showNegativeBanner
import com.lanvitia.android.core.openAsBottomSheet
import com.lanvitia.android.core.profileCompletionPercent
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.repos.ClubMembership
import com.lanvitia.android.databinding.FragmentExploreBinding
import viewbinding.FragmentViewBindingProperty
import com.lanvitia.android.shared.preferences.UserSharedPreferences
import com.lanvitia.android.shared.ui.models.profileSetupUserView
import com.lanvitia.android.shared.ui.models.suggestedClubView
import com.lanvitia.android.ui.clubs.HalfClubRulesArgs
import com.lanvitia.android.ui.explore.models.SectionFooterModel
import com.lanvitia.android.ui.explore.models.SectionTitleModel
import com.lanvitia.android.ui.explore.models.TopicsCarouselModel
import com.lanvitia.android.ui.explore.models.sectionFooter
import com.lanvitia.android.ui.explore.models.sectionTitle
import com.lanvitia.android.ui.explore.models.topicsCarousel
import com.lanvitia.android.ui.profile.setup.ProfileSetupBannerModel
import com.lanvitia.android.ui.profile.setup.profileSetupBannerView
import com.lanvitia.android.extensions.safeWithModels
import com.lanvitia.android.util.selectAllOnFocus
import com.lanvitia.android.util.visibility
import com.lanvitia.app.R
import g1.b.a.p
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.TopicsCarouselListener

class ExploreV2Fragment : Hilt_ExploreV2Fragment(R.layout.fragment_explore) {

	@Inject lateinit var userSharedPreferences: UserSharedPreferences

	@Inject lateinit var actionTrailRecorder: ActionTrailRecorder

	val binding: FragmentExploreBinding by FragmentViewBindingProperty(
		FragmentExploreBinding::class.java,
		this
	)

	val viewModel: ExploreV2ViewModel by fragmentViewModel()

	/**
	 * Gives each ordinary row half of list_item_spacing above and below, so two neighbouring rows
	 * end up a full spacing apart; for example, 16px spacing gives 8 top plus 8 bottom.
	 */
	private val itemSpacingDecoration = object : RecyclerView.ItemDecoration() {
		override fun getItemOffsets(
			outRect: Rect,
			view: View,
			parent: RecyclerView,
			state: RecyclerView.State
		) {
			// Without an adapter the offsets stay at their default of zero.
			val adapter = parent.adapter ?: return
			val childAdapterPosition = parent.getChildAdapterPosition(view)
			// NO_POSITION means the view has no adapter position to look up, so it gets no
			// spacing.
			if (childAdapterPosition == RecyclerView.NO_POSITION) return
			// If the adapter is not a p, the model is null and falls to the else branch, so the
			// row still gets spacing.
			val model = (adapter as? p)?.k(childAdapterPosition)
			when (model) {
				is SectionTitleModel, is SectionFooterModel, is TopicsCarouselModel, is ProfileSetupBannerModel -> Unit
				else -> {
					outRect.apply {
						bottom = resources.getDimensionPixelSize(R.dimen.list_item_spacing) / 2
						// Reads back the bottom value just set, so top and bottom are always
						// equal.
						top = bottom
					}
				}
			}
		}
	}

	/**
	 * Runs on every state change; requestModelBuild re-runs the safeWithModels block below against
	 * the latest state.
	 */
	override fun invalidate() = withState(viewModel) { state ->
		binding.loading.visibility(state.showLoading)
		binding.empty.visibility(state.showEmpty)
		binding.resultsList.requestModelBuild()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding.header.setOnClickListener { viewModel.onHeaderClick() }

		binding.close.setOnClickListener { viewModel.onCloseClick() }

		binding.search.selectAllOnFocus()

		// Only gaining focus notifies the view model; losing focus does nothing.
		binding.search.setOnFocusChangeListener { _, hasFocus ->
			if (hasFocus) viewModel.onSearchClick()
		}

		binding.resultsList.apply {
			addItemDecoration(itemSpacingDecoration)
			f1.z.a.M(this, 0)
			setBackgroundResource(R.color.clubhouse_eggshell)
			// Each rebuild reads a fresh state snapshot, and sections are emitted in the order
			// written below, which sets their order on screen.
			safeWithModels {
				withState(viewModel) { state ->
					// Show the "Profile Completion" section
					state.profileSetup()?.let { setupActions ->
						val banner = setupActions.banner ?: return@let
						val progress = profileCompletionPercent(setupActions.actions, userSharedPreferences)
						// At 100 percent or more the banner is hidden; for example, 80 shows it
						// with 80 as the user's progress.
						if (progress < 100) {
							profileSetupBannerView {
								// The banner title serves as the model id so the row keeps its
								// identity across rebuilds.
								id(banner.title)
								title(banner.title)
								userProgress(progress)
								viewProfileClickListener(ViewProfileClickListener(this@ExploreV2Fragment, setupActions))
							}
						}
					}

					// Show the "People to Follow" section
					run profileSetupData@{
						// An empty list drops the title, rows and footer together, so no header is
						// left without rows.
						if (state.suggestedUsers.isEmpty()) return@profileSetupData

						val peopleToFollowHeader = getString(R.string.people_to_follow)
						sectionTitle {
							// Title and footer ids come from their display strings, which keeps
							// them distinct from the user-id-based row ids and from the other
							// sections' headers.
							id(peopleToFollowHeader)
							title(peopleToFollowHeader)
						}
						state.suggestedUsers.forEach { item ->
							profileSetupUserView {
								id(item.user.id)
								onBind {
									// Records an impression every time the row is bound, so a row
									// that scrolls out and back is recorded again.
									actionTrailRecorder.recordImpression(SourceLocation.EXPLORE, item.user.loggingContext)
								}
								user(item.user)
								displayDescription(item.user.description)
								// This setter is fed the boolean hasMutualFollowers, not a number
								// of followers.
								mutualFollowersCount(item.hasMutualFollowers)
								bestFriend(item.isBestFriend)
								summary(item.hasSummary)
								isSuggestedFollow(true)
								followCTALabel(FollowLabelDelegate(this@ExploreV2Fragment, item))
								onProfileClickListener(UserProfileClickListener(this@ExploreV2Fragment, item))
							}
						}

						val pagePeopleHeader = getString(R.string.more_people_to_follow)
						sectionFooter {
							id(pagePeopleHeader)
							footer(pagePeopleHeader)
							showDismissSuggestions(state.showDismissUserSuggestions)
							onDismissClickListener(DismissSuggestionsListener(this@ExploreV2Fragment))
						}
					}

					// Show the "Clubs to Join" section
					run clubsData@{
						// Like the people section, an empty club list omits the title, rows and
						// footer entirely.
						if (state.suggestedClubs.isEmpty()) return@clubsData

						val clubsToJoinHeader = getString(R.string.clubs_to_join)
						sectionTitle {
							id(clubsToJoinHeader)
							title(clubsToJoinHeader)
						}
						state.suggestedClubs.forEach { item ->
							suggestedClubView {
								id(item.club.id)
								onBind {
									actionTrailRecorder.recordImpression(SourceLocation.EXPLORE, item.club.loggingContext)
								}
								club(item.club)
								// Any membership other than Joined, including pending states,
								// shows the row as not joined.
								isJoined(item.membership == ClubMembership.Joined)

								joinClubClickListener(JoinClubClickListener(this@ExploreV2Fragment, item))
								onProfileClickListener(ClubProfileClickListener(this@ExploreV2Fragment, item))
								onCardClickListener(ClubCardClickListener(this@ExploreV2Fragment, item))
							}
						}

						val pageClubsHeader = getString(R.string.more_clubs_to_join)
						sectionFooter {
							id(pageClubsHeader)
							footer(pageClubsHeader)
							showDismissSuggestions(state.showDismissClubSuggestions)
							onDismissClickListener(ClubDismissSuggestionsListener(this@ExploreV2Fragment))
						}
					}

					// Show the "Topics to Follow" section
					run topicData@{
						// The topics section is a single carousel model, so one id covers all its
						// topics.
						if (state.suggestedTopics.isEmpty()) return@topicData

						val topicsToFollowHeader = getString(R.string.topics_to_follow)
						val browseAllTopics = getString(R.string.browse_all_topics)
						topicsCarousel {
							id(topicsToFollowHeader)
							title(topicsToFollowHeader)
							trailingTitle(browseAllTopics)
							trailingClickHandler(BrowseAllTopicsClickListener(this@ExploreV2Fragment))
							// Impressions are recorded per topic as each one binds inside the
							// carousel, not once for the carousel.
							onBindTopic { topic ->
								actionTrailRecorder.recordImpression(SourceLocation.EXPLORE, topic.loggingContext)
							}
							topics(state.suggestedTopics.map { it.topic })
							// Built from the same list as topics; for example, three suggestions
							// with two followed give a set of two ids.
							followedTopicIds(
								state.suggestedTopics
									.filter { it.topic.isFollowed }
									.map { it.topic.id }
									.toSet()
							)
							clubs(state.showTopicClubs)
							// The same listener type serves both callbacks; 0 is passed for topic
							// taps and 1 for follow-button taps.
							onTopicClickListener(TopicsCarouselListener(0, this@ExploreV2Fragment))
							onFollowButtonClickListener(TopicsCarouselListener(1, this@ExploreV2Fragment))
						}
					}
				}
			}
		}

		// Collected in the view lifecycle scope, so collection stops when the view is destroyed
		// and restarts with a new view.
		viewModel.events.onEach { event ->
			when (event) {
				is ShowClubRulesEvent -> {
					val args = HalfClubRulesArgs(
						event.club,
						true,
						sourceLocation = SourceLocation.EXPLORE,
						loggingContext = event.club.loggingContext
					)
					// The rules sheet opens with the club's own logging context and the explore
					// source location.
					openAsBottomSheet(HalfClubRulesDirections(args))
				}
				is ShowBannerEvent -> showBanner { message(event.message) }
				is ShowNegativeBannerEvent -> showNegativeBanner { message(event.message) }
			}
		}.launchIn(viewLifecycleOwner.lifecycleScope)
	}
}
