package app.social.ui

import android.view.View
import app.ui.banner.ShareHelper
import colors.colorStateListOf
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.extensions.hide
import com.lanvitia.android.extensions.show
import com.lanvitia.app.R
import com.lanvitia.core.ui.databinding.MenuActionSheetItemBinding
import app.ui.banner.BaseCoroutineController

@EpoxyModelClass
abstract class MenuActionSheetItemModel : BaseEpoxyModelWithHolder<MenuActionSheetItemModel.MenuActionSheetHolder>() {
    @EpoxyAttribute var title: String? = null
    @EpoxyAttribute var iconRes: Int? = null
    @EpoxyAttribute var iconTint: Int? = null
    @EpoxyAttribute var textColor: Int? = null
    @EpoxyAttribute var clickListener: View.OnClickListener? = null
    override fun getDefaultLayout(): Int {
        return R.layout.menu_action_sheet_item
    }

    override fun bind(holder: MenuActionSheetHolder) {
        holder.binding.title.text = title
        // Replaces any listener left over from a recycled row, and a null value removes it.
        holder.binding.root.setOnClickListener(clickListener)
        // Copied to a local so the smart cast to Int holds, because a mutable property cannot be
        // smart-cast.
        val icon = iconRes
        // Without an icon the view is hidden, so a recycled holder never shows a stale image.
        if (icon != null) {
            holder.binding.actionIcon.show()
            holder.binding.actionIcon.setImageResource(icon)
        } else {
            holder.binding.actionIcon.hide()
        }
        val context = holder.binding.root.context
        // An unset text color or tint falls back to the theme's primary text color, so recycled
        // rows never keep colors from an earlier row.
        val defaultColor = ShareHelper.getThemeColor(context, android.R.attr.textColorPrimary)
        val finalTextColor = textColor ?: defaultColor
        val finalIconTint = iconTint ?: defaultColor
        holder.binding.title.setTextColor(finalTextColor)
        holder.binding.actionIcon.imageTintList = finalIconTint.colorStateListOf()
    }

    class MenuActionSheetHolder : BaseCoroutineController() {
        /**
         * Private setter, so only bindItemView assigns the binding.
         */
        lateinit var binding: MenuActionSheetItemBinding
            private set

        override fun bindItemView(itemView: View) {
            binding = MenuActionSheetItemBinding.bind(itemView)
        }
    }
}
