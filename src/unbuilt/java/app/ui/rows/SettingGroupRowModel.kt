/*
 * Binds a grouped settings row that shows a title and either a value text or an icon. Its grouping
 * attribute goes to applyRowBackground, which sets the row's background and margins. The title
 * color is textColor when given, and otherwise the theme's primary text color.
 */
package app.ui.rows

import android.view.View
import app.ui.banner.BaseCoroutineController
import app.ui.banner.ThemeAttributes
import com.airbnb.epoxy.EpoxyAttribute
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.app.R
import com.lanvitia.rooms.databinding.GroupSettingRowBinding
import com.lanvitia.rooms.settings.ui.viewholder.Grouping

abstract class SettingGroupRowModel : BaseEpoxyModelWithHolder<SettingGroupRowModel.SettingGroupRowHolder>(), CallableDescriptor {

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var value: String? = null

    /**
     * Defaults to MIDDLE until applyGroupings assigns the row's position.
     */
    @EpoxyAttribute
    var grouping: Grouping = Grouping.MIDDLE

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickListener: View.OnClickListener? = null

    @EpoxyAttribute
    var iconRes: Int = 0

    @EpoxyAttribute
    var textColor: Int? = null

    override fun bind(holder: SettingGroupRowHolder) {
        holder.binding.title.text = title
        holder.binding.title.setTextColor(textColor ?: ThemeAttributes.resolveColor(holder.binding.root.context, android.R.attr.textColorPrimary))
        // An icon and a value are never shown together: a nonzero iconRes blanks the value, and
        // the icon is hidden when iconRes is 0.
        if (iconRes != 0) {
            holder.binding.value.text = ""
        } else {
            holder.binding.value.text = value
        }
        holder.binding.settingIcon.setImageResource(iconRes)
        holder.binding.settingIcon.setVisible(iconRes != 0)
        applyRowBackground(holder.binding.root, grouping)
        // A null listener leaves the row with no click handler.
        holder.binding.root.setOnClickListener(clickListener)
    }

    override fun getDefaultLayout(): Int = R.layout.group_setting_row

    class SettingGroupRowHolder : BaseCoroutineController() {
        lateinit var binding: GroupSettingRowBinding
        override fun bind(itemView: View) {
            binding = GroupSettingRowBinding.bind(itemView)
        }
    }
}
