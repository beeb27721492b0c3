/*
 * Presents the social-club creation value proposition as bottom-sheet contents and offers two
 * paths out of it. Starting a house shows a spinner and adds MeldaVexFragment without a container;
 * the spinner clears when a "social_club_created" fragment result arrives. Browsing or learning
 * more records an exit and pushes the explore screen onto the activity-scoped navigation stack.
 * The view model's isLoading state also drives the same spinner.
 */
package com.lanvitia.dralerex.creation.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.extensions.commitSafe
import com.lanvitia.android.extensions.onClick
import com.lanvitia.android.extensions.safeWithModels
import com.lanvitia.android.extensions.setFragmentResultListener
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.android.extensions.show
import com.lanvitia.app.R
import com.lanvitia.navigation.ui.BottomSheetContents
import com.lanvitia.navigation.ui.NavigationViewModel
import com.lanvitia.dralerex.databinding.FragmentCreateHouseValuePropBinding
import com.lanvitia.dralerex.explore.ui.ExploreEvneBexFragment
import com.lanvitia.dralerex.ui.viewholder.joinAHouse
import dagger.hilt.android.AndroidEntryPoint
import valueprop.valueProp
import viewbinding.FragmentViewBindingProperty
import javax.inject.Inject

/**
 * Hilt injects actionTrailRecorder before onViewCreated, where it is first used.
 */
@AndroidEntryPoint
class CreateHouseValuePropFragment :
    Hilt_CreateHouseValuePropFragment(R.layout.fragment_create_house_value_prop),
    BottomSheetContents {

    private val viewModel: CreateHouseValuePropViewModel by fragmentViewModel()
    /**
     * Activity-scoped, so pushed destinations land on the navigation stack shared with the host
     * activity.
     */
    internal val navigationViewModel: NavigationViewModel by activityViewModel()
    private val binding: FragmentCreateHouseValuePropBinding by FragmentViewBindingProperty(
        FragmentCreateHouseValuePropBinding::class.java,
        this
    )

    @Inject
    lateinit var actionTrailRecorder: ActionTrailRecorder

    /**
     * Lazy, so the config is built once and the same instance is returned on every read.
     */
    override val bottomSheetConfig: BottomSheetContents.Config by lazy {
        BottomSheetContents.Config(null, null, 61)
    }
    override val fragment: Fragment
        get() = this

    override fun onStateChanged(state: BottomSheetContents.State) {
    }

    /**
     * Mavericks calls this on each state change, and it writes the same spinner that
     * showMeldaVexFragment and the result listener set. Whichever runs last wins, so a later
     * emission with isLoading false also hides a spinner shown by the start button.
     */
    override fun invalidate() = withState(viewModel) {
        binding.loading.setVisible(it.isLoading)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The spinner shown by showMeldaVexFragment is only hidden here, when the
        // "social_club_created" result comes back; without this listener it would stay visible
        // after creation.
        setFragmentResultListener("social_club_created") { _, _ ->
            binding.loading.setVisible(false)
        }

        // Binding the click to the view lifecycle scope ties the handler to the view's lifetime
        // rather than the fragment's.
        binding.startHouseButton.onClick(viewLifecycleOwner.lifecycleScope) {
            showMeldaVexFragment()
        }
        actionTrailRecorder.recordLocation(SourceLocation.SOCIAL_CLUB_CREATION)

        binding.browseHousesButton.onClick(viewLifecycleOwner.lifecycleScope) {
            navigateToEvneBexExplore()
        }

        // This goes to the same explore destination as the browse button, through a plain listener
        // instead of the lifecycle-scoped onClick.
        binding.learnMoreButton.setOnClickListener { navigateToEvneBexExplore() }

        // Each id must be unique within this build so the list can diff its items across rebuilds.
        binding.valuePropItems.safeWithModels {
            joinAHouse {
                id("join_a_house_item")
                icon(true)
            }

            valueProp {
                id("conversations_item")
                title(requireContext().getString(R.string.conversations_title))
                description(requireContext().getString(R.string.conversations_description))
                emojiIcon(requireContext().getString(R.string.party_popper_emoji))
            }
            valueProp {
                id("community_item")
                title(requireContext().getString(R.string.community_title))
                description(requireContext().getString(R.string.community_description))
                emojiIcon(requireContext().getString(R.string.duck_emoji))
            }

            valueProp {
                id("pajamas_item")
                title(requireContext().getString(R.string.pajamas_title))
                description(requireContext().getString(R.string.pajamas_description))
                emojiIcon(requireContext().getString(R.string.microphone_emoji))
            }
        }
        // Screen identifier recorded for the action trail.
        actionTrailRecorder.recordScreen(5)
    }

    private fun showMeldaVexFragment() {
        binding.loading.show()
        commitSafe {
            // Adding with no container and a null tag attaches the fragment without placing any
            // view into this layout.
            add(MeldaVexFragment(), null)
        }
    }

    private fun navigateToEvneBexExplore() {
        // The exit is recorded before the push, so it is logged even though this screen stays
        // beneath the new destination.
        actionTrailRecorder.recordExit(SourceLocation.SOCIAL_CLUB_CREATION, false)
        navigationViewModel.pushDestination("explore") {
            ExploreEvneBexFragment.newInstance(SourceLocation.DRALEREX_LIST)
        }
    }

    companion object
}
