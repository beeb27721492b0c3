package com.lanvitia.android.shared.wave

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.core.shared.ui.banner.BannerHandler
import app.deeplink.NavigationHost
import app.navigation.NavigateToChannel
import app.ui.listeners3.WaveSendClickListener
import app.ui.listeners3.WaveChatClickListener
import app.wave2.ShowWaveBanner
import app.wave2.WaveCoordinatorState
import app.wave2.WaveRescindedEvent
import com.lanvitia.android.channels.ActiveChannelCoordinator
import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.app.R
import com.lanvitia.navigation.ui.NavigationViewModel
import com.lanvitia.wave.WaveCoordinatorViewModel
import dagger.hilt.EntryPoints
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import session.SessionComponent
import session.SessionComponentHandler
import toast.DialogHost
import viewmodel.ShowErrorEvent

/**
 * The activity's side of waves: while a user is signed in it runs a [WaveCoordinatorViewModel],
 * tells it when the activity comes to the foreground or goes to the background (where the view
 * model starts the wave notification services), shows a received wave as a banner whose join
 * button accepts it, and opens the rooms the view model navigates to.
 */
class WaveCoordinator(
    private val activity: FragmentActivity,
    private val sessionComponentHandler: SessionComponentHandler,
    private val viewModelFactory: WaveCoordinatorViewModel.Factory,
    activeChannelCoordinator: ActiveChannelCoordinator,
    private val bannerHandler: BannerHandler,
    userManager: UserManager,
    private val coroutineScope: CoroutineScope,
) {
    @JvmField val navigationHost: NavigationHost = activity as NavigationHost

    private var viewModel: WaveCoordinatorViewModel? = null
    private var waveBanner: Pair<Int, DialogHost>? = null
    private var eventsJob: Job? = null

    init {
        userManager.userFlow.map { it?.id }.distinctUntilChanged()
            .onEach { userId ->
                viewModel?.viewModelScope?.cancel()
                eventsJob?.cancel()
                viewModel = userId?.let { viewModelFactory.create(WaveCoordinatorState()) }?.also { observe(it) }
            }
            .launchIn(coroutineScope)

        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> viewModel?.dispatch(WaveCoordinatorViewModel.AppForegrounded)
                Lifecycle.Event.ON_STOP -> viewModel?.dispatch(WaveCoordinatorViewModel.AppBackgrounded)
                Lifecycle.Event.ON_DESTROY -> viewModel?.viewModelScope?.cancel()
                else -> Unit
            }
        })
    }

    private fun observe(viewModel: WaveCoordinatorViewModel) {
        eventsJob = viewModel.events.onEach { event ->
            when (event) {
                is ShowWaveBanner -> showWaveBanner(viewModel, event)
                // Only a banner whose wave is no longer among the received ones is taken down.
                is WaveRescindedEvent -> waveBanner?.let { (userId, banner) ->
                    if (waveRepo().receivedWave(userId) == null) banner.dismiss()
                }
                is NavigateToChannel -> navigationHost.navigationViewModel
                    .dispatch(NavigationViewModel.NavigateToChannelEffect(event))
                is ShowErrorEvent -> bannerHandler.create().apply { negative(event.message) }.show()
            }
        }.launchIn(coroutineScope)
    }

    private fun showWaveBanner(viewModel: WaveCoordinatorViewModel, event: ShowWaveBanner) {
        val name = event.name ?: ""
        waveBanner?.second?.dismiss()
        val banner = DialogHost(bannerHandler, activity)
        banner.binding.message.text = activity.getString(R.string.wave_banner_message, name)
        banner.binding.positiveButton.setText(R.string.wave_banner_join)
        banner.binding.positiveButton.setOnClickListener(WaveSendClickListener(banner, viewModel, event.userId, name, event.waveId))
        banner.binding.negativeButton.setText(R.string.wave_banner_dismiss)
        banner.binding.negativeButton.setOnClickListener { banner.dismiss() }
        banner.binding.backchannel.setOnClickListener(WaveChatClickListener(banner, this, event.userId))
        waveBanner = event.userId to banner
        banner.show()
    }

    private fun waveRepo() = EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).waveRepo()
}
