/*
 * Shows a selectable list of topics grouped under parent titles, and redraws it from the view
 * model's state each time the topics list changes. The fragment keeps no selection of its own:
 * each redraw reads the chosen ids and any added topic from state. Taps on the done button, on a
 * topic, or on an entry whose add is prevented all become actions passed to processAction.
 */
package com.lanvitia.topics.ui

import android.os.Bundle
import android.view.View
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import viewbinding.FragmentViewBindingProperty
import com.lanvitia.android.ui.hide
import com.lanvitia.app.R
import com.lanvitia.topics.addNewTopic
import com.lanvitia.topics.addTopicsLayout
import com.lanvitia.topics.changeInterestsHeader
import com.lanvitia.topics.databinding.FragmentInterestsBinding

class TopicsFragment : Hilt_TopicsFragment(R.layout.fragment_interests) {

    val viewModel: TopicsViewModel by fragmentViewModel()
    private val binding by FragmentViewBindingProperty(FragmentInterestsBinding::class.java, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.doneButton.setOnClickListener { viewModel.processAction(TopicsViewModel.FinishedSelection) }
        // Runs once with the state current at view creation, so an already added topic sends the
        // user to onboarding right away.
        withState(viewModel) { state ->
            state.addedTopic?.let {
                viewModel.processAction(NavigateToOnboarding(it))
            }
        }
        onEach(viewModel, TopicsState::topics) {
            withState(viewModel) { state ->
                binding.mainTopicsList.removeAllViews()
                // Views are cleared first so a redraw never duplicates rows; with no topics the
                // list stays blank and the loading indicator stays visible.
                if (state.topics.isEmpty()) {
                    return@withState
                }
                layoutInflater.inflate(R.layout.interests_header, binding.mainTopicsList)
                state.topics.forEach { topic ->
                    addNewTopic(
                        topic.title,
                        binding.mainTopicsList,
                    )
                    // A null children list is drawn as empty, and preventAdd returns true after
                    // sending the navigation action.
                    addTopicsLayout(
                        topic.children ?: emptyList(),
                        state.selectedTopicIds,
                        binding.mainTopicsList,
                        preventAdd = {
                            viewModel.processAction(NavigateToOnboarding(it))
                            true
                        },
                        toggleSelected = {
                            viewModel.processAction(TopicClicked(it))
                        },
                    )
                }
                binding.loading.hide()
                // The header text changes only when a topic has been added, and shows that topic's
                // title.
                if (state.addedTopic != null) {
                    changeInterestsHeader(state.addedTopic.title, binding.mainTopicsList)
                }
            }
        }
    }

    // The list is rebuilt by the topics subscription, so there is nothing to do here.
    override fun invalidate() {}
}
