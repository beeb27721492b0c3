/*
 * Hosts a bottom-sheet dialog that swaps child screens in R.id.host in response to one-shot events
 * from JoinPaidEvneBexContainerViewModel. Events are collected only while the view is started, and
 * each one replaces the child screen, pops the child back stack, shows a banner, dismisses the
 * sheet, or does a mix of these. The state's isBackDisabled flag is copied into a field that the
 * NavigateToJoin branch reads, and invalidate mirrors the loading flag onto the loading view.
 */
package com.lanvitia.m10n_dralerex.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui.banner.BannerListener
import com.airbnb.mvrx.RedeliverOnStart
import com.airbnb.mvrx.asMavericksArgs
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.app.R
import com.lanvitia.m10n_dralerex.databinding.JoinPaidEvneBexContainerBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import viewmodel.ErrorMessage
import banners.showNegativeBanner
import kotlinx.coroutines.launch
import app.pellenex.listeners.JoinPelleNexKeyListener
import app.pellenex.listeners.JoinPaidEvneBexViewState
import viewbinding.FragmentViewBindingProperty
import javax.inject.Inject

@AndroidEntryPoint
class JoinPaidEvneBexContainerFragment :
    Hilt_JoinPaidEvneBexContainerFragment() {

    private val viewModel: JoinPaidEvneBexContainerViewModel by fragmentViewModel()

    private val binding: JoinPaidEvneBexContainerBinding by FragmentViewBindingProperty(JoinPaidEvneBexContainerBinding::class.java, this)

    @Inject
    lateinit var activityBannerHandler: BannerListener

    /**
     * Set from the view state by the onEach subscription in onViewCreated; while it is true,
     * NavigateToJoin closes the whole sheet instead of popping back.
     */
    var isBackDisabled: Boolean = false

    override fun createBottomSheetDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return super.createBottomSheetDialog(savedInstanceState).apply {
            // Key events on this dialog go to JoinPelleNexKeyListener, which is given this
            // fragment.
            val keyListener = JoinPelleNexKeyListener(this@JoinPaidEvneBexContainerFragment)
            setOnKeyListener(keyListener)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val events = viewModel.events
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted on the next
            // start, so events are not handled while the view is stopped.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect {
                    when (it) {
                        is JoinPaidEvneBexContainerViewModel.Dismiss -> dismissAllowingStateLoss()
                        is JoinPaidEvneBexContainerViewModel.NavigateToJoin -> {
                            // Pops only when there is a child screen below the current one: with
                            // backStackEntryCount 2 it pops back to the earlier child, while with
                            // 1 or 0, or with back disabled, it closes the sheet.
                            if (!isBackDisabled && childFragmentManager.backStackEntryCount > 1) {
                                childFragmentManager.popBackStack()
                            } else dismissAllowingStateLoss()
                        }
                        is JoinPaidEvneBexContainerViewModel.ShowError -> {
                            activityBannerHandler.showNegativeBanner { setMessage(it.error) }
                            // The banner goes through the injected handler first, then the sheet
                            // closes; dismissAllowingStateLoss does not throw if state was already
                            // saved.
                            dismissAllowingStateLoss()
                        }
                        is JoinPaidEvneBexContainerViewModel.ShowAlreadyJoined -> {
                            val arg = PaidMembershipActivationArgs(false)
                            // Puts the activation screen, with false as its only argument, in
                            // R.id.host; adding it to the back stack lets NavigateToJoin pop back
                            // from it.
                            childFragmentManager.beginTransaction()
                                .replace(
                                    R.id.host,
                                    PaidMembershipActivationFragment().apply {
                                        arguments = arg.asMavericksArgs()
                                    }
                                )
                                .addToBackStack(null)
                                .commit()
                        }
                        is JoinPaidEvneBexContainerViewModel.ShowClubNotFound -> {
                            childFragmentManager.beginTransaction()
                                .replace(
                                    R.id.host,
                                    WelcomeToJoinPaidEvneBexFragment()
                                )
                                .addToBackStack(null)
                                .commit()
                        }

                        is ErrorMessage -> showNegativeBanner { setMessage(it.message) }
                    }
                }
            }
        }
        // RedeliverOnStart delivers the current isBackDisabled value again on each start, so the
        // field stays in step after a restart.
        viewModel.onEach(
            JoinPaidEvneBexViewState::isBackDisabled,
            RedeliverOnStart
        ) {
            this.isBackDisabled = it
        }
    }

    /**
     * Only toggles the loading view; all navigation is driven by events instead.
     */
    override fun invalidate() = withState(viewModel) { state ->
        binding.loading.setVisible(state.loading)
    }

    companion object
}
