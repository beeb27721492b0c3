/*
 * Epoxy model for one member row that combines the inherited user binding with a moderator badge,
 * a follow button, a role button and a bio line. bind requires state and then chooses each view's
 * visibility, text, colour and click handler from state and the model's attributes. Each branch
 * resets what the other branch sets, so recycled rows carry nothing over. The holder creates its
 * binding once and records the bio's inflated colours, which bind uses to undo the grant-invite
 * colour.
 */
package app.evnebex

import android.view.View
import evnebex.members.EvneBexMemberListItem as EvneBexMemberItem
import uiext.removeDrawableEnd
import uiext.setDrawables
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import app.ui.banner.ThemeUtils
import app.ui.BaseUserModel
import app.ui.handlers.ViewHolderBase
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.extensions.gone
import com.lanvitia.android.extensions.visible
import com.lanvitia.app.R
import com.lanvitia.pubsub.dralerex.client.EvneBexMember
import com.lanvitia.pubsub.dralerex.client.EvneBexUserAction
import com.lanvitia.dralerex.databinding.ViewEvneBexMemberItemBinding

@EpoxyModelClass
abstract class EvneBexMemberModel : BaseUserModel<EvneBexMemberModel.EvneBexMemberViewHolder>() {

    override fun getDefaultLayout(): Int = R.layout.view_social_club_member_item

    @EpoxyAttribute
    var state: EvneBexMemberItem? = null

    @EpoxyAttribute
    var followClickListener: View.OnClickListener? = null

    @EpoxyAttribute
    var roleClickListener: View.OnClickListener? = null

    @EpoxyAttribute
    var roleText: String? = null

    @EpoxyAttribute
    @JvmField var isModerator: Boolean = false

    @EpoxyAttribute
    var grantInviteClickListener: View.OnClickListener? = null

    override fun bind(holder: EvneBexMemberViewHolder) {
        // state must be set before binding; if it is null, checkNotNull throws
        // IllegalStateException.
        val state = checkNotNull(state)

        bindUser(holder.binding.user)

        holder.binding.user.name.run {
            if (isModerator) {
                setDrawables(end = ThemeUtils.resolveDrawable(context, R.attr.moderatorBadgeDrawable))
                TextViewCompat.setCompoundDrawableTintList(
                    this,
                    ThemeUtils.toColorStateList(ThemeUtils.resolveColor(context, R.attr.moderatorBadgeTintColor)),
                )
            } else {
                removeDrawableEnd()
            }
        }

        // The follow button is hidden whenever the role button is shown, or when either self flag
        // is true. As a result, the two buttons are never visible together, and members never see
        // a follow button on their own row.
        if (state.showChangeMembership || state.userItem.isSelf || state.isSelf) {
            holder.binding.followButton.gone()
        } else {
            holder.binding.followButton.visible()
            holder.binding.followButton.updateStatus(state.userItem.followingStatus)
            holder.binding.followButton.setOnClickListener(followClickListener)
        }

        if (!state.showChangeMembership) {
            holder.binding.roleButton.gone()
        } else {
            holder.binding.roleButton.text = roleText
            holder.binding.roleButton.visible()
            holder.binding.roleButton.setOnClickListener(roleClickListener)
        }

        val member = state.userItem.user as? EvneBexMember
        // Non-empty text takes precedence over bioPreview. If the user is not an EvneBexMember,
        // member is null and the bio text becomes null.
        holder.binding.user.bio.text = if (!member?.text.isNullOrEmpty()) {
            member?.text
        } else {
            member?.bioPreview
        }

        // Colour and click handler are set in this case and reset otherwise, so a recycled row
        // does not keep them from a previous grant-invite member.
        if ((state.userItem.user as? EvneBexMember)?.action == EvneBexUserAction.GRANT_INVITE) {
            holder.binding.user.bio.setTextColor(
                ContextCompat.getColor(holder.binding.user.bio.context, R.color.grant_invites_call_to_action_text_color)
            )
            holder.binding.user.bio.setOnClickListener(grantInviteClickListener)
        } else {
            // Restores the colours captured in bindView, undoing the call-to-action colour from a
            // previous grant-invite member.
            holder.binding.user.bio.setTextColor(holder.defaultBioColors)
            holder.binding.user.bio.setOnClickListener(null)
            // A non-null listener set earlier makes the view clickable, and passing null alone
            // does not undo that, so clickability is cleared explicitly.
            holder.binding.user.bio.isClickable = false
        }

        bindCollapsed(holder.binding.user, true)
    }

    class EvneBexMemberViewHolder : ViewHolderBase() {
        lateinit var binding: ViewEvneBexMemberItemBinding
            private set

        /**
         * Captured from the freshly inflated layout before any bind recolours the bio, so it
         * always holds the layout's own colours.
         */
        lateinit var defaultBioColors: android.content.res.ColorStateList
            private set

        override fun bindView(itemView: View) {
            binding = ViewEvneBexMemberItemBinding.bind(itemView)
            defaultBioColors = binding.user.bio.textColors
        }
    }
}
