/*
 * Epoxy list row showing a contact's name, a name-based avatar and a status icon that is either
 * the added-member image or a tinted plus glyph. All state comes from the four attributes, and
 * bind rewrites every view property it touches, so a recycled row keeps no values from an earlier
 * model. Clicks on the row and on the name go to the same listener, and both stop being clickable
 * when disabled is true.
 */
package app.fendalin

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.extensions.setChecked
import com.lanvitia.app.R
import com.lanvitia.dralerex.databinding.EvneBexContactItemBinding
import app.ui.handlers.ViewHolderBase
import id.NavigationUtils
import styling.loadAvatar

@EpoxyModelClass
abstract class EvneBexContactItemModel :
    BaseEpoxyModelWithHolder<EvneBexContactItemModel.EvneBexContactItemHolder>() {

    class EvneBexContactItemHolder : ViewHolderBase() {
        override fun bindView(itemView: View) {
            binding = EvneBexContactItemBinding.bind(itemView)
        }

        lateinit var binding: EvneBexContactItemBinding
    }

    @EpoxyAttribute
    var name: String? = null

    @EpoxyAttribute
    var selected: Boolean = false

    @EpoxyAttribute
    var disabled: Boolean = false

    @EpoxyAttribute
    open var clickListener: (View.OnClickListener)? = null

    override fun bind(holder: EvneBexContactItemHolder) {
        holder.binding.name.text = name
        holder.binding.avatar.loadAvatar(
            null, name, 0.68f
        )

        // The icon padding is reset on every bind because the selected branch sets it to zero.
        // Without this reset, a recycled row that was once selected would keep zero padding.
        val paddingRes = holder.binding.root.context.resources.getDimensionPixelSize(R.dimen.recurring_icon_padding)
        holder.binding.selectedIcon.setPadding(paddingRes, paddingRes, paddingRes, paddingRes)

        if (selected) {
            holder.binding.selectedIcon.setPadding(0, 0, 0, 0)
            holder.binding.selectedIcon.setImageResource(R.drawable.ic_added_member)
        } else {
            val drawable: Drawable? = ContextCompat.getDrawable(holder.binding.root.context, R.drawable.ic_glyph_plus)
            when {
                drawable != null -> {
                    val isLightTheme = NavigationUtils.resolveColor(holder.binding.root.context, android.R.attr.textColorPrimary)
                    drawable.setTint(isLightTheme)
                    val scale = .7
                    // The bounds are 70% of the intrinsic size, truncated: a 24 px glyph gets 16
                    // px, since 24 × 0.7 = 16.8.
                    drawable.setBounds(0, 0, (scale * drawable.intrinsicWidth).toInt(), (scale * drawable.intrinsicHeight).toInt())
                    drawable
                }

                else -> null
            }.also {
                holder.binding.selectedIcon.setImageDrawable(it)
            }
        }
        holder.binding.selectedIcon.setChecked(disabled && !selected)
        holder.binding.root.setOnClickListener(clickListener)
        // isClickable must come after setOnClickListener, because setting a listener makes a view
        // clickable again.
        holder.binding.root.isClickable = !disabled

        holder.binding.name.setOnClickListener(clickListener)
        holder.binding.name.isClickable = !disabled
    }

    override fun getDefaultLayout(): Int = R.layout.social_club_contact_item
}
