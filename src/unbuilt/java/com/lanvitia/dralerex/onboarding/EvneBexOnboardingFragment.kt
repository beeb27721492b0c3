/*
 * Runs a multi-step onboarding flow inside a bottom-sheet dialog, showing each step as a child
 * fragment in one container under a shared footer with a main button and a skip button. The view
 * model owns the current screen and the flags. invalidate relabels the footer and rebinds the main
 * button to that screen's action. A separate event stream tells the fragment which child to show
 * or that the flow is done. Finishing posts an empty fragment result keyed
 * "onboarding_flow_finished_successfully" and then dismisses the dialog.
 */
package com.lanvitia.dralerex.onboarding

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.airbnb.mvrx.asMavericksArgs
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.core.ui.BaseFragment
import com.lanvitia.android.extensions.hide
import com.lanvitia.android.extensions.sendEmptyFragmentResult
import com.lanvitia.android.extensions.show
import com.lanvitia.android.extensions.updateVisibility
import com.lanvitia.app.R
import com.lanvitia.permission.util.PermissionUtil
import com.lanvitia.dralerex.databinding.FragmentEvneBexOnboardingBinding
import com.lanvitia.dralerex.onboarding.bring_friends.EvneBexBringFriendsArgs
import com.lanvitia.dralerex.onboarding.bring_friends.EvneBexBringFriendsFragment
import com.lanvitia.dralerex.onboarding.calendar.EvneBexAddToCalendarArgs
import com.lanvitia.dralerex.onboarding.calendar.EvneBexOnboardingAddToCalendarFragment
import com.lanvitia.dralerex.onboarding.notification.EvneBexOnboardingNotificationFragment
import com.lanvitia.dralerex.onboarding.notification.EvneBexOnboardingNotificationFragmentArgs
import com.lanvitia.dralerex.onboarding.question.EvneBexAnswerQuestionArgs
import com.lanvitia.dralerex.onboarding.question.EvneBexAnswerQuestionFragment
import com.lanvitia.dralerex.onboarding.welcome.EvneBexOnboardingWelcomeFragmentArgs
import com.lanvitia.dralerex.onboarding.welcome.EvneBexWelcomeFragment
import kotlinx.coroutines.launch
import onboarding.BackKeyListener
import onboarding.CompleteStep
import onboarding.NextStep
import onboarding.OnboardingFinishedEvent
import onboarding.ScreenChangedEvent
import onboarding.EvneBexOnboardingState
import onboarding.Start
import onboarding.SubmitAnswer
import app.utils.ClubhouseUtils
import viewbinding.FragmentViewBindingProperty
import app.logging2.a_2

/**
 * Runs as a dialog: onCreateDialog, getTheme and dismiss come from the dialog fragment it inherits
 * through Hilt_EvneBexOnboardingFragment.
 */
internal class EvneBexOnboardingFragment : Hilt_EvneBexOnboardingFragment() {

    /**
     * Scoped to this fragment, so each dialog instance has its own flow state. Both the state read
     * in invalidate and the events collected in onViewCreated come from here.
     */
    private val viewModel: EvneBexOnboardingViewModel by fragmentViewModel()

    private val viewBinding by FragmentViewBindingProperty(FragmentEvneBexOnboardingBinding::class.java, this)

    override fun onCreateDialog(savedInstanceState: Bundle?) = super.onCreateDialog(savedInstanceState).also {
        // Key presses on the dialog go to BackKeyListener, which receives the dialog itself.
        it.setOnKeyListener(BackKeyListener(it))
    }

    override fun getTheme() = R.style.ClubhouseBottomSheetDialog_AdjustResize

    /**
     * Registered in a property initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED. The result code is ignored, so returning from the
     * calendar app, even by cancelling, completes the step.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { viewModel.processAction(CompleteStep) }

    /**
     * state is the snapshot captured when invalidate bound this listener, so the action always
     * matches the labels on screen at that moment.
     */
    private fun handleMainButtonAction(state: EvneBexOnboardingState) {
        when (state.screen) {
            OnboardingScreenState.WELCOME -> {
                viewModel.processAction(NextStep)
            }
            OnboardingScreenState.NOTIFICATION -> {
                // If permission is denied, no action is sent and the user stays on this screen.
                // completeOnPermission decides whether a grant ends the flow or advances it.
                PermissionUtil.withNotificationsPermission(this) { granted ->
                    if (granted) {
                        if (state.completeOnPermission) {
                            viewModel.processAction(CompleteStep)
                        } else {
                            viewModel.processAction(NextStep)
                        }
                    }
                }
            }
            OnboardingScreenState.CALENDAR -> {
                // requireNotNull throws if the state has no club on this screen. A null intent
                // makes the click do nothing.
                val calendarIntent = ClubhouseUtils.createCalendarIntent(requireContext(), requireNotNull(state.club))
                if (calendarIntent != null) {
                    try {
                        resultLauncher.launch(calendarIntent)
                    } catch (exception: Exception) {
                        // A failed launch is passed to a_2.a.h and the step is left unfinished.
                        a_2.a.h(exception)
                    }
                }
            }
            OnboardingScreenState.BRING_FRIENDS -> {
                viewModel.processAction(NextStep)
            }
            OnboardingScreenState.HOUSE_QUESTION -> {
                viewModel.processAction(SubmitAnswer)
            }
        }
    }

