/*
 * Lets the user pick topics from two lists: a flexbox strip with one chip per selected topic,
 * followed by a search field while more can be chosen, and a paged vertical list of search
 * results. Typing sends a filter action to the view model, and tapping a result sends a select
 * action. Any change to selectedTopics rebuilds both lists, while invalidate switches which area
 * is visible, submits the paged results and keeps one load-state observer running. Done hands the
 * selection to the navigation result and to the optional callback, then closes the screen.
 */
package com.lanvitia.topics.ui

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.airbnb.mvrx.RedeliverOnStart
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.data.models.local.topic.Topic
import com.lanvitia.android.extensions.hideKeyboard
import com.lanvitia.android.extensions.safeWithModels
import com.lanvitia.android.extensions.setGone
import com.lanvitia.android.extensions.setNavigationResult
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.android.ui.common.paging.observeState
import com.lanvitia.app.R
import com.lanvitia.topics.databinding.FragmentTopicsComposerBinding
import com.lanvitia.topics.ui.viewholder.TopicComposeSearchItemModel as SearchInputItemModel_
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import actions.SetFilter as SearchTextChanged
import actions.RemoveTopic
import actions.SelectTopic
import composer.TopicsScrollListener
import dagger.hilt.android.AndroidEntryPoint
import errors.ErrorMessageFactory
// waits for parentHost (a host sheet hears its child's view): import fragmentutils.parentHost
import banners.showNegativeBanner
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import listeners.ScrollDimmerOnTouchListener
import app.epoxy.listing.ActionResult
import id.NavigationUtils.navigateBack
import numbers.formatCount as abbreviatedCount
import topics.epoxy.TopicComposeItemModel_
import topics.epoxy.TopicSearchItemModel_
import app.feed.items2.TopicItem
import viewbinding.FragmentViewBindingProperty

