package com.lanvitia.android.ui

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.a0_2
import app.clubhouse.ui.MiniPlayerHideRunnable
import com.lanvitia.android.databinding.ActivityClubhouseTabbedBinding
import com.lanvitia.navigation.ui.BottomSheetContents
import insets.BottomAffordanceHost
import ja.Quadruple

/**
 * Animates the miniplayer in or out of view based on the visibility evaluated by [MiniPlayerVisibilityCheck].
 * Also passes the resulting bottom inset to the bottom sheet contents and the current fragment.
 *
 * @param delegate Activity delegate.
 * @param binding Delegate view bindings.
 */
private class MiniPlayerVisibilityAnimation(
    private val delegate: TabbedClubhouseActivityDelegate,
    private val binding: ActivityClubhouseTabbedBinding
) : suspend (Quadruple<BottomSheetContents, Fragment, Int, Boolean>) -> Unit {
    override suspend fun invoke(tuple: Quadruple<BottomSheetContents, Fragment, Int, Boolean>) {
        // The same height is sent to both hosts, e.g. 120 view + 48 inset + 16 margin gives 184.
        val (bottomSheetFragment, currentFragment, bottomInsetSpace, isVisible) = tuple

        // Cancelling first stops a running show or hide animation from finishing later and
        // overriding the state chosen here.
        binding.miniplayerContainer.animate().cancel()

        // The view's current visibility is the only record of the last state, so a repeated value
        // must not replay the slide.
        if (binding.miniplayerContainer.isVisible == isVisible) {
            // Visibility unchanged: only move a visible miniplayer to its offset.
            if (isVisible) delegate.animateMiniPlayer(
                binding.miniplayerContainer,
                1f,
                -1f * delegate.keyboardOffset.toFloat(),
                1f,
                TabbedClubhouseActivityDelegate.MOVE_INTERPOLATOR
            ).start()
        } else {
            // Visibility changed: slide the miniplayer from/to the bottom of the layout and scale it.
            val additionalDistance = binding.layout.height - binding.miniplayerContainer.top
            // The start pose is set before the view becomes visible so it never flashes at full
            // size in its resting place.
            if (isVisible) {
                binding.miniplayerContainer.alpha = 0f
                binding.miniplayerContainer.translationY = additionalDistance.toFloat()
                binding.miniplayerContainer.scaleX = 0.85f
                binding.miniplayerContainer.scaleY = 0.85f
                binding.miniplayerContainer.isVisible = true

                delegate.animateMiniPlayer(
                    binding.miniplayerContainer,
                    1f,
                    -1f * delegate.keyboardOffset.toFloat(),
                    1f,
                    TabbedClubhouseActivityDelegate.SHOW_INTERPOLATOR
                ).start()
            } else {
                // The view stays visible until the end action runs, so a later call during the
                // hide still sees it as visible.
                delegate.animateMiniPlayer(
                    binding.miniplayerContainer,
                    0.85f,
                    additionalDistance.toFloat(),
                    0f,
                    TabbedClubhouseActivityDelegate.HIDE_INTERPOLATOR
                ).withEndAction(MiniPlayerHideRunnable(binding)).start()
            }
        }

        // When the miniplayer is hidden, the bottom inset is 0
        // so that all child contents take the full screen height.
        val miniplayerContainerHeight = if (!isVisible) {
            // Zero inset lets hosts use the full height even while the hide animation is still
            // playing.
            0
        } else {
            // Miniplayer height + bottom inset space + bottom margin of the miniplayer.
            delegate.binding.miniplayerContainer.height + bottomInsetSpace +
                    ((delegate.binding.miniplayerContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
        }

        // The bottom sheet and the current fragment may differ, so each one that is a host gets
        // the inset separately.
        if (bottomSheetFragment is BottomAffordanceHost) {
            a0_2.c(bottomSheetFragment.asFragment()) {
                bottomSheetFragment.setBottomAffordance(miniplayerContainerHeight)
            }
        }
        if (currentFragment is BottomAffordanceHost) {
            a0_2.c(currentFragment) {
                currentFragment.setBottomAffordance(miniplayerContainerHeight)
            }
        }
    }
}
