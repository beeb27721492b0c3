package com.lanvitia.android.ui.onboarding.topics

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.databinding.TopicInGridBinding
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.android.ui.onboarding.followOnboardingEvents
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import onboarding.AdvanceToNext

/** Onboarding's interests step: the suggested topics as buttons to pick, then Next or Skip. */
@AndroidEntryPoint
class OnboardingTopicsFragment : Hilt_OnboardingTopicsFragment(R.layout.fragment_collect_topics) {

    val viewModel: OnboardingTopicsViewModel by fragmentViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        followOnboardingEvents(viewModel.events)
        view.findViewById<View>(R.id.next_button).setOnClickListener { viewModel.dispatch(AdvanceToNext()) }
        view.findViewById<View>(R.id.skip_button).setOnClickListener { viewModel.dispatch(AdvanceToNext(userSkipped = true)) }
    }

    override fun invalidate() = withState(viewModel) { state ->
        val view = view ?: return@withState
        view.findViewById<View>(R.id.loading).setVisible(state.loading)
        view.findViewById<TextView>(R.id.info).text = state.title
        val list = view.findViewById<LinearLayout>(R.id.main_topics_list)
        list.removeAllViews()
        state.topics.orEmpty().forEach { topic ->
            list.addView(TopicInGridBinding.inflate(layoutInflater).root.apply {
                text = topic.title
                isSelected = topic.id in state.selected
                setOnClickListener { viewModel.dispatch(OnboardingTopicsViewModel.ToggleTopic(topic.id)) }
            })
        }
    }
}
