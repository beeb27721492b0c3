/*
 * A card view that draws a lounge from a LoungeViewState: title, subtitle, a loading spinner, an
 * Epoxy list of users, and leave, mute and unmute controls. bind first hides or shows everything
 * by whether the state is Loading. It then lets the Active or Preview branch decide which controls
 * stay visible and which background colour the card gets. Click callbacks are properties: the
 * leave and mute setters attach view listeners when assigned, and the user callback is looked up
 * at click time.
 */
package com.lanvitia.dralerex.ui.lounges.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.TooltipCompat
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyRecyclerView
import com.lanvitia.android.extensions.hide
import com.lanvitia.android.extensions.setHidden
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.android.extensions.show
import com.lanvitia.android.extensions.withModels
import com.lanvitia.android.user.model.User
import com.lanvitia.app.R
import com.lanvitia.dralerex.databinding.ViewLoungeCardBinding
import lounge.LoungeViewState
// waits for PingIntoLoungeModel_: import loungeping.PingIntoLoungeModel_
import recycler.setupModels
import app.ui.banner.ThemeColors
import com.lanvitia.android.ui.views.setRelativeDrawables
import viewext.updateMicIcon

class EvneBexLoungeCardView(
    context: Context,
    attrs: AttributeSet?
) : CardView(context, attrs, 0) {
    private val viewBinding: ViewLoungeCardBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_lounge_card, this)
        viewBinding = ViewLoungeCardBinding.bind(this)
        // set mic slash icon in unmute button
        val icon: Drawable? =
            ContextCompat.getDrawable(context, R.drawable.ic_glyph_mic_off)?.also {
                it.setTint(Color.WHITE)
                // The icon is drawn at 87.7% of its intrinsic size; a 24 px icon gets bounds of
                // (24 * 0.877).toInt() = 21 px per side.
                val scale = 0.877
                it.setBounds(
                    0,
                    0,
                    (it.intrinsicWidth * scale).toInt(),
                    (it.intrinsicHeight * scale).toInt()
                )
            }
        viewBinding.loungeRoomUnmuteButton.setRelativeDrawables(start = icon)
        // The unmute button's tooltip text comes from its own
        // content description.
        TooltipCompat.setTooltipText(viewBinding.loungeRoomUnmuteButton, viewBinding.loungeRoomUnmuteButton.contentDescription)
    }

    /**
     * Each user model reads this property when clicked, so a listener set after bind still
     * receives clicks.
     */
    var onUserClickedListener: ((user: User) -> Unit)? = null
    var onPingIntoLoungeClickedListener: (() -> Unit)? = null

    /**
     * The setter attaches a view click listener that captures the new value; assigning null leaves
     * a listener that does nothing.
     */
    var onLeaveChannelClickedListener: (() -> Unit)? = null
        set(value) {
            field = value
            viewBinding.leaveLoungeRoom.setOnClickListener { value?.invoke() }
        }

    /**
     * One callback serves both the unmute button and the mute toggle, so either tap reaches the
     * same handler.
     */
    var onMuteToggleClickedListener: (() -> Unit)? = null
        set(value) {
            field = value
            viewBinding.loungeRoomUnmuteButton.setOnClickListener { value?.invoke() }
            viewBinding.loungeRoomMuteToggle.setOnClickListener { value?.invoke() }
        }

    fun bind(state: LoungeViewState) {
        viewBinding.loungeRoomTitle.text = state.title
        viewBinding.loungeRoomSubtitle.text = state.subtitle

        val isLoading = state is LoungeViewState.Loading

        // These calls run before the state-specific branches below. For a Loading state the
        // controls stay hidden and only the spinner shows. For any other state they are first
        // shown, and the Active or Preview branch then hides the ones that do not apply.
        viewBinding.loungeRoomTitle.setHidden(isLoading)
        viewBinding.loungeRoomSubtitle.setHidden(isLoading)
        viewBinding.leaveLoungeRoom.setHidden(isLoading)
        viewBinding.loungeRoomUnmuteButton.setHidden(isLoading)
        viewBinding.loungeRoomMuteToggle.setHidden(isLoading)
        viewBinding.loading.setVisible(isLoading)
        // With no users the list is hidden and no models are built for it.
        if (state.users.isEmpty()) {
            viewBinding.loungeRoomUserList.hide()
        } else {
            viewBinding.loungeRoomUserList.show()
            viewBinding.loungeRoomUserList.setupModels { recyclerView ->
                buildModelsForLoungeCard(recyclerView, state)
            }
        }
        // When joined and muted, only the unmute button shows. When joined and unmuted, the leave
        // button and the mute toggle show instead. Either way the card gets the joined background
        // colour.
        if (state is LoungeViewState.Active) {
            if (state.selfIsMuted) {
                viewBinding.loungeRoomUnmuteButton.show()
                viewBinding.leaveLoungeRoom.hide()
                viewBinding.loungeRoomMuteToggle.hide()
            } else {
                viewBinding.loungeRoomUnmuteButton.hide()
                viewBinding.leaveLoungeRoom.show()
                viewBinding.loungeRoomMuteToggle.show()
            }
            setCardBackgroundColor(context.getColor(R.color.social_club_lounge_joined_background_color))
            viewBinding.loungeRoomMuteToggle.updateMicIcon(state.selfIsMuted)
        } else if (state is LoungeViewState.Preview) {
            viewBinding.loungeRoomUnmuteButton.hide()
            viewBinding.leaveLoungeRoom.hide()
            viewBinding.loungeRoomMuteToggle.hide()
            setCardBackgroundColor(ThemeColors.resolveAttrColor(context, R.attr.colorPrimarySurface))
        }
    }

    private fun buildModelsForLoungeCard(recyclerView: EpoxyRecyclerView, state: LoungeViewState) {
        // Models are rebuilt from state.users on every bind, so the list follows the order of that
        // collection.
        recyclerView.withModels {
            for (user in state.users) {
                val userModel = LoungeUserModel_()
                // Each model is keyed by the user's id, which lets Epoxy match rows between
                // rebuilds.
                userModel.id(user.user.id)
                userModel.item(user)
                userModel.clickListener {
                    // The callback gets the inner user object, not the list item wrapping it.
                    onUserClickedListener?.invoke(user.user)
                }
                add(userModel)
            }
            /* waits for PingIntoLoungeModel_ (in no file; nothing handles the wall's PingIntoLounge)
            if (state.users.isNotEmpty()) {
                val pingModel = PingIntoLoungeModel_()
                // The fixed id allows only one ping model, and it always comes after the users.
                pingModel.id("ping_into_lounge")
                pingModel.clickListener {
                    onPingIntoLoungeClickedListener?.invoke()
                }
                add(pingModel)
            }
            */
        }
    }
}