@AndroidEntryPoint
class TopicsComposerFragment :
    Hilt_TopicsComposerFragment(R.layout.fragment_topics_composer) {

    /**
     * Turns the error carried by a failed load state into the message shown in the negative
     * banner.
     */
    @Inject lateinit var errorMessageFactory: ErrorMessageFactory

    val viewModel: TopicsComposerViewModel by fragmentViewModel()
    private val binding: FragmentTopicsComposerBinding by FragmentViewBindingProperty(
        FragmentTopicsComposerBinding::class.java,
        this
    )
    /**
     * Optional callback set by whoever opens the screen; it is nulled in onDetach so the fragment
     * stops holding the caller once detached.
     */
    var onTopicsSelected: ((List<Topic>) -> Unit)? = null
    private val topicController = TopicItemController()
    /**
     * invalidate runs on every state change, so this job is kept to start at most one load-state
     * collector while one is still active.
     */
    private var loadStateJob: Job? = null

    override fun onDetach() {
        onTopicsSelected = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // waits for parentHost: parentHost()?.onChildViewCreated()
        binding.back.setOnClickListener {
            dismissOrPop()
        }

        binding.done.setOnClickListener {
            // withState reads the current state at once, so the result and callback get the
            // selection before dismissOrPop closes the screen.
            withState(viewModel) { state ->
                setNavigationResult("selected_topics_result", state.selectedTopics)
                onTopicsSelected?.invoke(state.selectedTopics)
            }
            dismissOrPop()
        }

        binding.topicsComposer.layoutManager = FlexboxLayoutManager(context)
        val decoration = FlexboxItemDecoration(context).apply {
            // A 0×0 drawable means the decoration adds no visible gap or line between chips in
            // either direction.
            setDrawable(GradientDrawable().apply { setSize(0, 0) })
            setOrientation(FlexboxItemDecoration.BOTH)
        }
        binding.topicsComposer.addItemDecoration(decoration)
        binding.topicsComposer.safeWithModels {
            // With two topics selected and canSelectMore true, this builds three models: two chips
            // keyed by topic id and then the search field without a hint.
            withState(viewModel) { state ->
                state.selectedTopics.forEach { topic ->
                    add(
                        TopicComposeItemModel_()
                            .id(topic.id)
                            .text(topic.title)
                            .onClickListener(TopicRemoveClickListener(this@TopicsComposerFragment, topic))
                    )
                }
                if (state.canSelectMore) {
                    add(
                        SearchInputItemModel_().apply {
                            id("search")
                            // The hint shows only while no topic is selected yet.
                            showHint = state.selectedTopics.isEmpty()
                            hintText = getString(R.string.what_is_this_room_about)
                            // A null search text is sent as an empty filter.
                            onTextChanged = { searchText ->
                                viewModel.processAction(SearchTextChanged(searchText.orEmpty()))
                            }
                            // waits for SelectedTopicsChanged (the composer's view model here has no such action):
                            // onClear {
                                // Clearing the search re-sends a copy of the current selection.
                                // With nothing selected, no event is sent.
                                // if (state.selectedTopics.isNotEmpty()) {
                                //     viewModel.dispatch(SelectedTopicsChanged(state.selectedTopics.toList()))
                                // }
                            // }
                        }
                    )
                }
            }
        }
        // First build of the strip; later builds come from the selectedTopics subscription below.
        binding.topicsComposer.requestModelBuild()
        binding.topicsComposer.setOnTouchListener(ScrollDimmerOnTouchListener(this, 1))

        binding.topicsList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.topicsList.addOnScrollListener(TopicsScrollListener(this))
        binding.topicsList.setController(topicController)

        // RedeliverOnStart hands the current selection to this block again when the view starts,
        // so both lists are rebuilt after the screen returns.
        viewModel.onEach(TopicsComposerViewState::selectedTopics, RedeliverOnStart) {
            binding.topicsComposer.requestModelBuild()
            binding.topicsList.requestModelBuild()
        }
    }

    private fun dismissOrPop() {
        // When shown as a dialog the fragment dismisses itself; otherwise it navigates back.
        if (showsDialog) {
            dismiss()
        } else {
            navigateBack(this)
        }
    }

    override fun invalidate() {
        // Once no more topics can be chosen, the "added" area is shown, the results list is hidden
        // and the keyboard is closed.
        withState(viewModel) { state ->
            binding.topicsAddedRoot.setVisible(!state.canSelectMore)
            binding.topicsList.setGone(!state.canSelectMore)
            if (!state.canSelectMore) {
                hideKeyboard()
            }
            // submitData suspends, so it runs in a coroutine tied to the view's lifecycle.
            viewLifecycleOwner.lifecycleScope.launch {
                topicController.submitData(state.resultsToDisplay)
            }
            // The "!= true" check covers both a job that was never started (null) and one that has
            // finished.
            if (loadStateJob?.isActive != true) {
                loadStateJob = topicController.observeState()
                    .onEach { status ->
                        binding.loading.setVisible(status is ActionResult.Loading)
                        if (status is ActionResult.ErrorResult) {
                            showNegativeBanner {
                                setMessage(errorMessageFactory.create(status.error))
                            }
                        }
                    }
                    .launchIn(viewLifecycleOwner.lifecycleScope)
            }
        }
    }

    /**
     * Inner class, so each result item can reach the fragment's view model and resources.
     */
    private inner class TopicItemController : PagingDataEpoxyController<TopicItem>() {
        override fun buildItemModel(currentPosition: Int, item: TopicItem?): EpoxyModel<*> {
            // Null items are not accepted; requireNotNull throws for them.
            val topic = requireNotNull(item).topic
            // The text exists only when followersCount is set; the same count picks the plural
            // label and is shortened by abbreviatedCount. If the count is null, the description
            // stays null.
            val followersText = topic.followersCount?.let { count ->
                "${abbreviatedCount(count)} ${resources.getQuantityString(R.plurals.followers_label, count)}"
            }
            // The model is keyed by topic id, so each topic keeps a stable id across rebuilds.
            return TopicSearchItemModel_()
                .id(topic.id)
                .title(topic.emoji)
                .subtitle(topic.abbreviatedTitle)
                .description(followersText)
                .isFollowing(topic.isFollowing)
                .onClickCallback {
                    // The view model decides whether the topic is added; if selectedTopics
                    // changes, the subscription above rebuilds both lists.
                    viewModel.processAction(
                        SelectTopic(topic)
                    )
                }
        }
    }

    companion object
}
