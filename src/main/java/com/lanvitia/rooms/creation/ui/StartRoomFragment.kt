/*
 * Runs the opening step of room creation. It sets up an audience grid, hands the list models to
 * buildModels, and reacts to one-off events from StartRoomViewModel. Each event does one of these:
 * copies a room link and offers to share it in a banner, forwards a channel to the shared parent
 * view model, opens the select-users, select-game or room-setup screen with CreateRoomArgs built
 * from the current state, or shows an error banner. The state's showLoading flag swaps the loading
 * indicator and the grid with a short animation. invalidate asks the grid to rebuild its models,
 * so the list follows state changes.
 */
package com.lanvitia.rooms.creation.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import app.ui.banner.BannerListener as ActivityBannerHandler
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.data.models.local.channel.AudienceType
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.app.R
import com.lanvitia.rooms.creation.common.CreateRoomArgs
import com.lanvitia.rooms.databinding.StartRoomBinding
import dagger.hilt.android.AndroidEntryPoint
import viewmodel.ErrorMessage
import events.EventNavigator
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigation.safeNavigate as navigateSafe
import ui.findAncestorFragment
import banners.showNegativeBanner
import viewbinding.FragmentViewBindingProperty as FragmentViewBindingDelegate

/**
 * First screen of the room creation flow.
 * This screen will lead to the right path.
 */
@AndroidEntryPoint
class StartRoomFragment : Hilt_StartRoomFragment(R.layout.start_room) {

    /**
     * The first view model is scoped to this fragment. The second is shared with the parent
     * fragment, so calls such as processAction and dismissBottomBar act on the container, not on
     * this screen.
     */
    val viewModel: StartRoomViewModel by fragmentViewModel()
    val parentViewModel: CreateChannelContainerViewModel by parentFragmentViewModel()
    val startBinding: StartRoomBinding by FragmentViewBindingDelegate(StartRoomBinding::class.java, this)

