/*
 * Renders one lounge participant as an Epoxy card with an avatar, a badge and a speaker indicator,
 * each chosen from the participant's state. Tapping the card calls eventHandler. For Observed
 * participants, bind collects the muted and speaking flows in the holder's scope and updates the
 * badge and indicator as values arrive. The two jobs are stored in fields so that each later bind
 * can cancel them before it starts new ones. Holder sets its view binding in bindView, and bind
 * reads that binding.
 */
package com.lanvitia.dralerex.ui.lounges.view

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.extensions.hide
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.android.extensions.show
import com.lanvitia.app.R
import com.lanvitia.dralerex.databinding.UserInLoungeCardBinding
import app.prefs.bind
import id.NavigationUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import rc.LoungeParticipant
import app.ui.handlers.ViewHolderBase

abstract class UserInLoungeCard : BaseEpoxyModelWithHolder<UserInLoungeCard.Holder>() {

    @EpoxyAttribute
    var state: LoungeParticipant? = null

    @EpoxyAttribute
    lateinit var eventHandler: () -> Unit

    override fun getDefaultLayout(): Int = R.layout.user_in_lounge_card

    /**
     * Only the Observed branch sets these jobs; bind cancels and clears both first so that a
     * reused card stops reacting to the flows of an earlier participant.
     */
    var muteJob: Job? = null
    var speakerJob: Job? = null

    override fun bind(holder: Holder) {
        // Cancel the previous jobs if they exist
        muteJob?.cancel()
        muteJob = null
        speakerJob?.cancel()
        speakerJob = null

        holder.binding.root.setOnClickListener { eventHandler() }
        holder.binding.userImage.bind(state?.user)
        // Blocked listeners are dimmed to 20% opacity; every other state, including null, is shown
        // at full opacity.
        holder.binding.userImage.alpha =
            if (state is LoungeParticipant.Listener.Blocked) 0.2f else 1f
        // When state is null the when is skipped, so the badge and indicator are left unchanged.
        state?.let {
            when (it) {
                is LoungeParticipant.Speaker -> {
                    // Hide the speaker icon on the participant
                    holder.binding.speakerIndicator.visibility = View.INVISIBLE

                    holder.binding.badge.setVisible(true)
                    // Clearing the tint and the background lets the online dot show its own
                    // colours on a view that a Listening or Observed bind may have styled.
                    holder.binding.badge.imageTintList = null
                    holder.binding.badge.setImageResource(R.drawable.ic_online_dot)
                    holder.binding.badge.background = null
                }

                is LoungeParticipant.Listener.Blocked -> {
                    holder.binding.speakerIndicator.visibility = View.INVISIBLE
                    // INVISIBLE rather than GONE keeps the badge's layout space.
                    holder.binding.badge.visibility = View.INVISIBLE
                }

                is LoungeParticipant.Listener.Listening -> {
                    holder.binding.speakerIndicator.visibility = View.INVISIBLE
                    holder.binding.badge.show()
                    holder.binding.badge.setImageResource(R.drawable.ic_glyph_headphones)
                    holder.binding.badge.setBackgroundResource(R.drawable.circle_color_primary_surface)
                    holder.binding.badge.imageTintList =
                        NavigationUtils.tintList(
                            NavigationUtils.shared.resolveColor(
                                holder.binding.root.context,
                                R.attr.iconSecondaryTintColor
                            )
                        )
                }

                is LoungeParticipant.Listener.Observed -> {
                    // Emitting false hides the badge; emitting true shows the mic-off glyph with
                    // the same background and tint that the Listening branch uses.
                    muteJob = it.muted.onEach { isMuted ->
                        if (!isMuted) holder.binding.badge.hide()
                        else {
                            holder.binding.badge.show()
                            holder.binding.badge.setImageResource(R.drawable.ic_glyph_mic_off)
                            holder.binding.badge.setBackgroundResource(R.drawable.circle_color_primary_surface)
                            holder.binding.badge.imageTintList =
                                NavigationUtils.tintList(
                                    NavigationUtils.shared.resolveColor(
                                        holder.binding.root.context,
                                        R.attr.iconSecondaryTintColor
                                    )
                                )
                        }
                    }.launchIn(holder.scope)

                    // Only Observed drives the indicator from a flow; every other state fixes it
                    // as INVISIBLE.
                    speakerJob = it.speaking.onEach { isSpeaking ->
                        // Hide the speaker icon when speaking
                        holder.binding.speakerIndicator.setVisible(!isSpeaking)
                    }.launchIn(holder.scope)
                }
            }
        }
    }

    class Holder : ViewHolderBase() {
        /**
         * Set in bindView; any read before that throws UninitializedPropertyAccessException.
         */
        lateinit var binding: UserInLoungeCardBinding
        override fun bindView(itemView: View) {
            binding = UserInLoungeCardBinding.bind(itemView)
        }
    }
}
