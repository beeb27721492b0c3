/*
 * Binds a grouped settings row with a title and either an icon or a subtitle. The title color is
 * the given textColor or, when that is null, the theme's primary text color. When iconRes is
 * nonzero the subtitle is blanked and the icon is shown, so the icon takes the subtitle's place.
 * With zero the icon is hidden and the subtitle text shows.
 */
package app.clubhouse.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.extensions.setVisibleIf
import com.lanvitia.app.R
import com.lanvitia.rooms.databinding.GroupSettingRowBinding
import com.lanvitia.rooms.settings.ui.viewholder.Grouping
import id.NavigationUtils

@EpoxyModelClass
abstract class GroupSettingRowModel :
    BaseEpoxyModelWithHolder<GroupSettingRowModel.GroupSettingRowHolder>() {
    @EpoxyAttribute var title: String? = null

    @EpoxyAttribute var subtitle: String? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickListener: View.OnClickListener? = null

    @EpoxyAttribute var iconRes: Int = 0

    /**
     * Holds a resolved color value, not a resource id, since it is passed straight to
     * setTextColor.
     */
    @EpoxyAttribute var textColor: Int? = null

    @EpoxyAttribute var grouping: Grouping = Grouping.MIDDLE

    override fun getDefaultLayout() = R.layout.group_setting_row

    override fun bind(holder: GroupSettingRowHolder) {
        holder.binding.title.text = title
        holder.binding.title.setTextColor(textColor ?: NavigationUtils.getThemeColor(holder.binding.root.context, android.R.attr.textColorPrimary))
        if (iconRes != 0) {
            holder.binding.subtitle.text = ""
        } else {
            holder.binding.subtitle.text = subtitle
        }
        // Passing 0 to setImageResource clears the drawable, and the next line then hides the
        // view.
        holder.binding.settingIcon.setImageResource(iconRes)
        holder.binding.settingIcon.setVisibleIf(iconRes != 0)
        GroupingHelper.applyGroupBackground(holder.binding.root, grouping)
        holder.binding.root.setOnClickListener(clickListener)
    }

    class GroupSettingRowHolder : EpoxyHolder() {
        lateinit var binding: GroupSettingRowBinding
        override fun bindView(itemView: View) {
            binding = GroupSettingRowBinding.bind(itemView)

        }
    }
}
