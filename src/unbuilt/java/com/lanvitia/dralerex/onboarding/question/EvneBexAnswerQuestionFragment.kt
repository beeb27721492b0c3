/*
 * Hosts one onboarding question step. It asks its view model for the question, shows the question
 * and club name on each state change, and submits the typed answer. A submit starts either from
 * the keyboard editor action or from a SubmitRequested effect sent by the parent onboarding view
 * model. The step's own effects flow back out: a successful submit becomes AnswerSubmitted on the
 * parent, and an ErrorMessage becomes a negative banner.
 */
package com.lanvitia.dralerex.onboarding.question

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import banners.showNegativeBanner
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.extensions.setOnEditorAction
import com.lanvitia.app.R
import com.lanvitia.dralerex.databinding.FragmentEvneBexAnswerQuestionBinding
import com.lanvitia.dralerex.onboarding.EvneBexOnboardingViewModel
import viewmodel.ErrorMessage
import kotlinx.coroutines.launch
import socialclubonboarding.AnswerSubmitted
import socialclubonboarding.SetNextEnabled
import socialclubonboarding.SubmitRequested
import socialclubquestion.AnswerTextWatcher
import viewbinding.FragmentViewBindingProperty

class EvneBexAnswerQuestionFragment: Hilt_EvneBexAnswerQuestionFragment() {
    val viewModel: EvneBexAnswerQuestionViewModel by fragmentViewModel()
    val parentViewModel: EvneBexOnboardingViewModel by parentFragmentViewModel()
    val binding: FragmentEvneBexAnswerQuestionBinding by FragmentViewBindingProperty(
        FragmentEvneBexAnswerQuestionBinding::class.java,
        this
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val events = viewModel.effects
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. It is cancelled on stop and
            // restarted on the next start, so this collector raises no banner or parent action for
            // a stopped view.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect {
                    when (it) {
                        is EvneBexAnswerQuestionViewModel.SubmitSucceededEffect -> {
                            parentViewModel.processAction(AnswerSubmitted)
                        }
                        is ErrorMessage -> {
                            showNegativeBanner { setMessage(it.message) }
                        }
                    }
                }
            }
        }
        binding.answer.background = null
        binding.answer.setOnEditorAction {
            // The keyboard path skips an empty field, so an empty answer is never sent from here.
            if (binding.answer.text.isNotEmpty()) {
                viewModel.processAction(
                    EvneBexAnswerQuestionViewModel.SubmitAnswerEvent(binding.answer.text.toString())
                )
            }
        }
        val parentEvents = parentViewModel.effects
        val parentOwner = viewLifecycleOwner
        parentOwner.lifecycleScope.launch {
            parentOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                parentEvents.collect {
                    when (it) {
                        is SubmitRequested -> {
                            // This path sends the current text as it stands, even an empty string.
                            viewModel.processAction(
                                EvneBexAnswerQuestionViewModel.SubmitAnswerEvent(binding.answer.text.toString())
                            )
                        }
                        else -> {}
                    }
                }
            }
        }
        viewModel.processAction(EvneBexAnswerQuestionViewModel.GetQuestionEvent)
        // Next starts disabled each time the view is created, and the parent is told before the
        // text watcher is attached.
        parentViewModel.processAction(SetNextEnabled(false))
        binding.answer.addTextChangedListener(AnswerTextWatcher(this))
    }

    /**
     * Reads the current state once per call and sets the title and description from it; the club
     * name fills the description string's format argument.
     */
    override fun invalidate() {
        withState(viewModel) { state ->
            binding.title.setText(state.question)
            binding.description.setText(getString(R.string.social_club_question_description, state.clubName))
        }
    }

    companion object
}
