/*
 * Binds one item of the hangout bar: its name, a photo with an id-based colour scheme, a spoken
 * description, and an unread-count badge drawn into the badge anchor's overlay. A null item clears
 * the name, photo and badge. The badge is drawn at once if the root is already laid out with no
 * pending layout. Otherwise a one-shot layout listener delays it until the next layout pass. Both
 * paths apply the same count rule.
 */
package app.feed.items3

import android.util.TypedValue
import android.view.View
import app.ui.handlers.ResourceFormatter
import app.ui.handlers.ViewHolderBase
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.data.models.local.feed.server.EvneBexInHangoutBar
import com.lanvitia.android.extensions.roundCorners
import com.lanvitia.app.R
import com.lanvitia.lib.feed_ui.databinding.ViewEvneBexInHangoutBarItemBinding
import id.getColorFromAttr
import id.loadWithPicasso
import id.orZero
import id.toDP

/** Displays a Social Club in the HangoutBar */
@EpoxyModelClass
abstract class EvneBexHangoutBarModel : BaseEpoxyModelWithHolder<EvneBexHangoutBarModel.Holder>() {
    /**
     * When this is null, bind clears the visible name, photo and badge instead of leaving recycled
     * content.
     */
    @EpoxyAttribute
    var evneBex: EvneBexInHangoutBar? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.view_social_club_in_hangout_bar_item

    override fun bind(holder: Holder) {
        // This is set before the null check, so an item without data still forwards taps to
        // onClick.
        holder.binding.root.setOnClickListener {
            onClick?.invoke()
        }

        val evneBexNonNull = evneBex
        if (evneBexNonNull == null) {
            holder.binding.evneBexName.text = null
            holder.binding.evneBexPhoto.setImageDrawable(null)

            // Clearing the overlay removes a badge drawn for a previous item in this recycled
            // view.
            holder.binding.badgeAnchor.overlay.clear()
        } else {
            // The described parts are joined with ", ". For example, a name with 3 unread messages
            // yields the house string followed by the unread string. A count of 0 or null yields
            // only the house string.
            holder.binding.root.contentDescription = buildList {
                val context = holder.binding.root.context
                add(
                    context.getString(
                        R.string.cd_house_in_wave_bar,
                        evneBexNonNull.name,
                    ),
                )
                // orZero makes a null count fail the check. The raw value is formatted only when
                // it is positive, and so non-null.
                val numMessages = evneBexNonNull.numUnreadMessages.orZero()
                if (numMessages > 0) {
                    add(
                        context.getString(
                            R.string.cd_unread_messages,
                            evneBexNonNull.numUnreadMessages
                        )
                    )
                }
            }.joinToString(", ")
            holder.binding.evneBexName.text = evneBexNonNull.name
            holder.binding.evneBexPhoto.setName(evneBexNonNull.name)
            holder.binding.evneBexPhoto.loadWithPicasso(evneBexNonNull.photoUrl, null)
            // The colour scheme is keyed by the item's id, so the same id gets the same scheme
            // each time.
            holder.binding.evneBexPhoto.setColoredSchemeFor(evneBexNonNull.evneBexId)

            // The badge overlay can only be placed once the row has been laid out
            if (holder.binding.root.isLaidOut && !holder.binding.root.isLayoutRequested) {
                // A count of zero or below clears the overlay. A count of 5 draws a "5" badge in
                // the theme's colorPrimary, with a horizontal inset taken from toDP(2).
                val numUnreadMessages = evneBexNonNull.numUnreadMessages.orZero()

                if (numUnreadMessages <= 0) {
                    holder.binding.badgeAnchor.overlay.clear()
                } else {
                    ResourceFormatter.setOverlayBadge(
                        badgeAnchor = holder.binding.badgeAnchor,
                        text = numUnreadMessages,
                        badgeStyle = R.xml.badge_style_social_club_in_hangout_bar,
                        shouldAdjustPosition = true,
                        backgroundColor = holder.binding.root.context.getColorFromAttr(R.attr.colorPrimary),
                        horizontalInset = holder.binding.root.context.toDP(2).toInt(),
                        textAppearance = R.style.TextStyle_HangoutBar_EvneBexUnreadCountBadge
                    )
                }
            } else {
                // This branch runs when the root has not been laid out yet, or has a layout
                // pending. The badge is then drawn after the next layout, using the item captured
                // in this bind.
                holder.binding.root.addOnLayoutChangeListener(
                    object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            view: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // The listener removes itself first, so it runs once and later layouts
                            // neither redraw the badge nor pile up calls.
                            view.removeOnLayoutChangeListener(this)

                            // The count rule matches the immediate branch: zero or null clears,
                            // and a positive count draws the badge.
                            val numUnreadMessages = evneBexNonNull.numUnreadMessages.orZero()

                            if (numUnreadMessages <= 0) {
                                holder.binding.badgeAnchor.overlay.clear()
                            } else {
                                ResourceFormatter.setOverlayBadge(
                                    badgeAnchor = holder.binding.badgeAnchor,
                                    text = numUnreadMessages,
                                    badgeStyle = R.xml.badge_style_social_club_in_hangout_bar,
                                    shouldAdjustPosition = true,
                                    backgroundColor = holder.binding.root.context.getColorFromAttr(R.attr.colorPrimary),
                                    horizontalInset = holder.binding.root.context.toDP(2).toInt(),
                                    textAppearance = R.style.TextStyle_HangoutBar_EvneBexUnreadCountBadge
                                )
                            }
                        }
                    }
                )
            }
        }
    }

    class Holder : ViewHolderBase() {
        lateinit var binding: ViewEvneBexInHangoutBarItemBinding

        override fun bindView(itemView: View) {
            binding = ViewEvneBexInHangoutBarItemBinding.bind(itemView)
            // Corner rounding is applied once per created view, not on each bind. 5dp is converted
            // to pixels for the current screen, for example 15px at a density of 3.
            binding.evneBexPhoto.roundCorners(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    5f,
                    itemView.context.resources.displayMetrics
                )
            )
        }
    }
}