    /**
     * The enter animation plays on the incoming child and the exit animation on the outgoing one.
     * Pop animations are 0 because the transaction is never added to the back stack. commit is
     * asynchronous, so the swap happens on a later frame.
     */
    fun replaceFragment(fragment: BaseFragment, enterAnim: Int, exitAnim: Int, tag: String? = null) {
        childFragmentManager.beginTransaction().apply {
            setCustomAnimations(enterAnim, exitAnim, 0, 0)
            replace(viewBinding.fragmentContainer.id, fragment, tag)
            commit()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val events = viewModel.events
        val owner = viewLifecycleOwner
        // The collector is tied to the view lifecycle. It starts each time the view reaches
        // STARTED and is cancelled when the view stops, so it never touches a destroyed view.
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { viewEvent ->
                    when (viewEvent) {
                        is ScreenChangedEvent -> {
                            withState(viewModel) { state ->
                                when (viewEvent.screenState) {
                                    // WELCOME uses 0 as its enter animation, so the first screen
                                    // appears without sliding in.
                                    OnboardingScreenState.WELCOME -> pushFragment(EvneBexWelcomeFragment().apply { arguments = EvneBexOnboardingWelcomeFragmentArgs(state.evneBexId).asMavericksArgs() }, 0)
                                    // Next step in the onboarding is the notification screen
                                    OnboardingScreenState.NOTIFICATION -> pushFragment(EvneBexOnboardingNotificationFragment().apply { arguments = EvneBexOnboardingNotificationFragmentArgs(state.evneBexId).asMavericksArgs() }, R.anim.slide_in_right_with_fade)
                                    OnboardingScreenState.CALENDAR -> pushFragment(EvneBexOnboardingAddToCalendarFragment().apply { arguments = EvneBexAddToCalendarArgs(state.evneBexId).asMavericksArgs() }, R.anim.slide_in_right_with_fade)
                                    OnboardingScreenState.BRING_FRIENDS -> pushFragment(EvneBexBringFriendsFragment().apply { arguments = EvneBexBringFriendsArgs(state.evneBexId).asMavericksArgs() }, R.anim.slide_in_right_with_fade)
                                    OnboardingScreenState.HOUSE_QUESTION -> {
                                        // When the question is null or empty, nothing is replaced
                                        // and the previous child stays visible.
                                        val question = state.club?.evneBex?.question
                                        if (!question.isNullOrEmpty()) {
                                            replaceFragment(EvneBexAnswerQuestionFragment().apply { arguments = EvneBexAnswerQuestionArgs(state.evneBexId, question.orEmpty()).asMavericksArgs() }, R.anim.slide_in_right_with_fade, R.anim.slide_out_left_with_fade, "HOUSE_QUESTION_PROMPT")
                                        }
                                    }
                                }
                            }
                        }
                        is OnboardingFinishedEvent -> {
                            // The result is sent before dismiss so the listener is notified while
                            // this fragment is still attached.
                            sendEmptyFragmentResult(this@EvneBexOnboardingFragment, "onboarding_flow_finished_successfully")
                            dismiss()
                        }
                    }
                }
            }
        }

        // Sent after the collector coroutine is launched, which starts the flow at its first
        // screen.
        viewModel.processAction(Start)

        // Skip always sends NextStep whatever the screen. It is hidden on WELCOME and
        // HOUSE_QUESTION.
        viewBinding.skipButton.setOnClickListener { viewModel.processAction(NextStep) }

        viewBinding.close.setOnClickListener {
            // Close goes through the activity's back handling rather than calling dismiss
            // directly.
            activity?.onBackPressed()
        }
    }

    /**
     * Mavericks calls this on every state change. buttonFooter is set to VISIBLE only for the
     * three middle screens and is never hidden here, so it keeps whatever visibility it last had.
     */
    override fun invalidate() {
        withState(viewModel) { state ->
            when (state.screen) {
                OnboardingScreenState.WELCOME -> {
                    viewBinding.mainButton.text = getString(R.string.get_started)
                    viewBinding.skipButton.hide()
                }
                OnboardingScreenState.NOTIFICATION -> {
                    viewBinding.mainButton.text = getString(R.string.allow_notifications)
                    viewBinding.skipButton.show()
                    viewBinding.buttonFooter.updateVisibility(View.VISIBLE)
                }
                OnboardingScreenState.CALENDAR -> {
                    viewBinding.mainButton.text = getString(R.string.add_to_calendar)
                    viewBinding.skipButton.show()
                    viewBinding.buttonFooter.updateVisibility(View.VISIBLE)
                }
                OnboardingScreenState.BRING_FRIENDS -> {
                    viewBinding.mainButton.text = getString(R.string.continue_confirmation)
                    viewBinding.skipButton.show()
                    viewBinding.buttonFooter.updateVisibility(View.VISIBLE)
                }
                OnboardingScreenState.HOUSE_QUESTION -> {
                    viewBinding.mainButton.text = getString(R.string.post)
                    viewBinding.skipButton.hide()
                }
            }
            viewBinding.mainButton.isEnabled = state.isMainButtonEnabled
            // A disabled button is drawn at half opacity, for example 0.5f while the answer is not
            // yet valid.
            viewBinding.mainButton.alpha = if (state.isMainButtonEnabled) 1f else 0.5f
            // The listener is rebound on each invalidate and replaces the previous one, so a click
            // acts on the newest state.
            viewBinding.mainButton.setOnClickListener { handleMainButtonAction(state) }
        }
    }

    companion object {
        /**
         * All pushed screens share the slide-out exit animation and have no tag. Only the question
         * screen uses replaceFragment directly, to set its tag.
         */
        private fun EvneBexOnboardingFragment.pushFragment(fragment: BaseFragment, enterAnim: Int) {
            replaceFragment(
                fragment,
                enterAnim,
                R.anim.slide_out_left_with_fade
            )
        }
    }
}
