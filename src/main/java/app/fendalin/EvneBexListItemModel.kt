/*
 * Epoxy row for a user entry whose fixed look is built once, when the holder binds its view. At
 * that point the active-room view and avatar5 are hidden, the name shows the new-house string in
 * the secondary text color, and colorSchemeImage shows a centered, tinted plus glyph clipped to
 * its outline. The per-model bind then only loads avatar0 from the user's photo URL and name and
 * attaches the click listener. Because bind never touches the fixed setup, it survives view
 * recycling.
 */
package app.fendalin

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.extensions.hide
import com.lanvitia.android.extensions.show
import com.lanvitia.android.user.model.User
import com.lanvitia.app.R
import com.lanvitia.dralerex.databinding.EvneBexListItemBinding
import app.ui.handlers.ViewHolderBase
import id.NavigationUtils
import styling.loadAvatar

@EpoxyModelClass
abstract class EvneBexListItemModel : BaseEpoxyModelWithHolder<EvneBexListItemModel.EvneBexListItemHolder>() {

    class EvneBexListItemHolder : ViewHolderBase() {
        override fun bindView(itemView: View) {
            val context = itemView.context
            binding = EvneBexListItemBinding.bind(itemView)
            with(binding) {
                colorSchemeImage.clipToOutline = true
                activeRoom.hide()
                avatar5.hide()

                evneBexName.text =
                    itemView.resources.getString(R.string.new_house)
                evneBexName.setTextColor(
                    NavigationUtils.resolveColor(context, android.R.attr.textColorSecondary)
                )

                // If the glyph cannot be loaded, no image is set, but colorSchemeImage is still
                // shown below.
                ContextCompat.getDrawable(itemView.context, R.drawable.ic_glyph_plus)?.let {
                    DrawableCompat.setTint(it, NavigationUtils.resolveColor(context, R.attr.iconSecondaryTintColor))
                    colorSchemeImage.setImageDrawable(it)
                }
                colorSchemeImage.scaleType = ImageView.ScaleType.CENTER
                colorSchemeImage.show()
            }
        }

        lateinit var binding: EvneBexListItemBinding
    }

    @EpoxyAttribute
    var user: User? = null

    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    override fun bind(holder: EvneBexListItemHolder) {
        with(holder.binding) {
            avatar0.loadAvatar(user?.photoUrl, user?.name, 0.68f)
            root.setOnClickListener(clickListener)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.social_club_list_item

    // Replaces the layout-based default view type
    override fun getViewType(): Int = 0
}
