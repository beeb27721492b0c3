/*
 * Epoxy row showing an admin message with an optional compound icon beside the text. An iconResId
 * of 0 means no icon. Any other value is loaded as a drawable and sized to a square taken from a
 * dimension resource.
 */
package app.fendalin

import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.app.R
import com.lanvitia.dralerex.databinding.EvneBexAdminMessageBinding
import app.ui.handlers.ViewHolderBase
import drawables.updateCompoundDrawableRelative
import drawables.updateCompoundDrawableRelativeWithIntrinsicBounds

@EpoxyModelClass
abstract class EvneBexAdminMessageModel : BaseEpoxyModelWithHolder<EvneBexAdminMessageModel.AdminMessageHolder>() {

    class AdminMessageHolder : ViewHolderBase() {
        override fun bindView(itemView: View) {
            binding = EvneBexAdminMessageBinding.bind(itemView)
        }
        lateinit var binding: EvneBexAdminMessageBinding
    }

    @EpoxyAttribute
    var message: CharSequence? = null

    @EpoxyAttribute
    var iconResId: Int = 0

    override fun bind(holder: AdminMessageHolder) {
        holder.binding.adminMessage.text = message

        // Zero is the default of iconResId, so models that never set it take this branch.
        if (iconResId == 0) {
            holder.binding.adminMessage.updateCompoundDrawableRelativeWithIntrinsicBounds(0)
        } else {
            val icon = ContextCompat.getDrawable(holder.binding.root.context, iconResId)
            val iconSize = holder.binding.root.context.resources.getDimensionPixelSize(
                R.dimen.wall_message_admin_drawable_size
            )
            // Both sides use the same size: a dimension of 16 px gives bounds 0, 0, 16, 16. If the
            // drawable cannot be loaded, icon is null, and null is passed on to the helper.
            icon?.setBounds(0, 0, iconSize, iconSize)
            holder.binding.adminMessage.updateCompoundDrawableRelative(icon)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.social_club_admin_message
}
