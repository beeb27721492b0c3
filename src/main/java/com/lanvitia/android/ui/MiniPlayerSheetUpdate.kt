/*
 * Animates the mini player container into view, out of view, or back to its resting offset above
 * the delegate's bottomInset. It then tells the current sheet and the current fragment how much
 * bottom space the player takes, provided each one hosts bottom sheets. Both show paths and the
 * hide path use animateTransform with interpolators held on the delegate's companion.
 */
package com.lanvitia.android.ui

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.withResumed
import tabhost.BottomSheetHost
import com.lanvitia.android.databinding.ActivityClubhouseTabbedBinding
import com.lanvitia.navigation.ui.BottomSheetContents

suspend fun TabbedClubhouseActivityDelegate.updateMiniPlayer(
    sheet: BottomSheetContents?,
    fragment: Fragment?,
    bottomPadding: Int,
    isMiniPlayerVisible: Boolean,
    binding: ActivityClubhouseTabbedBinding
) {
    // The earlier animation is cancelled first so that an unfinished hide cannot run its end
    // action and hide a container that is being shown again.
    binding.miniplayerContainer.animate().cancel()

    val visibilityChanged = binding.miniplayerContainer.isVisible != isMiniPlayerVisible
    if (visibilityChanged) {
        // This is the distance from the container's top to the bottom of the content layout. For
        // example, height 2000 and top 1800 give 200, so translating by 200 places the container
        // just below the content.
        val miniPlayerStart = (binding.contentLayout.height - binding.miniplayerContainer.top)
        if (isMiniPlayerVisible) {
            binding.miniplayerContainer.alpha = 0f
            binding.miniplayerContainer.translationY = miniPlayerStart.toFloat()
            binding.miniplayerContainer.scaleX = 0.85f
            binding.miniplayerContainer.scaleY = 0.85f
            binding.miniplayerContainer.isVisible = true
            binding.miniplayerContainer.animateTransform(
                alpha = 1f,
                translationY = -bottomInset.value.toFloat(),
                scale = 1f,
                interpolator = TabbedClubhouseActivityDelegate.decelerateInterpolator
            ).start()
        } else {
            binding.miniplayerContainer.animateTransform(
                alpha = 0f,
                translationY = miniPlayerStart.toFloat(),
                scale = 0.85f,
                interpolator = TabbedClubhouseActivityDelegate.accelerateInterpolator
            ).withEndAction {
                // Visibility is turned off only once the exit animation completes, so the fade and
                // slide stay visible while they run.
                binding.miniplayerContainer.isVisible = false
            }.start()
        }
    } else if (isMiniPlayerVisible) {
        binding.miniplayerContainer.animateTransform(
            alpha = 1f,
            translationY = -bottomInset.value.toFloat(),
            scale = 1f,
            interpolator = TabbedClubhouseActivityDelegate.decelerateInterpolatorAlt
        ).start()
    }
    // Bottom space taken up by the mini player, its bottom margin included
    val fragmentBottomPadding = if (!isMiniPlayerVisible) {
        0
    } else {
        // With height 120, bottomPadding 16 and margin 8, the padding is 144. A container without
        // margin params adds 0.
        val bottomMargin = (binding.miniplayerContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
            ?: 0
        binding.miniplayerContainer.height + bottomPadding + bottomMargin
    }
    // withResumed suspends until the fragment is resumed, so this function may wait before each
    // listener runs.
    if (sheet is BottomSheetHost) {
        sheet.fragment.withResumed { sheet.onMiniPlayerPositionChanged(fragmentBottomPadding) }
    }
    if (fragment is BottomSheetHost) {
        fragment.withResumed { fragment.onMiniPlayerPositionChanged(fragmentBottomPadding) }
    }
}
