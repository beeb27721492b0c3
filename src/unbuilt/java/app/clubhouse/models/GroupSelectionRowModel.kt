/*
 * Binds a selectable settings row with a title, an optional description, an optional icon and a
 * check mark, drawn as part of a grouped block. When selected, both text colors switch to the
 * theme highlight color and the selected icon shows. Otherwise the theme's primary and secondary
 * text colors are used. The row's position in its group sets its background and margins through
 * GroupingHelper.applyGroupBackground.
 */
package app.clubhouse.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.extensions.hide
import com.lanvitia.android.extensions.setVisibleIf
import com.lanvitia.android.extensions.show
import com.lanvitia.app.R
import com.lanvitia.rooms.databinding.GroupSelectionRowBinding
import com.lanvitia.rooms.settings.ui.viewholder.Grouping
import id.NavigationUtils

@EpoxyModelClass
abstract class GroupSelectionRowModel :
    BaseEpoxyModelWithHolder<GroupSelectionRowModel.GroupSelectionRowHolder>() {
    @EpoxyAttribute var title: String? = null

    @EpoxyAttribute var description: String? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickListener: View.OnClickListener? = null

    @EpoxyAttribute var selected: Boolean = false

    @EpoxyAttribute var iconRes: Int = 0

    /**
     * Defaults to MIDDLE, which gives a plain rectangle background and a setting_gap bottom
     * margin.
     */
    @EpoxyAttribute var grouping: Grouping = Grouping.MIDDLE

    override fun getDefaultLayout() = R.layout.group_selection_row

    override fun bind(holder: GroupSelectionRowHolder) {
        holder.binding.title.text = title
        holder.binding.description.text = description
        holder.binding.description.setVisibleIf(!description.isNullOrEmpty())
        GroupingHelper.applyGroupBackground(holder.binding.root, grouping)
        // Both branches of the color choice set every text color, so a recycled view never keeps
        // the highlight color from a row that was selected before.
        holder.binding.selectedIcon.setVisibleIf(selected)
        val context = holder.binding.root.context
        if (selected) {
            holder.binding.title.setTextColor(
                NavigationUtils.getThemeColor(
                    context,
                    R.attr.primaryHighlightColor
                )
            )
            holder.binding.description.setTextColor(
                NavigationUtils.getThemeColor(
                    context,
                    R.attr.primaryHighlightColor
                )
            )
        } else {
            holder.binding.title.setTextColor(
                NavigationUtils.getThemeColor(
                    context,
                    android.R.attr.textColorPrimary
                )
            )
            holder.binding.description.setTextColor(
                NavigationUtils.getThemeColor(
                    context,
                    android.R.attr.textColorSecondary
                )
            )
        }

        // Zero is treated as no icon; the image is then hidden rather than left showing a drawable
        // from an earlier bind.
        if (iconRes != 0) {
            holder.binding.settingImage.show()
            holder.binding.settingImage.setImageResource(iconRes)
        } else {
            holder.binding.settingImage.hide()
        }
        // A null listener clears any listener set on this recycled root by an earlier bind.
        holder.binding.root.setOnClickListener(clickListener)
    }

    class GroupSelectionRowHolder : EpoxyHolder() {
        lateinit var binding: GroupSelectionRowBinding
        override fun bindView(itemView: View) {
            binding = GroupSelectionRowBinding.bind(itemView)
        }
    }
}
