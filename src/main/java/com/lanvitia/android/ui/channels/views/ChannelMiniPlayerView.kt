/*
 * Builds the mini player bar: inflates its layout through an IconSwappingContext, binds the main
 * contents and the nested replay controls, and routes each icon click to a nullable action
 * property. Owners may assign the actions at any time, and removeOnClickActions clears all six,
 * turning every routed click into a no-op. Tooltips and icon tints are set once in init.
 */
package com.lanvitia.android.ui.channels.views

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.TooltipCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanvitia.android.channels.databinding.ReplayMiniControlsLayoutBinding
import com.lanvitia.android.databinding.ViewMiniplayerContentsBinding
import com.lanvitia.app.R
import app.channel.listeners.IconSwappingContext
import app.ui.banner.ShareHelper
import colors.colorStateListOf

class ChannelMiniPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, DEFAULT_VALUE) {

    internal val miniPlayerBinding: ViewMiniplayerContentsBinding
    val replayControlsBinding: ReplayMiniControlsLayoutBinding

    var onMuteClickAction: (() -> Unit)? = null
    var onLockClickAction: (() -> Unit)? = null
    var onLeaveClickAction: (() -> Unit)? = null
    var onRaiseHandClickAction: (() -> Unit)? = null
    var onRaisedHandQueueClickAction: (() -> Unit)? = null
    var onNextReplaySpeakerClickAction: (() -> Unit)? = null

    /** The bindings under the names the room's container reads them by. */
    val binding: ViewMiniplayerContentsBinding get() = miniPlayerBinding
    val replayMiniControlsBinding: ReplayMiniControlsLayoutBinding get() = replayControlsBinding

    /**
     * The listeners set in init stay registered, but each then finds null and does nothing. The
     * view also stops holding whatever the callbacks captured.
     */
    fun removeOnClickActions() {
        onMuteClickAction = null
        onLockClickAction = null
        onLeaveClickAction = null
        onRaiseHandClickAction = null
        onRaisedHandQueueClickAction = null
        onNextReplaySpeakerClickAction = null
    }

    init {
        val iconSwappingContext = IconSwappingContext(
            context,
            R.drawable.exo_styled_controls_play_mini_whiteout,
            R.drawable.exo_styled_controls_pause_mini_whiteout
        )
        // The inflater is cloned with the wrapping context, so the layout is inflated through it
        // rather than through the plain context.
        LayoutInflater.from(context)
            .cloneInContext(iconSwappingContext)
            .inflate(R.layout.view_miniplayer_contents, this, true)

        miniPlayerBinding = ViewMiniplayerContentsBinding
            .bind(this)

        // Binds from child 0 of replayMiniControls, so the replay layout must be that container's
        // first child.
        replayControlsBinding = ReplayMiniControlsLayoutBinding
            .bind(miniPlayerBinding.replayMiniControls.getChildAt(0))

        // Each listener reads its property at click time, so actions can be assigned after
        // construction without registering listeners again.
        miniPlayerBinding.iconMute.setOnClickListener { onMuteClickAction?.invoke() }
        miniPlayerBinding.iconRaiseHand.setOnClickListener { onRaiseHandClickAction?.invoke() }
        miniPlayerBinding.iconLock.setOnClickListener { onLockClickAction?.invoke() }
        miniPlayerBinding.iconLeave.setOnClickListener { onLeaveClickAction?.invoke() }
        miniPlayerBinding.iconDalbeToQueue.setOnClickListener { onRaisedHandQueueClickAction?.invoke() }
        replayControlsBinding.nextSpeakerButton.setOnClickListener { onNextReplaySpeakerClickAction?.invoke() }

        // Copies each content description into a tooltip once; a description changed later is not
        // reflected.
        listOf(
            miniPlayerBinding.iconMute as View,
            miniPlayerBinding.iconLeave,
            miniPlayerBinding.iconRaiseHand,
            miniPlayerBinding.iconLock,
            miniPlayerBinding.iconDalbeToQueue
        ).forEach {
            // For long-click tooltip
            TooltipCompat.setTooltipText(it, it.contentDescription)
        }

        // Parses as (uiMode and mask) == UI_MODE_NIGHT_YES, since infix calls bind tighter than
        // ==.
        val isDarkModeEnabled = (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES)
        // The leave icon is not in this list and is not retinted here.
        listOf(
            miniPlayerBinding.iconMute,
            miniPlayerBinding.iconRaiseHand,
            miniPlayerBinding.iconDalbeToQueue,
            miniPlayerBinding.iconLock
        ).forEach { button ->
            button.imageTintList = colorStateListOf(
                ShareHelper.getThemeColor(
                    context,
                    if (isDarkModeEnabled) {
                        R.attr.iconPrimaryTintColor
                    } else {
                        R.attr.iconSecondaryTintColor
                    }
                )
            )
        }
    }

    companion object {
        /**
         * Passed as defStyleAttr; 0 means no default style attribute is looked up.
         */
        const val DEFAULT_VALUE = 0
    }
}
