/*
 * Shows a searchable, paged list of a user's topics, with follow buttons and per-topic action
 * sheets. In invalidate the view model's state pushes its searchResults into TopicItemController,
 * which builds one row per topic and can put a separator before the first suggested topic. Row
 * clicks, search text and action-sheet choices are all sent back to the view model as dispatched
 * actions. The view model's one-off events come back as an action sheet, an error banner or a move
 * to the topic page. Paging load state is combined with view-model state to decide whether the
 * spinner, the empty view and the list are shown.
 */
package com.lanvitia.android.ui.profile.topics

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import banners.showNegativeBanner
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.airbnb.mvrx.fragmentViewModel
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.databinding.FragmentUserTopicsBinding
import com.lanvitia.android.extensions.debouncedTextChanges
import com.lanvitia.android.extensions.setGone
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.android.extensions.setVisible as setVisibleAnimated
import com.lanvitia.android.ui.actionsheet.actionSheet
import com.lanvitia.android.ui.common.paging.observeState
import com.lanvitia.android.ui.topics.TopicPageArgs
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import app.ui.banner.ThemeColors
import errors.ErrorMessageFactory
import viewmodel.ErrorMessage
import app.ui.FeedSeparatorModel_ as FeedSeparatorModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.epoxy.listing.ActionResult
import navigation.navigate
import event.SearchQueryChanged as UpdateSearchQuery
import app.topics.ActionUserTopicsFragmentToTopicPageFragment
import app.topics.FollowClicked
import app.topics.FollowTopic
import app.topics.HideTopicFromProfile
import app.topics.ShowTopicActionSheet
import app.topics.ShowTopicOnProfile
import app.topics.ShowTopicPage
import app.topics.TopicClicked
import app.topics.UserTopicItemModel_ as TopicItemModel
import app.topics.TopicItemState
import app.topics.UnfollowTopic
import viewbinding.FragmentViewBindingProperty
import com.airbnb.mvrx.withState as collectState

@AndroidEntryPoint
class UserTopicsFragment : Hilt_UserTopicsFragment(R.layout.fragment_user_topics) {
    /**
     * Scoped to this fragment, so the topic state survives configuration changes but not leaving
     * the screen.
     */
    private val viewModel: UserTopicsViewModel by fragmentViewModel()
    private val binding by FragmentViewBindingProperty(FragmentUserTopicsBinding::class.java, this)

    @Inject
    lateinit var errorMessageFactory: ErrorMessageFactory

    @Inject
    lateinit var actionTrailRecorder: ActionTrailRecorder

    /**
     * Created once per fragment instance and attached to the list again in each onViewCreated.
     */
    private val topicItemController = TopicItemController()

