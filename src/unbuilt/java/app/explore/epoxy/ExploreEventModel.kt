/*
 * Renders an event card from an EventInClub. bind picks the avatar and fills the title, time and
 * details line. isEditable then chooses between two controls: a bell toggle that reports RSVP
 * changes through onRsvpChanged, or an edit button that forwards clicks to onClick. A click
 * anywhere else on the card goes to onEventClick.
 */
package app.explore.epoxy

import app.avatars.bind
import app.avatars.bindAsClubAvatar
import app.events.getClubMetadataString
import app.formatting.getNiceTimeString
import app.ui.handlers.ViewHolderBase
import app.views.setTextOrHide
import android.view.View
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.data.models.local.EventInClub
import com.lanvitia.android.databinding.ExploreEventBinding
import com.lanvitia.android.extensions.setOnSafeClickListener
import com.lanvitia.android.extensions.showIf
import com.lanvitia.app.R

abstract class ExploreEventModel : BaseEpoxyModelWithHolder<ExploreEventModel.ExploreEventHolder>() {

    /**
     * The event being rendered.
     */
    @JvmField
    var event: EventInClub? = null

    /**
     * When true, the edit button is shown and the bell is hidden; when false, the reverse.
     */
    @JvmField
    var isEditable: Boolean = false

    /**
     * Called when the RSVP state of [event] is changed.
     */
    @JvmField
    var onRsvpChanged: ((EventInClub, Boolean) -> Unit)? = null

    /**
     * Called when the edit button is clicked.
     */
    @JvmField
    var onClick: View.OnClickListener? = null

    @JvmField
    var onEventClick: ((EventInClub) -> Unit)? = null

    override fun bind(holder: ExploreEventHolder) {
        val event = event ?: return
        val avatarLoader = holder.binding.avatar
        // The club avatar takes priority when the event has a club. Otherwise the first host is
        // used, and a null or empty host list passes null to bind.
        if (event.club != null) {
            avatarLoader.bindAsClubAvatar(event.club)
        } else {
            avatarLoader.bind(event.hosts?.firstOrNull())
        }
        holder.binding.title.text = event.title
        holder.binding.time.text = event.startTime?.getNiceTimeString(holder.binding.time.context)

        val detailsText = event.getClubMetadataString(holder.binding.root.resources)
        // With a null or empty subtitle, only the club metadata is shown. Otherwise both go
        // through R.string.description_with_detail, with the metadata first and the subtitle
        // second.
        holder.binding.details.setTextOrHide(
            if (event.subtitle.isNullOrEmpty()) detailsText
            else holder.binding.root.resources
                .getString(R.string.description_with_detail, detailsText, event.subtitle)
        )

        // A null isSubscribed counts as not subscribed.
        val isSubscribed = event.isSubscribed == true
        holder.binding.bellIcon.showIf(!isEditable)
        holder.binding.bellIcon.isChecked = isSubscribed
        holder.binding.bellIcon.setOnSafeClickListener(holder.scope) {
            // The requested state is the opposite of the state captured at bind time, so tapping a
            // subscribed event sends false.
            onRsvpChanged?.invoke(event, !isSubscribed)
        }

        holder.binding.edit.showIf(isEditable)
        holder.binding.edit.setOnSafeClickListener(holder.scope) { onClick?.onClick(it) }
        holder.binding.root.setOnClickListener { onEventClick?.invoke(event) }
    }

    class ExploreEventHolder : ViewHolderBase() {
        lateinit var binding: ExploreEventBinding
        override fun bindView(itemView: View) {
            binding = ExploreEventBinding.bind(itemView)
        }
    }
}
