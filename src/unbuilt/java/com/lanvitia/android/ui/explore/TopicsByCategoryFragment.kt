package com.lanvitia.android.ui.explore

import android.os.Bundle
import android.view.View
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
import com.lanvitia.android.ui.explore.viewholder.TopicCategoryModel_
import com.lanvitia.android.ui.topics.TopicPageArgs
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import app.explore.ActionTopicsByCategoryFragmentToTopicPageFragment
import following.FollowingStatus
import items.PagingItem
import items.TopicCategoryItem
import items.TopicItem
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.epoxy.listing.ActionResult
import models.TopicItemModel_
import navigation.navigate
import search.SearchQueryChanged
import viewbinding.FragmentViewBindingProperty

@AndroidEntryPoint
class TopicsByCategoryFragment : Hilt_TopicsByCategoryFragment(R.layout.fragment_topics_by_category) {

    @Inject lateinit var actionTrailRecorder: ActionTrailRecorder

    private val binding by FragmentViewBindingProperty(FragmentTopicsByCategoryBinding::class.java, this)
    private val viewModel: TopicsByCategoryViewModel by fragmentViewModel()

    override fun invalidate() {
        withState(viewModel) {
            binding.loading.setVisible(it.loading)
            // When visibleResults is null, the list keeps whatever was last submitted.
            it.visibleResults?.let { data ->
                viewLifecycleOwner.lifecycleScope.launch {
                    controller.submitData(data)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.back.setOnClickListener { onBackPressed() }

        // Query changes flow to the view model only while the view exists.
        binding.search.debouncedTextChanges()
            .onEach {
                viewModel(SearchQueryChanged(it))
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        controller.observeState().onEach {
            // The loading view is also set from state in invalidate, so whichever update runs last
            // decides what shows.
            binding.loading.setVisible(it is ActionResult.Loading)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding.recyclerView.setController(controller)
    }

    /**
     * The controller lives as long as the fragment, not its view, and is attached again to each
     * new RecyclerView in onViewCreated.
     */
    private val controller = TopicCategoryController()
    private inner class TopicCategoryController : PagingDataEpoxyController<PagingItem>() {
        override fun buildItemModel(currentPosition: Int, item: PagingItem?): EpoxyModel<*> {
            // Paging hands null for placeholders, and requireNotNull then throws
            // IllegalArgumentException, so this list only works when the source never emits
            // placeholders.
            val nonNullItem = requireNotNull(item)
            // Any item other than a category or a single topic throws, so new PagingItem kinds
            // must get a branch here first.
            return when (nonNullItem) {
                is TopicCategoryItem -> {
                    TopicCategoryModel_().apply {
                        val category = nonNullItem.category
                        // Epoxy matches models across updates by id, so categories are told apart
                        // only by title.
                        id(category.title)
                        subtitle(category.subtitle)
                        topics(category.topics)
                        onTopicClick { topic ->
                            viewModel(TopicsByCategoryViewModel.TopicClicked(topic))
                        }
                        onTopicViewed {
                            // withState reads the state at the moment the topic is seen, so the
                            // trail uses the current source location.
                            withState(viewModel) { state ->
                                actionTrailRecorder.record(state.sourceLocation, it.loggingContext)
                            }
                        }
                        onTopicFollowToggled { topic ->
                            viewModel(TopicsByCategoryViewModel.FollowToggled(topic.id))
                        }
                    }
                }
                is TopicItem -> {
                    TopicItemModel_().apply {
                        id(nonNullItem.topic.id)
                        emoji(nonNullItem.topic.emoji)
                        abbreviatedTitle(nonNullItem.topic.abbreviatedTitle)
                        followersCount(nonNullItem.topic.followersCount)
                        followingStatus(if (nonNullItem.topic.isFollowing) FollowingStatus.Following else FollowingStatus.NotFollowing)
                        visibilityCallback {
                            withState(viewModel) { state ->
                                actionTrailRecorder.record(state.sourceLocation, nonNullItem.topic.loggingContext)
                            }
                        }
                        onFollowClick {
                            viewModel(TopicsByCategoryViewModel.TopicItemClicked(nonNullItem))
                        }
                        onClick {
                            navigate(
                                ActionTopicsByCategoryFragmentToTopicPageFragment(
                                    TopicPageArgs(nonNullItem.topic.id, nonNullItem.loggingContext)
                                ),
                                null
                            )
                        }
                    }
                }
                else -> throw Throwable("Invalid item type")
            }
        }
    }
}
