/*
 * Epoxy model for one row in the blocked-members list. The holder binds its layout once in
 * bindView; bind then fills the user block through the inherited bindUser, adds or removes the
 * moderator badge on the name, calls bindCollapsed with true, and wires the blocked button. The
 * else branch strips the badge so a recycled row does not keep one from an earlier member.
 */
package app.evnebex

import android.view.View
import uiext.removeDrawableEnd
import uiext.setDrawables
import androidx.core.widget.TextViewCompat
import app.ui.banner.ThemeUtils
import app.ui.BaseUserModel
import app.ui.handlers.ViewHolderBase
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.app.R
import com.lanvitia.pubsub.dralerex.client.EvneBexMember
import com.lanvitia.dralerex.databinding.ViewBlockedEvneBexMemberItemBinding

@EpoxyModelClass
abstract class BlockedMemberModel : BaseUserModel<BlockedMemberModel.BlockedMemberViewHolder>() {

    override fun getDefaultLayout(): Int = R.layout.view_blocked_social_club_member_item

    class BlockedMemberViewHolder : ViewHolderBase() {
        lateinit var binding: ViewBlockedEvneBexMemberItemBinding
            private set

        override fun bindView(itemView: View) {
            binding = ViewBlockedEvneBexMemberItemBinding.bind(itemView)
        }
    }

    @EpoxyAttribute
    var clickListener2: View.OnClickListener? = null

    override fun bind(holder: BlockedMemberViewHolder) {
        bindUser(holder.binding.user)

        holder.binding.user.name.run {
            // Only a EvneBexMember flagged as moderator gets the badge; any other user type, or
            // a null flag, takes the else branch.
            if ((user as? EvneBexMember)?.isAdmin == true) {
                // The badge drawable and its tint are resolved from theme attributes against this
                // view's context, so they follow the current theme.
                setDrawables(end = ThemeUtils.resolveDrawable(context, R.attr.moderatorBadgeDrawable))
                TextViewCompat.setCompoundDrawableTintList(
                    this,
                    ThemeUtils.toColorStateList(ThemeUtils.resolveColor(context, R.attr.moderatorBadgeTintColor)),
                )
            } else {
                removeDrawableEnd()
            }
        }

        bindCollapsed(holder.binding.user, true)
        // With a null clickListener2, the button is left with no handler rather than one kept from
        // a recycled row.
        holder.binding.blockedButton.setOnClickListener(clickListener2)
    }
}
