/*
 * Shows a searchable, paged list of topic categories and single topics, and lets the user follow
 * or unfollow them. Typed search text is debounced and sent to the view model as a query change.
 * Each state change hands the view model's visible results to the paging controller, which builds
 * one Epoxy model per item. Taps on a row send follow actions back to the view model. The loading
 * indicator is set both from view model state and from the controller's own paging load state, so
 * whichever update runs last decides it.
 */
package com.lanvitia.android.ui.explore

import android.os.Bundle
import android.view.View
import android.view.ViewParent
import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.databinding.FragmentTopicsByCategoryBinding
import com.lanvitia.android.extensions.debouncedTextChanges
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.android.ui.common.paging.observeState
import com.lanvitia.android.ui.explore.viewholder.TopicCategory
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import app.feed.items2.FeedItem as PagingItem
import app.feed.items2.TopicCategoryItem
import app.feed.items2.TopicItem
import navigation.ClubNavigator
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.epoxy.listing.ActionResult
import topics.epoxy.TopicSearchItemModel_
import event.SearchQueryChanged
import viewbinding.FragmentViewBindingProperty

@AndroidEntryPoint
class TopicsByCategoryFragment : Hilt_TopicsByCategoryFragment(R.layout.fragment_topics_by_category) {

    @Inject lateinit var actionTrailRecorder: ActionTrailRecorder

    private val binding by FragmentViewBindingProperty(FragmentTopicsByCategoryBinding::class.java, this)
    private val viewModel: TopicsByCategoryViewModel by fragmentViewModel()

    /**
     * Runs on every state change. When visibleResults is null the list keeps what it last showed.
     * submitData suspends, so it is launched in the view lifecycle scope, which cancels it once
     * the view is destroyed.
     */
    override fun invalidate() {
        withState(viewModel) {
            binding.loading.setVisible(it.loading)
            it.visibleResults?.let { data ->
                viewLifecycleOwner.lifecycleScope.launch {
                    controller.submitData(data)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.back.setOnClickListener { ClubNavigator.navigateBack(this) }

        // Collected in the view lifecycle scope, so the search listener stops with the view and
        // restarts when a new view is created.
        binding.search.debouncedTextChanges()
            .onEach {
                viewModel.processAction(SearchQueryChanged(it))
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Shows the spinner while the controller's paging state is Loading, which can hide it even
        // while the view model's state.loading is true.
        controller.observeState().onEach {
            binding.loading.setVisible(it is ActionResult.Loading)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding.topicsCategoriesList.setController(controller)
    }

    /**
     * Created once per fragment, so it outlives each view; onViewCreated attaches it to every new
     * list view.
     */
    private val controller = TopicCategoryController()
    private inner class TopicCategoryController : PagingDataEpoxyController<PagingItem>() {
        override fun buildItemModel(currentPosition: Int, item: PagingItem?): EpoxyModel<*> {
            // Null placeholder items make this throw, and any item type not listed below throws
            // too.
            val nonNullItem = requireNotNull(item)
            return when (nonNullItem) {
                is TopicCategoryItem -> {
                    object : TopicCategory() {
                        override fun createNewHolder(parent: ViewParent) = TopicCategoryHolder()
                    }.apply {
                        val category = nonNullItem.topicCategory
                        // The category title is the model id, so two categories with the same
                        // title share an id.
                        id(category.title)
                        title = category.title
                        topics = category.topics
                        // A tapped topic is followed, or unfollowed when it already is.
                        onTopicInfoClick = { topic ->
                            withState(viewModel) { state ->
                                actionTrailRecorder.recordClick(state.sourceLocation, topic.loggingContext)
                            }
                            viewModel.processAction(
                                if (topic.isFollowing) TopicsByCategoryViewModel.UnfollowTopic(topic.id)
                                else TopicsByCategoryViewModel.FollowTopic(topic)
                            )
                        }
                        // Tapping the row itself does the same as tapping its info button.
                        onTopicClick = onTopicInfoClick
                    }
                }
                is TopicItem -> {
                    // The emoji is the title, the full topic title is the subtitle and the
                    // abbreviated title is the description.
                    TopicSearchItemModel_().apply {
                        id(nonNullItem.topic.id)
                        title(nonNullItem.topic.emoji)
                        subtitle(nonNullItem.topic.title)
                        description(nonNullItem.topic.abbreviatedTitle)
                        isFollowing(nonNullItem.topic.isFollowing)
                        onClickCallback {
                            // Sends the whole item and leaves the follow or unfollow choice to the
                            // view model. Category rows make that choice here from isFollowing
                            // instead.
                            viewModel.processAction(TopicsByCategoryViewModel.ToggleFollowTopicItem(nonNullItem))
                        }
                    }
                }
                else -> throw Throwable("Invalid item type")
            }
        }
    }
}