    /**
     * suggestedSupported decides whether the separator may be added; invalidate sets it from
     * state.isSelf before each submit.
     */
    inner class TopicItemController(
        var suggestedSupported: Boolean = true
    ) : PagingDataEpoxyController<TopicItemState>() {
        // Example: rows followed, followed, suggested, suggested give suggestedIndex 2, so the
        // build order is rows 0–1, then the separator, then rows 2–3. If every row was followed at
        // first, the index is -1 and no separator is added. Each model must be a TopicItemModel,
        // or the cast throws.
        override fun addModels(models: List<EpoxyModel<*>>) {
            // Insert a "suggested topics" separator before the first suggested topic.
            val suggestedIndex = models.indexOfFirst { !(it as TopicItemModel).isFollowedInitially }
            if (suggestedSupported && suggestedIndex != -1) {
                super.addModels(models.subList(0, suggestedIndex))
                val separatorModel = FeedSeparatorModel()
                    .id("separator")
                    .text(resources.getString(R.string.suggested_topics))
                add(separatorModel)
                super.addModels(models.subList(suggestedIndex, models.size))
            } else {
                super.addModels(models)
            }
        }

        override fun buildItemModel(currentPosition: Int, item: TopicItemState?): EpoxyModel<*> {
            // Placeholders are not supported, so a null item fails fast instead of building an
            // empty row.
            requireNotNull(item)
            // The row (UserTopicItemModel) shows the emoji as its title and the topic's title as its name.
            return TopicItemModel()
                .id(item.topicId)
                .name(item.title)
                .subtitle(item.subtitle)
                .title(item.emoji)
                .isFollowing(item.isFollowing)
                .isFollowedInitially(item.isFollowedInitially)
                .showHiddenIndicator(item.showHiddenIndicator)
                .isLoading(item.showLoadingIndicator)
                .onFollowClick {
                    // The click is recorded with the item's logging context before the follow is
                    // dispatched.
                    actionTrailRecorder.recordClick(SourceLocation.VIEW_ALL_TOPICS, item.loggingContext)
                    viewModel.dispatch(FollowClicked(item))
                }
                .onClick { viewModel.dispatch(TopicClicked(item)) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.back.setOnClickListener { findNavController().popBackStack() }

        // Only debounced query changes reach the view model, so typing fast sends one search, not
        // one per keystroke. Collection stops when the view is destroyed.
        binding.search.debouncedTextChanges()
            .onEach { viewModel.dispatch(UpdateSearchQuery(it)) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The controller is set here and not in the constructor, because the RecyclerView is
        // recreated with each view.
        binding.topicsList.setController(topicItemController)

        viewLifecycleOwner.lifecycleScope.launch {
            // Events are collected only while the view is at least STARTED, so sheets, banners and
            // navigation never run against a stopped view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is ShowTopicActionSheet -> {
                            actionSheet {
                                action {
                                    // This first action always toggles the follow state. The
                                    // unfollow choice is drawn in the theme's red attribute, and
                                    // follow keeps the default colours.
                                    if (event.isFollowing) {
                                        textColor = ThemeColors.resolveColor(requireContext(), R.attr.clubhouseRed)
                                        iconColor = ThemeColors.resolveColor(requireContext(), R.attr.clubhouseRed)
                                        title = getString(R.string.unfollow_topic_template, event.topicTitle)
                                        onClick = {
                                            viewModel.dispatch(UnfollowTopic(event.topicItem))
                                        }
                                    } else {
                                        title = getString(R.string.follow_topic_template, event.topicTitle)
                                        onClick = {
                                            viewModel.dispatch(FollowTopic(event.topicItem))
                                        }
                                    }
                                }

                                // The profile-visibility action appears only when the user is
                                // viewing their own topics and already follows this topic. It then
                                // offers hide or show depending on isVisibleOnProfile.
                                if (event.isSelf && event.isFollowing) {
                                    action {
                                        if (event.isVisibleOnProfile) {
                                            title = getString(R.string.hide_from_profile)
                                            onClick = {
                                                viewModel.dispatch(HideTopicFromProfile(event.topicItem))
                                            }
                                        } else {
                                            title = getString(R.string.show_on_profile)
                                            onClick = {
                                                viewModel.dispatch(ShowTopicOnProfile(event.topicItem))
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        is ErrorMessage -> {
                            showNegativeBanner {
                                negative(event.message)
                            }
                        }
                        is ShowTopicPage -> navigate(
                            ActionUserTopicsFragmentToTopicPageFragment(
                                TopicPageArgs(
                                    event.topicId,
                                    event.loggingContext
                                )
                            ),
                            null
                        )
                    }
                }
            }
        }

        // Each paging load state is read together with the current view-model state. Example:
        // isLoading false and paged Empty show the empty view and hide the list. Loading from
        // either source shows the spinner.
        topicItemController.observeState()
            .onEach { paged ->
                collectState(viewModel) { state ->
                    binding.loading.setVisible(state.isLoading || paged is ActionResult.Loading)
                    binding.empty.setVisibleAnimated(
                        state.showEmptyState || (!state.isLoading && paged is ActionResult.Empty)
                    )
                    binding.topicsList.setGone(paged is ActionResult.Empty)
                    // A banner is raised for each ErrorResult emitted, using the factory's message
                    // for that error.
                    if (paged is ActionResult.ErrorResult) {
                        showNegativeBanner {
                            negative(errorMessageFactory.create(paged.error))
                        }
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Called whenever the view-model state changes. It sets visibility from state alone, which the
     * paging observer above may later override.
     */
    override fun invalidate() {
        collectState(viewModel) { state ->
            binding.loading.setVisible(state.isLoading)
            // Search is shown by isOwnProfile, while the separator is controlled by isSelf.
            binding.search.setVisible(state.isOwnProfile)
            binding.empty.setVisible(state.showEmptyState)
            // submitData suspends, so it runs in a coroutine on the view's scope.
            // suggestedSupported is assigned first so that the build triggered by this submit
            // already uses the new value.
            viewLifecycleOwner.lifecycleScope.launch {
                topicItemController.suggestedSupported = state.isSelf
                topicItemController.submitData(state.searchResults)
            }
        }
    }
}
