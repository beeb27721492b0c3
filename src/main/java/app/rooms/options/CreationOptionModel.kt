/*
 * Epoxy grid cell for one creation option, showing a title, an icon and an optional count. The
 * icon comes from a drawable resource, an optional image URL, or a colored scheme keyed by an
 * attached evneBex. On each bind, the icon's horizontal constraints are rebuilt from the position
 * attribute, pinning the icon left, right or centered. The holder inflates the binding once and
 * rounds the icon corners, and bind then reuses that binding.
 */
package app.rooms.options

import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintSet
import com.airbnb.epoxy.EpoxyAttribute
import app.ui.banner.BaseCoroutineController
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.data.models.local.social_club.BaseEvneBex
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.app.R
import com.lanvitia.rooms.creation.ui.viewholder.Position
import com.lanvitia.rooms.databinding.CreationOptionBinding
import numbers.formatCount
import images.loadImage

@EpoxyModelClass
abstract class CreationOptionModel : BaseEpoxyModelWithHolder<CreationOptionModel.CreationOptionHolder>() {
    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    @DrawableRes
    var iconResId: Int = 0

    @EpoxyAttribute
    var iconUrl: String? = null

    @EpoxyAttribute
    var evneBex: BaseEvneBex? = null

    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    @EpoxyAttribute
    var position: Position = Position.CENTER

    @EpoxyAttribute
    var count: Int = 0

    override fun getDefaultLayout(): Int = R.layout.creation_option
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        // Takes a third of the row, so a 6-span grid gives 2. Integer division rounds down, so a
        // 4-span grid gives 1.
        return totalSpanCount / 3
    }

    override fun bind(holder: CreationOptionHolder) {
        holder.binding.title.text = title
        holder.binding.root.setOnClickListener(clickListener)
        holder.binding.colorSchemeImage.setImageResource(iconResId)
        // Runs after setImageResource, so a URL image replaces the resource icon once it loads.
        iconUrl?.let {
            holder.binding.colorSchemeImage.loadImage(it, null)
        }

        // A local copy of the mutable property lets the null check smart-cast.
        val club = evneBex
        if (club != null) {
            holder.binding.colorSchemeImage.setColoredSchemeFor(club.evneBexId)
            holder.binding.colorSchemeImage.name = club.name
        } else {
            // Recycled views may still show a previous club's scheme, so the name and coloring are
            // reset and the view is redrawn.
            holder.binding.colorSchemeImage.name = ""
            holder.binding.colorSchemeImage.colored = false
            holder.binding.colorSchemeImage.invalidate()
        }

        // Cloning the live layout keeps every other constraint, so only the icon's start and end
        // connections change.
        val constraints = ConstraintSet().apply { clone(holder.binding.root) }
        val margin = holder.binding.root.resources.getDimensionPixelOffset(
            R.dimen.green_indicator_margin
        )
        // Both sides are cleared first, so a side pinned by an earlier binding does not linger,
        // for example an END pin carried into a START bind.
        constraints.clear(R.id.color_scheme_image, ConstraintSet.START)
        constraints.clear(R.id.color_scheme_image, ConstraintSet.END)
        @Suppress("MagicNumber")
        when (position) {
            Position.START -> {
                constraints.applyPositionConstraint(ConstraintSet.START, margin)
            }
            Position.END -> {
                constraints.applyPositionConstraint(ConstraintSet.END, margin)
            }
            Position.CENTER -> {
                // Pinning both sides with zero margin centers the icon between the parent edges.
                constraints.applyPositionConstraint(ConstraintSet.START, 0)
                constraints.applyPositionConstraint(ConstraintSet.END, 0)
            }
        }
        constraints.applyTo(holder.binding.root)

        // A count of zero or less hides the label, but its text is still set.
        holder.binding.count.setVisible(count > 0)
        holder.binding.count.text =
            holder.binding.root.resources.getString(
                R.string.club_total_count,
                formatCount(count)
            )
    }

    // Pins the given side of the color scheme image to the same side of the parent.
    fun ConstraintSet.applyPositionConstraint(toSide: Int, margin: Int) {
        connect(R.id.color_scheme_image, toSide, ConstraintSet.PARENT_ID, toSide, margin)
    }

    class CreationOptionHolder : BaseCoroutineController() {
        lateinit var binding: CreationOptionBinding

        override fun bindView(itemView: View) {
            binding = CreationOptionBinding.bind(itemView)
            // Applied once when the view is bound to the holder, not on every model bind.
            binding.colorSchemeImage.roundCorners(
                itemView.resources.getDimension(R.dimen.channel_icon_rounded_radius)
            )
        }
    }
}