    /**
     * Hilt fills these lateinit fields before the view is created. Reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var eventNavigator: EventNavigator

    @Inject
    lateinit var activityBannerHandler: ActivityBannerHandler

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With three spans, each row of the audience list holds at most three single-span cells.
        val spans = 3
        startBinding.channelAudienceList.layoutManager = GridLayoutManager(context, spans)

        // With no item animator, rebuilt models replace cells without change animations.
        startBinding.channelAudienceList.itemAnimator = null

        buildModels(startBinding.channelAudienceList, viewModel, parentViewModel, eventNavigator, requireContext())

        // Handle one-off effects while the view is at least STARTED
        val effects = viewModel.events
        // The view lifecycle owner is used, not the fragment, so collection ends when the view is
        // destroyed and no event touches a binding that is gone.
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled whenever the view drops below STARTED, and it is launched
            // again when the view returns to STARTED.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                effects.collect { effect ->
                    when (effect) {
                        is StartRoomViewModel.CreatedRoomPermalink -> {
                            findAncestorFragment()?.reset()

                            // The clipboard and the banner run even when link is null. Only the
                            // copy step and the share step are skipped.
                            val context = requireContext()
                            // Beam the link onto the clipboard
                            effect.link?.let { link ->
                                val clipboard =
                                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                // The label comes from a string resource. The link itself is the
                                // text of the clip.
                                val clip =
                                    ClipData.newPlainText(
                                        context.resources.getString(R.string.copied_text),
                                        link
                                    )
                                clipboard.setPrimaryClip(clip)
                            }

                            // The banner comes from the activity-level handler. Both actions
                            // dismiss it, and the share action also dismisses it when there is no
                            // link to send.
                            activityBannerHandler.create().apply {
                                setMessageRes(R.string.room_link_success)

                                setSecondaryAction(getString(R.string.room_link_got_it)) {
                                    this.dismiss()
                                }
                                setPrimaryAction(getString(R.string.room_link_share_link)) {
                                    effect.link?.let { link ->
                                        val shareIntent = Intent(Intent.ACTION_SEND)
                                            .setType("text/plain")
                                            .putExtra(Intent.EXTRA_TEXT, link)
                                        // Passing a null title lets the system chooser show its
                                        // own default heading.
                                        startActivity(Intent.createChooser(shareIntent, null))
                                    }
                                    this.dismiss()
                                }
                                show()
                            }
                        }
                        is StartRoomViewModel.SetupToNavigateToChannel -> {
                            // The channel is handed to the container, which handles the dismissal
                            // there.
                            parentViewModel.processAction(DismissToChannel(effect.channel))
                        }
                        is StartRoomViewModel.ClosedAudienceSelected -> {
                            // withState reads the current state at once. requireNotNull throws
                            // IllegalArgumentException if channelCapability is still null, so this
                            // event must only arrive after the capability has loaded.
                            withState(viewModel) {

                                val args = CreateRoomArgs(
                                    audience = AudienceType.CLOSED,
                                    languageCode = it.languageCode,
                                    nativeLanguageName = it.nativeLanguageName,
                                    channelCapability = requireNotNull(it.channelCapability),
                                )

                                navigateSafe(
                                    StartRoomFragmentDirections.actionCreateOptionsToSelectUsers(args),
                                    null
                                )
                            }
                        }
                        is StartRoomViewModel.SetupDismissed -> {
                            // Even though the event is named a dismissal, this branch goes on to
                            // game selection, with the audience fixed to SOCIAL.
                            withState(viewModel) {

                                val args = CreateRoomArgs(
                                    audience = AudienceType.SOCIAL,
                                    languageCode = it.languageCode,
                                    nativeLanguageName = it.nativeLanguageName,
                                    channelCapability = requireNotNull(it.channelCapability),
                                )

                                navigateSafe(
                                    StartRoomFragmentDirections.actionCreateOptionsToSelectGame(args),
                                    null
                                )
                            }
                        }
                        is StartRoomViewModel.RoomSetup -> {
                            withState(viewModel) {
                                // audience and capabilityOverride come from the event. The
                                // language fields and channelCapability come from the view state.
                                val args = CreateRoomArgs(
                                    audience = effect.audience,
                                    languageCode = it.languageCode,
                                    nativeLanguageName = it.nativeLanguageName,
                                    channelCapability = requireNotNull(it.channelCapability),
                                    capabilityOverride = effect.capability,
                                )

                                navigateSafe(
                                    StartRoomFragmentDirections.actionCreateOptionsToRoomSetup(args),
                                    null
                                )
                            }
                        }
                        is ErrorMessage -> {
                            // Here the banner is shown through the fragment-level helper and
                            // nothing is reset. DismissWithError below first resets the ancestor,
                            // then shows its banner through the activity handler.
                            showNegativeBanner {
                                setMessage(effect.message)
                            }
                        }
                        is StartRoomViewModel.DismissWithError -> {
                            findAncestorFragment()?.reset()
                            activityBannerHandler.showNegativeBanner {
                                setMessage(effect.message)
                            }
                        }
                    }
                }
            }
        }

        // This runs on each view creation, so the container's bottom bar is dismissed again
        // whenever this screen comes back.
        parentViewModel.dismissBottomBar()

        // The callback runs when showLoading changes value, and the transition animates the swap
        // that follows.
        viewModel.onEach(StartRoomViewState::showLoading) { showLoading ->
            TransitionManager.beginDelayedTransition(
                startBinding.root,
                AutoTransition().apply {
                    // The duration is the platform's short animation time, and both visibility
                    // changes animate together.
                    duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
                    ordering = TransitionSet.ORDERING_TOGETHER
                }
            )
            // The two views are always set opposite. For example, showLoading true shows the
            // indicator and hides the grid, and false does the reverse.
            startBinding.loading.setVisible(showLoading)
            startBinding.channelAudienceList.setVisible(!showLoading)
        }
    }

    /**
     * This is called on state changes. Asking the list to rebuild makes the grid reflect the
     * latest state through the models set up in onViewCreated.
     */
    override fun invalidate() {
        startBinding.channelAudienceList.requestModelBuild()
    }
}
