/*
 * Binds a selectable settings row with a title, an optional description, an optional icon and a
 * check mark. Its grouping attribute is passed to applyRowBackground, which sets the row's
 * background and margins. When the row is selected, the title and description take the theme's
 * primaryHighlightColor.
 */
package app.ui.rows

import android.view.View
import app.ui.banner.BaseCoroutineController
import app.ui.banner.ThemeAttributes
import com.airbnb.epoxy.EpoxyAttribute
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.extensions.hide
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.android.extensions.show
import com.lanvitia.app.R
import com.lanvitia.rooms.databinding.GroupSelectionRowBinding
import com.lanvitia.rooms.settings.ui.viewholder.Grouping

abstract class GroupSelectionRowModel : BaseEpoxyModelWithHolder<GroupSelectionRowModel.GroupSelectionHolder>(), CallableDescriptor {
    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var description: String? = null

    /**
     * Defaults to MIDDLE, which gives a rectangular background and a bottom setting_gap until
     * applyGroupings assigns the row's real position.
     */
    @EpoxyAttribute
    var grouping: Grouping = Grouping.MIDDLE

    /**
     * Excluded from the hash, so a new listener instance alone does not mark the model as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickListener: View.OnClickListener? = null

    @EpoxyAttribute
    var selected = false

    /**
     * Zero means no icon, and in that case the image view is hidden.
     */
    @EpoxyAttribute
    var iconRes: Int = 0


    override fun getDefaultLayout(): Int = R.layout.group_selection_row

    override fun bind(holder: GroupSelectionHolder) {
        holder.binding.title.text = title
        holder.binding.description.text = description
        holder.binding.description.setVisible(!description.isNullOrEmpty())
        applyRowBackground(holder.binding.root, grouping)
        holder.binding.selectedIcon.setVisible(selected)
        val context = holder.binding.root.context
        // Both branches set both text colors, so a reused view that last showed a selected row
        // drops the highlight when it is bound to an unselected one.
        if (selected) {
            val color = ThemeAttributes.resolveColor(context, R.attr.primaryHighlightColor)
            holder.binding.title.setTextColor(color)
            holder.binding.description.setTextColor(color)
        } else {
            holder.binding.title.setTextColor(ThemeAttributes.resolveColor(context, android.R.attr.textColorPrimary))
            holder.binding.description.setTextColor(ThemeAttributes.resolveColor(context, android.R.attr.textColorSecondary))
        }
        if (iconRes != 0) {
            holder.binding.settingImage.show()
            holder.binding.settingImage.setImageResource(iconRes)
        } else {
            holder.binding.settingImage.hide()
        }
        // A null listener leaves the row with no click handler.
        holder.binding.root.setOnClickListener(clickListener)
    }

    class GroupSelectionHolder : BaseCoroutineController() {
        lateinit var binding: GroupSelectionRowBinding
        override fun bind(itemView: View) {
            binding = GroupSelectionRowBinding.bind(itemView)
        }
    }
}
