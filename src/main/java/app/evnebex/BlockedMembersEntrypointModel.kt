/*
 * Epoxy model for the single row that opens the blocked-members list and shows how many members
 * are blocked. The avatar background colour never changes between items, so it is set once when
 * the holder binds its view. bind then sets the root click listener and the pluralised subtitle.
 */
package app.evnebex

import android.view.View
import app.ui.handlers.ViewHolderBase
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.app.R
import com.lanvitia.dralerex.databinding.ViewEvneBexBlockedMembersEntrypointBinding

@EpoxyModelClass
abstract class BlockedMembersEntrypointModel :
    BaseEpoxyModelWithHolder<BlockedMembersEntrypointModel.EntrypointViewHolder>() {

    override fun getDefaultLayout(): Int = R.layout.view_social_club_blocked_members_entrypoint

    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    @EpoxyAttribute
    var count: Int = 0

    class EntrypointViewHolder : ViewHolderBase() {
        lateinit var binding: ViewEvneBexBlockedMembersEntrypointBinding
            private set

        override fun bindView(itemView: View) {
            binding = ViewEvneBexBlockedMembersEntrypointBinding.bind(itemView).apply {
                image.setAvatarBackgroundColor(
                    itemView.context.getColor(
                        R.color.blocked_user_entrypoint_image_background
                    )
                )
            }
        }
    }

    override fun bind(holder: EntrypointViewHolder) {
        with(holder.binding) {
            root.setOnClickListener(clickListener)
            // count is passed twice: first to choose the plural form, then as the format argument.
            // For example, in English 1 selects the singular form and 3 the plural, each with the
            // number filled in.
            subtitle.text = root.resources.getQuantityString(
                R.plurals.blocked_house_members_entrypoint_subtitle_template,
                count,
                count,
            )
        }
    }
}
