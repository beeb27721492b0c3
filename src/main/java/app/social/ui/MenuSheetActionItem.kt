/*
 * Epoxy model for one menu sheet row with a title, an optional icon and a click listener. When the
 * text and icon colors are null, they fall back to the theme's textColorPrimary, which is resolved
 * on every bind.
 */
package app.social.ui

import android.view.View
import app.ui.banner.ThemeColors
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
abstract class MenuSheetActionItem : BaseEpoxyModelWithHolder<MenuSheetActionItem.MenuActionSheetHolder>() {
    @EpoxyAttribute @JvmField var title: String? = null
    @EpoxyAttribute @JvmField var iconRes: Int? = null
    @EpoxyAttribute @JvmField var iconTint: Int? = null
    @EpoxyAttribute @JvmField var textColor: Int? = null
    @EpoxyAttribute @JvmField var clickListener: View.OnClickListener? = null
    override fun getDefaultLayout(): Int {
        return R.layout.menu_action_sheet_item
    }

    override fun bind(holder: MenuActionSheetHolder) {
        holder.binding.title.text = title
        holder.binding.root.setOnClickListener(clickListener)
        // Copied to a local because Kotlin cannot smart-cast a mutable property to non-null.
        val icon = iconRes
        if (icon != null) {
            holder.binding.actionIcon.show()
            holder.binding.actionIcon.setImageResource(icon)
        } else {
            // Hiding the icon here keeps a recycled row from showing the icon from its previous
            // bind.
            holder.binding.actionIcon.hide()
        }
        val context = holder.binding.root.context
        val defaultColor = ThemeColors.resolveAttrColor(context, android.R.attr.textColorPrimary)
        // Example: with textColor set and iconTint null, the title uses textColor and the icon is
        // tinted textColorPrimary.
        val finalTextColor = textColor ?: defaultColor
        val finalIconTint = iconTint ?: defaultColor
        holder.binding.title.setTextColor(finalTextColor)
        // The tint is set on every bind, even when there is no icon, so no earlier tint carries
        // over.
        holder.binding.actionIcon.imageTintList = finalIconTint.colorStateListOf()
    }

    class MenuActionSheetHolder : BaseCoroutineController() {
        lateinit var binding: MenuActionSheetItemBinding
            private set

        override fun bindView(itemView: View) {
            binding = MenuActionSheetItemBinding.bind(itemView)
        }
    }
}
