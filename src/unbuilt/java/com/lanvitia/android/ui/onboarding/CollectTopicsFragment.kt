/*
 * Shows the onboarding topic picker, whose loading view and list container come from this
 * fragment's binding. It moves to the state's next destination when the view model signals
 * completion, or when either button is tapped.
 */
package com.lanvitia.android.ui.onboarding

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.withState
import com.lanvitia.android.R
import com.lanvitia.android.databinding.FragmentCollectTopicsBinding
import viewbinding.FragmentViewBindingProperty
import com.lanvitia.android.ui.common.topics.TopicsCompleted
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
public class CollectTopicsFragment : Hilt_CollectTopicsFragment(R.layout.fragment_collect_topics) {
    /**
     * Bound to the fragment's view, so loadingView and listContainer read it only while the view
     * exists.
     */
    val binding: FragmentCollectTopicsBinding by FragmentViewBindingProperty(FragmentCollectTopicsBinding::class.java, this)

    override fun getHeaderLayoutId(): Int = R.layout.topics_header

    override val loadingView: View
        get() = binding.loading

    override val listContainer: ViewGroup
        get() = binding.mainTopicsList

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Move on to the next screen once the view model reports completion
        viewModel.onFirstInterest.onEach {
            if (it is TopicsCompleted) {
                // The destination is read from the state current at emission time.
                navigate(withState(viewModel) { state -> state.nextDestination })
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        binding.firstButton.setOnClickListener { finish() }
        binding.secondButton.setOnClickListener { finish() }
    }

    /**
     * Logs how many topics are selected, then navigates to the next destination.
     */
    private fun finish() {
        withState(viewModel) { state ->
            analytics.trackEvent(
                "Onboarding-Topics-Done", mapOf(
                    "selections" to state.selectedTopics.size
                )
            )
            navigate(state.nextDestination)
        }
    }
}
