/*
 * Binds one search-result row for an EvneBexInSearchItem. bindView creates the
 * EvneBexInSearchBinding, and bind then fills the name, subtitle and avatar, attaches both
 * listeners, and picks the button's label and style from evneBexMembershipStatus.
 */
package app.explore.epoxy

import app.ui.handlers.ViewHolderBase
import app.utils.loadSocialClubImage
import android.view.View
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.data.models.local.social_club.EvneBexInSearchItem
import com.lanvitia.android.databinding.EvneBexInSearchBinding
import com.lanvitia.android.extensions.enabledPrimaryButton
import com.lanvitia.android.extensions.enabledSecondaryButton
import com.lanvitia.app.R

abstract class EvneBexInSearchModel : BaseEpoxyModelWithHolder<EvneBexInSearchModel.EvneBexInSearchHolder>() {

    @JvmField
    var club: EvneBexInSearchItem? = null

    @JvmField
    var onClick: View.OnClickListener? = null

    @JvmField
    var onJoinClick: View.OnClickListener? = null

    override fun getDefaultLayout(): Int = R.layout.social_club_in_search

    override fun bind(holder: EvneBexInSearchHolder) {
        // If there is no club, bind returns before touching any view, so a recycled row keeps
        // whatever an earlier bind set.
        val club = club ?: return

        holder.binding.name.text = club.name
        holder.binding.subtitle.text = club.subtitle
        holder.binding.avatar.loadSocialClubImage(club.photoUrl, null)

        // The row and its button get separate listeners, and passing a null one clears any
        // listener left from an earlier bind.
        holder.binding.root.setOnClickListener(onClick)

        holder.binding.button.setOnClickListener(onJoinClick)

        // Statuses 1, 2 and 3 each get their own label, and any other value falls back to
        // R.string.member.
        val buttonLabel = when (club.evneBexMembershipStatus) {
            1 -> R.string.join_waitlist
            2 -> R.string.on_waitlist
            3 -> R.string.visit
            else -> R.string.member
        }

        // Only status 1 gets the secondary style; every other status, the fallback included, uses
        // the primary style.
        if (club.evneBexMembershipStatus == 1) {
            holder.binding.button.enabledSecondaryButton()
        } else {
            holder.binding.button.enabledPrimaryButton()
        }

        holder.binding.button.setText(buttonLabel)
    }

    class EvneBexInSearchHolder : ViewHolderBase() {
        lateinit var binding: EvneBexInSearchBinding
        override fun bindView(itemView: View) {
            binding = EvneBexInSearchBinding.bind(itemView)
        }
    }
}
