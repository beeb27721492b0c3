/*
 * Runs a room-creation options screen whose start layout appears only after the view model's
 * targetsRequest finishes, whether it succeeds or fails. One-shot effects from
 * CreateChannelV2ViewModel drive this fragment's work: they show a banner, forward actions to the
 * parent container's view model, or navigate onward. Before navigating, it first sends the
 * matching action to the parent, such as OpenSelectTargets or StartRoomSetup. The inflated
 * StartRoomBinding is kept so that invalidate can refresh its audience list whenever state
 * changes.
 */
package com.lanvitia.rooms.creation.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.GridLayoutManager
import androidx.transition.Scene
import androidx.transition.TransitionManager
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.epoxy.withModels
import com.lanvitia.android.navigation.navigate
import viewbinding.FragmentViewBindingProperty
import com.lanvitia.android.ui.banner.ActivityBannerHandler
import com.lanvitia.android.ui.effects.ShowSimpleMessageEffect
import banners.showNegativeBanner
import com.lanvitia.app.R
import com.lanvitia.rooms.databinding.FragmentCreateV2Binding
import com.lanvitia.rooms.databinding.StartRoomBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class CreateChannelFragmentV2 :
    Hilt_CreateChannelFragmentV2(R.layout.fragment_create_v2) {

    private val viewModel: CreateChannelV2ViewModel by fragmentViewModel()
    private val parentViewModel: CreateChannelV2ContainerViewModel by parentFragmentViewModel()

    private val rootBinding: FragmentCreateV2Binding by FragmentViewBindingProperty(FragmentCreateV2Binding::class.java, this)
    /**
     * Stays null until initViews runs, so invalidate calls made before the targets request settles
     * do nothing.
     */
    private var binding: StartRoomBinding? = null

    @Inject
    lateinit var activityBannerHandler: ActivityBannerHandler

    override fun invalidate() {
        withState(viewModel) {
            // Safe calls make this a no-op until the start layout has been inflated.
            binding?.channelAudienceList?.f()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collected in the view lifecycle scope, so effects stop arriving once the fragment's view
        // is destroyed and resume with a new view.
        viewModel.effects.onEach { effect ->
            when (effect) {
                is ShowCreatedChannel -> {
                    val context = requireContext()
                    val roomLink = effect.roomLink
                    // Copy the room link to the clipboard when there is one
                    if (roomLink != null) {
                        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        clipboard.setPrimaryClip(
                            ClipData.newPlainText(context.resources.getString(R.string.copied_text), roomLink)
                        )
                    }
                    // One banner gets two buttons: one only dismisses it, the other gets the
                    // effect so the room link can be shared.
                    val banner = activityBannerHandler.create()
                    banner.setTitle(R.string.room_link_success)

                    banner.setPositiveButton(getString(R.string.room_link_got_it), DismissBannerListener(banner))
                    banner.setNegativeButton(getString(R.string.room_link_share_link),
                        ShareRoomLinkListener(this,effect,banner)
                    )

                    banner.show()

                    // Sends SetChannel with no argument once creation succeeds, unlike
                    // V2SetChannel, which passes the effect's channel.
                    parentViewModel.sendAction(SetChannel())

                }
                is V2SetChannel -> {
                    parentViewModel.sendAction(SetChannel(effect.channel))
                }
                is V2NavigateToSelectTargets -> {
                    parentViewModel.sendAction(OpenSelectTargets)
                    navigate(ActionOnlyNavDirections(R.id.action_createOptions_to_selectUsers))
                }
                is V2NavigateToRoomSetup -> {
                    // The room name from the effect goes to the parent view model before
                    // navigating to room setup.
                    parentViewModel.sendAction(StartRoomSetup(effect.roomName))
                    navigate(ActionOnlyNavDirections(R.id.action_createOptions_to_roomSetup))
                }
                is ShowSimpleMessageEffect -> {
                    this.showNegativeBanner {
                        setMessage(effect.message)
                    }
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)


        // Both outcomes call the same initViews, so a failed targets request still shows the start
        // layout.
        viewModel.onAsync(
            CreateChannelState::targetsRequest,
            onFail = {
                initViews()
            },
            onSuccess = { initViews() }
        )

        // The parent hides its bottom bar each time this view is created.
        parentViewModel.dismissBottomBar()
    }

    private fun initViews() {
        val startRoomBinding = StartRoomBinding.inflate(layoutInflater).apply {
            // Lays out the audience list as a three-column grid.
            channelAudienceList.layoutManager = GridLayoutManager(context, 3)
            channelAudienceList.withModels(this@CreateChannelFragmentV2, buildModels(viewModel, requireContext()))
        }

        // Swaps the scrim container's contents for the new layout with the default animated
        // transition. If the request settles again, a fresh layout replaces the old one.
        TransitionManager.go(Scene(rootBinding.scrimContainer, startRoomBinding.root))
        binding = startRoomBinding
    }
}
