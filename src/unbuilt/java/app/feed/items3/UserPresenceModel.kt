/*
 * Binds a user's avatar and first name, and shows at most one badge chosen by priority: green wash
 * text, then text badge, then icon, then presence dot. All four badges are hidden first, so only
 * the chosen one ends up visible. The presence dot depends on presenceValue compared against
 * ActivityThresholds, and a null value hides it.
 */
package app.feed.items3

import android.view.View
import app.prefs.bindAvatar
import app.ui.handlers.ViewHolderBase
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.extensions.hide
import com.lanvitia.android.extensions.show
import com.lanvitia.android.user.model.User
import com.lanvitia.app.R
import com.lanvitia.lib.feed_ui.databinding.UserItemWithPresenceAndNameBinding
import users.ActivityThresholds

/**
 * Generic View that displays a User image, their firstName, and a color-coded "presence/status" (online, active recently)
 */
@EpoxyModelClass
abstract class UserPresenceModel : BaseEpoxyModelWithHolder<UserPresenceModel.Holder>() {
    @EpoxyAttribute
    var user: User? = null

    /**
     * This is converted to Long and compared against the online and active thresholds. A null
     * value hides the presence dot.
     */
    @EpoxyAttribute
    var presenceValue: Int? = null

    @EpoxyAttribute(DoNotHash)
    var clickListener: View.OnClickListener? = null

    @EpoxyAttribute
    var textBadgeText: String? = null

    /**
     * If this is set, it is shown in the green wash badge and all other properties like [iconResId] and [textBadgeText] are ignored.
     */
    @EpoxyAttribute
    var greenWashText: CharSequence? = null

    /**
     * Icon shown in the icon badge when no text badge is set.
     */
    @EpoxyAttribute
    var iconResId: Int? = null

    @EpoxyAttribute
    var contentDescription: String? = null

    override fun getDefaultLayout(): Int = R.layout.user_item_with_presence_and_name

    override fun bind(holder: Holder) {
        // With a null user, the avatar and name are left as they were from the previous bind.
        user?.let {
            val userImage = holder.binding.userImage
            userImage.bindAvatar(it)
            holder.binding.userName.text = it.firstName
        }
        val contentDescription = contentDescription
        // The description is only written when non-null, so a null value leaves the root's current
        // description in place.
        if (contentDescription != null) {
            holder.binding.root.setContentDescription(contentDescription)
        }

        val binding = holder.binding
        // All badges are reset before one is chosen, so a recycled view never shows a badge from
        // an earlier bind.
        binding.presenceBadge.hide()

        binding.iconBadge.hide()
        binding.textBadge.hide()
        binding.greenWashBadge.hide()

        // Empty text counts as absent. For example, greenWashText "" with textBadgeText "New"
        // shows the text badge.
        if (!greenWashText.isNullOrEmpty()) {
            binding.greenWashBadge.show()
            binding.greenWashBadge.text = greenWashText
        } else if (!textBadgeText.isNullOrEmpty()) {
            binding.textBadge.show()
            binding.textBadge.text = textBadgeText
        } else {
            if (iconResId != null) {
                binding.iconBadge.show()
                binding.iconBadge.setImageResource(requireNotNull(iconResId))
            } else {
                // The dot is shown first and then hidden again for a null value or one above the
                // active threshold.
                binding.presenceBadge.show()
                if (presenceValue != null) {
                    when {
                        // Both checks are inclusive and the online check runs first. A value equal
                        // to ONLINE_THRESHOLD gets the online dot. A value above it but not above
                        // ACTIVE_THRESHOLD gets the active dot.
                        presenceValue!!.toLong() <= ActivityThresholds.ONLINE_THRESHOLD -> binding.presenceBadge.setImageResource(
                            R.drawable.bold_online_dot
                        )
                        presenceValue!!.toLong() <= ActivityThresholds.ACTIVE_THRESHOLD -> binding.presenceBadge.setImageResource(
                            R.drawable.bold_active_dot
                        )
                        else -> binding.presenceBadge.hide()
                    }
                } else {
                    binding.presenceBadge.hide()
                }
            }
        }

        // A null listener clears any click handler left from an earlier bind.
        holder.binding.root.setOnClickListener(clickListener)
    }

    class Holder : ViewHolderBase() {
        lateinit var binding: UserItemWithPresenceAndNameBinding

        override fun bindView(itemView: View) {
            binding = UserItemWithPresenceAndNameBinding.bind(itemView)
        }
    }
}
