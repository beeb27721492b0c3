/*
 * Epoxy row for a candidate founding member, showing a name, an avatar, a status icon, a loading
 * indicator and an activity dot. The icon is chosen by priority: invited first, then added,
 * otherwise a tinted plus glyph. Its padding is restored on each bind because only the added
 * branch removes it. The row and the icon share clickListener, and both become unclickable when
 * unavailable is true; the avatar has its own listener. The activity dot appears only for
 * UserInList users whose lastActive is within the active threshold.
 */
package app.fendalin

import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.data.models.local.user.UserInList
import com.lanvitia.android.extensions.hide
import com.lanvitia.android.extensions.setChecked
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.android.extensions.show
import com.lanvitia.android.user.model.User
import com.lanvitia.app.R
import com.lanvitia.dralerex.databinding.EvneBexFoundingMemberBinding
import app.ui.handlers.ViewHolderBase
import avatars.load
import id.NavigationUtils
import presence.ActivityThresholds

@EpoxyModelClass
abstract class FoundingMemberModel :
    BaseEpoxyModelWithHolder<FoundingMemberModel.FoundingMemberHolder>() {

    class FoundingMemberHolder : ViewHolderBase() {
        override fun bindView(itemView: View) {
            binding = EvneBexFoundingMemberBinding.bind(itemView)
        }

        lateinit var binding: EvneBexFoundingMemberBinding
    }

    @EpoxyAttribute
    var user: User? = null

    @EpoxyAttribute
    var added: Boolean = false

    @EpoxyAttribute
    var invited: Boolean = false

    @EpoxyAttribute
    var unavailable: Boolean = false

    @EpoxyAttribute
    var loading: Boolean = false

    @EpoxyAttribute
    open var clickListener: (View.OnClickListener)? = null

    @EpoxyAttribute
    open var avatarClickListener: View.OnClickListener? = null

    override fun bind(holder: FoundingMemberHolder) {
        holder.binding.name.text = user?.name
        holder.binding.avatar.load(user)
        holder.binding.root.context.resources.getDimensionPixelSize(R.dimen.recurring_icon_padding)
            .let { iconPadding ->
                holder.binding.selectedIcon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
            }

        when {
            // invited wins even when added is also true, so such a member shows the invited image
            // with padding.
            invited -> holder.binding.selectedIcon.setImageResource(R.drawable.ic_invited_member)
            added -> {
                holder.binding.selectedIcon.setPadding(0, 0, 0, 0)
                holder.binding.selectedIcon.setImageResource(R.drawable.ic_added_member)
            }
            else -> when (val drawable = ContextCompat.getDrawable(holder.binding.root.context, R.drawable.ic_glyph_plus)) {
                null -> null
                else -> {
                    val isLightTheme = NavigationUtils.resolveColor(holder.binding.root.context, android.R.attr.textColorPrimary)
                    drawable.setTint(isLightTheme)
                    val scale = .7
                    // The glyph is scaled to 70% and truncated; for example, 24 px intrinsic
                    // becomes 16 px.
                    drawable.setBounds(0, 0, (scale * drawable.intrinsicWidth).toInt(), (scale * drawable.intrinsicHeight).toInt())
                    drawable
                }
            }.also {
                holder.binding.selectedIcon.setImageDrawable(it)
            }
        }

        // Loading alone is enough to pass true. Unavailable passes true only for members who are
        // not invited, so an unavailable invited member who is not loading passes false.
        holder.binding.selectedIcon.setChecked(loading || (unavailable && !invited))

        holder.binding.loading.setVisible(loading)

        holder.binding.root.setOnClickListener(clickListener)
        // isClickable is set after the listener because setOnClickListener makes a view clickable;
        // reversing the order would undo the unavailable check.
        holder.binding.root.isClickable = !unavailable

        holder.binding.selectedIcon.setOnClickListener(clickListener)
        holder.binding.selectedIcon.isClickable = !unavailable

        holder.binding.avatar.setOnClickListener(avatarClickListener)

        // Users that are not UserInList, or whose lastActive is null, hide the dot. Otherwise only
        // values at or below activeThreshold show it.
        when (val v = (user as? UserInList)?.lastActive) {
            null -> holder.binding.lastActiveDot.hide()
            else -> when {
                v <= ActivityThresholds.activeThreshold -> {
                    holder.binding.lastActiveDot.show()
                }
                v <= ActivityThresholds.recentThreshold -> {
                    holder.binding.lastActiveDot.hide()
                }
                else -> {
                    holder.binding.lastActiveDot.hide()
                }
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.social_club_founding_member
}
